package mellero.com.lite;

public class Resistor extends Component {

    // start and end are the end points of the component.
    // The value is clamped to the range [1e-9, 1e9].
    public Resistor(final double resIn, final int start, final int end,
                    final boolean parallel) {
        // Both extra Component arguments are fixed at 0.0, unlike Capacitor and Inductor.
        super(ProjectState.clamp(resIn, 1.0e-9, 1.0e9),
                start, end, 0.0, 0.0, parallel);

    }


}
