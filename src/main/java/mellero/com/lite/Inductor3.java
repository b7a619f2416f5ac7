/*
 * Creates a component with its value clamped between 1e-9 and 1e9.
 */
package mellero.com.lite;

public class Inductor3 extends Component {
    public Inductor3(double value, int pieceLength, int type, boolean isActive) {
        super(ProjectState.clamp(value, 1e-9, 1e9), pieceLength, type, 0, 0, isActive);
    }
}
