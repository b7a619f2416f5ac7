/*
 * Opens a part's property panel by placing the part and tapping the same grid point, which gives
 * state 11. It then drives the panel's rows and the keypad, where state 12 is the keypad. Values
 * are stored as text in the part's values array, and SiFormatter.parseValue turns that text into
 * numbers. Back steps out one level at a time: from the keypad to the panel, then from the panel
 * to the editor.
 */
package mellero.com.lite;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class PanelTest {

    private AppDriver withPart(int type) {
        AppDriver app = new AppDriver();
        app.home(1);
        app.place(type, 10, 10);
        app.tapGrid(10, 10);
        assertEquals(11, Globals.screenState);
        return app;
    }

    @Test
    public void setsAResistorTo4k7WithTheKeypad() {
        AppDriver app = withPart(0);
        app.row(0);
        assertEquals(12, Globals.screenState);
        // 'O' is OK: the keypad closes back to the panel, and the typed text is stored as written.
        app.keys("4.7kO");
        assertEquals(11, Globals.screenState);
        app.back();
        assertEquals(3, Globals.screenState);
        assertEquals("4.7k", ProjectState.items0.get(0).values[0]);
        assertEquals(4700, SiFormatter.parseValue(ProjectState.items0.get(0).values[0]), 0);
    }

    @Test
    public void refusesAValueOutOfRangeAndBackLeavesKeypadThenPanel() {
        AppDriver app = withPart(0);
        app.row(0);
        // A value of 2G is above the 1G limit, so the entry is refused with the range message, the
        // keypad stays open and the stored value keeps its default of "1k".
        app.keys("2GO");
        assertEquals("abs(1n) < x < abs(1G)", Board.messageBox.text);
        assertEquals(12, Globals.screenState);
        app.back();
        assertEquals(11, Globals.screenState);
        app.back();
        assertEquals(3, Globals.screenState);
        assertEquals("1k", ProjectState.items0.get(0).values[0]);
    }

    @Test
    public void switchesAnAcSourceFromSineToTriangle() {
        AppDriver app = withPart(6);
        app.row(4);
        // Two taps on row 4 step the waveform choice. The close button then leaves the panel, and
        // the stored code is "2".
        app.row(4);
        assertEquals(11, Globals.screenState);
        app.tap(app.engine().panel.getCloseBounds().centerX(), app.engine().panel.getCloseBounds().centerY());
        assertEquals(3, Globals.screenState);
        assertEquals("2", ProjectState.items6.get(0).values[4]);
    }

    // The E-notation branch must not reuse the prefix found by the previous call
    @Test
    public void parsesENotationAfterAPrefixedValue() {
        // The prefixed value is parsed first on purpose: a prefix left over from it would scale
        // the second result by 1000.
        assertEquals(4700, SiFormatter.parseValue("4.7k"), 0);
        assertEquals(1.0e-7, SiFormatter.parseValue("1.0E-7"), 1e-20);
    }
}
