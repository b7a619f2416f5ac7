/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 13 and 1.
 */
package mellero.com.lite;

public class PartType13 extends AnnotationShape {

    public PartType13(float x, float y) {
        super(x, y, 13, 1);
    }

}
