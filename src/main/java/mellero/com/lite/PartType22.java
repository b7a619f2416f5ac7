/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 22 and 1.
 */
package mellero.com.lite;

public class PartType22 extends AnnotationShape {

    public PartType22(float x, float y) {
        super(x, y, 22, 1);
    }

}
