package mellero.com.lite;

import android.graphics.PointF;

/**
 * Holds the anchor values of one annotation, and in updateShape turns them into the derived points
 * for its outline and handles. Which derived fields mean anything depends on shapeType.
 */
public class AnnotationShape {
    /**
     * These arrays stay null until a curve branch runs. Left and right are set by types 27, 28,
     * 29, 30, 34 and 35; top is set only by 28, 30, 34 and 35.
     */
    private PointF[] curvePointsLeft;
    private PointF[] curvePointsRight;
    private PointF[] curvePointsTop;
    /**
     * Set only by types 34 and 35.
     */
    private PointF[] curvePointsInner;
    /**
     * For most types centerX/centerY are inputs, but types 22 and 33 overwrite them from the
     * anchors before using them.
     */
    private float centerX = 0.0F;
    private float centerY = 0.0F;
    private float extent = 0.0F;
    private float halfWidth = 0.0F;
    private float halfHeight = 0.0F;
    private float halfGap = 0.0F;
    /**
     * Selects the branch in updateShape. A value with no matching branch leaves every derived
     * point as it was.
     */
    private int shapeType = 0;
    private PointF headPoint = new PointF();
    private PointF endPoint = new PointF();
    private PointF midPoint = new PointF();
    private PointF backPoint = new PointF();
    /**
     * Null until the first updateShape call of type 6 or 8, and reused after that.
     */
    private ShiftHandle anchorHandle = null;
    private PointF tailLeftPoint = new PointF();
    private PointF tailPoint = new PointF();
    private PointF dragPoint = new PointF();
    private PointF pivotPoint = new PointF();
    /**
     * leftHandleX/Y, endX/Y, bottomX/bottomEdgeY and lastX/Y are the anchors for the multi-point
     * shapes. updateShape only reads them and never writes them.
     */
    private float leftHandleX = 0.0F;
    private float leftHandleY = 0.0F;
    private float endX = 0.0F;
    private float endY = 0.0F;
    private float bottomX = 0.0F;
    private float bottomEdgeY = 0.0F;
    private float lastX = 0.0F;
    private float lastY = 0.0F;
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
     * Sizes the points of types 15 to 18 only; every other type uses extent.
     */
    private float radius = 0.0F;
    private PointF cornerAF = new PointF();
    private PointF cornerAG = new PointF();
    private PointF cornerAH = new PointF();
    private PointF cornerAI = new PointF();
    private PointF cornerAJ = new PointF();
    private PointF cornerAK = new PointF();
    private PointF cornerAL = new PointF();
    private PointF cornerAM = new PointF();
    /**
     * Given new bounds by types 10, 11 and 12 only.
     */
    private ColorTint cornerDecor = new ColorTint();
    /**
     * These four lines are set only by type 2.
     */
    private ColorFade tailArrow = new ColorFade();
    private ColorFade tailArrowLeft = new ColorFade();
    private ColorFade tailArrowRight = new ColorFade();
    private ColorFade dragHandle = new ColorFade();
    /**
     * handle1 to handle8 are set only by type 19.
     */
    private ColorFade handle1 = new ColorFade();
    private ColorFade handle2 = new ColorFade();
    private ColorFade handle3 = new ColorFade();
    private ColorFade handle4 = new ColorFade();
    private ColorFade handle5 = new ColorFade();
    private ColorFade handle6 = new ColorFade();
    private ColorFade handle7 = new ColorFade();
    private ColorFade handle8 = new ColorFade();
    /**
     * The control points are written by types 20, 22, 33 and 36.
     */
    private float controlX1 = 0.0F;
    private float controlY1 = 0.0F;
    private float controlX2 = 0.0F;
    private float controlY2 = 0.0F;

    // Recomputes the handle and outline points of the shape from its anchor points, by shape type.
    public void updateShape() {
        // Each branch writes only its own subset of the derived fields. Fields a branch does not
        // touch keep the values from an earlier call, or (0, 0) from construction.
        if (shapeType == 6) {
            // Both points share centerY, so difY is 0 and difX is 2 * extent. The axis is
            // therefore horizontal, and only the sign of extent can turn it around; neither its
            // size nor the center changes the direction. Types 8, 0 and 32 build their axis the
            // same way.
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            // perpendicularAngle is a quarter turn (pi/2) back from the line. If lineAngle is 0, a
            // positive offset along it moves toward smaller y. Adding 3.141592653 (pi) gives the
            // opposite side.
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // headPoint and pivotPoint sit 0.65 * extent ahead of the center, dp(2.5) to either
            // side of the axis. midPoint and backPoint mirror them 0.65 * extent behind. With
            // extent 100 the two pairs are 130 apart along the axis.
            headPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(3.141592653 + perpendicularAngle));
            // endPoint (0.85 * extent behind) and dragPoint (0.45 * extent behind) lie on the axis
            // itself.
            endPoint.x = (float) (centerX - extent * 0.85F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.85F * Math.sin(lineAngle));
            dragPoint.x = (float) (centerX - extent * 0.45F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY - extent * 0.45F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.65F * Math.cos(lineAngle) + dp(2.5F) * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.65F * Math.sin(lineAngle) + dp(2.5F) * Math.sin(3.141592653 + perpendicularAngle));
            // tailLeftPoint and tailPoint straddle the center across the axis, 0.4 * extent each
            // way, making a segment 0.8 * extent long (80 for extent 100).
            tailLeftPoint.x = (float) (centerX - extent * 0.4F * Math.cos(3.141592653 + perpendicularAngle));
            tailLeftPoint.y = (float) (centerY - extent * 0.4F * Math.sin(3.141592653 + perpendicularAngle));
            tailPoint.x = (float) (centerX + extent * 0.4F * Math.cos(3.141592653 + perpendicularAngle));
            tailPoint.y = (float) (centerY + extent * 0.4F * Math.sin(3.141592653 + perpendicularAngle));
            // The handle is built once and reused. Later calls pass reshape only the endpoints, so
            // extent * 0.3 is handed over only when the handle is created.
            if (anchorHandle != null) {
                anchorHandle.reshape(tailLeftPoint.x, tailLeftPoint.y, tailPoint.x, tailPoint.y);
            } else {
                anchorHandle = new ShiftHandle(tailLeftPoint.x, tailLeftPoint.y, tailPoint.x, tailPoint.y, extent * 0.3F);
                // -1 is the int with all 32 bits set, 0xFFFFFFFF.
                anchorHandle.setColor(-1);
                anchorHandle.setStrokeWidth(dp(2.0F));
            }
        } else if (shapeType == 22) {
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            // The center is recomputed as the midpoint of the two anchors before any point below
            // reads it, so every derived point follows the anchors rather than an earlier center.
            // Example: leftHandle (0, 0) and end (100, 40) give center (50, 20).
            centerX = (leftHandleX + endX) / 2.0F;
            centerY = (leftHandleY + endY) / 2.0F;
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // headPoint, endPoint, backPoint and midPoint are the corners of a square of side
            // extent, centered on the midpoint. Its edges run parallel and perpendicular to the
            // anchor line.
            headPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            endPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            endPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            midPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(3.141592653 + perpendicularAngle));
            midPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(3.141592653 + perpendicularAngle));
            // The control points are the midpoints of the square's two edges that cross the line,
            // extent apart with the center halfway between.
            controlX1 = (float) (centerX - extent / 2.0F * Math.cos(lineAngle));
            controlY1 = (float) (centerY - extent / 2.0F * Math.sin(lineAngle));
            controlX2 = (float) (centerX + extent / 2.0F * Math.cos(lineAngle));
            controlY2 = (float) (centerY + extent / 2.0F * Math.sin(lineAngle));
            // dragPoint and pivotPoint extend the line through headPoint and endPoint outward, to
            // 1.25 * extent from the axis.
            dragPoint.x = (float) (centerX - extent / 2.0F * Math.cos(lineAngle) + extent * 1.25 * Math.cos(perpendicularAngle));
            dragPoint.y = (float) (centerY - extent / 2.0F * Math.sin(lineAngle) + extent * 1.25 * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent * 1.25 * Math.cos(perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent * 1.25 * Math.sin(perpendicularAngle));
            // cornerA and cornerB sit 2.25 * extent out. A is extent/4 behind the center and B is
            // 3 * extent/4 ahead, so they are extent apart but not centered on it. With extent 40,
            // A is 10 back, B is 30 ahead, and both are 90 out.
            cornerA.x = (float) (centerX - (extent / 2.0F - extent / 4.0F) * Math.cos(lineAngle) + extent * 2.25 * Math.cos(perpendicularAngle));
            cornerA.y = (float) (centerY - (extent / 2.0F - extent / 4.0F) * Math.sin(lineAngle) + extent * 2.25 * Math.sin(perpendicularAngle));
            cornerB.x = (float) (centerX + (extent / 2.0F + extent / 4.0F) * Math.cos(lineAngle) + extent * 2.25 * Math.cos(perpendicularAngle));
            cornerB.y = (float) (centerY + (extent / 2.0F + extent / 4.0F) * Math.sin(lineAngle) + extent * 2.25 * Math.sin(perpendicularAngle));
            // wing points around cornerA and cornerB, turned by 35 radians either way
            double sideAngle = toRadians((float) angleDegrees(cornerA.x - dragPoint.x, cornerA.y - dragPoint.y));
            cornerC.x = (float) (cornerA.x + extent * 0.5 * Math.cos(sideAngle - 35.0));
            cornerC.y = (float) (cornerA.y + extent * 0.5 * Math.sin(sideAngle - 35.0));
            cornerD.x = (float) (cornerA.x + extent * 0.5 * Math.cos(35.0 + sideAngle));
            cornerD.y = (float) (cornerA.y + extent * 0.5 * Math.sin(35.0 + sideAngle));
            // cornerB's pair reuses the sideAngle measured at cornerA, so both pairs have the same
            // orientation.
            cornerE.x = (float) (cornerB.x + extent * 0.5 * Math.cos(sideAngle - 35.0));
            cornerE.y = (float) (cornerB.y + extent * 0.5 * Math.sin(sideAngle - 35.0));
            cornerF.x = (float) (cornerB.x + extent * 0.5 * Math.cos(35.0 + sideAngle));
            cornerF.y = (float) (cornerB.y + extent * 0.5 * Math.sin(35.0 + sideAngle));
        } else if (shapeType == 36) {
            // Only the direction comes from leftHandle and end. Unlike type 22, centerX/centerY
            // are used as they stand.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // headPoint, endPoint, backPoint and midPoint form the same extent-sided square as in
            // type 22.
            headPoint.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle) + extent / 2.0F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle) + extent / 2.0F * Math.sin(perpendicularAngle));
            // dragPoint sits on the head-end edge, a quarter extent ahead of the center.
            // pivotPoint sits 0.75 * extent ahead on the opposite side, a quarter extent beyond
            // backPoint.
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
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // The head/pivot pair sits dp(5) off the axis and the mid/back pair dp(4), so the two
            // pairs differ in width. Type 6 uses dp(2.5) for both.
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
            // The control points reach a full extent each way, twice the reach used in types 22
            // and 36.
            controlX1 = (float) (centerX - extent * Math.cos(lineAngle));
            controlY1 = (float) (centerY - extent * Math.sin(lineAngle));
            controlX2 = (float) (centerX + extent * Math.cos(lineAngle));
            controlY2 = (float) (centerY + extent * Math.sin(lineAngle));
            // cornerA and cornerB sit extent/4 either side of the center. C to F add extent/2
            // across the axis, so the four form a rectangle extent/2 long and extent wide. With
            // extent 80 that is 40 by 80.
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
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            // The shift direction runs from leftHandle to the current center. Its length comes
            // from the leftHandle-to-end distance instead. end and bottom are only shifted; they
            // play no part in choosing the direction.
            float difX = centerX - lPoint1.x;
            float difY = centerY - lPoint1.y;
            double sideLength = distance(endX - leftHandleX, endY - leftHandleY);
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // All three corners move by the same quarter-length vector. cornerA moves forward
            // along it, while cornerB and cornerC move backward. With leftHandle and end 200
            // apart, each moves 50.
            cornerA.x = lPoint1.x + (float) (sideLength / 4.0 * Math.cos(lineAngle));
            cornerA.y = lPoint1.y + (float) (sideLength / 4.0 * Math.sin(lineAngle));
            cornerB.x = lPoint2.x - (float) (sideLength / 4.0 * Math.cos(lineAngle));
            cornerB.y = lPoint2.y - (float) (sideLength / 4.0 * Math.sin(lineAngle));
            cornerC.x = lPoint3.x - (float) (sideLength / 4.0 * Math.cos(lineAngle));
            cornerC.y = lPoint3.y - (float) (sideLength / 4.0 * Math.sin(lineAngle));
        } else if (shapeType == 23) {
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            PointF lPoint3 = new PointF(bottomX, bottomEdgeY);
            // The reference side runs from bottom to end. sideLength and sideAngle describe it,
            // and every width below is a fraction of sideLength. Types 24, 25 and 26 repeat this
            // setup.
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
            // cornerD is the midpoint of that side, cornerE the quarter point next to end, and
            // cornerF the quarter point next to bottom. Example, taking the side's angle as 0: end
            // (100, 0) and bottom (0, 0) give sideLength 100, D (50, 0), E (75, 0) and F (25, 0).
            cornerD.x = (float) (endX - sideLength / 2.0F * Math.cos(sideAngle));
            cornerD.y = (float) (endY - sideLength / 2.0F * Math.sin(sideAngle));
            cornerE.x = (float) (endX - sideLength / 4.0F * Math.cos(sideAngle));
            cornerE.y = (float) (endY - sideLength / 4.0F * Math.sin(sideAngle));
            cornerF.x = (float) (bottomX + sideLength / 4.0F * Math.cos(sideAngle));
            cornerF.y = (float) (bottomEdgeY + sideLength / 4.0F * Math.sin(sideAngle));
            // The median runs from leftHandle to cornerD. cornerG sits 0.4 of the way along it,
            // and cornerH/cornerI extend sideLength/8 each way parallel to the side, forming a bar
            // sideLength/4 long.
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
            // cornerJ is the median's midpoint. cornerK/cornerL sit sideLength/4 each way from it,
            // forming a bar half as long as the side.
            cornerJ.x = (float) (leftHandleX + midLength / 2.0F * Math.cos(midAngle));
            cornerJ.y = (float) (leftHandleY + midLength / 2.0F * Math.sin(midAngle));
            cornerK.x = (float) (cornerJ.x - sideLength / 4.0F * Math.cos(sideAngle));
            cornerK.y = (float) (cornerJ.y - sideLength / 4.0F * Math.sin(sideAngle));
            cornerL.x = (float) (cornerJ.x + sideLength / 4.0F * Math.cos(sideAngle));
            cornerL.y = (float) (cornerJ.y + sideLength / 4.0F * Math.sin(sideAngle));
            // The factor and the pair chosen set where the short bar lands. Type 23 uses 0.7 of
            // the way from cornerK to cornerF. Type 24 uses 0.3 from cornerL to cornerE, type 25
            // uses 0.8 from cornerK to cornerF, and type 26 uses 0.2 from cornerL to cornerE.
            float difX3 = cornerF.x - cornerK.x;
            float difY3 = cornerF.y - cornerK.y;
            float crossLength = distance(difX3, difY3);
            double crossAngle = toRadians((float) angleDegrees(difX3, difY3));
            cornerM.x = (float) (cornerK.x + 0.7F * crossLength * Math.cos(crossAngle));
            cornerM.y = (float) (cornerK.y + 0.7F * crossLength * Math.sin(crossAngle));
            // cornerN and cornerO extend sideLength/8 each way here and in type 24. Types 25 and
            // 26 use sideLength/32.
            cornerN.x = (float) (cornerM.x - sideLength / 8.0F * Math.cos(sideAngle));
            cornerN.y = (float) (cornerM.y - sideLength / 8.0F * Math.sin(sideAngle));
            cornerO.x = (float) (cornerM.x + sideLength / 8.0F * Math.cos(sideAngle));
            cornerO.y = (float) (cornerM.y + sideLength / 8.0F * Math.sin(sideAngle));
        } else if (shapeType == 24) {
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
            // In type 25, cornerG and cornerJ are both the median midpoint. The two bars,
            // sideLength/2 and sideLength/4 long, therefore share one center.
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
            // Type 26 has the same shared center as type 25.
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
            // The two points only fix the axis direction. They share centerY, so difY is 0 and the
            // sign of halfGap alone sets the direction; every distance below scales with extent,
            // not halfGap. With halfGap 0 both differences are 0. Types 7, 10, 11 and 12 build
            // their axis the same way.
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // headPoint/pivotPoint sit 0.5 * extent ahead and midPoint/backPoint 0.25 * extent
            // behind, all 0.3 * extent off the axis. The width here therefore grows with extent,
            // whereas types 10, 11 and 12 use fixed dp offsets.
            headPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(perpendicularAngle));
            pivotPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(3.141592653 + perpendicularAngle));
            pivotPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(3.141592653 + perpendicularAngle));
            // 0.6666667F is 2/3 in float. endPoint sits 2/3 * extent behind the center and
            // dragPoint 1/8 * extent ahead; with extent 120 that is 80 behind and 15 ahead.
            endPoint.x = (float) (centerX - extent * 0.6666667F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.6666667F * Math.sin(lineAngle));
            midPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(perpendicularAngle));
            backPoint.x = (float) (centerX - extent * 0.25F * Math.cos(lineAngle) + extent * 0.3F * Math.cos(3.141592653 + perpendicularAngle));
            backPoint.y = (float) (centerY - extent * 0.25F * Math.sin(lineAngle) + extent * 0.3F * Math.sin(3.141592653 + perpendicularAngle));
            dragPoint.x = (float) (centerX + extent * 0.125F * Math.cos(lineAngle));
            dragPoint.y = (float) (centerY + extent * 0.125F * Math.sin(lineAngle));
        } else if (shapeType == 8) {
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // endPoint and backPoint sit symmetrically on the axis, 0.65 * extent each way.
            // headPoint and midPoint straddle the axis 0.3 * extent behind the center.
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
                // Only at creation are both x values increased by dp(2). The reshape call above
                // passes the tail points unchanged.
                anchorHandle = new ShiftHandle(tailLeftPoint.x + dp(2.0F), tailLeftPoint.y, tailPoint.x + dp(2.0F), tailPoint.y, extent * 0.3F);
                anchorHandle.setColor(-1);
                anchorHandle.setStrokeWidth(dp(2.0F));
            }
        } else if (shapeType == 11) {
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
            // The bounds are a square of side extent centered on the shape, so extent 80 gives 40
            // on each side of the center. Types 10 and 12 set the same bounds.
            cornerDecor.setBounds(centerX - extent / 2.0F, centerY - extent / 2.0F, centerX + extent / 2.0F, centerY + extent / 2.0F);
        } else if (shapeType == 7) {
            PointF lPoint1 = new PointF(centerX - halfGap, centerY);
            PointF lPoint2 = new PointF(centerX + halfGap, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // endPoint and backPoint sit 0.5 * extent each side of the center on the axis.
            // headPoint and midPoint straddle the axis dp(5) each way, at 1/8 extent behind the
            // center.
            endPoint.x = (float) (centerX - extent * 0.5F * Math.cos(lineAngle));
            endPoint.y = (float) (centerY - extent * 0.5F * Math.sin(lineAngle));
            backPoint.x = (float) (centerX + extent * 0.5F * Math.cos(lineAngle));
            backPoint.y = (float) (centerY + extent * 0.5F * Math.sin(lineAngle));
            headPoint.x = (float) (centerX - extent * 0.125F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY - extent * 0.125F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(perpendicularAngle));
            midPoint.x = (float) (centerX - extent * 0.125F * Math.cos(lineAngle) + dp(5.0F) * Math.cos(3.141592653 + perpendicularAngle));
            midPoint.y = (float) (centerY - extent * 0.125F * Math.sin(lineAngle) + dp(5.0F) * Math.sin(3.141592653 + perpendicularAngle));
        } else if (shapeType == 12) {
            // Type 12 computes the same points as type 11, including the decor bounds.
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
            cornerDecor.setBounds(centerX - extent / 2.0F, centerY - extent / 2.0F, centerX + extent / 2.0F, centerY + extent / 2.0F);
        } else if (shapeType == 0) {
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // Every point is dp(10) off the axis, so the spacing across it does not grow with
            // extent. headPoint and dragPoint mirror each other at 0.66 * extent on one side, with
            // midPoint between them over the center. endPoint/backPoint sit at 0.33 * extent on
            // the other side. With extent 100, head and drag are 132 apart and end and back 66
            // apart.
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
            // The baseline runs from leftHandle to bottom; end is used only for the tail.
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(bottomX, bottomEdgeY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // taken from the old center, before it moves to the centroid below
            double tailAngle = toRadians((float) angleDegrees(centerX - endX, centerY - endY));
            // From here on centerX/centerY hold the centroid of the three anchors. Example: (0,
            // 0), (90, 0) and (0, 60) give (30, 20).
            centerX = (leftHandleX + endX + bottomX) / 3.0F;
            centerY = (leftHandleY + endY + bottomEdgeY) / 3.0F;
            // The base point is 2 * extent along the baseline from leftHandle, however far away
            // bottom is. Every outline point below is measured from it.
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
            // reverseAngle is read after the center has moved, so it points from the new centroid
            // toward end. tailAngle points from end toward the old center. The two differ by
            // exactly a half turn only when the centroid and the old center lie in the same
            // direction from end.
            double reverseAngle = toRadians((float) angleDegrees(-(centerX - endX), -(centerY - endY)));
            // cornerA is 1.64 * extent (2 * 0.82) from end toward the old center. cornerB and
            // cornerC extend 0.4 * extent from it, at 0.5235987755 (pi/6, 30 degrees) either side
            // of reverseAngle. With extent 50, cornerA is 82 out and the two side segments are 20
            // long.
            cornerA.x = (float) (endX + 2.0F * extent * 0.82F * Math.cos(tailAngle));
            cornerA.y = (float) (endY + 2.0F * extent * 0.82F * Math.sin(tailAngle));
            cornerB.x = (float) (cornerA.x + 2.0F * extent * 0.2F * Math.cos(reverseAngle - 0.5235987755));
            cornerB.y = (float) (cornerA.y + 2.0F * extent * 0.2F * Math.sin(reverseAngle - 0.5235987755));
            cornerC.x = (float) (cornerA.x + 2.0F * extent * 0.2F * Math.cos(0.5235987755 + reverseAngle));
            cornerC.y = (float) (cornerA.y + 2.0F * extent * 0.2F * Math.sin(0.5235987755 + reverseAngle));
        } else if (shapeType == 32) {
            PointF lPoint1 = new PointF(centerX - extent, centerY);
            PointF lPoint2 = new PointF(centerX + extent, centerY);
            float difX = lPoint2.x - lPoint1.x;
            float difY = lPoint2.y - lPoint1.y;
            double perpendicularAngle = toRadians((float) angleDegrees(difX, difY)) - 1.5707963265;
            double lineAngle = toRadians((float) angleDegrees(difX, difY));
            // headPoint and endPoint sit one extent behind the center and one extent to either
            // side, forming a bar 2 * extent across. midPoint and backPoint stay on the axis 0.8
            // and 0.9 extent ahead, 0.1 * extent apart.
            headPoint.x = (float) (centerX - extent * Math.cos(lineAngle) + extent * Math.cos(perpendicularAngle));
            headPoint.y = (float) (centerY - extent * Math.sin(lineAngle) + extent * Math.sin(perpendicularAngle));
            endPoint.x = (float) (centerX - extent * Math.cos(lineAngle) - extent * Math.cos(perpendicularAngle));
            endPoint.y = (float) (centerY - extent * Math.sin(lineAngle) - extent * Math.sin(perpendicularAngle));
            midPoint.x = (float) (centerX + extent * 0.8F * Math.cos(lineAngle));
            midPoint.y = (float) (centerY + extent * 0.8F * Math.sin(lineAngle));
            backPoint.x = (float) (centerX + extent * 0.9F * Math.cos(lineAngle));
            backPoint.y = (float) (centerY + extent * 0.9F * Math.sin(lineAngle));
        } else if (shapeType == 10) {
            // Type 10 matches type 11, except that its quarter turn is the float literal
            // 1.5707964F, which differs from 1.5707963265 only by float rounding.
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
            cornerDecor.setBounds(centerX - extent / 2.0F, centerY - extent / 2.0F, centerX + extent / 2.0F, centerY + extent / 2.0F);
        } else if (shapeType == 15) {
            // The axis runs from the midpoint of leftHandle and last out toward leftHandle. angle
            // stays in degrees, so the quarter and half turns are added as 90 and 180 before each
            // toRadians call.
            float midX = (leftHandleX + lastX) / 2.0F;
            float midY = (leftHandleY + lastY) / 2.0F;
            PointF offset = new PointF(leftHandleX - midX, leftHandleY - midY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            float angleMinus90 = angle - 90.0F;
            float anglePlus90 = 90.0F + angle;
            float angleMinus180 = angle - 180.0F;
            // cornerA and cornerB sit radius/4 either way along the axis, and cornerAB and
            // cornerAC sit radius/8. With radius 80 those distances are 20 and 10.
            cornerA.x = (float) (radius / 4.0F * Math.cos(toRadians(angle))) + midX;
            cornerA.y = (float) (radius / 4.0F * Math.sin(toRadians(angle))) + midY;
            cornerB.x = (float) (radius / 4.0F * Math.cos(toRadians(angleMinus180))) + midX;
            cornerB.y = (float) (radius / 4.0F * Math.sin(toRadians(angleMinus180))) + midY;
            // cornerC and cornerD stand radius/4 to either side of cornerA, forming a bar across
            // the axis radius/2 long. cornerE and cornerF do the same at cornerB.
            cornerC.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(angleMinus90)));
            cornerC.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(angleMinus90)));
            cornerD.x = cornerA.x + (float) (radius / 4.0F * Math.cos(toRadians(anglePlus90)));
            cornerD.y = cornerA.y + (float) (radius / 4.0F * Math.sin(toRadians(anglePlus90)));
            // Around the first midpoint only one side point is set: cornerAA, at anglePlus90.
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
            // The second group repeats the pattern around the midpoint of end and bottom, with its
            // axis pointing toward end.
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
            // cornerI and cornerJ sit radius/4 to either side of the second midpoint itself, not
            // of cornerG.
            cornerI.x = (float) (radius / 4.0F * Math.cos(toRadians(angle2Minus90))) + midX2;
            cornerI.y = (float) (radius / 4.0F * Math.sin(toRadians(angle2Minus90))) + midY2;
            cornerJ.x = midX2 + (float) (radius / 4.0F * Math.cos(toRadians(angle2Plus90)));
            cornerJ.y = midY2 + (float) (radius / 4.0F * Math.sin(toRadians(angle2Plus90)));
        } else if (shapeType == 16) {
            // Type 16 is type 15 plus cornerAH, cornerAI, cornerAF and cornerAG, a radius/8 cross
            // around the second midpoint.
            float midX = (leftHandleX + lastX) / 2.0F;
            float midY = (leftHandleY + lastY) / 2.0F;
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
            // Type 17 adds cornerAL, cornerAM, cornerAJ and cornerAK, a radius/8 cross around the
            // first midpoint, to everything type 16 computes.
            float midX = (leftHandleX + lastX) / 2.0F;
            float midY = (leftHandleY + lastY) / 2.0F;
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
            // Type 18 keeps the first-midpoint cross of type 17 but, like type 15, has no cross
            // around the second midpoint.
            float midX = (leftHandleX + lastX) / 2.0F;
            float midY = (leftHandleY + lastY) / 2.0F;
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
            // The first rail runs from leftHandle toward end, with points placed at fractions of
            // its length. Example: length 400 gives quarterLength 100, so A, W, U, X and B sit
            // 100, 180, 200, 220 and 300 from leftHandle.
            PointF offset = new PointF(endX - leftHandleX, endY - leftHandleY);
            float angle = (float) angleDegrees(offset.x, offset.y);
            double quarterLength = distance(offset.x, offset.y) / 4.0F;
            cornerA.x = leftHandleX + (float) (Math.cos(toRadians(angle)) * quarterLength);
            cornerA.y = leftHandleY + (float) (Math.sin(toRadians(angle)) * quarterLength);
            cornerU.x = leftHandleX + (float) (2.0 * quarterLength * Math.cos(toRadians(angle)));
            cornerU.y = leftHandleY + (float) (2.0 * quarterLength * Math.sin(toRadians(angle)));
            // 0.8999999761581421 and 1.100000023841858 are 0.9F and 1.1F widened to double. W and
            // X therefore sit at 0.45 and 0.55 of the rail, either side of U.
            cornerW.x = leftHandleX + (float) (2.0 * quarterLength * 0.8999999761581421 * Math.cos(toRadians(angle)));
            cornerW.y = leftHandleY + (float) (2.0 * quarterLength * 0.8999999761581421 * Math.sin(toRadians(angle)));
            cornerX.x = leftHandleX + (float) (2.0 * quarterLength * 1.100000023841858 * Math.cos(toRadians(angle)));
            cornerX.y = leftHandleY + (float) (2.0 * quarterLength * 1.100000023841858 * Math.sin(toRadians(angle)));
            cornerB.x = leftHandleX + (float) (3.0 * quarterLength * Math.cos(toRadians(angle)));
            cornerB.y = (float) (quarterLength * 3.0 * Math.sin(toRadians(angle))) + leftHandleY;
            // offset is reused for the second rail, from last toward bottom; nothing below reads
            // the first rail's offset again.
            offset.x = bottomX - lastX;
            offset.y = bottomEdgeY - lastY;
            float angle2 = (float) angleDegrees(offset.x, offset.y);
            double quarterLength2 = distance(offset.x, offset.y) / 4.0F;
            cornerD.x = lastX + (float) (Math.cos(toRadians(angle2)) * quarterLength2);
            cornerD.y = lastY + (float) (Math.sin(toRadians(angle2)) * quarterLength2);
            cornerV.x = lastX + (float) (2.0 * quarterLength2 * Math.cos(toRadians(angle2)));
            cornerV.y = lastY + (float) (2.0 * quarterLength2 * Math.sin(toRadians(angle2)));
            cornerY.x = lastX + (float) (2.0 * quarterLength2 * 1.100000023841858 * Math.cos(toRadians(angle2)));
            cornerY.y = lastY + (float) (2.0 * quarterLength2 * 1.100000023841858 * Math.sin(toRadians(angle2)));
            cornerZ.x = lastX + (float) (2.0 * quarterLength2 * 0.8999999761581421 * Math.cos(toRadians(angle2)));
            cornerZ.y = lastY + (float) (2.0 * quarterLength2 * 0.8999999761581421 * Math.sin(toRadians(angle2)));
            cornerC.x = lastX + (float) (3.0 * quarterLength2 * Math.cos(toRadians(angle2)));
            cornerC.y = (float) (quarterLength2 * 3.0 * Math.sin(toRadians(angle2))) + lastY;
            // split the line from cornerA to cornerD into four segments
            float crossAngle = toRadians((float) angleDegrees(cornerD.x - cornerA.x, cornerD.y - cornerA.y));
            double crossLength = distance(cornerD.x - cornerA.x, cornerD.y - cornerA.y);
            cornerE.x = (float) (cornerA.x + crossLength / 4.0 * Math.cos(crossAngle));
            cornerE.y = (float) (cornerA.y + crossLength / 4.0 * Math.sin(crossAngle));
            cornerF.x = (float) (cornerA.x + crossLength / 2.0 * Math.cos(crossAngle));
            cornerF.y = (float) (cornerA.y + crossLength / 2.0 * Math.sin(crossAngle));
            cornerG.x = (float) (cornerA.x + 3.0 * crossLength / 4.0 * Math.cos(crossAngle));
            cornerG.y = (float) (cornerA.y + 3.0 * crossLength / 4.0 * Math.sin(crossAngle));
            // cornerH lands on cornerD up to rounding, so the four handles cover cornerA to
            // cornerD end to end.
            cornerH.x = (float) (cornerA.x + Math.cos(crossAngle) * crossLength);
            cornerH.y = (float) (cornerA.y + crossLength * Math.sin(crossAngle));
            handle1.setLine(cornerA.x, cornerA.y, cornerE.x, cornerE.y);
            handle2.setLine(cornerE.x, cornerE.y, cornerF.x, cornerF.y);
            handle3.setLine(cornerF.x, cornerF.y, cornerG.x, cornerG.y);
            handle4.setLine(cornerG.x, cornerG.y, cornerH.x, cornerH.y);
            // split the line from cornerB to cornerC into four segments
            float crossAngle2 = toRadians((float) angleDegrees(cornerC.x - cornerB.x, cornerC.y - cornerB.y));
            double crossLength2 = distance(cornerC.x - cornerB.x, cornerC.y - cornerB.y);
            cornerM.x = (float) (cornerB.x + crossLength2 / 4.0 * Math.cos(crossAngle2));
            cornerM.y = (float) (cornerB.y + crossLength2 / 4.0 * Math.sin(crossAngle2));
            cornerN.x = (float) (cornerB.x + crossLength2 / 2.0 * Math.cos(crossAngle2));
            cornerN.y = (float) (cornerB.y + crossLength2 / 2.0 * Math.sin(crossAngle2));
            cornerO.x = (float) (cornerB.x + 3.0 * crossLength2 / 4.0 * Math.cos(crossAngle2));
            cornerO.y = (float) (cornerB.y + 3.0 * crossLength2 / 4.0 * Math.sin(crossAngle2));
            // cornerP likewise lands on cornerC, so handle5 to handle8 cover cornerB to cornerC.
            cornerP.x = (float) (cornerB.x + Math.cos(crossAngle2) * crossLength2);
            cornerP.y = (float) (cornerB.y + crossLength2 * Math.sin(crossAngle2));
            handle5.setLine(cornerB.x, cornerB.y, cornerM.x, cornerM.y);
            handle6.setLine(cornerM.x, cornerM.y, cornerN.x, cornerN.y);
            handle7.setLine(cornerN.x, cornerN.y, cornerO.x, cornerO.y);
            handle8.setLine(cornerO.x, cornerO.y, cornerP.x, cornerP.y);
        } else if (shapeType == 2) {
            PointF lPoint1 = new PointF(leftHandleX, leftHandleY);
            PointF lPoint2 = new PointF(endX, endY);
            // The direction comes from leftHandle to end, but the points are placed around
            // centerX/centerY.
            double lineAngle = toRadians((float) angleDegrees(lPoint2.x - lPoint1.x, lPoint2.y - lPoint1.y));
            // A, B, C and D lie on the axis at +extent, +extent/2, -extent/2 and -extent. They cut
            // it into four equal pieces, with the center at the middle joint.
            cornerA.x = (float) (centerX + extent * Math.cos(lineAngle));
            cornerA.y = (float) (centerY + extent * Math.sin(lineAngle));
            cornerB.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle));
            cornerB.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle));
            cornerC.x = (float) (centerX + extent / 2.0F * Math.cos(lineAngle - toRadians(180.0)));
            cornerC.y = (float) (centerY + extent / 2.0F * Math.sin(lineAngle - toRadians(180.0)));
            cornerD.x = (float) (centerX + extent * Math.cos(lineAngle - toRadians(180.0)));
            cornerD.y = (float) (centerY + extent * Math.sin(lineAngle - toRadians(180.0)));
            // E to H are the midpoints of those four pieces, each pushed 1.5 * extent to the side
            // a quarter turn back from the axis. With extent 40 the pieces are 20 long and the
            // offset is 60.
            cornerE.x = (float) ((cornerA.x + cornerB.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerE.y = (float) ((cornerA.y + cornerB.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            cornerF.x = (float) ((centerX + cornerB.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerF.y = (float) ((centerY + cornerB.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            cornerG.x = (float) ((centerX + cornerC.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerG.y = (float) ((centerY + cornerC.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            cornerH.x = (float) ((cornerD.x + cornerC.x) / 2.0F + 1.5F * extent * Math.cos(lineAngle - toRadians(90.0)));
            cornerH.y = (float) ((cornerD.y + cornerC.y) / 2.0F + 1.5F * extent * Math.sin(lineAngle - toRadians(90.0)));
            // The four lines follow the same pieces in order (A-B, B-center, center-C, C-D),
            // matching E to H.
            if (tailArrow != null) {
                tailArrow.setLine(cornerA.x, cornerA.y, cornerB.x, cornerB.y);
            }
            if (tailArrowLeft != null) {
                tailArrowLeft.setLine(cornerB.x, cornerB.y, centerX, centerY);
            }
            if (tailArrowRight != null) {
                tailArrowRight.setLine(centerX, centerY, cornerC.x, cornerC.y);
            }
            if (dragHandle != null) {
                dragHandle.setLine(cornerC.x, cornerC.y, cornerD.x, cornerD.y);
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
            // cornerO ends quarterLength from leftHandle, the same place as cornerI. cornerP
            // likewise ends at the same place as cornerJ.
            cornerO.x = (float) (cornerA.x + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerO.y = (float) (cornerA.y + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerP.x = (float) (cornerB.x + quarterLength / 2.0F * Math.cos(toRadians(angle - 180.0F)));
            cornerP.y = (float) (cornerB.y + quarterLength / 2.0F * Math.sin(toRadians(angle - 180.0F)));
            // The rise runs from the center toward bottom. riseLength is a quarter of that
            // distance and sets every height below.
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
            // cornerG is one riseLength short of bottom. cornerH is 1.5 * riseLength behind the
            // center, on the side away from bottom.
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
            // cornerS and cornerT sit 3.5 * riseLength above cornerO/cornerP (1 + 2.5). cornerM
            // and cornerN then step one riseLength sideways from them, in opposite directions.
            cornerS.x = (float) (cornerQ.x + 2.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (cornerQ.y + 2.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (cornerR.x + 2.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (cornerR.y + 2.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerS.x + riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerS.y + riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerT.x + riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerT.y + riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            // cornerU and cornerV sit 2 * riseLength up from cornerO and cornerP, each moved
            // quarterLength/2 along the rail toward the other.
            cornerU.x = (float) (cornerO.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)) + quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerU.y = (float) (cornerO.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)) + quarterLength / 2.0F * Math.sin(toRadians(angle)));
            cornerV.x = (float) (cornerP.x + 2.0F * riseLength * Math.cos(toRadians(riseAngle)) - quarterLength / 2.0F * Math.cos(toRadians(angle)));
            cornerV.y = (float) (cornerP.y + 2.0F * riseLength * Math.sin(toRadians(riseAngle)) - quarterLength / 2.0F * Math.sin(toRadians(angle)));
        } else if (shapeType == 27) {
            // Types 27, 28, 29, 30, 34 and 35 share this base. cornerA and cornerI are both
            // quarterLength from leftHandle, and cornerB and cornerJ are both quarterLength from
            // end. cornerO and cornerP sit 1.5 * quarterLength in from each end.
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
            // riseLength is a quarter of the center-to-bottom distance, so a distance of 200 gives
            // 50.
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
            // cornerG is 1.5 * riseLength short of bottom, which is 2.5 * riseLength from the
            // center. Both side curves are given cornerG as their last point, so they share that
            // end. With riseLength 50 it sits 75 short of bottom.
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
            // cornerS and cornerT sit 4.5 * riseLength above cornerO/cornerP (1 + 3.5). cornerM
            // and cornerN step 1.5 * riseLength outward in opposite directions and become the
            // middle points of the two curves.
            cornerS.x = (float) (cornerQ.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerS.y = (float) (cornerQ.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerT.x = (float) (cornerR.x + 3.5F * riseLength * Math.cos(toRadians(riseAngle)));
            cornerT.y = (float) (cornerR.y + 3.5F * riseLength * Math.sin(toRadians(riseAngle)));
            cornerM.x = (float) (cornerS.x + 1.5F * riseLength * Math.cos(toRadians(riseAngle - 90.0F)));
            cornerM.y = (float) (cornerS.y + 1.5F * riseLength * Math.sin(toRadians(riseAngle - 90.0F)));
            cornerN.x = (float) (cornerT.x + 1.5F * riseLength * Math.cos(toRadians(90.0F + riseAngle)));
            cornerN.y = (float) (cornerT.y + 1.5F * riseLength * Math.sin(toRadians(90.0F + riseAngle)));
            // Each side curve gets three points: a top corner, the outward point, and the shared
            // cornerG. The new PointF objects mean computeCurve never receives the corner fields
            // themselves.
            curvePointsLeft = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = computeCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
        } else if (shapeType == 29) {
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
            // Here cornerS and cornerT are fixed to the center and bottom and are not passed to
            // the curves. cornerM and cornerN come from cornerU and cornerV instead, 4.5 *
            // riseLength above cornerO/cornerP.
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
            curvePointsLeft = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = computeCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
        } else if (shapeType == 28) {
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
            // Here cornerQ and cornerR rise 2 * riseLength. cornerM and cornerN therefore end up
            // 5.5 * riseLength above cornerO/cornerP, one riseLength higher than in type 27.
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
            curvePointsLeft = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = computeCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            // The top curve gets cornerC, the center and cornerD, in that order.
            curvePointsTop = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
        } else if (shapeType == 34) {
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
            // cornerC and cornerD sit 1.5 * riseLength above cornerA/cornerB, and cornerW/cornerX
            // sit riseLength / 1.5 above them. The inner curve therefore starts below the outer
            // ones; with riseLength 60 the heights are 90 and 40.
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
            // cornerQ/cornerR rise 1.25 * riseLength, which puts cornerS/cornerT 4.75 * riseLength
            // above cornerO/cornerP.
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
            // The back direction runs from bottom toward the center. cornerY lies backLength/2 (an
            // eighth of that distance) beyond the center, on the side away from bottom; with the
            // two 200 apart, that is 25.
            offset.x = centerX - bottomX;
            offset.y = centerY - bottomEdgeY;
            float backAngle = (float) angleDegrees(offset.x, offset.y);
            float backLength = distance(offset.x, offset.y) / 4.0F;
            cornerY.x = (float) (centerX + backLength / 2.0F * Math.cos(toRadians(backAngle)));
            cornerY.y = (float) (centerY + backLength / 2.0F * Math.sin(toRadians(backAngle)));
            curvePointsLeft = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = computeCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
            // The inner curve's middle point is cornerY, just past the center, whereas the top
            // curve's middle point is the center itself.
            curvePointsInner = computeCurve(new PointF(cornerW.x, cornerW.y), new PointF(cornerY.x, cornerY.y), new PointF(cornerX.x, cornerX.y));
        } else if (shapeType == 30) {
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
            // Type 30 is type 29 with cornerQ/cornerR raised 2 * riseLength, so cornerM/cornerN
            // sit 5.5 * riseLength above cornerO/cornerP. It also sets the top curve.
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
            curvePointsLeft = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = computeCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
        } else if (shapeType == 35) {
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
            // Type 35 combines the raised top corners and the inner curve of type 34 with type
            // 29's use of cornerU/cornerV for the outward points. Those points sit 4.75 *
            // riseLength above cornerO/cornerP.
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
            curvePointsLeft = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(cornerM.x, cornerM.y), new PointF(cornerG.x, cornerG.y));
            curvePointsRight = computeCurve(new PointF(cornerD.x, cornerD.y), new PointF(cornerN.x, cornerN.y), new PointF(cornerG.x, cornerG.y));
            curvePointsTop = computeCurve(new PointF(cornerC.x, cornerC.y), new PointF(centerX, centerY), new PointF(cornerD.x, cornerD.y));
            curvePointsInner = computeCurve(new PointF(cornerW.x, cornerW.y), new PointF(cornerY.x, cornerY.y), new PointF(cornerX.x, cornerX.y));
        }
    }
}
