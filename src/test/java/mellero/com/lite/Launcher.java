package mellero.com.lite;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app (not part of the test run): mvn test -Dtest=Launcher -Dtaps="x,y x,y" -Dpng=out.png
 * starts MainActivity, replays the taps ("back" presses Back), draws a frame after each and
 * writes the last screen to the PNG file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver();
        for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
            if (tap.equals("back")) app.back();
            else if (!tap.isEmpty()) {
                String[] xy = tap.split(",");
                app.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
            }
        }
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "screen.png"))) {
            app.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
