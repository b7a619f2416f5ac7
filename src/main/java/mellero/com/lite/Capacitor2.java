package mellero.com.lite;

public class Capacitor2 extends Component {

	/**
	 * The bounds here are 1e-12 and 5e5, as in VoltageSource.
	 */
	public Capacitor2 (double value, int node1, int node2, boolean i) {
		
		super (ProjectState.clamp(value, 1.e-12, 5.e5), node1, node2, 0, 0, i);
	}
}
