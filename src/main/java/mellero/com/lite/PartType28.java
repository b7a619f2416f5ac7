/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 28 and 1.
 */
package mellero.com.lite;

public class PartType28 extends AnnotationShape {

    public PartType28(float x, float y) {
        super(x, y, 28, 1);
    }

}
