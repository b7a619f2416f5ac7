package mellero.com.lite;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

public class AnnotationShape {
    private float centerX = 0f;   // X center coordinate
    private float centerY = 0f;   // Y center coordinate
    private float extent = 0f;    // Radius/length parameter
    /**
     * In the shown code this is used only as a length: the tick half-height in types 1 and 21.
     */
    private float angle = 0f;
    private float halfWidth = 0f; // Dot radius
    private float halfGap = 0f;   // Dot-to-center distance
    private Paint fillPaint = new Paint(); // For drawing dots
    private RectF bounds = new RectF(); // Frame drawn while selected
    private int shapeType = 0;    // Shape type identifier

    // Points for specialized shapes
    private PointF headPoint = new PointF();
    private PointF endPoint = new PointF();
    private PointF midPoint = new PointF();
    private PointF backPoint = new PointF();

    private SquiggleLine anchorHandle = null; // Extra overlay for shape types 6 and 8

    private Paint strokePaint = new Paint();  // For regular drawing
    private PointF dragPoint = new PointF();
    private PointF pivotPoint = new PointF();
    private Paint accentPaint = new Paint();   // For special drawing

    // More parameters
    private float arcRadius = 0f;
    /**
     * leftHandleX/leftHandleY, endX/endY, bottomX/bottomEdgeY and endXAlt/bottomLeftY each form
     * one handle point. The multi-handle types draw a fill dot at each handle point.
     */
    private float leftHandleX = 0f;
    private float leftHandleY = 0f;
    private float endX = 0f;
    private float endY = 0f;
    private float bottomX = 0f;
    private float bottomEdgeY = 0f;
    /**
     * endXAlt is paired with bottomLeftY as one point, and only types 15 to 19 use it.
     */
    private float endXAlt = 0f;
    private float bottomLeftY = 0f;

    // Geometric point storage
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
    private PointF cornerN = new PointF();
    private PointF cornerO = new PointF();
    private PointF cornerP = new PointF();
    private PointF cornerQ = new PointF();
    private PointF cornerR = new PointF();
    private PointF cornerS = new PointF();
    private PointF cornerT = new PointF();
    private PointF cornerU = new PointF();
    private PointF cornerW = new PointF();
    private PointF cornerX = new PointF();
    private PointF cornerY = new PointF();
    private PointF cornerZ = new PointF();
    private PointF cornerAA = new PointF();
    private PointF cornerAB = new PointF();
    private PointF cornerAC = new PointF();
    private PointF cornerAD = new PointF();
    private PointF cornerAE = new PointF();
    private PointF center = new PointF();

    // Control points
    private PointF guidePointAl = new PointF();
    private PointF guidePointAm = new PointF();
    private PointF guidePointAn = new PointF();
    private PointF guidePointAo = new PointF();
    private PointF guidePointAp = new PointF();
    private PointF guidePointAq = new PointF();
    private PointF guidePointAr = new PointF();
    private PointF guidePointAs = new PointF();

    // Decoration features
    private ColorTint cornerDecor = new ColorTint(); // Used for shapes 10, 11 and 12

    // Selection state
    private boolean isSelected = false;

    // Decorations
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

    private int frameIndex = 0; // The shape is only drawn for a matching index
    // Curve control points
    private float controlX1 = 0f;
    /**
     * controlX1/controlY1 and controlX2/controlY2 form two points, used by types 20, 22, 33 and
     * 36.
     */
    private float controlY1 = 0f;
    private float controlX2 = 0f;
    private float controlY2 = 0f;

    // Point array references
    private PointF[] outlineLeft;
    private PointF[] innerPoints;
    private PointF[] fillPoints;
    private PointF[] outlineBottom;

    // Segments advanced per iteration when drawing the point arrays
    private int lineStep;

    /**
     * Draws this shape translated by x and y. The frameIndex parameter shadows the field of the
     * same name and must equal it, or nothing is drawn. Each branch returns after drawing its
     * type. Type 14, and any value outside 0 to 36, has no branch and draws nothing, not even the
     * selection frame. Drawing allocates nothing, and the only field it writes is lineStep.
     */
    public void drawShape(Canvas canvas, float x, float y, int frameIndex) {

        if (frameIndex == this.frameIndex) { // Draw only for matching frame index

            if (shapeType == 1) {

                // The selection frame is drawn first, so every later stroke paints over it. It is
                // drawn at bounds without x or y, so the offsets move the shape but not the frame.
                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // This pattern is shared by most centerY-based types: two horizontal pieces run
                // from -halfGap to -extent and from +extent to +halfGap around centerX, leaving
                // the middle open. For centerX = 100, halfGap = 30 and extent = 10, they cover 70
                // to 90 and 110 to 130, with the gap from 90 to 110. These y coordinates use
                // centerY as is and never add y.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // The end ticks sit at plus and minus extent and reach angle * 1.5 above and below
                // centerY. For angle = 4, each tick is 12 tall.
                canvas.drawLine(centerX + x + extent, centerY - (angle * 1.5f), centerX + x + extent, centerY + (angle * 1.5f), strokePaint);
                canvas.drawLine(centerX + x - extent, centerY + (angle * 1.5f), centerX + x - extent, centerY - (angle * 1.5f), strokePaint);
                // The dots are drawn after the lines, so their fill covers the line ends at plus
                // and minus halfGap.
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 32) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // These three lines close the triangle head-end-mid.
                canvas.drawLine(headPoint.x + x, headPoint.y + y, endPoint.x + x, endPoint.y + y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // A stroked ring of radius dp(3f) marks backPoint.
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
                // The diagonal rises from the inner left end to the point extent above centerX.
                // Canvas y grows downward, so extent = 10 joins (centerX - 10, centerY) to
                // (centerX, centerY - 10) at 45 degrees.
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

                // Accents 1 to 4 take both offsets. They are drawn first, so the lines and dots
                // paint over them.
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

                // The dots here use the fixed dp(2.5f) radius instead of halfWidth. The lines run
                // left handle to cornerA to cornerB, back to the end handle, plus a lead from the
                // bottom handle to cornerC.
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

                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                // Types 23 and 24 draw the same lines, except that the last two start from cornerL
                // here instead of cornerF.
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
                // Unlike types 23 and 24, this type draws no lines from cornerJ.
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
                // Type 26 matches type 25, except that the last two lines start from cornerL
                // instead of cornerF.
                canvas.drawLine(cornerL.x + x, cornerL.y + y, cornerN.x + x, cornerN.y + y, strokePaint);
                canvas.drawLine(cornerL.x + x, cornerL.y + y, cornerO.x + x, cornerO.y + y, strokePaint);
                return;
            }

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

                // The overlay is optional, and null skips it. It receives the horizontal offset
                // but a vertical offset of zero.
                if (anchorHandle != null) {
                    anchorHandle.draw(canvas, x, 0f);
                }
                return;
            }

            if (shapeType == 20) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawCircle(centerX + x, centerY + y, extent, strokePaint);
                // The lead lines run from the left handle to the first control point, and from the
                // second control point to the end handle.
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

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, backPoint.x + x, backPoint.y, strokePaint);
                canvas.drawLine(headPoint.x + x, headPoint.y, endPoint.x + x, endPoint.y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y, midPoint.x + x, midPoint.y, strokePaint);
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);

                // Types 7 and 8 draw identical lines; type 8 only adds this overlay. Here the
                // overlay receives zero for both offsets, so x does not move it.
                if (anchorHandle != null) {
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
                canvas.drawCircle(centerX + x, centerY, extent, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                // Types 10, 11 and 12 draw identical geometry. cornerDecor receives zero for both
                // offsets, so x and y do not move it.
                cornerDecor.draw(canvas, 0f, 0f);
                return;
            }

            if (shapeType == 7) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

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

                // Type 4 stacks down from a dot. For halfGap = 12 and arcRadius = 0, the stem runs
                // from centerY to centerY + 12. The three bars are then 24 wide at +12, 16 wide at
                // +18, and 6 wide at +24. arcRadius lifts the whole figure by its value.
                canvas.drawCircle(centerX + x, centerY - arcRadius, halfWidth, fillPaint);
                canvas.drawLine(centerX + x, centerY - arcRadius, centerX + x, centerY + halfGap - arcRadius, strokePaint);
                canvas.drawLine(centerX + x - halfGap, centerY + halfGap - arcRadius, centerX + x + halfGap, centerY + halfGap - arcRadius, strokePaint);
                // 0.6666667 is two thirds of halfGap, so each bar is narrower than the one above
                // it.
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
                cornerDecor.draw(canvas, 0f, 0f);
                return;
            }

            if (shapeType == 0) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent, centerY, centerX + x + halfGap, centerY, strokePaint);
                // Type 0 replaces the open middle with a chain. It runs from the inner left end
                // (centerX - extent) through head, end, mid, back and drag points to the inner
                // right end (centerX + extent). These points take only the x offset.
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

                // Type 33 chains the first control point through head, end, mid, back and drag to
                // the second control point. The two lines after this chain join the left and
                // bottom handles to those control points.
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
                cornerDecor.draw(canvas, 0f, 0f);
                return;
            }

            if (shapeType == 3) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 3 draws one unbroken line between the two dots. extent and angle play no
                // part in it.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 21) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // Type 21 uses half of extent. For extent = 20 and angle = 5, the bars stand at
                // plus and minus 10 and run from centerY - 5 to centerY + 5.
                canvas.drawLine(centerX + x - halfGap, centerY, centerX + x - extent / 2, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent / 2, centerY, centerX + x + halfGap, centerY, strokePaint);
                canvas.drawLine(centerX + x + extent / 2, centerY - angle, centerX + x + extent / 2, centerY + angle, strokePaint);
                canvas.drawLine(centerX + x - extent / 2, centerY + angle, centerX + x - extent / 2, centerY - angle, strokePaint);
                // These two diagonals run from both ends of the left bar to the centre of the
                // right bar, closing a triangle that points right.
                canvas.drawLine(centerX + x - extent / 2, centerY - angle, centerX + x + extent / 2, centerY, strokePaint);
                canvas.drawLine(centerX + x - extent / 2, centerY + angle, centerX + x + extent / 2, centerY, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                return;
            }

            if (shapeType == 22) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                // End and mid points both join the second control point, and the back point joins
                // the head point.
                canvas.drawLine(endPoint.x + x, endPoint.y + y, midPoint.x + x, midPoint.y + y, strokePaint);
                canvas.drawLine(backPoint.x + x, backPoint.y + y, headPoint.x + x, headPoint.y + y, strokePaint);
                canvas.drawLine(endPoint.x + x, endPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(midPoint.x + x, midPoint.y + y, controlX2 + x, controlY2 + y, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, controlX1 + x, controlY1 + y, strokePaint);
                canvas.drawLine(controlX2 + x, controlY2 + y, endX + x, endY + y, strokePaint);
                canvas.drawCircle(centerX + x - halfGap, centerY, halfWidth, fillPaint);
                canvas.drawCircle(centerX + x + halfGap, centerY, halfWidth, fillPaint);
                // These lines are drawn after the dots, so they paint over them. dragPoint leads
                // to cornerA and pivotPoint to cornerB, and each then forks to two corners.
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

                // Type 36 repeats the first lines of type 22, adds head-to-drag and back-to-pivot
                // lines, and draws no corner fork.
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

                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                // Two crossing strokes of dp(2.5f) on each side form a plus mark at cornerU.
                // cornerW below gets only the horizontal stroke, a minus mark.
                canvas.drawLine(cornerU.x + x - dp(2.5f), cornerU.y + y, cornerU.x + x + dp(2.5f), cornerU.y + y, strokePaint);
                canvas.drawLine(cornerU.x + x, cornerU.y + y - dp(2.5f), cornerU.x + x, cornerU.y + y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerW.x + x - dp(2.5f), cornerW.y + y, cornerW.x + x + dp(2.5f), cornerW.y + y, strokePaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerG.x + x, cornerG.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                // These three lines close the triangle C-D-G.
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
                if (outlineLeft != null) {
                    // lineStep is a shared field and is reset before each array. Every iteration
                    // that draws overwrites it, so no step carries over between arrays. Only the
                    // array reference is checked for null; a null element inside it throws
                    // NullPointerException.
                    lineStep = 1;
                    // Walks the polyline by segment start index. A length-n array draws exactly n
                    // - 1 segments, and an array of length 0 or 1 draws nothing. For example, n =
                    // 20 draws batches at i = 0 and i = 8, then single segments from 16, 17 and
                    // 18, for 8 + 8 + 3 = 19 segments.
                    for (int i = 0; i < outlineLeft.length; i += lineStep) {
                        if (i < outlineLeft.length - 1) {
                            // The batch reads up to index i + 8, and this test keeps that index
                            // inside the array. A batch runs only while at least ten points remain
                            // from i. If the batch size 8 is changed, the number of calls below,
                            // the step and this bound must all change together.
                            if (i + 8 < outlineLeft.length - 1) {
                                lineStep = 8;
                                // These eight calls draw the same segments that eight single
                                // iterations would. Batching only cuts the number of loop passes;
                                // the picture is unchanged.
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, outlineLeft[i + 1 + 1].x + x, outlineLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 2].x + x, outlineLeft[i + 2].y + y, outlineLeft[i + 2 + 1].x + x, outlineLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 3].x + x, outlineLeft[i + 3].y + y, outlineLeft[i + 3 + 1].x + x, outlineLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 4].x + x, outlineLeft[i + 4].y + y, outlineLeft[i + 4 + 1].x + x, outlineLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 5].x + x, outlineLeft[i + 5].y + y, outlineLeft[i + 5 + 1].x + x, outlineLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 6].x + x, outlineLeft[i + 6].y + y, outlineLeft[i + 6 + 1].x + x, outlineLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 7].x + x, outlineLeft[i + 7].y + y, outlineLeft[i + 7 + 1].x + x, outlineLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                // This is the tail path: one segment, then a step of one, so each
                                // remaining segment is drawn exactly once and none is skipped.
                                lineStep = 1;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (innerPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < innerPoints.length; i += lineStep) {
                        if (i < innerPoints.length - 1) {
                            if (i + 8 < innerPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, innerPoints[i + 1 + 1].x + x, innerPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 2].x + x, innerPoints[i + 2].y + y, innerPoints[i + 2 + 1].x + x, innerPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 3].x + x, innerPoints[i + 3].y + y, innerPoints[i + 3 + 1].x + x, innerPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 4].x + x, innerPoints[i + 4].y + y, innerPoints[i + 4 + 1].x + x, innerPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 5].x + x, innerPoints[i + 5].y + y, innerPoints[i + 5 + 1].x + x, innerPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 6].x + x, innerPoints[i + 6].y + y, innerPoints[i + 6 + 1].x + x, innerPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 7].x + x, innerPoints[i + 7].y + y, innerPoints[i + 7 + 1].x + x, innerPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                // These leads match type 9, without the plus and minus marks and the closed
                // triangle; only C-D is drawn.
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

                // Same walk as type 27. Each non-null array is drawn in the order outlineLeft,
                // then innerPoints, then fillPoints and outlineBottom where the type uses them.
                if (outlineLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineLeft.length; i += lineStep) {
                        if (i < outlineLeft.length - 1) {
                            if (i + 8 < outlineLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, outlineLeft[i + 1 + 1].x + x, outlineLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 2].x + x, outlineLeft[i + 2].y + y, outlineLeft[i + 2 + 1].x + x, outlineLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 3].x + x, outlineLeft[i + 3].y + y, outlineLeft[i + 3 + 1].x + x, outlineLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 4].x + x, outlineLeft[i + 4].y + y, outlineLeft[i + 4 + 1].x + x, outlineLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 5].x + x, outlineLeft[i + 5].y + y, outlineLeft[i + 5 + 1].x + x, outlineLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 6].x + x, outlineLeft[i + 6].y + y, outlineLeft[i + 6 + 1].x + x, outlineLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 7].x + x, outlineLeft[i + 7].y + y, outlineLeft[i + 7 + 1].x + x, outlineLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (innerPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < innerPoints.length; i += lineStep) {
                        if (i < innerPoints.length - 1) {
                            if (i + 8 < innerPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, innerPoints[i + 1 + 1].x + x, innerPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 2].x + x, innerPoints[i + 2].y + y, innerPoints[i + 2 + 1].x + x, innerPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 3].x + x, innerPoints[i + 3].y + y, innerPoints[i + 3 + 1].x + x, innerPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 4].x + x, innerPoints[i + 4].y + y, innerPoints[i + 4 + 1].x + x, innerPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 5].x + x, innerPoints[i + 5].y + y, innerPoints[i + 5 + 1].x + x, innerPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 6].x + x, innerPoints[i + 6].y + y, innerPoints[i + 6 + 1].x + x, innerPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 7].x + x, innerPoints[i + 7].y + y, innerPoints[i + 7 + 1].x + x, innerPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                canvas.drawCircle(leftHandleX + x, leftHandleY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(endX + x, endY + y, dp(2.5f), fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, dp(2.5f), fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerO.x + x, cornerO.y + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerP.x + x, cornerP.y + y, strokePaint);
                // Types 29, 30 and 35 run the bottom lead to cornerT, where 27, 28 and 34 use
                // cornerG.
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerT.x + x, cornerT.y + y, strokePaint);
                canvas.drawLine(cornerO.x + x, cornerO.y + y, cornerQ.x + x, cornerQ.y + y, strokePaint);
                canvas.drawLine(cornerP.x + x, cornerP.y + y, cornerR.x + x, cornerR.y + y, strokePaint);
                // The ring at cornerS has a radius of a quarter of extent. For extent = 20, the
                // radius is 5.
                canvas.drawCircle(cornerS.x + x, cornerS.y + y, extent * 0.25f, strokePaint);
                canvas.drawLine(cornerC.x + x, cornerC.y + y, cornerD.x + x, cornerD.y + y, strokePaint);
                return;
            }

            if (shapeType == 28) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                if (outlineLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineLeft.length; i += lineStep) {
                        if (i < outlineLeft.length - 1) {
                            if (i + 8 < outlineLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, outlineLeft[i + 1 + 1].x + x, outlineLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 2].x + x, outlineLeft[i + 2].y + y, outlineLeft[i + 2 + 1].x + x, outlineLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 3].x + x, outlineLeft[i + 3].y + y, outlineLeft[i + 3 + 1].x + x, outlineLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 4].x + x, outlineLeft[i + 4].y + y, outlineLeft[i + 4 + 1].x + x, outlineLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 5].x + x, outlineLeft[i + 5].y + y, outlineLeft[i + 5 + 1].x + x, outlineLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 6].x + x, outlineLeft[i + 6].y + y, outlineLeft[i + 6 + 1].x + x, outlineLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 7].x + x, outlineLeft[i + 7].y + y, outlineLeft[i + 7 + 1].x + x, outlineLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (innerPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < innerPoints.length; i += lineStep) {
                        if (i < innerPoints.length - 1) {
                            if (i + 8 < innerPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, innerPoints[i + 1 + 1].x + x, innerPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 2].x + x, innerPoints[i + 2].y + y, innerPoints[i + 2 + 1].x + x, innerPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 3].x + x, innerPoints[i + 3].y + y, innerPoints[i + 3 + 1].x + x, innerPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 4].x + x, innerPoints[i + 4].y + y, innerPoints[i + 4 + 1].x + x, innerPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 5].x + x, innerPoints[i + 5].y + y, innerPoints[i + 5 + 1].x + x, innerPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 6].x + x, innerPoints[i + 6].y + y, innerPoints[i + 6 + 1].x + x, innerPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 7].x + x, innerPoints[i + 7].y + y, innerPoints[i + 7 + 1].x + x, innerPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // fillPoints gets the same batched walk; a null array is skipped.
                if (fillPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < fillPoints.length; i += lineStep) {
                        if (i < fillPoints.length - 1) {
                            if (i + 8 < fillPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, fillPoints[i + 1 + 1].x + x, fillPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 2].x + x, fillPoints[i + 2].y + y, fillPoints[i + 2 + 1].x + x, fillPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 3].x + x, fillPoints[i + 3].y + y, fillPoints[i + 3 + 1].x + x, fillPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 4].x + x, fillPoints[i + 4].y + y, fillPoints[i + 4 + 1].x + x, fillPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 5].x + x, fillPoints[i + 5].y + y, fillPoints[i + 5 + 1].x + x, fillPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 6].x + x, fillPoints[i + 6].y + y, fillPoints[i + 6 + 1].x + x, fillPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 7].x + x, fillPoints[i + 7].y + y, fillPoints[i + 7 + 1].x + x, fillPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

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

                if (outlineLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineLeft.length; i += lineStep) {
                        if (i < outlineLeft.length - 1) {
                            if (i + 8 < outlineLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, outlineLeft[i + 1 + 1].x + x, outlineLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 2].x + x, outlineLeft[i + 2].y + y, outlineLeft[i + 2 + 1].x + x, outlineLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 3].x + x, outlineLeft[i + 3].y + y, outlineLeft[i + 3 + 1].x + x, outlineLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 4].x + x, outlineLeft[i + 4].y + y, outlineLeft[i + 4 + 1].x + x, outlineLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 5].x + x, outlineLeft[i + 5].y + y, outlineLeft[i + 5 + 1].x + x, outlineLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 6].x + x, outlineLeft[i + 6].y + y, outlineLeft[i + 6 + 1].x + x, outlineLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 7].x + x, outlineLeft[i + 7].y + y, outlineLeft[i + 7 + 1].x + x, outlineLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (innerPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < innerPoints.length; i += lineStep) {
                        if (i < innerPoints.length - 1) {
                            if (i + 8 < innerPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, innerPoints[i + 1 + 1].x + x, innerPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 2].x + x, innerPoints[i + 2].y + y, innerPoints[i + 2 + 1].x + x, innerPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 3].x + x, innerPoints[i + 3].y + y, innerPoints[i + 3 + 1].x + x, innerPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 4].x + x, innerPoints[i + 4].y + y, innerPoints[i + 4 + 1].x + x, innerPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 5].x + x, innerPoints[i + 5].y + y, innerPoints[i + 5 + 1].x + x, innerPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 6].x + x, innerPoints[i + 6].y + y, innerPoints[i + 6 + 1].x + x, innerPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 7].x + x, innerPoints[i + 7].y + y, innerPoints[i + 7 + 1].x + x, innerPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (fillPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < fillPoints.length; i += lineStep) {
                        if (i < fillPoints.length - 1) {
                            if (i + 8 < fillPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, fillPoints[i + 1 + 1].x + x, fillPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 2].x + x, fillPoints[i + 2].y + y, fillPoints[i + 2 + 1].x + x, fillPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 3].x + x, fillPoints[i + 3].y + y, fillPoints[i + 3 + 1].x + x, fillPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 4].x + x, fillPoints[i + 4].y + y, fillPoints[i + 4 + 1].x + x, fillPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 5].x + x, fillPoints[i + 5].y + y, fillPoints[i + 5 + 1].x + x, fillPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 6].x + x, fillPoints[i + 6].y + y, fillPoints[i + 6 + 1].x + x, fillPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 7].x + x, fillPoints[i + 7].y + y, fillPoints[i + 7 + 1].x + x, fillPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                // outlineBottom gets the same batched walk; a null array is skipped.
                if (outlineBottom != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineBottom.length; i += lineStep) {
                        if (i < outlineBottom.length - 1) {
                            if (i + 8 < outlineBottom.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineBottom[i].x + x, outlineBottom[i].y + y, outlineBottom[i + 1].x + x, outlineBottom[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 1].x + x, outlineBottom[i + 1].y + y, outlineBottom[i + 1 + 1].x + x, outlineBottom[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 2].x + x, outlineBottom[i + 2].y + y, outlineBottom[i + 2 + 1].x + x, outlineBottom[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 3].x + x, outlineBottom[i + 3].y + y, outlineBottom[i + 3 + 1].x + x, outlineBottom[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 4].x + x, outlineBottom[i + 4].y + y, outlineBottom[i + 4 + 1].x + x, outlineBottom[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 5].x + x, outlineBottom[i + 5].y + y, outlineBottom[i + 5 + 1].x + x, outlineBottom[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 6].x + x, outlineBottom[i + 6].y + y, outlineBottom[i + 6 + 1].x + x, outlineBottom[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 7].x + x, outlineBottom[i + 7].y + y, outlineBottom[i + 7 + 1].x + x, outlineBottom[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineBottom[i].x + x, outlineBottom[i].y + y, outlineBottom[i + 1].x + x, outlineBottom[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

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

                if (outlineLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineLeft.length; i += lineStep) {
                        if (i < outlineLeft.length - 1) {
                            if (i + 8 < outlineLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, outlineLeft[i + 1 + 1].x + x, outlineLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 2].x + x, outlineLeft[i + 2].y + y, outlineLeft[i + 2 + 1].x + x, outlineLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 3].x + x, outlineLeft[i + 3].y + y, outlineLeft[i + 3 + 1].x + x, outlineLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 4].x + x, outlineLeft[i + 4].y + y, outlineLeft[i + 4 + 1].x + x, outlineLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 5].x + x, outlineLeft[i + 5].y + y, outlineLeft[i + 5 + 1].x + x, outlineLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 6].x + x, outlineLeft[i + 6].y + y, outlineLeft[i + 6 + 1].x + x, outlineLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 7].x + x, outlineLeft[i + 7].y + y, outlineLeft[i + 7 + 1].x + x, outlineLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (innerPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < innerPoints.length; i += lineStep) {
                        if (i < innerPoints.length - 1) {
                            if (i + 8 < innerPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, innerPoints[i + 1 + 1].x + x, innerPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 2].x + x, innerPoints[i + 2].y + y, innerPoints[i + 2 + 1].x + x, innerPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 3].x + x, innerPoints[i + 3].y + y, innerPoints[i + 3 + 1].x + x, innerPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 4].x + x, innerPoints[i + 4].y + y, innerPoints[i + 4 + 1].x + x, innerPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 5].x + x, innerPoints[i + 5].y + y, innerPoints[i + 5 + 1].x + x, innerPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 6].x + x, innerPoints[i + 6].y + y, innerPoints[i + 6 + 1].x + x, innerPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 7].x + x, innerPoints[i + 7].y + y, innerPoints[i + 7 + 1].x + x, innerPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (fillPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < fillPoints.length; i += lineStep) {
                        if (i < fillPoints.length - 1) {
                            if (i + 8 < fillPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, fillPoints[i + 1 + 1].x + x, fillPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 2].x + x, fillPoints[i + 2].y + y, fillPoints[i + 2 + 1].x + x, fillPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 3].x + x, fillPoints[i + 3].y + y, fillPoints[i + 3 + 1].x + x, fillPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 4].x + x, fillPoints[i + 4].y + y, fillPoints[i + 4 + 1].x + x, fillPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 5].x + x, fillPoints[i + 5].y + y, fillPoints[i + 5 + 1].x + x, fillPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 6].x + x, fillPoints[i + 6].y + y, fillPoints[i + 6 + 1].x + x, fillPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 7].x + x, fillPoints[i + 7].y + y, fillPoints[i + 7 + 1].x + x, fillPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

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

                if (outlineLeft != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineLeft.length; i += lineStep) {
                        if (i < outlineLeft.length - 1) {
                            if (i + 8 < outlineLeft.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, outlineLeft[i + 1 + 1].x + x, outlineLeft[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 2].x + x, outlineLeft[i + 2].y + y, outlineLeft[i + 2 + 1].x + x, outlineLeft[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 3].x + x, outlineLeft[i + 3].y + y, outlineLeft[i + 3 + 1].x + x, outlineLeft[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 4].x + x, outlineLeft[i + 4].y + y, outlineLeft[i + 4 + 1].x + x, outlineLeft[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 5].x + x, outlineLeft[i + 5].y + y, outlineLeft[i + 5 + 1].x + x, outlineLeft[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 6].x + x, outlineLeft[i + 6].y + y, outlineLeft[i + 6 + 1].x + x, outlineLeft[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineLeft[i + 7].x + x, outlineLeft[i + 7].y + y, outlineLeft[i + 7 + 1].x + x, outlineLeft[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineLeft[i].x + x, outlineLeft[i].y + y, outlineLeft[i + 1].x + x, outlineLeft[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (innerPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < innerPoints.length; i += lineStep) {
                        if (i < innerPoints.length - 1) {
                            if (i + 8 < innerPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, innerPoints[i + 1 + 1].x + x, innerPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 2].x + x, innerPoints[i + 2].y + y, innerPoints[i + 2 + 1].x + x, innerPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 3].x + x, innerPoints[i + 3].y + y, innerPoints[i + 3 + 1].x + x, innerPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 4].x + x, innerPoints[i + 4].y + y, innerPoints[i + 4 + 1].x + x, innerPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 5].x + x, innerPoints[i + 5].y + y, innerPoints[i + 5 + 1].x + x, innerPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 6].x + x, innerPoints[i + 6].y + y, innerPoints[i + 6 + 1].x + x, innerPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(innerPoints[i + 7].x + x, innerPoints[i + 7].y + y, innerPoints[i + 7 + 1].x + x, innerPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(innerPoints[i].x + x, innerPoints[i].y + y, innerPoints[i + 1].x + x, innerPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (fillPoints != null) {
                    lineStep = 1;
                    for (int i = 0; i < fillPoints.length; i += lineStep) {
                        if (i < fillPoints.length - 1) {
                            if (i + 8 < fillPoints.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, fillPoints[i + 1 + 1].x + x, fillPoints[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 2].x + x, fillPoints[i + 2].y + y, fillPoints[i + 2 + 1].x + x, fillPoints[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 3].x + x, fillPoints[i + 3].y + y, fillPoints[i + 3 + 1].x + x, fillPoints[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 4].x + x, fillPoints[i + 4].y + y, fillPoints[i + 4 + 1].x + x, fillPoints[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 5].x + x, fillPoints[i + 5].y + y, fillPoints[i + 5 + 1].x + x, fillPoints[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 6].x + x, fillPoints[i + 6].y + y, fillPoints[i + 6 + 1].x + x, fillPoints[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(fillPoints[i + 7].x + x, fillPoints[i + 7].y + y, fillPoints[i + 7 + 1].x + x, fillPoints[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(fillPoints[i].x + x, fillPoints[i].y + y, fillPoints[i + 1].x + x, fillPoints[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

                if (outlineBottom != null) {
                    lineStep = 1;
                    for (int i = 0; i < outlineBottom.length; i += lineStep) {
                        if (i < outlineBottom.length - 1) {
                            if (i + 8 < outlineBottom.length - 1) {
                                lineStep = 8;
                                canvas.drawLine(outlineBottom[i].x + x, outlineBottom[i].y + y, outlineBottom[i + 1].x + x, outlineBottom[i + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 1].x + x, outlineBottom[i + 1].y + y, outlineBottom[i + 1 + 1].x + x, outlineBottom[i + 1 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 2].x + x, outlineBottom[i + 2].y + y, outlineBottom[i + 2 + 1].x + x, outlineBottom[i + 2 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 3].x + x, outlineBottom[i + 3].y + y, outlineBottom[i + 3 + 1].x + x, outlineBottom[i + 3 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 4].x + x, outlineBottom[i + 4].y + y, outlineBottom[i + 4 + 1].x + x, outlineBottom[i + 4 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 5].x + x, outlineBottom[i + 5].y + y, outlineBottom[i + 5 + 1].x + x, outlineBottom[i + 5 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 6].x + x, outlineBottom[i + 6].y + y, outlineBottom[i + 6 + 1].x + x, outlineBottom[i + 6 + 1].y + y, strokePaint);
                                canvas.drawLine(outlineBottom[i + 7].x + x, outlineBottom[i + 7].y + y, outlineBottom[i + 7 + 1].x + x, outlineBottom[i + 7 + 1].y + y, strokePaint);
                            } else {
                                lineStep = 1;
                                canvas.drawLine(outlineBottom[i].x + x, outlineBottom[i].y + y, outlineBottom[i + 1].x + x, outlineBottom[i + 1].y + y, strokePaint);
                            }
                        }
                    }
                }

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

                // The marks below are dp(2.5f) on each side of their point: a plus at cornerAC, a
                // minus at cornerAD, a plus at cornerAE, and a minus at center.
                canvas.drawLine(cornerAC.x + x - dp(2.5f), cornerAC.y, cornerAC.x + x + dp(2.5f), cornerAC.y, strokePaint);
                canvas.drawLine(cornerAC.x + x, cornerAC.y - dp(2.5f), cornerAC.x + x, cornerAC.y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerAD.x + x - dp(2.5f), cornerAD.y, cornerAD.x + x + dp(2.5f), cornerAD.y, strokePaint);
                canvas.drawLine(cornerAE.x + x - dp(2.5f), cornerAE.y, cornerAE.x + x + dp(2.5f), cornerAE.y, strokePaint);
                canvas.drawLine(cornerAE.x + x, cornerAE.y - dp(2.5f), cornerAE.x + x, cornerAE.y + dp(2.5f), strokePaint);
                canvas.drawLine(center.x + x - dp(2.5f), center.y, center.x + x + dp(2.5f), center.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                // Types 15 to 18 share this body: leads from the four handles into the figure, a
                // link from cornerI to cornerAB, and two closed four-sided outlines. They differ
                // only in the marks and guides drawn before it.
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAB.x + x, cornerAB.y, strokePaint);
                // These four lines close the outline C-D-E-F.
                canvas.drawLine(cornerC.x + x, cornerC.y, cornerD.x + x, cornerD.y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y, cornerE.x + x, cornerE.y, strokePaint);
                canvas.drawLine(cornerE.x + x, cornerE.y, cornerF.x + x, cornerF.y, strokePaint);
                canvas.drawLine(cornerF.x + x, cornerF.y, cornerC.x + x, cornerC.y, strokePaint);
                // These four lines close the outline I-G-J-H.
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

                // The guide runs from guidePointAn to guidePointAo, then forks to guidePointAl and
                // guidePointAm.
                canvas.drawLine(guidePointAn.x + x, guidePointAn.y, guidePointAo.x + x, guidePointAo.y, strokePaint);
                canvas.drawLine(guidePointAo.x + x, guidePointAo.y, guidePointAl.x + x, guidePointAl.y, strokePaint);
                canvas.drawLine(guidePointAo.x + x, guidePointAo.y, guidePointAm.x + x, guidePointAm.y, strokePaint);
                canvas.drawLine(cornerAC.x + x - dp(2.5f), cornerAC.y, cornerAC.x + x + dp(2.5f), cornerAC.y, strokePaint);
                canvas.drawLine(cornerAC.x + x, cornerAC.y - dp(2.5f), cornerAC.x + x, cornerAC.y + dp(2.5f), strokePaint);
                canvas.drawLine(cornerAD.x + x - dp(2.5f), cornerAD.y, cornerAD.x + x + dp(2.5f), cornerAD.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAB.x + x, cornerAB.y, strokePaint);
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

                canvas.drawLine(guidePointAn.x + x, guidePointAn.y, guidePointAo.x + x, guidePointAo.y, strokePaint);
                canvas.drawLine(guidePointAo.x + x, guidePointAo.y, guidePointAl.x + x, guidePointAl.y, strokePaint);
                canvas.drawLine(guidePointAo.x + x, guidePointAo.y, guidePointAm.x + x, guidePointAm.y, strokePaint);
                // The second guide runs from guidePointAr to guidePointAs, then forks to
                // guidePointAp and guidePointAq.
                canvas.drawLine(guidePointAr.x + x, guidePointAr.y, guidePointAs.x + x, guidePointAs.y, strokePaint);
                canvas.drawLine(guidePointAs.x + x, guidePointAs.y, guidePointAp.x + x, guidePointAp.y, strokePaint);
                canvas.drawLine(guidePointAs.x + x, guidePointAs.y, guidePointAq.x + x, guidePointAq.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAB.x + x, cornerAB.y, strokePaint);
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

                // Type 18 keeps the plus at cornerAE and the minus at center from type 15, and
                // uses the second guide from type 17.
                canvas.drawLine(cornerAE.x + x - dp(2.5f), cornerAE.y, cornerAE.x + x + dp(2.5f), cornerAE.y, strokePaint);
                canvas.drawLine(cornerAE.x + x, cornerAE.y - dp(2.5f), cornerAE.x + x, cornerAE.y + dp(2.5f), strokePaint);
                canvas.drawLine(center.x + x - dp(2.5f), center.y, center.x + x + dp(2.5f), center.y, strokePaint);
                canvas.drawLine(guidePointAr.x + x, guidePointAr.y, guidePointAs.x + x, guidePointAs.y, strokePaint);
                canvas.drawLine(guidePointAs.x + x, guidePointAs.y, guidePointAp.x + x, guidePointAp.y, strokePaint);
                canvas.drawLine(guidePointAs.x + x, guidePointAs.y, guidePointAq.x + x, guidePointAq.y, strokePaint);
                canvas.drawCircle(leftHandleX + x, leftHandleY + y, halfWidth, fillPaint);
                canvas.drawCircle(endXAlt + x, bottomLeftY + y, halfWidth, fillPaint);
                canvas.drawCircle(endX + x, endY + y, halfWidth, fillPaint);
                canvas.drawCircle(bottomX + x, bottomEdgeY + y, halfWidth, fillPaint);
                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y, endXAlt + x, bottomLeftY + y, strokePaint);
                canvas.drawLine(endX + x, endY + y, cornerG.x + x, cornerG.y, strokePaint);
                canvas.drawLine(cornerH.x + x, cornerH.y, bottomX + x, bottomEdgeY + y, strokePaint);
                canvas.drawLine(cornerI.x + x, cornerI.y, cornerAB.x + x, cornerAB.y, strokePaint);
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

            // Type 19 is the last branch, so it ends without a return.
            if (shapeType == 19) {

                if (isSelected) {
                    canvas.drawRect(bounds, strokePaint);
                }

                canvas.drawLine(leftHandleX + x, leftHandleY + y, cornerA.x + x, cornerA.y + y, strokePaint);
                canvas.drawLine(cornerB.x + x, cornerB.y + y, endX + x, endY + y, strokePaint);
                canvas.drawLine(bottomX + x, bottomEdgeY + y, cornerC.x + x, cornerC.y + y, strokePaint);
                canvas.drawLine(cornerD.x + x, cornerD.y + y, endXAlt + x, bottomLeftY + y, strokePaint);
                // Accents 5 to 12 take both offsets. They are drawn after the lead lines and
                // before the handle dots, so the dots paint over them.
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
                canvas.drawLine(cornerX.x + x, cornerX.y + y, cornerAA.x + x, cornerAA.y + y, strokePaint);
                canvas.drawLine(cornerY.x + x, cornerY.y + y, cornerZ.x + x, cornerZ.y + y, strokePaint);
                // This dot sits midway between cornerU and cornerA, at half the handle radius. x
                // is added to both points, so the average still moves by exactly x. For cornerU
                // (0, 0), cornerA (10, 20) and zero offsets, it lands at (5, 10).
                canvas.drawCircle((cornerU.x + x + cornerA.x + x) / 2f, (cornerU.y + y + cornerA.y + y) / 2f, halfWidth / 2f, fillPaint);
                // A matching half-size dot sits midway between cornerU and cornerB.
                canvas.drawCircle((cornerU.x + x + cornerB.x + x) / 2f, (cornerU.y + y + cornerB.y + y) / 2f, halfWidth / 2f, fillPaint);
            }
        }
    }
}
