/*
 * Immutable holder of three ints. getId and getX both return x, and the one-argument constructor
 * sets y and z to 0.
 */
package mellero.com.lite;

/**
 * Three ints: a node id for IdGroup (x), or a part's link to another part for SlotState's lists.
 */
public class Body {
    private int x, y, z;

    public Body(int id) {
        this(id, 0, 0);
    }

    public Body(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getId() {
        return x;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }
}
