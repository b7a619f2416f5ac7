/*
 * Builds an AnnotationShape at x, y with the fixed arguments 11 and 1.
 */
package mellero.com.lite;

public class PartType11 extends AnnotationShape     {

	public PartType11(float x, float y) {
		super(x, y, 11, 1);
	
	}

	
}
