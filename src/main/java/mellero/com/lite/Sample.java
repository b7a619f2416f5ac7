/*
 * Stores one immutable number together with a time. A sample built with only a value always
 * reports time 0, because the one-argument constructor passes 0 to the two-argument one.
 */
package mellero.com.lite;

/**
 * One value of a trace. SquiggleLine keeps its sideways offsets as Sample(value), read back with
 * getValue; ScopeView queues a measured point as Sample(volts, time), read back with getVolts and
 * getTime. getValue and getVolts return the same number.
 */
public class Sample {
    private final double value;
    private final double time;

    public Sample(double value) {
        this(value, 0);
    }

    public Sample(double volts, double time) {
        this.value = volts;
        this.time = time;
    }

    public double getValue() {
        return value;
    }

    public double getVolts() {
        return value;
    }

    public double getTime() {
        return time;
    }
}
