// Stand-in for the UI toolkit's border; lcdui draws the stand-in's screens without borders.
package unnamed;

public class i {

    public static i b(int thickness, int color) {
        return new i();
    }
}
