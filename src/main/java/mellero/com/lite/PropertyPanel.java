/*
 * Shows a floating editor for the parameters of one circuit component and tracks which of its
 * string values the user is changing. The constructor takes the value strings, a unit, a title and
 * a numeric type code. It lays the panel out around the screen centre and picks row labels and
 * units from the type code. When a row is tapped, findRowAt either steps a small enumerated value
 * in place or switches to collapsed mode, where the shared Keypad edits that row. handleTouch then
 * range-checks the keypad's number and writes it back. draw renders whichever mode is active, and
 * Globals.screenState is set to 12 on entering collapsed mode and 11 on leaving it.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

import mellero.com.circuitbreaker.lite.R;

/**
 * Floating property editor panel for component values.
 * Supports collapsed mode (numeric input only) and expanded mode
 * (full property rows with labels and units).
 */
public class PropertyPanel {
    /**
     * Index of the row being edited through the keypad, or -1 when none is. draw reads
     * labels[selectedIndex] in collapsed mode, so collapsing must go through findRowAt, which sets
     * it first.
     */
    private int selectedIndex = -1;
    private RectF toggleBounds = new RectF();
    private RectF closeBounds = new RectF();
    /**
     * values, units and labels are parallel arrays indexed by row. The constructor replaces values
     * with the caller's array and units and labels with arrays sized to the component's row count.
     */
    private String[] values = {"", "", "", "", "", "", ""};
    private String[] units = {"", "", "", "", "", "", ""};
    private String[] labels = {"", "", "", "", "", "", ""};
    private boolean collapsed = false;
    /**
     * Replaced in the parameterised constructor by a keypad covering the lower part of the screen,
     * from screenHeight / 2.2 down to the bottom.
     */
    private Keypad numpad = new Keypad();
    private String title = "";
    /**
     * Title bar rectangle; the rows area in viewBounds sits directly under it and shares its left
     * and right edges.
     */
    private RectF dragBounds = new RectF();
    private Paint selectedPaint = new Paint();
    private Paint unselectedPaint = new Paint();
    private Paint bkBkPaint = new Paint();
    private Paint bkTtPaint = new Paint();
    private Paint bkPaint = new Paint();
    private ArrayList<PropertyRow> rows = new ArrayList<>();
    /**
     * Component type code that decides the labels, the rows that step through fixed values, and
     * the accepted numeric range.
     */
    private int type = -1;
    /**
     * Accepted magnitude range, set on each Enter press in handleTouch just before the check.
     */
    private double minVal = 0.0;
    private double maxVal = 0.0;
    private Paint cancelPaint = new Paint();
    private RectF viewBounds = new RectF();
    private Paint viewPaint = new Paint();
    /**
     * Vertical offset added after layout so the title bar and rows together are centred on the
     * screen.
     */
    private float shiftY = 0.0F;
    private Paint cp = new Paint();
    private Paint cp3 = new Paint();
    /**
     * Absolute value of the keypad text as last parsed on Enter; its sign is ignored when range
     * checking.
     */
    private double numberBox = 0.0;


    PropertyPanel() {
    }

    /**
     * v becomes the panel's values array without a copy, so edits made here and later through
     * findRowAt and handleTouch show up in the caller's array. v must hold at least as many
     * entries as the rows built for this type, because buildRows reads values[i] for each label.
     */
    PropertyPanel(String[] v, String u, String t, int type) {
        values = v;
        this.type = type;

        // Ensure empty values default to "0"
        for (int i = 0; i < v.length; i++) {
            // Rewrites empty strings to "0"; "0" is rewritten to itself, and every other value is
            // left as is.
            if (("".equals(v[i]) || "0".equals(v[i]))) {
                v[i] = "0";
            }
        }

        // Dark overlay circle paint (used for close button background)
        cp.setColor(Color.BLACK);
        cp.setAntiAlias(true);
        cp.setAlpha(130);

        // Shadow behind the panel
        cp3.setColor(Color.DKGRAY);
        cp3.setAntiAlias(true);
        cp3.setAlpha(210);

        // Title text paint (bold, white)
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setTextSize(dp(25));
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Second text paint (bold, white)
        unselectedPaint.setColor(Color.WHITE);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setTextSize(dp(25));
        unselectedPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Title bar background paint (dark gray)
        bkBkPaint.setColor(packColor(30, 30, 30));
        bkBkPaint.setStyle(Paint.Style.FILL);
        bkBkPaint.setAntiAlias(true);

        // Header paint for collapsed mode
        bkTtPaint.setColor(Color.DKGRAY);
        bkTtPaint.setStyle(Paint.Style.FILL);
        bkTtPaint.setAntiAlias(true);

        // Black stroke paint (thick)
        bkPaint.setColor(Color.BLACK);
        bkPaint.setStyle(Paint.Style.STROKE);
        bkPaint.setStrokeWidth(dp(5));
        bkPaint.setAntiAlias(true);

        // Paint for the X icons
        cancelPaint.setColor(Color.WHITE);
        cancelPaint.setAntiAlias(true);
        cancelPaint.setStyle(Paint.Style.STROKE);
        cancelPaint.setStrokeWidth(dp(5));
        cancelPaint.setStrokeCap(Paint.Cap.SQUARE);

        // Position the panel on screen
        dragBounds.left = Board.screenWidth / 2.0F - dp(220);
        dragBounds.top = dp(200);
        dragBounds.right = Board.screenWidth / 2.0F + dp(220);
        dragBounds.bottom = dragBounds.top + dp(70);

        // Position the close button (X) at the top-right
        closeBounds = new RectF(Board.screenWidth - dp(77), dp(5), Board.screenWidth - dp(5), dp(77));

        // Position the toggle button at the right edge of the title bar
        toggleBounds = new RectF(dragBounds.right - dp(70), dragBounds.top + dp(5), dragBounds.right - dp(5), dragBounds.top + dp(70));

        // Position the rows area below the title bar
        viewBounds.left = dragBounds.left;
        viewBounds.top = dragBounds.bottom + dp(5);
        viewBounds.right = dragBounds.right;
        // This first bottom only fixes a reference height for the next line, which scales it by
        // values.length / 4. For example, with a reference height of 800 and two values the rows
        // area becomes 400 tall, and with four values it stays 800.
        viewBounds.bottom = Board.screenHeight - dp(120);
        viewBounds.bottom = viewBounds.top + (values.length * viewBounds.height() / 4.0F);

        // Center the entire panel vertically
        RectF rr = new RectF(dragBounds.left, dragBounds.top, dragBounds.right, viewBounds.bottom);
        // Moves the combined rectangle so its centre lands on half the screen height. If the
        // screen is 1000 tall and the block spans 300 to 700, the centre is 500 and shiftY is 0.
        shiftY = Board.screenHeight / 2.0F - rr.centerY();
        dragBounds.top += shiftY;
        dragBounds.bottom += shiftY;
        viewBounds.top += shiftY;
        viewBounds.bottom += shiftY;
        toggleBounds.top += shiftY;
        toggleBounds.bottom += shiftY;

        // Dark fill paint
        viewPaint.setColor(packColor(23, 23, 23));
        viewPaint.setAntiAlias(true);

        // Build property rows based on component type
        if (type != 9 && type != 33 && type != 23 && type != 24 && type != 25 && type != 26) {
            if (type != 6 && type != 8 && type != 20) {
                if (type != 21 && type != 22 && type != 36 && type != 1 && type != 2 && type != 13 && type != 31) {
                    // Single-value types get one row with the caller's unit. A type code not
                    // listed below keeps a null label.
                    this.units = new String[1];
                    this.labels = new String[1];
                    this.units[0] = u;
                    if (type == 0) {
                        this.labels[0] = " Resistance ";
                    } else if (type == 32) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 5) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 7) {
                        this.labels[0] = " Current ";
                    } else if (type == 15) {
                        this.labels[0] = " Gain ";
                    } else if (type == 19) {
                        this.labels[0] = " Turns Ratio ";
                    } else if (type == 16) {
                        this.labels[0] = " Gain ";
                    } else if (type == 17) {
                        this.labels[0] = " Gain ";
                    } else if (type == 18) {
                        this.labels[0] = " Gain ";
                    } else if (type == 27) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 29) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 30) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 28) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 34) {
                        this.labels[0] = " Voltage ";
                    } else if (type == 35) {
                        this.labels[0] = " Voltage ";
                    }
                } else {
                    // Multi-parameter panels for passive and special components
                    if (type == 22) {
                        this.units = new String[1];
                        this.labels = new String[1];
                        this.units[0] = "";
                        this.labels[0] = " Type ";
                    }
                    if (type == 36) {
                        this.units = new String[1];
                        this.labels = new String[1];
                        this.units[0] = " V";
                        this.labels[0] = " Zener Voltage ";
                    } else if (type == 21) {
                        this.units = new String[2];
                        this.labels = new String[2];
                        this.units[0] = "";
                        this.units[1] = "A";
                        this.labels[0] = " Emission Coefficient ";
                        this.labels[1] = " Saturation Current ";
                    } else if (type == 1) {
                        this.units = new String[2];
                        this.labels = new String[2];
                        this.units[0] = " F";
                        this.units[1] = " V";
                        this.labels[0] = " Capacitance ";
                        this.labels[1] = " Initial Voltage ";
                    } else if (type == 2) {
                        this.units = new String[2];
                        this.labels = new String[2];
                        this.units[0] = " H";
                        this.units[1] = " A";
                        this.labels[0] = " Inductance ";
                        this.labels[1] = " Initial Current ";
                    } else if (type == 13 || type == 31) {
                        if (type == 13) {
                            this.units = new String[3];
                            this.labels = new String[3];
                            this.units[0] = "";
                            this.units[1] = "";
                            this.units[2] = "";
                            this.labels[0] = " Position ";
                            this.labels[1] = " Show Tag ";
                            this.labels[2] = " Switch Style ";
                        } else {
                            this.units = new String[1];
                            this.labels = new String[1];
                            this.units[0] = "";
                            this.labels[0] = " Position ";
                        }
                    }
                }
            } else if (type != 6 && type != 8) {
                this.units = new String[4];
                this.labels = new String[4];
                this.units[0] = u;
                this.units[1] = "Hz";
                this.units[2] = "V";
                this.units[3] = "%";
                this.labels[0] = " Voltage ";
                this.labels[1] = " Frequency ";
                this.labels[2] = " DC Offset ";
                this.labels[3] = " Duty Cycle ";
            } else {
                // Composite multi-value panel for source components
                this.units = new String[5];
                this.labels = new String[5];
                this.units[0] = u;
                this.units[1] = "Hz";
                this.units[2] = "\u00B0";
                this.units[3] = "V";
                this.units[4] = "";
                // Type 6 labels the first row Voltage and type 8 labels it Current; every other
                // row is shared by both.
                if (type == 6) {
                    this.labels[0] = " Voltage ";
                } else {
                    this.labels[0] = " Current ";
                }
                this.labels[1] = " Frequency ";
                this.labels[2] = " Phase ";
                this.labels[3] = " DC Offset ";
                this.labels[4] = " Source Type ";
            }
            this.buildRows(this.viewBounds);
        } else if (type != 23 && type != 24) {
            if (type != 25 && type != 26) {
                if (type == 9) {
                    this.units = new String[2];
                    this.labels = new String[2];
                    this.units[0] = u;
                    this.units[1] = u;
                    this.labels[0] = " (ABS) Max Voltage ";
                    this.labels[1] = " (ABS) Min Voltage ";
                    this.buildRows(this.viewBounds);
                } else if (type == 33) {
                    this.units = new String[2];
                    this.labels = new String[2];
                    this.units[0] = u;
                    this.units[1] = "%";
                    this.labels[0] = " Resistance ";
                    this.labels[1] = " Wiper Position ";
                    this.buildRows(this.viewBounds);
                }
            } else {
                this.units = new String[3];
                this.labels = new String[3];
                this.units[0] = u;
                this.units[1] = u;
                this.units[2] = "A";
                this.labels[0] = " Forward Beta ";
                this.labels[1] = " Reverse Beta ";
                this.labels[2] = " Saturation Current ";
                this.buildRows(this.viewBounds);
            }
        } else {
            this.units = new String[4];
            this.labels = new String[4];
            this.units[0] = "";
            this.units[1] = "A/V^2";
            this.units[2] = "V";
            this.units[3] = "V^-1";
            this.labels[0] = " W/L Ratio ";
            // Type 23 uses the K'n and VTN labels and type 24 uses K'p and VTP; the other rows are
            // the same for both.
            if (type == 23) {
                this.labels[1] = " K'n ";
                this.labels[2] = " VTN ";
            } else {
                this.labels[1] = " K'p ";
                this.labels[2] = " VTP ";
            }

            this.labels[3] = " Lambda ";
            this.buildRows(this.viewBounds);
        }

        this.title = t;
        // The keypad starts loaded with the first value and the caller's unit. findRowAt reloads
        // it with the tapped row's own value and unit.
        numpad = new Keypad(0.0D, Board.screenHeight / 2.2F, Board.screenWidth, Board.screenHeight, u);
        numpad.setInput(v[0], u);
    }

    /**
     * Scales a design size by half the board zoom. With zoom 2, dp(220) is 220 pixels, and with
     * zoom 1 it is 110.
     */
    private float dp(float d) {
        return d / 2.0F * Board.zoom;
    }

    /**
     * Builds an opaque ARGB int from three 0-255 channels, each masked to its byte. For example,
     * packColor(30, 30, 30) gives 0xFF1E1E1E.
     */
    private int packColor(int r, int g, int b) {
        return 0xFF000000 | (r << 16) & 0xFF0000 | (g << 8) & 0xFF00 | b & 0xFF;
    }

    /**
     * Splits the rows area into equal horizontal bands, one per label, in label order. A
     * 400-pixel-tall area with four labels gives bands at offsets 0, 100, 200 and 300. Rows are
     * appended, so this should run once per panel.
     */
    private void buildRows(RectF vb) {
        for (int i = 0; i < this.labels.length; i++) {
            this.rows.add(new PropertyRow(vb.left, vb.top + i * vb.height() / this.labels.length, vb.right, vb.top + (i + 1) * vb.height() / this.labels.length, this.labels[i], this.values[i], this.units[i]));
        }
    }

    /**
     * Collapsed mode draws a full-width header with a localized prefix and the selected row's
     * label, a close button, and the keypad. Expanded mode draws the shadow, title bar, toggle X,
     * title text and every row.
     */
    public void draw(Canvas canvas, Context context) {
        if (this.collapsed) {
            canvas.drawRect(0.0F, 0.0F, Board.screenWidth, this.dp(82.0F), this.bkTtPaint);
            // ProjectState.language picks the prefix string resource. For any value outside 1 to 8
            // no header text is drawn, but the close button and keypad still are.
            if (ProjectState.language == 1) {
                canvas.drawText(context.getString(R.string.SET_US) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 2) {
                canvas.drawText(context.getString(R.string.SET_ES) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 3) {
                canvas.drawText(context.getString(R.string.SET_FR) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 4) {
                canvas.drawText(context.getString(R.string.SET_IT) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 5) {
                canvas.drawText(context.getString(R.string.SET_DU) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 6) {
                canvas.drawText(context.getString(R.string.SET_RU) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 7) {
                canvas.drawText(context.getString(R.string.SET_GE) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            } else if (ProjectState.language == 8) {
                canvas.drawText(context.getString(R.string.SET_IN) + this.labels[this.selectedIndex], this.dp(10.0F), this.dp(41.0F) + this.selectedPaint.descent(), this.selectedPaint);
            }
            canvas.drawOval(this.closeBounds, this.cp);
            canvas.drawLine(this.closeBounds.centerX() - this.dp(10.0F), this.closeBounds.centerY() - this.dp(10.0F), this.closeBounds.centerX() + this.dp(10.0F), this.closeBounds.centerY() + this.dp(10.0F), this.cancelPaint);
            canvas.drawLine(this.closeBounds.centerX() + this.dp(10.0F), this.closeBounds.centerY() - this.dp(10.0F), this.closeBounds.centerX() - this.dp(10.0F), this.closeBounds.centerY() + this.dp(10.0F), this.cancelPaint);
            this.numpad.draw(canvas);
        } else {
            // The shadow extends dp(5) past the title bar and the last row's bottom. It reads
            // rows.get(size - 1), so expanded drawing needs at least one row.
            canvas.drawRect(this.dragBounds.left - this.dp(5.0F), this.dragBounds.top - this.dp(5.0F), this.dragBounds.right + this.dp(5.0F), this.rows.get(this.rows.size() - 1).getBottom() + this.dp(5.0F), this.cp3);
            canvas.drawRect(this.dragBounds, this.bkBkPaint);
            canvas.drawLine(this.toggleBounds.centerX() - this.dp(10.0F), this.toggleBounds.centerY() - this.dp(10.0F), this.toggleBounds.centerX() + this.dp(10.0F), this.toggleBounds.centerY() + this.dp(10.0F), this.cancelPaint);
            canvas.drawLine(this.toggleBounds.centerX() + this.dp(10.0F), this.toggleBounds.centerY() - this.dp(10.0F), this.toggleBounds.centerX() - this.dp(10.0F), this.toggleBounds.centerY() + this.dp(10.0F), this.cancelPaint);
            canvas.drawText(this.title, this.dragBounds.left + this.dp(10.0F), this.dragBounds.centerY() + this.selectedPaint.descent(), this.selectedPaint);
            if (this.rows.size() > 0) {
                for (int i = 0; i < this.rows.size(); i++) {
                    this.rows.get(i).draw(canvas);
                }
            }
        }

    }

    /**
     * Sets the mode flag only; it does not update Globals.screenState or selectedIndex.
     */
    public void setCollapsed(boolean b) {
        this.collapsed = b;
    }

    /**
     * Replaces the values array with s without copying and pushes each entry into its row. s must
     * not be longer than the number of rows, or rows.get fails.
     */
    public void setValues(String[] s) {
        this.values = s;

        for (int i = 0; i < this.values.length; i++) {
            this.rows.get(i).setValue(this.values[i]);
        }

    }

    /**
     * Handles a touch while the keypad is active. On Enter, the keypad number is parsed and its
     * magnitude is checked against a range chosen by type. The new text is stored only if it
     * differs from the current value. In every case, including after Enter or close is handled,
     * the touch is passed to the keypad, and its result is returned.
     */
    protected boolean handleTouch(float touchX, float touchY) {
        if (this.numpad.getEnterBounds().contains(touchX, touchY)) {
            this.numberBox = Math.abs(SiFormatter.parseValue(this.numpad.getText()));
            // Types 1 and 2 accept 1e-12 to 5e5. Types 21, 25 and 26 accept 1e-15 to 1e9. All
            // others, including the separate 0/13/33 branch, accept 1e-9 to 1e9.
            if (this.type != 1 && this.type != 2) {
                if (this.type != 0 && this.type != 13 && this.type != 33) {
                    if (this.type == 21) {
                        this.minVal = 1.0E-15D;
                        this.maxVal = 1.0E9D;
                    } else if (this.type == 26 || this.type == 25) {
                        this.minVal = 1.0E-15D;
                        this.maxVal = 1.0E9D;
                    } else {
                        this.minVal = 1.0E-9D;
                        this.maxVal = 1.0E9D;
                    }
                } else {
                    this.minVal = 1.0E-9D;
                    this.maxVal = 1.0E9D;
                }
            } else {
                this.minVal = 1.0E-12D;
                this.maxVal = 500000.0D;
            }

            // Zero is accepted even though it is below every minimum. For example, with type 1 a
            // parsed value of 600000 exceeds 500000, so the panel stays collapsed and a message is
            // shown.
            if (this.numberBox >= this.minVal && this.numberBox <= this.maxVal || this.numberBox == 0.0D) {
                this.collapsed = false;
                Globals.screenState = 11;
                // A selectedIndex of -1 skips the write, so Enter then only returns the panel to
                // expanded mode. ProjectState.modified is set only when the text actually changed.
                if (this.selectedIndex > -1 && !this.numpad.getText().equals(this.values[this.selectedIndex])) {
                    ProjectState.modified = true;
                    this.values[this.selectedIndex] = this.numpad.getText();
                    this.rows.get(this.selectedIndex).setValue(this.numpad.getText());
                }
            } else if (this.type != 1 && this.type != 2) {
                if (this.type != 0 && this.type != 13 && this.type != 33) {
                    if (this.type != 21 && this.type != 26 && this.type != 25) {
                        Board.messageBox.showMessage("abs(1n) < x < abs(1G)");
                    } else {
                        Board.messageBox.showMessage("abs(1f) < x < abs(1G)");
                    }
                } else {
                    Board.messageBox.showMessage("abs(1n) < x < abs(1G)");
                }
            } else {
                Board.messageBox.showMessage("abs(1p) < x < abs(500k)");
            }
        } else if (this.closeBounds.contains(touchX, touchY)) {
            this.collapsed = false;
            Globals.screenState = 11;
        }

        return this.numpad.onTouch(touchX, touchY);
    }

    public String[] getValues() {
        return this.values;
    }

    /**
     * Finds the first row under the point and acts on it. The return is the row index only when
     * that row opened the keypad. Misses, in-place steps, and values outside the expected cycle
     * all return -1 with nothing changed.
     */
    public int findRowAt(float x, float y) {
        this.selectedIndex = -1;
        if (this.rows.size() > 0) {
            for (int i = 0; i < this.rows.size(); i++) {
                if (this.rows.get(i).contains(x, y)) {
                    if (this.type != 22 && this.type != 13 && this.type != 31) {
                        // Row 4 of types 6 and 8 (Source Type) cycles 0, 1, 2, 0 on each tap
                        // instead of opening the keypad.
                        if (i == 4 && (this.type == 8 || this.type == 6)) {
                            if (this.values[i].equals("0")) {
                                this.values[i] = "1";
                                this.rows.get(i).setValue("1");
                                return this.selectedIndex;
                            }

                            if (this.values[i].equals("1")) {
                                this.values[i] = "2";
                                this.rows.get(i).setValue("2");
                                return this.selectedIndex;
                            }

                            if (this.values[i].equals("2")) {
                                this.values[i] = "0";
                                this.rows.get(i).setValue("0");
                                return this.selectedIndex;
                            }
                        } else {
                            // Any other row switches to collapsed mode and loads that row's value
                            // and unit into the keypad for handleTouch to commit.
                            this.collapsed = true;
                            Globals.screenState = 12;
                            this.numpad.setInput(this.values[i], this.units[i]);
                            this.selectedIndex = i;
                        }
                        break;
                    }

                    // Type 22 cycles its single value through 0, 1, 2, 3, 4 and back to 0.
                    if (this.type == 22) {
                        if (this.values[i].equals("0")) {
                            this.values[i] = "1";
                            this.rows.get(i).setValue("1");
                            return this.selectedIndex;
                        }

                        if (this.values[i].equals("1")) {
                            this.values[i] = "2";
                            this.rows.get(i).setValue("2");
                            return this.selectedIndex;
                        }

                        if (this.values[i].equals("2")) {
                            this.values[i] = "3";
                            this.rows.get(i).setValue("3");
                            return this.selectedIndex;
                        }

                        if (this.values[i].equals("3")) {
                            this.values[i] = "4";
                            this.rows.get(i).setValue("4");
                            return this.selectedIndex;
                        }

                        if (this.values[i].equals("4")) {
                            this.values[i] = "0";
                            this.rows.get(i).setValue("0");
                            return this.selectedIndex;
                        }
                        break;
                    } else {
                        if (this.type != 13 && this.type != 31) {
                            break;
                        }

                        // Type 31 toggles its Position value between 0 and 1.
                        if (this.type == 31) {
                            if (this.values[i].equals("0")) {
                                this.values[i] = "1";
                                this.rows.get(i).setValue("1");
                                return this.selectedIndex;
                            }

                            if (this.values[i].equals("1")) {
                                this.values[i] = "0";
                                this.rows.get(i).setValue("0");
                                return this.selectedIndex;
                            }
                        } else if (i <= 2) {
                            if (i < 2) {
                                if (this.values[i].equals("0")) {
                                    this.values[i] = "1";
                                    this.rows.get(i).setValue("1");
                                    return this.selectedIndex;
                                }

                                if (this.values[i].equals("1")) {
                                    this.values[i] = "0";
                                    this.rows.get(i).setValue("0");
                                    return this.selectedIndex;
                                }
                            } else if (i == 2) {
                                if (this.values[i].equals("0")) {
                                    this.values[i] = "1";
                                    this.rows.get(i).setValue("1");
                                    return this.selectedIndex;
                                }

                                if (this.values[i].equals("1")) {
                                    this.values[i] = "2";
                                    this.rows.get(i).setValue("2");
                                    return this.selectedIndex;
                                }

                                if (this.values[i].equals("2")) {
                                    this.values[i] = "0";
                                    this.rows.get(i).setValue("0");
                                    return this.selectedIndex;
                                }
                            }
                        } else {
                            this.collapsed = true;
                            Globals.screenState = 12;
                            this.numpad.setInput(this.values[i], this.units[i]);
                            this.selectedIndex = i;
                        }
                        break;
                    }
                }
            }
        }

        return this.selectedIndex;
    }

    public boolean isCollapsed() {
        return this.collapsed;
    }

    /**
     * While collapsed, this returns a zero-size rectangle off screen. RectF.contains is false for
     * an empty rectangle, so toggle hits cannot match.
     */
    public RectF getToggleBounds() {
        return !this.collapsed ? this.toggleBounds : new RectF(-10.0F, -10.0F, -10.0F, -10.0F);
    }

    public RectF getInputBounds() {
        return this.numpad.getEnterBounds();
    }

    /**
     * Covers the title bar top through the bottom of the rows area, after centring. It is a new
     * rectangle, so changing it does not move the panel.
     */
    public RectF getBounds() {
        return new RectF(this.dragBounds.left, this.dragBounds.top, this.dragBounds.right, this.viewBounds.bottom);
    }

    public void clearInput() {
        this.numpad.clear();
    }
}
