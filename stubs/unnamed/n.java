// Stand-in for a third-party ad service: it shows no ad and never asks the app to end.
package unnamed;

import javax.microedition.midlet.MIDlet;

public class n {

    /** Would show a full-screen ad; 0: the person stayed. */
    public static int a(MIDlet midlet) {
        return 0;
    }

    /** Would show a full-screen ad; 0: show the menu. */
    public static int b() {
        return 0;
    }

    /** Would show the exit ad. */
    public static void a_2() {
    }
}
