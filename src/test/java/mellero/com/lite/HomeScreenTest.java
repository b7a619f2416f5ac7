/*
 * Starts the app with language 3 stored in the DataStorage preferences and checks that it opens on
 * home in that language at the 640-pixel width. It also checks that starting creates exactly one
 * new thread named like a java.util.Timer thread. Back on home finishes the activity, and
 * destroying it must end that timer thread within two seconds.
 */
package mellero.com.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class HomeScreenTest {

    @Test
    public void startsOnHomeInTheSavedLanguageAndBackCloses() throws InterruptedException {
        // The thread snapshot is taken before the activity exists, so the set difference holds
        // only threads created by starting it.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("DataStorage", Activity.MODE_PRIVATE).edit().putInt("LANGUAGEOPT", 3).commit();
        AppDriver app = new AppDriver();
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        // Only threads whose names start with "Timer-", the default name java.util.Timer gives its
        // thread, are counted.
        started.removeIf(thread -> !thread.getName().startsWith("Timer-"));
        assertEquals(1, started.size());
        assertEquals(2, Globals.screenState);
        assertEquals(3, ProjectState.language);
        assertEquals(640f, Board.screenWidth, 0);
        assertFalse(app.activity.isFinishing());
        app.back();
        assertTrue(app.activity.isFinishing());
        // Its redraw timer ends with it
        app.controller.pause().stop().destroy();
        for (Thread timer : started) {
            // The join waits at most 2000 ms, so a timer that never stops fails the isAlive assert
            // rather than hanging the run.
            timer.join(2000);
            assertFalse(timer.isAlive());
        }
    }
}
