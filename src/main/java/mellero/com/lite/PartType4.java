/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 4 and 1.
 */
package mellero.com.lite;

public class PartType4 extends AnnotationShape {

    public PartType4(float x, float y) {
        super(x, y, 4, 1);
    }

}
