/*
 * Plots up to three scrolling channel traces on an Android Canvas in the style of an oscilloscope,
 * with a tick grid, a time axis, per-division scale texts and optional cursor readouts. Readings
 * arrive through the addChannel…Event methods, which only queue them; each draw call first renders
 * the current traces and then drains every queue into the matching addChannel…Sample method, so a
 * queued reading shows up one call later. Each sample method keeps a channel's raw (time, value)
 * list and its screen-point list the same length, capped at 500, and rescales the stored points
 * whenever that channel's largest magnitude changes. The clear methods and reset empty the lists,
 * while many scratch paths, points and loop strides are shared by all three channels.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * Keeps all drawing state in fields rather than locals: geometry fixed at construction,
 * per-channel sample, point and event lists, paints, and scratch points and strides reused on
 * every frame. Channels one, two and three are handled by three near-identical copies of the same
 * code, so a change to one channel's scaling, trimming or drawing normally has to be repeated in
 * the other two copies to keep the channels consistent.
 */
public class ScopeView {
    /**
     * Plot area, inset 25dp (through dpToPixels) from the left, right and bottom of the
     * constructor's bounds, with its top at the given top. Traces, ticks, borders, cursors and
     * time labels are all placed relative to it, and getGridRect hands out this same instance.
     */
    private RectF gridRect = new RectF();

    /**
     * Background rectangle; it reaches 50dp above the grid top so that it also covers labelRect,
     * the band holding the scale and channel texts.
     */
    private RectF boundsRect = new RectF();
    private Paint gridPaint = new Paint();
    private Paint backgroundPaint = new Paint();
    /**
     * Tick anchors: indexes 0 to 39 sit on the grid's left edge and 40 to 79 on its right edge,
     * index j and 40 + j at the same height, spaced plotHeight / 40 down from the top. The array
     * length, 80, also serves as the divisor in the per-division and cursor value formulas.
     */
    private PointF[] verticalTicks = new PointF[40 * 2];
    /**
     * Grid width in pixels, fixed by the constructor; plotWidth / 500 is the horizontal spacing
     * between consecutive trace points of every channel.
     */
    private float plotWidth = 0;
    private float plotHeight = 0;
    /**
     * Column anchors: indexes 0 to 499 lie on the grid top and 500 to 999 on the grid bottom, each
     * plotWidth / 500 apart. Half the length, 500, also caps how many points each channel keeps,
     * so a full trace covers the grid width.
     */
    private PointF[] samplePoints = new PointF[500 * 2];
    private Paint tickPaint = new Paint();
    /**
     * Channel one screen points in arrival order. x is absolute (index times plotWidth / 500 plus
     * margin); y is an offset from the horizontal center line, added to the grid's center only at
     * draw time, and is kept proportional to the sample value divided by channelOneVolts.
     */
    private ArrayList<PointF> channelOnePoints = new ArrayList<>();
    /**
     * Channel one raw readings stored as (time, value) in a PointF, narrowed to float. It grows
     * and is trimmed together with channelOnePoints, so index i in both lists refers to the same
     * reading; the time labels and the cursor rely on that.
     */
    private ArrayList<PointF> channelOneSamples = new ArrayList<>();
    /**
     * Twice the largest absolute value among channelOneSamples, recomputed whenever a sample is
     * added. Stored y values are relative to it, and the /div and cursor texts for channel one are
     * derived from it; it is zero while every kept sample is zero.
     */
    private double channelOneVolts = 0;
    /**
     * Scale that was in effect before the latest sample, kept so the existing points can be
     * rescaled by the ratio old over new.
     */
    private double channelOnePrevVolts = 0;
    private Paint channelOnePaint = new Paint();
    /**
     * Band above the grid, as wide as the grid, holding the time-per-division text, the three /div
     * texts and the three channel names.
     */
    private RectF labelRect = new RectF();
    /**
     * Red bold paint for the time labels under the traces and the time-per-division text.
     */
    private Paint timeTextPaint = new Paint();
    //channel1
    private Paint channelOneTextPaint = new Paint();
    //channel2
    private Paint channelTwoTextPaint = new Paint();
    //channel3
    private Paint channelThreeTextPaint = new Paint();
    /**
     * Reused holder for each formatted time label while the time axis is drawn.
     */
    private String labelScratch = "";
    private String channelOneLabel = "";
    private String channelTwoLabel = "";

    private Paint channelTwoPaint = new Paint();
    private ArrayList<PointF> channelTwoPoints  = new ArrayList<>();
    private ArrayList<PointF> channelTwoSamples = new ArrayList<>();
    private double channelTwoVolts = 0;
    private double channelTwoPrevVolts = 0;
    /**
     * Scale value shared by all three sample methods. Each addChannel…Sample overwrites it with
     * its own channel's doubled maximum before using it, so it only carries meaning within that
     * call; the clear methods and reset set it back to zero.
     */
    private double scaleMax = 0;
    /**
     * Channel one readings waiting to be plotted. addChannelOneEvent appends at the end; draw
     * takes entries from the front and feeds each one to addChannelOneSample.
     */
    private ArrayList<Sample> channelOneEvents = new ArrayList<>();
    private ArrayList<Sample> channelTwoEvents = new ArrayList<>();
    /**
     * Queue size read when draining starts; it bounds how many entries a single draw call
     * consumes.
     */
    private int channelOneEventCount = 0;
    private int channelTwoEventCount = 0;
    /**
     * Per-frame copy of channelOnePoints made by copyPoints; it supplies the trace path and the x
     * positions of the time labels.
     */
    private ArrayList<PointF> channelOnePath = new ArrayList<>();
    private ArrayList<PointF> channelTwoPath = new ArrayList<>();
    private Paint borderPaint = new Paint();
    private float margin = 0;
    /**
     * Path reused for channel one and then channel three. Each trace resets it before building,
     * which works because channel one's path has already been drawn when channel three resets it.
     */
    private Path curvePath = new Path();
    /**
     * Scratch points shared by all three trace loops: prevPoint holds the last point placed in the
     * path and curPoint the one being added, while midX and midY below hold their midpoint.
     */
    private PointF prevPoint = new PointF(0, 0);
    private PointF curPoint = new PointF(0, 0);
    private float midX = 0;
    private float midY = 0;
    /**
     * Path used for channel two only.
     */
    private Path channelTwoCurve = new Path();
    /**
     * Strides for the unrolled loops: each is set to 8 while at least nine items remain and to 1
     * for the tail. channelOneStep is also borrowed by the channel three trace loop, and scaleStep
     * and shiftStep are shared by the channel two and channel three sample methods.
     */
    private int channelOneStep = 1;
    private int channelTwoStep = 1;
    private int scaleStep = 1;
    private int shiftStep = 1;
    private int channelOneScaleStep = 1;
    private int channelOneShiftStep = 1;
    /**
     * Strides for draining the event queues; eventStep serves channel one and then channel three,
     * eventStepTwo serves channel two.
     */
    private int eventStep = 1;
    private int eventStepTwo = 1;

    /**
     * Fill paints for the dot marking each trace's newest point, in the channel colours.
     */
    private Paint channelOneDotPaint = new Paint();
    private Paint channelTwoDotPaint = new Paint();
    /**
     * Bold 15dp paints in the channel colours for the cursor values and the /div texts.
     */
    private Paint channelOneLabelPaint = new Paint();
    private Paint channelTwoLabelPaint = new Paint();
    private ArrayList<PointF> channelThreePoints = new ArrayList<>();
    private ArrayList<PointF> channelThreeSamples = new ArrayList<>();
    private double channelThreeVolts = 0;
    private double channelThreePrevVolts  = 0;
    private Paint channelThreePaint = new Paint();
    private Paint channelThreeDotPaint = new Paint();
    private Paint channelThreeLabelPaint = new Paint();
    private ArrayList<Sample> channelThreeEvents = new ArrayList<>();
    private int channelThreeEventCount = 0;
    private ArrayList<PointF> channelThreePath = new ArrayList<>();
    private String channelThreeLabel = "";
    private String channelOneUnit = "";
    private String channelTwoUnit = "";
    private String channelThreeUnit = "";
    /**
     * Index into the matching points list whose value is shown as a cursor, or -1 for no cursor.
     * draw also skips a cursor whose index is not below the list's current size. Only reset
     * changes these values here.
     */
    private int selectedChannelOne = -1;
    private int selectedChannelTwo = -1;
    private int selectedChannelThree = -1;
    private Paint cursorPaintRed = new Paint();
    /**
     * Ring paints for the cursor circles, one per channel colour.
     */
    private Paint cursorPaintOne = new Paint();
    private Paint cursorPaintTwo = new Paint();
    private Paint cursorPaintThree = new Paint();
    /**
     * Vertical fill factor applied when readings become points. The /div and cursor formulas
     * multiply by 2 / probeAttenuation, which cancels it, so for any value of this field the
     * printed numbers stay consistent with the drawn tick spacing and point heights.
     */
    private float probeAttenuation = 0.75f;

    /**
     * Fixes all geometry once from the given bounds and Board.zoom, so a new size or zoom needs a
     * new instance. Example with Board.zoom 2 (1dp maps to 1 pixel) and bounds 0, 100, 1000, 600:
     * the grid runs from x 25 to 975 and y 100 to 575, giving plotWidth 950 and plotHeight 475,
     * and the background starts at y 50.
     */
    public ScopeView(float left, float top, float right, float bottom){
        boundsRect.left = left;
        // The background and labelRect extend 50dp above the given top, so the texts are drawn
        // above the grid rather than inside it.
        boundsRect.top = top - dpToPixels(50);
        boundsRect.right = right;
        boundsRect.bottom = bottom;
        // The 25dp inset applies to the left, right and bottom; the grid top is the given top
        // itself.
        margin = dpToPixels(25);
        float leftGrid = left + margin;
        float rightGrid = right - margin;
        float bottomGrid = bottom - margin;
        // From here on margin is the grid's left edge, where each trace's first point sits
        margin = leftGrid;
        gridRect.left = leftGrid;
        gridRect.top = top;
        gridRect.right = rightGrid;
        gridRect.bottom = bottomGrid;
        plotWidth = rightGrid - leftGrid;
        plotHeight = bottomGrid - top;
        // Greys built with rgbColor; these inputs give 0xFF282828 for the background and
        // 0xFF303030 for the grid.
        backgroundPaint.setColor(rgbColor(40, 40, 40));
        backgroundPaint.setAntiAlias(true);
        gridPaint.setColor(rgbColor(48, 48, 48));
        gridPaint.setAntiAlias(true);
        tickPaint.setColor(Color.LTGRAY);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(dpToPixels((float) 2.5));
        tickPaint.setAntiAlias(true);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPixels((float) 2.5));
        borderPaint.setAntiAlias(true);
        // Traces are stroked 4dp wide in green, cyan and magenta for channels one, two and three;
        // the same colour order is used for the dots, cursors and labels below.
        channelOnePaint.setColor(Color.GREEN);
        channelOnePaint.setStyle(Paint.Style.STROKE);
        channelOnePaint.setStrokeWidth(dpToPixels(4));
        channelOnePaint.setAntiAlias(true);
        channelTwoPaint.setColor(Color.CYAN);
        channelTwoPaint.setStyle(Paint.Style.STROKE);
        channelTwoPaint.setStrokeWidth(dpToPixels(4));
        channelTwoPaint.setAntiAlias(true);
        channelThreePaint.setColor(Color.MAGENTA);
        channelThreePaint.setStyle(Paint.Style.STROKE);
        channelThreePaint.setStrokeWidth(dpToPixels(4));
        channelThreePaint.setAntiAlias(true);
        channelOneLabelPaint.setColor(Color.GREEN);
        channelOneLabelPaint.setTextSize(dpToPixels(15));
        channelOneLabelPaint.setAntiAlias(true);
        channelOneLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        channelTwoLabelPaint.setColor(Color.CYAN);
        channelTwoLabelPaint.setTextSize(dpToPixels(15));
        channelTwoLabelPaint.setAntiAlias(true);
        channelTwoLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        channelThreeLabelPaint.setColor(Color.MAGENTA);
        channelThreeLabelPaint.setTextSize(dpToPixels(15));
        channelThreeLabelPaint.setAntiAlias(true);
        channelThreeLabelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        channelOneDotPaint.setColor(Color.GREEN);
        channelOneDotPaint.setAntiAlias(true);
        channelTwoDotPaint.setColor(Color.CYAN);
        channelTwoDotPaint.setAntiAlias(true);
        channelThreeDotPaint.setColor(Color.MAGENTA);
        channelThreeDotPaint.setAntiAlias(true);
        // Cursor rings are 3dp strokes; the red one is configured along with the three channel
        // colours.
        cursorPaintRed.setColor(Color.RED);
        cursorPaintRed.setStyle(Paint.Style.STROKE);
        cursorPaintRed.setStrokeWidth(dpToPixels(3));
        cursorPaintRed.setAntiAlias(true);
        cursorPaintOne.setColor(Color.GREEN);
        cursorPaintOne.setStyle(Paint.Style.STROKE);
        cursorPaintOne.setStrokeWidth(dpToPixels(3));
        cursorPaintOne.setAntiAlias(true);
        cursorPaintTwo.setColor(Color.CYAN);
        cursorPaintTwo.setStyle(Paint.Style.STROKE);
        cursorPaintTwo.setStrokeWidth(dpToPixels(3));
        cursorPaintTwo.setAntiAlias(true);
        cursorPaintThree.setColor(Color.MAGENTA);
        cursorPaintThree.setStyle(Paint.Style.STROKE);
        cursorPaintThree.setStrokeWidth(dpToPixels(3));
        cursorPaintThree.setAntiAlias(true);

        // The band spans the grid's width and fills the 50dp between the background top and the
        // grid top; every text in it is placed relative to its vertical center.
        labelRect.left = leftGrid;
        labelRect.right = rightGrid;
        labelRect.top = top - dpToPixels(50);
        labelRect.bottom = top;
        timeTextPaint.setColor(Color.RED);
        timeTextPaint.setTextSize(dpToPixels(15));
        timeTextPaint.setAntiAlias(true);
        timeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        channelOneTextPaint.setColor(Color.GREEN);
        channelOneTextPaint.setTextSize(dpToPixels(15));
        channelOneTextPaint.setAntiAlias(true);
        channelOneTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        channelTwoTextPaint.setColor(Color.CYAN);
        channelTwoTextPaint.setTextSize(dpToPixels(15));
        channelTwoTextPaint.setAntiAlias(true);
        channelTwoTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        channelThreeTextPaint.setColor(Color.MAGENTA);
        channelThreeTextPaint.setTextSize(dpToPixels(15));
        channelThreeTextPaint.setAntiAlias(true);
        channelThreeTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // One pass fills both anchor arrays: 500 columns for the bottom ticks and, during the
        // first 40 iterations, 40 rows for the side ticks. Example with plotWidth 950 and a grid
        // left of 25: column 50 sits at 25 + 950 / 500 * 50 = 120.
        for(int i=0;i<samplePoints.length/2;i++){
            samplePoints[i] = new PointF(plotWidth /(samplePoints.length/2) * i + leftGrid, top);
            samplePoints[samplePoints.length/2 + i] = new PointF(plotWidth /(samplePoints.length/2) * i + leftGrid, bottomGrid);
            // Row 20 falls exactly plotHeight / 2 below the top, where draw puts the full-width
            // center line. Example with top 100 and plotHeight 475: 475 / 40 * 20 + 100 = 337.5,
            // the grid's vertical center.
            if(i < verticalTicks.length/2) {
                verticalTicks[i] = new PointF(leftGrid, plotHeight / (verticalTicks.length/2) * i + top);
                verticalTicks[verticalTicks.length/2 + i] = new PointF(rightGrid, plotHeight / (verticalTicks.length/2) * i + top);
            }

        }
    }

    /**
     * Returns the magnitude by a sign test. A NaN input fails the comparison and comes back as
     * NaN, and because every comparison with NaN is false, the maximum searches in the sample
     * methods never pick it up.
     */
    private double abs(double value){
        if(value < 0){
            return -value;
        }
        else{
            return value;
        }
    }

    /**
     * Converts dp to pixels as half the value times the static Board.zoom, read on every call, so
     * sizes computed during draw (tick lengths, dot and ring radii, text offsets) follow the
     * current zoom, while geometry and paint sizes set in the constructor keep the zoom of that
     * time. Example: 15dp at zoom 3 gives 22.5 pixels.
     */
    private float dpToPixels(float dp){
        return dp/2 * Board.zoom;
    }

    /**
     * Packs red, green and blue into an opaque ARGB int; only the low 8 bits of each component are
     * kept by the masks, so a component of 256 contributes nothing. Example: 40, 40, 40 gives
     * 0xFF282828.
     */
    private int rgbColor(int red,int green,int blue){
        return (0xFF000000) | ((red << 16) & 0xFF0000) | ((green << 8) & 0xFF00) | (blue & 0xFF);
    }

    // Returns a point-by-point copy of the list, so drawing does not touch the live data.
    private ArrayList<PointF> copyPoints(ArrayList<PointF> pointList){
        ArrayList<PointF> scaledPointsList = new ArrayList<>();

        if(pointList.size() > 0){
            int step;
            // Copies eight points per pass while at least nine remain, then one at a time, keeping
            // the original order; the result always has the input's size, and an empty input gives
            // an empty list. Example with 20 points: passes start at 0 and 8, then 16, 17, 18 and
            // 19 are copied singly.
            for(int i=0;i<pointList.size();i+=step) {
                if (i + 8 < pointList.size()) {
                    step = 8;
                    PointF scaledPointA = new PointF(pointList.get(i).x, pointList.get(i).y);
                    PointF scaledPointB = new PointF(pointList.get(i + 1).x, pointList.get(i + 1).y);
                    PointF scaledPointC = new PointF(pointList.get(i + 2).x, pointList.get(i + 2).y);
                    PointF scaledPointD = new PointF(pointList.get(i + 3).x, pointList.get(i + 3).y);
                    PointF scaledPointE = new PointF(pointList.get(i + 4).x, pointList.get(i + 4).y);
                    PointF scaledPointF = new PointF(pointList.get(i + 5).x, pointList.get(i + 5).y);
                    PointF scaledPointG = new PointF(pointList.get(i + 6).x, pointList.get(i + 6).y);
                    PointF scaledPointH = new PointF(pointList.get(i + 7).x, pointList.get(i + 7).y);
                    scaledPointsList.add(scaledPointA);
                    scaledPointsList.add(scaledPointB);
                    scaledPointsList.add(scaledPointC);
                    scaledPointsList.add(scaledPointD);
                    scaledPointsList.add(scaledPointE);
                    scaledPointsList.add(scaledPointF);
                    scaledPointsList.add(scaledPointG);
                    scaledPointsList.add(scaledPointH);
                } else {
                    step = 1;
                    PointF scaledPoint = new PointF(pointList.get(i).x, pointList.get(i).y);
                    scaledPointsList.add(scaledPoint);
                }
            }
        }
        return scaledPointsList;
    }

    /**
     * Empties every channel's samples, points and queued events, zeros their scales and the shared
     * scaleMax, and drops all three cursors. The Board-driven labels are not touched, since draw
     * rebuilds them on each rendering pass anyway.
     */
    public void reset(){
        channelOneSamples.clear();
        channelOnePrevVolts = 0;
        channelOneVolts = 0;
        channelOnePoints.clear();
        channelOneEvents.clear();
        channelTwoSamples.clear();
        channelTwoPrevVolts = 0;
        channelTwoVolts = 0;
        channelTwoPoints.clear();
        channelTwoEvents.clear();
        channelThreeSamples.clear();
        channelThreePrevVolts = 0;
        channelThreeVolts = 0;
        channelThreePoints.clear();
        channelThreeEvents.clear();

        selectedChannelOne = -1;
        selectedChannelTwo = -1;
        selectedChannelThree = -1;
        scaleMax = 0;
    }

    /**
     * Queues a channel three reading without plotting it; the next draw call converts it through
     * addChannelThreeSample after rendering, so it appears on the draw after that.
     */
    public void addChannelThreeEvent(double volts, double time){
        channelThreeEvents.add(new Sample(volts, time));
    }

    /**
     * Renders the view when draw is true and then, in either case, drains the three event queues
     * into samples, so draw(canvas, false) advances the data without touching the canvas. The
     * whole body sits in one try block: an exception anywhere is printed and ends the call, so one
     * thrown during rendering also skips that call's draining.
     */
    public void draw(Canvas canvas, boolean draw){
        try {
            if (draw) {
                // The background goes first so everything else paints over it; it covers both the
                // grid and the label band above it.
                canvas.drawRect(boundsRect, backgroundPaint);

                // Labels and units are rebuilt from Board's channel settings on every draw. A value
                // of 10 gives VM and V, 11 gives AM and A, and anything else blanks both. The /div
                // and cursor texts therefore use the unit current at draw time.
                if (Board.channelOneType == 10){
                    channelOneLabel = "VM" + Board.channelOneMeter;
                    channelOneUnit = "V";
                }
                else if (Board.channelOneType == 11){
                    channelOneLabel = "AM" + Board.channelOneMeter;
                    channelOneUnit = "A";
                }
                else{
                    channelOneLabel = "";
                    channelOneUnit = "";
                }
                if (Board.channelTwoType == 10){
                    channelTwoLabel = "VM" + Board.channelTwoMeter;
                    channelTwoUnit = "V";
                }
                else if (Board.channelTwoType == 11){
                    channelTwoLabel = "AM" + Board.channelTwoMeter;
                    channelTwoUnit = "A";
                }
                else{
                    channelTwoLabel = "";
                    channelTwoUnit = "";
                }
                if (Board.channelThreeType == 10){
                    channelThreeLabel = "VM" + Board.channelThreeMeter;
                    channelThreeUnit = "V";
                }
                else if (Board.channelThreeType == 11){
                    channelThreeLabel = "AM" + Board.channelThreeMeter;
                    channelThreeUnit = "A";
                }
                else{
                    channelThreeLabel = "";
                    channelThreeUnit = "";
                }
                // The grid fill covers the background inside gridRect before any line is drawn on
                // it.
                canvas.drawRect(gridRect, gridPaint);

                // Walks the 40 left-edge rows ten per pass. Every row except 20
                // (verticalTicks.length / 4) gets the same 7.5dp tick pointing into the grid,
                // while row 20 is drawn across to its right-edge twin as the center line that all
                // traces are plotted around.
                for(int i=0;i<verticalTicks.length/2;i+=10) {
                    if(i != verticalTicks.length/4) {
                        if(i % 10 == 0 && i != 0) {
                            canvas.drawLine(verticalTicks[i].x, verticalTicks[i].y, verticalTicks[i].x + dpToPixels((float) 7.5),
                                    verticalTicks[i].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i].x, verticalTicks[i].y, verticalTicks[i].x + dpToPixels((float) 7.5),
                                    verticalTicks[i].y, tickPaint);
                        }
                    }
                    else{
                        // Row 20 joins verticalTicks[20] to verticalTicks[60]; both lie at top +
                        // plotHeight / 2, the same offset the trace loops add to every stored y.
                        canvas.drawLine(verticalTicks[i].x, verticalTicks[i].y, verticalTicks[verticalTicks.length/2 + i].x,
                                verticalTicks[verticalTicks.length/2 + i].y, tickPaint);
                    }
                    // The same test repeats for rows i + 1 to i + 9; since i advances by ten from
                    // 0, each of the 40 rows is visited once and only row 20 reaches the
                    // full-width branch.
                    if(i+1 != verticalTicks.length/4) {
                        if((i+1) % 10 == 0 && i + 1 != 0) {
                            canvas.drawLine(verticalTicks[i + 1].x, verticalTicks[i + 1].y, verticalTicks[i + 1].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 1].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 1].x, verticalTicks[i + 1].y, verticalTicks[i + 1].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 1].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 1].x, verticalTicks[i + 1].y, verticalTicks[i + 1 + verticalTicks.length/2].x,
                                verticalTicks[i + 1 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+2 != verticalTicks.length/4) {
                        if((i+2) % 10 == 0 && i + 2 != 0) {
                            canvas.drawLine(verticalTicks[i + 2].x, verticalTicks[i + 2].y, verticalTicks[i + 2].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 2].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 2].x, verticalTicks[i + 2].y, verticalTicks[i + 2].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 2].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 2].x, verticalTicks[i + 2].y, verticalTicks[i + 2 + verticalTicks.length/2].x,
                                verticalTicks[i + 2 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+3 != verticalTicks.length/4) {
                        if((i+3) % 10 == 0 && i + 3 != 0) {
                            canvas.drawLine(verticalTicks[i + 3].x, verticalTicks[i + 3].y, verticalTicks[i + 3].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 3].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 3].x, verticalTicks[i + 3].y, verticalTicks[i + 3].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 3].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 3].x, verticalTicks[i + 3].y, verticalTicks[i + 3 + verticalTicks.length/2].x,
                                verticalTicks[i + 3 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+4 != verticalTicks.length/4) {
                        if((i+4) % 10 == 0 && i + 4 != 0) {
                            canvas.drawLine(verticalTicks[i + 4].x, verticalTicks[i + 4].y, verticalTicks[i + 4].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 4].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 4].x, verticalTicks[i + 4].y, verticalTicks[i + 4].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 4].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 4].x, verticalTicks[i + 4].y, verticalTicks[i + 4 + verticalTicks.length/2].x,
                                verticalTicks[i + 4 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+5 != verticalTicks.length/4) {
                        if((i+5) % 10 == 0 && i + 5 != 0) {
                            canvas.drawLine(verticalTicks[i + 5].x, verticalTicks[i + 5].y, verticalTicks[i + 5].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 5].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 5].x, verticalTicks[i + 5].y, verticalTicks[i + 5].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 5].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 5].x, verticalTicks[i + 5].y, verticalTicks[i + 5 + verticalTicks.length/2].x,
                                verticalTicks[i + 5 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+6 != verticalTicks.length/4) {
                        if((i+6) % 10 == 0 && i + 6 != 0) {
                            canvas.drawLine(verticalTicks[i + 6].x, verticalTicks[i + 6].y, verticalTicks[i + 6].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 6].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 6].x, verticalTicks[i + 6].y, verticalTicks[i + 6].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 6].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 6].x, verticalTicks[i + 6].y, verticalTicks[i + 6 + verticalTicks.length/2].x,
                                verticalTicks[i + 6 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+7 != verticalTicks.length/4) {
                        if((i+7) % 10 == 0 && i + 7 != 0) {
                            canvas.drawLine(verticalTicks[i + 7].x, verticalTicks[i + 7].y, verticalTicks[i + 7].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 7].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 7].x, verticalTicks[i + 7].y, verticalTicks[i + 7].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 7].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 7].x, verticalTicks[i + 7].y, verticalTicks[i + 7 + verticalTicks.length/2].x,
                                verticalTicks[i + 7 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+8 != verticalTicks.length/4) {
                        if((i+8) % 10 == 0 && i + 8 != 0) {
                            canvas.drawLine(verticalTicks[i + 8].x, verticalTicks[i + 8].y, verticalTicks[i + 8].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 8].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 8].x, verticalTicks[i + 8].y, verticalTicks[i + 8].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 8].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 8].x, verticalTicks[i + 8].y, verticalTicks[i + 8 + verticalTicks.length/2].x,
                                verticalTicks[i + 8 + verticalTicks.length/2].y, tickPaint);
                    }
                    if(i+9 != verticalTicks.length/4) {
                        if((i+9) % 10 == 0 && i + 9 != 0) {
                            canvas.drawLine(verticalTicks[i + 9].x, verticalTicks[i + 9].y, verticalTicks[i + 9].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 9].y, tickPaint);
                        }
                        else{
                            canvas.drawLine(verticalTicks[i + 9].x, verticalTicks[i + 9].y, verticalTicks[i + 9].x + dpToPixels((float) 7.5),
                                    verticalTicks[i + 9].y, tickPaint);
                        }
                    }
                    else{
                        canvas.drawLine(verticalTicks[i + 9].x, verticalTicks[i + 9].y, verticalTicks[i + 9 + verticalTicks.length/2].x,
                                verticalTicks[i + 9 + verticalTicks.length/2].y, tickPaint);
                    }
                }

                // Scans the 500 bottom-edge columns ten per pass and draws an upward 7.5dp tick at
                // every 50th column (samplePoints.length / 2 / 10), skipping column 0, which sits
                // on the left border. That gives nine ticks at 50, 100, ..., 450, splitting the
                // width into ten divisions that match the columns used for the time labels.
                for(int i=0;i<samplePoints.length/2;i+=10) {
                    if(i % (samplePoints.length/2/10) == 0 && i != 0 && i < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[samplePoints.length/2 + i].x, samplePoints[samplePoints.length/2 + i].y,
                                samplePoints[samplePoints.length/2 + i].x, samplePoints[samplePoints.length/2 + i].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+1) % (samplePoints.length/2/10) == 0 && i + 1 != 0 && i + 1 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 1 + samplePoints.length/2].x, samplePoints[i + 1 + samplePoints.length/2].y,
                                samplePoints[i + 1 + samplePoints.length/2].x, samplePoints[i + 1 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+2) % (samplePoints.length/2/10) == 0 && i + 2 != 0 && i + 2 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 2 + samplePoints.length/2].x, samplePoints[i + 2 + samplePoints.length/2].y,
                                samplePoints[i + 2 + samplePoints.length/2].x, samplePoints[i + 2 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+3) % (samplePoints.length/2/10) == 0 && i + 3 != 0 && i + 3 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 3 + samplePoints.length/2].x, samplePoints[i + 3 + samplePoints.length/2].y,
                                samplePoints[i + 3 + samplePoints.length/2].x, samplePoints[i + 3 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+4) % (samplePoints.length/2/10) == 0 && i + 4 != 0 && i + 4 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 4 + samplePoints.length/2].x, samplePoints[i + 4 + samplePoints.length/2].y,
                                samplePoints[i + 4 + samplePoints.length/2].x, samplePoints[i + 4 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+5) % (samplePoints.length/2/10) == 0 && i + 5 != 0 && i + 5 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 5 + samplePoints.length/2].x, samplePoints[i + 5 + samplePoints.length/2].y,
                                samplePoints[i + 5 + samplePoints.length/2].x, samplePoints[i + 5 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+6) % (samplePoints.length/2/10) == 0 && i + 6 != 0 && i + 6 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 6 + samplePoints.length/2].x, samplePoints[i + 6 + samplePoints.length/2].y,
                                samplePoints[i + 6 + samplePoints.length/2].x, samplePoints[i + 6 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+7) % (samplePoints.length/2/10) == 0 && i + 7 != 0 && i + 7 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 7 + samplePoints.length/2].x, samplePoints[i + 7 + samplePoints.length/2].y,
                                samplePoints[i + 7 + samplePoints.length/2].x, samplePoints[i + 7 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+8) % (samplePoints.length/2/10) == 0 && i + 8 != 0 && i + 8 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 8 + samplePoints.length/2].x, samplePoints[i + 8 + samplePoints.length/2].y,
                                samplePoints[i + 8 + samplePoints.length/2].x, samplePoints[i + 8 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                    if((i+9) % (samplePoints.length/2/10) == 0 && i + 9 != 0 && i + 9 < samplePoints.length/2) {
                        canvas.drawLine(samplePoints[i + 9 + samplePoints.length/2].x, samplePoints[i + 9 + samplePoints.length/2].y,
                                samplePoints[i + 9 + samplePoints.length/2].x, samplePoints[i + 9 + samplePoints.length/2].y - dpToPixels((float) 7.5), tickPaint);
                    }
                }
                // The four border sides use tickPaint and are drawn after the ticks and the center
                // line, so they lie on top of them.
                canvas.drawLine(gridRect.left, gridRect.top, gridRect.left, gridRect.bottom, tickPaint);
                canvas.drawLine(gridRect.left, gridRect.top, gridRect.right, gridRect.top, tickPaint);
                canvas.drawLine(gridRect.right, gridRect.top, gridRect.right, gridRect.bottom, tickPaint);
                canvas.drawLine(gridRect.left, gridRect.bottom, gridRect.right, gridRect.bottom, tickPaint);

                channelOnePath = copyPoints(channelOnePoints);
                if (channelOnePath != null) {
                    // Reset before the loop because the channel three loop further down leaves
                    // this shared stride at its last value.
                    channelOneStep = 1;
                    curvePath.reset();
                    // At least two points are needed; with a single point neither the curve nor
                    // the end dot is drawn for this channel.
                    if (channelOnePath.size() > 1) {
                        // prevPoint is seeded with the first point, shifted by gridRect.top +
                        // plotHeight / 2 to turn the stored center-relative y into canvas
                        // coordinates; the i == 0 step then sets it to the same values.
                        prevPoint.x = channelOnePath.get(0).x;
                        prevPoint.y = channelOnePath.get(0).y + gridRect.top + plotHeight / 2;
                        // Builds a smoothed curve through the midpoints of consecutive points:
                        // index 0 starts the path, index 1 adds a straight segment to the first
                        // midpoint, and each later index adds a quadratic segment with the
                        // previous point as control and the new midpoint as end. Example with
                        // shifted points (0, 0), (2, 4), (4, 0): moveTo (0, 0), lineTo (1, 2),
                        // quadTo control (2, 4) to (3, 2), and the closing lineTo reaches (4, 0).
                        for (int i = 0; i < channelOnePath.size(); i += channelOneStep) {
                            if (i + 8 < channelOnePath.size()) {
                                channelOneStep = 8;
                                curPoint.x = channelOnePath.get(i).x;
                                curPoint.y = channelOnePath.get(i).y + gridRect.top + plotHeight / 2;
                                // The index tests keep working inside the unrolled block because
                                // each copy compares its own offset, i + 1 to i + 7; only the
                                // first block, where i is 0, can meet the 0 and 1 cases.
                                if (i == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 1).x;
                                curPoint.y = channelOnePath.get(i + 1).y + gridRect.top + plotHeight / 2;
                                if (i + 1 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 1 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 2).x;
                                curPoint.y = channelOnePath.get(i + 2).y + gridRect.top + plotHeight / 2;
                                if (i + 2 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 2 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 3).x;
                                curPoint.y = channelOnePath.get(i + 3).y + gridRect.top + plotHeight / 2;
                                if (i + 3 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 3 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 4).x;
                                curPoint.y = channelOnePath.get(i + 4).y + gridRect.top + plotHeight / 2;
                                if (i + 4 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 4 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 5).x;
                                curPoint.y = channelOnePath.get(i + 5).y + gridRect.top + plotHeight / 2;
                                if (i + 5 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 5 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 6).x;
                                curPoint.y = channelOnePath.get(i + 6).y + gridRect.top + plotHeight / 2;
                                if (i + 6 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 6 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelOnePath.get(i + 7).x;
                                curPoint.y = channelOnePath.get(i + 7).y + gridRect.top + plotHeight / 2;
                                if (i + 7 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 7 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                            } else {
                                channelOneStep = 1;
                                curPoint.x = channelOnePath.get(i).x;
                                curPoint.y = channelOnePath.get(i).y + gridRect.top + plotHeight / 2;
                                if (i == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                            }
                        }
                        // Midpoint segments stop halfway to the last point, so this straight
                        // segment carries the curve onto it.
                        curvePath.lineTo(prevPoint.x, prevPoint.y);
                        canvas.drawPath(curvePath, channelOnePaint);
                        if (channelOnePath.size() > 0) {
                            // The dot marks the newest point, the one appended last by
                            // addChannelOneSample, using the same vertical shift as the path.
                            canvas.drawCircle(channelOnePath.get(channelOnePath.size() - 1).x, channelOnePath.get(channelOnePath.size() - 1).y + gridRect.top + plotHeight / 2,
                                    dpToPixels(5), channelOneDotPaint);
                        }
                    }
                }

                // Channel two repeats the channel one steps with its own path, stride and cyan
                // paint.
                channelTwoPath = copyPoints(channelTwoPoints);
                if (channelTwoPath != null) {
                    // Reset here so a stride left over from the previous frame does not skip
                    // points at the start of the loop.
                    channelTwoStep = 1;
                    channelTwoCurve.reset();
                    if (channelTwoPath.size() > 1) {
                        prevPoint.x = channelTwoPath.get(0).x;
                        prevPoint.y = channelTwoPath.get(0).y + gridRect.top + plotHeight / 2;
                        for (int i = 0; i < channelTwoPath.size(); i += channelTwoStep) {
                            if (i + 8 < channelTwoPath.size()) {
                                channelTwoStep = 8;
                                curPoint.x = channelTwoPath.get(i).x;
                                curPoint.y = channelTwoPath.get(i).y + gridRect.top + plotHeight / 2;
                                if (i == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 1).x;
                                curPoint.y = channelTwoPath.get(i + 1).y + gridRect.top + plotHeight / 2;
                                if (i + 1 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 1 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 2).x;
                                curPoint.y = channelTwoPath.get(i + 2).y + gridRect.top + plotHeight / 2;
                                if (i + 2 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 2 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 3).x;
                                curPoint.y = channelTwoPath.get(i + 3).y + gridRect.top + plotHeight / 2;
                                if (i + 3 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 3 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 4).x;
                                curPoint.y = channelTwoPath.get(i + 4).y + gridRect.top + plotHeight / 2;
                                if (i + 4 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 4 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 5).x;
                                curPoint.y = channelTwoPath.get(i + 5).y + gridRect.top + plotHeight / 2;
                                if (i + 5 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 5 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 6).x;
                                curPoint.y = channelTwoPath.get(i + 6).y + gridRect.top + plotHeight / 2;
                                if (i + 6 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 6 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelTwoPath.get(i + 7).x;
                                curPoint.y = channelTwoPath.get(i + 7).y + gridRect.top + plotHeight / 2;
                                if (i + 7 == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 7 == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                            } else {
                                channelTwoStep = 1;
                                curPoint.x = channelTwoPath.get(i).x;
                                curPoint.y = channelTwoPath.get(i).y + gridRect.top + plotHeight / 2;
                                if (i == 0) {
                                    channelTwoCurve.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        channelTwoCurve.lineTo(midX, midY);
                                    } else {
                                        channelTwoCurve.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                            }
                        }
                        channelTwoCurve.lineTo(prevPoint.x, prevPoint.y);
                        canvas.drawPath(channelTwoCurve, channelTwoPaint);
                        if (channelTwoPath.size() > 0) {
                            canvas.drawCircle(channelTwoPath.get(channelTwoPath.size() - 1).x, channelTwoPath.get(channelTwoPath.size() - 1).y + gridRect.top + plotHeight / 2,
                                    dpToPixels(5), channelTwoDotPaint);
                        }
                    }
                }

                // Channel three repeats the same steps but borrows curvePath and channelOneStep;
                // both are reset first, which relies on channel one's path having already been
                // passed to drawPath above.
                channelThreePath = copyPoints(channelThreePoints);
                if (channelThreePath != null) {
                    channelOneStep = 1;
                    curvePath.reset();
                    if (channelThreePath.size() > 1) {
                        prevPoint.x = channelThreePath.get(0).x;
                        prevPoint.y = channelThreePath.get(0).y + gridRect.top + plotHeight / 2;
                        for (int i = 0; i < channelThreePath.size(); i += channelOneStep) {
                            if (i + 8 < channelThreePath.size()) {
                                channelOneStep = 8;
                                curPoint.x = channelThreePath.get(i).x;
                                curPoint.y = channelThreePath.get(i).y + gridRect.top + plotHeight / 2;
                                if (i == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 1).x;
                                curPoint.y = channelThreePath.get(i + 1).y + gridRect.top + plotHeight / 2;
                                if (i + 1 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 1 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 2).x;
                                curPoint.y = channelThreePath.get(i + 2).y + gridRect.top + plotHeight / 2;
                                if (i + 2 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 2 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 3).x;
                                curPoint.y = channelThreePath.get(i + 3).y + gridRect.top + plotHeight / 2;
                                if (i + 3 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 3 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 4).x;
                                curPoint.y = channelThreePath.get(i + 4).y + gridRect.top + plotHeight / 2;
                                if (i + 4 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 4 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 5).x;
                                curPoint.y = channelThreePath.get(i + 5).y + gridRect.top + plotHeight / 2;
                                if (i + 5 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 5 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 6).x;
                                curPoint.y = channelThreePath.get(i + 6).y + gridRect.top + plotHeight / 2;
                                if (i + 6 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 6 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                                curPoint.x = channelThreePath.get(i + 7).x;
                                curPoint.y = channelThreePath.get(i + 7).y + gridRect.top + plotHeight / 2;
                                if (i + 7 == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i + 7 == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                            } else {
                                channelOneStep = 1;
                                curPoint.x = channelThreePath.get(i).x;
                                curPoint.y = channelThreePath.get(i).y + gridRect.top + plotHeight / 2;
                                if (i == 0) {
                                    curvePath.moveTo(curPoint.x, curPoint.y);
                                } else {
                                    midX = (prevPoint.x + curPoint.x) / 2;
                                    midY = (prevPoint.y + curPoint.y) / 2;
                                    if (i == 1) {
                                        curvePath.lineTo(midX, midY);
                                    } else {
                                        curvePath.quadTo(prevPoint.x, prevPoint.y, midX, midY);
                                    }
                                }
                                prevPoint.x = curPoint.x;
                                prevPoint.y = curPoint.y;
                            }
                        }
                        curvePath.lineTo(prevPoint.x, prevPoint.y);
                        canvas.drawPath(curvePath, channelThreePaint);
                        if (channelThreePath.size() > 0) {
                            canvas.drawCircle(channelThreePath.get(channelThreePath.size() - 1).x, channelThreePath.get(channelThreePath.size() - 1).y + gridRect.top + plotHeight / 2,
                                    dpToPixels(5), channelThreeDotPaint);
                        }
                    }
                }

                // Time labels come from the first channel that has samples, checked in the order
                // one, two, three. They go at indexes 50, 100, ... up to 450, the same columns as
                // the bottom ticks, but only where that many samples exist: a channel with 120
                // samples gets labels at 50 and 100 only.
                if (channelOneSamples.size() > 0) {
                    for (int i = (samplePoints.length / 2)/10; i < samplePoints.length / 2 && i < channelOneSamples.size(); i+=(samplePoints.length / 2)/10) {
                        // The label is the sample's time formatted with
                        // SiFormatter.formatWithPrefix plus "s", centered using the width without
                        // the "s" and placed at the x of the same index in the path copy; the
                        // indexes match because samples and points always share their length. The
                        // baseline sits four descents above the grid bottom, inside the grid.
                        labelScratch = SiFormatter.formatWithPrefix(channelOneSamples.get(i).x);
                        canvas.drawText(labelScratch + "s", channelOnePath.get(i).x - timeTextPaint.measureText(labelScratch) / 2,
                                gridRect.bottom - 4 * timeTextPaint.descent(), timeTextPaint);
                    }
                } else if (channelOneSamples.size() == 0 && channelTwoSamples.size() > 0) {
                    // Reached only while channel one is empty; x positions come from
                    // channelTwoPath instead.
                    for (int i = (samplePoints.length / 2)/10; i < samplePoints.length / 2 && i < channelTwoSamples.size(); i+=(samplePoints.length / 2)/10) {
                        labelScratch = SiFormatter.formatWithPrefix(channelTwoSamples.get(i).x);
                        canvas.drawText(labelScratch + "s", channelTwoPath.get(i).x - timeTextPaint.measureText(labelScratch) / 2,
                                gridRect.bottom - 4 * timeTextPaint.descent(), timeTextPaint);
                    }
                } else if (channelOneSamples.size() == 0 && channelTwoSamples.size() == 0 && channelThreeSamples.size() > 0) {
                    // Reached only while both other channels are empty; x positions come from
                    // channelThreePath.
                    for (int i = (samplePoints.length / 2)/10; i < samplePoints.length / 2 && i < channelThreeSamples.size(); i+=(samplePoints.length / 2)/10) {
                        labelScratch = SiFormatter.formatWithPrefix(channelThreeSamples.get(i).x);
                        canvas.drawText(labelScratch + "s", channelThreePath.get(i).x - timeTextPaint.measureText(labelScratch) / 2,
                                gridRect.bottom - 4 * timeTextPaint.descent(), timeTextPaint);
                    }
                }

                //draw cursor one
                if(selectedChannelOne != -1 && channelOnePoints.size() > 0 && selectedChannelOne < channelOnePoints.size()){
                    // The cursor text undoes the point scaling. With y = plotHeight * 0.75 * v /
                    // channelOneVolts the factors cancel to -v, the stored value with its sign
                    // flipped, so a point drawn above the center line reads as positive. Example:
                    // plotHeight 400, v 3, scale 6 gives y 150; -150 / 10 is -15, times 2 / 0.75
                    // is -40, times 6 / 80 is -3.
                    canvas.drawText(SiFormatter.formatWithPrefix(-channelOnePoints.get(selectedChannelOne).y / (gridRect.height() / 40) * (2 / probeAttenuation) * channelOneVolts / verticalTicks.length) + channelOneUnit,
                            gridRect.left + dpToPixels(10), gridRect.top + (channelOneLabelPaint.descent() - channelOneLabelPaint.ascent()), channelOneLabelPaint);
                    // The ring is centered on the live point, shifted by gridRect.centerY(), which
                    // equals the gridRect.top + plotHeight / 2 offset used for the traces because
                    // gridRect's height is plotHeight.
                    canvas.drawCircle(channelOnePoints.get(selectedChannelOne).x, channelOnePoints.get(selectedChannelOne).y + gridRect.centerY() ,dpToPixels((float) 7.5),cursorPaintOne);
                }
                //draw cursor two
                if(selectedChannelTwo != -1 && channelTwoPoints.size() > 0 && selectedChannelTwo < channelTwoPoints.size()){
                    // Channel two's value is centered on the grid by measuring the same formatted
                    // text it draws; channel one's sits at the left and channel three's is
                    // right-aligned, each with its baseline one text height below the grid top.
                    canvas.drawText(SiFormatter.formatWithPrefix(-channelTwoPoints.get(selectedChannelTwo).y / (gridRect.height() / 40) * (2 / probeAttenuation) * channelTwoVolts / verticalTicks.length) + channelTwoUnit,
                            gridRect.centerX() - channelTwoLabelPaint.measureText(SiFormatter.formatWithPrefix(-channelTwoPoints.get(selectedChannelTwo).y / (gridRect.height() / 40) * (2 / probeAttenuation) * channelTwoVolts / verticalTicks.length) + channelTwoUnit) / 2,
                            gridRect.top + (channelTwoLabelPaint.descent() - channelTwoLabelPaint.ascent()), channelTwoLabelPaint);
                    canvas.drawCircle(channelTwoPoints.get(selectedChannelTwo).x, channelTwoPoints.get(selectedChannelTwo).y + gridRect.centerY() ,dpToPixels((float) 7.5),cursorPaintTwo);
                }
                //draw cursor three
                if(selectedChannelThree != -1 && channelThreePoints.size() > 0 && selectedChannelThree < channelThreePoints.size()){
                    // Right-aligned 7.5dp in from the grid's right edge by subtracting the
                    // measured width of the drawn text.
                    canvas.drawText(SiFormatter.formatWithPrefix(-channelThreePoints.get(selectedChannelThree).y / (gridRect.height() / 40) * (2 / probeAttenuation) * channelThreeVolts / verticalTicks.length) + channelThreeUnit,
                            gridRect.right - dpToPixels((float) 7.5) - channelThreeLabelPaint.measureText(SiFormatter.formatWithPrefix(-channelThreePoints.get(selectedChannelThree).y / (gridRect.height() / 40) * (2 / probeAttenuation) * channelThreeVolts / verticalTicks.length) + channelThreeUnit),
                            gridRect.top + (channelThreeLabelPaint.descent() - channelThreeLabelPaint.ascent()), channelThreeLabelPaint);
                    canvas.drawCircle(channelThreePoints.get(selectedChannelThree).x, channelThreePoints.get(selectedChannelThree).y + gridRect.centerY(),dpToPixels((float) 7.5),cursorPaintThree);
                }

                // Board.timePerDivision is printed as given with "s/div", right-aligned in the
                // label band; measuring the text with two extra spaces leaves a gap before the
                // band's right edge.
                canvas.drawText(Board.timePerDivision + "s/div", labelRect.right - timeTextPaint.measureText(Board.timePerDivision + "s/div  "),
                        labelRect.centerY() + timeTextPaint.descent(), timeTextPaint);
                // Value per vertical tick step: 2 / probeAttenuation * scale / 80. One step is
                // plotHeight / 40 pixels and a value v moves a point by plotHeight *
                // probeAttenuation * v / scale pixels, so both work out to scale / (40 *
                // probeAttenuation). Example: scale 6 with 0.75 gives 0.2 per step.
                canvas.drawText(SiFormatter.formatWithPrefix(2 / probeAttenuation * channelOneVolts / verticalTicks.length) + channelOneUnit + " /div", labelRect.left + dpToPixels(5),
                        labelRect.centerY() + channelOneLabelPaint.descent(), channelOneLabelPaint);
                // The three /div texts run left to right, each starting after 1.1 times the
                // measured width of the texts before it, so the spacing follows the actual text
                // lengths.
                canvas.drawText(SiFormatter.formatWithPrefix(2 / probeAttenuation * channelTwoVolts / verticalTicks.length) + channelTwoUnit + " /div", labelRect.left + dpToPixels(5) +
                                1.1f * channelOneLabelPaint.measureText(SiFormatter.formatWithPrefix(2 / probeAttenuation * channelOneVolts / verticalTicks.length) + channelOneUnit + " /div"),
                        labelRect.centerY() + channelTwoLabelPaint.descent(), channelTwoLabelPaint);
                canvas.drawText(SiFormatter.formatWithPrefix(2 / probeAttenuation * channelThreeVolts / verticalTicks.length) + channelThreeUnit + " /div", labelRect.left + dpToPixels(5) +
                                1.1f * channelOneLabelPaint.measureText(SiFormatter.formatWithPrefix(2 / probeAttenuation * channelOneVolts / verticalTicks.length) + channelOneUnit + " /div")
                                + 1.1f * channelTwoLabelPaint.measureText(SiFormatter.formatWithPrefix(2 / probeAttenuation * channelTwoVolts / verticalTicks.length) + channelTwoUnit + " /div"),
                        labelRect.centerY() + channelThreeLabelPaint.descent(), channelThreeLabelPaint);
                // Channel names sit around the band's center: 50dp left for channel one, centered
                // for two and 50dp right for three; an empty label leaves its slot blank.
                canvas.drawText(channelOneLabel, labelRect.centerX() - dpToPixels(50) - channelOneTextPaint.measureText(channelOneLabel) / 2,
                        labelRect.centerY() + channelOneTextPaint.descent(), channelOneTextPaint);
                canvas.drawText(channelTwoLabel, labelRect.centerX() - channelTwoTextPaint.measureText(channelTwoLabel) / 2,
                        labelRect.centerY() + channelTwoTextPaint.descent(), channelTwoTextPaint);
                canvas.drawText(channelThreeLabel, labelRect.centerX() + dpToPixels(50) - channelThreeTextPaint.measureText(channelThreeLabel) / 2,
                        labelRect.centerY() + channelThreeTextPaint.descent(), channelThreeTextPaint);

            }

            // Drains channel one's queue after rendering. The count is read once, so at most that
            // many entries are taken per call and anything queued after it waits for the next
            // call. Entries always come off the front, so readings are plotted in queue order, and
            // a null entry is removed without being plotted. Example with 20 queued: passes at 0
            // and 8 take eight each, then four single passes take the rest.
            if(channelOneEvents.size() > 0) {
                channelOneEventCount = channelOneEvents.size();
                eventStep = 1;
                for (int i = 0; i < channelOneEventCount; i += eventStep) {
                    if (i + 8 < channelOneEventCount) {
                        eventStep = 8;
                        // Each of the eight copies checks the queue again and ends the drain if it
                        // is already empty.
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                // addChannelOneSample runs before remove(0), so if it throws, the
                                // entry stays at the front, the catch below ends the call, and the
                                // next draw call tries the same entry again.
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                    }
                    else {
                        eventStep = 1;
                        if(channelOneEvents.size() > 0){
                            if(channelOneEvents.get(0) != null) {
                                addChannelOneSample(channelOneEvents.get(0).getVolts(), channelOneEvents.get(0).getTime());
                            }
                            channelOneEvents.remove(0);
                        }
                        else{
                            break;
                        }
                    }
                }
            }
            // Channel two is drained the same way with its own count and stride.
            if(channelTwoEvents.size() > 0) {
                channelTwoEventCount = channelTwoEvents.size();
                eventStepTwo = 1;
                for (int i = 0; i < channelTwoEventCount; i += eventStepTwo) {
                    if (i + 8 < channelTwoEventCount) {
                        eventStepTwo = 8;
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());

                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                    }
                    else {
                        eventStepTwo = 1;
                        if(channelTwoEvents.size() > 0){
                            if(channelTwoEvents.get(0) != null) {
                                addChannelTwoSample(channelTwoEvents.get(0).getVolts(), channelTwoEvents.get(0).getTime());
                            }
                            channelTwoEvents.remove(0);
                        }
                        else{
                            break;
                        }
                    }
                }
            }
        // Channel three is drained last, reusing eventCount logic and the eventStep stride left by
        // channel one.
        if(channelThreeEvents.size() > 0) {
            channelThreeEventCount = channelThreeEvents.size();
            // Reset to 1 first so the value left by channel one's drain has no effect on the first
            // step.
            eventStep = 1;
            for (int i = 0; i < channelThreeEventCount; i += eventStep) {
                if (i + 8 < channelThreeEventCount) {
                    eventStep = 8;
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                }
                else {
                    eventStep = 1;
                    if(channelThreeEvents.size() > 0){
                        if(channelThreeEvents.get(0) != null) {
                            addChannelThreeSample(channelThreeEvents.get(0).getVolts(), channelThreeEvents.get(0).getTime());
                        }
                        channelThreeEvents.remove(0);
                    }
                    else{
                        break;
                    }
                }
            }
        }
        }
        catch(Exception e){
            // Failures are only printed; the view keeps whatever state it had reached, including a
            // partly drained queue or a partly rescaled point list.
            e.printStackTrace();
        }
    }

    /**
     * Returns the live grid rectangle rather than a copy, so changes made by the caller affect
     * where later draws place the grid, borders, traces and cursors.
     */
    public RectF getGridRect(){
        return gridRect;
    }

    /**
     * Adds one channel three reading and updates its scale and screen points. The order matters:
     * the raw sample is appended first, the new scale is the doubled maximum over all samples
     * including it, existing points are rescaled from the old scale to the new one, and only then
     * is the new point appended and the lists trimmed to 500.
     */
    public void addChannelThreeSample(double volts, double time){
        // Magnitudes below 1e-15 are stored as exactly zero; otherwise a lone tiny value on an
        // otherwise zero trace would become the whole scale and be drawn at the full fill height.
        if(abs(volts) < 1e-15){
            volts = 0;
        }
        // Stored as (time, value) and narrowed to float, so readings beyond float range become
        // infinite.
        channelThreeSamples.add(new PointF((float) (time),(float)(volts)));
        // The previous scale is kept because the stored points are still relative to it until the
        // rescale below.
        channelThreePrevVolts = channelThreeVolts;
        channelThreeVolts = 0;
        // Full scan of every kept sample, up to 501 because trimming happens later; the sample
        // about to be dropped still counts toward this call's scale and only falls out on the next
        // call.
        for (int i = 0; i < channelThreeSamples.size(); i++) {
            if (abs(channelThreeSamples.get(i).y) > channelThreeVolts) {
                channelThreeVolts = abs(channelThreeSamples.get(i).y);
            }
        }
        // Example: samples 1, -3 and 2 give a maximum of 3, so channelThreeVolts and scaleMax
        // become 6.
        channelThreeVolts = channelThreeVolts * 2;
        scaleMax = channelThreeVolts;
        // Skipped when either scale is zero: with the old one zero every stored point already has
        // y 0, and a zero new scale cannot be divided by. The expression reduces to y * old / new
        // because the plotHeight * probeAttenuation factors cancel. Example: old scale 4, new 6, y
        // 90 becomes 60.
        if (channelThreePrevVolts != 0 && scaleMax != 0) {
            scaleStep = 1;
            for (int i = 0; i < channelThreePoints.size(); i += scaleStep) {
                if (i + 8 < channelThreePoints.size()) {
                    scaleStep = 8;
                    channelThreePoints.get(i).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 1).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 1).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 2).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 2).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 3).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 3).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 4).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 4).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 5).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 5).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 6).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 6).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelThreePoints.get(i + 7).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i + 7).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                } else {
                    scaleStep = 1;
                    channelThreePoints.get(i).y = (float) ((channelThreePrevVolts * channelThreePoints.get(i).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                }
            }
        }
        // scaleMax is zero only while every kept sample is zero or NaN; then the new point goes on
        // the center line in the else branch.
        if (scaleMax > 0) {
            // false only when the ratio is NaN
            if((float) (volts / scaleMax) == (float) (volts / scaleMax)) {
                // The new point takes the next free column, and its y follows the value over the
                // scale. Example: plotHeight 400, volts -2, scale 8 gives y = 300 * -0.25 = -75,
                // that is 75 pixels above the center line.
                channelThreePoints.add(new PointF(channelThreePoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, (plotHeight * probeAttenuation) * (float) (volts / scaleMax)));
            }
            else{
                // A NaN ratio comes from a NaN reading, or from an infinite reading divided by the
                // infinite scale it produces; either way the point lands on the center line.
                channelThreePoints.add(new PointF(channelThreePoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, 0));
            }
            // Keeps at most 500 points: the oldest point and its sample are dropped together so
            // the two lists stay aligned, and every x is recomputed from its new index, which
            // scrolls the trace one column to the left.
            if (channelThreePoints.size() > samplePoints.length / 2) {
                channelThreePoints.remove(0);
                channelThreeSamples.remove(0);
                shiftStep = 1;
                // x depends only on the index, so rebuilding it from i keeps the spacing exact
                // instead of accumulating float error from repeated subtraction.
                for (int i = 0; i < channelThreePoints.size(); i += shiftStep) {
                    if(i + 8 < channelThreePoints.size()) {
                        shiftStep = 8;
                        channelThreePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 1).x = (i + 1) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 2).x = (i + 2) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 3).x = (i + 3) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 4).x = (i + 4) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 5).x = (i + 5) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 6).x = (i + 6) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 7).x = (i + 7) * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                    else{
                        shiftStep = 1;
                        channelThreePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                }
            }
        } else {
            // With a zero scale the point is still added at y 0, so points and samples keep the
            // same length and the trace still scrolls.
            channelThreePoints.add(new PointF(channelThreePoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, 0));
            if (channelThreePoints.size() > samplePoints.length / 2) {
                channelThreePoints.remove(0);
                channelThreeSamples.remove(0);
                shiftStep = 1;
                for (int i = 0; i < channelThreePoints.size(); i += shiftStep) {
                    if(i + 8 < channelThreePoints.size()) {
                        shiftStep = 8;
                        channelThreePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 1).x = (i + 1) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 2).x = (i + 2) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 3).x = (i + 3) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 4).x = (i + 4) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 5).x = (i + 5) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 6).x = (i + 6) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelThreePoints.get(i + 7).x = (i + 7) * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                    else{
                        shiftStep = 1;
                        channelThreePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                }
            }
        }
    }

    /**
     * Empties channel one's samples, points and queued events and zeros its scale, leaving the
     * other channels and the cursor index alone; draw's range check then hides that cursor until
     * the index fits the refilled list again.
     */
    public void clearChannelOne(){
        channelOneSamples.clear();
        channelOnePrevVolts = 0;
        channelOneVolts = 0;
        channelOnePoints.clear();
        channelOneEvents.clear();
        scaleMax = 0;
    }

    /**
     * Queues a channel two reading; it is plotted only after the next draw call drains the queue.
     */
    public void addChannelTwoEvent(double volts, double time){
        channelTwoEvents.add(new Sample(volts, time));
    }

    /**
     * Same clearing as for channel one, for channel two; the shared scaleMax is zeroed as well.
     */
    public void clearChannelTwo(){
        channelTwoSamples.clear();
        channelTwoPrevVolts = 0;
        channelTwoVolts = 0;
        channelTwoPoints.clear();
        channelTwoEvents.clear();
        scaleMax = 0;
    }

    /**
     * Same steps as addChannelThreeSample for channel two, with the same 1e-15 zero threshold. It
     * shares scaleStep and shiftStep with channel three, and each loop sets its stride to 1 before
     * starting, so nothing carries over between calls.
     */
    public void addChannelTwoSample(double volts, double time){
        // Below 1e-15 in magnitude the reading is treated as zero, keeping tiny noise from setting
        // the channel's scale.
        if(abs(volts) < 1e-15){
            volts = 0;
        }
        channelTwoSamples.add(new PointF((float) (time),(float)(volts)));
        channelTwoPrevVolts = channelTwoVolts;
        channelTwoVolts = 0;
        for (int i = 0; i < channelTwoSamples.size(); i++) {
            if (abs(channelTwoSamples.get(i).y) > channelTwoVolts) {
                channelTwoVolts = abs(channelTwoSamples.get(i).y);
            }
        }
        channelTwoVolts = channelTwoVolts * 2;
        scaleMax = channelTwoVolts;
        // The scale can also shrink once the largest sample has scrolled out, and then the points
        // are stretched by the same ratio. Example: old scale 10, new scale 5, a point at y 40
        // moves to 80.
        if (channelTwoPrevVolts != 0 && scaleMax != 0) {
            scaleStep = 1;
            for (int i = 0; i < channelTwoPoints.size(); i += scaleStep) {
                if (i + 8 < channelTwoPoints.size()) {
                    scaleStep = 8;
                    channelTwoPoints.get(i).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 1).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 1).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 2).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 2).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 3).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 3).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 4).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 4).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 5).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 5).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 6).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 6).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelTwoPoints.get(i + 7).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i + 7).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                } else {
                    scaleStep = 1;
                    channelTwoPoints.get(i).y = (float) ((channelTwoPrevVolts * channelTwoPoints.get(i).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                }
            }
        }
        // The added point's y is plotHeight * probeAttenuation times the value over the scale,
        // relative to the center line; a zero scale puts it on the center line instead.
        if (scaleMax > 0) {
            // false only when the ratio is NaN
            if((float) (volts / scaleMax) == (float) (volts / scaleMax)) {
                channelTwoPoints.add(new PointF(channelTwoPoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, (plotHeight * probeAttenuation) * (float) (volts / scaleMax)));
            }
            else{
                channelTwoPoints.add(new PointF(channelTwoPoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, 0));
            }
            // Example: with 500 points at columns 0 to 499, the next one is appended at column
            // 500, on the grid's right edge; the first is then dropped and the rest shift back to
            // columns 0 to 499.
            if (channelTwoPoints.size() > samplePoints.length / 2) {
                channelTwoPoints.remove(0);
                channelTwoSamples.remove(0);
                shiftStep = 1;
                for (int i = 0; i < channelTwoPoints.size(); i += shiftStep) {
                    if(i + 8 < channelTwoPoints.size()) {
                        shiftStep = 8;
                        channelTwoPoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 1).x = (i + 1) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 2).x = (i + 2) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 3).x = (i + 3) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 4).x = (i + 4) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 5).x = (i + 5) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 6).x = (i + 6) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 7).x = (i + 7) * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                    else{
                        shiftStep = 1;
                        channelTwoPoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                }
            }
        } else {
            // Zero-scale case: the point still goes in at y 0 so the lists stay aligned, then the
            // same trimming and shifting apply.
            channelTwoPoints.add(new PointF(channelTwoPoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, 0));
            if (channelTwoPoints.size() > samplePoints.length / 2) {
                channelTwoPoints.remove(0);
                channelTwoSamples.remove(0);
                shiftStep = 1;
                for (int i = 0; i < channelTwoPoints.size(); i += shiftStep) {
                    if(i + 8 < channelTwoPoints.size()) {
                        shiftStep = 8;
                        channelTwoPoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 1).x = (i + 1) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 2).x = (i + 2) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 3).x = (i + 3) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 4).x = (i + 4) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 5).x = (i + 5) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 6).x = (i + 6) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelTwoPoints.get(i + 7).x = (i + 7) * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                    else{
                        shiftStep = 1;
                        channelTwoPoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                }
            }
        }
    }

    /**
     * Same clearing as for channel one, for channel three; the channel three cursor index is left
     * as it is.
     */
    public void clearChannelThree() {
        channelThreeSamples.clear();
        channelThreePrevVolts = 0;
        channelThreeVolts = 0;
        channelThreePoints.clear();
        channelThreeEvents.clear();
        // Zeroed here too, although every sample method sets it again before reading it.
        scaleMax = 0;
    }

    /**
     * Queues a channel one reading; draw converts it through addChannelOneSample after rendering.
     */
    public void addChannelOneEvent(double volts, double time){
        channelOneEvents.add(new Sample(volts, time));
    }

    /**
     * Channel one version of the sample update, with its own stride fields and a zero threshold of
     * 1e-18 instead of the 1e-15 used by the other channels.
     */
    public void addChannelOneSample(double volts, double time){
        // A reading between 1e-18 and 1e-15 in magnitude therefore still counts on this channel
        // but would be zeroed on channel two or three.
        if(abs(volts) < 1e-18){
            volts = 0;
        }
        channelOneSamples.add(new PointF((float) (time),(float)(volts)));
        // Points stored so far are relative to this old scale until the rescale below updates
        // them.
        channelOnePrevVolts = channelOneVolts;
        channelOneVolts = 0;
        // The maximum is taken over all kept samples, including the one just added and the one
        // that may be trimmed below. Example: samples 1, -3 and 2 give 3.
        for (int i = 0; i < channelOneSamples.size(); i++) {
            if (abs(channelOneSamples.get(i).y) > channelOneVolts) {
                channelOneVolts = abs(channelOneSamples.get(i).y);
            }
        }
        // Doubling the maximum sets the scale. Example: a maximum of 3 gives channelOneVolts and
        // scaleMax of 6.
        channelOneVolts = channelOneVolts * 2;
        scaleMax = channelOneVolts;
        // Rescales existing points to the new scale, reducing to y * old / new. Example: old scale
        // 6, new scale 8 after a larger reading, y 150 becomes 112.5.
        if (channelOnePrevVolts != 0 && scaleMax != 0) {
            channelOneScaleStep = 1;
            // The stride resets to 1 so the unrolled passes start at index 0 and cover every point
            // exactly once.
            for (int i = 0; i < channelOnePoints.size(); i+=channelOneScaleStep) {
                if (i + 8 < channelOnePoints.size()) {
                    channelOneScaleStep = 8;
                    channelOnePoints.get(i).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 1).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 1).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 2).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 2).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 3).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 3).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 4).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 4).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 5).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 5).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 6).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 6).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                    channelOnePoints.get(i + 7).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i + 7).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                } else {
                    channelOneScaleStep = 1;
                    channelOnePoints.get(i).y = (float) ((channelOnePrevVolts * channelOnePoints.get(i).y) / (plotHeight * probeAttenuation) / scaleMax * (plotHeight * probeAttenuation));
                }
            }
        }
        // Positive only while some kept sample is neither zero nor NaN; otherwise the else branch
        // adds the point on the center line.
        if (scaleMax > 0) {
            // false only when the ratio is NaN
            if((float) (volts / scaleMax) == (float) (volts / scaleMax)) {
                // y is plotHeight * probeAttenuation * volts / scaleMax and is stored relative to
                // the center line. Since scaleMax is twice the largest magnitude, y stays within
                // plus or minus plotHeight * probeAttenuation / 2. Example: plotHeight 400,
                // largest magnitude 3, volts 3 gives scaleMax 6 and y = 400 * 0.75 * 0.5 = 150 of
                // an available 200. x is the index times plotWidth / 500 plus margin: index 10
                // with plotWidth 1000 and the grid's left edge at 25 lands at 45.
                channelOnePoints.add(new PointF(channelOnePoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, (plotHeight * probeAttenuation) * (float) (volts / scaleMax)));
            }
            else{
                // A NaN ratio places the point on the center line instead of storing NaN in the
                // path.
                channelOnePoints.add(new PointF(channelOnePoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, 0));
            }
            // Trims to 500 points, dropping the oldest point and sample together so both lists
            // keep matching indexes.
            if (channelOnePoints.size() > samplePoints.length / 2) {
                channelOnePoints.remove(0);
                channelOneSamples.remove(0);
                channelOneShiftStep = 1;
                // Each x is rebuilt from its new index, so after trimming the trace starts again
                // at the grid's left edge and moves one column to the left.
                for (int i = 0; i < channelOnePoints.size(); i += channelOneShiftStep) {
                    if(i + 8 < channelOnePoints.size()) {
                        channelOneShiftStep = 8;
                        channelOnePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 1).x = (i + 1) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 2).x = (i + 2) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 3).x = (i + 3) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 4).x = (i + 4) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 5).x = (i + 5) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 6).x = (i + 6) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 7).x = (i + 7) * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                    else{
                        channelOneShiftStep = 1;
                        channelOnePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                }
            }
        } else {
            // With a zero scale the point is still added at y 0, keeping the point and sample
            // lists the same length.
            channelOnePoints.add(new PointF(channelOnePoints.size() * (plotWidth / (samplePoints.length / 2)) + margin, 0));
            if (channelOnePoints.size() > samplePoints.length / 2) {
                channelOnePoints.remove(0);
                channelOneSamples.remove(0);
                channelOneShiftStep = 1;
                for (int i = 0; i < channelOnePoints.size(); i+=channelOneShiftStep) {
                    if(i + 8 < channelOnePoints.size()) {
                        channelOneShiftStep = 8;
                        channelOnePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 1).x = (i + 1) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 2).x = (i + 2) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 3).x = (i + 3) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 4).x = (i + 4) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 5).x = (i + 5) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 6).x = (i + 6) * (plotWidth / (samplePoints.length / 2)) + margin;
                        channelOnePoints.get(i + 7).x = (i + 7) * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                    else{
                        channelOneShiftStep = 1;
                        channelOnePoints.get(i).x = i * (plotWidth / (samplePoints.length / 2)) + margin;
                    }
                }
            }
        }
    }
}
