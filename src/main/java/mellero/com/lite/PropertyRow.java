/*
 * Draws one labelled row of a property list: the name followed by ":=" at the left edge, and the
 * value plus unit right-aligned near the right edge, over a dark background. Five names (" Type ",
 * " Position ", " Show Tag ", " Source Type ", " Switch Style ") hold index strings that the
 * constructor and setValue translate to display labels; every other name shows its string as
 * given. contains lets callers find the row under a touch.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class PropertyRow {

	private float left = 0;
	private float top = 0;
	private float right = 0;
	private float bottom = 0;
	
	private Paint labelPaint = new Paint();
	private Paint valuePaint = new Paint();
	private String name = "";
	private String value = "";
	private String unit = "";
	/**
	 * Width of value, unit and two spaces in labelPaint; draw starts the value that far left of
	 * right, so the text ends about two spaces short of the edge.
	 */
	private float valueWidth = 0;
	
	private Paint backgroundPaint = new Paint();
	private boolean hasBackground = true;
	
	/**
	 * Leaves every paint unconfigured and the box at zero size, so contains is false for every
	 * point.
	 */
	public PropertyRow () {
		
	}
	
	public PropertyRow (float x1, float y1, float x2, float y2, String n, String v, String u) {
		
		left = x1;
		top = y1;
		right = x2;
		bottom = y2;
		
		name = n;
		
		// Enumerated properties arrive as index strings and are shown by label
		if (name.equals(" Type ")) {
			
			if (v.equals("0"))
				value = "RED";
			else if (v.equals("1"))
				value = "GREEN";
			else if (v.equals("2"))
				value = "BLUE";
			else if (v.equals("3"))
				value = "YELLOW";
			else if (v.equals("4"))
				value = "ORANGE";
			
		}
		else if (name.equals(" Position ")) {
			
			if (v.equals("0"))
				value = "B";
			else if (v.equals("1"))
				value = "A";
			
		}
		else if (name.equals(" Show Tag ")) {
			
			if (v.equals("0"))
				value = "False";
			else if (v.equals("1"))
				value = "True";
			
		}
		else if (name.equals(" Source Type ")) {
			
			if (v.equals("0"))
				value = "Sine";
			else if (v.equals("1"))
				value = "Sawtooth";
			else if (v.equals("2"))
				value = "Triangle";
			
		}
		else if (name.equals(" Switch Style ")) {
			
			if (v.equals("0"))
				value = "SPST";
			else if (v.equals("1"))
				value = "BUTTON (NC)";
			else if (v.equals("2"))
				value = "BUTTON (NO)";
			
		}
		else
			value = v;

		unit = u;
		
		labelPaint.setColor(Color.WHITE);
		labelPaint.setAntiAlias(true);
		labelPaint.setTextSize(scale(20));
		
		backgroundPaint.setColor(Color.DKGRAY);
		backgroundPaint.setAntiAlias(true);
		backgroundPaint.setStyle(Paint.Style.FILL);
		backgroundPaint.setStrokeWidth(scale(3));
		backgroundPaint.setStrokeCap(Paint.Cap.SQUARE);
		
		valuePaint.setColor(Color.WHITE);
		valuePaint.setAntiAlias(true);
		valuePaint.setTextSize(scale(20));
		
		// Measured after the index is mapped, so the width fits the label shown rather than the
		// index.
		valueWidth = labelPaint.measureText(value + u + "  ");
	}
	
	private float scale(float f) {
		return  (f / 2) * Board.zoom;
	}
	
	public float getBottom () {
		
		return bottom;
	}
	
	public void draw (Canvas c) {
		
		if (hasBackground)
			c.drawRect(left, top, right, bottom - scale(2.5f), backgroundPaint);
		
		// Both texts sit at the vertical middle of the row plus one descent.
		c.drawText(name + ":=", left, ((top + bottom) / 2) + labelPaint.descent(), labelPaint);
		c.drawText(value + unit, right - valueWidth, ((top + bottom) / 2) + valuePaint.descent(), valuePaint);
	}
	
	/**
	 * For the five mapped names, ProjectState.modified is set only when the index is recognised,
	 * and an unknown index keeps the previous label; any other name replaces value without setting
	 * the flag.
	 */
	public void setValue (String s) {
		
		if (name.equals(" Type ")) {
			
			if (s.equals("0")) {
				ProjectState.modified = true;
				value = "RED";
			}
			else if (s.equals("1")) {
				ProjectState.modified = true;
				value = "GREEN";
			}
			else if (s.equals("2")) {
				ProjectState.modified = true;
				value = "BLUE";
			}
			else if (s.equals("3")) {
				ProjectState.modified = true;
				value = "YELLOW";
			}
			else if (s.equals("4")) {
				ProjectState.modified = true;
				value = "ORANGE";
			}
			
		}
		else if (name.equals(" Position ")) {
			
			if (s.equals("0")) {
				ProjectState.modified = true;
				value = "B";
			}
			else if (s.equals("1")) {
				ProjectState.modified = true;
				value = "A";
			}
			
		}
		else if (name.equals(" Show Tag ")) {
			
			if (s.equals("0")) {
				ProjectState.modified = true;
				value = "False";
			}
			else if (s.equals("1")) {
				ProjectState.modified = true;
				value = "True";
			}
			
		}
		else if (name.equals(" Source Type ")) {
			
			if (s.equals("0")) {
				ProjectState.modified = true;
				value = "Sine";
			}
			else if (s.equals("1")) {
				ProjectState.modified = true;
				value = "Sawtooth";
			}
			else if (s.equals("2")) {
				ProjectState.modified = true;
				value = "Triangle";
			}
			
		}
		else if (name.equals(" Switch Style ")) {
			
			if (s.equals("0")) {
				ProjectState.modified = true;
				value = "SPST";
			}
			else if (s.equals("1")) {
				ProjectState.modified = true;
				value = "BUTTON (NC)";
			}
			else if (s.equals("2")) {
				ProjectState.modified = true;
				value = "BUTTON (NO)";
			}
			
		}
		else
			value = s;
		
		// Recomputed so draw right-aligns the new value.
		valueWidth = labelPaint.measureText(value + unit + "  ");
	}
	
	public boolean contains (float x, float y) {
		
		// Strict comparisons: a point exactly on any edge counts as outside the row.
		return x > left && x < right && y > top && y < bottom;
	}
	
	/**
	 * Measures s instead of the stored value, so until setValue runs, draw places the current
	 * value by the width of s.
	 */
	public void updateValueWidth (String s) {
		
		valueWidth = labelPaint.measureText(s + unit + "  ");
	}
}
