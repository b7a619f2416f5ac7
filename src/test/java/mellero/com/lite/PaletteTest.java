/*
 * Opens a new circuit and checks all three palette pages pixel by pixel. Everything left of the
 * palette must stay black, apart from the top strip where the bar is drawn. Native graphics mode
 * is needed so that the bitmap holds the real drawn pixels.
 */
package mellero.com.lite;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {

    // Every symbol draws inside its palette slot: nothing reaches the empty board or the corner
    // at the origin (a symbol drawing from unset points would)
    @Test
    public void everyPalettePageDrawsOnlyInThePalette() {
        AppDriver app = new AppDriver();
        app.home(1);
        for (int page = 0; page < 3; page++) {
            assertEquals(page, app.engine().palettePage);
            // The scan stops one pixel short of paletteLeft, so the palette's own edge is not
            // checked.
            for (int x = 0; x < (int) app.engine().paletteLeft - 1; x++) {
                for (int y = 0; y < 360; y++) {
                    // Rows above 40 are skipped from x 10 onward, because the bar draws there.
                    // Columns 0 to 9 are still checked up to the top, which covers the corner at
                    // the origin.
                    if (y < 40 && x >= 10) continue;
                    assertEquals("page " + page + " at " + x + "," + y, Color.BLACK, app.screen.getPixel(x, y));
                }
            }
            // The page button advances one page, and the next pass asserts that palettePage has
            // gone up by one.
            app.tap(app.engine().pageButton.centerX(), app.engine().pageButton.centerY());
        }
    }
}
