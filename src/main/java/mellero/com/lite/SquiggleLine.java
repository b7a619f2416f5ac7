/*
 * Draws a wavy line between two points as 40 short straight segments. initPoints fills 41 points
 * and a matching list of sine offsets; resetPath (from the stored endpoints) or reshape (from new
 * ones) then spaces the points evenly along the line and pushes each sideways by its offset, and
 * draw connects neighbours on a Canvas with a shifted origin. The paint takes its color and width
 * from shared project settings at construction, and setColor and setStrokeWidth change them later.
 */
package mellero.com.lite;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;

public class SquiggleLine
{
    private ArrayList<PointF> points = new ArrayList<>();
    private Paint paint;
    private float startX, endX, startY, endY, length, segmentLength;
    /**
     * One offset per point, fixed by initPoints; reshape and resetPath only move the points along
     * the line.
     */
    private  ArrayList<Sample> noise = new ArrayList<>();
    private double amplitude, angleStep;

    public SquiggleLine()
    {
        endY = 0;
        startY = 0;
        startX = 0;
        endX = 0;
        amplitude = 0;
        angleStep = 0;
        paint = new Paint();
        points = new ArrayList<>();
        noise=new ArrayList<>();
        length=0;
        segmentLength=0;
    }

    public SquiggleLine(float x1, float y1, float x2, float y2, float arg_amplitude){
        this.startX = x1;
        this.endX = x2;
        this.startY = y1;
        this.endY = y2;
        this.amplitude=arg_amplitude;
        // With 40 steps of this size, the offsets run through one full sine period from the first
        // point to the last.
        this.angleStep=.15707963265;
        // initPoints must run before resetPath, which indexes points and noise.
        initPoints();
        resetPath();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // Width is computed once from the current zoom and scale factor; later changes take effect
        // only through setStrokeWidth.
        paint.setStrokeWidth(toStrokeWidth(3.3000002f));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ProjectState.accentColor);
    }
    private float distance(float x,float y){
        return (float)Math.sqrt(Math.pow(x,2)+Math.pow(y,2));
    }
    private float toStrokeWidth(float i)
    {
        return ((i /2 )*Board.zoom * ProjectState.scaleFactor);
    }
    public  float toRadians(float degrees){
        return degrees*0.017477222f;
    }
    /**
     * Used together with toRadians; their factors multiply to about 1, so the round trip gives
     * atan2's direction, with negative angles raised by 360 degrees, which cos and sin treat the
     * same.
     */
    public float angle(float x,float y){
        return Math.atan2(y,x)*57.21733f < 180 && Math.atan2(y,x)*57.21733f > 0 ? (float)Math.atan2(y,x)*57.21733f :(float)Math.atan2(y,x)*57.21733f+360;
    }
    /**
     * Appends 41 points and 41 offsets without clearing, so a second call doubles both lists; the
     * default constructor never calls it, leaving nothing to draw.
     */
    public void initPoints(){
        float angle=0;
        for (int i=0;i<41;i++){
                noise.add(new Sample(amplitude*-Math.sin(angle)));
                points.add(new PointF());
                angle+=angleStep;
        }
    }
    /**
     * Lays the points along the given endpoints without storing them, so a later resetPath returns
     * to the constructor's endpoints.
     */
    public void reshape(float x1,float y1,float x2,float y2)
    {
        PointF startPoint=new PointF(x1,y1);
        PointF endPoint=new PointF(x2,y2);
        float dx = endPoint.x - startPoint.x;
        float dy = endPoint.y - startPoint.y;
        length=distance(dx,dy);
        // Divides by the gap count: a length of 400 with 41 points gives steps of 10, so the last
        // point sits at 400.
        segmentLength=length/(points.size()-1);
        // The offset direction θ - π/2 + π works out to (-sin θ, cos θ), perpendicular to the
        // line, so each noise value pushes its point sideways.
        double angleAdjust=toRadians(angle(dx, dy))-1.5707963265;
        float startAngle=toRadians(angle(dx, dy));

        for (int j=0;j<points.size();j++) {

            points.get(j).x = (float) (x1 + segmentLength * j * Math.cos(startAngle) + (noise.get(j).getValue() * Math.cos(3.141592653 + angleAdjust)));
            points.get(j).y = (float) (y1 + segmentLength * j * Math.sin(startAngle) + (noise.get(j).getValue() * Math.sin(3.141592653 + angleAdjust)));
        }
    }
    public void setColor(int color){
        paint.setColor(color);
    }
    /**
     * Draws the 40 segments between neighbouring points, each shifted by (dx, dy), without
     * changing the stored path.
     */
    public void draw(Canvas canvas,float dx,float dy)
    {
        for (int i=0;i<points.size();i++){
            if (i<points.size()-1){
                canvas.drawLine(points.get(i).x+dx,points.get(i).y+dy,points.get(i+1).x+dx,points.get(i+1).y+dy,paint);
            }
        }
    }
    public void resetPath(){
        PointF startPoint=new PointF(startX,startY);
        PointF endPoint=new PointF(endX,endY);
        float dx = endPoint.x - startPoint.x;
        float dy = endPoint.y - startPoint.y;
        length=distance(dx,dy);
        segmentLength=length/(points.size()-1);
        double angleAdjust=toRadians(angle(dx, dy))-1.5707963265;
        float startAngle=toRadians(angle(dx, dy));

        for (int j=0;j<points.size();j++) {

            points.get(j).x = (float) (startX + segmentLength * j * Math.cos(startAngle) + (noise.get(j).getValue() * Math.cos(3.141592653 + angleAdjust)));
            points.get(j).y = (float) (startY + segmentLength * j * Math.sin(startAngle) + (noise.get(j).getValue() * Math.sin(3.141592653 + angleAdjust)));
        }
    }
    public void setStrokeWidth(float arg_width){
        paint.setStrokeWidth(arg_width);
    }
}
