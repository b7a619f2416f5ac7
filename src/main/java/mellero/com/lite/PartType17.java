/*
 * Builds an AnnotationShape at x, y with the fixed arguments 17 and 1.
 */
package mellero.com.lite;

public class PartType17 extends AnnotationShape { 

	public PartType17(float x, float y) {
		super(x, y, 17, 1);
	}
	
	
}
