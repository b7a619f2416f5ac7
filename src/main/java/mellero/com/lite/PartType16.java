/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 16 and 1.
 */
package mellero.com.lite;

public class PartType16 extends AnnotationShape {

    public PartType16(float x, float y) {
        super(x, y, 16, 1);
    }

}
