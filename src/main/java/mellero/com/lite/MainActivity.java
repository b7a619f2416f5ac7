/*
 * Hosts the circuit screen: onCreate measures the display, builds the GameEngine, hands it to
 * MainView and starts a timer that asks the view to redraw. Navigation state lives in static
 * Globals fields. goBack moves screenState and baseScreen from a sub-screen back to its parent and
 * switches off the engine flag tied to that sub-screen. onBackPressed hands back to the platform
 * only on screen 2. onResume reloads three settings from the shared preferences registered in
 * onCreate, and touches reach the engine through MainView.dispatchTouch.
 */
package mellero.com.lite;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

import mellero.com.circuitbreaker.lite.R;

public class MainActivity extends Activity {

    /**
     * Set in onCreate; before that it holds its initial value.
     */
    public static String storeUrl = "";

    // Leaves the current screen state and returns to the state that opened it
    public static void goBack() {
        // Every branch clears the flag tied to its screen, then routes through baseScreen.
        // States not listed, including 2, change nothing.
        if (Globals.screenState == 3) {
            // Clearing running stops MainView.onDraw from stepping the simulation, and baseScreen
            // 2 also fails its baseScreen == 3 check.
            GameEngine.running = false;
            GameEngine.gestureState.setSnapEnabled(false);
            Globals.baseScreen = 2;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 4) {
            // If returnState is neither 3 nor 2, baseScreen keeps its old value and the screen
            // moves there.
            if (Globals.returnState == 3) {
                Globals.baseScreen = 3;
            } else if (Globals.returnState == 2) {
                Globals.baseScreen = 2;
            }
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 8) {
            GameEngine.menuOpen = false;
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 6) {
            GameEngine.gestureState.setDragEnabled(false);
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 7) {
            GameEngine.gestureState.setRotateEnabled(false);
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 5) {
            GameEngine.timeStepOpen = false;
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 9) {
            GameEngine.buttonPressed = false;
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 10) {
            GameEngine.gestureState.setZoomEnabled(false);
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 12) {
            // Unlike the others, this sets baseScreen to 3 but moves the screen to 11, so a
            // second back press runs the 11 branch.
            GameEngine.closeKeypad();
            Globals.baseScreen = 3;
            Globals.screenState = 11;
        } else if (Globals.screenState == 11) {
            GameEngine.applyPanel();
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 13) {
            GameEngine.gestureState.setSelectionMode(true);
            GameEngine.gestureState.setPanEnabled(false);
            Globals.baseScreen = 3;
            Globals.screenState = Globals.baseScreen;
        } else if (Globals.screenState == 14) {
            // Leaving 14 returns to 4, not 3, after the document selection is cleared.
            GameEngine.documentGrid.clearSelection();
            Globals.baseScreen = 4;
            Globals.screenState = Globals.baseScreen;
        }
    }

    private MainView mainView;
    private GameEngine game;
    /**
     * Also the gap between timer-driven redraw requests; 10 ms asks for up to 100 frames a second.
     */
    private long refreshPeriod = 10; // Redraw period in milliseconds
    private Timer timer;

    @Override
    public void onBackPressed() {
        // Only screen 2 falls through to the platform default; goBack has no branch for 2, so
        // routing it there would do nothing.
        if (Globals.screenState == 2) {
            super.onBackPressed();
        } else {
            goBack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Taking min and max makes both values independent of the current orientation; setMain
        // sizes its bitmap from them, so they must be set before it runs.
        Globals.shortSide = Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
        Globals.longSide = Math.max(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);

        // The engine gets the long side as width and the short side as height, matching the
        // buffer's landscape shape.
        game = new GameEngine(Globals.longSide, Globals.shortSide, this);
        mainView = findViewById(R.id.mainview);
        mainView.setMain(game);
        (timer = new Timer()).scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                mainView.postInvalidate();
            }
        }, 500, refreshPeriod);
        // onResume, which follows onCreate, reads settings through these preferences.
        GameEngine.setPreferences(this.getSharedPreferences("DataStorage", Activity.MODE_PRIVATE));
        storeUrl = "https://play.google.com/store/apps/details?id=com.example.app.pro";
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread so it no longer posts redraws for this view.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        GameEngine.loaded = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GameEngine.loaded = true;
        // When the keys are absent, the defaults give false, language 1 and false.
        if (GameEngine.prefs != null) {
            Globals.ieOption = GameEngine.prefs.getBoolean("IECOPTION", false);
            ProjectState.language = GameEngine.prefs.getInt("LANGUAGEOPT", 1);
            Globals.timeStepOption = GameEngine.prefs.getBoolean("TIMESTEPOPT", false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        MainView.dispatchTouch(event);
        // Returning true reports every touch as consumed, including action types that
        // dispatchTouch ignores.
        return true;

    }
}
