package mellero.com.lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * The program's controller: holds the screens, routes every touch by screen state and draws the
 * screen that is showing.
 */
public class GameEngine {
    public static boolean running = false;
    public static boolean solveFailed = false;
    public static boolean loaded = false;
    public static boolean exitPending = false;
    public static boolean dialogOpen = false;
    public static boolean buttonPressed = false;
    public static SharedPreferences prefs;
    public static GestureState gestureState = new GestureState();
    public static DocumentGridView activeAdapter;

    // The engine the static touch entry points hand on to
    private static GameEngine engine;

    private Activity activity;
    // Home screen icons: positions 0 Documents, 1 Build, 2 Export, 3 Import
    private ToolbarIcon[] icons = new ToolbarIcon[4];
    private float downX, downY;

    public GameEngine(int width, int height, Activity activity) {
        engine = this;
        this.activity = activity;
        Board.screenWidth = width;
        Board.screenHeight = height;
        // The layouts are designed for a screen 720 pixels high at zoom 2
        Board.zoom = height / 360f;
        Globals.screenState = 2;
        Globals.layerShapes1 = 2;
        Globals.returnState = 2;
        running = false;
        exitPending = false;
        dialogOpen = false;
        buttonPressed = false;
        gestureState = new GestureState();
        float cell = width / 4f;
        float size = Math.min(cell, height / 2f) * 0.6f;
        float centerY = height * 0.4f;
        for (int i = 0; i < 4; i++) {
            float centerX = cell * (i + 0.5f);
            icons[i] = new ToolbarIcon(centerX - size / 2, centerY - size / 2, centerX + size / 2, centerY + size / 2, i);
        }
    }

    public static void setPreferences(SharedPreferences preferences) {
        prefs = preferences;
    }

    // Touch down
    public static void setInitialOffset(float x, float y) {
        engine.downX = x;
        engine.downY = y;
    }

    // Touch move
    public static void setOriginOnce(float x, float y) {
    }

    // Touch up: a tap
    public static void setOrigin(float x, float y) {
        engine.tap(x, y);
    }

    public static void resetActive() {
    }

    public static void activateSelected() {
    }

    private void tap(float x, float y) {
        if (Globals.screenState == 2) {
            tapIcon(x, y);
        }
    }

    // Returns the type (0 Documents, 1 Export, 2 Build, 3 Import) of the icon at x, y, or -1
    private int iconAt(float x, float y) {
        for (ToolbarIcon icon : icons) {
            if (icon.getShiftedBounds(0).contains(x, y)) return icon.getType();
        }
        return -1;
    }

    private void tapIcon(float x, float y) {
        iconAt(x, y);
    }

    public void stepSimulation() {
    }

    public void update() {
    }

    public void drawCircuit(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (Globals.screenState == 2) {
            for (ToolbarIcon icon : icons) icon.drawIconWithLabel(canvas, 0, activity);
        }
        Board.messageBox.draw(canvas);
    }
}
