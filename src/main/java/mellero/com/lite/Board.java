/*
 * Static fields shared by the engine and the views. GameEngine's constructor sets the screen size
 * and zoom, and stepSimulation reads timeStep. startRun fills the channel fields and feedScope
 * reads them back, so the channels stay -1 until a run starts.
 */
package mellero.com.lite;

/**
 * Drawing-wide values: screen size, UI scale, the on-screen message and the scope's channels.
 */
public class Board {
    // UI scale: a design length v is drawn v / 2 * zoom pixels long
    public static float zoom = 1;
    public static float screenWidth = 0;
    public static float screenHeight = 0;
    public static MessageBox messageBox = new MessageBox();
    // Simulation time step in seconds
    public static double timeStep = 1.0e-5;
    // The scope's time per division
    public static String timePerDivision = "";
    // Scope channels: the meter's type (10 voltmeter, 11 ammeter) and its number, -1 when unused
    public static int channelOneMeter = -1, channelTwoMeter = -1, channelThreeMeter = -1;
    public static int channelOneType = -1, channelTwoType = -1, channelThreeType = -1;
}
