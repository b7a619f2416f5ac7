/*
 * Creates an AnnotationShape at (x, y) with fixed arguments 25 and 1.
 */
package mellero.com.lite;

public class PartType25 extends AnnotationShape {

    public PartType25(float x, float y) {
        super(x, y, 25, 1);
    }

}
