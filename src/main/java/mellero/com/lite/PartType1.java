/*
 * Creates an AnnotationShape at x, y, passing the fixed arguments 1 and 1.
 */
package mellero.com.lite;

public class PartType1 extends AnnotationShape {

	
	public PartType1(float x, float y) {
		super(x, y, 1, 1);
	}

	
}
