// Stand-in for the UI toolkit's style of a component: it keeps the border and the background
// transparency it is given; lcdui draws the stand-in's screens without them.
package unnamed;

public class ba {

    private i border;
    private int transparency;

    public void a(i newBorder) {
        border = newBorder;
    }

    public void c(int newTransparency) {
        transparency = newTransparency;
    }
}
