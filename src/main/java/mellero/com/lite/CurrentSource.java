package mellero.com.lite;

public class CurrentSource extends Component {

    // start and end are the end points of the component.
    // The value is clamped to the range [1e-9, 1e9].
    public CurrentSource(final double iIn, final int start, final int end,
                         final boolean parallel) {
        // Uses the same bounds as Resistor, and both extra Component arguments are 0.0.
        super(ProjectState.clamp(iIn, 1.0e-9, 1.0e9),
                start, end, 0.0, 0.0, parallel);
    }

}
