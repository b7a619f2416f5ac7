/*
 * Builds an ammeter as a Component between two nodes, with zero initial current and voltage.
 */
package mellero.com.lite;

public class Ammeter extends Component {

	/**
	 * ProjectState.clamp bounds the value between 1e-9 and 1e9 before the superclass call.
	 */
	public Ammeter (double value, int node1, int node2, boolean i) {
	
		super(ProjectState.clamp(value, 1e-9, 1e9), node1, node2, 0, 0, i);
	}
}
