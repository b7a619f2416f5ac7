package mellero.com.lite;

public class VoltageSource extends Component {

    // start and end are the end points of the component.
    // The value is clamped to the range [1e-12, 500000].
    public VoltageSource(final double vIn, final int start, final int end,
                         final boolean parallel) {
        // Its lower bound, 1e-12, sits below the 1e-9 used by the other components.
        super(ProjectState.clamp(vIn, 1.0e-12, 500000.0),
                start, end, 0.0, 0.0, parallel);
    }


}
