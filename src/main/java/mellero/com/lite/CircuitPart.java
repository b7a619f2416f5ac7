package mellero.com.lite;

/**
 * A part placed on the board.
 */
public class CircuitPart {
    // The part's record as SlotState writes it
    String data = "";

    public void setData(String record) {
        data = record;
    }
}
