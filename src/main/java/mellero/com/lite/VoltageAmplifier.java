package mellero.com.lite;

public class VoltageAmplifier extends AnnotationShape { 

	public VoltageAmplifier(float x, float y) {
		super(x, y, 17, 1);
	}
	
	
}
