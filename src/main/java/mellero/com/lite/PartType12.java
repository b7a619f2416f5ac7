/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 12 and 1.
 */
package mellero.com.lite;

public class PartType12 extends AnnotationShape {

    public PartType12(float x, float y) {
        super(x, y, 12, 1);
    }

}
