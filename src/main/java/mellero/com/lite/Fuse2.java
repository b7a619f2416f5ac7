package mellero.com.lite;

public class Fuse2 extends AnnotationShape     {

	public Fuse2(float x, float y) {
		super(x, y, 11, 1);
	
	}

	
}
