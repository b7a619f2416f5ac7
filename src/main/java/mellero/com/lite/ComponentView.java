/*
 * Builds a property panel for one circuit element from a numeric type code and an id, giving the
 * panel a label such as "C3" and a unit string. Drawing, touch handling, hit tests and bounds
 * queries are passed through to that panel. The view keeps its own copy of the value strings,
 * which is refreshed whenever the panel reports that a touch changed them. Opening the keypad also
 * writes the shared screen state.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class ComponentView {
    /**
     * Raw value strings for the element; getNames formats them on read, and handleTouch replaces
     * them with the panel's values.
     */
    private String[] names = new String[] {""};
    private String unit = "";
    private PropertyPanel panel = new PropertyPanel();
    private Paint backgroundPaint = new Paint();

    /**
     * Type codes not listed below leave both the label and the unit empty. For example, mode 1
     * with id 3 gives the label "C3" and the unit "F".
     */
    public ComponentView(int mode, int id, String[] names) {
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setAlpha(130);
        this.names = names;
        String type = "";
        // Picks the label prefix and unit from the component type code.
        if (mode == 0) {
            type = "R" + id;
            unit = "Ω";
        } else if (mode == 32) {
            type = "NOT" + id;
            unit = "V";
        } else if (mode == 1) {
            type = "C" + id;
            unit = "F";
        } else if (mode == 2) {
            type = "I" + id;
            unit = "H";
        } else if (mode == 5) {
            type = "DC" + id;
            unit = "V";
        } else if (mode == 6) {
            type = "AC" + id;
            unit = "V";
        } else if (mode == 7) {
            type = "DCC" + id;
            unit = "A";
        } else if (mode == 8) {
            type = "ACC" + id;
            unit = "A";
        } else if (mode == 21) {
            type = "DI" + id;
            unit = "";
        } else if (mode == 22) {
            type = "LED" + id;
            unit = "";
        } else if (mode == 36) {
            type = "ZEN" + id;
            unit = "";
        } else if (mode == 15) {
            type = "VCVS" + id;
            unit = "V/V";
        } else if (mode == 16) {
            type = "VCCS" + id;
            unit = "Mho";
        } else if (mode == 17) {
            type = "CCCS" + id;
            unit = "A/A";
        } else if (mode == 18) {
            type = "CCVS" + id;
            unit = "Ω";
        } else if (mode == 19) {
            type = "XFMR" + id;
            unit = "NP/NS";
        } else if (mode == 20) {
            type = "SQ" + id;
            unit = "V";
        } else if (mode == 23) {
            type = "NMOS" + id;
            unit = "W/L";
        } else if(mode == 24) {
            type = "PMOS" + id;
            unit = "W/L";
        } else if(mode == 25) {
            type = "NPN" + id;
            unit = "A/A";
        } else if(mode == 26) {
            type = "PNP" + id;
            unit = "A/A";
        } else if(mode == 27) {
            type = "AND" + id;
            unit = "V";
        } else if(mode == 29) {
            type = "NAND" + id;
            unit = "V";
        } else if(mode == 30) {
            type = "NOR" + id;
            unit = "V";
        } else if(mode == 28) {
            type = "OR" + id;
            unit = "V";
        } else if(mode == 34) {
            type = "XOR" + id;
            unit = "V";
        } else if(mode == 35) {
            type = "XNOR" + id;
            unit = "V";
        } else if(mode == 9) {
            type = "OP" + id;
            unit = "V";
        } else if(mode == 33) {
            type = "PO" + id;
            unit = "Ω";
        } else if(mode == 13) {
            type = "SPST" + id;
            unit = "";
        } else if(mode == 31) {
            type = "SPDT" + id;
            unit = "";
        }
        // Replaces the default panel created at field initialisation, so every later call talks to
        // this panel.
        panel = new PropertyPanel(names, unit, type, mode);
    }
    /**
     * Returns the panel's row lookup result unchanged.
     */
    public int hitTest(float x, float y) {
        return panel.findRowAt(x, y);
    }
    /**
     * Only modes 13, 6 and 8 get a label from the subtype, and any other mode or subtype leaves it
     * empty. For example, mode 6 with type 1 and id 2 gives "VSAW2". The unit is reused from the
     * constructor, and a fresh panel is built in place of the old one.
     */
    protected void rebuildLabel(int mode, int id, int type, String[] names) {
        String label = "";
        if (mode == 13) {
            if (type == 0) label = "SPST" + id;
            else if (type == 1) label = "PBNC" + id;
            else if (type == 2) label = "PBNO" + id;
        }
        else if (mode == 6) {
            if (type == 0) label = "AC" + id;
            else if (type == 1) label = "VSAW" + id;
            else if (type == 2) label = "VTRI" + id;
        }
        else if (mode == 8) {
            if (type == 0)  label = "ACC" + id;
            else if (type == 1) label = "ASAW" + id;
            else if (type == 2) label = "ATRI" + id;
        }
        panel = new PropertyPanel(names, unit, label, mode);
    }
    public void draw(Canvas canvas, Context context) {
        // The paint's colour includes the alpha of 130 set in the constructor, so the canvas is
        // darkened rather than filled with solid black.
        canvas.drawColor(backgroundPaint.getColor());
        panel.draw(canvas, context);
    }
    /**
     * Opening the keypad also sets the shared Globals.screenState to 12. Closing it leaves that
     * value unchanged.
     */
    public void setKeypadOpen(boolean state) {
	    if (state) Globals.screenState = 12;
	    panel.setCollapsed(state);
    }
    public void setNames(String[] names) {
        // The same array reference is kept here and handed to the panel.
        this.names = names;
        panel.setValues(names);
    }
    public String[] getNames() {
    	// Builds a new array of SI-formatted strings, so callers never see or modify the stored
    	// raw strings.
    	String[] names = new String[this.names.length];
    	for (int i = 0; i < this.names.length; i++) {
            names[i] = SiFormatter.formatString(this.names[i]);
        }
        return names;
    }
    public void clearKeypad() {
	    // Guards against a panel that is null.
	    if (panel != null) {
	        panel.clearInput();
        }
    }
    public void handleTouch(float touchX, float touchY) {
        // The stored names are only refreshed when the panel reports that the touch changed a
        // value.
        if (panel.handleTouch(touchX, touchY)) {
            names = panel.getValues();
        }
    }
    public boolean isActive() {
        return panel.isCollapsed();
    }
    public RectF getCloseBounds() {
        return panel.getToggleBounds();
    }
    /**
     * Each bounds getter returns the panel's rectangle for the matching area.
     */
    public RectF getPanelBounds() {
        return panel.getBounds();
    }
    public RectF getTextBounds() {
        return panel.getInputBounds();
    }
}
