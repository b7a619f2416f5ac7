package mellero.com.lite;

public class Capacitor extends Component {


    // start and end are the end points of the component.
    // The value is clamped to the range [1e-9, 1e9].
    public Capacitor(double capIn, int start, int end, double aic, double avc,
                     boolean parallel) {
        // aic and avc go to Component unchanged, whereas Resistor passes 0.0.
        super(ProjectState.clamp(capIn, 1.0e-9, 1.0e9),
                start, end, aic, avc, parallel);
    }


}
