/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 23 and 1.
 */
package mellero.com.lite;

public class PartType23 extends AnnotationShape {

    public PartType23(float x, float y) {
        super(x, y, 23, 1);
    }

}
