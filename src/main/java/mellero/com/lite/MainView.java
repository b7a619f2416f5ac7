/*
 * Draws the circuit into an off-screen bitmap sized in setMain, then copies that bitmap onto the
 * view's canvas each frame; touch events go straight to static GameEngine handlers.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MainView extends View {
    private GameEngine game;
    private Bitmap buffer;
    private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    private Canvas canvas;

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwards only down, move and up, using the first pointer's coordinates, and drops other
     * actions. Exceptions from the handlers are printed and swallowed so the activity's touch
     * callback never throws.
     */
    public static void dispatchTouch(MotionEvent event) {
        try {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    GameEngine.touchDown(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    GameEngine.touchMove(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    GameEngine.touchUp(event.getX(), event.getY());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (game != null) {
            try {
                // The simulation advances only while running and baseScreen is 3.
                if (GameEngine.running && Globals.baseScreen == 3)
                    game.stepSimulation();
                // update and drawCircuit run every frame even when the simulation is paused.
                game.update();
                // Render into the off-screen buffer, then copy it to the view
                game.drawCircuit(this.canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The buffer is copied even if drawing threw, so the last completed contents stay on
        // screen.
        canvas.drawBitmap(buffer, 0, 0, null);
    }

    public void setMain(GameEngine game) {
        this.game = game;
        // The buffer is longSide by shortSide pixels, so both Globals values must be set before
        // this call.
        buffer = Bitmap.createBitmap(Globals.longSide, Globals.shortSide, bitmapConfig);
        canvas = new Canvas(buffer);
    }
}
