package mellero.com.lite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity under Robolectric on a 640 x 360 landscape screen and drives it as a user
 * does: taps at screen points, Back, and a frame drawn after each.
 */
public class AppDriver {
    public static final String SCREEN = "w640dp-h360dp-land";
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final Bitmap screen = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);

    public AppDriver() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        frame();
    }

    public void frame() {
        activity.findViewById(mellero.com.circuitbreaker.lite.R.id.mainview).draw(new Canvas(screen));
    }

    public void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        activity.dispatchTouchEvent(e);
        e.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void back() {
        activity.onBackPressed();
        frame();
    }
}
