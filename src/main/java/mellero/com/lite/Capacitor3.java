/*
 * Creates a component with its value clamped between 1e-15 and 1e9.
 */
package mellero.com.lite;

public class Capacitor3 extends Component {
    public Capacitor3(double value, int pieceLength, int type, boolean isActive) {
        super(ProjectState.clamp(value, 1e-15, 1e9), pieceLength, type, 0, 0, isActive);
    }
}
