package mellero.com.lite;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import mellero.com.circuitbreaker.lite.R;

public class AnnotationShape {

	private float centerX = 0.0f;
	private float centerY = 0.0f;
	private Paint fillPaint = new Paint();
	private RectF bounds = new RectF();
	private int shapeType = 0;
	private SquiggleLine anchorHandle = null;
	private Paint strokePaint = new Paint();
	private Paint accentPaint = new Paint();
	private Paint glowPaint = new Paint();
	private PointF center = new PointF();
	private ColorTint cornerDecor = new ColorTint();
	private ColorFade accent1 = new ColorFade();
	private ColorFade accent2 = new ColorFade();
	private ColorFade accent3 = new ColorFade();
	private ColorFade accent4 = new ColorFade();
	private ColorFade accent5 = new ColorFade();
	private ColorFade accent6 = new ColorFade();
	private ColorFade accent7 = new ColorFade();
	private ColorFade accent8 = new ColorFade();
	private ColorFade accent9 = new ColorFade();
	private ColorFade accent10 = new ColorFade();
	private ColorFade accent11 = new ColorFade();
	private ColorFade accent12 = new ColorFade();
	private int frameIndex = 0;

	/**
	 * Returns true only when (x, y) lies inside bounds, edges included, and i equals frameIndex.
	 * The shape types listed below also require ProjectState.isPremium.
	 */
	public boolean isTouched(float x, float y, int i, Context context) {
		if (shapeType == 34 || shapeType == 35 || shapeType == 28
				|| shapeType == 27 || shapeType == 29 || shapeType == 30
				|| shapeType == 9 || shapeType == 15 || shapeType == 16
				|| shapeType == 17 || shapeType == 18 || shapeType == 19
				|| shapeType == 20 || shapeType == 21 || shapeType == 22
				|| shapeType == 23 || shapeType == 24 || shapeType == 26 || shapeType == 25 || shapeType == 32 || shapeType == 33 || shapeType == 36) {
			if (x >= bounds.left && x <= bounds.right && y >= bounds.top
					&& y <= bounds.bottom) {
				// Full version
				if (ProjectState.isPremium == true) {
					if (i == frameIndex) {
						return true;
					}
				} else {
					// Without premium, a hit on the matching frame never counts as a touch. It
					// only shows the premium message for the current language. A language outside
					// 1 to 8 shows nothing.
					if (i == frameIndex) {
						// Show premium messages
						if (ProjectState.language == 1) {
							String msg = context
									.getString(R.string.PREMIUM_US);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 2) {
							String msg = context
									.getString(R.string.PREMIUM_ES);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 3) {
							String msg = context
									.getString(R.string.PREMIUM_FR);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 4) {
							String msg = context
									.getString(R.string.PREMIUM_IT);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 5) {
							String msg = context
									.getString(R.string.PREMIUM_DU);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 6) {
							String msg = context
									.getString(R.string.PREMIUM_RU);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 7) {
							String msg = context
									.getString(R.string.PREMIUM_GE);
							Board.messenger.showMessage(msg);
							return false;
						} else if (ProjectState.language == 8) {
							String msg = context
									.getString(R.string.PREMIUM_IN);
							Board.messenger.showMessage(msg);
						}
					}
				}
			}
		} else {
			if (x >= bounds.left && x <= bounds.right && y >= bounds.top
					&& y <= bounds.bottom && i == frameIndex) {
				return true;
			} else {
				return false;
			}
		}
		// Reached by the premium-gated types on any miss, on a mismatched frame, or after the
		// language 8 message.
		return false;
	}

	/**
	 * Returns the live RectF, not a copy, so a caller that changes it also moves the hit area.
	 */
	public RectF getBounds() {
		return bounds;
	}

	/**
	 * Gives every paint and decoration the same color. anchorHandle stays null until assigned, so
	 * it is skipped then.
	 */
	public void setColor(int s) {
		strokePaint.setColor(s);
		glowPaint.setColor(s);
		fillPaint.setColor(s);
		accentPaint.setColor(s);
		cornerDecor.setColor(s);
		accent1.setColor(s);
		accent2.setColor(s);
		accent3.setColor(s);
		accent4.setColor(s);
		accent5.setColor(s);
		accent6.setColor(s);
		accent7.setColor(s);
		accent8.setColor(s);
		accent9.setColor(s);
		accent10.setColor(s);
		accent11.setColor(s);
		accent12.setColor(s);
		if (anchorHandle != null) {
			anchorHandle.setColor(s);
		}
		
	}

}
