/*
 * Builds the activity once for each instance and turns named controls, grid points, panel rows and
 * keypad keys into screen coordinates on the fixed 640 by 360 layout. Every gesture ends with
 * frame(), so screen always holds the picture drawn after the last input. The coordinate helpers
 * read live GameEngine fields such as viewX, viewScale, paletteLeft and palettePage, so they stay
 * correct after zooming, panning or paging.
 */
package mellero.com.lite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity under Robolectric on a 640 x 360 landscape screen (zoom 1) and drives it as
 * a user does: taps at the places the app draws its controls, Back, and a frame drawn after each.
 */
public class AppDriver {
    public static final String SCREEN = "w640dp-h360dp-land";
    // Keypad keys, row by row, as Keypad lays them out under the text row
    private static final String KEYS = "789GM<456km<123unO-0.pfO";
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final Bitmap screen = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);

    public AppDriver() {
        // The step is set before setup so that every run starts from the same step of 1e-5; one
        // simulation check depends on each frame advancing by exactly one step.
        Board.timeStep = 1.0e-5;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drawing once here fills screen before any input, so pixel checks never read a blank
        // bitmap.
        frame();
    }

    public GameEngine engine() {
        return GameEngine.engine;
    }

    public void frame() {
        // Each call renders the main view into the same bitmap and overwrites the previous frame.
        activity.findViewById(mellero.com.circuitbreaker.lite.R.id.mainview).draw(new Canvas(screen));
    }

    public void frames(int count) {
        for (int i = 0; i < count; i++) frame();
    }

    public void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The down time and the event time are both the current uptime, and metaState is 0.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        activity.dispatchTouchEvent(e);
        // Recycling after dispatch returns the event to the pool; the event must not be used after
        // this line.
        e.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        // A single midpoint move comes before the final one, so handlers see two moves. For
        // example, drag(300,150,300,250) moves through (300,200) and then (300,250).
        touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(MotionEvent.ACTION_MOVE, x2, y2);
        touch(MotionEvent.ACTION_UP, x2, y2);
        frame();
    }

    public void back() {
        activity.onBackPressed();
        frame();
    }

    // Home icons by position: 0 Documents, 1 Build, 2 Export, 3 Import
    public void home(int position) {
        // Positions 0 to 3 map to x values of 80, 240, 400 and 560, which are the centres of four
        // columns 160 wide, all at y 144.
        tap(160 * position + 80, 144);
    }

    // Editor top bar: 0 Menu, 1 Move, 2 Rotate, 3 Zoom, 4 Pan
    public void bar(int button) {
        // Buttons are cells 60 wide: button 0 is tapped at x 30, and Pan (4) is tapped at x 270.
        tap(60 * button + 30, 20);
    }

    // Editor top bar icons by position: 0 Documents, 1 Build, 2 Export, 3 Import
    public void barIcon(int position) {
        // The icons are 40 wide and end at paletteLeft, so position 0 starts 160 to its left. With
        // paletteLeft at 600, position 1 is tapped at 600 - 120 + 20 = 500.
        tap(engine().paletteLeft - (4 - position) * 40 + 20, 20);
    }

    // Menu cells: 0 Run/Stop, 1 Time step, 2 Save, 3 Exit
    public void menu(int cell) {
        bar(0);
        // The menu is a 2 by 2 grid. Even cells sit at x 272 and odd cells at x 367; cells 0 and 1
        // sit at y 161, and cells 2 and 3 at y 213. Exit, cell 3, is therefore tapped at (367,
        // 213).
        tap(cell % 2 == 0 ? 272 : 367, cell < 2 ? 161 : 213);
    }

    public void pick(int type) {
        AnnotationShape shape = engine().palette[type];
        // The page button is pressed until the palette shows the page that holds the shape. If no
        // press ever reaches frameIndex, this loop never ends.
        while (engine().palettePage != shape.frameIndex) {
            tap(engine().pageButton.centerX(), engine().pageButton.centerY());
        }
        tap(shape.getBounds().centerX(), shape.getBounds().centerY());
    }

    public float sx(int gx) {
        return gx * engine().grid * engine().viewScale + engine().viewX;
    }

    public float sy(int gy) {
        return gy * engine().grid * engine().viewScale + engine().viewY;
    }

    public void tapGrid(int gx, int gy) {
        tap(sx(gx), sy(gy));
    }

    public void place(int type, int gx, int gy) {
        // The palette is tapped only when a different tool is active, so placing several parts of
        // one type costs a single palette tap.
        if (engine().tool != type) pick(type);
        tapGrid(gx, gy);
    }

    // Wires through the grid points x1, y1, x2, y2, ...
    public void wire(int... points) {
        // Each pass taps one segment's start and end, so inner points are tapped twice. For
        // example, wire(16,10,16,13,8,13,8,10) makes three segments. Because the loop needs i + 3
        // < length, fewer than four values tap nothing, and an odd last value is ignored.
        if (engine().tool != 3) pick(3);
        for (int i = 0; i + 3 < points.length; i += 2) {
            tapGrid(points[i], points[i + 1]);
            tapGrid(points[i + 2], points[i + 3]);
        }
    }

    // Taps row `row` of the open property panel
    public void row(int row) {
        RectF bounds = engine().panel.getPanelBounds();
        // A header 37.5 high sits above the rows, and the space left is split evenly by the number
        // of names. With a top of 50, a bottom of 350 and four names, each row is 65.625 high, and
        // row 0 is tapped at y 120.3.
        float top = bounds.top + 37.5f;
        tap(bounds.centerX(), top + (row + 0.5f) * (bounds.bottom - top) / engine().panel.getNames().length);
    }

    // Taps keypad keys: digits, . - and prefixes, '<' for DEL and 'O' for OK
    public void keys(String keys) {
        // The keypad starts at 360 / 2.2, which is about 163.6. Its remaining 196.4 is split into
        // five rows of about 39.3: the text row, then four rows of six keys.
        float top = 360 / 2.2f, rowHeight = (360 - top) / 5;
        for (char key : keys.toCharArray()) {
            // The letter 'O' appears twice in KEYS, and indexOf picks its first position, 17. A
            // character missing from KEYS gives -1, which becomes a tap at x of about -53, to the
            // left of the screen.
            int i = KEYS.indexOf(key);
            // For example, 'k' is at index 10, in column 4 of key row 1, so it is tapped at x 480
            // and y 163.6 + 39.3 × 2.5, which is about 261.8.
            tap((i % 6 + 0.5f) * 640 / 6, top + rowHeight * (i / 6 + 1.5f));
        }
    }

    // Opens the Documents screen from home and taps its item `index` (10 a page, 5 a row)
    public void openDocument(int index) {
        home(0);
        // Each full page of ten items costs one tap on (618, 281). Index 11 turns one page and
        // then taps slot 1, at x 170.8 and y 119.3.
        for (int page = 0; page < index / 10; page++) tap(618, 281);
        int k = index % 10;
        tap(71.4f + 99.43f * (k % 5), 119.3f + 106.1f * (k / 5));
    }
}
