package mellero.com.lite;

public class CurrentAmplifier extends AnnotationShape {

	public CurrentAmplifier(float x, float y) {
		super(x, y, 18, 1);
	}
	
	
	
}
