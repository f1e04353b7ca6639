// Stand-in for the UI toolkit's display: it ties the toolkit to the MIDlet so that forms can be
// shown through MIDP's lcdui (MicroEmulator).
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class x {

    private static MIDlet midlet;

    public static void a(MIDlet m) {
        midlet = m;
    }

    static void show(Displayable screen) {
        Display.getDisplay(midlet).setCurrent(screen);
    }
}
