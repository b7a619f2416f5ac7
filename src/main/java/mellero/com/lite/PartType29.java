/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 29 and 1.
 */
package mellero.com.lite;

public class PartType29 extends AnnotationShape {

    public PartType29(float x, float y) {
        super(x, y, 29, 1);
    }

}
