package mellero.com.lite;

public class Capacitor4 extends AnnotationShape {

	
	public Capacitor4(float x, float y) {
		super(x, y, 1, 1);
	}

	
}
