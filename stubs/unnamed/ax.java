// Stand-in for the UI toolkit's radio button: it is drawn as a row of its button group's lcdui
// choice group, and choosing that row calls its listeners.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Form;

public class ax extends bb {

    private final Vector listeners = new Vector();
    o group;

    public void a(ap listener) {
        listeners.addElement(listener);
    }

    void appendTo(Form form, bd screen) {
        group.draw(this, form, screen);
    }

    void chosen(int index) {
        group.choose(index);
    }

    void choose() {
        bd.fire(listeners, new ae(null));
    }
}
