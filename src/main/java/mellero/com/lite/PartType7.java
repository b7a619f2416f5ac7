/*
 * Builds an AnnotationShape at x, y with the fixed arguments 7 and 1.
 */
package mellero.com.lite;

public class PartType7 extends AnnotationShape  {

	public PartType7(float x, float y) {
		super(x, y, 7, 1);
	}

	
	

}
