/*
 * Static fields shared by every class that reads or changes the current screen and the stored
 * options. Nothing here resets them, so they keep their values across screens and start on the
 * home screen (2).
 */
package mellero.com.lite;

/**
 * Screen-wide state: which screen is showing and the options read from the preferences.
 */
public class Globals {
    // 2 home, 3 editor, 4 documents, 5 time step, 6 drag, 7 rotate, 8 menu, 9 button held,
    // 10 zoom, 11 property panel, 12 keypad, 13 pan, 14 delete confirm
    public static int screenState = 2;
    // The main screen that back returns to (home 2, editor 3, documents 4)
    public static int baseScreen = 2;
    // The screen that opened the documents screen
    public static int returnState = 2;
    public static boolean ieOption = false;
    public static boolean timeStepOption = false;
    public static int shortSide = 0;
    public static int longSide = 0;
}
