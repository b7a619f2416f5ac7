/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 2 and 1.
 */
package mellero.com.lite;

public class PartType2 extends AnnotationShape {

    public PartType2(float x, float y) {
        super(x, y, 2, 1);
    }

}
