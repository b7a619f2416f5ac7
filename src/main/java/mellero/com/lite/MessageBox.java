/*
 * Keeps one message and the uptime when it was shown. draw paints the message in a rounded box
 * near the bottom centre until three seconds have passed, after which isShowing turns false and
 * draw does nothing.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;

/**
 * A message drawn over the current screen for a few seconds.
 */
public class MessageBox {
    private static final long SHOW_MILLIS = 3000;
    String text = "";
    private long shownAt = 0;
    private Paint boxPaint = new Paint(), textPaint = new Paint();
    private RectF box = new RectF();

    public void showMessage(String message) {
        text = message;
        // Uptime is not moved by changes to the wall clock, and a new message restarts the
        // three-second timer.
        shownAt = SystemClock.uptimeMillis();
    }

    public boolean isShowing() {
        // An empty message never shows, however recently it was set.
        return !text.equals("") && SystemClock.uptimeMillis() - shownAt < SHOW_MILLIS;
    }

    public void draw(Canvas canvas) {
        if (!isShowing()) return;
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(15 * Board.zoom);
        boxPaint.setColor(Color.DKGRAY);
        boxPaint.setAlpha(230);
        float w = textPaint.measureText(text) + 20 * Board.zoom;
        // The box spans from 70 to 40 zoom units above the screen bottom, is centred horizontally,
        // and is as wide as the text plus 10 units on each side.
        box.set(Board.screenWidth / 2 - w / 2, Board.screenHeight - 70 * Board.zoom,
                Board.screenWidth / 2 + w / 2, Board.screenHeight - 40 * Board.zoom);
        canvas.drawRoundRect(box, 8 * Board.zoom, 8 * Board.zoom, boxPaint);
        canvas.drawText(text, box.centerX() - textPaint.measureText(text) / 2,
                box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
