/*
 * Builds an AnnotationShape at x, y with the fixed arguments 8 and 1.
 */
package mellero.com.lite;

public class PartType8 extends AnnotationShape  {

	public PartType8(float x, float y) {
		super(x, y, 8, 1);
	}

}
