package mellero.com.lite;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class AnnotationShape {
    private PointF[] curvePoints1;
    private PointF[] curvePoints2;
    private PointF[] curvePoints3;
    private PointF[] curvePoints4;
    private float   centerX = 0;
    private float   centerY = 0;
    private float   extent = 0;
    private float   angle = 0;
    private boolean paintsReady = false;
    private float   halfWidth = 0;
    private float   halfGap = 0;
    private Paint   fillPaint = new Paint();
    private RectF   bounds = new RectF();
    private int     shapeType = 0;
    private PointF  anchorPoint1 = new PointF();
    private PointF  anchorPoint2 = new PointF();
    private PointF  anchorPoint3 = new PointF();
    private PointF  anchorPoint4 = new PointF();
    private ShapeOverlay overlay = null;
    private PointF  linePoint1 = new PointF();
    private PointF  linePoint2 = new PointF();
    private Paint   strokePaint = new Paint();
    private PointF  linePoint3 = new PointF();
    private PointF  linePoint4 = new PointF();
    private Paint   accentPaint = new Paint();
    private Paint   glowPaint = new Paint();
    private float   arcRadius = 0;

    private float lHandleX = 0;
    private float lHandleY = 0;
    private float Ll1X = 0;
    private float Ll1Y = 0;
    private float Ll2X = 0;
    private float Ll2Y = 0;
    private float endXAlt = 0;
    private float bottomLeftY = 0;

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
    private PointF vertex1 = new PointF();
    private PointF vertex2 = new PointF();
    private PointF vertex3 = new PointF();
    private PointF vertex4 = new PointF();
    private PointF vertex5 = new PointF();
    private PointF vertex6 = new PointF();
    private PointF vertex7 = new PointF();
    private PointF vertex8 = new PointF();
    private PointF vertex9 = new PointF();
    private PointF vertex10 = new PointF();
    private PointF vertex11 = new PointF();
    private PointF vertex12 = new PointF();
    private PointF vertex13 = new PointF();
    private PointF vertex14 = new PointF();
    private PointF vertex15 = new PointF();
    private float   radius = 0;
    private PointF arcPoint1 = new PointF();
    private PointF arcPoint2 = new PointF();
    private PointF arcPoint3 = new PointF();
    private PointF arcPoint4 = new PointF();
    private PointF arcPoint5 = new PointF();
    private PointF arcPoint6 = new PointF();
    private PointF arcPoint7 = new PointF();
    private PointF arcPoint8 = new PointF();
    private ColorTint units = new ColorTint();
    private boolean active = false;
    private ColorFade shades1 = new ColorFade();
    private ColorFade shades2 = new ColorFade();
    private ColorFade shades3 = new ColorFade();
    private ColorFade shades4 = new ColorFade();
    private ColorFade shades5 = new ColorFade();
    private ColorFade shades6 = new ColorFade();
    private ColorFade shades7 = new ColorFade();
    private ColorFade shades8 = new ColorFade();
    private ColorFade shades9 = new ColorFade();
    private ColorFade shades10 = new ColorFade();
    private ColorFade shades11 = new ColorFade();
    private ColorFade shades12 = new ColorFade();
    private int handleIndex = 0;
    private float lastX = 0;
    private float lastY = 0;
    private float moveX = 0;
    private float moveY = 0;

    /**
     * Must be 1/stepSize + 1 (16 + 1 = 17) for quadraticCurve to fill every slot. Slots it does
     * not reach stay null.
     */
    private final int samples;

    private double stepSize; // defines step size by 16 steps along the curve

    private PointF sampleCursor;
    private int sampleIndex;
    private double nextStep;
    private int polarity;

    /**
     * Lays out one shape around (cX, cY). dp values are divided by drawScale in float arithmetic,
     * so a drawScale of 0 gives infinite sizes instead of an exception.
     */
    public AnnotationShape(float cX, float cY, int shapeType, int drawScale) {
        samples = 17;
        stepSize = .0625;
        sampleCursor = new PointF();
        sampleIndex = 0;
        nextStep = stepSize;
        polarity = 1;
        centerX = cX;
        centerY = cY;
        this.shapeType = shapeType;

        halfGap = dp(25) / drawScale; // 25 dp
        radius = dp(55) / drawScale; // 55 dp
        bounds.left = cX -dp(35) / drawScale; // 35 dp is half-width
        bounds.right = cX + dp(35) / drawScale; // 35 dp is half-width
        bounds.top = cY - dp(35) / drawScale;
        bounds.bottom = cY + dp(35) / drawScale;
        halfWidth = dp(3) / drawScale; // 3dp is half width

        // Handle positions are fractions of the bounds square. For example, if the bounds are 70
        // units wide starting at left = 0, a 0.15 inset puts lHandleX at 10.5 and Ll2X at 59.5.
        if(this.shapeType == 9 || this.shapeType == 27 || this.shapeType == 28 || this.shapeType == 29
                || this.shapeType == 30 || this.shapeType == 34 || this.shapeType == 35) {
            lHandleX = bounds.left + bounds.width() * .15f;
            lHandleY = bounds.top + bounds.height() * .15f;
            Ll1X = bounds.left + bounds.width() * .15f;
            Ll1Y = bounds.bottom - bounds.height() * .15f;
            Ll2X = bounds.right - bounds.width() * .15f;
            Ll2Y = bounds.centerY();
        }
        else if(this.shapeType == 33) {
            lHandleX = bounds.left + bounds.width() * .15f;
            lHandleY = bounds.top + bounds.height() * .72f;
            Ll1X = bounds.left + bounds.width() * .5f;
            Ll1Y = bounds.top + bounds.height() * .25f;
            Ll2X = bounds.right - bounds.width() * .15f;
            Ll2Y = bounds.top + bounds.height() * .72f;
        }
        else if(this.shapeType == 23 || this.shapeType == 24 || this.shapeType == 25 || this.shapeType == 26
                || this.shapeType == 31) {
            // Vertical insets here use width(), which matches height() because the bounds are
            // built square.
            lHandleX = bounds.left + bounds.width()/6;
            lHandleY = bounds.centerY();
            Ll1X = bounds.right - bounds.width()/6;
            Ll1Y = bounds.top + bounds.width()/6;
            Ll2X = Ll1X;
            Ll2Y = bounds.bottom - bounds.width()/6;
        }
        else if(this.shapeType == 15 ||this.shapeType == 16 ||this.shapeType == 17
                ||this.shapeType == 18 ||this.shapeType == 19) {      // adjust handle location
            // Types 15-18 inset the handles by a quarter of the width, and type 19 by a sixth,
            // which leaves its handles further apart.
            if(this.shapeType == 15 ||this.shapeType == 16 ||this.shapeType == 17
                    ||this.shapeType == 18 ) {
                lHandleX = bounds.left + bounds.width() / 4;
                lHandleY = bounds.top + bounds.height() / 6;
                Ll1X = bounds.right - bounds.width() / 4;
                Ll1Y = bounds.top + bounds.height() / 6;
                Ll2X = bounds.right - bounds.width()/4;
                Ll2Y = bounds.bottom - bounds.height()/6;
                endXAlt = bounds.left + bounds.width()/4;
                bottomLeftY = bounds.bottom - bounds.height()/6;
            }
            else {
                lHandleX = bounds.left + bounds.width() / 6;
                lHandleY = bounds.top + bounds.height() / 6;
                Ll1X = bounds.right - bounds.width() / 6;
                Ll1Y = bounds.top + bounds.height() / 6;
                Ll2X = bounds.right - bounds.width()/6;
                Ll2Y = bounds.bottom - bounds.height()/6;
                endXAlt = bounds.left + bounds.width()/6;
                bottomLeftY = bounds.bottom - bounds.height()/6;
            }
        }
        else if(this.shapeType == 22) {
            lHandleX = bounds.left + bounds.width() * .15f;
            lHandleY = bounds.top + bounds.height() * .5f;
            Ll1X = bounds.right - bounds.width() * .15f;
            Ll1Y = bounds.top + bounds.height() * .5f;
        }
        else if(this.shapeType == 20) {
            lHandleX = bounds.left + bounds.width() * .15f;
            lHandleY = bounds.top + bounds.height() * .5f;
            Ll1X = bounds.right - bounds.width() * .15f;
            Ll1Y = bounds.top + bounds.height() * .5f;
        }
        else if(this.shapeType == 36) {
            lHandleX = bounds.left + bounds.width() * .15f;
            lHandleY = bounds.top + bounds.height() * .5f;
            Ll1X = bounds.right - bounds.width() * .15f;
            Ll1Y = bounds.top + bounds.height() * .5f;
        }

        // Only types 10, 11 and 12 configure `units`. Other types keep the default ColorTint.
        if(this.shapeType == 11 || this.shapeType == 12 || this.shapeType == 10) {
            units.setup(this.shapeType, 1);
            units.setColor(ProjectState.shapeColor);
        }
        extent = dp(12.5f) / drawScale;
        angle = dp(7.5f) / drawScale;
        arcRadius = dp(25) / drawScale;

        // For example, an arcRadius of 25 becomes 16.25 and a halfGap of 25 becomes 16.25.
        if(this.shapeType == 4) {        // reduces by 35%
            arcRadius = .65f * arcRadius;
            halfGap = .65f * halfGap;
        }

/* PaintSetup */

        if(!paintsReady) {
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

        // The fades are built after updateShape() so that they take the corner and center values
        // current at that point. Swapping the order would build them from the field defaults.
        if(this.shapeType == 2) {
            updateShape();

            // The four fades follow the polyline A→B→center→C→D, each with an offset of 70% of
            // extent.
            shades1 = new ColorFade(cornerA.x, cornerA.y, cornerB.x, cornerB.y, extent * .7f, false);
            shades2 = new ColorFade(cornerB.x, cornerB.y, centerX, centerY, extent * .7f, false);
            shades3 = new ColorFade(centerX, centerY, cornerC.x, cornerC.y, extent * .7f, false);
            shades4 = new ColorFade(cornerC.x, cornerC.y, cornerD.x, cornerD.y, extent * .7f, false);

        }

        else if(shapeType == 8 || shapeType == 6 || shapeType == 7 || shapeType == 5 || shapeType == 12
                || shapeType == 0 || shapeType == 10 || shapeType == 15 || shapeType == 16 || shapeType == 17
                || shapeType == 11 || shapeType == 18 || shapeType == 19 || shapeType == 20 || shapeType == 23
                || shapeType == 24 || shapeType == 25 || shapeType == 26 || shapeType == 9 || shapeType == 27
                || shapeType == 28 || shapeType == 29 || shapeType == 34 || shapeType == 35 || shapeType == 30
                || shapeType == 22 || shapeType == 31 || shapeType == 32 || shapeType == 33 || shapeType == 36) {

            updateShape();

            if(shapeType == 19) {

                // The chain A-E-F-G-H uses a negative offset of 8% of radius and the chain
                // B-M-N-O-P a positive one, so the two chains take opposite signs. For example, a
                // radius of 55 gives ±4.4.
                shades5 = new ColorFade(cornerA.x, cornerA.y, cornerE.x, cornerE.y, -radius * 0.08f, false);
                shades6 = new ColorFade(cornerE.x, cornerE.y, cornerF.x, cornerF.y, -radius * 0.08f, false);
                shades7 = new ColorFade(cornerF.x, cornerF.y, cornerG.x, cornerG.y, -radius * 0.08f, false);
                shades8 = new ColorFade(cornerG.x, cornerG.y, cornerH.x, cornerH.y, -radius * 0.08f, false);

                shades9 = new ColorFade(cornerB.x, cornerB.y, cornerM.x, cornerM.y, radius * 0.08f, false);
                shades10 = new ColorFade(cornerM.x, cornerM.y, cornerN.x, cornerN.y, radius * 0.08f, false);
                shades11 = new ColorFade(cornerN.x, cornerN.y, cornerO.x, cornerO.y, radius * 0.08f, false);
                shades12 = new ColorFade(cornerO.x, cornerO.y, cornerP.x, cornerP.y, radius * 0.08f, false);

            }
        }
        setColor(ProjectState.shapeColor);
    }

    /**
     * Returns the angle of (x, y) in degrees, with negative results shifted up by 360. For
     * example, (0, -1) gives -90 from atan2 and is returned as 270. 57.2957... is 180/π.
     */
    private double angleDegrees(double x, double y) {
        if((int)(Math.atan2(y, x) * 57.29577952383886) > 180.0 || (int)(Math.atan2(y, x) * 57.29577952383886) < 0.0)
            return Math.atan2(y, x) * 57.29577952383886 + 360.0;
        else
            return Math.atan2(y, x) * 57.29577952383886;
    }

    /**
     * Length of the vector (x, y); for example, (3, 4) gives 5.
     */
    private float distance(float x, float y) {
        return (float)Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
    }


    /**
     * Samples the quadratic Bezier B(t) = (1-t)²·p1 + 2(1-t)t·p2 + t²·p3 into an array of
     * `samples` points. It works from instance fields (sampleIndex, sampleCursor, nextStep), so
     * each call resets them first. Otherwise a second call would start writing at the previous
     * call's end index.
     */
    private PointF[] quadraticCurve(PointF p1, PointF p2, PointF p3) { // samples a quadratic Bezier curve
        PointF[] pathPoints = new PointF[samples];
        sampleIndex = 0;
        sampleCursor.x = 0;
        sampleCursor.y = 0;
        nextStep = stepSize;

        // With stepSize 1/16 the loop runs three times. At t=0 and t=0.5 a block fits (0.5+0.5 <=
        // 1.0), so it writes points at t..t+7/16 into indices 0-7 and 8-15. At t=1.0 it writes the
        // single end point into index 16, then t becomes 1.0625 and the loop stops. That gives
        // exactly 17 points, and both steps are exact in binary, so t hits 1.0 with no rounding
        // drift.
        for(double t = .0; t <= 1.0; t += nextStep) {

            //  Curve is interpolated in blocks of eight points while a whole block still fits

            if(t + (stepSize * 8.0) <= 1.0) {

                // The for-loop increment reads nextStep, so this jumps t past the eight points
                // this iteration writes.
                nextStep = (stepSize * 8.0);
            }

            else {

                // For the remaining points, step one point at a time until the loop finishes

                nextStep = stepSize;
                sampleCursor.x = (float)((1 - t) * (1 - t) * p1.x + 2 * (1 - t) * t * p2.x + t * t * p3.x);
                sampleCursor.y = (float)((1 - t) * (1 - t) * p1.y + 2 * (1 - t) * t * p2.y + t * t * p3.y);
                // Writes past the array end are dropped rather than thrown, so a stepSize that
                // yields more than `samples` points only loses the tail.
                if(sampleIndex < pathPoints.length)
                    pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
                sampleIndex ++;
                continue;
            }
            sampleCursor.x = (float)((1 - t) * (1 - t) * p1.x + 2 * (1 - t) * t * p2.x + t * t * p3.x);
            sampleCursor.y = (float)((1 - t) * (1 - t) * p1.y + 2 * (1 - t) * t * p2.y + t * t * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);
            sampleIndex ++;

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

            sampleCursor.x = (float)((1 - (7 * stepSize + t)) * (1 - (7 * stepSize + t)) * p1.x + 2 * (1 - (7 * stepSize + t)) * (7 * stepSize + t) * p2.x + (7 * stepSize + t) * (7 * stepSize + t) * p3.x);
            sampleCursor.y = (float)((1 - (7 * stepSize + t)) * (1 - (7 * stepSize + t)) * p1.y + 2 * (1 - (7 * stepSize + t)) * (7 * stepSize + t) * p2.y + (7 * stepSize + t) * (7 * stepSize + t) * p3.y);
            if(sampleIndex < pathPoints.length)
                pathPoints[sampleIndex] = new PointF(sampleCursor.x, sampleCursor.y);

            sampleIndex ++;
        }
        return pathPoints;
    }



    /**
     * Halves the value before scaling by Board.density, so dp(25) with a density of 2 gives 25.
     */
    private float dp(float d) { return d / 2 * Board.density; }

    /**
     * 0.01745... is π/180, so 90 degrees gives about 1.5708.
     */
    public float toRadians(double degrees){
        return (float)( 0.017453292516666667 * degrees );
    }

    public int getHandleIndex() {
        return handleIndex;
    }

    /**
     * All twelve fades are always non-null because every field starts as a default ColorFade.
     * Shapes that never replace them still receive the resize call.
     */
    public void resizeSegments(float fResize) {
        shades1.resize(fResize);
        shades2.resize(fResize);
        shades3.resize(fResize);
        shades4.resize(fResize);
        shades5.resize(fResize);
        shades6.resize(fResize);
        shades7.resize(fResize);
        shades8.resize(fResize);
        shades9.resize(fResize);
        shades10.resize(fResize);
        shades11.resize(fResize);
        shades12.resize(fResize);

    }

    public void setHandleIndex(int index) {
        handleIndex = index;
    }
}
