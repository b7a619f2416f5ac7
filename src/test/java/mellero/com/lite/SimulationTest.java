/*
 * Runs circuits under the solver and compares meter readings with closed-form results. Examples 1
 * to 3 come from Documents indexes 0 to 2, while the switch and parallel-source cases are built by
 * taps. Each frame after Run advances time by one time step, so readings are compared using the
 * engine's own time. Items10 holds the voltmeter and items11 the ammeter.
 */
package mellero.com.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import mellero.com.circuitbreaker.lite.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class SimulationTest {

    // Opens example `n` (1 divider, 2 RC, 3 AC) from the Documents screen and runs it
    private AppDriver runExample(int n) {
        AppDriver app = new AppDriver();
        // The examples occupy the first slots, so example n is at index n - 1 and is named
        // "~EXAMPLE_n". Menu cell 0 then starts the run.
        app.openDocument(n - 1);
        assertEquals("~EXAMPLE_" + n, AppState.circuitName);
        app.menu(0);
        assertTrue(GameEngine.running);
        return app;
    }

    @Test
    public void aDividerGivesTheRatioOnItsVoltmeter() {
        AppDriver app = runExample(1);
        app.frames(3);
        assertEquals(5.0, ProjectState.items10.get(0).reading, 1e-5);
        // Running with a voltmeter makes it scope channel one: part type 10, meter 1.
        assertEquals(10, Board.channelOneType);
        assertEquals(1, Board.channelOneMeter);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScopeTracesTheVoltmeterWhileRunning() {
        AppDriver app = runExample(1);
        app.frames(100);
        // The steady 5 V is a green line above the centre of the scope's grid (rows 224 to 346)
        int above = 0, below = 0;
        for (int y = 224; y < 347; y++) {
            for (int x = 0; x < 560; x++) {
                if (app.screen.getPixel(x, y) == Color.GREEN) {
                    if (y < 285) above++;
                    else below++;
                }
            }
        }
        assertTrue(above > 90);
        assertEquals(0, below);
    }

    @Test
    public void anRcCircuitCharges() {
        AppDriver app = runExample(2);
        app.frames(100);
        double t = app.engine().time;
        // With a step of 1e-5, 100 frames bring t to about 1 ms, so the expected reading is about
        // 5 × (1 − e⁻¹), which is roughly 3.16 V, for a 1 ms time constant.
        assertEquals(5 * (1 - Math.exp(-t / 1e-3)), ProjectState.items10.get(0).reading, 0.02);
    }

    @Test
    public void anAcSourceFollowsItsWaveform() {
        AppDriver app = runExample(3);
        for (int i = 0; i < 5; i++) {
            app.frames(37);
            double t = app.engine().time;
            // The ammeter follows a 60 Hz sine with a 5 mA peak. Checks every 37 frames land at
            // different phases.
            assertEquals(5e-3 * Math.sin(2 * Math.PI * 60 * t), ProjectState.items11.get(0).reading, 1e-9);
        }
        app.menu(0);
        assertFalse(GameEngine.running);
        // Switched to a triangle
        app.tapGrid(6, 12);
        app.row(4);
        app.row(4);
        app.back();
        app.menu(0);
        app.frames(300);
        double t = app.engine().time, p = 60 * t - Math.floor(60 * t);
        // The phase p is the fractional part of 60t. The triangle rises to 1 at p = 0.25, falls
        // through 0 at p = 0.5 to -1 at p = 0.75, and climbs back. For example, p = 0.9 gives
        // -0.4.
        double triangle = p < 0.25 ? 4 * p : p < 0.75 ? 2 - 4 * p : 4 * p - 4;
        assertEquals(5e-3 * triangle, ProjectState.items11.get(0).reading, 1e-9);
    }

    // 5 V, a switch, 1k and an ammeter in a loop, running; returns the ammeter
    private CircuitPart switchLoop(AppDriver app) {
        app.home(1);
        app.place(4, 8, 14);
        app.place(5, 9, 10);
        app.place(13, 11, 10);
        app.place(0, 13, 10);
        app.place(11, 15, 10);
        // The path 16,10 → 16,13 → 8,13 → 8,10 is three segments, and it closes the loop from the
        // ammeter back to the first part at column 8.
        app.wire(16, 10, 16, 13, 8, 13, 8, 10);
        app.pick(3);
        app.menu(0);
        app.frames(2);
        // With the switch open, no current flows, so the ammeter reads 0 before the switch at
        // (11,10) is opened in its panel.
        assertEquals(0, ProjectState.items11.get(0).reading, 1e-9);
        app.tapGrid(11, 10);
        return ProjectState.items11.get(0);
    }

    @Test
    public void closingASwitchChangesTheAmmeter() {
        AppDriver app = new AppDriver();
        CircuitPart ammeter = switchLoop(app);
        app.row(0);
        app.back();
        app.frames(2);
        // With the switch closed, 5 V across 1k gives 5 mA. The sign depends on the loop's
        // direction, so only the magnitude is compared.
        assertEquals(5e-3, Math.abs(ammeter.reading), 1e-6);
    }

    @Test
    public void aPushButtonConductsWhileHeld() {
        AppDriver app = new AppDriver();
        CircuitPart ammeter = switchLoop(app);
        app.row(2);
        // Two taps on row 2 set the switch's mode value to "2", the push-button behaviour checked
        // below.
        app.row(2);
        app.back();
        assertEquals("2", ProjectState.items13.get(0).values[2]);
        app.touch(android.view.MotionEvent.ACTION_DOWN, app.sx(11), app.sy(10));
        // While the finger is down on the button the screen is in state 9, and current flows only
        // until the release returns to state 3.
        assertEquals(9, Globals.screenState);
        app.frames(2);
        assertEquals(5e-3, Math.abs(ammeter.reading), 1e-6);
        app.touch(android.view.MotionEvent.ACTION_UP, app.sx(11), app.sy(10));
        assertEquals(3, Globals.screenState);
        app.frames(2);
        assertEquals(0, ammeter.reading, 1e-9);
    }

    @Test
    public void twoSourcesInParallelReportTheFailure() {
        AppDriver app = new AppDriver();
        app.home(1);
        app.place(5, 10, 10);
        app.place(5, 10, 13);
        app.wire(9, 10, 9, 13);
        app.wire(11, 10, 11, 13);
        app.pick(3);
        app.tapGrid(10, 13);
        app.row(0);
        // Setting one source to 3 V leaves two sources in parallel with different voltages. The
        // solver fails, the run stops and the failure message is shown.
        app.keys("3O");
        app.back();
        app.menu(0);
        app.frames(2);
        assertTrue(GameEngine.solveFailed);
        assertFalse(GameEngine.running);
        assertEquals("The circuit can't be solved", Board.messageBox.text);
    }

    @Test
    public void usesANewTimeStepAndRefusesOneOutOfRange() {
        AppDriver app = new AppDriver();
        app.home(1);
        app.menu(1);
        assertEquals(5, Globals.screenState);
        assertTrue(GameEngine.timeStepOpen);
        // "5u" is accepted as 5e-6, and the keypad stays open with that text, so the two DEL keys
        // that follow empty it.
        app.keys("5uO");
        assertEquals(5e-6, Board.timeStep, 1e-18);
        app.keys("<<O");
        assertEquals(app.activity.getString(R.string.TIMESTEP_US), Board.messageBox.text);
        // An empty entry shows TIMESTEP_US. A value of 2G is above the range, so it is refused and
        // the earlier 5e-6 is kept.
        app.keys("2GO");
        assertEquals("1p < x < 1G.", Board.messageBox.text);
        assertEquals(5e-6, Board.timeStep, 1e-18);
        app.back();
        assertEquals(3, Globals.screenState);
        app.place(0, 10, 10);
        app.menu(0);
        double t = app.engine().time;
        app.frames(3);
        // Three frames at 5e-6 each advance time by 15e-6, which shows the new step is used one
        // step per frame.
        assertEquals(15e-6, app.engine().time - t, 1e-15);
    }
}
