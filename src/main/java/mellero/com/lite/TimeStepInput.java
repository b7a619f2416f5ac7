/*
 * Shows a full-screen entry form for the simulation time step: a dimmed backdrop, a top bar with a
 * localized label and a close button, and a Keypad over the lower part of the screen. pressIfHit
 * forwards a touch to the keypad and copies its text; applyInput then checks that text and stores
 * either the accepted step or Board.timeStep, for getStepValue to return. Call pressIfHit before
 * applyInput for the same touch, otherwise applyInput checks the text from the previous key.
 * isCloseHit tests the close button, and reset empties both the keypad and the copied text.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import mellero.com.circuitbreaker.lite.R;

public class TimeStepInput {

	private Keypad input = new Keypad();
	/**
	 * Copy of the keypad text taken in pressIfHit; starts as the constructor argument.
	 */
	private String text = "";

	private Paint titlePaint = new Paint();
	private Paint fillPaint = new Paint();
	private RectF bounds = new RectF();
	private Paint linePaint = new Paint();
	private Paint labelPaint = new Paint();
	private Paint backgroundPaint = new Paint();

	/**
	 * Result read by getStepValue; 0 until applyInput first handles a touch inside the keypad.
	 */
	private double stepValue = 0;

	private Paint borderPaint = new Paint();
	private double parsedValue = 0;
	private Paint shadowPaint = new Paint();

	public TimeStepInput(String s) {

		// The keypad covers from screenHeight / 2.2 down, about the lower 55% of the screen.
		input = new Keypad(0, Board.screenHeight / 2.2f, Board.screenWidth, Board.screenHeight, "");
		input.setText("", "");

		shadowPaint.setColor(Color.BLACK);
		shadowPaint.setAntiAlias(true);
		shadowPaint.setAlpha(130);

		titlePaint.setColor(Color.DKGRAY);
		titlePaint.setTextSize(scale(30));
		titlePaint.setAntiAlias(true);

		labelPaint.setColor(Color.WHITE);
		labelPaint.setTextSize(scale(25));
		labelPaint.setAntiAlias(true);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);

		fillPaint.setColor(Color.WHITE);
		fillPaint.setAntiAlias(true);

		// Close button square, inset 5 units from the top and right edges and 72 units wide: at
		// zoom 2 on an 800-wide screen it spans x 723 to 795 and y 5 to 77.
		bounds = new RectF(Board.screenWidth - scale(77), 0 + scale(5), Board.screenWidth
				- scale(5), 0 + scale(77));

		linePaint.setColor(Color.WHITE);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStrokeWidth(scale(5));
		linePaint.setAntiAlias(true);

		backgroundPaint.setColor(Color.DKGRAY);
		backgroundPaint.setAntiAlias(true);

		borderPaint.setColor(Color.BLACK);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeCap(Paint.Cap.ROUND);
		borderPaint.setStrokeWidth(scale(5));
		borderPaint.setAntiAlias(true);
		text = s;
	}

	private float scale(float f) {
		return (f / 2) * Board.zoom;
	}

	public void clearInput() {

		input.clear();
	}

	public void draw(Canvas c, Context cx) {

		// Dims everything beneath the form.
		c.drawColor(shadowPaint.getColor());

		// The top bar ends 5 units below the close button, at 82 px with zoom 2.
		c.drawRect(0, 0, Board.screenWidth, bounds.bottom + scale(5),
				backgroundPaint);

		// Languages 1 to 8 choose the label; any other value leaves the bar without text.
		if (ProjectState.language == 1) {

			c.drawText(cx.getString(R.string.SETTIME_US), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 2) {

			c.drawText(cx.getString(R.string.SETTIME_ES), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 3) {

			c.drawText(cx.getString(R.string.SETTIME_FR), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 4) {

			c.drawText(cx.getString(R.string.SETTIME_IT), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 5) {

			c.drawText(cx.getString(R.string.SETTIME_DU), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 6) {

			c.drawText(cx.getString(R.string.SETTIME_RU), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 7) {

			c.drawText(cx.getString(R.string.SETTIME_GE), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		} else if (ProjectState.language == 8) {

			c.drawText(cx.getString(R.string.SETTIME_IN), scale(10),
					bounds.centerY() + labelPaint.descent(), labelPaint);
		}

		// Close button: a circle with an X
		c.drawOval(bounds, shadowPaint);
		// The two strokes of the X each run 10 units either side of the button centre.
		c.drawLine(bounds.centerX() - scale(10), bounds.centerY()
				- scale(10), bounds.centerX() + scale(10), bounds.centerY()
				+ scale(10), linePaint);
		c.drawLine(bounds.centerX() + scale(10), bounds.centerY()
				- scale(10), bounds.centerX() - scale(10), bounds.centerY()
				+ scale(10), linePaint);

		// The keypad is drawn last so it sits on top of the backdrop.
		input.draw(c);
	}

	/**
	 * Sets only the keypad text; text keeps its old value until the next pressIfHit.
	 */
	public void setInput(String s) {

		input.setText(s, "");
	}

	public boolean isCloseHit(float x, float y) {

		return bounds.contains(x, y);
	}

	public boolean applyInput(float x, float y, Context cx) {

		// Touches outside the keypad return false and leave stepValue and the keypad unchanged.
		if (input.getBounds().contains(x, y)) {

			// text changes only through pressIfHit, so this reads the last keypad text captured
			// there.
			if (text.equals("") || text.equals(" ")) {

				// Empty input keeps the current time step
				stepValue = Board.timeStep;

				if (ProjectState.language == 1)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_US));
				else if (ProjectState.language == 2)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_ES));
				else if (ProjectState.language == 3)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_FR));
				else if (ProjectState.language == 4)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_IT));
				else if (ProjectState.language == 5)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_DU));
				else if (ProjectState.language == 6)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_RU));
				else if (ProjectState.language == 7)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_GE));
				else if (ProjectState.language == 8)
					Board.messageBox.showMessage(cx
							.getString(R.string.TIMESTEP_IN));

				// Clearing the keypad does not clear text, so a later applyInput without a new key
				// press repeats this same branch.
				input.clear();
			} else {

				parsedValue = SiFormatter.parseValue(text);

				// Bounds are inclusive: 1e-12 and 2e-3 are accepted, while 0, 2e9 or a NaN result
				// fall back to Board.timeStep; the upper limit of 1.001e9 also lets values
				// slightly above 1e9 through.
				if (parsedValue >= 1e-12 && parsedValue <= 1.001e9) {

					stepValue = SiFormatter.parseValue(text);
				} else {

					stepValue = Board.timeStep;
					Board.messageBox.showMessage("1p < x < 1G.");
					input.clear();
				}
			}

			// True for any touch inside the keypad, whether or not a value was accepted.
			return true;
		}

		return false;
	}

	public void reset() {

		// Clears both the keypad and text, unlike clearInput, which clears only the keypad.
		input.setText("", "");
		text = "";
	}

	/**
	 * Presses the key under the point and copies the keypad text, when the point is inside the
	 * keypad.
	 */
	public void pressIfHit(float x, float y) {

		// text is copied only when onTouch returns true.
		if (input.onTouch(x, y))
			text = input.getText();
	}

	public double getStepValue() {

		return stepValue;
	}
}
