/*
 * Builds, lays out and draws one annotation figure picked by an integer type code, and hit-tests
 * touches against it. The constructor sizes everything from Board.zoom and a draw scale, and
 * places the anchor handles as fractions of a square bounds box. It then prepares four paints and
 * calls updateShape, which turns the center, handles and sizes into named points, sampled curves
 * and coil arcs stored in fields. drawShape later reads only those stored fields, adds the
 * caller's offsets, and draws nothing unless the frame index matches. isTouched checks the same
 * bounds and index and, for a set of types, also ProjectState.isPremium; setColor pushes one color
 * into every paint and helper object.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import mellero.com.circuitbreaker.lite.R;

/**
 * Holds the anchor values of one annotation, and in updateShape turns them into the derived points
 * for its outline and handles. Which derived fields mean anything depends on shapeType.
 * drawShape draws it, isTouched hit-tests its bounds.
 */
public class AnnotationShape {
    /**
     * The four sampled curves of types 27 to 30, 34 and 35. Each holds 17 points from
     * quadraticCurve and is replaced whole on every updateShape call for those types. They stay
     * null for every other type, and the null checks in drawShape skip them. Types 27 and 29 fill
     * only the left and right arrays, 28 and 30 add curvePointsTop, and 34 and 35 fill all four.
     */
    private PointF[] curvePointsLeft;
    private PointF[] curvePointsRight;
    private PointF[] curvePointsTop;
    private PointF[] curvePointsInner;
    /**
     * Center of the figure, from the constructor arguments. Most types only read it, but
     * updateShape moves it for type 22 (to the midpoint of its two handles) and for type 33 (to
     * the centroid of its three handles). bounds stays where the constructor put it in both cases.
     */
    private float   centerX = 0;
    private float   centerY = 0;
    /**
     * Main size unit, dp(12.5) over the draw scale, so 12.5 with Board.zoom 2 and a draw scale of
     * 1. Most derived points are multiples of it. The circle of types 5 to 8, 10 to 12 and 20 has
     * radius extent, and the leads of the center-based types stop at plus and minus extent.
     */
    private float   extent = 0;
    /**
     * Half the height of the end bars. Type 1 scales it by 1.5 and type 21 uses it as it is; no
     * other branch reads it.
     */
    private float   barHalfHeight = 0;
    /**
     * False on every new instance, so the paint setup in the constructor runs exactly once per
     * object.
     */
    private boolean paintsReady = false;
    /**
     * Radius of the filled end and handle dots, dp(3) over the draw scale, which is 3 with
     * Board.zoom 2 and a scale of 1. Types 9, 20, 27 to 31, 34 and 35 draw their handle dots with
     * dp(2.5), which is not divided by the draw scale, and type 19 adds two dots of half this
     * radius.
     */
    private float   halfWidth = 0;
    /**
     * Distance from the center to each end dot of the center-based types, dp(25) over the draw
     * scale. The constructor cuts it to 65% for type 4, which also uses it as the half-width of
     * its top bar.
     */
    private float   halfGap = 0;
    /**
     * Fill paint for every dot; setColor keeps its color in step with the stroke paints.
     */
    private Paint   fillPaint = new Paint();
    /**
     * Square hit and selection box, 2 × dp(35) over the draw scale on a side, centered on the
     * constructor's center. Only the constructor writes it; updateShape never moves or resizes it,
     * even where it moves centerX and centerY. The constructor places the handles as fractions of
     * this box.
     */
    private RectF   bounds = new RectF();
    /**
     * Type code that picks the branch in the constructor, updateShape, drawShape and isTouched. It
     * is set once in the constructor; a code with no branch in one of those methods makes that
     * step do nothing.
     */
    private int     shapeType = 0;
    private SquiggleLine anchorHandle = null; // Extra overlay for shape types 6 and 8
    /**
     * Main outline paint, a round-capped stroke dp(2.5) wide. Most figure lines and every
     * selection frame use it.
     */
    private Paint   strokePaint = new Paint();
    /**
     * Thinner dp(2) stroke with no cap setting. Only type 5 draws with it, for its three inner
     * marks.
     */
    private Paint   accentPaint = new Paint();
    private Paint   glowPaint = new Paint();
    /**
     * Vertical lift used only by type 4, which draws its stem and bars arcRadius above the center.
     * It is dp(25) over the draw scale, cut to 65% for type 4, so 16.25 with Board.zoom 2 and a
     * scale of 1.
     */
    private float   arcRadius = 0;

    /**
     * Anchor handles. The constructor places them as fractions of bounds by shapeType, and
     * updateShape derives every corner of the handle-based types from them. Types that no
     * constructor branch covers keep them at 0.
     */
    private float leftHandleX = 0;
    private float leftHandleY = 0;
    private float endX = 0;
    private float endY = 0;
    private float bottomX = 0;
    private float bottomEdgeY = 0;
    /**
     * Fourth handle, placed only for types 15 to 19 at the bottom-left of the layout. Types 15 to
     * 18 pair it with leftHandle for the left figure, and type 19 starts its lower rail there.
     */
    private float endXAlt = 0;
    private float bottomLeftY = 0;

    /**
     * General corner points, allocated once and updated in place by updateShape. Their meaning
     * depends on shapeType: cornerC to cornerF are a square for types 15 to 18 but wing tips for
     * type 22. A point that a type never sets keeps its old value, which is (0, 0) on a new
     * object.
     */
    private PointF cornerA = new PointF();
    private PointF cornerB = new PointF();
    private PointF cornerC = new PointF();
    private PointF cornerD = new PointF();
    private PointF cornerE = new PointF();
    private PointF cornerF = new PointF();
    private PointF cornerG = new PointF();
    private PointF cornerH = new PointF();
    private PointF cornerI = new PointF();
    private PointF cornerJ = new PointF();
    private PointF cornerK = new PointF();
    private PointF cornerL = new PointF();
    private PointF cornerM = new PointF();
    private PointF cornerN = new PointF();
    private PointF cornerO = new PointF();
    private PointF cornerP = new PointF();
    private PointF cornerQ = new PointF();
    private PointF cornerR = new PointF();
    private PointF cornerS = new PointF();
    private PointF cornerT = new PointF();
    private PointF cornerU = new PointF();
    private PointF cornerV = new PointF();
    private PointF cornerW = new PointF();
    private PointF cornerX = new PointF();
    private PointF cornerY = new PointF();
    private PointF cornerZ = new PointF();
    private PointF cornerAA = new PointF();
    private PointF cornerAB = new PointF();
    private PointF cornerAC = new PointF();
    private PointF cornerAD = new PointF();
    private PointF cornerAE = new PointF();
    /**
     * Sizes the points of types 15 to 18 and the coil offsets of type 19; every other type uses
     * extent.
     */
    private float   radius = 0;
    /**
     * cornerAF to cornerAM are set only by types 16 to 18, for the arrow-shaped guides. AF to AI
     * sit around the right pair of handles and AJ to AM around the left pair.
     */
    private PointF cornerAF = new PointF();
    private PointF cornerAG = new PointF();
    private PointF cornerAH = new PointF();
    private PointF cornerAI = new PointF();
    private PointF cornerAJ = new PointF();
    private PointF cornerAK = new PointF();
    private PointF cornerAL = new PointF();
    private PointF cornerAM = new PointF();

    // Points for specialized shapes
    private PointF headPoint = new PointF();
    /**
     * headPoint to pivotPoint are the inner detail points of types 0, 5 to 8, 10 to 12, 20, 22,
     * 32, 33 and 36, each type placing them its own way in updateShape. tailLeftPoint and
     * tailPoint are used only by types 6 and 8, as the ends of the squiggle.
     */
    private PointF endPoint = new PointF();
    private PointF midPoint = new PointF();
    private PointF backPoint = new PointF();
    private PointF tailLeftPoint = new PointF();
    private PointF tailPoint = new PointF();
    private PointF dragPoint = new PointF();
    private PointF pivotPoint = new PointF();

    /**
     * Helper drawn in the middle of types 10, 11 and 12. The constructor calls setup only for
     * those types, and their updateShape branches give it a square of side extent around the
     * center. Every other type keeps a default instance, which setColor still recolors.
     */
    private MeterMark meterMark = new MeterMark();
    /**
     * Read by drawShape, which frames the bounds while it is set. Written from outside (GameEngine
     * sets it when the palette's tool is picked).
     */
    public boolean isSelected = false;
    /**
     * accent1 to accent4 are the coil arcs of type 2. They start as default CoilArc objects and
     * get setLine calls in the first updateShape. The constructor then replaces them with arcs
     * built from the corners, and later updateShape calls move the replacements with setLine.
     */
    private CoilArc accent1 = new CoilArc();
    private CoilArc accent2 = new CoilArc();
    private CoilArc accent3 = new CoilArc();
    private CoilArc accent4 = new CoilArc();
    /**
     * accent5 to accent12 are set only by type 19.
     */
    private CoilArc accent5 = new CoilArc();
    private CoilArc accent6 = new CoilArc();
    private CoilArc accent7 = new CoilArc();
    private CoilArc accent8 = new CoilArc();
    private CoilArc accent9 = new CoilArc();
    private CoilArc accent10 = new CoilArc();
    private CoilArc accent11 = new CoilArc();
    private CoilArc accent12 = new CoilArc();
    public int frameIndex = 0; // The shape is only drawn for a matching index
    // Curve control points
    private float controlX1 = 0f;
    /**
     * Control points kept as plain floats. Types 20, 22 and 36 put them on the axis either side of
     * the center, at plus and minus extent for type 20 and at plus and minus extent/2 for 22 and
     * 36. Type 33 puts them plus and minus extent from its zigzag base. drawShape joins handles to
     * them.
     */
    private float controlY1 = 0f;
    private float controlX2 = 0f;
    private float controlY2 = 0f;

    // Segments advanced per iteration when drawing the point arrays
    private int lineStep;

    /**
     * Number of points in every sampled curve. Sixteen steps of 1/16 from t = 0 to t = 1 give 17
     * points, so the last sample lands on the curve's end point.
     */
    private final int samples;

    private double stepSize; // defines step size by 16 steps along the curve

    /**
     * Scratch state for quadraticCurve: the point being computed, the next array slot and the
     * current t increment. Each call resets them before sampling, so nothing carries over from one
     * curve to the next. Because they are fields, two calls must not overlap.
     */
    private PointF sampleCursor;
    private int sampleIndex;
    private double nextStep;
    private int polarity;

    /**
     * Sets the sizes from Board.zoom and drawScale, lays out the handles for the handle-based
     * types, and prepares the paints. It then calls updateShape for the types that need derived
     * points and builds the coil arcs of types 2 and 19. drawScale divides every size in float
     * arithmetic, so a scale of 0 gives infinite sizes rather than an exception.
     */
    public AnnotationShape(float cX, float cY, int shapeType, int drawScale) {
        // 17 samples with a step of 1/16 belong together: quadraticCurve writes one point per step
        // plus the end point and drops anything past the array.
        samples = 17;
        stepSize = .0625;
        sampleCursor = new PointF();
        sampleIndex = 0;
        // nextStep starts at one step; quadraticCurve sets it again at the start of each call.
        nextStep = stepSize;
        polarity = 1;
        centerX = cX;
        centerY = cY;
        this.shapeType = shapeType;

        // With Board.zoom = 2 and drawScale = 1, dp halves and then doubles, so halfGap = 25,
        // radius = 55 and the bounds half-width is 35. With drawScale = 2 each of these halves.
        halfGap = dp(25) / drawScale; // 25 dp
        radius = dp(55) / drawScale; // 55 dp
        // With those numbers and a center of (35, 35), bounds runs from 0 to 70 on both axes. The
        // layout examples below use this box.
        bounds.left = cX -dp(35) / drawScale; // 35 dp is half-width
        bounds.right = cX + dp(35) / drawScale; // 35 dp is half-width
        bounds.top = cY - dp(35) / drawScale;
        bounds.bottom = cY + dp(35) / drawScale;
        halfWidth = dp(3) / drawScale; // 3dp is half width

        // Handle positions are fractions of the bounds square. For example, if the bounds are 70
        // units wide starting at left = 0, a 0.15 inset puts leftHandleX at 10.5 and bottomX at 59.5.
        if(this.shapeType == 9 || this.shapeType == 27 || this.shapeType == 28 || this.shapeType == 29
                || this.shapeType == 30 || this.shapeType == 34 || this.shapeType == 35) {
            // For types 9, 27 to 30, 34 and 35, leftHandle and end share the left side at 15% and
            // 85% of the height, and bottom sits on the right at mid-height. In a 0 to 70 box that
            // gives (10.5, 10.5), (10.5, 59.5) and (59.5, 35), so the rail from leftHandle to end
            // points straight down.
            leftHandleX = bounds.left + bounds.width() * .15f;
            leftHandleY = bounds.top + bounds.height() * .15f;
            endX = bounds.left + bounds.width() * .15f;
            endY = bounds.bottom - bounds.height() * .15f;
            bottomX = bounds.right - bounds.width() * .15f;
            bottomEdgeY = bounds.centerY();
        }
        else if(this.shapeType == 33) {
            // Type 33: leftHandle and bottom sit low at 72% of the height on either side, and end
            // sits at the top middle. In a 0 to 70 box that gives (10.5, 50.4), (35, 17.5) and
            // (59.5, 50.4).
            leftHandleX = bounds.left + bounds.width() * .15f;
            leftHandleY = bounds.top + bounds.height() * .72f;
            endX = bounds.left + bounds.width() * .5f;
            endY = bounds.top + bounds.height() * .25f;
            bottomX = bounds.right - bounds.width() * .15f;
            bottomEdgeY = bounds.top + bounds.height() * .72f;
        }
        else if(this.shapeType == 23 || this.shapeType == 24 || this.shapeType == 25 || this.shapeType == 26
                || this.shapeType == 31) {
            // Types 23 to 26 and 31: leftHandle is a sixth in from the left on the center line,
            // and end and bottom are five sixths across, a sixth from the top and from the bottom.
            // endY and bottomEdgeY are offset by the width, which equals the height because bounds
            // is square. In a 0 to 70 box: (11.67, 35), (58.33, 11.67) and (58.33, 58.33).
            leftHandleX = bounds.left + bounds.width()/6;
            leftHandleY = bounds.centerY();
            endX = bounds.right - bounds.width()/6;
            endY = bounds.top + bounds.width()/6;
            bottomX = endX;
            bottomEdgeY = bounds.bottom - bounds.width()/6;
        }
        else if(this.shapeType == 15 ||this.shapeType == 16 ||this.shapeType == 17
                ||this.shapeType == 18 ||this.shapeType == 19) {      // adjust handle location
            if(this.shapeType == 15 ||this.shapeType == 16 ||this.shapeType == 17
                    ||this.shapeType == 18 ) {
                // Types 15 to 18 place four handles a quarter in from the sides and a sixth in
                // from top and bottom. In a 0 to 70 box: leftHandle (17.5, 11.67), end (52.5,
                // 11.67), bottom (52.5, 58.33) and endXAlt/bottomLeftY (17.5, 58.33).
                leftHandleX = bounds.left + bounds.width() / 4;
                leftHandleY = bounds.top + bounds.height() / 6;
                endX = bounds.right - bounds.width() / 4;
                endY = bounds.top + bounds.height() / 6;
                bottomX = bounds.right - bounds.width()/4;
                bottomEdgeY = bounds.bottom - bounds.height()/6;
                endXAlt = bounds.left + bounds.width()/4;
                bottomLeftY = bounds.bottom - bounds.height()/6;
            }
            else {
                // Type 19 uses a sixth on every side, so its four handles are the corners of a
                // square from 11.67 to 58.33 in a 0 to 70 box. leftHandle to end forms the upper
                // rail, and endXAlt to bottom the lower one.
                leftHandleX = bounds.left + bounds.width() / 6;
                leftHandleY = bounds.top + bounds.height() / 6;
                endX = bounds.right - bounds.width() / 6;
                endY = bounds.top + bounds.height() / 6;
                bottomX = bounds.right - bounds.width()/6;
                bottomEdgeY = bounds.bottom - bounds.height()/6;
                endXAlt = bounds.left + bounds.width()/6;
                bottomLeftY = bounds.bottom - bounds.height()/6;
            }
        }
        else if(this.shapeType == 22) {
            // Types 22, 20 and 36 use the same two handles on the horizontal center line, at 15%
            // and 85% of the width: (10.5, 35) and (59.5, 35) in a 0 to 70 box. bottom and the
            // fourth handle stay at 0.
            leftHandleX = bounds.left + bounds.width() * .15f;
            leftHandleY = bounds.top + bounds.height() * .5f;
            endX = bounds.right - bounds.width() * .15f;
            endY = bounds.top + bounds.height() * .5f;
        }
        else if(this.shapeType == 20) {
            leftHandleX = bounds.left + bounds.width() * .15f;
            leftHandleY = bounds.top + bounds.height() * .5f;
            endX = bounds.right - bounds.width() * .15f;
            endY = bounds.top + bounds.height() * .5f;
        }
        else if(this.shapeType == 36) {
            leftHandleX = bounds.left + bounds.width() * .15f;
            leftHandleY = bounds.top + bounds.height() * .5f;
            endX = bounds.right - bounds.width() * .15f;
            endY = bounds.top + bounds.height() * .5f;
        }

        // Only types 10, 11 and 12 configure `meterMark`. Other types keep the default MeterMark.
        if(this.shapeType == 11 || this.shapeType == 12 || this.shapeType == 10) {
            // Only these three types get setup with their own type code. setColor at the end of
            // the constructor reapplies the color to every type's meterMark.
            meterMark.setup(this.shapeType, 1);
            meterMark.setColor(ProjectState.shapeColor);
        }
        // These sizes are set before any updateShape call, which reads extent. Moving them below
        // those calls would build every figure with extent 0. With zoom 2 and scale 1 they are
        // 12.5, 7.5 and 25.
        extent = dp(12.5f) / drawScale;
        barHalfHeight = dp(7.5f) / drawScale;
        arcRadius = dp(25) / drawScale;

        if(this.shapeType == 4) {        // reduces by 35%
            // Type 4 shrinks arcRadius and halfGap together, 25 to 16.25, so its stem stays as
            // long as its top bar's half-width.
            arcRadius = .65f * arcRadius;
            halfGap = .65f * halfGap;
        }

/* PaintSetup */

        if(!paintsReady) {
            // Stroke widths use dp without the draw scale, so line weight follows Board.zoom only
            // while the geometry also shrinks with drawScale. Each paint starts with
            // ProjectState.shapeColor, the same color setColor applies at the end.
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(ProjectState.shapeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(dp(2.5f));
            strokePaint.setStrokeCap(Paint.Cap.ROUND);

            glowPaint.setAntiAlias(true);
            glowPaint.setColor(ProjectState.shapeColor);
            glowPaint.setStyle(Paint.Style.FILL);
            glowPaint.setStrokeWidth(dp(2.5f));
            glowPaint.setStrokeCap(Paint.Cap.ROUND);

            accentPaint.setAntiAlias(true);
            accentPaint.setColor(ProjectState.shapeColor);
            accentPaint.setStyle(Paint.Style.STROKE);
            accentPaint.setStrokeWidth(dp(2));

            fillPaint.setAntiAlias(true);
            fillPaint.setColor(ProjectState.shapeColor);
            fillPaint.setStyle(Paint.Style.FILL);

            paintsReady = true;
        }

        // The arcs are built after updateShape() so that they take the corner and center values
        // current at that point. Swapping the order would build them from the field defaults.
        if(this.shapeType == 2) {
            updateShape();

            // The four arcs follow the polyline A→B→center→C→D, each with an offset of 70% of
            // extent.
            accent1 = new CoilArc(cornerA.x, cornerA.y, cornerB.x, cornerB.y, extent * .7f, false);
            accent2 = new CoilArc(cornerB.x, cornerB.y, centerX, centerY, extent * .7f, false);
            accent3 = new CoilArc(centerX, centerY, cornerC.x, cornerC.y, extent * .7f, false);
            accent4 = new CoilArc(cornerC.x, cornerC.y, cornerD.x, cornerD.y, extent * .7f, false);

        }

        else if(shapeType == 8 || shapeType == 6 || shapeType == 7 || shapeType == 5 || shapeType == 12
                || shapeType == 0 || shapeType == 10 || shapeType == 15 || shapeType == 16 || shapeType == 17
                || shapeType == 11 || shapeType == 18 || shapeType == 19 || shapeType == 20 || shapeType == 23
                || shapeType == 24 || shapeType == 25 || shapeType == 26 || shapeType == 9 || shapeType == 27
                || shapeType == 28 || shapeType == 29 || shapeType == 34 || shapeType == 35 || shapeType == 30
                || shapeType == 22 || shapeType == 31 || shapeType == 32 || shapeType == 33 || shapeType == 36) {

            // Every type in this list has a branch in updateShape, so its derived points exist
            // before the first draw. Types such as 1, 3, 4, 13 and 21 are left out; their
            // drawShape branches use only the center-based sizes.
            updateShape();

            if(shapeType == 19) {

                // Type 19's updateShape has already set accent5 to accent12 with setLine on the
                // default arcs; these lines replace them with arcs on the same endpoints. The last
                // number is -radius × 0.08 for the left crossing (cornerA to cornerH) and +radius
                // × 0.08 for the right one (cornerB to cornerP), which is ∓4.4 when radius is 55.
                accent5 = new CoilArc(cornerA.x, cornerA.y, cornerE.x, cornerE.y, -radius * 0.08f, false);
                accent6 = new CoilArc(cornerE.x, cornerE.y, cornerF.x, cornerF.y, -radius * 0.08f, false);
                accent7 = new CoilArc(cornerF.x, cornerF.y, cornerG.x, cornerG.y, -radius * 0.08f, false);
                accent8 = new CoilArc(cornerG.x, cornerG.y, cornerH.x, cornerH.y, -radius * 0.08f, false);

                accent9 = new CoilArc(cornerB.x, cornerB.y, cornerM.x, cornerM.y, radius * 0.08f, false);
                accent10 = new CoilArc(cornerM.x, cornerM.y, cornerN.x, cornerN.y, radius * 0.08f, false);
                accent11 = new CoilArc(cornerN.x, cornerN.y, cornerO.x, cornerO.y, radius * 0.08f, false);
                accent12 = new CoilArc(cornerO.x, cornerO.y, cornerP.x, cornerP.y, radius * 0.08f, false);

            }
        }
        // Runs last so the shape color reaches every helper created above. That includes the type
        // 2 and type 19 arcs just replaced and the anchorHandle of types 6 and 8, whose white from
        // updateShape is overwritten here.
        setColor(ProjectState.shapeColor);
    }

    /**
     * Direction of the vector (x, y) in degrees. The argument order is x then y, the reverse of
     * Math.atan2, and 57.29577952383886 is 180/π.
     */
    private double angleDegrees(double x, double y) {
        // atan2 gives -180 to 180 degrees, and 360 is added when the truncated value is negative.
        // On the y-down canvas: (1, 0) gives 0, (0, 1) gives 90 (down), (-1, 0) gives 180, and (0,
        // -1) gives -90 + 360 = 270 (up). (0, 0) gives 0.
        if((int)(Math.atan2(y, x) * 57.29577952383886) > 180.0 || (int)(Math.atan2(y, x) * 57.29577952383886) < 0.0)
            return Math.atan2(y, x) * 57.29577952383886 + 360.0;
        else
            return Math.atan2(y, x) * 57.29577952383886;
    }

    /**
     * Length of the vector (x, y), not the distance between two points; callers pass differences
     * such as endX - leftHandleX. For (3, 4) it returns 5.
     */
    private float distance(float x, float y) {
        return (float)Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }


    /**
     * Samples the quadratic Bezier B(t) = (1-t)²p1 + 2(1-t)t p2 + t²p3 at t = 0, 1/16, ..., 1 and
     * returns a new 17-point array. p1 and p3 are the end points; p2 pulls the curve toward itself
     * without lying on it. The three inputs are only read.
     */
    private PointF[] quadraticCurve(PointF p1, PointF p2, PointF p3) { // samples a quadratic Bezier curve
        // A new array on each call, so a result already held in a curve field is never overwritten
        // in place.
        PointF[] pathPoints = new PointF[samples];
        // Resets the shared sampling state; without this a second call would start writing at the
        // slot where the previous one stopped.
        sampleIndex = 0;
        sampleCursor.x = 0;
        sampleCursor.y = 0;
        nextStep = stepSize;

        // Trace with stepSize 1/16. At t = 0 a block of eight fits (0 + 0.5 ≤ 1), so t = 0 to 7/16
        // go to slots 0 to 7 and t jumps to 0.5. At t = 0.5 another block fits exactly (1.0 ≤ 1),
        // filling slots 8 to 15. At t = 1.0 no block fits, so the single-step branch writes slot
        // 16 and t becomes 1.0625, which ends the loop. All values are exact binary fractions, so
        // rounding neither adds nor drops a sample.
        for(double t = .0; t <= 1.0; t += nextStep) {

            //  Curve is interpolated in blocks of eight points while a whole block still fits

            if(t + (stepSize * 8.0) <= 1.0) {

                // The for update reads nextStep after the body runs, so setting it here makes the
                // loop jump past the eight samples this pass writes.
                nextStep = (stepSize * 8.0);
            }

            else {

                // For the remaining points, step one point at a time until the loop finishes

                nextStep = stepSize;
                // Single sample at t itself. With the current constants this runs once, for t = 1,
                // and yields p3.
                sampleCursor.x = (float)((1 - t) * (1 - t) * p1.x + 2 * (1 - t) * t * p2.x + t * t * p3.x);
                sampleCursor.y = (float)((1 - t) * (1 - t) * p1.y + 2 * (1 - t) * t * p2.y + t * t * p3.y);
                // The bounds check stops a step setting that yields more than 17 samples from
                // writing past the array. Extra samples are computed and dropped, and sampleIndex
                // still counts them.
                if(sampleIndex < pathPoints.length)
                    pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
                sampleIndex ++;
                // Skips the block code below so this pass takes only one sample.
                continue;
            }
            // First sample of a block, at t. The seven that follow repeat the formula at t + k/16
            // for k = 1 to 7, written out in full rather than looped.
            sampleCursor.x = (float)((1 - t) * (1 - t) * p1.x + 2 * (1 - t) * t * p2.x + t * t * p3.x);
            sampleCursor.y = (float)((1 - t) * (1 - t) * p1.y + 2 * (1 - t) * t * p2.y + t * t * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            // Same formula at s = t + stepSize: (1 - s)², 2(1 - s)s and s² weight p1, p2 and p3.
            // At t = 0, s = 1/16 and the weights are 0.8789, 0.1172 and 0.0039.
            sampleCursor.x = (float)((1 - (1 * stepSize + t)) * (1 - (1 * stepSize + t)) * p1.x + 2 * (1 - (1 * stepSize + t)) * (1 * stepSize + t) * p2.x + (1 * stepSize + t) * (1 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (1 * stepSize + t)) * (1 - (1 * stepSize + t)) * p1.y + 2 * (1 - (1 * stepSize + t)) * (1 * stepSize + t) * p2.y + (1 * stepSize + t) * (1 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            sampleCursor.x = (float)((1 - (2 * stepSize + t)) * (1 - (2 * stepSize + t)) * p1.x + 2 * (1 - (2 * stepSize + t)) * (2 * stepSize + t) * p2.x + (2 * stepSize + t) * (2 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (2 * stepSize + t)) * (1 - (2 * stepSize + t)) * p1.y + 2 * (1 - (2 * stepSize + t)) * (2 * stepSize + t) * p2.y + (2 * stepSize + t) * (2 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            sampleCursor.x = (float)((1 - (3 * stepSize + t)) * (1 - (3 * stepSize + t)) * p1.x + 2 * (1 - (3 * stepSize + t)) * (3 * stepSize + t) * p2.x + (3 * stepSize + t) * (3 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (3 * stepSize + t)) * (1 - (3 * stepSize + t)) * p1.y + 2 * (1 - (3 * stepSize + t)) * (3 * stepSize + t) * p2.y + (3 * stepSize + t) * (3 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            // At t = 0 this is s = 1/4, with weights 0.5625, 0.375 and 0.0625, so the point is
            // still mostly p1 and p2.
            sampleCursor.x = (float)((1 - (4 * stepSize + t)) * (1 - (4 * stepSize + t)) * p1.x + 2 * (1 - (4 * stepSize + t)) * (4 * stepSize + t) * p2.x + (4 * stepSize + t) * (4 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (4 * stepSize + t)) * (1 - (4 * stepSize + t)) * p1.y + 2 * (1 - (4 * stepSize + t)) * (4 * stepSize + t) * p2.y + (4 * stepSize + t) * (4 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            sampleCursor.x = (float)((1 - (5 * stepSize + t)) * (1 - (5 * stepSize + t)) * p1.x + 2 * (1 - (5 * stepSize + t)) * (5 * stepSize + t) * p2.x + (5 * stepSize + t) * (5 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (5 * stepSize + t)) * (1 - (5 * stepSize + t)) * p1.y + 2 * (1 - (5 * stepSize + t)) * (5 * stepSize + t) * p2.y + (5 * stepSize + t) * (5 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            sampleCursor.x = (float)((1 - (6 * stepSize + t)) * (1 - (6 * stepSize + t)) * p1.x + 2 * (1 - (6 * stepSize + t)) * (6 * stepSize + t) * p2.x + (6 * stepSize + t) * (6 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (6 * stepSize + t)) * (1 - (6 * stepSize + t)) * p1.y + 2 * (1 - (6 * stepSize + t)) * (6 * stepSize + t) * p2.y + (6 * stepSize + t) * (6 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

            // Last sample of the block, at t + 7/16. The next pass starts at t + 8/16, so no t is
            // sampled twice.
            sampleCursor.x = (float)((1 - (7 * stepSize + t)) * (1 - (7 * stepSize + t)) * p1.x + 2 * (1 - (7 * stepSize + t)) * (7 * stepSize + t) * p2.x + (7 * stepSize + t) * (7 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (7 * stepSize + t)) * (1 - (7 * stepSize + t)) * p1.y + 2 * (1 - (7 * stepSize + t)) * (7 * stepSize + t) * p2.y + (7 * stepSize + t) * (7 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);

            sampleIndex ++;
        }
        // With the constructor's constants all 17 slots are filled; the segment walk in drawShape
        // reads every slot.
        return pathPoints;
    }



    /**
     * Halves the value before scaling by Board.zoom, so dp(25) with a density of 2 gives 25.
     */
    private float dp(float d) { return d / 2 * Board.zoom; }

    /**
     * Degrees to radians with the factor π/180, returned as a float: toRadians(180) is about
     * 3.14159 and toRadians(90) about 1.5708.
     */
    public float toRadians(double degrees){
        return (float)( 0.017453292516666667 * degrees );
    }

    /**
     * Returns frameIndex, the value drawShape and isTouched compare their index argument against.
     */
    public int getHandleIndex() {
        return frameIndex;
    }

    /**
     * All twelve coil arcs are always non-null because every field starts as a default CoilArc.
     * Shapes that never replace them still receive the resize call.
     */
    public void resizeSegments(float fResize) {
        // Passes the same factor to all twelve arcs in order; what the factor changes is defined
        // by CoilArc.resize.
        accent1.resize(fResize);
        accent2.resize(fResize);
        accent3.resize(fResize);
        accent4.resize(fResize);
        accent5.resize(fResize);
        accent6.resize(fResize);
        accent7.resize(fResize);
        accent8.resize(fResize);
        accent9.resize(fResize);
        accent10.resize(fResize);
        accent11.resize(fResize);
        accent12.resize(fResize);

    }

    /**
     * Changes the index this shape answers to in drawShape and isTouched. Nothing is redrawn or
     * recomputed.
     */
    public void setHandleIndex(int index) {
        frameIndex = index;
    }

    /**
     * Draws the figure for one frame. x and y are offsets added to the stored coordinates at draw
     * time, and the stored geometry is not changed. Each type has its own branch, and at most one
     * runs; a type with no branch draws nothing. While isSelected is set, each branch first frames
     * bounds with strokePaint, using bounds as stored without the offsets.
     */
    public void drawShape(Canvas canvas, float x, float y, int frameIndex) {

        // frameIndex here is the parameter, compared with the field of the same name; any other
        // value draws nothing.
        if (frameIndex == this.frameIndex) { // Draw only for matching frame index

            // Type 1: two leads from the end dots in to plus and minus extent, with a vertical
            // tick at each inner end. With center (35, 35), halfGap 25 and extent 12.5 the leads
            // run from 10 to 22.5 and from 47.5 to 60, leaving an empty gap of 25 between the
            // ticks.
            if (shapeType == 1) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // The end ticks sit at plus and minus extent and reach barHalfHeight * 1.5 above and
                // below centerY. For barHalfHeight = 4, each tick is 12 tall.
                canvas.drawLine(centerX + x + extent, centerY - (barHalfHeight * 1.5f), centerX + x + extent, centerY + (barHalfHeight * 1.5f), strokePaint);
                canvas.drawLine(centerX + x - extent, centerY + (barHalfHeight * 1.5f), centerX + x - extent, centerY - (barHalfHeight * 1.5f), strokePaint);
                // The end dots sit on the outer lead ends at plus and minus halfGap. They are
                // drawn last, so they paint over the stroke caps there.
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            // Type 32: the same two leads, then a triangle from headPoint and endPoint (stacked at
            // minus extent) to midPoint at +0.8 extent, plus a hollow circle of radius dp(3) at
            // backPoint, 0.1 extent beyond the tip. With center (35, 35) and extent 12.5: head
            // (22.5, 22.5), end (22.5, 47.5), mid (45, 35), back (46.25, 35).
            if (shapeType == 32) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(headPoint.x + x, headPoint.y + y, endPoint.x + x, endPoint.y + y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawCircle(backPoint.x + x, backPoint.y + y, dp(3f), strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 13) {
                // Type 13: Shape with diagonal line

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // The diagonal rises from the left lead end at minus extent to a point extent
                // above the center: (22.5, 35) to (35, 22.5) for center (35, 35) and extent 12.5.
                canvas.drawLine(centerX + x - extent, centerY, centerX + x, centerY - extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 2) {
                // Type 2: Shape with accents

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 2 draws its four coil arcs first, then the leads and end dots over them.
                // The arcs run from plus extent to minus extent through the center and receive
                // both offsets through CoilArc.draw.
                accent1.draw(canvas, x, y);
                accent2.draw(canvas, x, y);
                accent3.draw(canvas, x, y);
                accent4.draw(canvas, x, y);
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 23) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(cornerA.x + x, cornerA.y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerH.x + x, cornerH.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerI.x + x, cornerI.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerK.x + x, cornerK.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerL.x + x, cornerL.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerL.x + x, cornerL.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerK.x + x, cornerK.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y + y, cornerN.x + x, cornerN.y + y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y + y, cornerO.x + x, cornerO.y + y, strokePaint);
                return;
            }

            if (shapeType == 31) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 31: handle dots of dp(2.5), a bent path leftHandle→A→B←end, and a separate
                // lead bottom→C. With the example handles A is (24.71, 35), B is (45.29, 11.67)
                // and C is (45.29, 58.33): the path steps right, climbs diagonally and reaches the
                // upper handle.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(cornerA.x + x, cornerA.y + y, cornerB.x + x, cornerB.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerB.x + x, cornerB.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerC.x + x, cornerC.y + y, strokePaint);
                return;
            }

            if (shapeType == 24) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 24 draws the same bars and links as type 23. Only the last two lines
                // differ: they fan from L instead of F, to N and O around M, which updateShape
                // puts 30% of the way from L toward E, at (42, 23.33) with the example handles.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(cornerA.x + x, cornerA.y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerH.x + x, cornerH.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerI.x + x, cornerI.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerK.x + x, cornerK.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerL.x + x, cornerL.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerL.x + x, cornerL.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerK.x + x, cornerK.y, strokePaint);
                canvas.drawLine(cornerL.x + x, cornerL.y + y, cornerN.x + x, cornerN.y + y, strokePaint);
                canvas.drawLine(cornerL.x + x, cornerL.y + y, cornerO.x + x, cornerO.y + y, strokePaint);
                return;
            }

            if (shapeType == 25) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(cornerA.x + x, cornerA.y + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, cornerE.x + x, cornerE.y + y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerF.x + x, cornerF.y + y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y + y, cornerH.x + x, cornerH.y + y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y + y, cornerI.x + x, cornerI.y + y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y + y, cornerL.x + x, cornerL.y + y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y + y, cornerK.x + x, cornerK.y + y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y + y, cornerN.x + x, cornerN.y + y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y + y, cornerO.x + x, cornerO.y + y, strokePaint);
                return;
            }

            if (shapeType == 26) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 26 repeats type 25 except the fan, which runs from L to N and O around M. M
                // lies 20% of the way from L toward E, about (39.67, 28) with the example handles.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(cornerA.x + x, cornerA.y + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, cornerE.x + x, cornerE.y + y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerF.x + x, cornerF.y + y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y + y, cornerH.x + x, cornerH.y + y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y + y, cornerI.x + x, cornerI.y + y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y + y, cornerL.x + x, cornerL.y + y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y + y, cornerK.x + x, cornerK.y + y, strokePaint);
                canvas.drawLine(cornerL.x + x, cornerL.y + y, cornerN.x + x, cornerN.y + y, strokePaint);
                canvas.drawLine(cornerL.x + x, cornerL.y + y, cornerO.x + x, cornerO.y + y, strokePaint);
                return;
            }

            // Type 6: leads, a circle of radius extent around the center, end dots, and then the
            // anchorHandle squiggle. updateShape laid the squiggle on a vertical line from 0.4
            // extent above to 0.4 extent below the center. It is drawn with x but with 0 for y.
            if (shapeType == 6) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Line drawing (line pieces)
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // Center circle
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                // End dots
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);

                // The constructor's updateShape call creates anchorHandle for type 6, so here the
                // check only covers the field's null default.
                if (anchorHandle != null) {
                    anchorHandle.draw(canvas, x, 0f);
                }
                return;
            }

            if (shapeType == 20) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 20: a circle of radius extent, and leads from each handle to the circle's
                // edge at minus and plus extent along the axis. Inside is a step D→A→B→E. With
                // handles (10.5, 35) and (59.5, 35) and extent 12.5, the leads end at (22.5, 35)
                // and (47.5, 35), and the step runs (31.875, 41.25), (31.875, 35), (38.125, 35),
                // (38.125, 28.75).
                canvas.drawCircle(centerX + x, centerY + y, extent, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, controlX1 + x, controlY1 + y, strokePaint);
                canvas.drawLine(controlX2 + x, controlY2 + y, endX + x, endY + y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(cornerA.x + x, cornerA.y + y, cornerB.x + x, cornerB.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, cornerE.x + x, cornerE.y + y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                return;
            }

            if (shapeType == 5) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 5: leads, then three marks in accentPaint: a vertical bar head–pivot at
                // +0.5 extent, a horizontal line end–drag from -2/3 to +1/8 extent, and a second
                // vertical bar mid–back at -0.25 extent. Both bars span ±0.3 extent. With center
                // (35, 35) and extent 12.5 the bars stand at x 41.25 and 31.875, from y 31.25 to
                // 38.75.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // Accent line drawing
                canvas.drawLine(headPoint.x + x, headPoint.y, pivotPoint.x + x, pivotPoint.y, accentPaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, dragPoint.x + x, dragPoint.y, accentPaint);
                canvas.drawLine(midPoint.x + x, midPoint.y, backPoint.x + x, backPoint.y, accentPaint);
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 8) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 8: a horizontal line end–back from -0.65 to +0.65 extent, and two strokes
                // from endPoint to headPoint and to midPoint forming a point that aims left at
                // endPoint. Then come the circle, the end dots and the squiggle. With center (35,
                // 35) and extent 12.5: end (26.875, 35), head (31.25, 31.25), mid (31.25, 38.75).
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, backPoint.x + x, backPoint.y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y, endPoint.x + x, endPoint.y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, midPoint.x + x, midPoint.y, strokePaint);
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);

                if (anchorHandle != null) {
                    // Both offsets are 0 here, so the squiggle is drawn at its stored position.
                    anchorHandle.draw(canvas, 0f, 0f);
                }
                return;
            }

            if (shapeType == 11) {
                // Type 11: Line with large circle and decoration

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // The circle has radius extent, and updateShape gives meterMark a square of side
                // extent around the same center; the square's half-diagonal of about 0.71 extent
                // keeps it inside the circle.
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                // Types 10, 11 and 12 draw identical geometry. meterMark receives zero for both
                // offsets, so x and y do not move it.
                meterMark.draw(canvas, 0f, 0f);
                return;
            }

            if (shapeType == 7) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 7 draws the same strokes as type 8 without the squiggle, from points set
                // closer in. end and back are at ∓0.5 extent, and head and mid are an eighth of
                // extent behind center, dp(5) above and below. With center (35, 35), extent 12.5
                // and dp(5) = 5: end (28.75, 35), back (41.25, 35), head (33.4375, 30), mid
                // (33.4375, 40).
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, backPoint.x + x, backPoint.y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y, endPoint.x + x, endPoint.y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, midPoint.x + x, midPoint.y, strokePaint);
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 4) {
                // Type 4: Vertical line with circle and shrinking horizontal lines

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // All of type 4 sits arcRadius above the center. With center (35, 35), halfGap =
                // arcRadius = 16.25 and halfWidth 3: a dot at (35, 18.75), a stem down to (35,
                // 35), then bars of half-width 16.25 at y 35, 10.83 at y 43.125 and 4.06 at y
                // 51.25.
                canvas.drawCircle(centerX + x, centerY - arcRadius, halfWidth, fillPaint);
                canvas.drawLine(centerX + x, centerY - arcRadius, centerX + x, centerY + halfGap - arcRadius, strokePaint);
                canvas.drawLine(centerX + x - halfGap, centerY + halfGap - arcRadius, centerX + x + halfGap, centerY + halfGap - arcRadius, strokePaint);
                canvas.drawLine(centerX + x - (halfGap * 0.6666667f), centerY + (halfGap * 1.5f) - arcRadius, centerX + x + (halfGap * 0.6666667f), centerY + (halfGap * 1.5f) - arcRadius, strokePaint);
                canvas.drawLine(centerX + x - (halfGap * 0.25f), centerY + (halfGap * 2f) - arcRadius, centerX + x + (halfGap * 0.25f), centerY + (halfGap * 2f) - arcRadius, strokePaint);
                return;
            }

            if (shapeType == 12) {
                // Type 12: Line with large circle and decoration

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                meterMark.draw(canvas, 0f, 0f);
                return;
            }

            if (shapeType == 0) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 0 draws an unbroken zigzag from the left lead end through head, end, mid,
                // back and drag to the right lead end. With center (35, 35), extent 12.5 and
                // dp(10) = 10 the vertices are (22.5, 35), (26.75, 25), (30.875, 45), (35, 25),
                // (39.125, 45), (43.25, 25) and (47.5, 35), alternating 10 above and below the
                // axis.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawLine(centerX + x - extent, centerY, headPoint.x + x, headPoint.y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y, endPoint.x + x, endPoint.y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, midPoint.x + x, midPoint.y, strokePaint);
                canvas.drawLine(midPoint.x + x, midPoint.y, backPoint.x + x, backPoint.y, strokePaint);
                canvas.drawLine(backPoint.x + x, backPoint.y, dragPoint.x + x, dragPoint.y, strokePaint);
                canvas.drawLine(dragPoint.x + x, dragPoint.y, centerX + x + extent, centerY, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 33) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 33: a zigzag from control point 1 through head, end, mid, back and drag to
                // control point 2; leads from leftHandle and bottom to those control points; and
                // an arrow from the end handle to cornerA with barbs from B and C. With handles
                // (10.5, 50.4), (35, 17.5), (59.5, 50.4) and extent 12.5, the zigzag spans x 23 to
                // 48 around y 50.4, and the arrow runs from (35, 17.5) down to (35, 38).
                canvas.drawLine(controlX1 + x, controlY1 + y, headPoint.x + x, headPoint.y + y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y + y, endPoint.x + x, endPoint.y + y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(midPoint.x + x, midPoint.y + y, backPoint.x + x, backPoint.y + y, strokePaint);
                canvas.drawLine(backPoint.x + x, backPoint.y + y, dragPoint.x + x, dragPoint.y + y, strokePaint);
                canvas.drawLine(dragPoint.x + x, dragPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, controlX1 + x, controlY1 + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 10) {
                // Type 10: Line with large circle and decoration

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                meterMark.draw(canvas, 0f, 0f);
                return;
            }

            if (shapeType == 3) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 3 draws one unbroken line between the two dots. extent and barHalfHeight play
                // no part in it.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 21) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 21 uses half of extent. For extent = 20 and barHalfHeight = 5, the bars stand
                // at plus and minus 10 and run from centerY - 5 to centerY + 5.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent / 2, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent / 2, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent / 2, centerY - barHalfHeight, centerX + x + extent / 2, centerY + barHalfHeight, strokePaint);
                canvas.drawLine(centerX + x - extent / 2, centerY + barHalfHeight, centerX + x - extent / 2, centerY - barHalfHeight, strokePaint);
                // The two diagonals run from the top and bottom of the left bar to the middle of
                // the right bar, closing a triangle that points right. With the example numbers
                // they run from (28.75, 27.5) and (28.75, 42.5) to (41.25, 35).
                canvas.drawLine(centerX + x - extent / 2, centerY - barHalfHeight, centerX + x + extent / 2, centerY, strokePaint);
                canvas.drawLine(centerX + x - extent / 2, centerY + barHalfHeight, centerX + x + extent / 2, centerY, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 22) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 22: vertical strokes end–mid and back–head at ∓extent/2, with end and mid
                // also joined to control point 2 so the left stroke closes a right-pointing
                // triangle. Leads run from each handle to a control point, and two strokes rise,
                // drag→A and pivot→B, each ending in two wing strokes. With handles (10.5, 35) and
                // (59.5, 35): the sides are at x 28.75 and 41.25, A is (31.875, 6.875) and B is
                // (44.375, 6.875).
                canvas.drawLine(endPoint.x + x, endPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(backPoint.x + x, backPoint.y + y, headPoint.x + x, headPoint.y + y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(midPoint.x + x, midPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, controlX1 + x, controlY1 + y, strokePaint);
                canvas.drawLine(controlX2 + x, controlY2 + y, endX + x, endY + y, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                canvas.drawLine(dragPoint.x + x, dragPoint.y + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(pivotPoint.x + x, pivotPoint.y + y, cornerB.x + x, cornerB.y + y, strokePaint);
                canvas.drawLine(cornerA.x + x, cornerA.y + y, cornerC.x + x, cornerC.y + y, strokePaint);
                canvas.drawLine(cornerA.x + x, cornerA.y + y, cornerD.x + x, cornerD.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, cornerE.x + x, cornerE.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, cornerF.x + x, cornerF.y + y, strokePaint);
                return;
            }

            if (shapeType == 36) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 36 keeps the side strokes and right-pointing triangle of type 22 and adds
                // two short stubs: head→drag back along the top, and back→pivot outward along the
                // bottom. With center (35, 35), extent 12.5 and the same handles: head (41.25,
                // 28.75) to drag (38.125, 28.75), back (41.25, 41.25) to pivot (44.375, 41.25).
                canvas.drawLine(endPoint.x + x, endPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(backPoint.x + x, backPoint.y + y, headPoint.x + x, headPoint.y + y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y + y, dragPoint.x + x, dragPoint.y + y, strokePaint);
                canvas.drawLine(backPoint.x + x, backPoint.y + y, pivotPoint.x + x, pivotPoint.y + y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(midPoint.x + x, midPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, controlX1 + x, controlY1 + y, strokePaint);
                canvas.drawLine(controlX2 + x, controlY2 + y, endX + x, endY + y, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 9) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 9 with handles (10.5, 10.5), (10.5, 59.5), (59.5, 35) and center (35, 35).
                // Leads left→O and end→P run along the left side to (10.5, 22.75) and (10.5,
                // 47.25), then turn right to Q and R. A vertical bar C–D at x 16.625 and strokes
                // C→G and D→G make a triangle pointing right to G (53.375, 35), fed by the lead
                // from bottom.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                // Two crossing strokes of dp(2.5f) on each side form a plus mark at cornerU.
                // cornerV below gets only the horizontal stroke, a minus mark.
                canvas.drawLine(cornerU.x + x - dp(2.5f), cornerU.y + y, cornerU.x + x + dp(2.5f), cornerU.y + y, strokePaint);
                canvas.drawLine(cornerU.x + x, cornerU.y + y - dp(2.5f), cornerU.x + x, cornerU.y + y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerV.x + x - dp(2.5f), cornerV.y + y, cornerV.x + x + dp(2.5f), cornerV.y + y, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerD.x + x, cornerD.y + y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y + y, cornerG.x + x, cornerG.y + y, strokePaint);
                return;
            }

            if (shapeType == 27) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Each point array is a polyline, drawn eight segments at a time while enough points remain
                if (curvePointsLeft != null) {
                    // lineStep is a field reset to 1 before each array, so a step of 8 left over
                    // from the previous array cannot skip the first points of this one.
                    lineStep = 1;
                    // Trace for a 17-point array. At i = 0, 0 + 8 < 16, so segments 0–1 to 7–8 are
                    // drawn and lineStep becomes 8. At i = 8, 16 < 16 fails, so 8–9 is drawn alone
                    // and lineStep drops to 1. Single segments continue through 15–16, and at i =
                    // 16 the outer test fails and nothing is drawn. All 16 segments appear once.
                    for (int i = 0; i < curvePointsLeft.length; i += lineStep) {
                        if (i < curvePointsLeft.length - 1) {
                            if (i + 8 < curvePointsLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, curvePointsLeft[i + 1 + 1].x + x, curvePointsLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 2].x + x, curvePointsLeft[i + 2].y + y, curvePointsLeft[i + 2 + 1].x + x, curvePointsLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 3].x + x, curvePointsLeft[i + 3].y + y, curvePointsLeft[i + 3 + 1].x + x, curvePointsLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 4].x + x, curvePointsLeft[i + 4].y + y, curvePointsLeft[i + 4 + 1].x + x, curvePointsLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 5].x + x, curvePointsLeft[i + 5].y + y, curvePointsLeft[i + 5 + 1].x + x, curvePointsLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 6].x + x, curvePointsLeft[i + 6].y + y, curvePointsLeft[i + 6 + 1].x + x, curvePointsLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 7].x + x, curvePointsLeft[i + 7].y + y, curvePointsLeft[i + 7 + 1].x + x, curvePointsLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsRight != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsRight.length; i += lineStep) {
                        if (i < curvePointsRight.length - 1) {
                            if (i + 8 < curvePointsRight.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, curvePointsRight[i + 1 + 1].x + x, curvePointsRight[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 2].x + x, curvePointsRight[i + 2].y + y, curvePointsRight[i + 2 + 1].x + x, curvePointsRight[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 3].x + x, curvePointsRight[i + 3].y + y, curvePointsRight[i + 3 + 1].x + x, curvePointsRight[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 4].x + x, curvePointsRight[i + 4].y + y, curvePointsRight[i + 4 + 1].x + x, curvePointsRight[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 5].x + x, curvePointsRight[i + 5].y + y, curvePointsRight[i + 5 + 1].x + x, curvePointsRight[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 6].x + x, curvePointsRight[i + 6].y + y, curvePointsRight[i + 6 + 1].x + x, curvePointsRight[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 7].x + x, curvePointsRight[i + 7].y + y, curvePointsRight[i + 7 + 1].x + x, curvePointsRight[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // Type 27 draws its two sampled side curves instead of type 9's straight triangle:
                // from C and from D, each bending out toward M or N, meeting at G. The leads and
                // the bar C–D are as in type 9. With the example handles C is (16.625, 22.75), D
                // is (16.625, 47.25) and G is (50.31, 35).
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerD.x + x, cornerD.y + y, strokePaint);
                return;
            }

            if (shapeType == 29) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Same walk as type 27. Each non-null array is drawn in the order curvePointsLeft,
                // then curvePointsRight, then curvePointsTop and curvePointsInner where the type uses them.
                if (curvePointsLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsLeft.length; i += lineStep) {
                        if (i < curvePointsLeft.length - 1) {
                            if (i + 8 < curvePointsLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, curvePointsLeft[i + 1 + 1].x + x, curvePointsLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 2].x + x, curvePointsLeft[i + 2].y + y, curvePointsLeft[i + 2 + 1].x + x, curvePointsLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 3].x + x, curvePointsLeft[i + 3].y + y, curvePointsLeft[i + 3 + 1].x + x, curvePointsLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 4].x + x, curvePointsLeft[i + 4].y + y, curvePointsLeft[i + 4 + 1].x + x, curvePointsLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 5].x + x, curvePointsLeft[i + 5].y + y, curvePointsLeft[i + 5 + 1].x + x, curvePointsLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 6].x + x, curvePointsLeft[i + 6].y + y, curvePointsLeft[i + 6 + 1].x + x, curvePointsLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 7].x + x, curvePointsLeft[i + 7].y + y, curvePointsLeft[i + 7 + 1].x + x, curvePointsLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsRight != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsRight.length; i += lineStep) {
                        if (i < curvePointsRight.length - 1) {
                            if (i + 8 < curvePointsRight.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, curvePointsRight[i + 1 + 1].x + x, curvePointsRight[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 2].x + x, curvePointsRight[i + 2].y + y, curvePointsRight[i + 2 + 1].x + x, curvePointsRight[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 3].x + x, curvePointsRight[i + 3].y + y, curvePointsRight[i + 3 + 1].x + x, curvePointsRight[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 4].x + x, curvePointsRight[i + 4].y + y, curvePointsRight[i + 4 + 1].x + x, curvePointsRight[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 5].x + x, curvePointsRight[i + 5].y + y, curvePointsRight[i + 5 + 1].x + x, curvePointsRight[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 6].x + x, curvePointsRight[i + 6].y + y, curvePointsRight[i + 6 + 1].x + x, curvePointsRight[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 7].x + x, curvePointsRight[i + 7].y + y, curvePointsRight[i + 7 + 1].x + x, curvePointsRight[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // Type 29 draws the same side curves as type 27, and with the example handles they
                // land in the same places. The bottom lead ends at T (53.375, 35), one step short
                // of G's position counted from bottom, and a circle is added at S (51.84, 35).
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                // The bottom lead stops at T, one riseLength in from the bottom handle, instead of
                // running to G where the curves meet.
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerT.x + x, cornerT.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                // The circle is centered on S, 2.75 riseLength from the center toward bottom, with
                // radius a quarter of extent (3.125 when extent is 12.5).
                canvas.drawCircle(cornerS.x + x, cornerS.y + y, extent * 0.25f, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerD.x + x, cornerD.y + y, strokePaint);
                return;
            }

            if (shapeType == 28) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                if (curvePointsLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsLeft.length; i += lineStep) {
                        if (i < curvePointsLeft.length - 1) {
                            if (i + 8 < curvePointsLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, curvePointsLeft[i + 1 + 1].x + x, curvePointsLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 2].x + x, curvePointsLeft[i + 2].y + y, curvePointsLeft[i + 2 + 1].x + x, curvePointsLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 3].x + x, curvePointsLeft[i + 3].y + y, curvePointsLeft[i + 3 + 1].x + x, curvePointsLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 4].x + x, curvePointsLeft[i + 4].y + y, curvePointsLeft[i + 4 + 1].x + x, curvePointsLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 5].x + x, curvePointsLeft[i + 5].y + y, curvePointsLeft[i + 5 + 1].x + x, curvePointsLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 6].x + x, curvePointsLeft[i + 6].y + y, curvePointsLeft[i + 6 + 1].x + x, curvePointsLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 7].x + x, curvePointsLeft[i + 7].y + y, curvePointsLeft[i + 7 + 1].x + x, curvePointsLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsRight != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsRight.length; i += lineStep) {
                        if (i < curvePointsRight.length - 1) {
                            if (i + 8 < curvePointsRight.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, curvePointsRight[i + 1 + 1].x + x, curvePointsRight[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 2].x + x, curvePointsRight[i + 2].y + y, curvePointsRight[i + 2 + 1].x + x, curvePointsRight[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 3].x + x, curvePointsRight[i + 3].y + y, curvePointsRight[i + 3 + 1].x + x, curvePointsRight[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 4].x + x, curvePointsRight[i + 4].y + y, curvePointsRight[i + 4 + 1].x + x, curvePointsRight[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 5].x + x, curvePointsRight[i + 5].y + y, curvePointsRight[i + 5 + 1].x + x, curvePointsRight[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 6].x + x, curvePointsRight[i + 6].y + y, curvePointsRight[i + 6 + 1].x + x, curvePointsRight[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 7].x + x, curvePointsRight[i + 7].y + y, curvePointsRight[i + 7 + 1].x + x, curvePointsRight[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // curvePointsTop gets the same batched walk; a null array is skipped.
                if (curvePointsTop != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsTop.length; i += lineStep) {
                        if (i < curvePointsTop.length - 1) {
                            if (i + 8 < curvePointsTop.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, curvePointsTop[i + 1 + 1].x + x, curvePointsTop[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 2].x + x, curvePointsTop[i + 2].y + y, curvePointsTop[i + 2 + 1].x + x, curvePointsTop[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 3].x + x, curvePointsTop[i + 3].y + y, curvePointsTop[i + 3 + 1].x + x, curvePointsTop[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 4].x + x, curvePointsTop[i + 4].y + y, curvePointsTop[i + 4 + 1].x + x, curvePointsTop[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 5].x + x, curvePointsTop[i + 5].y + y, curvePointsTop[i + 5 + 1].x + x, curvePointsTop[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 6].x + x, curvePointsTop[i + 6].y + y, curvePointsTop[i + 6 + 1].x + x, curvePointsTop[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 7].x + x, curvePointsTop[i + 7].y + y, curvePointsTop[i + 7 + 1].x + x, curvePointsTop[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // Type 28 adds the top curve from C to D, pulled toward the center, closing the
                // outline with the two side curves; there is no straight bar C–D. Q and R sit two
                // steps from O and P, at x 22.75 with the example handles.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                return;
            }

            if (shapeType == 34) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                if (curvePointsLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsLeft.length; i += lineStep) {
                        if (i < curvePointsLeft.length - 1) {
                            if (i + 8 < curvePointsLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, curvePointsLeft[i + 1 + 1].x + x, curvePointsLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 2].x + x, curvePointsLeft[i + 2].y + y, curvePointsLeft[i + 2 + 1].x + x, curvePointsLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 3].x + x, curvePointsLeft[i + 3].y + y, curvePointsLeft[i + 3 + 1].x + x, curvePointsLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 4].x + x, curvePointsLeft[i + 4].y + y, curvePointsLeft[i + 4 + 1].x + x, curvePointsLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 5].x + x, curvePointsLeft[i + 5].y + y, curvePointsLeft[i + 5 + 1].x + x, curvePointsLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 6].x + x, curvePointsLeft[i + 6].y + y, curvePointsLeft[i + 6 + 1].x + x, curvePointsLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 7].x + x, curvePointsLeft[i + 7].y + y, curvePointsLeft[i + 7 + 1].x + x, curvePointsLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsRight != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsRight.length; i += lineStep) {
                        if (i < curvePointsRight.length - 1) {
                            if (i + 8 < curvePointsRight.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, curvePointsRight[i + 1 + 1].x + x, curvePointsRight[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 2].x + x, curvePointsRight[i + 2].y + y, curvePointsRight[i + 2 + 1].x + x, curvePointsRight[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 3].x + x, curvePointsRight[i + 3].y + y, curvePointsRight[i + 3 + 1].x + x, curvePointsRight[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 4].x + x, curvePointsRight[i + 4].y + y, curvePointsRight[i + 4 + 1].x + x, curvePointsRight[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 5].x + x, curvePointsRight[i + 5].y + y, curvePointsRight[i + 5 + 1].x + x, curvePointsRight[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 6].x + x, curvePointsRight[i + 6].y + y, curvePointsRight[i + 6 + 1].x + x, curvePointsRight[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 7].x + x, curvePointsRight[i + 7].y + y, curvePointsRight[i + 7 + 1].x + x, curvePointsRight[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsTop != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsTop.length; i += lineStep) {
                        if (i < curvePointsTop.length - 1) {
                            if (i + 8 < curvePointsTop.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, curvePointsTop[i + 1 + 1].x + x, curvePointsTop[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 2].x + x, curvePointsTop[i + 2].y + y, curvePointsTop[i + 2 + 1].x + x, curvePointsTop[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 3].x + x, curvePointsTop[i + 3].y + y, curvePointsTop[i + 3 + 1].x + x, curvePointsTop[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 4].x + x, curvePointsTop[i + 4].y + y, curvePointsTop[i + 4 + 1].x + x, curvePointsTop[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 5].x + x, curvePointsTop[i + 5].y + y, curvePointsTop[i + 5 + 1].x + x, curvePointsTop[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 6].x + x, curvePointsTop[i + 6].y + y, curvePointsTop[i + 6 + 1].x + x, curvePointsTop[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 7].x + x, curvePointsTop[i + 7].y + y, curvePointsTop[i + 7 + 1].x + x, curvePointsTop[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // curvePointsInner gets the same batched walk; a null array is skipped.
                if (curvePointsInner != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsInner.length; i += lineStep) {
                        if (i < curvePointsInner.length - 1) {
                            if (i + 8 < curvePointsInner.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsInner[i].x + x, curvePointsInner[i].y + y, curvePointsInner[i + 1].x + x, curvePointsInner[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 1].x + x, curvePointsInner[i + 1].y + y, curvePointsInner[i + 1 + 1].x + x, curvePointsInner[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 2].x + x, curvePointsInner[i + 2].y + y, curvePointsInner[i + 2 + 1].x + x, curvePointsInner[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 3].x + x, curvePointsInner[i + 3].y + y, curvePointsInner[i + 3 + 1].x + x, curvePointsInner[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 4].x + x, curvePointsInner[i + 4].y + y, curvePointsInner[i + 4 + 1].x + x, curvePointsInner[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 5].x + x, curvePointsInner[i + 5].y + y, curvePointsInner[i + 5 + 1].x + x, curvePointsInner[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 6].x + x, curvePointsInner[i + 6].y + y, curvePointsInner[i + 6 + 1].x + x, curvePointsInner[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 7].x + x, curvePointsInner[i + 7].y + y, curvePointsInner[i + 7 + 1].x + x, curvePointsInner[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsInner[i].x + x, curvePointsInner[i].y + y, curvePointsInner[i + 1].x + x, curvePointsInner[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // Type 34 draws four curves: the closed outline of type 28, with C and D set 1.5
                // steps in, and an inner curve from W to X pulled toward Y just left of the
                // center. With the example handles W is (14.58, 22.75), X is (14.58, 47.25) and Y
                // is (31.94, 35).
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                return;
            }

            if (shapeType == 30) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                if (curvePointsLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsLeft.length; i += lineStep) {
                        if (i < curvePointsLeft.length - 1) {
                            if (i + 8 < curvePointsLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, curvePointsLeft[i + 1 + 1].x + x, curvePointsLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 2].x + x, curvePointsLeft[i + 2].y + y, curvePointsLeft[i + 2 + 1].x + x, curvePointsLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 3].x + x, curvePointsLeft[i + 3].y + y, curvePointsLeft[i + 3 + 1].x + x, curvePointsLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 4].x + x, curvePointsLeft[i + 4].y + y, curvePointsLeft[i + 4 + 1].x + x, curvePointsLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 5].x + x, curvePointsLeft[i + 5].y + y, curvePointsLeft[i + 5 + 1].x + x, curvePointsLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 6].x + x, curvePointsLeft[i + 6].y + y, curvePointsLeft[i + 6 + 1].x + x, curvePointsLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 7].x + x, curvePointsLeft[i + 7].y + y, curvePointsLeft[i + 7 + 1].x + x, curvePointsLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsRight != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsRight.length; i += lineStep) {
                        if (i < curvePointsRight.length - 1) {
                            if (i + 8 < curvePointsRight.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, curvePointsRight[i + 1 + 1].x + x, curvePointsRight[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 2].x + x, curvePointsRight[i + 2].y + y, curvePointsRight[i + 2 + 1].x + x, curvePointsRight[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 3].x + x, curvePointsRight[i + 3].y + y, curvePointsRight[i + 3 + 1].x + x, curvePointsRight[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 4].x + x, curvePointsRight[i + 4].y + y, curvePointsRight[i + 4 + 1].x + x, curvePointsRight[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 5].x + x, curvePointsRight[i + 5].y + y, curvePointsRight[i + 5 + 1].x + x, curvePointsRight[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 6].x + x, curvePointsRight[i + 6].y + y, curvePointsRight[i + 6 + 1].x + x, curvePointsRight[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 7].x + x, curvePointsRight[i + 7].y + y, curvePointsRight[i + 7 + 1].x + x, curvePointsRight[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsTop != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsTop.length; i += lineStep) {
                        if (i < curvePointsTop.length - 1) {
                            if (i + 8 < curvePointsTop.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, curvePointsTop[i + 1 + 1].x + x, curvePointsTop[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 2].x + x, curvePointsTop[i + 2].y + y, curvePointsTop[i + 2 + 1].x + x, curvePointsTop[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 3].x + x, curvePointsTop[i + 3].y + y, curvePointsTop[i + 3 + 1].x + x, curvePointsTop[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 4].x + x, curvePointsTop[i + 4].y + y, curvePointsTop[i + 4 + 1].x + x, curvePointsTop[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 5].x + x, curvePointsTop[i + 5].y + y, curvePointsTop[i + 5 + 1].x + x, curvePointsTop[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 6].x + x, curvePointsTop[i + 6].y + y, curvePointsTop[i + 6 + 1].x + x, curvePointsTop[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 7].x + x, curvePointsTop[i + 7].y + y, curvePointsTop[i + 7 + 1].x + x, curvePointsTop[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // Type 30 is type 28 with the bottom lead ending at T and a circle at S, the same
                // additions type 29 makes to type 27.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerT.x + x, cornerT.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                canvas.drawCircle(cornerS.x + x, cornerS.y + y, extent * 0.25f, strokePaint);
                return;
            }

            if (shapeType == 35) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                if (curvePointsLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsLeft.length; i += lineStep) {
                        if (i < curvePointsLeft.length - 1) {
                            if (i + 8 < curvePointsLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, curvePointsLeft[i + 1 + 1].x + x, curvePointsLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 2].x + x, curvePointsLeft[i + 2].y + y, curvePointsLeft[i + 2 + 1].x + x, curvePointsLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 3].x + x, curvePointsLeft[i + 3].y + y, curvePointsLeft[i + 3 + 1].x + x, curvePointsLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 4].x + x, curvePointsLeft[i + 4].y + y, curvePointsLeft[i + 4 + 1].x + x, curvePointsLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 5].x + x, curvePointsLeft[i + 5].y + y, curvePointsLeft[i + 5 + 1].x + x, curvePointsLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 6].x + x, curvePointsLeft[i + 6].y + y, curvePointsLeft[i + 6 + 1].x + x, curvePointsLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsLeft[i + 7].x + x, curvePointsLeft[i + 7].y + y, curvePointsLeft[i + 7 + 1].x + x, curvePointsLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsLeft[i].x + x, curvePointsLeft[i].y + y, curvePointsLeft[i + 1].x + x, curvePointsLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsRight != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsRight.length; i += lineStep) {
                        if (i < curvePointsRight.length - 1) {
                            if (i + 8 < curvePointsRight.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, curvePointsRight[i + 1 + 1].x + x, curvePointsRight[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 2].x + x, curvePointsRight[i + 2].y + y, curvePointsRight[i + 2 + 1].x + x, curvePointsRight[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 3].x + x, curvePointsRight[i + 3].y + y, curvePointsRight[i + 3 + 1].x + x, curvePointsRight[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 4].x + x, curvePointsRight[i + 4].y + y, curvePointsRight[i + 4 + 1].x + x, curvePointsRight[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 5].x + x, curvePointsRight[i + 5].y + y, curvePointsRight[i + 5 + 1].x + x, curvePointsRight[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 6].x + x, curvePointsRight[i + 6].y + y, curvePointsRight[i + 6 + 1].x + x, curvePointsRight[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsRight[i + 7].x + x, curvePointsRight[i + 7].y + y, curvePointsRight[i + 7 + 1].x + x, curvePointsRight[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsRight[i].x + x, curvePointsRight[i].y + y, curvePointsRight[i + 1].x + x, curvePointsRight[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsTop != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsTop.length; i += lineStep) {
                        if (i < curvePointsTop.length - 1) {
                            if (i + 8 < curvePointsTop.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, curvePointsTop[i + 1 + 1].x + x, curvePointsTop[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 2].x + x, curvePointsTop[i + 2].y + y, curvePointsTop[i + 2 + 1].x + x, curvePointsTop[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 3].x + x, curvePointsTop[i + 3].y + y, curvePointsTop[i + 3 + 1].x + x, curvePointsTop[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 4].x + x, curvePointsTop[i + 4].y + y, curvePointsTop[i + 4 + 1].x + x, curvePointsTop[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 5].x + x, curvePointsTop[i + 5].y + y, curvePointsTop[i + 5 + 1].x + x, curvePointsTop[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 6].x + x, curvePointsTop[i + 6].y + y, curvePointsTop[i + 6 + 1].x + x, curvePointsTop[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsTop[i + 7].x + x, curvePointsTop[i + 7].y + y, curvePointsTop[i + 7 + 1].x + x, curvePointsTop[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsTop[i].x + x, curvePointsTop[i].y + y, curvePointsTop[i + 1].x + x, curvePointsTop[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (curvePointsInner != null) {
                    lineStep = 1;
                    for (int i = 0; i < curvePointsInner.length; i += lineStep) {
                        if (i < curvePointsInner.length - 1) {
                            if (i + 8 < curvePointsInner.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(curvePointsInner[i].x + x, curvePointsInner[i].y + y, curvePointsInner[i + 1].x + x, curvePointsInner[i + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 1].x + x, curvePointsInner[i + 1].y + y, curvePointsInner[i + 1 + 1].x + x, curvePointsInner[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 2].x + x, curvePointsInner[i + 2].y + y, curvePointsInner[i + 2 + 1].x + x, curvePointsInner[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 3].x + x, curvePointsInner[i + 3].y + y, curvePointsInner[i + 3 + 1].x + x, curvePointsInner[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 4].x + x, curvePointsInner[i + 4].y + y, curvePointsInner[i + 4 + 1].x + x, curvePointsInner[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 5].x + x, curvePointsInner[i + 5].y + y, curvePointsInner[i + 5 + 1].x + x, curvePointsInner[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 6].x + x, curvePointsInner[i + 6].y + y, curvePointsInner[i + 6 + 1].x + x, curvePointsInner[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(curvePointsInner[i + 7].x + x, curvePointsInner[i + 7].y + y, curvePointsInner[i + 7 + 1].x + x, curvePointsInner[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(curvePointsInner[i].x + x, curvePointsInner[i].y + y, curvePointsInner[i + 1].x + x, curvePointsInner[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // Type 35 is type 34 with the bottom lead ending at T and a circle of radius
                // extent/4 at S, the additions types 29 and 30 also make.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerT.x + x, cornerT.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                canvas.drawCircle(cornerS.x + x, cornerS.y + y, extent * 0.25f, strokePaint);
                return;
            }

            if (shapeType == 15) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // The marks below are dp(2.5f) on each side of their point: a plus at cornerAB, a
                // minus at cornerAC, a plus at cornerAD, and a minus at cornerAE.
                canvas.drawLine(cornerAB.x + x - dp(2.5f), cornerAB.y, cornerAB.x + x + dp(2.5f), cornerAB.y, strokePaint);
                canvas.drawLine(cornerAB.x + x, cornerAB.y - dp(2.5f), cornerAB.x + x, cornerAB.y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerAC.x + x - dp(2.5f), cornerAC.y, cornerAC.x + x + dp(2.5f), cornerAC.y, strokePaint);
                canvas.drawLine(cornerAD.x + x - dp(2.5f), cornerAD.y, cornerAD.x + x + dp(2.5f), cornerAD.y, strokePaint);
                canvas.drawLine(cornerAD.x + x, cornerAD.y - dp(2.5f), cornerAD.x + x, cornerAD.y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerAE.x + x - dp(2.5f), cornerAE.y, cornerAE.x + x + dp(2.5f), cornerAE.y, strokePaint);
                // Type 15 with handles (17.5, 11.67), (52.5, 11.67), (52.5, 58.33), (17.5, 58.33)
                // and radius 55. The left square C–D–E–F spans (3.75, 21.25) to (31.25, 48.75).
                // The right diamond I–G–J–H has corners (38.75, 35), (52.5, 21.25), (66.25, 35)
                // and (52.5, 48.75), and the link I→AA joins the two figures at y 35.
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                // Types 15 to 18 share this body: leads from the four handles into the figure, a
                // link from cornerI to cornerAA, and two closed four-sided outlines. They differ
                // only in the marks and guides drawn before it.
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAA.x + x, cornerAA.y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerD.x + x, cornerD.y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerC.x + x, cornerC.y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerJ.x + x, cornerJ.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerH.x + x, cornerH.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, cornerI.x + x, cornerI.y, strokePaint);
                return;
            }

            if (shapeType == 16) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // The guide runs from cornerAH to cornerAI, then forks to cornerAF and
                // cornerAG.
                canvas.drawLine(cornerAH.x + x, cornerAH.y, cornerAI.x + x, cornerAI.y, strokePaint);
                canvas.drawLine(cornerAI.x + x, cornerAI.y, cornerAF.x + x, cornerAF.y, strokePaint);
                canvas.drawLine(cornerAI.x + x, cornerAI.y, cornerAG.x + x, cornerAG.y, strokePaint);
                // Type 16 replaces the right pair of marks with an arrow in the diamond: a stem
                // AH→AI down the middle and strokes from AI up to AF and AG. In the type 15
                // example these are (52.5, 28.125) to (52.5, 41.875), then to (59.375, 35) and
                // (45.625, 35). The left square keeps its plus and minus.
                canvas.drawLine(cornerAB.x + x - dp(2.5f), cornerAB.y, cornerAB.x + x + dp(2.5f), cornerAB.y, strokePaint);
                canvas.drawLine(cornerAB.x + x, cornerAB.y - dp(2.5f), cornerAB.x + x, cornerAB.y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerAC.x + x - dp(2.5f), cornerAC.y, cornerAC.x + x + dp(2.5f), cornerAC.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAA.x + x, cornerAA.y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerD.x + x, cornerD.y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerC.x + x, cornerC.y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerJ.x + x, cornerJ.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerH.x + x, cornerH.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, cornerI.x + x, cornerI.y, strokePaint);
                return;
            }

            if (shapeType == 17) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 17 draws that arrow in both figures and no plus or minus marks. The left
                // arrow runs from AL to AM, then up to AJ and AK: (17.5, 28.125) to (17.5,
                // 41.875), then (24.375, 35) and (10.625, 35) in the type 15 example.
                canvas.drawLine(cornerAH.x + x, cornerAH.y, cornerAI.x + x, cornerAI.y, strokePaint);
                canvas.drawLine(cornerAI.x + x, cornerAI.y, cornerAF.x + x, cornerAF.y, strokePaint);
                canvas.drawLine(cornerAI.x + x, cornerAI.y, cornerAG.x + x, cornerAG.y, strokePaint);
                // The second guide runs from cornerAL to cornerAM, then forks to
                // cornerAJ and cornerAK.
                canvas.drawLine(cornerAL.x + x, cornerAL.y, cornerAM.x + x, cornerAM.y, strokePaint);
                canvas.drawLine(cornerAM.x + x, cornerAM.y, cornerAJ.x + x, cornerAJ.y, strokePaint);
                canvas.drawLine(cornerAM.x + x, cornerAM.y, cornerAK.x + x, cornerAK.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAA.x + x, cornerAA.y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerD.x + x, cornerD.y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerC.x + x, cornerC.y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerJ.x + x, cornerJ.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerH.x + x, cornerH.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, cornerI.x + x, cornerI.y, strokePaint);
                return;
            }

            if (shapeType == 18) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 18 keeps the plus at cornerAD and the minus at cornerAE from type 15, and
                // uses the second guide from type 17.
                canvas.drawLine(cornerAD.x + x - dp(2.5f), cornerAD.y, cornerAD.x + x + dp(2.5f), cornerAD.y, strokePaint);
                canvas.drawLine(cornerAD.x + x, cornerAD.y - dp(2.5f), cornerAD.x + x, cornerAD.y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerAE.x + x - dp(2.5f), cornerAE.y, cornerAE.x + x + dp(2.5f), cornerAE.y, strokePaint);
                canvas.drawLine(cornerAL.x + x, cornerAL.y, cornerAM.x + x, cornerAM.y, strokePaint);
                canvas.drawLine(cornerAM.x + x, cornerAM.y, cornerAJ.x + x, cornerAJ.y, strokePaint);
                canvas.drawLine(cornerAM.x + x, cornerAM.y, cornerAK.x + x, cornerAK.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAA.x + x, cornerAA.y, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerD.x + x, cornerD.y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerC.x + x, cornerC.y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerG.x + x, cornerG.y, cornerJ.x + x, cornerJ.y, strokePaint);
                canvas.drawLine(cornerJ.x + x, cornerJ.y, cornerH.x + x, cornerH.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, cornerI.x + x, cornerI.y, strokePaint);
                return;
            }

            if (shapeType == 19) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 19 with corners (11.67, 11.67), (58.33, 11.67), (58.33, 58.33) and (11.67,
                // 58.33). Each handle lead stops at its rail's quarter point: left→A (23.33,
                // 11.67), B (46.67, 11.67)→end, bottom→C (46.67, 58.33) and D (23.33,
                // 58.33)→bottom-left. The coil arcs cross between the rails on A–D and B–C.
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, endX + x, endY + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerC.x + x, cornerC.y + y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y + y, endXAlt + x, bottomLeftY + y, strokePaint);
                accent5.draw(canvas, x, y);
                accent6.draw(canvas, x, y);
                accent7.draw(canvas, x, y);
                accent8.draw(canvas, x, y);
                accent9.draw(canvas, x, y);
                accent10.draw(canvas, x, y);
                accent11.draw(canvas, x, y);
                accent12.draw(canvas, x, y);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                // Two straight rules join the upper and lower rails either side of their midpoints
                // U and V, at x 32.67 and 37.33 in the example.
                canvas.drawLine(cornerW.x + x, cornerW.y + y, cornerZ.x + x, cornerZ.y + y, strokePaint);
                canvas.drawLine(cornerX.x + x, cornerX.y + y, cornerY.x + x, cornerY.y + y, strokePaint);
                // Small dots of half the handle radius, halfway between U and A and between U and
                // B on the upper rail: (29.17, 11.67) and (40.83, 11.67) in the example.
                canvas.drawCircle((cornerU.x + x + cornerA.x + x) / 2f, (cornerU.y + y + cornerA.y + y) / 2f, halfWidth / 2f, fillPaint);
                canvas.drawCircle((cornerU.x + x + cornerB.x + x) / 2f, (cornerU.y + y + cornerB.y + y) / 2f, halfWidth / 2f, fillPaint);
            }
        }
    }

	/**
	 * Hit test for a touch at (x, y) on frame i. The point is compared with bounds as stored, and
	 * context only supplies message text.
	 */
	public boolean isTouched(float x, float y, int i, Context context) {
		// For the types in this list, a hit on the matching frame counts only while
		// ProjectState.isPremium is true. Otherwise the hit shows a message chosen by
		// ProjectState.language and returns false.
		if (shapeType == 34 || shapeType == 35 || shapeType == 28
				|| shapeType == 27 || shapeType == 29 || shapeType == 30
				|| shapeType == 9 || shapeType == 15 || shapeType == 16
				|| shapeType == 17 || shapeType == 18 || shapeType == 19
				|| shapeType == 20 || shapeType == 21 || shapeType == 22
				|| shapeType == 23 || shapeType == 24 || shapeType == 26 || shapeType == 25 || shapeType == 32 || shapeType == 33 || shapeType == 36) {
			// Edges count as inside: in a 0 to 70 box, (70, 70) is a hit and (70.1, 35) is not.
			if (x >= bounds.left && x <= bounds.right && y >= bounds.top
					&& y <= bounds.bottom) {
				// Full version
				if (ProjectState.isPremium == true) {
					// Inside bounds, on the matching frame, with the flag set, is the only way
					// this group returns true.
					if (i == frameIndex) {
						return true;
					}
				} else {
					// The message appears only on the matching frame; a touch inside bounds on
					// another frame returns false silently.
					if (i == frameIndex) {
						// Show premium messages
						if (ProjectState.language == 1) {
							// Languages 1 to 8 each pick their own message id, fetch the text
							// through context.getString and show it through Board.messageBox.
							String msg = context
									.getString(R.string.PREMIUM_US);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 2) {
							String msg = context
									.getString(R.string.PREMIUM_ES);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 3) {
							String msg = context
									.getString(R.string.PREMIUM_FR);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 4) {
							String msg = context
									.getString(R.string.PREMIUM_IT);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 5) {
							String msg = context
									.getString(R.string.PREMIUM_DU);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 6) {
							String msg = context
									.getString(R.string.PREMIUM_RU);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 7) {
							String msg = context
									.getString(R.string.PREMIUM_GE);
							Board.messageBox.showMessage(msg);
							return false;
						} else if (ProjectState.language == 8) {
							// Language 8 has no return of its own; control falls to the final
							// return false, so the result matches the other languages. A language
							// outside 1 to 8 shows nothing and also returns false.
							String msg = context
									.getString(R.string.PREMIUM_IN);
							Board.messageBox.showMessage(msg);
						}
					}
				}
			}
		} else {
			// Every other type answers true for any touch inside bounds on the matching frame,
			// with no flag check and no message.
			if (x >= bounds.left && x <= bounds.right && y >= bounds.top
					&& y <= bounds.bottom && i == frameIndex) {
				return true;
			} else {
				return false;
			}
		}
		// Reached by the listed types whenever no branch returned: outside bounds, on a different
		// frame, or in a language without its own return.
		return false;
	}

	/**
	 * Returns the field itself rather than a copy, so a caller that changes it moves both the
	 * selection frame and the hit area.
	 */
	public RectF getBounds() {
		return bounds;
	}

	/**
	 * Applies one color to the four paints and to every helper. All twelve arcs and meterMark
	 * exist for every type, since the fields start with default objects, so they need no null
	 * check. Only anchorHandle, created by updateShape for types 6 and 8, can be null.
	 */
	public void setColor(int s) {
		strokePaint.setColor(s);
		glowPaint.setColor(s);
		fillPaint.setColor(s);
		accentPaint.setColor(s);
		meterMark.setColor(s);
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

    // Recomputes the handle and outline points of the shape from its anchor points, by shape type.
    public void updateShape() {
        // Type 6: the axis runs from minus to plus extent through the center, so lineAngle is 0.
        // With center (35, 35), extent 12.5 and dp(2.5) = 2.5: head (43.125, 32.5), pivot (43.125,
        // 37.5), end (24.375, 35), drag (29.375, 35), mid (26.875, 32.5), back (26.875, 37.5).
        if (shapeType == 6) {
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            // perpendicularAngle is the axis turned a quarter turn counter-clockwise as seen on
            // screen. For an axis at 0 it is -π/2, whose sine of -1 moves points to smaller y,
            // that is up. The axis angle passes through degrees, a float cast and back to radians,
            // so it carries float precision.
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(perpendicularAngle));
            // Adding 3.141592653 turns the perpendicular half a turn, from up to down, so head and
            // pivot mirror each other across the axis, as do mid and back.
            pivotPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(3.141592653 + perpendicularAngle));
            // end and drag lie on the axis behind the center, at 0.85 and 0.45 extent.
            endPoint.x = (float) (centerX - extent * 0.85F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.85F * Math.sin(lineAngle));
            dragPoint.x = (float) (centerX - extent * 0.45F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY - extent * 0.45F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(3.141592653 + perpendicularAngle));
            // tailLeftPoint and tailPoint sit 0.4 extent above and below the center on the
            // perpendicular, (35, 30) and (35, 40) in the example, and they are the ends of the
            // squiggle.
            tailLeftPoint.x = (float) (centerX - extent * 0.4F * Math.cos(3.141592653 + perpendicularAngle));
            tailLeftPoint.y = (float) (centerY - extent * 0.4F * Math.sin(3.141592653 + perpendicularAngle));
            tailPoint.x = (float) (centerX + extent * 0.4F * Math.cos(3.141592653 + perpendicularAngle));
            tailPoint.y = (float) (centerY + extent * 0.4F * Math.sin(3.141592653 + perpendicularAngle));
            // The first call creates the squiggle with extent × 0.3 (3.75 here) as its last
            // argument, white and dp(2) wide. Later calls only move its ends through reshape, so
            // the color setColor gave it in the constructor stays.
            if (anchorHandle != null) {
                anchorHandle.reshape(tailLeftPoint.x, tailLeftPoint.y, tailPoint.x, tailPoint.y);
            } else {
                anchorHandle = new SquiggleLine(tailLeftPoint.x, tailLeftPoint.y, tailPoint.x, tailPoint.y, extent * 0.3F);
                anchorHandle.setColor(Color.WHITE);
                anchorHandle.setStrokeWidth(dp(2.0F));
            }
        } else if (shapeType == 22) {
            // Type 22 moves the center before using it, so every point below follows the handles.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            // With handles (10.5, 35) and (59.5, 35) the center becomes (35, 35), and the axis
            // angle is 0.
            centerX = (leftHandleX + endX) / 2.0F;
            centerY = (leftHandleY + endY) / 2.0F;
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // head, end, back and mid are the corners of a square of side extent around the
            // center, ±extent/2 along the axis and ±extent/2 across it. The two control points are
            // the midpoints of its left and right sides.
            headPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            endPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            endPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            midPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            midPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            controlX1 = (float) (centerX - extent / 2.0F * Math.cos(lineAngle));
            controlY1 = (float) (centerY - extent / 2.0F * Math.sin(lineAngle));
            controlX2 = (float) (centerX + extent / 2.0F * Math.cos(lineAngle));
            controlY2 = (float) (centerY + extent / 2.0F * Math.sin(lineAngle));
            // drag and pivot stand 1.25 extent above the square's left and right sides. cornerA
            // and cornerB stand 2.25 extent above the axis, each shifted a quarter extent to the
            // right of drag and pivot: (31.875, 6.875) and (44.375, 6.875) in the example.
            dragPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent * 1.25 * Math.cos(perpendicularAngle));
            dragPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent * 1.25 * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent * 1.25 * Math.cos(perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent * 1.25 * Math.sin(perpendicularAngle));
            cornerA.x = (float) (centerX - (extent / 2.0F - extent / 4.0F) * Math.cos(lineAngle) + extent * 2.25 * Math.cos(perpendicularAngle));
            cornerA.y = (float) (centerY - (extent / 2.0F - extent / 4.0F) * Math.sin(lineAngle) + extent * 2.25 * Math.sin(perpendicularAngle));
            cornerB.x = (float) (centerX + (extent / 2.0F + extent / 4.0F) * Math.cos(lineAngle) + extent * 2.25 * Math.cos(perpendicularAngle));
            cornerB.y = (float) (centerY + (extent / 2.0F + extent / 4.0F) * Math.sin(lineAngle) + extent * 2.25 * Math.sin(perpendicularAngle));
            // wing points around cornerA and cornerB, turned by 35 radians either way
            double sideAngle = toRadians((float) angleDegrees(cornerA.x - dragPoint.x, cornerA.y - dragPoint.y));
            // Both wing pairs use sideAngle from the left stroke, so the wings at B take the same
            // orientation as those at A. Each tip is extent/2 from its corner.
            cornerC.x = (float) (cornerA.x + extent * 0.5 * Math.cos(sideAngle - 35.0));
            cornerC.y = (float) (cornerA.y + extent * 0.5 * Math.sin(sideAngle - 35.0));
            cornerD.x = (float) (cornerA.x + extent * 0.5 * Math.cos(35.0 + sideAngle));
            cornerD.y = (float) (cornerA.y + extent * 0.5 * Math.sin(35.0 + sideAngle));
            cornerE.x = (float) (cornerB.x + extent * 0.5 * Math.cos(sideAngle - 35.0));
            cornerE.y = (float) (cornerB.y + extent * 0.5 * Math.sin(sideAngle - 35.0));
            cornerF.x = (float) (cornerB.x + extent * 0.5 * Math.cos(35.0 + sideAngle));
            cornerF.y = (float) (cornerB.y + extent * 0.5 * Math.sin(35.0 + sideAngle));
        } else if (shapeType == 36) {
            // Type 36 reads the handles only for the axis direction and keeps the constructor's
            // center. head, end, back and mid form the same square as type 22. drag sits 0.25
            // extent right of center on the top edge and pivot 0.75 extent right on the bottom
            // edge, so one stub runs inward along the top and the other outward along the bottom.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.25F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            dragPoint.y = (float) (centerY + extent * 0.25F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            endPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            endPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.75F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.75F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            midPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            midPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            controlX1 = (float) (centerX - extent / 2.0F * Math.cos(lineAngle));
            controlY1 = (float) (centerY - extent / 2.0F * Math.sin(lineAngle));
            controlX2 = (float) (centerX + extent / 2.0F * Math.cos(lineAngle));
            controlY2 = (float) (centerY + extent / 2.0F * Math.sin(lineAngle));
        } else if (shapeType == 20) {
            // Type 20 takes its direction from the handle axis around the constructor's center.
            // The control points sit on the circle at ∓extent, cornerA and cornerB at ∓extent/4,
            // and C, D, E and F extent/2 above and below A and B. drawShape builds its step from
            // D, A, B and E.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // headPoint and pivotPoint sit 0.65 extent ahead of center, dp(5) above and below.
            // midPoint and backPoint sit 0.65 extent behind, dp(4) either side, and endPoint and
            // dragPoint lie on the axis at -0.85 and -0.45 extent.
            headPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(3.141592653 + perpendicularAngle));
            endPoint.x = (float) (centerX - extent * 0.85F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.85F * Math.sin(lineAngle));
            dragPoint.x = (float) (centerX - extent * 0.45F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY - extent * 0.45F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(3.141592653 + perpendicularAngle));
            controlX1 = (float) (centerX - extent * Math.cos(lineAngle));
            controlY1 = (float) (centerY - extent * Math.sin(lineAngle));
            controlX2 = (float) (centerX + extent * Math.cos(lineAngle));
            controlY2 = (float) (centerY + extent * Math.sin(lineAngle));
            cornerA.x = (float) (centerX - extent / 4.0F * Math.cos(lineAngle));
            cornerA.y = (float) (centerY - extent / 4.0F * Math.sin(lineAngle));
            cornerB.x = (float) (centerX + extent / 4.0F * Math.cos(lineAngle));
            cornerB.y = (float) (centerY + extent / 4.0F * Math.sin(lineAngle));
            cornerC.x = (float) (cornerA.x + extent / 2.0F * Math.cos(perpendicularAngle));
            cornerC.y = (float) (cornerA.y + extent / 2.0F * Math.sin(perpendicularAngle));
            cornerD.x = (float) (cornerA.x - extent / 2.0F * Math.cos(perpendicularAngle));
            cornerD.y = (float) (cornerA.y - extent / 2.0F * Math.sin(perpendicularAngle));
            cornerE.x = (float) (cornerB.x + extent / 2.0F * Math.cos(perpendicularAngle));
            cornerE.y = (float) (cornerB.y + extent / 2.0F * Math.sin(perpendicularAngle));
            cornerF.x = (float) (cornerB.x - extent / 2.0F * Math.cos(perpendicularAngle));
            cornerF.y = (float) (cornerB.y - extent / 2.0F * Math.sin(perpendicularAngle));
        } else if (shapeType == 31) {
            // Type 31 takes its direction from leftHandle toward the center, not toward another
            // handle, and its length from leftHandle to end. Each corner lies a quarter of that
            // length from its handle along that one direction: A inward from leftHandle, B and C
            // back from end and bottom. With the example handles the direction is 0 and the
            // quarter length is about 13.04.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            float difX = centerX - lPoint1.x;
            float difY = centerY - lPoint1.y;
            double sideLength = distance(endX - leftHandleX, endY - leftHandleY);
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            cornerA.x = lPoint1.x + (float) (sideLength / 4.0 * Math.cos(lineAngle));
            cornerA.y = lPoint1.y + (float) (sideLength / 4.0 * Math.sin(lineAngle));
            cornerB.x = lPoint2.x - (float) (sideLength / 4.0 * Math.cos(lineAngle));
            cornerB.y = lPoint2.y - (float) (sideLength / 4.0 * Math.sin(lineAngle));
            cornerC.x = lPoint3.x - (float) (sideLength / 4.0 * Math.cos(lineAngle));
            cornerC.y = lPoint3.y - (float) (sideLength / 4.0 * Math.sin(lineAngle));
        } else if (shapeType == 23) {
            // Types 23 to 26 measure the right side from bottom to end: sideLength is its length
            // and sideAngle points up it, 46.67 at 270 degrees with the example handles. A, B and
            // C copy the handles. D is the side's midpoint, E a quarter down from end and F a
            // quarter up from bottom: (58.33, 35), (58.33, 23.33) and (58.33, 46.67).
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            float difX = lPoint2.x - lPoint3.x;
            float difY = lPoint2.y - lPoint3.y;
            float sideLength = distance(difX, difY);
            double sideAngle = toRadians((float) angleDegrees(difX, difY));
            cornerA.x = lPoint1.x;
            cornerA.y = lPoint1.y;
            cornerB.x = lPoint2.x;
            cornerB.y = lPoint2.y;
            cornerC.x = lPoint3.x;
            cornerC.y = lPoint3.y;
            cornerD.x = (float) (endX - sideLength / 2.0F * Math.cos(sideAngle));
            cornerD.y = (float) (endY - sideLength / 2.0F * Math.sin(sideAngle));
            cornerE.x = (float) (endX - sideLength / 4.0F * Math.cos(sideAngle));
            cornerE.y = (float) (endY - sideLength / 4.0F * Math.sin(sideAngle));
            cornerF.x = (float) (bottomX + sideLength / 4.0F * Math.cos(sideAngle));
            cornerF.y = (float) (bottomEdgeY + sideLength / 4.0F * Math.sin(sideAngle));
            float difX2 = cornerD.x - leftHandleX;
            float difY2 = cornerD.y - leftHandleY;
            float midLength = distance(difX2, difY2);
            double midAngle = toRadians((float) angleDegrees(difX2, difY2));
            cornerG.x = (float) (leftHandleX + 0.4F * midLength * Math.cos(midAngle));
            cornerG.y = (float) (leftHandleY + 0.4F * midLength * Math.sin(midAngle));
            cornerH.x = (float) (cornerG.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerH.y = (float) (cornerG.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerI.x = (float) (cornerG.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerI.y = (float) (cornerG.y + sideLength / 8.0F * Math.sin(sideAngle));
            cornerJ.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerJ.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerK.x = (float) (cornerJ.x - sideLength / 4.0F * Math.cos(sideAngle));
            cornerK.y = (float) (cornerJ.y - sideLength / 4.0F * Math.sin(sideAngle));
            cornerL.x = (float) (cornerJ.x + sideLength / 4.0F * Math.cos(sideAngle));
            cornerL.y = (float) (cornerJ.y + sideLength / 4.0F * Math.sin(sideAngle));
            // M lies 70% of the way from K to F, (51.33, 46.67) in the example, and N and O sit
            // side/8 below and above it.
            float difX3 = cornerF.x - cornerK.x;
            float difY3 = cornerF.y - cornerK.y;
            float crossLength = distance(difX3, difY3);
            double crossAngle = toRadians((float) angleDegrees(difX3, difY3));
            cornerM.x = (float) (cornerK.x + 0.7F * crossLength * Math.cos(crossAngle));
            cornerM.y = (float) (cornerK.y + 0.7F * crossLength * Math.sin(crossAngle));
            cornerN.x = (float) (cornerM.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerN.y = (float) (cornerM.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerO.x = (float) (cornerM.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerO.y = (float) (cornerM.y + sideLength / 8.0F * Math.sin(sideAngle));
        } else if (shapeType == 24) {
            // Type 24 repeats type 23's corners through L. Only M changes, set 30% of the way from
            // L toward E, with N and O side/8 either side.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            float difX = lPoint2.x - lPoint3.x;
            float difY = lPoint2.y - lPoint3.y;
            float sideLength = distance(difX, difY);
            double sideAngle = toRadians((float) angleDegrees(difX, difY));
            cornerA.x = lPoint1.x;
            cornerA.y = lPoint1.y;
            cornerB.x = lPoint2.x;
            cornerB.y = lPoint2.y;
            cornerC.x = lPoint3.x;
            cornerC.y = lPoint3.y;
            cornerD.x = (float) (endX - sideLength / 2.0F * Math.cos(sideAngle));
            cornerD.y = (float) (endY - sideLength / 2.0F * Math.sin(sideAngle));
            cornerE.x = (float) (endX - sideLength / 4.0F * Math.cos(sideAngle));
            cornerE.y = (float) (endY - sideLength / 4.0F * Math.sin(sideAngle));
            cornerF.x = (float) (bottomX + sideLength / 4.0F * Math.cos(sideAngle));
            cornerF.y = (float) (bottomEdgeY + sideLength / 4.0F * Math.sin(sideAngle));
            float difX2 = cornerD.x - leftHandleX;
            float difY2 = cornerD.y - leftHandleY;
            float midLength = distance(difX2, difY2);
            double midAngle = toRadians((float) angleDegrees(difX2, difY2));
            cornerG.x = (float) (leftHandleX + 0.4F * midLength * Math.cos(midAngle));
            cornerG.y = (float) (leftHandleY + 0.4F * midLength * Math.sin(midAngle));
            cornerH.x = (float) (cornerG.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerH.y = (float) (cornerG.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerI.x = (float) (cornerG.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerI.y = (float) (cornerG.y + sideLength / 8.0F * Math.sin(sideAngle));
            cornerJ.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerJ.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerK.x = (float) (cornerJ.x - sideLength / 4.0F * Math.cos(sideAngle));
            cornerK.y = (float) (cornerJ.y - sideLength / 4.0F * Math.sin(sideAngle));
            cornerL.x = (float) (cornerJ.x + sideLength / 4.0F * Math.cos(sideAngle));
            cornerL.y = (float) (cornerJ.y + sideLength / 4.0F * Math.sin(sideAngle));
            float difX3 = cornerE.x - cornerL.x;
            float difY3 = cornerE.y - cornerL.y;
            float crossLength = distance(difX3, difY3);
            double crossAngle = toRadians((float) angleDegrees(difX3, difY3));
            cornerM.x = (float) (cornerL.x + 0.3F * crossLength * Math.cos(crossAngle));
            cornerM.y = (float) (cornerL.y + 0.3F * crossLength * Math.sin(crossAngle));
            cornerN.x = (float) (cornerM.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerN.y = (float) (cornerM.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerO.x = (float) (cornerM.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerO.y = (float) (cornerM.y + sideLength / 8.0F * Math.sin(sideAngle));
        } else if (shapeType == 25) {
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            float difX = lPoint2.x - lPoint3.x;
            float difY = lPoint2.y - lPoint3.y;
            float sideLength = distance(difX, difY);
            double sideAngle = toRadians((float) angleDegrees(difX, difY));
            cornerA.x = lPoint1.x;
            cornerA.y = lPoint1.y;
            cornerB.x = lPoint2.x;
            cornerB.y = lPoint2.y;
            cornerC.x = lPoint3.x;
            cornerC.y = lPoint3.y;
            cornerD.x = (float) (endX - sideLength / 2.0F * Math.cos(sideAngle));
            cornerD.y = (float) (endY - sideLength / 2.0F * Math.sin(sideAngle));
            cornerE.x = (float) (endX - sideLength / 4.0F * Math.cos(sideAngle));
            cornerE.y = (float) (endY - sideLength / 4.0F * Math.sin(sideAngle));
            cornerF.x = (float) (bottomX + sideLength / 4.0F * Math.cos(sideAngle));
            cornerF.y = (float) (bottomEdgeY + sideLength / 4.0F * Math.sin(sideAngle));
            float difX2 = cornerD.x - leftHandleX;
            float difY2 = cornerD.y - leftHandleY;
            float midLength = distance(difX2, difY2);
            double midAngle = toRadians((float) angleDegrees(difX2, difY2));
            cornerG.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerG.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerH.x = (float) (cornerG.x - sideLength / 4.0F * Math.cos(sideAngle));
            cornerH.y = (float) (cornerG.y - sideLength / 4.0F * Math.sin(sideAngle));
            cornerI.x = (float) (cornerG.x + sideLength / 4.0F * Math.cos(sideAngle));
            cornerI.y = (float) (cornerG.y + sideLength / 4.0F * Math.sin(sideAngle));
            cornerJ.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerJ.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerK.x = (float) (cornerJ.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerK.y = (float) (cornerJ.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerL.x = (float) (cornerJ.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerL.y = (float) (cornerJ.y + sideLength / 8.0F * Math.sin(sideAngle));
            float difX3 = cornerF.x - cornerK.x;
            float difY3 = cornerF.y - cornerK.y;
            float crossLength = distance(difX3, difY3);
            double crossAngle = toRadians((float) angleDegrees(difX3, difY3));
            cornerM.x = (float) (cornerK.x + 0.8F * crossLength * Math.cos(crossAngle));
            cornerM.y = (float) (cornerK.y + 0.8F * crossLength * Math.sin(crossAngle));
            cornerN.x = (float) (cornerM.x - sideLength / 32.0F * Math.cos(sideAngle));
            cornerN.y = (float) (cornerM.y - sideLength / 32.0F * Math.sin(sideAngle));
            cornerO.x = (float) (cornerM.x + sideLength / 32.0F * Math.cos(sideAngle));
            cornerO.y = (float) (cornerM.y + sideLength / 32.0F * Math.sin(sideAngle));
        } else if (shapeType == 26) {
            // Type 26 matches type 25 except M, set 20% of the way from L toward E. L (35, 29.17)
            // and E (58.33, 23.33) give M at about (39.67, 28).
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            float difX = lPoint2.x - lPoint3.x;
            float difY = lPoint2.y - lPoint3.y;
            float sideLength = distance(difX, difY);
            double sideAngle = toRadians((float) angleDegrees(difX, difY));
            cornerA.x = lPoint1.x;
            cornerA.y = lPoint1.y;
            cornerB.x = lPoint2.x;
            cornerB.y = lPoint2.y;
            cornerC.x = lPoint3.x;
            cornerC.y = lPoint3.y;
            cornerD.x = (float) (endX - sideLength / 2.0F * Math.cos(sideAngle));
            cornerD.y = (float) (endY - sideLength / 2.0F * Math.sin(sideAngle));
            cornerE.x = (float) (endX - sideLength / 4.0F * Math.cos(sideAngle));
            cornerE.y = (float) (endY - sideLength / 4.0F * Math.sin(sideAngle));
            cornerF.x = (float) (bottomX + sideLength / 4.0F * Math.cos(sideAngle));
            cornerF.y = (float) (bottomEdgeY + sideLength / 4.0F * Math.sin(sideAngle));
            float difX2 = cornerD.x - leftHandleX;
            float difY2 = cornerD.y - leftHandleY;
            float midLength = distance(difX2, difY2);
            double midAngle = toRadians((float) angleDegrees(difX2, difY2));
            cornerG.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerG.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerH.x = (float) (cornerG.x - sideLength / 4.0F * Math.cos(sideAngle));
            cornerH.y = (float) (cornerG.y - sideLength / 4.0F * Math.sin(sideAngle));
            cornerI.x = (float) (cornerG.x + sideLength / 4.0F * Math.cos(sideAngle));
            cornerI.y = (float) (cornerG.y + sideLength / 4.0F * Math.sin(sideAngle));
            cornerJ.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerJ.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerK.x = (float) (cornerJ.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerK.y = (float) (cornerJ.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerL.x = (float) (cornerJ.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerL.y = (float) (cornerJ.y + sideLength / 8.0F * Math.sin(sideAngle));
            float difX3 = cornerE.x - cornerL.x;
            float difY3 = cornerE.y - cornerL.y;
            float crossLength = distance(difX3, difY3);
            double crossAngle = toRadians((float) angleDegrees(difX3, difY3));
            cornerM.x = (float) (cornerL.x + 0.2F * crossLength * Math.cos(crossAngle));
            cornerM.y = (float) (cornerL.y + 0.2F * crossLength * Math.sin(crossAngle));
            cornerN.x = (float) (cornerM.x - sideLength / 32.0F * Math.cos(sideAngle));
            cornerN.y = (float) (cornerM.y - sideLength / 32.0F * Math.sin(sideAngle));
            cornerO.x = (float) (cornerM.x + sideLength / 32.0F * Math.cos(sideAngle));
            cornerO.y = (float) (cornerM.y + sideLength / 32.0F * Math.sin(sideAngle));
        } else if (shapeType == 5) {
            // Type 5 takes its axis from the two end dots, so lineAngle is 0 in this horizontal
            // layout. With center (35, 35) and extent 12.5: head (41.25, 31.25) and pivot (41.25,
            // 38.75), mid (31.875, 31.25) and back (31.875, 38.75), end (26.67, 35) and drag
            // (36.5625, 35).
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(3.141592653 + perpendicularAngle));
            endPoint.x = (float) (centerX - extent * 0.6666667F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.6666667F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.125F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY + extent * 0.125F * Math.sin(lineAngle));
        } else if (shapeType == 8) {
            // Type 8: end and back lie on the axis at ∓0.65 extent; head and mid lie 0.3 extent
            // behind center and 0.3 extent above and below. The tail points are as for type 6.
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            endPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle));
            backPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle));
            backPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle));
            headPoint.x = (float) (centerX - extent * 0.3F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY - extent * 0.3F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(perpendicularAngle));
            midPoint.x = (float) (centerX - extent * 0.3F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(3.141592653 + perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.3F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(3.141592653 + perpendicularAngle));
            tailLeftPoint.x = (float) (centerX - extent * 0.4F * Math.cos(3.141592653 + perpendicularAngle));
            tailLeftPoint.y = (float) (centerY - extent * 0.4F * Math.sin(3.141592653 + perpendicularAngle));
            tailPoint.x = (float) (centerX + extent * 0.4F * Math.cos(3.141592653 + perpendicularAngle));
            tailPoint.y = (float) (centerY + extent * 0.4F * Math.sin(3.141592653 + perpendicularAngle));
            if (anchorHandle != null) {
                anchorHandle.reshape(tailLeftPoint.x, tailLeftPoint.y, tailPoint.x, tailPoint.y);
            } else {
                // On first creation both squiggle ends are shifted dp(2) to the right of the tail
                // points; reshape on later calls passes the tail points without that shift.
                anchorHandle = new SquiggleLine(tailLeftPoint.x + dp(2.0F), tailLeftPoint.y, tailPoint.x + dp(2.0F), tailPoint.y, extent * 0.3F);
                anchorHandle.setColor(Color.WHITE);
                anchorHandle.setStrokeWidth(dp(2.0F));
            }
        } else if (shapeType == 11) {
            // Types 10, 11 and 12 share these formulas. head and pivot sit half an extent ahead
            // with dp(4) either side, mid and back a quarter behind with dp(5) either side, end
            // two thirds behind and drag an eighth ahead on the axis. The last step gives
            // meterMark the square (28.75, 28.75) to (41.25, 41.25) in the example.
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(3.141592653 + perpendicularAngle));
            endPoint.x = (float) (centerX - extent * 0.6666667F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.6666667F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.125F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY + extent * 0.125F * Math.sin(lineAngle));
            meterMark.setBounds(centerX - extent / 2.0F, centerY - extent / 2.0F, centerX + extent / 2.0F, centerY + extent / 2.0F);
        } else if (shapeType == 7) {
            // Type 7 sets only four points and touches neither meterMark nor a squiggle. end and
            // back lie ∓extent/2 on the axis; head and mid lie an eighth of extent behind center,
            // dp(5) above and below.
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            endPoint.x = (float) (centerX - extent * 0.5F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.5F * Math.sin(lineAngle));
            backPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle));
            backPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle));
            headPoint.x = (float) (centerX - extent * 0.125F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY - extent * 0.125F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(perpendicularAngle));
            midPoint.x = (float) (centerX - extent * 0.125F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(3.141592653 + perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.125F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(3.141592653 + perpendicularAngle));
        } else if (shapeType == 12) {
            // Same formulas as type 11, point for point.
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(3.141592653 + perpendicularAngle));
            endPoint.x = (float) (centerX - extent * 0.6666667F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.6666667F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.125F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY + extent * 0.125F * Math.sin(lineAngle));
            meterMark.setBounds(centerX - extent / 2.0F, centerY - extent / 2.0F, centerX + extent / 2.0F, centerY + extent / 2.0F);
        } else if (shapeType == 0) {
            // Type 0 alternates heights. head, mid and drag sit dp(10) above the axis at -0.66, 0
            // and +0.66 extent, and end and back sit dp(10) below at ∓0.33 extent. drawShape
            // visits them in the order head, end, mid, back, drag, which produces the zigzag.
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX - extent * 0.66F * Math.cos(lineAngle) + dp(10.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY - extent * 0.66F * Math.sin(lineAngle) + dp(10.0F) * Math.sin(perpendicularAngle));
            midPoint.x = (float) (centerX + dp(10.0F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY + dp(10.0F) * Math.sin(perpendicularAngle));
            endPoint.x = (float) (centerX - extent * 0.33F * Math.cos(lineAngle) + dp(10.0F) * Math.cos(3.141592653 + perpendicularAngle));
            endPoint.y = (float) (centerY - extent * 0.33F * Math.sin(lineAngle) + dp(10.0F) * Math.sin(3.141592653 + perpendicularAngle));
            backPoint.x = (float) (centerX + extent * 0.33F * Math.cos(lineAngle) + dp(10.0F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY + extent * 0.33F * Math.sin(lineAngle) + dp(10.0F) * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.66F * Math.cos(lineAngle) + dp(10.0F) * Math.cos(perpendicularAngle));
            dragPoint.y = (float) (centerY + extent * 0.66F * Math.sin(lineAngle) + dp(10.0F) * Math.sin(perpendicularAngle));
        } else if (shapeType == 33) {
            // Type 33 builds a zigzag on the line from leftHandle to bottom and an arrow from the
            // end handle. With handles (10.5, 50.4), (35, 17.5) and (59.5, 50.4) the axis angle is
            // 0, and tailAngle from end to the constructor's center (35, 35) is 90, pointing down.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(bottomX, bottomEdgeY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // taken from the old center, before it moves to the centroid below
            double tailAngle = toRadians((float) angleDegrees(centerX - endX, centerY - endY));
            // The new center is the centroid of the three handles, (35, 39.43) in the example;
            // only reverseAngle below reads it.
            centerX = (leftHandleX + endX + bottomX) / 3.0F;
            centerY = (leftHandleY + endY + bottomEdgeY) / 3.0F;
            // baseX, baseY lie 2 extent along the axis from leftHandle, (35.5, 50.4) in the
            // example. The zigzag spans ±extent around it, with peaks extent/1.5 above and valleys
            // extent/2 below: control 1 (23, 50.4), head (27.25, 42.07), end (31.375, 56.65), mid
            // (35.5, 42.07), back (39.625, 56.65), drag (43.75, 42.07), control 2 (48, 50.4).
            double baseX = (float) (lPoint1.x + 2.0F * extent * Math.cos(lineAngle));
            double baseY = (float) (lPoint1.y + 2.0F * extent * Math.sin(lineAngle));
            headPoint.x = (float) (baseX - extent * 0.66F * Math.cos(lineAngle) + extent / 1.5F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (baseY - extent * 0.66F * Math.sin(lineAngle) + extent / 1.5F * Math.sin(perpendicularAngle));
            midPoint.x = (float) (extent / 1.5F * Math.cos(perpendicularAngle) + baseX);
            midPoint.y = (float) (extent / 1.5F * Math.sin(perpendicularAngle) + baseY);
            endPoint.x = (float) (baseX - extent * 0.33F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            endPoint.y = (float) (baseY - extent * 0.33F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            backPoint.x = (float) (extent * 0.33F * Math.cos(lineAngle) + baseX + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (extent * 0.33F * Math.sin(lineAngle) + baseY + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (extent * 0.66F * Math.cos(lineAngle) + baseX + extent / 1.5F * Math.cos(perpendicularAngle));
            dragPoint.y = (float) (extent * 0.66F * Math.sin(lineAngle) + baseY + extent / 1.5F * Math.sin(perpendicularAngle));
            controlX1 = (float) (baseX - extent * Math.cos(lineAngle));
            controlY1 = (float) (baseY - extent * Math.sin(lineAngle));
            controlX2 = (float) (extent * Math.cos(lineAngle) + baseX);
            controlY2 = (float) (baseY + extent * Math.sin(lineAngle));
            // reverseAngle points from the new center to the end handle, 270 degrees (up) in the
            // example. cornerA lies 1.64 extent from the end handle along tailAngle, at (35, 38).
            // B and C lie 0.4 extent from A at reverseAngle ∓ 30 degrees (π/6), so the barbs open
            // back toward the end handle.
            double reverseAngle = toRadians((float) angleDegrees(-(centerX - endX), -(centerY - endY)));
            cornerA.x = (float) (endX + 2.0F * extent * 0.82F * Math.cos(tailAngle));
            cornerA.y = (float) (endY + 2.0F * extent * 0.82F * Math.sin(tailAngle));
            cornerB.x = (float) (cornerA.x + 2.0F * extent * 0.2F * Math.cos(reverseAngle - 0.5235987755));
            cornerB.y = (float) (cornerA.y + 2.0F * extent * 0.2F * Math.sin(reverseAngle - 0.5235987755));
            cornerC.x = (float) (cornerA.x + 2.0F * extent * 0.2F * Math.cos(0.5235987755 + reverseAngle));
            cornerC.y = (float) (cornerA.y + 2.0F * extent * 0.2F * Math.sin(0.5235987755 + reverseAngle));
        } else if (shapeType == 32) {
            // Type 32: head and end sit extent behind the center, extent above and below it, while
            // midPoint lies 0.8 extent and backPoint 0.9 extent ahead on the axis, giving the
            // triangle and circle drawn for this type.
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX - extent * Math.cos(lineAngle) + extent * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY - extent * Math.sin(lineAngle) + extent * Math.sin(perpendicularAngle));
            endPoint.x = (float) (centerX - extent * Math.cos(lineAngle) - extent * Math.cos(perpendicularAngle));
            endPoint.y = (float) (centerY - extent * Math.sin(lineAngle) - extent * Math.sin(perpendicularAngle));
            midPoint.x = (float) (centerX + extent * 0.8F * Math.cos(lineAngle));
            midPoint.y = (float) (centerY + extent * 0.8F * Math.sin(lineAngle));
            backPoint.x = (float) (centerX + extent * 0.9F * Math.cos(lineAngle));
            backPoint.y = (float) (centerY + extent * 0.9F * Math.sin(lineAngle));
        } else if (shapeType == 10) {
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707964F;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            headPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + dp(4.0F) * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + dp(4.0F) * Math.sin(3.141592653 + perpendicularAngle));
            endPoint.x = (float) (centerX - extent * 0.6666667F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.6666667F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.125F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY + extent * 0.125F * Math.sin(lineAngle));
            meterMark.setBounds(centerX - extent / 2.0F, centerY - extent / 2.0F, centerX + extent / 2.0F, centerY + extent / 2.0F);
        } else if (shapeType == 15) {
            // The axis runs from the midpoint of leftHandle and endXAlt out toward leftHandle. angle
            // stays in degrees, so the quarter and half turns are added as 90 and 180 before each
            // toRadians call.
            float midX = (leftHandleX + endXAlt) / 2.0F;
            float midY = (leftHandleY + bottomLeftY) / 2.0F;
            PointF offset = new PointF(leftHandleX - midX, leftHandleY - midY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float angleMinus90 = angle - 90.0F;
            float anglePlus90 = 90.0F + angle;
            float angleMinus180 = angle - 180.0F;
            // A and B lie radius/4 above and below the left midpoint along the axis, and C, D, E
            // and F lie a further radius/4 to either side of them, the corners of a square of side
            // radius/2. With handles (17.5, 11.67) and (17.5, 58.33) and radius 55, the midpoint
            // is (17.5, 35), angle is 270, and the square runs from (3.75, 21.25) to (31.25,
            // 48.75).
            cornerA.x = (float) (radius / 4.0F * Math.cos(toRadians(angle))) + midX;
            cornerA.y = (float) (radius / 4.0F * Math.sin(toRadians(angle))) + midY;
            cornerB.x = (float) (radius / 4.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerB.y = (float) (radius / 4.0F * Math.sin(toRadians(angleMinus180))) + midY;
            cornerC.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerC.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            cornerD.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerD.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            // AA lies radius/4 along anglePlus90 from the midpoint, the middle of the square's
            // right side at (31.25, 35). AB and AC lie radius/8 above and below the midpoint and
            // carry the plus and minus marks.
            cornerAA.x = (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90))) + midX;
            cornerAA.y = (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90))) + midY;
            cornerAB.x = (float) (radius / 8.0F * Math.cos(toRadians(angle))) + midX;
            cornerAB.y = (float) (radius / 8.0F * Math.sin(toRadians(angle))) + midY;
            cornerAC.x = midX + (float) (radius / 8.0F * Math.cos(toRadians(angleMinus180)));
            cornerAC.y = midY + (float) (radius / 8.0F * Math.sin(toRadians(angleMinus180)));
            cornerE.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerE.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerF.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerF.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            float midX2 = (endX + bottomX) / 2.0F;
            float midY2 = (endY + bottomEdgeY) / 2.0F;
            PointF offset2 = new PointF(endX - midX2, endY - midY2);
            float angle2 = (float) angleDegrees(offset2.x, offset2.y);
            float angle2Minus90 = angle2 - 90.0F;
            float angle2Plus90 = 90.0F + angle2;
            float angle2Minus180 = angle2 - 180.0F;
            cornerG.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerG.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerH.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerH.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            // AD and AE lie radius/8 above and below the right midpoint, at (52.5, 28.125) and
            // (52.5, 41.875).
            cornerAD.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerAD.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerAE.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerAE.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerI.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerI.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerJ.x = midX2 + (float) (radius / 4.0F * Math.cos(toRadians(angle2Plus90)));
            cornerJ.y = midY2 + (float) (radius / 4.0F * Math.sin(toRadians(angle2Plus90)));
        } else if (shapeType == 16) {
            // Type 16 repeats type 15's square, diamond and mark points and adds AF to AI around
            // the right midpoint, each radius/8 away: AH up, AI down, AF right and AG left.
            float midX = (leftHandleX + endXAlt) / 2.0F;
            float midY = (leftHandleY + bottomLeftY) / 2.0F;
            PointF offset = new PointF(leftHandleX - midX, leftHandleY - midY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float angleMinus90 = angle - 90.0F;
            float anglePlus90 = 90.0F + angle;
            float angleMinus180 = angle - 180.0F;
            cornerA.x = (float) (radius / 4.0F * Math.cos(toRadians(angle))) + midX;
            cornerA.y = (float) (radius / 4.0F * Math.sin(toRadians(angle))) + midY;
            cornerB.x = (float) (radius / 4.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerB.y = (float) (radius / 4.0F * Math.sin(toRadians(angleMinus180))) + midY;
            cornerC.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerC.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            cornerD.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerD.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerAA.x = (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90))) + midX;
            cornerAA.y = (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90))) + midY;
            cornerAB.x = (float) (radius / 8.0F * Math.cos(toRadians(angle))) + midX;
            cornerAB.y = (float) (radius / 8.0F * Math.sin(toRadians(angle))) + midY;
            cornerAC.x = midX + (float) (radius / 8.0F * Math.cos(toRadians(angleMinus180)));
            cornerAC.y = midY + (float) (radius / 8.0F * Math.sin(toRadians(angleMinus180)));
            cornerE.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerE.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerF.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerF.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            float midX2 = (endX + bottomX) / 2.0F;
            float midY2 = (endY + bottomEdgeY) / 2.0F;
            PointF offset2 = new PointF(endX - midX2, endY - midY2);
            float angle2 = (float) angleDegrees(offset2.x, offset2.y);
            float angle2Minus90 = angle2 - 90.0F;
            float angle2Plus90 = 90.0F + angle2;
            float angle2Minus180 = angle2 - 180.0F;
            cornerG.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerG.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerH.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerH.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerAH.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerAH.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerAI.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerAI.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerAF.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Plus90))) + midX2;
            cornerAF.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Plus90))) + midY2;
            cornerAG.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerAG.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerAD.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerAD.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerAE.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerAE.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerI.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerI.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerJ.x = midX2 + (float) (radius / 4.0F * Math.cos(toRadians(angle2Plus90)));
            cornerJ.y = midY2 + (float) (radius / 4.0F * Math.sin(toRadians(angle2Plus90)));
        } else if (shapeType == 17) {
            // Type 17 first sets a matching group around the left midpoint, AL up, AM down, AJ
            // right and AK left, each radius/8 away, and then repeats the type 16 points.
            float midX = (leftHandleX + endXAlt) / 2.0F;
            float midY = (leftHandleY + bottomLeftY) / 2.0F;
            PointF offset = new PointF(leftHandleX - midX, leftHandleY - midY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float angleMinus90 = angle - 90.0F;
            float anglePlus90 = 90.0F + angle;
            float angleMinus180 = angle - 180.0F;
            cornerAL.x = (float) (radius / 8.0F * Math.cos(toRadians(angle))) + midX;
            cornerAL.y = (float) (radius / 8.0F * Math.sin(toRadians(angle))) + midY;
            cornerAM.x = (float) (radius / 8.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerAM.y = (float) (radius / 8.0F * Math.sin(toRadians(angleMinus180))) + midY;
            cornerAJ.x = (float) (radius / 8.0F * Math.cos(toRadians(anglePlus90))) + midX;
            cornerAJ.y = (float) (radius / 8.0F * Math.sin(toRadians(anglePlus90))) + midY;
            cornerAK.x = (float) (radius / 8.0F * Math.cos(toRadians(angleMinus90))) + midX;
            cornerAK.y = (float) (radius / 8.0F * Math.sin(toRadians(angleMinus90))) + midY;
            cornerA.x = (float) (radius / 4.0F * Math.cos(toRadians(angle))) + midX;
            cornerA.y = (float) (radius / 4.0F * Math.sin(toRadians(angle))) + midY;
            cornerB.x = (float) (radius / 4.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerB.y = (float) (radius / 4.0F * Math.sin(toRadians(angleMinus180))) + midY;
            cornerC.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerC.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            cornerD.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerD.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerAA.x = (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90))) + midX;
            cornerAA.y = (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90))) + midY;
            cornerAB.x = (float) (radius / 8.0F * Math.cos(toRadians(angle))) + midX;
            cornerAB.y = (float) (radius / 8.0F * Math.sin(toRadians(angle))) + midY;
            cornerAC.x = midX + (float) (radius / 8.0F * Math.cos(toRadians(angleMinus180)));
            cornerAC.y = midY + (float) (radius / 8.0F * Math.sin(toRadians(angleMinus180)));
            cornerE.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerE.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerF.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerF.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            float midX2 = (endX + bottomX) / 2.0F;
            float midY2 = (endY + bottomEdgeY) / 2.0F;
            PointF offset2 = new PointF(endX - midX2, endY - midY2);
            float angle2 = (float) angleDegrees(offset2.x, offset2.y);
            float angle2Minus90 = angle2 - 90.0F;
            float angle2Plus90 = 90.0F + angle2;
            float angle2Minus180 = angle2 - 180.0F;
            cornerG.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerG.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerH.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerH.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerAH.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerAH.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerAI.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerAI.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerAF.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Plus90))) + midX2;
            cornerAF.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Plus90))) + midY2;
            cornerAG.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerAG.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerAD.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerAD.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerAE.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerAE.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerI.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerI.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerJ.x = midX2 + (float) (radius / 4.0F * Math.cos(toRadians(angle2Plus90)));
            cornerJ.y = midY2 + (float) (radius / 4.0F * Math.sin(toRadians(angle2Plus90)));
        } else if (shapeType == 18) {
            // Type 18 sets the left arrow points of type 17 and the right plus and minus points of
            // type 15, together with the shared square and diamond.
            float midX = (leftHandleX + endXAlt) / 2.0F;
            float midY = (leftHandleY + bottomLeftY) / 2.0F;
            PointF offset = new PointF(leftHandleX - midX, leftHandleY - midY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float angleMinus90 = angle - 90.0F;
            float anglePlus90 = 90.0F + angle;
            float angleMinus180 = angle - 180.0F;
            cornerAL.x = (float) (radius / 8.0F * Math.cos(toRadians(angle))) + midX;
            cornerAL.y = (float) (radius / 8.0F * Math.sin(toRadians(angle))) + midY;
            cornerAM.x = (float) (radius / 8.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerAM.y = (float) (radius / 8.0F * Math.sin(toRadians(angleMinus180))) + midY;
            cornerAJ.x = (float) (radius / 8.0F * Math.cos(toRadians(anglePlus90))) + midX;
            cornerAJ.y = (float) (radius / 8.0F * Math.sin(toRadians(anglePlus90))) + midY;
            cornerAK.x = (float) (radius / 8.0F * Math.cos(toRadians(angleMinus90))) + midX;
            cornerAK.y = (float) (radius / 8.0F * Math.sin(toRadians(angleMinus90))) + midY;
            cornerA.x = (float) (radius / 4.0F * Math.cos(toRadians(angle))) + midX;
            cornerA.y = (float) (radius / 4.0F * Math.sin(toRadians(angle))) + midY;
            cornerB.x = (float) (radius / 4.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerB.y = (float) (radius / 4.0F * Math.sin(toRadians(angleMinus180))) + midY;
            cornerC.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerC.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            cornerD.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerD.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerAA.x = (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90))) + midX;
            cornerAA.y = (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90))) + midY;
            cornerAB.x = (float) (radius / 8.0F * Math.cos(toRadians(angle))) + midX;
            cornerAB.y = (float) (radius / 8.0F * Math.sin(toRadians(angle))) + midY;
            cornerAC.x = midX + (float) (radius / 8.0F * Math.cos(toRadians(angleMinus180)));
            cornerAC.y = midY + (float) (radius / 8.0F * Math.sin(toRadians(angleMinus180)));
            cornerE.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerE.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            cornerF.x = cornerB.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerF.y = cornerB.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            float midX2 = (endX + bottomX) / 2.0F;
            float midY2 = (endY + bottomEdgeY) / 2.0F;
            PointF offset2 = new PointF(endX - midX2, endY - midY2);
            float angle2 = (float) angleDegrees(offset2.x, offset2.y);
            float angle2Minus90 = angle2 - 90.0F;
            float angle2Plus90 = 90.0F + angle2;
            float angle2Minus180 = angle2 - 180.0F;
            cornerG.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerG.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerH.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerH.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerAD.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2))) + midX2;
            cornerAD.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2))) + midY2;
            cornerAE.x = (float) (radius / 8.0F * Math.cos(toRadians(angle2Minus180))) + midX2;
            cornerAE.y = (float) (radius / 8.0F * Math.sin(toRadians(angle2Minus180))) + midY2;
            cornerI.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerI.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerJ.x = midX2 + (float) (radius / 4.0F * Math.cos(toRadians(angle2Plus90)));
            cornerJ.y = midY2 + (float) (radius / 4.0F * Math.sin(toRadians(angle2Plus90)));
        } else if (shapeType == 19) {
            // Type 19 splits the upper rail from leftHandle to end into quarters: A at 1/4, U at
            // 1/2 and B at 3/4. With corners (11.67, 11.67) and (58.33, 11.67) the quarter length
            // is 11.67, so A, U and B sit at x 23.33, 35 and 46.67.
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            double quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = leftHandleX + (float) (Math.cos(toRadians(angle)) * quarterLength);
            cornerA.y = leftHandleY + (float) (Math.sin(toRadians(angle)) * quarterLength);
            cornerU.x = leftHandleX + (float) (2.0 * quarterLength * Math.cos(toRadians(angle)));
            cornerU.y = leftHandleY + (float) (2.0 * quarterLength * Math.sin(toRadians(angle)));
            // W and X sit at 0.45 and 0.55 of the rail, either side of U.
            cornerW.x = leftHandleX + (float) (2.0 * quarterLength * 0.9F * Math.cos(toRadians(angle)));
            cornerW.y = leftHandleY + (float) (2.0 * quarterLength * 0.9F * Math.sin(toRadians(angle)));
            cornerX.x = leftHandleX + (float) (2.0 * quarterLength * 1.1F * Math.cos(toRadians(angle)));
            cornerX.y = leftHandleY + (float) (2.0 * quarterLength * 1.1F * Math.sin(toRadians(angle)));
            cornerB.x = leftHandleX + (float) (3.0 * quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (quarterLength * 3.0 * Math.sin(toRadians(angle))) + leftHandleY;
            // offset is reused for the second rail, from endXAlt toward bottom; nothing below reads
            // the first rail's offset again.
            offset.x = bottomX - endXAlt;
            offset.y = bottomEdgeY - bottomLeftY;
            float angle2 = (float) angleDegrees(offset.x, offset.y);
            double quarterLength2 = distance(offset.x, offset.y) / 4.0F;
            // The lower rail from endXAlt to bottom gets the same split: D at 1/4, V at 1/2 and C
            // at 3/4, with Z at 0.45 and Y at 0.55. In the example they land at x 23.33, 35,
            // 46.67, 32.67 and 37.33 on y 58.33.
            cornerD.x = endXAlt + (float) (Math.cos(toRadians(angle2)) * quarterLength2);
            cornerD.y = bottomLeftY + (float) (Math.sin(toRadians(angle2)) * quarterLength2);
            cornerV.x = endXAlt + (float) (2.0 * quarterLength2 * Math.cos(toRadians(angle2)));
            cornerV.y = bottomLeftY + (float) (2.0 * quarterLength2 * Math.sin(toRadians(angle2)));
            cornerY.x = endXAlt + (float) (2.0 * quarterLength2 * 1.1F * Math.cos(toRadians(angle2)));
            cornerY.y = bottomLeftY + (float) (2.0 * quarterLength2 * 1.1F * Math.sin(toRadians(angle2)));
            cornerZ.x = endXAlt + (float) (2.0 * quarterLength2 * 0.9F * Math.cos(toRadians(angle2)));
            cornerZ.y = bottomLeftY + (float) (2.0 * quarterLength2 * 0.9F * Math.sin(toRadians(angle2)));
            cornerC.x = endXAlt + (float) (3.0 * quarterLength2 * Math.cos(toRadians(angle2)));
            cornerC.y = (float) (quarterLength2 * 3.0 * Math.sin(toRadians(angle2))) + bottomLeftY;
            // split the line from cornerA to cornerD into four segments
            float crossAngle = toRadians((float) angleDegrees(cornerD.x - cornerA.x, cornerD.y - cornerA.y));
            // The crossing from A to D is cut at quarters into E, F, G and H. H is the full
            // length, so it lands on D up to float rounding, and accent5 to accent8 together span
            // A to D. In the example the crossing is vertical at x 23.33, so E, F and G sit at y
            // 23.33, 35 and 46.67.
            double crossLength = distance(cornerD.x - cornerA.x, cornerD.y - cornerA.y);
            cornerE.x = (float) (cornerA.x + crossLength / 4.0 * Math.cos(crossAngle));
            cornerE.y = (float) (cornerA.y + crossLength / 4.0 * Math.sin(crossAngle));
            cornerF.x = (float) (cornerA.x + crossLength / 2.0 * Math.cos(crossAngle));
            cornerF.y = (float) (cornerA.y + crossLength / 2.0 * Math.sin(crossAngle));
            cornerG.x = (float) (cornerA.x + 3.0 * crossLength / 4.0 * Math.cos(crossAngle));
            cornerG.y = (float) (cornerA.y + 3.0 * crossLength / 4.0 * Math.sin(crossAngle));
            cornerH.x = (float) (cornerA.x + Math.cos(crossAngle) * crossLength);
            cornerH.y = (float) (cornerA.y + crossLength * Math.sin(crossAngle));
            // setLine moves the current arcs. On the constructor's first call these are the
            // defaults, which the constructor then replaces with arcs on these same corners; later
            // calls move those replacements.
            accent5.setLine(cornerA.x, cornerA.y, cornerE.x, cornerE.y);
            accent6.setLine(cornerE.x, cornerE.y, cornerF.x, cornerF.y);
            accent7.setLine(cornerF.x, cornerF.y, cornerG.x, cornerG.y);
            accent8.setLine(cornerG.x, cornerG.y, cornerH.x, cornerH.y);
            // split the line from cornerB to cornerC into four segments
            float crossAngle2 = toRadians((float) angleDegrees(cornerC.x - cornerB.x, cornerC.y - cornerB.y));
            double crossLength2 = distance(cornerC.x - cornerB.x, cornerC.y - cornerB.y);
            cornerM.x = (float) (cornerB.x + crossLength2 / 4.0 * Math.cos(crossAngle2));
            cornerM.y = (float) (cornerB.y + crossLength2 / 4.0 * Math.sin(crossAngle2));
            cornerN.x = (float) (cornerB.x + crossLength2 / 2.0 * Math.cos(crossAngle2));
            cornerN.y = (float) (cornerB.y + crossLength2 / 2.0 * Math.sin(crossAngle2));
            cornerO.x = (float) (cornerB.x + 3.0 * crossLength2 / 4.0 * Math.cos(crossAngle2));
            cornerO.y = (float) (cornerB.y + 3.0 * crossLength2 / 4.0 * Math.sin(crossAngle2));
            // cornerP likewise lands on cornerC, so accent9 to accent12 cover cornerB to cornerC.
            cornerP.x = (float) (cornerB.x + Math.cos(crossAngle2) * crossLength2);
            cornerP.y = (float) (cornerB.y + crossLength2 * Math.sin(crossAngle2));
            accent9.setLine(cornerB.x, cornerB.y, cornerM.x, cornerM.y);
            accent10.setLine(cornerM.x, cornerM.y, cornerN.x, cornerN.y);
            accent11.setLine(cornerN.x, cornerN.y, cornerO.x, cornerO.y);
            accent12.setLine(cornerO.x, cornerO.y, cornerP.x, cornerP.y);
        } else if (shapeType == 2) {
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            // Type 2 has no handle layout in the constructor, so leftHandle and end are both (0,
            // 0); angleDegrees(0, 0) is atan2(0, 0) = 0, so its axis is horizontal. A, B, C and D
            // lie at +extent, +extent/2, -extent/2 and -extent from the center: x 47.5, 41.25,
            // 28.75 and 22.5 for center (35, 35) and extent 12.5.
            double lineAngle = toRadians((float) angleDegrees(lPoint2.x - lPoint1.x, lPoint2.y - lPoint1.y));
            cornerA.x = (float) (centerX + extent * Math.cos(lineAngle));
            cornerA.y = (float) (centerY + extent * Math.sin(lineAngle));
            cornerB.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle));
            cornerB.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle));
            cornerC.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle - toRadians(180.0)));
            cornerC.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle - toRadians(180.0)));
            cornerD.x = (float) (centerX + extent * Math.cos(lineAngle - toRadians(180.0)));
            cornerD.y = (float) (centerY + extent * Math.sin(lineAngle - toRadians(180.0)));
            // E to H are the midpoints of the four arc spans lifted 1.5 extent (18.75) above the
            // axis: x 44.375, 38.125, 31.875 and 25.625 at y 16.25.
            cornerE.x = (float) ((cornerA.x + cornerB.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerE.y = (float) ((cornerA.y + cornerB.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            cornerF.x = (float) ((centerX + cornerB.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerF.y = (float) ((centerY + cornerB.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            cornerG.x = (float) ((centerX + cornerC.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerG.y = (float) ((centerY + cornerC.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            cornerH.x = (float) ((cornerD.x + cornerC.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerH.y = (float) ((cornerD.y + cornerC.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            // The arc fields are never null, since each starts as a default CoilArc and the
            // constructor only swaps in new ones.
            if (accent1 != null) {
                accent1.setLine(cornerA.x, cornerA.y, cornerB.x, cornerB.y);
            }
            if (accent2 != null) {
                accent2.setLine(cornerB.x, cornerB.y, centerX, centerY);
            }
            if (accent3 != null) {
                accent3.setLine(centerX, centerY, cornerC.x, cornerC.y);
            }
            if (accent4 != null) {
                accent4.setLine(cornerC.x, cornerC.y, cornerD.x, cornerD.y);
            }
        } else if (shapeType == 9) {
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            // The second direction runs from the center to bottom: riseAngle 0 and riseLength 24.5
            // / 4 = 6.125 with center (35, 35) and bottom (59.5, 35). The points below step right
            // in multiples of riseLength: C and D one step from A and B, G one step in from
            // bottom, Q and R one step from O and P, and S and T 2.5 steps further.
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerS.x = (float) (cornerQ.x + 2.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (cornerQ.y + 2.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (cornerR.x + 2.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (cornerR.y + 2.5F * riseLength * Math.sin(toRadians(riseAngle)));
            // M and N lie one step above S and below T. U and V, which carry the plus and minus
            // marks, lie two steps right of O and P and half a quarter along the rail toward its
            // middle: (22.75, 28.875) and (22.75, 41.125) in the example.
            cornerM.x = (float) (cornerS.x + riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerS.y + riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerT.x + riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerT.y + riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            cornerU.x = (float) (cornerO.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)) + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerU.y = (float) (cornerO.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)) + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerV.x = (float) (cornerP.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)) - quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerV.y = (float) (cornerP.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)) - quarterLength / 2.0F * Math.sin(toRadians(angle)));
        } else if (shapeType == 27) {
            // Type 27 uses the same two directions, with A and B a full quarter in from the ends,
            // O and P half a quarter further in, and G 1.5 steps in from bottom. In the example: A
            // (10.5, 22.75), O (10.5, 28.875), C (16.625, 22.75) and G (50.31, 35).
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + riseLength * Math.sin(toRadians(riseAngle)));
            // S and T lie 3.5 steps right of Q and R, and M and N 1.5 steps above S and below T: M
            // (38.06, 19.69) and N (38.06, 50.31). These bulge points become the curve controls.
            cornerS.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerS.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerS.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerT.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerT.y + 1.5F * riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            // Each side curve gets three points: a top corner, the outward point, and the shared
            // cornerG. The new PointF objects mean quadraticCurve never receives the corner fields
            // themselves.
            curvePointsLeft = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            // Each curve starts at one end of the bar C–D and ends at G. At t = 0.5 the left one
            // passes through 0.25 C + 0.5 M + 0.25 G, about (35.77, 24.28) in the example.
            curvePointsRight = quadraticCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
        } else if (shapeType == 29) {
            // Type 29 matches type 27 up to R. S here is 2.75 steps from the center, where the
            // circle goes, and T is one step in from bottom for the shortened lead. The curve
            // controls M and N come from U and V, 3.5 steps past Q and R, the same bulge points
            // type 27 reaches through S and T.
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerS.x = (float) (centerX + 2.75F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (centerY + 2.75F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (bottomX - riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (bottomEdgeY - riseLength * Math.sin(toRadians(riseAngle)));
            cornerU.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerU.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerV.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerV.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerU.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerU.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerV.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerV.y + 1.5F * riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            curvePointsLeft = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = quadraticCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
        } else if (shapeType == 28) {
            // Type 28 differs from type 27 in Q and R, two steps from O and P, which carries S, T,
            // M and N a further step as well: M is (44.19, 19.69) in the example. The third curve
            // runs from C to D with the center as its control point.
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerS.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerS.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerS.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerT.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerT.y + 1.5F * riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            curvePointsLeft = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = quadraticCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
        } else if (shapeType == 34) {
            // Type 34 moves C and D 1.5 steps in from A and B, adds W and X at 1/1.5 of a step,
            // and puts Q and R 1.25 steps from O and P. In the example: C (19.69, 22.75), W
            // (14.58, 22.75) and Q (18.16, 28.875).
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerW.x = (float) (cornerA.x + riseLength / 1.5F * Math.cos(toRadians(riseAngle)));
            cornerW.y = (float) (cornerA.y + riseLength / 1.5F * Math.sin(toRadians(riseAngle)));
            cornerX.x = (float) (cornerB.x + riseLength / 1.5F * Math.cos(toRadians(riseAngle)));
            cornerX.y = (float) (cornerB.y + riseLength / 1.5F * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + 1.25F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + 1.25F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + 1.25F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + 1.25F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerS.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerS.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerS.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerT.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerT.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle + 90.0F)));
            // offset is reused a third time, now from bottom back to the center, so backAngle is
            // 180 in the example and Y sits half a backLength (3.0625) left of the center at
            // (31.94, 35). The inner curve runs from W to X with Y as its control.
            offset.x = centerX - bottomX;
            offset.y = centerY - bottomEdgeY;
            float backAngle = (float) angleDegrees(offset.x, offset.y);
            float backLength = distance(offset.x, offset.y) / 4.0F;
            cornerY.x = (float) (centerX + backLength / 2.0F * Math.cos(toRadians(backAngle)));
            cornerY.y = (float) (centerY + backLength / 2.0F * Math.sin(toRadians(backAngle)));
            curvePointsLeft = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = quadraticCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
            curvePointsInner = quadraticCurve(new PointF(cornerW.x, cornerW.y), new PointF(cornerY.x, cornerY.y), new PointF(cornerX.x, cornerX.y));
        } else if (shapeType == 30) {
            // Type 30 combines type 28's Q and R at two steps and its top curve with type 29's
            // circle point S and short-lead point T. The controls M and N come from U and V, 3.5
            // steps past Q and R, the places type 28 reaches through S and T.
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + riseLength * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerS.x = (float) (centerX + 2.75F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (centerY + 2.75F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (bottomX - riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (bottomEdgeY - riseLength * Math.sin(toRadians(riseAngle)));
            cornerU.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerU.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerV.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerV.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerU.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerU.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerV.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerV.y + 1.5F * riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            curvePointsLeft = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = quadraticCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
        } else if (shapeType == 35) {
            // Type 35 is type 34 with type 29's arrangement of S, T, U and V: S is the circle
            // center 2.75 steps from the center, T is the short-lead end, and M and N are built
            // from U and V, which land where type 34's S and T do.
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerA.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerB.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerI.x = (float) (leftHandleX + quarterLength * Math.cos(toRadians(angle)));
            cornerI.y = (float) (leftHandleY + quarterLength * Math.sin(toRadians(angle)));
            cornerJ.x = (float) (endX - quarterLength * Math.cos(toRadians(angle)));
            cornerJ.y = (float) (endY - quarterLength * Math.sin(toRadians(angle)));
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            offset.x = bottomX - centerX;
            offset.y = bottomEdgeY - centerY;
            float riseAngle = (float) angleDegrees(offset.x, offset.y);
            float riseLength = distance(offset.x, offset.y) / 4.0F;
            cornerC.x = (float) (cornerA.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerC.y = (float) (cornerA.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerD.x = (float) (cornerB.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerD.y = (float) (cornerB.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerW.x = (float) (cornerA.x + riseLength / 1.5F * Math.cos(toRadians(riseAngle)));
            cornerW.y = (float) (cornerA.y + riseLength / 1.5F * Math.sin(toRadians(riseAngle)));
            cornerX.x = (float) (cornerB.x + riseLength / 1.5F * Math.cos(toRadians(riseAngle)));
            cornerX.y = (float) (cornerB.y + riseLength / 1.5F * Math.sin(toRadians(riseAngle)));
            cornerE.x = (float) (leftHandleX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerE.y = (float) (leftHandleY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerF.x = (float) (endX + riseLength * Math.cos(toRadians(riseAngle)));
            cornerF.y = (float) (endY + riseLength * Math.sin(toRadians(riseAngle)));
            cornerG.x = (float) (bottomX - 1.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerG.y = (float) (bottomEdgeY - 1.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerH.x = (float) (centerX + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 180.0F)));
            cornerH.y = (float) (centerY + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 180.0F)));
            cornerK.x = (float) (cornerI.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerK.y = (float) (cornerI.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerL.x = (float) (cornerJ.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerL.y = (float) (cornerJ.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerQ.x = (float) (cornerO.x + 1.25F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerQ.y = (float) (cornerO.y + 1.25F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerR.x = (float) (cornerP.x + 1.25F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerR.y = (float) (cornerP.y + 1.25F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerS.x = (float) (centerX + 2.75F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (centerY + 2.75F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (bottomX - riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (bottomEdgeY - riseLength * Math.sin(toRadians(riseAngle)));
            cornerU.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerU.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerV.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerV.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerU.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerU.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerV.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerV.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle + 90.0F)));
            offset.x = centerX - bottomX;
            offset.y = centerY - bottomEdgeY;
            float backAngle = (float) angleDegrees(offset.x, offset.y);
            float backLength = distance(offset.x, offset.y) / 4.0F;
            cornerY.x = (float) (centerX + backLength / 2.0F * Math.cos(toRadians(backAngle)));
            cornerY.y = (float) (centerY + backLength / 2.0F * Math.sin(toRadians(backAngle)));
            curvePointsLeft = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = quadraticCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = quadraticCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
            curvePointsInner = quadraticCurve(new PointF(cornerW.x, cornerW.y), new PointF(cornerY.x, cornerY.y), new PointF(cornerX.x, cornerX.y));
        }
    }
}
