package mellero.com.lite;

public class ACSourceWave extends AnnotationShape  {

	public ACSourceWave(float x, float y) {
		super(x, y, 8, 1);
	}

}
