/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 34 and 1.
 */
package mellero.com.lite;

public class PartType34 extends AnnotationShape {

    public PartType34(float x, float y) {
        super(x, y, 34, 1);
    }

}
