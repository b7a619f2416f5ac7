/*
 * Builds an AnnotationShape at x, y with the fixed arguments 27 and 1.
 */
package mellero.com.lite;

public class PartType27 extends AnnotationShape  {

	public PartType27(float x, float y) {
		super(x, y, 27, 1);
	}
}
