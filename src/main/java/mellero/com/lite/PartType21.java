/*
 * Builds an AnnotationShape at x, y with the fixed arguments 21 and 1.
 */
package mellero.com.lite;

public class PartType21 extends AnnotationShape {

	public PartType21(float x, float y) {
		super(x, y, 21, 1);
	
	}	
}
