/*
 * Strokes one quadratic arc with its own paint and a reused path. Callers place it with setLine,
 * may scale its bulge with resize, and call draw each frame with a shift. Only draw reads the
 * stored ends and offset, and it builds the control point from them on every call.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One arc of a coil: a quadratic curve from (x1, y1) to (x2, y2) whose control point is the
 * midpoint pushed sideways by offset, so the curve's top stands offset / 2 from the straight
 * line. A positive offset bulges to the side a quarter turn clockwise on screen from the direction
 * of travel (up for a line drawn right to left, as the humps of inductor type 2 are); a negative
 * offset, or flip, bulges to the other side. An offset of 0 draws a straight line.
 */
public class CoilArc {
    private float startX, startY, endX, endY;
    private float offset;
    private boolean flip;
    private Paint paint = new Paint();
    /**
     * Reset at the start of each draw, so one Path serves every frame.
     */
    private Path path = new Path();

    /**
     * A zero-length arc at the origin; setLine gives it its ends later.
     */
    public CoilArc() {
        this(0, 0, 0, 0, 0, false);
    }

    public CoilArc(float x1, float y1, float x2, float y2, float offset, boolean flip) {
        this.startX = x1;
        this.startY = y1;
        this.endX = x2;
        this.endY = y2;
        this.offset = offset;
        this.flip = flip;
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Same width as the shape's own strokes: 2.5 dp, halved and scaled by zoom.
        paint.setStrokeWidth(2.5f / 2 * Board.zoom);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Moves the ends; the offset and side stay as they were.
     */
    public void setLine(float x1, float y1, float x2, float y2) {
        startX = x1;
        startY = y1;
        endX = x2;
        endY = y2;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * Scales the bulge by factor. The ends are not touched: updateShape sets them again.
     */
    public void resize(float factor) {
        offset *= factor;
    }

    /**
     * Draws the arc moved by (dx, dy).
     */
    public void draw(Canvas canvas, float dx, float dy) {
        float midX = (startX + endX) / 2;
        float midY = (startY + endY) / 2;
        float lineX = endX - startX;
        float lineY = endY - startY;
        float length = (float) Math.sqrt(lineX * lineX + lineY * lineY);
        float controlX = midX;
        float controlY = midY;
        // A zero-length arc keeps the control point at the midpoint, which avoids dividing by
        // zero.
        if (length > 0) {
            float side = flip ? -offset : offset;
            // (-lineY, lineX) / length is the unit normal a quarter turn clockwise on screen.
            controlX += -lineY / length * side;
            controlY += lineX / length * side;
        }
        path.reset();
        // dx and dy move only what is drawn; the stored ends keep their own frame.
        path.moveTo(startX + dx, startY + dy);
        path.quadTo(controlX + dx, controlY + dy, endX + dx, endY + dy);
        canvas.drawPath(path, paint);
    }
}
