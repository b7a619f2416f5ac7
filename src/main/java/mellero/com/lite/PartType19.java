/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 19 and 1.
 */
package mellero.com.lite;

public class PartType19 extends AnnotationShape {

    public PartType19(float x, float y) {
        super(x, y, 19, 1);
    }

}
