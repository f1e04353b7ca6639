// Stand-in for the UI toolkit's container: it shows its components in the order they were added.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Form;

public class h extends ad {

    private final Vector components = new Vector();

    public h(bj layout) {
    }

    public void a_17(ad component) {
        components.addElement(component);
    }

    void appendTo(Form form, bd screen) {
        for (int index = 0; index < components.size(); index++) {
            ((ad) components.elementAt(index)).appendTo(form, screen);
        }
    }
}
