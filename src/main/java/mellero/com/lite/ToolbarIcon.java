/*
 * Draws one toolbar button on an Android Canvas: a ring, a line-art glyph and, on request, a
 * caption in the chosen language. The constructor pads the given pixel rectangle, maps the
 * caller's slot to an icon type, sets up paints from ProjectState and computes the glyph's
 * vertices once through buildPoints. Both drawing methods take a horizontal shift that is added to
 * every x coordinate, so the same stored vertices can be painted at any scroll offset without
 * being rebuilt. drawStrokes paints only the glyph with whiteStrokePaint, while drawIconWithLabel
 * paints ring, caption and glyph with the accent paints; the two share labelPaint, whose color
 * each of them resets.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

import mellero.com.circuitbreaker.lite.R;

/**
 * All geometry is stored in absolute pixels worked out from Board.zoom at construction; no method
 * recomputes it, so a later change of Board.zoom does not resize an existing instance.
 */
public class ToolbarIcon {

    /**
     * Padded edges in pixels, copied into bounds; getLeft, getRight, getWidth and getHeight report
     * these padded values, not the rectangle passed to the constructor.
     */
    private float left = 0, top = 0, right = 0, bottom = 0;
    /**
     * Padded icon rectangle from which every glyph vertex, the ring and the caption anchor are
     * derived; shift is never stored in it and is only added while drawing.
     */
    private RectF bounds = new RectF();
    /**
     * Accent-colored outline paint that drawIconWithLabel uses for the ring and the glyph; its
     * color is set only in the constructor, and type 3 turns it blue unless high contrast is on.
     */
    private Paint strokePaint = new Paint();
    /**
     * Same width and caps as strokePaint but white, used only by drawStrokes; for type 3 without
     * high contrast the constructor turns it blue as well, so that glyph is then drawn in blue
     * there too.
     */
    private Paint whiteStrokePaint = new Paint();
    private Paint innerPaint = new Paint();
    private Paint innerWhitePaint = new Paint();
    private Paint blueTopPaint = new Paint();
    private Paint blueBottomPaint = new Paint();
    /**
     * Holds the position after the swap in the constructor, so a caller passing 1 gets type 2 and
     * one passing 2 gets type 1; any value outside 0 to 3 leaves every point list empty, and then
     * no glyph and no caption are drawn.
     */
    private int type = -1;//0 is Documents, 1 is Export, 2 is Build, 3 is Import
    /**
     * Two closed outlines of four vertices each, filled only for type 0; the drawing loops join
     * the last vertex back to the first.
     */
    private ArrayList<PointF> primaryLoop = new ArrayList<>();
    private ArrayList<PointF> secondaryLoop = new ArrayList<>();
    /**
     * Outlines filled for types 1, 2 and 3: five vertices tracing a shape with one cut corner, and
     * three vertices forming a triangle at that corner, both drawn as closed loops.
     */
    private ArrayList<PointF> primaryStroke = new ArrayList<>();
    private ArrayList<PointF> secondaryStroke = new ArrayList<>();

    /**
     * Narrow box used only to anchor the caption: its centerX equals bounds.centerX, and its
     * bottom is the line the caption baseline is measured down from.
     */
    private RectF labelBounds = new RectF();
    /**
     * One rectangle reused by getShiftedBounds; every call overwrites it in place.
     */
    private RectF shiftedBounds = new RectF();
    /**
     * Caption paint; drawStrokes sets it to white and drawIconWithLabel puts the accent or blue
     * color back before drawing text.
     */
    private Paint labelPaint = new Paint();
    private Paint blueFillPaint = new Paint();
    private Paint whiteTextPaint = new Paint();
    private Paint whiteSubtextPaint = new Paint();

    /**
     * Inputs are already pixel edges and pos is the caller's slot. Worked example at Board.zoom 2:
     * padding is toPixels(5) = 5, so inputs 0, 0, 100, 120 give bounds 5, 10, 95, 110, a width of
     * 90 and a height of 100.
     */
    public ToolbarIcon(float inputLeft, float inputTop, float inputRight, float inputBottom, int pos) {
        //positions are already in pixels
        float padding = toPixels(5);

        // Swap slots 1 and 2 so slot 1 receives the glyph and caption of type 2 and slot 2 those
        // of type 1; every other value passes through unchanged.
        if(pos == 1){
            pos = 2;//swap types 1 and 2
        }else if(pos == 2){
            pos = 1;
        }

        type = pos;
        //apply padding
        left = inputLeft + padding;
        // Top and bottom take twice the side padding, so the box loses four paddings of height but
        // only two of width.
        top = inputTop + padding*2;
        right = inputRight - padding;
        bottom = inputBottom - padding*2;

        // bounds must be filled before buildPoints runs below, because every vertex is computed
        // from it.
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;

        // The caption box is toPixels(15) wide, centered on the icon, and runs from the icon's
        // center down a quarter of its height; with bounds 5, 10, 95, 110 it runs from y 60 to y
        // 85 around x 50.
        labelBounds.left = bounds.centerX() - toPixels(15f/2f);
        labelBounds.top = bounds.centerY();
        labelBounds.right = bounds.centerX() + toPixels(15f/2f);
        labelBounds.bottom = bounds.centerY() + (bounds.height()/4);

        // Stroke width scales with zoom through toPixels, and round caps let the separate line
        // segments of each outline meet at corners without visible notches.
        strokePaint.setColor(ProjectState.accentColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(toPixels(5));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setAntiAlias(true);

        whiteStrokePaint.setColor(Color.WHITE);
        whiteStrokePaint.setStyle(Paint.Style.STROKE);
        whiteStrokePaint.setStrokeWidth(toPixels(5));
        whiteStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        whiteStrokePaint.setAntiAlias(true);

        innerPaint.setColor(ProjectState.accentColor);
        innerPaint.setStrokeCap(Paint.Cap.ROUND);
        innerPaint.setAntiAlias(true);

        innerWhitePaint.setColor(Color.WHITE);
        innerWhitePaint.setStrokeCap(Paint.Cap.ROUND);
        innerWhitePaint.setAntiAlias(true);


        // Vertices are computed here from the final padded bounds and kept in absolute pixels, so
        // drawing later only has to add the shift.
        buildPoints(pos);

        labelPaint.setColor(ProjectState.accentColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(toPixels(30));
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // Type 3 is recolored after the accent setup so the blue wins for outline, inner and
        // caption paints; when high contrast is on it keeps the accent color like the others.
        if(pos == 3 && !ProjectState.highContrast){
            strokePaint.setColor(Color.BLUE);
            whiteStrokePaint.setColor(Color.BLUE);
            innerPaint.setColor(Color.BLUE);
            innerWhitePaint.setColor(Color.BLUE);
            labelPaint.setColor(Color.BLUE);
        }

        blueTopPaint.setColor(Color.BLUE);
        blueTopPaint.setAntiAlias(true);

        blueBottomPaint.setColor(Color.BLUE);
        blueBottomPaint.setAntiAlias(true);

        blueFillPaint.setColor(Color.BLUE);
        blueFillPaint.setAntiAlias(true);

        whiteTextPaint.setColor(Color.WHITE);
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setTextSize(toPixels(20));

        whiteSubtextPaint.setColor(Color.WHITE);
        whiteSubtextPaint.setAntiAlias(true);
        whiteSubtextPaint.setTextSize(toPixels(20));
    }

    /**
     * Fills the point lists for one type by scaling fraction strings across a rectangle: each x is
     * left plus width times its fraction and each y is top plus height times its fraction, and the
     * i-th x pairs with the i-th y, so the two strings of a pair must hold the same count. Any pos
     * other than 0 to 3 adds nothing.
     */
    private void buildPoints(int pos){
        if(pos == 0){
            String primaryX = "0.0875,0.4375,0.95,0.65";
            String primaryY = "0.8375,0.4375,0.4375,0.8375";
            String[] allX = primaryX.split(",");
            String[] allY = primaryY.split(",");

            // Type 0 scales into a smaller rectangle, inset by a sixteenth of the width on the
            // left, right and bottom and by a sixteenth of the height on the top.
            RectF realBounds = new RectF(bounds.left + bounds.width()/16, bounds.top + bounds.height()/16,
                    bounds.right - bounds.width()/16, bounds.bottom - bounds.width()/16);

            // Example: with a scaling rectangle whose left is 100 and width 80, the x fraction
            // 0.4375 gives 100 + 35 = 135.
            for(int index = 0; index < allX.length; index++){
                primaryLoop.add(new PointF(realBounds.left + realBounds.width()*Float.parseFloat(allX[index]),
                        realBounds.top + realBounds.height()*Float.parseFloat(allY[index])));
            }

            //create secondary loop
            String secondaryX = "0.0875,0.0875,0.65,0.65";
            // The secondary loop starts and ends on the same two bottom vertices as the primary
            // loop, so both closed outlines share their bottom edge.
            String secondaryY = "0.8375,0.1625,0.1625,0.8375";

            allX = secondaryX.split(",");
            allY = secondaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                secondaryLoop.add(new PointF(realBounds.left + realBounds.width()*Float.parseFloat(allX[index]),
                        realBounds.top + realBounds.height()*Float.parseFloat(allY[index])));
            }
        } else if(pos == 2){
            // Types 1, 2 and 3 scale straight into bounds with no extra inset, and all three build
            // the same vertices; they differ only in the arrow the drawing methods add.
            String primaryX = "0.1625,0.6625,0.8125,0.8125,0.1625";
            String primaryY = "0.1875,0.1875,0.3625,0.8125,0.8125";
            String[] allX = primaryX.split(",");
            String[] allY = primaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                primaryStroke.add(new PointF(bounds.left + bounds.width()*Float.parseFloat(allX[index]),
                        bounds.top + bounds.height()*Float.parseFloat(allY[index])));
            }

            // Triangle at the cut corner: the outline's second vertex, a point straight below it
            // and the outline's third vertex; closed as a loop, its last segment retraces the
            // outline's diagonal edge.
            String secondaryX = "0.6625,0.6625,0.8125";
            String secondaryY = "0.1875,0.3625,0.3625";

            allX = secondaryX.split(",");
            allY = secondaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                secondaryStroke.add(new PointF(bounds.left + bounds.width()*Float.parseFloat(allX[index]),
                        bounds.top + bounds.height()*Float.parseFloat(allY[index])));
            }
        } else if(pos == 1){//Export arrow
            // Same vertices as type 2; the drawing methods add a right-pointing arrow for this
            // type.
            String primaryX = "0.1625,0.6625,0.8125,0.8125,0.1625";
            String primaryY = "0.1875,0.1875,0.3625,0.8125,0.8125";
            String[] allX = primaryX.split(",");
            String[] allY = primaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                primaryStroke.add(new PointF(bounds.left + bounds.width()*Float.parseFloat(allX[index]),
                        bounds.top + bounds.height()*Float.parseFloat(allY[index])));
            }

            String secondaryX = "0.6625,0.6625,0.8125";
            String secondaryY = "0.1875,0.3625,0.3625";

            allX = secondaryX.split(",");
            allY = secondaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                secondaryStroke.add(new PointF(bounds.left + bounds.width()*Float.parseFloat(allX[index]),
                        bounds.top + bounds.height()*Float.parseFloat(allY[index])));
            }
        } else if(pos == 3){
            // Same vertices as type 2; the drawing methods add a left-pointing arrow for this
            // type.
            String primaryX = "0.1625,0.6625,0.8125,0.8125,0.1625";
            String primaryY = "0.1875,0.1875,0.3625,0.8125,0.8125";
            String[] allX = primaryX.split(",");
            String[] allY = primaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                primaryStroke.add(new PointF(bounds.left + bounds.width()*Float.parseFloat(allX[index]),
                        bounds.top + bounds.height()*Float.parseFloat(allY[index])));
            }

            String secondaryX = "0.6625,0.6625,0.8125";
            String secondaryY = "0.1875,0.3625,0.3625";

            allX = secondaryX.split(",");
            allY = secondaryY.split(",");

            for(int index = 0; index < allX.length; index++){
                secondaryStroke.add(new PointF(bounds.left + bounds.width()*Float.parseFloat(allX[index]),
                        bounds.top + bounds.height()*Float.parseFloat(allY[index])));
            }
        }
    }

    /**
     * Converts a design size to pixels as half the value times Board.zoom, read at call time; with
     * zoom 3, toPixels(20) is 30 and toPixels(5) is 7.5.
     */
    private float toPixels(float density){
        return (density/2) * Board.zoom;
    }

    /**
     * Keeps getWidth and getHeight non-negative even when the padding is larger than the rectangle
     * passed in and right ends up left of left.
     */
    private float abs(float value){
        if(value < 0){
            return -1 * value;
        }else{
            return value;
        }
    }

    /**
     * Returns the type after the slot swap, not the pos passed to the constructor.
     */
    public int getType(){
        return type;
    }

    /**
     * Moves the padded rectangle sideways by shift without touching bounds. Because the same RectF
     * comes back from every call, a caller that keeps it sees it change on the next call. With
     * bounds 5 to 95 and shift -40 it spans -35 to 55.
     */
    public RectF getShiftedBounds(float shift){
        shiftedBounds.left = bounds.left + shift;
        shiftedBounds.top = bounds.top;
        shiftedBounds.right = bounds.right + shift;
        shiftedBounds.bottom = bounds.bottom;

        return shiftedBounds;
    }

    /**
     * Paints only the glyph with whiteStrokePaint at x positions offset by shift, with no ring and
     * no caption; an unknown type draws nothing.
     */
    public void drawStrokes(Canvas canvas, float shift){

        // No text is drawn here, but leaving labelPaint white makes the color check in
        // drawIconWithLabel restore the accent or blue color on its next call.
        if(labelPaint.getColor() != Color.WHITE){
            labelPaint.setColor(Color.WHITE);
        }

        if(type == 0){
            for(int index = 0; index < primaryLoop.size(); index++){
                // Each vertex joins the next and the last wraps to index 0, so n vertices give n
                // segments and a closed outline.
                if(index < primaryLoop.size()-1) {
                    canvas.drawLine(primaryLoop.get(index).x + shift, primaryLoop.get(index).y, primaryLoop.get(index + 1).x + shift,
                            primaryLoop.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(primaryLoop.get(index).x + shift, primaryLoop.get(index).y, primaryLoop.get(0).x + shift,
                            primaryLoop.get(0).y, whiteStrokePaint);
                }
            }

            for(int index = 0; index < secondaryLoop.size(); index++){
                if(index < secondaryLoop.size()-1) {
                    canvas.drawLine(secondaryLoop.get(index).x + shift, secondaryLoop.get(index).y, secondaryLoop.get(index + 1).x + shift,
                            secondaryLoop.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(secondaryLoop.get(index).x + shift, secondaryLoop.get(index).y, secondaryLoop.get(0).x + shift,
                            secondaryLoop.get(0).y, whiteStrokePaint);
                }
            }
        }else if(type == 1){
            // Type 1: outline and corner triangle, then a right-pointing arrow inside.
            for(int index = 0; index < primaryStroke.size(); index++){
                if(index < primaryStroke.size()-1) {
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(index + 1).x + shift,
                            primaryStroke.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(0).x + shift,
                            primaryStroke.get(0).y, whiteStrokePaint);
                }
            }

            for(int index = 0; index < secondaryStroke.size(); index++){
                if(index < secondaryStroke.size()-1) {
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(index + 1).x + shift,
                            secondaryStroke.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(0).x + shift,
                            secondaryStroke.get(0).y, whiteStrokePaint);
                }
            }

            //draw arrow pointing right inside
            canvas.drawLine(bounds.centerX() + shift + bounds.width()/16, bounds.centerY() - bounds.height()/16,
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), whiteStrokePaint);
            // Arrowhead lines start a sixteenth of the width right of center and a sixteenth of
            // the height above or below it, and meet at the tip an eighth of the width right of
            // center. With width 80, height 100 and center 50, 60, the tip is at 60, 60 and the
            // head starts at 55, 53.75 and 55, 66.25.
            canvas.drawLine(bounds.centerX() + shift + bounds.width()/16, bounds.centerY() + bounds.height()/16,
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), whiteStrokePaint);
            // Shaft from an eighth of the width left of center to the tip, so x 40 to 60 in that
            // example.
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), whiteStrokePaint);
        }else if(type == 2){
            // Type 2 draws the outline and corner triangle only, with no arrow.
            for(int index = 0; index < primaryStroke.size(); index++){
                if(index < primaryStroke.size()-1) {
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(index + 1).x + shift,
                            primaryStroke.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(0).x + shift,
                            primaryStroke.get(0).y, whiteStrokePaint);
                }
            }

            for(int index = 0; index < secondaryStroke.size(); index++){
                if(index < secondaryStroke.size()-1) {
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(index + 1).x + shift,
                            secondaryStroke.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(0).x + shift,
                            secondaryStroke.get(0).y, whiteStrokePaint);
                }
            }
        }else if(type == 3){
            // Type 3: same outline as types 1 and 2, then a left-pointing arrow inside.
            for(int index = 0; index < primaryStroke.size(); index++){
                if(index < primaryStroke.size()-1) {
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(index + 1).x + shift,
                            primaryStroke.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(0).x + shift,
                            primaryStroke.get(0).y, whiteStrokePaint);
                }
            }

            for(int index = 0; index < secondaryStroke.size(); index++){
                if(index < secondaryStroke.size()-1) {
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(index + 1).x + shift,
                            secondaryStroke.get(index + 1).y, whiteStrokePaint);
                }else{
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(0).x + shift,
                            secondaryStroke.get(0).y, whiteStrokePaint);
                }
            }

            //draw arrow pointing left inside
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift - bounds.width()/16, bounds.centerY() + bounds.height()/16, whiteStrokePaint);

            // Mirror of the type 1 head: the tip sits an eighth of the width left of center and
            // the head lines run back to a sixteenth left of center.
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift - bounds.width()/16, bounds.centerY() - bounds.height()/16, whiteStrokePaint);

            // The shaft spans the same two eighths of width as in type 1, now with the tip at its
            // left end.
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), whiteStrokePaint);
        }
    }

    /**
     * Draws in three layers, the ring first, then the caption, then the glyph on top; every x gets
     * shift and no y does, and context is used only to look up caption strings. The ring has
     * radius width / 1.8, so with a width of 90 it is 50 px and reaches 5 px past the padded left
     * and right edges.
     */
    public void drawIconWithLabel(Canvas canvas, float shift, Context context){
        //draw circle
        canvas.drawCircle(bounds.centerX() + shift, bounds.centerY(), bounds.width()/1.8f, strokePaint);

        // Only the caption color is read again from ProjectState here, while strokePaint keeps its
        // color from construction. For type 3 without high contrast, this branch runs on each call
        // whenever the accent is not blue, setting the accent and then blue again.
        if(labelPaint.getColor() != ProjectState.accentColor){
            labelPaint.setColor(ProjectState.accentColor);

            if(type == 3 && !ProjectState.highContrast){
                labelPaint.setColor(Color.BLUE);
            }
        }

        //draw label in the selected language
        if(ProjectState.language == 1){
            // Language codes 1 to 8 each select four string resources by suffix, and each branch
            // below follows this same layout; any other code draws no caption but still draws ring
            // and glyph.
            if(type == 0){
                // Centered by subtracting half the measured text width from labelBounds.centerX;
                // the baseline sits three line heights, descent minus ascent, below
                // labelBounds.bottom, so a 35 px line height puts it 105 px below.
                canvas.drawText(context.getString(R.string.DOCUMENTS_US), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_US))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_US), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_US))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_US), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_US))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_US), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_US))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 2){
            // Same placement as code 1, using the resources with the ES suffix.
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_ES), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_ES))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_ES), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_ES))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_ES), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_ES))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_ES), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_ES))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 3){
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_FR), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_FR))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_FR), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_FR))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_FR), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_FR))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_FR), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_FR))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 4){
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_IT), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_IT))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_IT), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_IT))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_IT), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_IT))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_IT), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_IT))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 5){
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_DU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_DU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_DU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_DU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_DU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_DU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_DU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_DU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 6){
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_RU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_RU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_RU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_RU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_RU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_RU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_RU), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_RU))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 7){
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_GE), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_GE))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_GE), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_GE))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_GE), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_GE))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_GE), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_GE))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }else if(ProjectState.language == 8){
            if(type == 0){
                canvas.drawText(context.getString(R.string.DOCUMENTS_IN), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.DOCUMENTS_IN))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 1){
                canvas.drawText(context.getString(R.string.EXPORT_IN), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.EXPORT_IN))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 2){
                canvas.drawText(context.getString(R.string.BUILD_IN), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.BUILD_IN))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }else if(type == 3){
                canvas.drawText(context.getString(R.string.IMPORT_IN), labelBounds.centerX() - labelPaint.measureText(context.getString(R.string.IMPORT_IN))/2 + shift, labelBounds.bottom + 3*(labelPaint.descent() - labelPaint.ascent()), labelPaint);
            }
        }

        //draw stroke after
        if(type == 0){
            // Same vertex loops as in drawStrokes but with strokePaint, drawn last so the glyph
            // sits on top of the ring and caption.
            for(int index = 0; index < primaryLoop.size(); index++){
                if(index < primaryLoop.size()-1) {
                    canvas.drawLine(primaryLoop.get(index).x + shift, primaryLoop.get(index).y, primaryLoop.get(index + 1).x + shift,
                            primaryLoop.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(primaryLoop.get(index).x + shift, primaryLoop.get(index).y, primaryLoop.get(0).x + shift,
                            primaryLoop.get(0).y, strokePaint);
                }
            }

            for(int index = 0; index < secondaryLoop.size(); index++){
                if(index < secondaryLoop.size()-1) {
                    canvas.drawLine(secondaryLoop.get(index).x + shift, secondaryLoop.get(index).y, secondaryLoop.get(index + 1).x + shift,
                            secondaryLoop.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(secondaryLoop.get(index).x + shift, secondaryLoop.get(index).y, secondaryLoop.get(0).x + shift,
                            secondaryLoop.get(0).y, strokePaint);
                }
            }
        }else if(type == 1){
            // Type 1 outline and right-pointing arrow, same geometry as in drawStrokes.
            for(int index = 0; index < primaryStroke.size(); index++){
                if(index < primaryStroke.size()-1) {
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(index + 1).x + shift,
                            primaryStroke.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(0).x + shift,
                            primaryStroke.get(0).y, strokePaint);
                }
            }

            for(int index = 0; index < secondaryStroke.size(); index++){
                if(index < secondaryStroke.size()-1) {
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(index + 1).x + shift,
                            secondaryStroke.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(0).x + shift,
                            secondaryStroke.get(0).y, strokePaint);
                }
            }

            //draw arrow pointing right inside
            canvas.drawLine(bounds.centerX() + shift + bounds.width()/16, bounds.centerY() - bounds.height()/16,
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), strokePaint);
            canvas.drawLine(bounds.centerX() + shift + bounds.width()/16, bounds.centerY() + bounds.height()/16,
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), strokePaint);
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), strokePaint);
        }else if(type == 2){
            // Type 2 outline and corner triangle only.
            for(int index = 0; index < primaryStroke.size(); index++){
                if(index < primaryStroke.size()-1) {
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(index + 1).x + shift,
                            primaryStroke.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(0).x + shift,
                            primaryStroke.get(0).y, strokePaint);
                }
            }

            for(int index = 0; index < secondaryStroke.size(); index++){
                if(index < secondaryStroke.size()-1) {
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(index + 1).x + shift,
                            secondaryStroke.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(0).x + shift,
                            secondaryStroke.get(0).y, strokePaint);
                }
            }
        }
        else if(type == 3){
            // Type 3 outline followed by the left-pointing arrow.
            for(int index = 0; index < primaryStroke.size(); index++){
                if(index < primaryStroke.size()-1) {
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(index + 1).x + shift,
                            primaryStroke.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(primaryStroke.get(index).x + shift, primaryStroke.get(index).y, primaryStroke.get(0).x + shift,
                            primaryStroke.get(0).y, strokePaint);
                }
            }

            for(int index = 0; index < secondaryStroke.size(); index++){
                if(index < secondaryStroke.size()-1) {
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(index + 1).x + shift,
                            secondaryStroke.get(index + 1).y, strokePaint);
                }else{
                    canvas.drawLine(secondaryStroke.get(index).x + shift, secondaryStroke.get(index).y, secondaryStroke.get(0).x + shift,
                            secondaryStroke.get(0).y, strokePaint);
                }
            }

            //draw arrow pointing left inside
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift - bounds.width()/16, bounds.centerY() + bounds.height()/16,
                    strokePaint);

            // Upper head line of the left arrow, ending a sixteenth of the height above center.
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift - bounds.width()/16, bounds.centerY() - bounds.height()/16,
                    strokePaint);

            // Shaft from an eighth of the width left of center to an eighth right of it.
            canvas.drawLine(bounds.centerX() + shift - bounds.width()/8, bounds.centerY(),
                    bounds.centerX() + shift + bounds.width()/8, bounds.centerY(), strokePaint);
        }

    }

    /**
     * Padded left edge in unshifted coordinates.
     */
    public float getLeft() {
        return left;
    }

    /**
     * Padded right edge in unshifted coordinates.
     */
    public float getRight() {
        return right;
    }

    /**
     * Padded width; inputs 0 and 100 at zoom 2 give 90.
     */
    public float getWidth(){
        return abs(right - left);
    }

    /**
     * Padded height, reduced by four paddings instead of two; inputs 0 and 120 at zoom 2 give 100.
     */
    public float getHeight(){
        return abs(bottom - top);
    }

    /**
     * Center of the unshifted padded bounds, which is also where the caption is centered.
     */
    public float getCenterX(){
        return bounds.centerX();
    }
}
