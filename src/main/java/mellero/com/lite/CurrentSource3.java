package mellero.com.lite;

public class CurrentSource3 extends AnnotationShape  {

	public CurrentSource3(float x, float y) {
		super(x, y, 7, 1);
	}

	
	

}
