/*
 * Replays a space-separated list of input tokens from the taps property through AppDriver and
 * writes the final frame to a PNG file. Its class name does not end in Test, so Maven's default
 * test includes skip it unless it is named with -Dtest. The language preference must be written
 * before AppDriver builds the activity, because the app reads it at start.
 */
package mellero.com.lite;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app (not part of the test run): mvn test -Dtest=Launcher -Dtaps="x,y x,y" -Dpng=out.png
 * starts MainActivity, replays the taps, draws a frame after each and writes the last screen to
 * the PNG file. Tokens: "x,y" taps, "back" presses Back, "drag:x1,y1,x2,y2" drags, "hold:x,y,N"
 * presses and draws N frames before the release, "wait:N" draws N frames. -Dlanguage=N (1..8)
 * stores LANGUAGEOPT in the DataStorage preferences before the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void run() throws Exception {
        String language = System.getProperty("language");
        if (language != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("DataStorage", Context.MODE_PRIVATE)
                    .edit().putInt("LANGUAGEOPT", Integer.parseInt(language)).commit();
        }
        AppDriver app = new AppDriver();
        // An unset or blank taps property yields one empty token, which the final branch skips.
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            // The text after the first colon is split on commas. A token without a colon gets
            // indexOf -1, so the whole token is used: "120,40" gives ["120","40"], and
            // "hold:300,150,20" gives ["300","150","20"].
            String[] args = tap.substring(tap.indexOf(':') + 1).split(",");
            // Back is checked as a whole word before the prefixed forms.
            if (tap.equals("back")) app.back();
            else if (tap.startsWith("drag:")) {
                app.drag(Float.parseFloat(args[0]), Float.parseFloat(args[1]), Float.parseFloat(args[2]), Float.parseFloat(args[3]));
            } else if (tap.startsWith("hold:")) {
                float x = Float.parseFloat(args[0]), y = Float.parseFloat(args[1]);
                app.touch(MotionEvent.ACTION_DOWN, x, y);
                // The frames are drawn while the finger is still down, so anything the app shows
                // during a press is captured.
                app.frames(Integer.parseInt(args[2]));
                app.touch(MotionEvent.ACTION_UP, x, y);
                app.frame();
            } else if (tap.startsWith("wait:")) app.frames(Integer.parseInt(args[0]));
            else if (!tap.isEmpty()) app.tap(Float.parseFloat(args[0]), Float.parseFloat(args[1]));
        }
        // The output file defaults to screen.png. PNG is lossless, so the quality value of 100 has
        // no effect.
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "screen.png"))) {
            app.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
