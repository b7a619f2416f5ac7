/*
 * Plain data handed from the editor's parts to the solver. stepSimulation tells the kinds apart by
 * subclass and reads value, n1 and n2 when stamping the matrix, where node 0 is the reference.
 */
package mellero.com.lite;

/**
 * One element of the solved circuit: its value between nodes n1 and n2, the initial current of an
 * inductor, the initial voltage of a capacitor, and a flag.
 */
public class Component {
    public double value;
    public int n1, n2;
    public double initialCurrent, initialVoltage;
    public boolean flag;

    public Component(double value, int n1, int n2, double initialCurrent, double initialVoltage, boolean flag) {
        this.value = value;
        this.n1 = n1;
        this.n2 = n2;
        this.initialCurrent = initialCurrent;
        this.initialVoltage = initialVoltage;
        this.flag = flag;
    }
}
