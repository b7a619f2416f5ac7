/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 33 and 1.
 */
package mellero.com.lite;

public class PartType33 extends AnnotationShape {

    public PartType33(float x, float y) {
        super(x, y, 33, 1);
    }

}
