// Stand-in for the UI toolkit's screen transition; lcdui changes screens without one.
package unnamed;

public class au {

    public static au a(int duration) {
        return new au();
    }

    public static au a(int duration, boolean forward, int speed) {
        return new au();
    }

    public static au b(int duration, boolean forward, int speed) {
        return new au();
    }
}
