// Stand-in for the UI toolkit's UI manager: it takes the theme and ignores it; the stand-in's
// screens are drawn by lcdui and do not change with it.
package unnamed;

import java.util.Hashtable;

public class ab {

    private static final ab instance = new ab();

    public static ab a() {
        return instance;
    }

    public void a(Hashtable themeProperties) {
    }
}
