/*
 * Runs the app through one engine object. The static touch entry points forward to it, and
 * Globals.screenState decides what a touch does and what drawCircuit paints. Parts live in
 * ProjectState's per-type lists, reached through partsOf, and editing, saving, opening and
 * simulating all share them. Saving writes each part as a 49-field comma record through SlotState,
 * and opening parses the same fields back. Each stepSimulation call rebuilds the nodes and the
 * matrix from the current parts, solves, updates part state and feeds the scope. The constructor
 * must run first, since the entry points use the engine it stores.
 */
package mellero.com.lite;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The program's controller: holds the screens, routes every touch by screen state, runs the
 * simulation and draws the screen that is showing.
 */
public class GameEngine {
    /**
     * Set by startRun. Cleared when Stop is chosen, when a top-bar icon is tapped, when openEditor
     * runs, or when a solve fails.
     */
    public static boolean running = false;
    /**
     * True after a step whose solution had a NaN or infinite unknown; startRun clears it.
     */
    public static boolean solveFailed = false;
    public static boolean loaded = false;
    public static boolean menuOpen = false;
    public static boolean timeStepOpen = false;
    /**
     * Set when a push button is pressed during a run; closed() counts a press only while held is
     * also that part.
     */
    public static boolean buttonPressed = false;
    public static SharedPreferences prefs;
    public static GestureState gestureState = new GestureState();
    /**
     * Built by openDocuments. The tap and draw code for states 4 and 14 uses it, so those states
     * must follow that call.
     */
    public static DocumentGridView documentGrid;

    // The engine the static touch entry points hand on to
    static GameEngine engine;

    // Units shown after a part's first value, by type
    private static final String[] UNITS = {"Ω", "F", "H", "", "", "V", "V", "A", "A"};
    // Editor top bar buttons
    private static final String[] BAR_LABELS = {"Menu", "Move", "Rotate", "Zoom", "Pan"};
    /**
     * Palette slots per page, in two columns of seven. The 36 types, with 14 skipped, fill three
     * pages, since (36 + 13) / 14 = 3.
     */
    private static final int PAGE_SIZE = 14;
    // A lamp (type 12) has no panel: it is a fixed resistance
    private static final double LAMP_OHMS = 100;

    private Activity activity;
    // Home screen icons: positions 0 Documents, 1 Build, 2 Export, 3 Import
    private ToolbarIcon[] icons = new ToolbarIcon[4];
    // The same four in the editor's top bar
    private ToolbarIcon[] barIcons = new ToolbarIcon[4];
    /**
     * Five cells, each 60 × zoom wide, across the top bar from the left edge, one per BAR_LABELS
     * entry.
     */
    private RectF[] barButtons = new RectF[BAR_LABELS.length];
    // The palette: one shape per part type, index = type; the page shown is the shapes' frameIndex
    AnnotationShape[] palette = new AnnotationShape[37];
    int palettePage = 0;
    private int pageCount = 1;
    RectF pageButton = new RectF();
    // The chosen tool (part type), or -1
    int tool = -1;
    /**
     * The first grid point of a wire being placed, or null; cleared whenever a tool is chosen.
     */
    private int[] wireStart;
    // Grid spacing, top bar height and the palette's left edge, in pixels
    float grid, barHeight, paletteLeft;
    // Board to screen: screen = board * viewScale + view
    float viewX = 0, viewY = 0, viewScale = 1;
    private MenuDialog menu;
    private TimeStepInput timeInput;
    // The Enter key of TimeStepInput's keypad, which fills the screen from 1/2.2 of its height down
    private RectF timeEnter;
    /**
     * Null while no property panel is open; applyPanel sets it back to null.
     */
    ComponentView panel;
    private CircuitPart panelPart;
    /**
     * A copy of the part's values handed to the panel; it reaches panelPart only through
     * applyPanel.
     */
    private String[] panelValues;
    private ScopeView scope;
    /**
     * Seconds simulated since startRun. It advances by Board.timeStep on every step that solves or
     * has nothing to solve.
     */
    double time = 0;
    /**
     * The part being dragged in Move mode, or the push button held down during a run.
     */
    CircuitPart held;
    /**
     * downX and downY mark where the touch began, for the tap threshold. lastX and lastY hold the
     * previous point, for the pan and zoom deltas.
     */
    private float downX, downY, lastX, lastY;
    private boolean moved;
    private Paint textPaint = new Paint(), wirePaint = new Paint(), accentPaint = new Paint();

    public GameEngine(int width, int height, Activity activity) {
        engine = this;
        this.activity = activity;
        Board.screenWidth = width;
        Board.screenHeight = height;
        // The layouts are designed for a screen 720 pixels high at zoom 2
        Board.zoom = height / 360f;
        // State 2 is the home screen: tap routes touches to the four icons and drawCircuit paints
        // them.
        Globals.screenState = 2;
        Globals.baseScreen = 2;
        Globals.returnState = 2;
        running = false;
        menuOpen = false;
        timeStepOpen = false;
        buttonPressed = false;
        // GestureState is static, so a fresh one drops modes left by an earlier engine.
        gestureState = new GestureState();
        // The part lists are static too, and are emptied here.
        clearCircuit();
        // Home icons use four equal cells across the width. Each icon is 60% of the smaller of the
        // cell width and half the height, centred 40% of the way down. On a 1600 × 900 screen that
        // gives 240-pixel icons centred at y 360.
        float cell = width / 4f;
        float size = Math.min(cell, height / 2f) * 0.6f;
        float centerY = height * 0.4f;
        for (int i = 0; i < 4; i++) {
            float centerX = cell * (i + 0.5f);
            icons[i] = new ToolbarIcon(centerX - size / 2, centerY - size / 2, centerX + size / 2, centerY + size / 2, i);
        }
        float z = Board.zoom;
        grid = 12.5f * z;
        barHeight = 40 * z;
        paletteLeft = width - 80 * z;
        for (int i = 0; i < BAR_LABELS.length; i++) {
            barButtons[i] = new RectF(i * 60 * z, 0, (i + 1) * 60 * z, barHeight);
        }
        // The four bar icons are barHeight squares packed against the palette's left edge.
        for (int i = 0; i < 4; i++) {
            float left = paletteLeft - (4 - i) * barHeight;
            barIcons[i] = new ToolbarIcon(left, 0, left + barHeight, barHeight, i);
        }
        // slot counts only the placed types, so type 16 is slot 15: page 1, position 1, which is
        // the right column of the first row.
        int slot = 0;
        for (int type = 0; type <= 36; type++) {
            if (type == 14) continue;
            int onPage = slot % PAGE_SIZE;
            float x = paletteLeft + (onPage % 2 + 0.5f) * 40 * z;
            float y = barHeight + (onPage / 2 + 0.5f) * 40 * z;
            palette[type] = newShape(type, x, y);
            palette[type].frameIndex = slot / PAGE_SIZE;
            slot++;
        }
        pageCount = (slot + PAGE_SIZE - 1) / PAGE_SIZE;
        // The page button is the bottom 40 × zoom of the palette column.
        pageButton.set(paletteLeft, height - 40 * z, width, height);
        // The scope fills the bottom 38% of the board area, left of the palette.
        scope = new ScopeView(0, height * 0.62f, paletteLeft, height);
        // A Keypad with the same frame is built only to read its Enter bounds for tapTimeStep.
        timeEnter = new Keypad(0, height / 2.2f, width, height, "").getEnterBounds();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // 12 × zoom, so 24 pixels at zoom 2.
        textPaint.setTextSize(15 * z / 2 * 1.6f);
        // Copies every setting of textPaint, then changes only the colour.
        accentPaint.set(textPaint);
        accentPaint.setColor(ProjectState.accentColor);
        wirePaint.setColor(ProjectState.shapeColor);
        wirePaint.setAntiAlias(true);
        wirePaint.setStrokeWidth(1.5f * z);
    }

    public static void setPreferences(SharedPreferences preferences) {
        prefs = preferences;
    }

    public static void touchDown(float x, float y) {
        engine.down(x, y);
    }

    public static void touchMove(float x, float y) {
        engine.move(x, y);
    }

    // Ends a gesture, or taps where the finger did not move
    public static void touchUp(float x, float y) {
        engine.up(x, y);
    }

    // Closes the property panel's keypad
    public static void closeKeypad() {
        if (engine.panel != null) {
            engine.panel.setKeypadOpen(false);
            engine.panel.clearKeypad();
        }
    }

    // Applies the property panel's values to its part
    public static void applyPanel() {
        if (engine.panel != null) {
            // A clone, so later edits to panelValues no longer reach the part.
            engine.panelPart.values = engine.panelValues.clone();
            ProjectState.modified = true;
            // With panel null, drawCircuit stops drawing it, and closeKeypad and applyPanel do
            // nothing.
            engine.panel = null;
        }
    }

    // ---- parts and their lists ----

    static ArrayList<CircuitPart> partsOf(int type) {
        // Any type not listed, 14 included, falls to default and gets items36, so callers skip 14
        // themselves.
        switch (type) {
            case 0: return ProjectState.items0;
            case 1: return ProjectState.items1;
            case 2: return ProjectState.items2;
            case 3: return ProjectState.items3;
            case 4: return ProjectState.items4;
            case 5: return ProjectState.items5;
            case 6: return ProjectState.items6;
            case 7: return ProjectState.items7;
            case 8: return ProjectState.items8;
            case 9: return ProjectState.items9;
            case 10: return ProjectState.items10;
            case 11: return ProjectState.items11;
            case 12: return ProjectState.items12;
            case 13: return ProjectState.items13;
            case 15: return ProjectState.items15;
            case 16: return ProjectState.items16;
            case 17: return ProjectState.items17;
            case 18: return ProjectState.items18;
            case 19: return ProjectState.items19;
            case 20: return ProjectState.items20;
            case 21: return ProjectState.items21;
            case 22: return ProjectState.items22;
            case 23: return ProjectState.items23;
            case 24: return ProjectState.items24;
            case 25: return ProjectState.items25;
            case 26: return ProjectState.items26;
            case 27: return ProjectState.items27;
            case 28: return ProjectState.items28;
            case 29: return ProjectState.items29;
            case 30: return ProjectState.items30;
            case 31: return ProjectState.items31;
            case 32: return ProjectState.items32;
            case 33: return ProjectState.items33;
            case 34: return ProjectState.items34;
            case 35: return ProjectState.items35;
            default: return ProjectState.items36;
        }
    }

    /**
     * A new list in type order, and in insertion order within each type. partAt returns the first
     * hit in this order, and stepSimulation numbers terminals in it.
     */
    static ArrayList<CircuitPart> allParts() {
        ArrayList<CircuitPart> all = new ArrayList<>();
        for (int type = 0; type <= 36; type++) {
            if (type != 14) all.addAll(partsOf(type));
        }
        return all;
    }

    private static void clearCircuit() {
        for (int type = 0; type <= 36; type++) {
            if (type != 14) partsOf(type).clear();
        }
    }

    /**
     * Type 3, the wire, has no class of its own and gets a base AnnotationShape, which only the
     * palette shows.
     */
    private static AnnotationShape newShape(int type, float x, float y) {
        switch (type) {
            case 0: return new PartType0(x, y);
            case 1: return new PartType1(x, y);
            case 2: return new PartType2(x, y);
            case 4: return new PartType4(x, y);
            case 5: return new PartType5(x, y);
            case 6: return new PartType6(x, y);
            case 7: return new PartType7(x, y);
            case 8: return new PartType8(x, y);
            case 9: return new PartType9(x, y);
            case 10: return new PartType10(x, y);
            case 11: return new PartType11(x, y);
            case 12: return new PartType12(x, y);
            case 13: return new PartType13(x, y);
            case 15: return new PartType15(x, y);
            case 16: return new PartType16(x, y);
            case 17: return new PartType17(x, y);
            case 18: return new PartType18(x, y);
            case 19: return new PartType19(x, y);
            case 20: return new PartType20(x, y);
            case 21: return new PartType21(x, y);
            case 22: return new PartType22(x, y);
            case 23: return new PartType23(x, y);
            case 24: return new PartType24(x, y);
            case 25: return new PartType25(x, y);
            case 26: return new PartType26(x, y);
            case 27: return new PartType27(x, y);
            case 28: return new PartType28(x, y);
            case 29: return new PartType29(x, y);
            case 30: return new PartType30(x, y);
            case 31: return new PartType31(x, y);
            case 32: return new PartType32(x, y);
            case 33: return new PartType33(x, y);
            case 34: return new PartType34(x, y);
            case 35: return new PartType35(x, y);
            case 36: return new PartType36(x, y);
            default: return new AnnotationShape(x, y, type, 1);
        }
    }

    // The values a new part's panel starts from
    private static String[] defaultValues(int type) {
        // The array's length decides the panel rows, and an empty array means tapBoard opens no
        // panel. For types 1 and 2, row 1 is the starting state that startRun reads. Types 6 and 8
        // hold amplitude, frequency, phase in degrees, offset and wave style, as wave reads them.
        // Type 13 keeps its closed flag in row 0 and its style in row 2, and type 31 keeps its
        // position in row 0.
        switch (type) {
            case 0: return new String[]{"1k"};
            case 1: return new String[]{"1u", "0"};
            case 2: return new String[]{"1m", "0"};
            case 5: return new String[]{"5"};
            case 6: return new String[]{"5", "60", "0", "0", "0"};
            case 7: return new String[]{"1m"};
            case 8: return new String[]{"1m", "60", "0", "0", "0"};
            case 13: return new String[]{"0", "0", "0"};
            case 31: return new String[]{"0"};
            default: return new String[0];
        }
    }

    /**
     * Wires get no shape. Every other shape is placed at the grid point in board pixels, so any
     * change to x or y needs a new shape, as move makes.
     */
    private void addPart(int type, int x, int y, int x2, int y2, int rotation, String[] values) {
        CircuitPart part = new CircuitPart();
        part.type = type;
        part.x = x;
        part.y = y;
        part.x2 = x2;
        part.y2 = y2;
        part.rotation = rotation;
        part.values = values;
        if (type != 3) part.shape = newShape(type, x * grid, y * grid);
        partsOf(type).add(part);
    }

    // Terminal offsets in grid steps of an unturned part that this program places, by type
    private static int[][] terminalOffsets(int type) {
        // Type 4, which stepSimulation ties to the reference node, has one terminal a step up.
        // Type 31 has its common terminal to the left and two outputs on the right, one up and one
        // down. All other types have one terminal a step left and one a step right.
        if (type == 4) return new int[][]{{0, -1}};
        if (type == 31) return new int[][]{{-1, 0}, {1, -1}, {1, 1}};
        return new int[][]{{-1, 0}, {1, 0}};
    }

    // A part's terminals as grid points; each quarter turn maps (dx, dy) to (-dy, dx)
    static int[][] terminals(CircuitPart part) {
        // Wires use their two stored ends. Example: a type 0 part at (5, 3) with one turn maps
        // (−1, 0) to (0, −1) and (1, 0) to (0, 1), so its terminals are (5, 2) and (5, 4).
        if (part.type == 3) return new int[][]{{part.x, part.y}, {part.x2, part.y2}};
        int[][] offsets = terminalOffsets(part.type);
        int[][] points = new int[offsets.length][];
        for (int i = 0; i < offsets.length; i++) {
            int dx = offsets[i][0], dy = offsets[i][1];
            for (int r = 0; r < part.rotation; r++) {
                int t = dx;
                dx = -dy;
                dy = t;
            }
            points[i] = new int[]{part.x + dx, part.y + dy};
        }
        return points;
    }

    // The part at screen point x, y, or null
    private CircuitPart partAt(float x, float y) {
        // Undoes the view transform: with viewX 100 and viewScale 2, screen x 300 is board x 100.
        float bx = (x - viewX) / viewScale, by = (y - viewY) / viewScale;
        for (CircuitPart part : allParts()) {
            if (part.type == 3) {
                float ax = part.x * grid, ay = part.y * grid, dx = part.x2 * grid - ax, dy = part.y2 * grid - ay;
                // t is the projection onto the wire, clamped to its ends; the 1e-6 floor stops a
                // zero-length wire from dividing by zero. A point within half a grid step of the
                // segment is a hit.
                float t = Math.max(0, Math.min(1, ((bx - ax) * dx + (by - ay) * dy) / Math.max(1e-6f, dx * dx + dy * dy)));
                if (Math.hypot(bx - ax - t * dx, by - ay - t * dy) < grid / 2) return part;
            } else if (Math.abs(bx - part.x * grid) < 1.4f * grid && Math.abs(by - part.y * grid) < 1.4f * grid) {
                return part;
            }
        }
        return null;
    }

    // The grid point nearest to screen point x, y
    private int[] gridPoint(float x, float y) {
        float bx = (x - viewX) / viewScale, by = (y - viewY) / viewScale;
        // Without snap the point is truncated toward zero, so 1.9 steps gives 1 and −0.5 gives 0.
        // With snap it rounds, so 1.9 gives 2.
        if (!gestureState.snapEnabled) return new int[]{(int) (bx / grid), (int) (by / grid)};
        return new int[]{Math.round(bx / grid), Math.round(by / grid)};
    }

    // ---- touches ----

    private void down(float x, float y) {
        // Every gesture starts clean, with no movement and nothing held.
        downX = lastX = x;
        downY = lastY = y;
        moved = false;
        held = null;
        // During a run, pressing a push button whose style row is not "0" enters state 9, which up
        // ends on release.
        if (Globals.screenState == 3 && running && y > barHeight && x < paletteLeft) {
            CircuitPart part = partAt(x, y);
            if (part != null && part.type == 13 && !part.values[2].equals("0")) {
                held = part;
                buttonPressed = true;
                Globals.screenState = 9;
            }
        } else if (Globals.screenState == 6) {
            // Move mode picks the part to drag here; null means the drag does nothing.
            held = partAt(x, y);
        }
    }

    private void move(float x, float y) {
        // Once the finger goes more than 10 pixels from where it started, up no longer taps, even
        // if the finger comes back.
        if (Math.hypot(x - downX, y - downY) > 10) moved = true;
        // Wires are never dragged; other parts jump from grid point to grid point.
        if (Globals.screenState == 6 && held != null && held.type != 3) {
            int[] point = gridPoint(x, y);
            // The shape is rebuilt only when the grid point changes.
            if (point[0] != held.x || point[1] != held.y) {
                held.x = point[0];
                held.y = point[1];
                held.shape = newShape(held.type, held.x * grid, held.y * grid);
                ProjectState.modified = true;
            }
        } else if (Globals.screenState == 13) {
            viewX += x - lastX;
            viewY += y - lastY;
        } else if (Globals.screenState == 10) {
            // Dragging down zooms in, up zooms out, about the board's centre
            float factor = (float) Math.exp((y - lastY) / (100 * Board.zoom));
            // Dragging 100 × zoom pixels down multiplies the scale by e, about 2.72; the result is
            // held between 0.25 and 4.
            float scale = Math.max(0.25f, Math.min(4, viewScale * factor));
            float cx = paletteLeft / 2, cy = (barHeight + Board.screenHeight) / 2;
            // Keeps the board point under (cx, cy) still. From cx = b × viewScale + viewX, the new
            // viewX is cx − (cx − viewX) × scale / viewScale.
            viewX = cx - (cx - viewX) * scale / viewScale;
            viewY = cy - (cy - viewY) * scale / viewScale;
            viewScale = scale;
        }
        lastX = x;
        lastY = y;
    }

    private void up(float x, float y) {
        // Releasing a held push button never taps, even when the finger did not move.
        if (Globals.screenState == 9) {
            held = null;
            MainActivity.goBack();
        } else if (!moved) {
            tap(x, y);
        }
    }

    private void tap(float x, float y) {
        // States 6, 10 and 13 have no tap action, since they act on drags in move.
        int state = Globals.screenState;
        if (state == 2) {
            tapIcon(iconAt(icons, x, y));
        } else if (state == 4) {
            tapDocuments(x, y);
        } else if (state == 14) {
            // A tap that does not confirm the delete is passed to cancelDelete.
            if (!documentGrid.confirmDelete(x, y, activity, false)) documentGrid.cancelDelete(x, y, false);
        } else if (state == 8) {
            tapMenu(x, y);
        } else if (state == 5) {
            tapTimeStep(x, y);
        } else if (state == 11) {
            tapPanel(x, y);
        } else if (state == 12) {
            panel.handleTouch(x, y);
        } else if (state == 7) {
            CircuitPart part = partAt(x, y);
            if (part != null && part.type != 3) {
                // One quarter turn per tap, with 3 wrapping to 0; wires do not turn.
                part.rotation = (part.rotation + 1) % 4;
                ProjectState.modified = true;
            }
        } else if (state == 3) {
            tapEditor(x, y);
        }
    }

    // Returns the type (0 Documents, 1 Export, 2 Build, 3 Import) of the icon at x, y, or -1
    private static int iconAt(ToolbarIcon[] set, float x, float y) {
        for (ToolbarIcon icon : set) {
            if (icon.getShiftedBounds(0).contains(x, y)) return icon.getType();
        }
        return -1;
    }

    private void tapIcon(int type) {
        if (type == 0) {
            openDocuments();
        } else if (type == 2) {
            newCircuit();
        } else if (type == 1) {
            exportCircuit();
        } else if (type == 3) {
            importCircuits();
        }
    }

    private void tapEditor(float x, float y) {
        if (y < barHeight) {
            int icon = iconAt(barIcons, x, y);
            if (icon != -1) {
                // Leaving the editor through a bar icon stops the run first.
                running = false;
                tapIcon(icon);
            }
            for (int i = 0; i < barButtons.length; i++) {
                if (barButtons[i].contains(x, y)) tapBarButton(i);
            }
        } else if (x >= paletteLeft) {
            tapPalette(x, y);
        } else {
            tapBoard(x, y);
        }
    }

    /**
     * Buttons 1 to 4 switch on the drag modes that move acts on. Button 4 also clears selection
     * mode, which tapBoard checks before placing parts.
     */
    private void tapBarButton(int button) {
        if (button == 0) {
            // The first choice reads Stop while running, so the top-left choice in tapMenu toggles
            // the run.
            menu = new MenuDialog(running ? "Stop" : "Run", "Time step", "Save");
            menuOpen = true;
            Globals.screenState = 8;
        } else if (button == 1) {
            gestureState.setDragEnabled(true);
            Globals.screenState = 6;
        } else if (button == 2) {
            gestureState.setRotateEnabled(true);
            Globals.screenState = 7;
        } else if (button == 3) {
            gestureState.setZoomEnabled(true);
            Globals.screenState = 10;
        } else {
            gestureState.setSelectionMode(false);
            gestureState.setPanEnabled(true);
            Globals.screenState = 13;
        }
    }

    private void tapPalette(float x, float y) {
        if (pageButton.contains(x, y)) {
            // Cycles through the pages, wrapping from the last back to 0.
            palettePage = (palettePage + 1) % pageCount;
            return;
        }
        for (int type = 0; type <= 36; type++) {
            AnnotationShape shape = palette[type];
            // The page goes along with the point, since the shapes on every page share the same
            // positions.
            if (shape != null && shape.isTouched(x, y, palettePage, activity)) {
                // Tapping the chosen tool again clears it.
                tool = tool == type ? -1 : type;
                for (AnnotationShape other : palette) {
                    // Leaves at most one shape selected, and none when the tool was just cleared.
                    if (other != null) other.isSelected = other == shape && tool == type;
                }
                // A half-placed wire is dropped whenever the tool changes.
                wireStart = null;
                return;
            }
        }
    }

    private void tapBoard(float x, float y) {
        CircuitPart part = partAt(x, y);
        // A tap on a part with values opens its panel, except while the wire tool is chosen. Wires
        // and parts without values fall through.
        if (part != null && tool != 3 && part.values.length > 0) {
            openPanel(part);
            return;
        }
        if (tool == -1 || !gestureState.selectionMode) return;
        int[] point = gridPoint(x, y);
        // A wire takes two taps; a second tap on its start point cancels it without adding a part.
        if (tool == 3) {
            if (wireStart == null) {
                wireStart = point;
            } else {
                if (point[0] != wireStart[0] || point[1] != wireStart[1]) {
                    addPart(3, wireStart[0], wireStart[1], point[0], point[1], 0, new String[0]);
                    ProjectState.modified = true;
                }
                wireStart = null;
            }
        } else if (part == null) {
            addPart(tool, point[0], point[1], 0, 0, 0, defaultValues(tool));
            ProjectState.modified = true;
        }
    }

    private void openPanel(CircuitPart part) {
        panelPart = part;
        panelValues = part.values.clone();
        // The part's 1-based position in its type's list numbers the panel title.
        int number = partsOf(part.type).indexOf(part) + 1;
        panel = new ComponentView(part.type, number, panelValues);
        retitlePanel();
        Globals.screenState = 11;
    }

    // Titles the panel by the chosen AC source type or switch style
    private void retitlePanel() {
        int number = partsOf(panelPart.type).indexOf(panelPart) + 1;
        if (panelPart.type == 6 || panelPart.type == 8) {
            // The style row, row 4 here and row 2 for type 13, must hold an integer string for
            // parseInt.
            panel.rebuildLabel(panelPart.type, number, Integer.parseInt(panelValues[4]), panelValues);
        } else if (panelPart.type == 13) {
            panel.rebuildLabel(13, number, Integer.parseInt(panelValues[2]), panelValues);
        }
    }

    private void tapPanel(float x, float y) {
        if (panel.getCloseBounds().contains(x, y)) {
            MainActivity.goBack();
        } else if (panel.hitTest(x, y) >= 0) {
            panel.setKeypadOpen(true);
        } else {
            // Any other tap re-reads the style rows into the title, so a new style shows at once.
            retitlePanel();
        }
    }

    private void tapMenu(float x, float y) {
        // The four corners are: top-left run or stop, top-right time step, bottom-left save,
        // bottom-right back to the editor. A tap outside the frame just closes the menu.
        if (menu.hitTopLeft(x, y)) {
            if (!running) startRun();
            else running = false;
            MainActivity.goBack();
        } else if (menu.hitTopRight(x, y)) {
            menuOpen = false;
            timeInput = new TimeStepInput(SiFormatter.format(Board.timeStep));
            timeStepOpen = true;
            Globals.screenState = 5;
        } else if (menu.hitBottomLeft(x, y)) {
            MainActivity.goBack();
            saveCircuit();
        } else if (menu.hitBottomRight(x, y)) {
            menuOpen = false;
            Globals.screenState = 3;
            MainActivity.goBack();
        } else if (!menu.getFrame().contains(x, y)) {
            MainActivity.goBack();
        }
    }

    private void tapTimeStep(float x, float y) {
        if (timeInput.isCloseHit(x, y)) {
            MainActivity.goBack();
            return;
        }
        timeInput.pressIfHit(x, y);
        // The new step takes effect only when Enter is tapped and applyInput accepts it; update
        // then turns it into timePerDivision.
        if (timeEnter.contains(x, y) && timeInput.applyInput(x, y, activity)) Board.timeStep = timeInput.getStepValue();
    }

    // ---- screens ----

    private void newCircuit() {
        clearCircuit();
        // "untitled" makes the first save choose a fresh name.
        AppState.circuitName = "untitled";
        ProjectState.modified = false;
        openEditor();
    }

    private void openEditor() {
        // Every way into the editor stops a run, turns snapping on and makes state 3 the base
        // screen.
        running = false;
        gestureState.setSnapEnabled(true);
        Globals.baseScreen = 3;
        Globals.screenState = 3;
    }

    private void openDocuments() {
        // Remembers which screen Documents was opened from.
        Globals.returnState = Globals.baseScreen;
        ArrayList<SavedCircuit> documents = new ArrayList<>();
        try {
            // Examples come first, sorted by name, then saved circuits in list order. If the
            // assets can't be listed, the saved ones still show.
            String[] examples = activity.getAssets().list("examples");
            Arrays.sort(examples);
            for (String name : examples) documents.add(new SavedCircuit(name));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (String name : readList()) documents.add(new SavedCircuit(name));
        documentGrid = new DocumentGridView(documents);
        documentGrid.setVisible(true);
        Globals.baseScreen = 4;
        Globals.screenState = 4;
    }

    private void tapDocuments(float x, float y) {
        if (documentGrid.getBackRect().contains(x, y)) {
            MainActivity.goBack();
        } else if (!documentGrid.pageUp(x, y, false) && !documentGrid.pageDown(x, y, false)
                && !documentGrid.toggleEditMode(x, y, false)) {
            String name = documentGrid.tapItem(x, y, false, activity);
            // An empty result and "$$$" open nothing; anything else is taken as a circuit name.
            if (!name.equals("") && !name.equals("$$$")) openCircuit(name);
        }
    }

    // ---- files ----

    private File circuitsDir() {
        // App-private folder, created on each call if missing.
        File dir = new File(activity.getFilesDir(), "MYCIRCUITS");
        dir.mkdirs();
        return dir;
    }

    private File listFile() {
        // All saved names sit in one file, joined by ";".
        File dir = new File(activity.getFilesDir(), "LISTOFCIRCUITS");
        dir.mkdirs();
        return new File(dir, "MYCIRCUITLIST");
    }

    // The saved circuits' names, in the order they were added
    private ArrayList<String> readList() {
        ArrayList<String> names = new ArrayList<>();
        try {
            if (listFile().exists()) {
                // Blank entries are dropped, and a read error returns the empty list.
                for (String name : FileUtils.readFileToString(listFile(), "utf-8").split(";")) {
                    if (!name.trim().equals("")) names.add(name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return names;
    }

    /**
     * Rewrites the whole list when the name is new and does nothing for a duplicate; write errors
     * go to the caller.
     */
    private void addToList(String name) throws IOException {
        ArrayList<String> names = readList();
        if (!names.contains(name)) {
            names.add(name);
            FileUtils.writeStringToFile(listFile(), String.join(";", names), "utf-8");
        }
    }

    // A circuit's file content: an example from the assets, else a saved file; null if none
    private String readCircuit(String name) {
        try {
            // Names starting with "~EXAMPLE" come from the assets. Any IO error returns null, just
            // as a missing file does.
            if (name.startsWith("~EXAMPLE")) {
                return IOUtils.toString(activity.getAssets().open("examples/" + name), "utf-8");
            }
            File file = new File(circuitsDir(), name);
            return file.exists() ? FileUtils.readFileToString(file, "utf-8") : null;
        } catch (IOException e) {
            return null;
        }
    }

    // Writes each part's record through SlotState into the circuit's file
    private void saveCircuit() {
        String name = AppState.circuitName;
        // Untitled circuits and examples are never overwritten; the first free "circuitN" is used
        // instead. With circuit1 and circuit2 listed, it saves as circuit3.
        if (name.equals("untitled") || name.startsWith("~EXAMPLE")) {
            ArrayList<String> names = readList();
            int n = 1;
            while (names.contains("circuit" + n)) n++;
            name = "circuit" + n;
        }
        StringBuilder records = new StringBuilder();
        for (int type = 0; type <= 36; type++) {
            if (type == 14) continue;
            ArrayList<CircuitPart> parts = partsOf(type);
            for (int i = 0; i < parts.size(); i++) {
                CircuitPart part = parts.get(i);
                SlotState slots = new SlotState();
                // The setters' numbers match the fields openCircuit reads back: 0 to 4 the values,
                // 34 their count, 19 the rotation and 39 to 42 the coordinates. openCircuit takes
                // the type from field 26.
                slots.setTargetType(type);
                if (part.values.length > 0) slots.setValue0(SiFormatter.parseValue(part.values[0]));
                if (part.values.length > 1) slots.setValue1(SiFormatter.parseValue(part.values[1]));
                if (part.values.length > 2) slots.setValue2(SiFormatter.parseValue(part.values[2]));
                if (part.values.length > 3) slots.setValue3(SiFormatter.parseValue(part.values[3]));
                if (part.values.length > 4) slots.setValue4(SiFormatter.parseValue(part.values[4]));
                slots.setCount34(part.values.length);
                slots.setCount19(part.rotation);
                slots.setValue39(part.x);
                slots.setValue40(part.y);
                slots.setValue41(part.x2);
                slots.setValue42(part.y2);
                slots.sendToTarget(i);
                // One record per line, in type order.
                records.append(part.data).append('\n');
            }
        }
        try {
            FileUtils.writeStringToFile(new File(circuitsDir(), name), records.toString(), "utf-8");
            // The name becomes current only after the file is written, so later saves overwrite
            // the same file.
            addToList(name);
            AppState.circuitName = name;
            ProjectState.modified = false;
            Board.messageBox.showMessage("Saved " + name);
        } catch (IOException e) {
            // On failure, the name and the modified flag stay as they were.
            Board.messageBox.showMessage("Could not save " + name);
        }
    }

    // Reads a circuit's records back into parts and opens the editor on it
    private void openCircuit(String name) {
        String content = readCircuit(name);
        if (content == null) {
            Board.messageBox.showMessage("Could not open " + name);
            return;
        }
        // The editor's parts are cleared only once the content has been read, so a missing file
        // leaves them intact.
        clearCircuit();
        for (String record : content.split("\n")) {
            String[] field = record.split(",");
            // Lines without exactly 49 fields, such as a trailing empty one, are skipped.
            if (field.length != 49) continue;
            // Fields 34, 26 and 19 must be integer strings. The values are stored as numbers and
            // formatted back through SiFormatter.
            String[] values = new String[Integer.parseInt(field[34])];
            for (int i = 0; i < values.length; i++) {
                values[i] = SiFormatter.format(Double.parseDouble(field[i]));
            }
            // Coordinates are parsed as doubles and truncated, so "3.0" gives 3.
            addPart(Integer.parseInt(field[26]), (int) Double.parseDouble(field[39]), (int) Double.parseDouble(field[40]),
                    (int) Double.parseDouble(field[41]), (int) Double.parseDouble(field[42]), Integer.parseInt(field[19]), values);
        }
        AppState.circuitName = name;
        ProjectState.modified = false;
        openEditor();
    }

    // The folder that Export writes to and Import reads from, reachable outside the app
    private File exchangeDir() {
        File dir = new File(activity.getExternalFilesDir(null), "CIRCUITS");
        dir.mkdirs();
        return dir;
    }

    private void exportCircuit() {
        // Exports the saved file, not unsaved edits. An example's content comes from the assets
        // and is written under its ~EXAMPLE name, which import skips.
        String content = readCircuit(AppState.circuitName);
        if (content == null) {
            Board.messageBox.showMessage("Save the circuit before exporting it");
            return;
        }
        try {
            File file = new File(exchangeDir(), AppState.circuitName);
            FileUtils.writeStringToFile(file, content, "utf-8");
            Board.messageBox.showMessage("Exported to " + file.getPath());
        } catch (IOException e) {
            Board.messageBox.showMessage("Export failed: " + e.getMessage());
        }
    }

    private void importCircuits() {
        File[] files = exchangeDir().listFiles();
        int count = 0;
        try {
            // listFiles can return null, which is treated as an empty folder.
            for (File file : files == null ? new File[0] : files) {
                if (!file.isFile() || file.getName().startsWith("~EXAMPLE")) continue;
                // Same-named saved circuits are overwritten. An IO error stops the loop, and the
                // files copied before it stay.
                FileUtils.copyFile(file, new File(circuitsDir(), file.getName()));
                addToList(file.getName());
                count++;
            }
            Board.messageBox.showMessage(count == 0 ? "No circuits in " + exchangeDir().getPath() : "Imported " + count + " circuit(s)");
        } catch (IOException e) {
            Board.messageBox.showMessage("Import failed: " + e.getMessage());
        }
    }

    // ---- simulation ----

    private void startRun() {
        time = 0;
        solveFailed = false;
        for (CircuitPart part : allParts()) {
            part.reading = 0;
            // Capacitors and inductors start from row 1, their initial voltage or current; every
            // other part starts from 0.
            part.state = (part.type == 1 || part.type == 2) ? SiFormatter.parseValue(part.values[1]) : 0;
        }
        // The scope shows the first three meters: voltmeters, then ammeters
        int[] types = {-1, -1, -1}, numbers = {-1, -1, -1};
        int channel = 0;
        for (int type = 10; type <= 11; type++) {
            // channel advances with i, so two voltmeters and three ammeters give the channels
            // voltmeter 1, voltmeter 2 and ammeter 1. Meter numbers are 1-based.
            for (int i = 0; i < partsOf(type).size() && channel < 3; i++, channel++) {
                types[channel] = type;
                numbers[channel] = i + 1;
            }
        }
        Board.channelOneType = types[0];
        Board.channelTwoType = types[1];
        Board.channelThreeType = types[2];
        Board.channelOneMeter = numbers[0];
        Board.channelTwoMeter = numbers[1];
        Board.channelThreeMeter = numbers[2];
        scope.reset();
        running = true;
    }

    private static double value(CircuitPart part, int row) {
        return SiFormatter.parseValue(part.values[row]);
    }

    // An AC source's value at time t: sine, sawtooth or triangle, plus its DC offset
    private static double wave(CircuitPart part, double t) {
        // cycle counts periods: frequency × t plus the phase in degrees / 360, and p is its
        // fraction. At 60 Hz, phase 0 and t = 1/240 s, p is 0.25. That gives sine 1, a style "2"
        // triangle of 1 and a style "1" sawtooth of 0.5.
        double cycle = value(part, 1) * t + value(part, 2) / 360;
        double p = cycle - Math.floor(cycle);
        double shape;
        if (part.values[4].equals("1")) shape = p < 0.5 ? 2 * p : 2 * p - 2;
        else if (part.values[4].equals("2")) shape = p < 0.25 ? 4 * p : p < 0.75 ? 2 - 4 * p : 4 * p - 4;
        else shape = Math.sin(2 * Math.PI * cycle);
        // Row 0 scales the shape, and row 3 is added as the offset.
        return value(part, 0) * shape + value(part, 3);
    }

    // Whether a switch conducts between its common terminal and terminal `to`
    private boolean closed(CircuitPart part, int to) {
        // Type 31 connects terminal 1 when row 0 is "0" and terminal 2 when it is "1".
        if (part.type == 31) return part.values[0].equals(to == 1 ? "0" : "1");
        boolean pressed = buttonPressed && held == part;
        // Style "1" conducts unless held and style "2" only while held. Any other style conducts
        // when row 0 is "1".
        if (part.values[2].equals("1")) return !pressed;
        if (part.values[2].equals("2")) return pressed;
        return part.values[0].equals("1");
    }

    /**
     * One transient step of Board.timeStep seconds (backward Euler). Wires and ground join grid
     * points into nodes through IdGroup; the system is solved by modified nodal analysis.
     */
    public void stepSimulation() {
        // Read on every step, so a new time step applies from the next call.
        double dt = Board.timeStep;
        double t = time + dt;
        // Terminal points get ids from 1; id 0 is the reference node
        HashMap<String, Integer> ids = new HashMap<>();
        ArrayList<CircuitPart> parts = allParts();
        ArrayList<int[]> partIds = new ArrayList<>();
        for (CircuitPart part : parts) {
            int[][] points = terminals(part);
            int[] pointIds = new int[points.length];
            for (int i = 0; i < points.length; i++) {
                // Terminals on the same grid point share a key and so an id, which joins parts
                // that touch without a wire.
                String key = points[i][0] + ":" + points[i][1];
                if (!ids.containsKey(key)) ids.put(key, ids.size() + 1);
                pointIds[i] = ids.get(key);
            }
            partIds.add(pointIds);
        }
        ArrayList<IdGroup> groups = new ArrayList<>();
        for (int k = 0; k < parts.size(); k++) {
            int[] p = partIds.get(k);
            // Each wire groups its two end ids, and each ground groups its terminal with id 0, the
            // reference.
            if (parts.get(k).type == 3) groups.add(new IdGroup(p[0], p[1]));
            else if (parts.get(k).type == 4) groups.add(new IdGroup(0, p[0]));
        }
        for (int i = 0; i < groups.size(); i++) {
            // After a merge, j is set to i, so the loop starts again from i + 1. It then finds
            // earlier groups that the grown group now touches.
            for (int j = i + 1; j < groups.size(); j++) {
                if (groups.get(i).containsAny(groups.get(j).getItems())) {
                    groups.get(i).mergeFrom(groups.get(j).getItems());
                    groups.remove(j);
                    j = i;
                }
            }
        }
        // Node numbers: 0 the reference, 1..n the others
        HashMap<Integer, Integer> nodeOf = new HashMap<>();
        nodeOf.put(0, 0);
        int[][] nodes = new int[parts.size()][];
        for (int k = 0; k < parts.size(); k++) {
            int[] p = partIds.get(k);
            nodes[k] = new int[p.length];
            for (int i = 0; i < p.length; i++) {
                int id = p[i];
                for (IdGroup group : groups) {
                    // Ids in one merged group resolve to one value, which then gets one node
                    // number.
                    if (group.containsId(id)) id = group.resolve(id);
                }
                // Node numbers follow first appearance in allParts order.
                if (!nodeOf.containsKey(id)) nodeOf.put(id, nodeOf.size());
                nodes[k][i] = nodeOf.get(id);
            }
        }
        int n = nodeOf.size() - 1;
        // Each part's Component (null for wires and ground), and which are voltage-defined
        ArrayList<Component> components = new ArrayList<>();
        ArrayList<CircuitPart> owners = new ArrayList<>();
        ArrayList<Component> sources = new ArrayList<>();
        for (int k = 0; k < parts.size(); k++) {
            CircuitPart part = parts.get(k);
            int[] nd = nodes[k];
            Component c = null;
            // An open push button adds no component, so its terminals stay apart. Type 31 links
            // its common terminal to whichever output closed picks. Closed contacts are 1e-6 Ω
            // resistors.
            if (part.type == 0) c = new Resistor2(value(part, 0), nd[0], nd[1], false);
            else if (part.type == 12) c = new Lamp(LAMP_OHMS, nd[0], nd[1], false);
            else if (part.type == 1) {
                c = new Capacitor2(value(part, 0), nd[0], nd[1], false);
                c.initialVoltage = part.state;
            } else if (part.type == 2) c = new Inductor(value(part, 0), nd[0], nd[1], part.state, 0, false);
            else if (part.type == 5) c = new VoltageSource2(value(part, 0), nd[0], nd[1], false);
            else if (part.type == 6) c = new VoltageSource2(wave(part, t), nd[0], nd[1], false);
            else if (part.type == 7) c = new CurrentSource2(value(part, 0), nd[0], nd[1], false);
            else if (part.type == 8) c = new CurrentSource2(wave(part, t), nd[0], nd[1], false);
            else if (part.type == 10) c = new Voltmeter(1e9, nd[0], nd[1], false);
            else if (part.type == 11) c = new Ammeter(0, nd[0], nd[1], false);
            else if (part.type == 13 && closed(part, 1)) c = new Resistor2(1e-6, nd[0], nd[1], false);
            else if (part.type == 31) c = new Resistor2(1e-6, nd[0], nd[closed(part, 1) ? 1 : 2], false);
            if (c == null) continue;
            components.add(c);
            owners.add(part);
            // Voltage sources and ammeters each need an extra unknown, their branch current.
            if (c instanceof VoltageSource2 || c instanceof Ammeter) sources.add(c);
        }
        int size = n + sources.size();
        if (size == 0) {
            // With no unknowns, time still advances but the scope gets nothing.
            time = t;
            return;
        }
        double[][] a = new double[size][size];
        double[][] b = new double[size][1];
        // A 1e-12 S leak from every node to the reference keeps the matrix from being singular
        // when a node floats, such as behind an open switch.
        for (int i = 0; i < n; i++) a[i][i] += 1e-12;
        for (Component c : components) {
            if (c instanceof VoltageSource2 || c instanceof Ammeter) {
                // The branch row sits after the node rows, in the order the sources were
                // collected.
                int row = n + sources.indexOf(c);
                stampBranch(a, c.n1, row, 1);
                stampBranch(a, c.n2, row, -1);
                // An ammeter is a 0 V source, so its branch current is its reading.
                b[row][0] = c instanceof Ammeter ? 0 : c.value;
            } else if (c instanceof CurrentSource2) {
                // The source's value leaves n1 and enters n2.
                if (c.n1 > 0) b[c.n1 - 1][0] -= c.value;
                if (c.n2 > 0) b[c.n2 - 1][0] += c.value;
            } else if (c instanceof Capacitor2) {
                // Backward Euler: a conductance C/dt beside a current of g × the previous voltage.
                // A 1 µF capacitor with dt 1e-5 s has g 0.1 S, and at 5 V that current is 0.5 A.
                double g = c.value / dt;
                stampConductance(a, c.n1, c.n2, g);
                if (c.n1 > 0) b[c.n1 - 1][0] += g * c.initialVoltage;
                if (c.n2 > 0) b[c.n2 - 1][0] -= g * c.initialVoltage;
            } else if (c instanceof Inductor) {
                // A conductance dt/L, with the previous current as a source from n1 to n2; 1 mH
                // and dt 1e-5 s give 0.01 S.
                stampConductance(a, c.n1, c.n2, dt / c.value);
                if (c.n1 > 0) b[c.n1 - 1][0] -= c.initialCurrent;
                if (c.n2 > 0) b[c.n2 - 1][0] += c.initialCurrent;
            } else {
                // Resistors, lamps, voltmeters and closed switches stamp 1/value.
                stampConductance(a, c.n1, c.n2, 1 / c.value);
            }
        }
        solveFailed = false;
        // Copies go to the solver, so a and b stay as stamped.
        double[][] result = MatrixSolver.solveLinear(MatrixSolver.copyMatrix(a), MatrixSolver.copyMatrix(b));
        double[] x = new double[size];
        for (int i = 0; i < size; i++) {
            x[i] = result[i][0];
            // A single NaN or infinite unknown fails the whole step.
            if (Double.isNaN(x[i]) || Double.isInfinite(x[i])) solveFailed = true;
        }
        if (solveFailed) {
            // On failure the run stops, and time and every part's state keep their previous
            // values.
            running = false;
            Board.messageBox.showMessage("The circuit can't be solved");
            return;
        }
        for (int k = 0; k < components.size(); k++) {
            Component c = components.get(k);
            CircuitPart part = owners.get(k);
            // v is V(n1) − V(n2), with the reference at 0.
            double v = (c.n1 > 0 ? x[c.n1 - 1] : 0) - (c.n2 > 0 ? x[c.n2 - 1] : 0);
            if (part.type == 1) part.state = v;
            else if (part.type == 2) part.state = c.initialCurrent + dt / c.value * v;
            else if (part.type == 10) part.reading = v;
            else if (part.type == 11) part.reading = x[n + sources.indexOf(c)];
        }
        time = t;
        // Called after time advances, so the scope gets the new time.
        feedScope();
    }

    /**
     * Node 0 has no row or column, so terms touching it are left out. A part between a node and
     * the reference adds only its diagonal term.
     */
    private static void stampConductance(double[][] a, int n1, int n2, double g) {
        if (n1 > 0) a[n1 - 1][n1 - 1] += g;
        if (n2 > 0) a[n2 - 1][n2 - 1] += g;
        if (n1 > 0 && n2 > 0) {
            a[n1 - 1][n2 - 1] -= g;
            a[n2 - 1][n1 - 1] -= g;
        }
    }

    /**
     * Puts sign in both the branch row and the node column. The row states that V(n1) − V(n2)
     * equals the right-hand side, and the column adds the branch current to each node's balance.
     */
    private static void stampBranch(double[][] a, int node, int row, double sign) {
        if (node > 0) {
            a[row][node - 1] += sign;
            a[node - 1][row] += sign;
        }
    }

    // The scope takes each meter's reading negated
    private void feedScope() {
        // Meter numbers are 1-based, hence the − 1.
        if (Board.channelOneType != -1) scope.addChannelOneEvent(-partsOf(Board.channelOneType).get(Board.channelOneMeter - 1).reading, time);
        if (Board.channelTwoType != -1) scope.addChannelTwoEvent(-partsOf(Board.channelTwoType).get(Board.channelTwoMeter - 1).reading, time);
        if (Board.channelThreeType != -1) scope.addChannelThreeEvent(-partsOf(Board.channelThreeType).get(Board.channelThreeMeter - 1).reading, time);
    }

    public void update() {
        // The scope's 500 points span ten divisions
        Board.timePerDivision = SiFormatter.format(Board.timeStep * 50);
    }

    // ---- drawing ----

    public void drawCircuit(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        // States 2, 4 and 14 have their own screens. Every other state draws the editor, with the
        // menu, time-step input or panel on top for states 8, 5 and 11 or 12.
        int state = Globals.screenState;
        if (state == 2) {
            for (ToolbarIcon icon : icons) icon.drawIconWithLabel(canvas, 0, activity);
        } else if (state == 4 || state == 14) {
            documentGrid.draw(canvas, activity);
        } else {
            drawEditor(canvas);
            if (state == 8) menu.draw(canvas, activity);
            else if (state == 5) timeInput.draw(canvas, activity);
            else if ((state == 11 || state == 12) && panel != null) panel.draw(canvas, activity);
        }
        // The message box is drawn last, over every screen.
        Board.messageBox.draw(canvas);
    }

    private void drawEditor(Canvas canvas) {
        canvas.save();
        // The clip keeps the board between the bar and the palette; translating then scaling gives
        // screen = board × viewScale + view.
        canvas.clipRect(0, barHeight, paletteLeft, Board.screenHeight);
        canvas.translate(viewX, viewY);
        canvas.scale(viewScale, viewScale);
        for (CircuitPart part : allParts()) {
            float x = part.x * grid, y = part.y * grid;
            if (part.type == 3) {
                canvas.drawLine(x, y, part.x2 * grid, part.y2 * grid, wirePaint);
                // Dots mark both wire ends.
                canvas.drawCircle(x, y, 1.5f * Board.zoom, wirePaint);
                canvas.drawCircle(part.x2 * grid, part.y2 * grid, 1.5f * Board.zoom, wirePaint);
                continue;
            }
            canvas.save();
            // Turned about the part's point, 90° clockwise on screen per quarter turn, matching
            // terminals().
            canvas.rotate(90 * part.rotation, x, y);
            part.shape.drawShape(canvas, 0, 0, 0);
            canvas.restore();
            // Only types 0 to 8 with values get a label, drawn unrotated 2.2 grid steps below the
            // point.
            if (part.values.length > 0 && part.type < UNITS.length) {
                String label = part.values[0] + UNITS[part.type];
                canvas.drawText(label, x - textPaint.measureText(label) / 2, y + 2.2f * grid, textPaint);
            }
        }
        if (wireStart != null) canvas.drawCircle(wireStart[0] * grid, wireStart[1] * grid, 3 * Board.zoom, accentPaint);
        // Restored before the scope, bar and palette, which are drawn in screen pixels.
        canvas.restore();
        scope.draw(canvas, running);
        // The bar button of the current drag mode is highlighted; Menu never is.
        int mode = Globals.screenState == 6 ? 1 : Globals.screenState == 7 ? 2 : Globals.screenState == 10 ? 3 : Globals.screenState == 13 ? 4 : -1;
        for (int i = 0; i < barButtons.length; i++) {
            Paint paint = i == mode ? accentPaint : textPaint;
            // Centred in the cell: ascent is negative, so subtracting half of ascent + descent
            // puts the baseline below the centre.
            canvas.drawText(BAR_LABELS[i], barButtons[i].centerX() - paint.measureText(BAR_LABELS[i]) / 2,
                    barButtons[i].centerY() - (paint.ascent() + paint.descent()) / 2, paint);
        }
        for (ToolbarIcon icon : barIcons) icon.drawStrokes(canvas, 0);
        for (AnnotationShape shape : palette) {
            // Every shape gets the shown page, as in isTouched.
            if (shape != null) shape.drawShape(canvas, 0, 0, palettePage);
        }
        // Reads like "2/3 >"; tapping it turns the page.
        String page = (palettePage + 1) + "/" + pageCount + " >";
        canvas.drawText(page, pageButton.centerX() - textPaint.measureText(page) / 2,
                pageButton.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
