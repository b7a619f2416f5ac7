/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 9 and 1.
 */
package mellero.com.lite;

public class PartType9 extends AnnotationShape {


    public PartType9(float x, float y) {
        super(x, y, 9, 1);
    }

}
