/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 0 and 1.
 */
package mellero.com.lite;

public class PartType0 extends AnnotationShape {

    public PartType0(float x, float y) {
        super(x, y, 0, 1);
    }

}
