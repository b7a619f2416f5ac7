/*
 * Lays out and draws one labelled tile: a white shape inside horizontally inset bounds, with the
 * label cut to ten characters and centred beneath it in white bold. The constructor works
 * everything out once, in order: text, paints, bounds, then the paths from the bounds, then the
 * text width. draw then only paints the stored path and text. containsPoint answers taps against
 * the same bounds.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

public class DocumentCell {
	/**
	 * Position and size in screen pixels before the inset; only the constructor reads them.
	 */
	private double x = 0, y = 0, height = 0, width = 0;
	private String label = "";
	private Paint textPaint = new Paint();
	private RectF bounds = new RectF();
    private double textWidth = 0;
    private String displayText = "";
    private Path symbolPath = new Path(), symbolOutlinePath = new Path();
    private Paint fillPaint = new Paint(), grayPaint = new Paint(), blackPaint = new Paint();
    private double abs(double value) {
        return value < 0 ? -value : value;
    }
    /**
     * Halves the length and then applies the screen factor, so 17 gives 8.5 * Board.zoom.
     */
    private double scale(double length) {
        return length / 2 * Board.zoom;
    }
    // Builds the symbol shapes from coordinates given as fractions of the bounds.
    private void buildPaths() {
        String[] coordsX, coordsY;
        // Five corners as fractions of the bounds: across the top, a diagonal down to the right
        // edge, straight down, then back along the bottom. With bounds 60 wide starting at 10, the
        // first corner lies at x 10 + 60 × 0.1625 = 19.75.
        coordsX = "0.1625,0.6625,0.8125,0.8125,0.1625".split(",");
        coordsY = "0.1875,0.1875,0.3625,0.8125,0.8125".split(",");
        for (int i = 0; i < coordsX.length; i++) {
            if (i == 0) symbolPath.moveTo(bounds.left + bounds.width() * Float.parseFloat(coordsX[i]), bounds.top + bounds.height() * Float.parseFloat(coordsY[i]));
            else {
                symbolPath.lineTo(bounds.left + bounds.width() * Float.parseFloat(coordsX[i]), bounds.top + bounds.height() * Float.parseFloat(coordsY[i]));
                // close comes only after the last point and joins it back to the first.
                if (i == coordsX.length - 1) symbolPath.close();
            }
        }
        // A triangle under the cut corner, with its right angle at (0.6625, 0.3625).
        coordsX = "0.6625,0.6625,0.8125".split(",");
        coordsY = "0.1875,0.3625,0.3625".split(",");
        for (int i = 0; i < coordsX.length; i++) {
            if (i == 0) symbolOutlinePath.moveTo(bounds.left + bounds.width() * Float.parseFloat(coordsX[i]), bounds.top + bounds.height() * Float.parseFloat(coordsY[i]));
            else {
                symbolOutlinePath.lineTo(bounds.left + bounds.width() * Float.parseFloat(coordsX[i]), bounds.top + bounds.height() * Float.parseFloat(coordsY[i]));
                if (i == coordsX.length - 1) symbolOutlinePath.close();
            }
        }
    }
    public DocumentCell(double x1, double y1, double width1, double height1, String label1) {
        x = x1;
        y = y1;
        width = width1;
        height = height1;
        label = label1;
        // Labels longer than 10 characters are cut to 10 plus "...", so a 12-character label shows
        // 13 characters.
        if (label.length() > 10) displayText = label.substring(0, 10) + "...";
        else displayText = label;
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        grayPaint.setColor(Color.GRAY);
        grayPaint.setAntiAlias(true);
        grayPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // scale(17) at zoom 2 gives 17 pixels.
        textPaint.setTextSize((float) scale(17));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        blackPaint.setColor(Color.BLACK);
        blackPaint.setAntiAlias(true);
        blackPaint.setTextSize((float) scale(17));
        blackPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // The bounds are inset by an eighth of the width on each side. With x 0 and width 80 they
        // span 10 to 70, and containsPoint uses the same inset.
        bounds.left = (float) ((width / 8) + x);
        // Top and bottom are not inset, so the bounds keep the full height.
        bounds.top = (float) (y);
        bounds.right = (float) (x + width - (width / 8));
        bounds.bottom = (float) (y + height);
        // Must come after the bounds are set, because the paths are placed from them.
        buildPaths();
        // Measured from the truncated text, which draw centres on.
        textWidth = textPaint.measureText(displayText);
    }
    /**
     * Returns the full label, not the cut text that draw shows.
     */
    public String getLabel() {
	    return label;
    }
    public void draw(Canvas canvas) {
        // Only the filled outer shape and the label are painted.
        canvas.drawPath(symbolPath, fillPaint);
        // Centred below the bounds. ascent() is negative, so abs makes the baseline sit one full
        // text height under the bottom edge.
        canvas.drawText(displayText, bounds.centerX() - (float) textWidth / 2, bounds.bottom + (float) (abs(textPaint.ascent()) + textPaint.descent()), textPaint);
    }
    /**
     * A tap on the label, which draw puts below bounds.bottom, falls outside the bounds and
     * returns false.
     */
    public boolean containsPoint(double x, double y) {
        return bounds.contains((float) x, (float) y);
    }
}
