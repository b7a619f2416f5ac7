/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 36 and 1.
 */
package mellero.com.lite;

public class PartType36 extends AnnotationShape {

    public PartType36(float x, float y) {
        super(x, y, 36, 1);
    }

}
