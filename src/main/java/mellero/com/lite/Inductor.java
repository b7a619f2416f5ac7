package mellero.com.lite;

public class Inductor extends Component {

    // start and end are the end points of the component.
    // The value is clamped to the range [1e-9, 1e9].
    public Inductor(double indIn, int start, int end, double aic, double avc,
                    boolean parallel) {
        // aic and avc pass through unchanged, as in Capacitor.
        super(ProjectState.clamp(indIn, 1.0e-9, 1.0e9),
                start, end, aic, avc, parallel);
    }


}
