/*
 * Keeps the editor's whole state in static fields that every screen shares: the language code, the
 * unsaved-changes flag, the drawing colours and contrast flag, a scale factor, and one ArrayList
 * of CircuitPart for each part type. Nothing here is copied or synchronized, so adding to or
 * clearing a list changes what every other reader sees at once. The tests read these lists
 * directly: items0 holds resistors, items1 capacitors, items3 wires, items6 AC sources, items10
 * voltmeters, items11 ammeters and items13 switches.
 */
package mellero.com.lite;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * The open circuit and the project's options: the language, the colours, and one list of placed
 * parts per part type (itemsN holds type N).
 */
public class ProjectState {
    // 1 US, 2 ES, 3 FR, 4 IT, 5 DU, 6 RU, 7 GE, 8 IN
    public static int language = 1;
    // Unsaved changes in the open circuit
    public static boolean modified = false;
    public static int accentColor = Color.rgb(0, 200, 255);
    public static int shapeColor = Color.WHITE;
    public static int edgeColor = Color.rgb(0, 200, 255);
    public static boolean highContrast = false;
    // The full version's parts; this program never sets it
    public static boolean isPremium = false;
    public static float scaleFactor = 1;

    /**
     * Each list is created empty when the class loads, and its reference is not final, so code can
     * replace a whole list as well as change its contents.
     */
    public static ArrayList<CircuitPart> items0 = new ArrayList<>();
    public static ArrayList<CircuitPart> items1 = new ArrayList<>();
    public static ArrayList<CircuitPart> items2 = new ArrayList<>();
    public static ArrayList<CircuitPart> items3 = new ArrayList<>();
    public static ArrayList<CircuitPart> items4 = new ArrayList<>();
    public static ArrayList<CircuitPart> items5 = new ArrayList<>();
    public static ArrayList<CircuitPart> items6 = new ArrayList<>();
    public static ArrayList<CircuitPart> items7 = new ArrayList<>();
    public static ArrayList<CircuitPart> items8 = new ArrayList<>();
    public static ArrayList<CircuitPart> items9 = new ArrayList<>();
    public static ArrayList<CircuitPart> items10 = new ArrayList<>();
    public static ArrayList<CircuitPart> items11 = new ArrayList<>();
    public static ArrayList<CircuitPart> items12 = new ArrayList<>();
    public static ArrayList<CircuitPart> items13 = new ArrayList<>();
    public static ArrayList<CircuitPart> items15 = new ArrayList<>();
    public static ArrayList<CircuitPart> items16 = new ArrayList<>();
    public static ArrayList<CircuitPart> items17 = new ArrayList<>();
    public static ArrayList<CircuitPart> items18 = new ArrayList<>();
    public static ArrayList<CircuitPart> items19 = new ArrayList<>();
    public static ArrayList<CircuitPart> items20 = new ArrayList<>();
    public static ArrayList<CircuitPart> items21 = new ArrayList<>();
    public static ArrayList<CircuitPart> items22 = new ArrayList<>();
    public static ArrayList<CircuitPart> items23 = new ArrayList<>();
    public static ArrayList<CircuitPart> items24 = new ArrayList<>();
    public static ArrayList<CircuitPart> items25 = new ArrayList<>();
    public static ArrayList<CircuitPart> items26 = new ArrayList<>();
    public static ArrayList<CircuitPart> items27 = new ArrayList<>();
    public static ArrayList<CircuitPart> items28 = new ArrayList<>();
    public static ArrayList<CircuitPart> items29 = new ArrayList<>();
    public static ArrayList<CircuitPart> items30 = new ArrayList<>();
    public static ArrayList<CircuitPart> items31 = new ArrayList<>();
    public static ArrayList<CircuitPart> items32 = new ArrayList<>();
    public static ArrayList<CircuitPart> items33 = new ArrayList<>();
    public static ArrayList<CircuitPart> items34 = new ArrayList<>();
    public static ArrayList<CircuitPart> items35 = new ArrayList<>();
    public static ArrayList<CircuitPart> items36 = new ArrayList<>();

    /**
     * Limits the magnitude of v to lo..hi and keeps its sign: clamp(-5e9, 1e-9, 1e9) is -1e9,
     * and 0 becomes lo.
     */
    public static double clamp(double v, double lo, double hi) {
        // Math.max raises the magnitude to at least lo, then Math.min caps it at hi. For example,
        // clamp(0.5, 1, 10) gives 1 and clamp(-20, 1, 10) gives -10. If lo is greater than hi, the
        // magnitude is always hi, and a NaN input comes back as NaN.
        double magnitude = Math.min(Math.max(Math.abs(v), lo), hi);
        // The value -0.0 is not below 0, so it returns +lo, just as 0 does.
        return v < 0 ? -magnitude : magnitude;
    }
}
