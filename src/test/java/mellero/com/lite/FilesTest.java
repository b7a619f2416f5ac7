/*
 * Saves a small circuit through the editor menu, then checks that reopening it from Documents and
 * an export-then-import round trip give back the same values, rotation and wire ends. savedCircuit
 * builds the fixture entirely by taps and leaves the editor open on circuit1 with no unsaved
 * changes. Circuit1 is the first saved circuit, so it sits at index 3, after the three examples.
 */
package mellero.com.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class FilesTest {

    // A resistor set to 4.7k, turned, and wired to a capacitor, saved as circuit1
    private AppDriver savedCircuit() {
        AppDriver app = new AppDriver();
        app.home(1);
        app.place(0, 10, 10);
        app.place(1, 16, 10);
        app.wire(11, 10, 15, 10);
        // The wire symbol is tapped again before the tap on the resistor at (10,10), which opens
        // the resistor's panel.
        app.pick(3);
        app.tapGrid(10, 10);
        app.row(0);
        app.keys("4.7kO");
        app.back();
        // Rotate mode plus a tap turns the capacitor once, and the reopened circuit must keep that
        // rotation (1).
        app.bar(2);
        app.tapGrid(16, 10);
        app.back();
        // Save (cell 2) names an untitled circuit circuit1 and clears the modified flag.
        app.menu(2);
        assertEquals("circuit1", AppState.circuitName);
        assertFalse(ProjectState.modified);
        return app;
    }

    @Test
    public void savesAndReopensTheSameCircuit() {
        AppDriver app = savedCircuit();
        // Build starts a new, empty circuit, so the parts seen after reopening can only come from
        // the saved file.
        app.barIcon(1);
        assertTrue(GameEngine.allParts().isEmpty());
        app.back();
        app.openDocument(3);
        assertEquals("circuit1", AppState.circuitName);
        assertEquals(3, Globals.screenState);
        assertEquals("4.7k", ProjectState.items0.get(0).values[0]);
        // The capacitor keeps its untouched values, "1u" and "0".
        assertArrayEquals(new String[]{"1u", "0"}, ProjectState.items1.get(0).values);
        assertEquals(1, ProjectState.items1.get(0).rotation);
        assertArrayEquals(new int[]{11, 10, 15, 10}, wireEnds(ProjectState.items3.get(0)));
    }

    private int[] wireEnds(CircuitPart wire) {
        return new int[]{wire.x, wire.y, wire.x2, wire.y2};
    }

    @Test
    public void exportsACircuitAndImportsItBack() throws Exception {
        AppDriver app = savedCircuit();
        app.back();
        app.home(2);
        // Export writes to the external files directory under CIRCUITS. The message box text
        // serves as the failure message if the file is missing.
        File exported = new File(app.activity.getExternalFilesDir(null), "CIRCUITS/circuit1");
        assertTrue(Board.messageBox.text, exported.exists());
        File files = app.activity.getFilesDir();
        // Deleting the whole internal files directory removes both the saved circuit and the list,
        // so everything after this point must come from the import.
        FileUtils.deleteDirectory(files);
        app.home(3);
        assertEquals("Imported 1 circuit(s)", Board.messageBox.text);
        assertEquals("circuit1", FileUtils.readFileToString(new File(files, "LISTOFCIRCUITS/MYCIRCUITLIST"), "utf-8"));
        app.openDocument(3);
        assertEquals("4.7k", ProjectState.items0.get(0).values[0]);
    }
}
