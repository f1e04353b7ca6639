// Stand-in for the UI toolkit's border layout; the stand-in's forms show components in order.
package unnamed;

public class be {
}
