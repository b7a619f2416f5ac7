/*
 * Holds a mark type, a stroke paint and a square set by the caller, and draws a few straight lines
 * inside that square. The lines are shifted by the offset passed to draw, so the stored square
 * stays fixed while the shape moves. Callers call setup, setColor and setBounds before draw. Until
 * setup runs, the type is -1 and nothing is drawn.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The mark inside the circle of types 10, 11 and 12, drawn with strokes to fill its bounds: a V
 * for type 10 (voltmeter), an A for type 11 (ammeter) and a cross for type 12. Any other type,
 * including the default (never set up), draws nothing.
 */
public class MeterMark {
    private int type = -1;
    private Paint paint = new Paint();
    private RectF bounds = new RectF();

    public MeterMark() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Until setup runs, the stroke matches the width that weight 1 gives.
        paint.setStrokeWidth(2f / 2 * Board.zoom);
    }

    /**
     * Picks the mark by shape type. weight scales the stroke: 1 gives the 2 dp width of the
     * shape's accent strokes.
     */
    public void setup(int type, int weight) {
        this.type = type;
        // Example: weight 2 gives a stroke 2 * Board.zoom wide; weight 0 gives width 0, which
        // Android draws as a hairline.
        paint.setStrokeWidth(2f / 2 * Board.zoom * weight);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * The square the mark fills, in the same coordinates as the shape.
     */
    public void setBounds(float left, float top, float right, float bottom) {
        bounds.set(left, top, right, bottom);
    }

    /**
     * Draws the mark moved by (dx, dy).
     */
    public void draw(Canvas canvas, float dx, float dy) {
        float left = bounds.left + dx;
        float top = bounds.top + dy;
        float right = bounds.right + dx;
        float bottom = bounds.bottom + dy;
        float centerX = (left + right) / 2;
        if (type == 10) {
            // Two lines run from the top corners and meet at the bottom centre.
            canvas.drawLine(left, top, centerX, bottom, paint);
            canvas.drawLine(centerX, bottom, right, top, paint);
        } else if (type == 11) {
            canvas.drawLine(left, bottom, centerX, top, paint);
            canvas.drawLine(centerX, top, right, bottom, paint);
            // The crossbar sits 60% of the way down and is inset 20% on each side, e.g. bounds
            // 0..10 give a bar at y 6 from x 2 to 8.
            float barY = top + (bottom - top) * 0.6f;
            float inset = (right - left) * 0.2f;
            canvas.drawLine(left + inset, barY, right - inset, barY, paint);
        } else if (type == 12) {
            // A cross corner to corner, as on a lamp.
            canvas.drawLine(left, top, right, bottom, paint);
            canvas.drawLine(left, bottom, right, top, paint);
        }
    }
}
