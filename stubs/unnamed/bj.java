// Stand-in for the UI toolkit's box layout; the stand-in's forms show components in order.
package unnamed;

public class bj {

    public bj(int axis) {
    }
}
