/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 26 and 1.
 */
package mellero.com.lite;

public class PartType26 extends AnnotationShape {

    public PartType26(float x, float y) {
        super(x, y, 26, 1);
    }

}
