package mellero.com.lite;

public class Diode2 extends AnnotationShape {

	public Diode2(float x, float y) {
		super(x, y, 21, 1);
	
	}	
}
