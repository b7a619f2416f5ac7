/*
 * Holds the open circuit's name, which saving, opening and exporting read and set.
 */
package mellero.com.lite;

public class AppState {
    // Name of the open circuit
    public static String circuitName = "untitled";
}
