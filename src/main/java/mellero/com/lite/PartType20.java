/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 20 and 1.
 */
package mellero.com.lite;

public class PartType20 extends AnnotationShape {

    public PartType20(float x, float y) {
        super(x, y, 20, 1);
    }

}
