/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 35 and 1.
 */
package mellero.com.lite;

public class PartType35 extends AnnotationShape {

    public PartType35(float x, float y) {
        super(x, y, 35, 1);
    }

}
