/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 10 and 1.
 */
package mellero.com.lite;

public class PartType10 extends AnnotationShape {

    public PartType10(float x, float y) {
        super(x, y, 10, 1);
    }

}
