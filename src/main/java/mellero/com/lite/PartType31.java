/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 31 and 1.
 */
package mellero.com.lite;

public class PartType31 extends AnnotationShape {

    public PartType31(float x, float y) {
        super(x, y, 31, 1);
    }

}
