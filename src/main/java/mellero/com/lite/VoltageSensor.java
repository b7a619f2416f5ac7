package mellero.com.lite;

public class VoltageSensor extends AnnotationShape  {

	public VoltageSensor(float x, float y) {
		super(x, y, 27, 1);
	}
}
