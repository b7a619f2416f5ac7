/*
 * Builds an AnnotationShape at x, y with the fixed arguments 6 and 1.
 */
package mellero.com.lite;

public class PartType6 extends AnnotationShape {

	public PartType6(float x, float y) {
		super(x, y, 6, 1);
	}	
}
