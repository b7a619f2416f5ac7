/*
 * Lays out and draws a 2-by-2 menu over a dimmed screen, and reports which cell a touch falls in.
 * The constructor computes every rectangle from Board.screenWidth, screenHeight and zoom, and
 * measures the three fixed labels once. draw reuses those values, and the four hit methods read
 * the same cell rectangles. draw takes a Context so the exit label can be read from string
 * resources each time.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.lite.R;

/**
 * A four-cell menu. Three cells show the labels passed in, and the bottom-right cell shows an exit
 * label chosen by ProjectState.language.
 */
public class MenuDialog {
    /**
     * The outer panel; the cells sit inside it with margins rather than tiling it.
     */
    private RectF frame = new RectF();
    private RectF topLeftRect = new RectF();
    /**
     * Cached label widths, used to centre each label horizontally in its cell.
     */
    private float textWidthL = 0;
    private RectF topRightRect = new RectF();
    private float textWidthM = 0;
    private RectF bottomLeftRect = new RectF();
    private float textWidthN = 0;
    private RectF bottomRightRect = new RectF();
    private Paint fillPaint = new Paint();
    private Paint strokePaint = new Paint();
    private Paint textPaint = new Paint();
    private String topLeftLabel = "";
    private String topRightLabel = "";
    private String bottomLeftLabel = "";
    /**
     * Its colour, with alpha 130, dims the whole canvas in draw.
     */
    private Paint backgroundPaint = new Paint();

    /**
     * Leaves every rectangle at zero size and every label empty; RectF.contains reports false for
     * an empty rectangle, so all hit tests fail.
     */
    @SuppressWarnings("unused")
    public MenuDialog() {

    }

    /**
     * The layout reads screenWidth, screenHeight and zoom only here. Later changes to them do not
     * move an existing dialog.
     */
    public MenuDialog(String topLeft, String topRight, String bottomLeft) {
        backgroundPaint.setColor(Color.BLACK);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setAlpha(130);
        // The frame is 380 x 210 units. It is centred horizontally on screenWidth/2 but reaches 90
        // up and 120 down from screenHeight/2. With zoom 2, scale returns its input, so the frame is
        // 380 x 210 pixels.
        frame.left = Board.screenWidth / 2.0f - scale(190);
        frame.right = Board.screenWidth / 2.0f + scale(190);
        frame.top = Board.screenHeight / 2.0f - scale(90);
        frame.bottom = Board.screenHeight / 2.0f + scale(120);
        // Each cell is inset 15 units from the frame edge and 7.5 from the centre lines, leaving a
        // 15-unit gutter. With zoom 2 the top-left cell spans 15 to 182.5 across and 15 to 97.5
        // down from the frame corner, so it is 167.5 by 82.5.
        topLeftRect.left = frame.left + scale(15);
        topLeftRect.top = frame.top + scale(15);
        topLeftRect.right = frame.left + frame.width() / 2 - scale(7.5f);
        topLeftRect.bottom = frame.top + frame.height() / 2 - scale(7.5f);
        topRightRect.left = frame.left + frame.width() / 2 + scale(7.5f);
        topRightRect.top = frame.top + scale(15);
        topRightRect.right = frame.right - scale(15);
        topRightRect.bottom = frame.top + frame.height() / 2 - scale(7.5f);
        bottomLeftRect.left = frame.left + scale(15);
        bottomLeftRect.top = frame.top + frame.height() / 2 + scale(7.5f);
        bottomLeftRect.right = frame.left + frame.width() / 2 - scale(7.5f);
        bottomLeftRect.bottom = frame.bottom - scale(15);
        bottomRightRect.left = frame.left + frame.width() / 2 + scale(7.5f);
        bottomRightRect.top = frame.top + frame.height() / 2 + scale(7.5f);
        bottomRightRect.right = frame.right - scale(15);
        bottomRightRect.bottom = frame.bottom - scale(15);
        fillPaint.setColor(Color.DKGRAY);
        fillPaint.setAntiAlias(true);
        fillPaint.setAlpha(210);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Stroke width and text size also scale with zoom.
        strokePaint.setStrokeWidth(scale(3));
        strokePaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(scale(30));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        topLeftLabel = topLeft;
        topRightLabel = topRight;
        bottomLeftLabel = bottomLeft;
        // Widths are measured once; the labels are only set here, so the cached widths stay valid.
        textWidthL = textPaint.measureText(topLeftLabel);
        textWidthM = textPaint.measureText(topRightLabel);
        textWidthN = textPaint.measureText(bottomLeftLabel);
    }

    /**
     * Sizes are written in units where zoom 2 gives one pixel per unit; with zoom 3, 190 becomes
     * 285.
     */
    private float scale(float value) {
        return value / 2 * Board.zoom;
    }

    /**
     * Returns the frame object itself, not a copy; the cell rectangles used by the hit tests are
     * separate and would not follow changes to it.
     */
    public RectF getFrame() {
        return frame;
    }

    public void draw(Canvas canvas, Context context) {
        // drawColor keeps the paint colour's alpha of 130, so the screen behind is dimmed, not
        // blanked.
        canvas.drawColor(backgroundPaint.getColor());
        canvas.drawRect(frame, fillPaint);
        // The dividers stop a twentieth of the frame short of each edge, so they span 90% of it.
        canvas.drawLine(frame.centerX(), frame.top + frame.height() / 20, frame.centerX(), frame.bottom - frame.height() / 20, strokePaint);
        canvas.drawLine(frame.left + frame.width() / 20, frame.centerY(), frame.right - frame.width() / 20, frame.centerY(), strokePaint);
        // The baseline sits one descent below the cell centre, which roughly centres the text
        // vertically.
        canvas.drawText(topLeftLabel, topLeftRect.centerX() - textWidthL / 2, topLeftRect.centerY() + textPaint.descent(), textPaint);
        canvas.drawText(topRightLabel, topRightRect.centerX() - textWidthM / 2, topRightRect.centerY() + textPaint.descent(), textPaint);
        canvas.drawText(bottomLeftLabel, bottomLeftRect.centerX() - textWidthN / 2, bottomLeftRect.centerY() + textPaint.descent(), textPaint);
        // For a language outside 1 to 8 the bottom-right cell stays blank, yet
        // hitBottomRight still reports touches there.
        if (ProjectState.language == 1) {
            // The exit text is fetched and measured on every draw, unlike the three cached labels,
            // so it follows language changes.
            canvas.drawText(context.getString(R.string.EXIT_US), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_US)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 2) {
            canvas.drawText(context.getString(R.string.EXIT_ES), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_ES)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 3) {
            canvas.drawText(context.getString(R.string.EXIT_FR), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_FR)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 4) {
            canvas.drawText(context.getString(R.string.EXIT_IT), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_IT)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 5) {
            canvas.drawText(context.getString(R.string.EXIT_DU), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_DU)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 6) {
            canvas.drawText(context.getString(R.string.EXIT_RU), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_RU)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 7) {
            canvas.drawText(context.getString(R.string.EXIT_GE), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_GE)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        } else if (ProjectState.language == 8) {
            canvas.drawText(context.getString(R.string.EXIT_IN), bottomRightRect.centerX() -
                    textPaint.measureText(context.getString(R.string.EXIT_IN)) / 2, bottomRightRect.centerY() + textPaint.descent(), textPaint);
        }
    }

    /**
     * RectF.contains includes the left and top edges and excludes the right and bottom; touches on
     * the gutters or the frame border match no cell.
     */
    public boolean hitTopLeft(float x, float y) {
        return topLeftRect.contains(x, y);
    }

    public boolean hitTopRight(float x, float y) {
        return topRightRect.contains(x, y);
    }

    public boolean hitBottomLeft(float x, float y) {
        return bottomLeftRect.contains(x, y);
    }

    public boolean hitBottomRight(float x, float y) {
        return bottomRightRect.contains(x, y);
    }

}
