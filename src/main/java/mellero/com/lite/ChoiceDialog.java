/*
 * Draws a modal yes/no prompt over the board and reports which button a touch lands in. The
 * constructor lays out the panel and both buttons once from Board.screenWidth, Board.screenHeight
 * and Board.zoom, so a change to any of them needs a new instance. draw dims the whole canvas,
 * paints the panel and two white buttons, then picks the title and button strings by
 * ProjectState.language. isYesHit and isNoHit test a touch against the same rectangles that draw
 * paints, so what is seen matches what is hit.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.lite.R;

public class ChoiceDialog {

	/**
	 * Panel rectangle; getDialogBounds hands callers this same object.
	 */
	private RectF dialogBounds = new RectF();

	/**
	 * dialogPaint fills the panel in translucent dark grey; titlePaint draws the prompt in white
	 * bold.
	 */
	private Paint dialogPaint = new Paint();
	private Paint titlePaint = new Paint();
	/**
	 * Button labels are dark grey on the white buttonPaint fill.
	 */
	private Paint buttonTextPaint = new Paint();

	private RectF yesBounds = new RectF();
	private RectF noBounds = new RectF();
	private Paint buttonPaint = new Paint();
	/**
	 * Semi-opaque black laid over the whole canvas so the board behind shows through dimmed.
	 */
	private Paint overlayPaint = new Paint();

	public ChoiceDialog() {

		dialogPaint.setColor(Color.DKGRAY);
		// Alpha 210 of 255 leaves the panel slightly see-through.
		dialogPaint.setAlpha(210);
		dialogPaint.setAntiAlias(true);
		
		overlayPaint.setColor(Color.BLACK);
		overlayPaint.setAntiAlias(true);
		overlayPaint.setAlpha(130);

		titlePaint.setColor(Color.WHITE);
		titlePaint.setAntiAlias(true);
		// Both text sizes are scale(25): 25 px at zoom 2, 12.5 px at zoom 1.
		titlePaint.setTextSize(scale(25));
		titlePaint.setTypeface(Typeface.DEFAULT_BOLD);

		buttonTextPaint.setColor(Color.DKGRAY);
		buttonTextPaint.setAntiAlias(true);
		buttonTextPaint.setTextSize(scale(25));
		buttonTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

		buttonPaint.setColor(Color.WHITE);
		buttonPaint.setAntiAlias(true);

		// The panel is 360 by 210 units before scaling, centred horizontally but reaching 90 above
		// and 120 below the screen centre, which leaves its lower part for the buttons. Example at
		// zoom 2 on an 800 by 480 screen: left 220, right 580, top 150, bottom 360.
		dialogBounds.left = Board.screenWidth / 2.0f - scale(180);
		dialogBounds.right = Board.screenWidth / 2.0f + scale(180);
		dialogBounds.top = Board.screenHeight / 2.0f - scale(90);
		dialogBounds.bottom = Board.screenHeight / 2.0f + scale(120);
		
		// The yes button fills the left half less a 10-unit margin on each side, in a 65-unit
		// strip ending 10 units above the panel bottom; with the numbers above it spans x 230 to
		// 390 and y 285 to 350.
		yesBounds.left = dialogBounds.left + scale(10);
		yesBounds.right = dialogBounds.left + (dialogBounds.width() / 2) - scale(10);
		yesBounds.top = dialogBounds.bottom - scale(75);
		yesBounds.bottom = dialogBounds.bottom - scale(10);
		
		noBounds.right = dialogBounds.right - scale(10);
		// This reduces to right - width / 2 + scale(10), mirroring the yes button: at zoom 2 both
		// are 160 px wide.
		noBounds.left = dialogBounds.right - scale(10) - (dialogBounds.width() / 2) + scale(20);
		// Same vertical strip as the yes button, so both labels share a baseline.
		noBounds.top = dialogBounds.bottom - scale(75);
		noBounds.bottom = dialogBounds.bottom - scale(10);
	}

	/**
	 * Sizes are given in half-units of Board.zoom: f / 2 * zoom, so scale(180) is 180 px at zoom 2
	 * and 90 px at zoom 1.
	 */
	private float scale(float f) {

		return (f / 2) * Board.zoom;
	}
	
	/**
	 * Returns the field itself, so moving it moves the drawn panel but not the buttons or their
	 * hit areas.
	 */
	public RectF getDialogBounds () {
		
		return dialogBounds;
	}

	/**
	 * Call after the board is drawn, since the first step paints over the whole canvas; cx is used
	 * only to look up localized strings.
	 */
	public void draw(Canvas c, Context cx) {

		// drawColor blends the translucent black over the existing pixels instead of clearing
		// them.
		c.drawColor(overlayPaint.getColor());
		c.drawRect(dialogBounds, dialogPaint);
		c.drawRect(yesBounds, buttonPaint);
		c.drawRect(noBounds, buttonPaint);

		// Languages 1 to 8 each choose a string set, and the eight branches differ only in their
		// resource suffix; any other value leaves the panel and buttons without text.
		if (ProjectState.language == 1) {

			// The title is centred horizontally by subtracting half its measured width and raised
			// four descents above the panel centre, clear of the buttons.
			c.drawText(cx.getString(R.string.TWOCHOICE_US),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_US)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			// Labels are centred on x the same way; adding one descent puts the baseline a little
			// below the button centre so the glyphs sit roughly centred vertically.
			c.drawText(cx.getString(R.string.YES_US),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_US)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_US),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_US)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 2) {

			c.drawText(cx.getString(R.string.TWOCHOICE_ES),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_ES)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_ES),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_ES)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_ES),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_ES)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 3) {

			c.drawText(cx.getString(R.string.TWOCHOICE_FR),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_FR)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_FR),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_FR)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_FR),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_FR)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 4) {

			c.drawText(cx.getString(R.string.TWOCHOICE_IT),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_IT)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_IT),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_IT)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_IT),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_IT)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 5) {

			c.drawText(cx.getString(R.string.TWOCHOICE_DU),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_DU)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_DU),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_DU)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_DU),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_DU)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 6) {

			c.drawText(cx.getString(R.string.TWOCHOICE_RU),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_RU)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_RU),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_RU)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_RU),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_RU)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 7) {

			c.drawText(cx.getString(R.string.TWOCHOICE_GE),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_GE)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_GE),
					yesBounds.centerX() - buttonTextPaint.measureText(cx
							.getString(R.string.YES_GE))
							/ 2, yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_GE),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_GE)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		} else if (ProjectState.language == 8) {

			c.drawText(cx.getString(R.string.TWOCHOICE_IN),
					dialogBounds.centerX() - titlePaint.measureText(cx.getString(R.string.TWOCHOICE_IN)) / 2,
					dialogBounds.centerY() - 4 * titlePaint.descent(), titlePaint);

			c.drawText(cx.getString(R.string.YES_IN),
					yesBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.YES_IN)) / 2,
					yesBounds.centerY() + buttonTextPaint.descent(),
					buttonTextPaint);

			c.drawText(cx.getString(R.string.NO_IN),
					noBounds.centerX()
							- buttonTextPaint.measureText(cx
									.getString(R.string.NO_IN)) / 2,
					noBounds
							.centerY() + buttonTextPaint.descent(), buttonTextPaint);
		}
	}

	/**
	 * RectF.contains includes the left and top edges and excludes the right and bottom ones.
	 */
	public boolean isYesHit(float x, float y) {

		return yesBounds.contains(x, y);
	}

	/**
	 * The yes and no rectangles do not overlap (yes ends 170 units and no starts 190 units from
	 * the panel left), so at most one of the two hit tests is true for a point.
	 */
	public boolean isNoHit(float x, float y) {

		return noBounds.contains(x, y);
	}
}
