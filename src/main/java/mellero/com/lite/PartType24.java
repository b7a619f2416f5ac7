/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 24 and 1.
 */
package mellero.com.lite;

public class PartType24 extends AnnotationShape {

    public PartType24(float x, float y) {
        super(x, y, 24, 1);
    }

}
