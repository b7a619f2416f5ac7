/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 15 and 1.
 */
package mellero.com.lite;

public class PartType15 extends AnnotationShape {

    public PartType15(float x, float y) {
        super(x, y, 15, 1);
    }

}
