/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 32 and 1.
 */
package mellero.com.lite;

public class PartType32 extends AnnotationShape {

    public PartType32(float x, float y) {
        super(x, y, 32, 1);
    }

}
