/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 30 and 1.
 */
package mellero.com.lite;

public class PartType30 extends AnnotationShape {

    public PartType30(float x, float y) {
        super(x, y, 30, 1);
    }

}
