/*
 * Holds six public gesture flags that callers read directly or change through the plain setters.
 * Every flag starts false except selectionMode, so a new instance starts in selection mode.
 * Nothing here keeps the flags exclusive, so turning one on leaves the others as they were.
 */
package mellero.com.lite;

/**
 * Which editor gesture a touch on the board performs.
 */
public class GestureState {
    public boolean snapEnabled = false, dragEnabled = false, rotateEnabled = false;
    public boolean zoomEnabled = false, selectionMode = true, panEnabled = false;

    public void setSnapEnabled(boolean b) {
        snapEnabled = b;
    }

    public void setDragEnabled(boolean b) {
        dragEnabled = b;
    }

    public void setRotateEnabled(boolean b) {
        rotateEnabled = b;
    }

    public void setZoomEnabled(boolean b) {
        zoomEnabled = b;
    }

    public void setSelectionMode(boolean b) {
        selectionMode = b;
    }

    public void setPanEnabled(boolean b) {
        panEnabled = b;
    }
}
