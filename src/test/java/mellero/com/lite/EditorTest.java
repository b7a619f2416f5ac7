/*
 * Covers the editor's bar modes and part placement, starting each case from a new circuit opened
 * through home's Build icon. Placement, wiring and the mode changes all go through AppDriver taps,
 * and the asserts read the shared static state in GameEngine, ProjectState and Globals. Each bar
 * mode has its own screen state, and Back leaves it to return to state 3.
 */
package mellero.com.lite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mellero.com.circuitbreaker.lite.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class EditorTest {

    private AppDriver newCircuit() {
        AppDriver app = new AppDriver();
        app.home(1);
        return app;
    }

    @Test
    public void opensANewCircuitAndTheMenuExitsHome() {
        AppDriver app = newCircuit();
        assertEquals(3, Globals.screenState);
        assertEquals("untitled", AppState.circuitName);
        assertTrue(GameEngine.allParts().isEmpty());
        app.bar(0);
        // The open menu is state 8, and the menuOpen flag is set along with it.
        assertEquals(8, Globals.screenState);
        assertTrue(GameEngine.menuOpen);
        app.back();
        assertEquals(3, Globals.screenState);
        // Exit (cell 3) leaves for home and clears menuOpen.
        app.menu(3);
        assertEquals(2, Globals.screenState);
        assertFalse(GameEngine.menuOpen);
    }

    @Test
    public void twoPartsAndAWireShareNodes() {
        AppDriver app = newCircuit();
        app.place(0, 10, 10);
        app.place(1, 16, 10);
        app.wire(11, 10, 15, 10);
        CircuitPart resistor = ProjectState.items0.get(0), capacitor = ProjectState.items1.get(0);
        // terminals gives the grid points of a part's ends. Equal arrays mean two parts share a
        // node by position alone: the wire's start matches the resistor's second end, and its end
        // matches the capacitor's first end.
        int[][] wire = GameEngine.terminals(ProjectState.items3.get(0));
        assertArrayEquals(GameEngine.terminals(resistor)[1], wire[0]);
        assertArrayEquals(GameEngine.terminals(capacitor)[0], wire[1]);
        assertTrue(ProjectState.modified);
    }

    @Test
    public void aFullVersionPartIsRefused() {
        AppDriver app = newCircuit();
        app.pick(9);
        // With isPremium false, choosing part 9 leaves no tool active (-1) and no symbol selected.
        // A refusal does not block the next pick.
        assertEquals(-1, app.engine().tool);
        assertFalse(app.engine().palette[9].isSelected);
        assertEquals(app.activity.getString(R.string.PREMIUM_US), Board.messageBox.text);
        app.pick(0);
        assertTrue(app.engine().palette[0].isSelected);
    }

    @Test
    public void movesRotatesZoomsAndPansEachLeftWithBack() {
        AppDriver app = newCircuit();
        app.place(0, 10, 10);
        CircuitPart part = ProjectState.items0.get(0);
        app.bar(1);
        assertEquals(6, Globals.screenState);
        // Move mode is state 6. Dragging from the part's grid point to (14,16) puts the part
        // there.
        app.drag(app.sx(10), app.sy(10), app.sx(14), app.sy(16));
        assertEquals(14, part.x);
        assertEquals(16, part.y);
        app.back();
        assertEquals(3, Globals.screenState);
        // Back from Move also turns dragging off, so later drags on the board do not move parts.
        assertFalse(GameEngine.gestureState.dragEnabled);
        app.bar(2);
        app.tapGrid(14, 16);
        assertEquals(1, part.rotation);
        // One rotation step in Rotate mode moves the first terminal to the grid point directly
        // above the part, at (14, 15).
        assertArrayEquals(new int[]{14, 15}, GameEngine.terminals(part)[0]);
        app.back();
        assertEquals(3, Globals.screenState);
        app.bar(3);
        assertEquals(10, Globals.screenState);
        // Zoom mode is state 10. A drag 100 pixels straight down raises viewScale above 1.
        app.drag(300, 150, 300, 250);
        assertTrue(app.engine().viewScale > 1);
        app.back();
        assertEquals(3, Globals.screenState);
        app.bar(4);
        // Pan mode turns selectionMode off until Back restores it.
        assertFalse(GameEngine.gestureState.selectionMode);
        float viewX = app.engine().viewX;
        app.drag(300, 150, 250, 150);
        // Panning follows the finger one to one: a drag 50 pixels left lowers viewX by 50.
        assertEquals(viewX - 50, app.engine().viewX, 0.01);
        app.back();
        assertEquals(3, Globals.screenState);
        assertTrue(GameEngine.gestureState.selectionMode);
        app.back();
        assertEquals(2, Globals.screenState);
    }
}
