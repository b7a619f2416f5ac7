package mellero.com.lite;

/**
 * One element of the solved circuit: its value between nodes n1 and n2, two extra values (the
 * initial voltage and current of a capacitor or inductor) and a flag.
 */
public class Component {
    public double value;
    public int n1, n2;
    public double extra1, extra2;
    public boolean flag;

    public Component(double value, int n1, int n2, double extra1, double extra2, boolean flag) {
        this.value = value;
        this.n1 = n1;
        this.n2 = n2;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.flag = flag;
    }
}
