/*
 * Draws a thick line along one screen border, chosen by a side code from the constructor or
 * setSide; codes other than 0 to 3, including the default -1, draw nothing.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ScreenEdge {

	private int side = -1;

	private Paint edgePaint = new Paint();

	public ScreenEdge() {

	}

	public ScreenEdge(int s) {

		side = s;

		// Colour is read once here, so later changes to ProjectState.edgeColor need a new
		// instance; scale(7.5) is 7.5 px at zoom 2.
		edgePaint.setColor(ProjectState.edgeColor);
		edgePaint.setAntiAlias(true);
		edgePaint.setStyle(Paint.Style.STROKE);
		edgePaint.setStrokeWidth(scale(7.5f));
	}

	private float scale(float f) {

		return (f / 2) * Board.zoom;
	}

	public int getSide() {

		return side;
	}

	public void setSide(int s) {

		side = s;
	}

	// Sides: 0 top, 1 right, 2 bottom, 3 left
	public void draw(Canvas c) {

		if (side == 0)

			c.drawLine(0, 0, Board.screenWidth, 0, edgePaint);

		else if (side == 1)

			c.drawLine(Board.screenWidth, 0, Board.screenWidth, Board.screenHeight, edgePaint);

		else if (side == 2)

			c.drawLine(0, Board.screenHeight, Board.screenWidth, Board.screenHeight, edgePaint);

		else if (side == 3)

			c.drawLine(0, 0, 0, Board.screenHeight, edgePaint);
	}
}
