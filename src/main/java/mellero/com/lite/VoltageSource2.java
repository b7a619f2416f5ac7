/*
 * Passes value through ProjectState.clamp(1e-9, 1e9) before building the Component.
 */
package mellero.com.lite;

public class VoltageSource2 extends Component {

	public VoltageSource2 (double value, int node1, int node2, boolean i) {
		
		super (ProjectState.clamp(value, 1e-9, 1e9), node1, node2, 0, 0, i);
	}
}
