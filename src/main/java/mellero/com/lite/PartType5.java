/*
 * Builds an AnnotationShape at x, y with the fixed arguments 5 and 1.
 */
package mellero.com.lite;

public class PartType5 extends AnnotationShape   {

	public PartType5(float x, float y) {
		super(x, y, 5, 1);	
	}	

}
