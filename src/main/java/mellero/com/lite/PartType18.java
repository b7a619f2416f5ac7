/*
 * Builds an AnnotationShape at x, y with the fixed arguments 18 and 1.
 */
package mellero.com.lite;

public class PartType18 extends AnnotationShape {

	public PartType18(float x, float y) {
		super(x, y, 18, 1);
	}
	
	
	
}
