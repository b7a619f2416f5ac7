package mellero.com.lite;

public class ACSource extends AnnotationShape {

	public ACSource(float x, float y) {
		super(x, y, 6, 1);
	}	
}
