package mellero.com.lite;

public class VoltageSource3 extends AnnotationShape   {

	public VoltageSource3(float x, float y) {
		super(x, y, 5, 1);	
	}	

}
