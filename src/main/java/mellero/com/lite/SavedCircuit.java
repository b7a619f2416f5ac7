/*
 * Wraps a single name that is set at construction; no shown code changes it afterwards.
 */
package mellero.com.lite;

/**
 * One entry of the Documents screen: a saved circuit or an example.
 */
public class SavedCircuit {
    private String name;

    public SavedCircuit(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
