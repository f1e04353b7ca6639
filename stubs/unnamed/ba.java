// Stand-in for the UI toolkit's style of a component: it takes the border and the background
// transparency and ignores them; lcdui draws the stand-in's screens without them.
package unnamed;

public class ba {

    public void a(i newBorder) {
    }

    public void c(int newTransparency) {
    }
}
