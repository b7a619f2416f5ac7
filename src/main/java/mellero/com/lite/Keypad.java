/*
 * Lays out a text row and the key rectangles once in the constructor, then turns touches into
 * edits of one text string that callers read back with getText. onTouch finds the key under the
 * point and passes its label to press, which keeps the text in the parseable form. draw paints the
 * stored rectangles and the text with its unit. Callers seed the text with setInput or setText and
 * check getEnterBounds to see when OK was hit, since OK itself changes nothing.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * On-canvas numeric keypad: a text row (value + unit) above a 6 x 4 grid of keys with digits,
 * '.', '-', SI prefixes, DEL and OK. The text is always readable by SiFormatter.parseValue,
 * e.g. "4.7k" or "-10n": an optional leading minus, digits with at most one point, and at most
 * one prefix letter at the end.
 */
public class Keypad {

    // Grid cells, row by row. DEL and OK each take two rows in the last column.
    private static final String[] LABELS = {
            "7", "8", "9", "G", "M", "DEL",
            "4", "5", "6", "k", "m", "DEL",
            "1", "2", "3", "u", "n", "OK",
            "-", "0", ".", "p", "f", "OK"};
    // Prefixes SiFormatter understands that fall inside the callers' ranges (1f .. 1G).
    private static final String PREFIXES = "fpnumkMG";
    /**
     * Must match the row and column layout of LABELS: 6 x 4 = 24 labels.
     */
    private static final int COLS = 6;
    private static final int ROWS = 4;
    /**
     * Limits the text only when a digit or point is added, counting any minus; a prefix letter or
     * a sign toggle can still push it past this length.
     */
    private static final int MAX_LENGTH = 12;

    private RectF bounds = new RectF();
    private RectF textBounds = new RectF();
    private RectF[] keys = new RectF[LABELS.length];
    private String text = "";
    private String unit = "";
    // Set by setInput: the first digit or point replaces the shown value instead of extending it.
    private boolean fresh = false;

    private Paint backPaint = new Paint();
    private Paint keyPaint = new Paint();
    private Paint specialPaint = new Paint();
    private Paint labelPaint = new Paint();
    private Paint textPaint = new Paint();

    public Keypad() {
        this(0, 0, 0, 0, "");
    }

    public Keypad(double l, double t, double r, double b, String unit) {
        this.unit = unit == null ? "" : unit;
        bounds = new RectF((float) l, (float) t, (float) r, (float) b);
        // The text row takes the top fifth; the keys share the rest.
        float rowH = bounds.height() / (ROWS + 1);
        // Example: bounds 0..500 tall give rowH 100, a text row from 0 to 100, and key row 0 from
        // 100 to 200, less the gap at each edge.
        textBounds = new RectF(bounds.left, bounds.top, bounds.right, bounds.top + rowH);
        float keyW = bounds.width() / COLS;
        // Every key is inset by the gap on all sides, so the background shows between neighbouring
        // keys.
        float gap = scale(2.5f);
        for (int i = 0; i < LABELS.length; i++) {
            int row = i / COLS;
            int col = i % COLS;
            // A key repeated from the row above shares that key's rectangle.
            if (row > 0 && LABELS[i].equals(LABELS[i - COLS])) {
                // DEL at index 11 reuses the rectangle of index 5, and OK at 23 reuses that of 17;
                // its bottom is then stretched to the lower row, so one tall key covers both
                // cells.
                keys[i] = keys[i - COLS];
                keys[i].bottom = textBounds.bottom + (row + 1) * rowH - gap;
                continue;
            }
            keys[i] = new RectF(bounds.left + col * keyW + gap, textBounds.bottom + row * rowH + gap,
                    bounds.left + (col + 1) * keyW - gap, textBounds.bottom + (row + 1) * rowH - gap);
        }

        backPaint.setColor(Color.rgb(30, 30, 30));
        backPaint.setAntiAlias(true);
        keyPaint.setColor(Color.DKGRAY);
        keyPaint.setAntiAlias(true);
        specialPaint.setColor(Color.GRAY);
        specialPaint.setAntiAlias(true);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setAntiAlias(true);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // Capped by the row height so labels still fit when zoom is large, and kept at least 1
        // because the no-argument constructor gives zero-size bounds and a row height of 0.
        labelPaint.setTextSize(Math.max(1, Math.min(scale(30), rowH * 0.45f)));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(Math.max(1, Math.min(scale(35), rowH * 0.5f)));
    }

    /**
     * Halves the size and multiplies it by Board.zoom, e.g. scale(2.5f) gives 1.25 * zoom.
     */
    private float scale(float f) {
        return (f / 2) * Board.zoom;
    }

    /** Shows an existing value; the first digit or point typed then starts a new number. */
    public void setInput(String value, String unit) {
        setText(value, unit);
        fresh = true;
    }

    public void setText(String value, String unit) {
        text = value == null ? "" : value.trim();
        this.unit = unit == null ? "" : unit;
        fresh = false;
    }

    public String getText() {
        return text;
    }

    public void clear() {
        text = "";
        fresh = false;
    }

    public RectF getBounds() {
        // Returns a copy, so callers cannot move the stored rectangle.
        return new RectF(bounds);
    }

    public RectF getEnterBounds() {
        // Index 17 is OK in row 2 and is the same object as index 23, so the copy covers the whole
        // two-row key.
        return new RectF(keys[17]);
    }

    /**
     * Returns true when the point is inside the keypad, and applies the key under it to the text.
     * OK leaves the text alone; callers detect it with getEnterBounds().
     */
    public boolean onTouch(float x, float y) {
        // A touch inside the keypad but between keys still returns true, so callers treat it as
        // handled with no edit.
        if (!bounds.contains(x, y))
            return false;
        for (int i = 0; i < LABELS.length; i++) {
            if (keys[i].contains(x, y)) {
                press(LABELS[i]);
                break;
            }
        }
        return true;
    }

    private void press(String key) {
        if (key.equals("OK"))
            return;
        // Any key, even DEL or the sign, ends the fresh state; only a digit or point pressed first
        // uses it to replace the value.
        boolean replace = fresh;
        fresh = false;
        char last = text.isEmpty() ? ' ' : text.charAt(text.length() - 1);
        // A prefix can only ever be the last character, so checking the last one is enough.
        boolean hasPrefix = PREFIXES.indexOf(last) >= 0;
        if (key.equals("DEL")) {
            if (!text.isEmpty())
                text = text.substring(0, text.length() - 1);
        } else if (key.equals("-")) {
            // Toggles the sign in front, e.g. "4.7k" becomes "-4.7k" and back again.
            text = text.startsWith("-") ? text.substring(1) : "-" + text;
        } else if (PREFIXES.contains(key)) {
            // Only after a digit; a second prefix replaces the first.
            if (hasPrefix)
                text = text.substring(0, text.length() - 1) + key;
            else if (text.matches(".*[0-9].*"))
                text += key;
        } else {
            // Keeps the sign through a replace: after setInput("-4.7k"), pressing 2 gives "-2".
            String sign = text.startsWith("-") ? "-" : "";
            if (replace)
                text = sign;
            else if (hasPrefix || text.length() >= MAX_LENGTH)
                return;
            // A point on empty text or on a bare minus becomes "0." or "-0."; a second point is
            // ignored.
            if (key.equals(".")) {
                if (!text.contains("."))
                    text += text.equals(sign) ? "0." : ".";
            } else if (text.equals(sign + "0")) {
                // A lone zero is replaced rather than extended, so "0" then 5 gives "5", and "-0"
                // then 3 gives "-3".
                text = sign + key;
            } else {
                text += key;
            }
        }
    }

    public void draw(Canvas c) {
        c.drawRect(bounds, backPaint);
        // Ascent is negative, so subtracting the average of ascent and descent puts the baseline
        // where the text is centred vertically in its row.
        float mid = textBounds.centerY() - (textPaint.ascent() + textPaint.descent()) / 2;
        c.drawText(text + " " + unit, textBounds.right - scale(20), mid, textPaint);
        for (int i = 0; i < LABELS.length; i++) {
            // Skips the lower half of DEL and OK, which was already drawn as part of one tall
            // rectangle.
            if (i >= COLS && keys[i] == keys[i - COLS])
                continue;
            String label = LABELS[i];
            boolean special = label.equals("DEL") || label.equals("OK");
            c.drawRect(keys[i], special ? specialPaint : keyPaint);
            float y = keys[i].centerY() - (labelPaint.ascent() + labelPaint.descent()) / 2;
            c.drawText(label, keys[i].centerX(), y, labelPaint);
        }
    }
}
