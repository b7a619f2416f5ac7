/*
 * Checks the Documents screen by writing saved circuits straight into the app's files directory
 * before the activity starts, then driving it by taps. Screen states seen here are 2 for home, 3
 * for the editor, 4 for Documents and 14 for the delete confirmation. The three examples always
 * come first in the list, so saved circuit cN sits at index N + 2.
 */
package mellero.com.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import mellero.com.circuitbreaker.lite.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class DocumentsTest {
    private final File files = RuntimeEnvironment.getApplication().getFilesDir();

    // Saves empty circuits c1..cN and lists them after the three examples
    private void saved(int count) throws Exception {
        // The list file holds the names joined by ';', for example "c1;c2" for a count of 2; the
        // circuit files themselves are empty.
        String list = "";
        for (int i = 1; i <= count; i++) {
            FileUtils.writeStringToFile(new File(files, "MYCIRCUITS/c" + i), "", "utf-8");
            list += (i > 1 ? ";" : "") + "c" + i;
        }
        FileUtils.writeStringToFile(new File(files, "LISTOFCIRCUITS/MYCIRCUITLIST"), list, "utf-8");
    }

    @Test
    public void pagesThroughMoreThanTenAndBackReturns() throws Exception {
        saved(12);
        AppDriver app = new AppDriver();
        app.home(0);
        assertEquals(4, Globals.screenState);
        app.back();
        assertEquals(2, Globals.screenState);
        // Item 12 (c9) is the second on page 2
        app.openDocument(11);
        assertEquals("c9", AppState.circuitName);
        assertEquals(3, Globals.screenState);
        app.barIcon(0);
        assertEquals(4, Globals.screenState);
        // Back returns to wherever Documents was opened from: home the first time, the editor
        // after the top-bar icon.
        app.back();
        assertEquals(3, Globals.screenState);
    }

    @Test
    public void deletesOnYesAndKeepsOnNo() throws Exception {
        saved(2);
        AppDriver app = new AppDriver();
        app.home(0);
        // The tap at (592, 345) comes before tapping an item, and an item tapped after it asks for
        // deletion instead of opening; slot 3 holds c1.
        app.tap(592, 345);
        app.tap(71.4f + 99.43f * 3, 119.3f);
        assertEquals(14, Globals.screenState);
        // The tap at (362, 219) answers No, so c1 stays on disk.
        app.tap(362, 219);
        assertEquals(4, Globals.screenState);
        assertTrue(new File(files, "MYCIRCUITS/c1").exists());
        app.tap(71.4f + 99.43f * 3, 119.3f);
        // Back also dismisses the confirmation without deleting.
        app.back();
        assertEquals(4, Globals.screenState);
        app.tap(71.4f + 99.43f * 3, 119.3f);
        // The tap at (275, 219) answers Yes: it removes the file and rewrites the list without c1.
        app.tap(275, 219);
        assertEquals(4, Globals.screenState);
        assertFalse(new File(files, "MYCIRCUITS/c1").exists());
        assertEquals("c2", FileUtils.readFileToString(new File(files, "LISTOFCIRCUITS/MYCIRCUITLIST"), "utf-8"));
    }

    @Test
    public void anExampleCannotBeDeleted() {
        AppDriver app = new AppDriver();
        app.home(0);
        app.tap(592, 345);
        // Slot 0 is an example, so the screen stays on Documents and shows the DELETE_US message
        // instead.
        app.tap(71.4f, 119.3f);
        assertEquals(4, Globals.screenState);
        assertEquals(app.activity.getString(R.string.DELETE_US), Board.messageBox.text);
        assertTrue(Board.messageBox.isShowing());
    }
}
