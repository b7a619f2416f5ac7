/*
 * Mutable record of one placed part. GameEngine creates, moves and turns it, and each simulation
 * step rewrites its state and reading.
 */
package mellero.com.lite;

/**
 * A part placed on the board: its type, grid position (a wire also has an end point), quarter
 * turns, the values its property panel edits, and the simulation's state and meter reading.
 */
public class CircuitPart {
    // The part's record as SlotState writes it
    String data = "";
    int type;
    int x, y, x2, y2;
    int rotation = 0;
    String[] values;
    /**
     * Null for wires, type 3, which are drawn as plain lines.
     */
    AnnotationShape shape;
    // Capacitor voltage or inductor current carried from one step to the next
    double state = 0;
    // Voltmeter volts or ammeter amps
    double reading = 0;

    public void setData(String record) {
        data = record;
    }
}
