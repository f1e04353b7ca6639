// Stand-in for the UI toolkit's component, the base of every component: it knows how to add
// itself to the lcdui form that shows its screen.
package unnamed;

import javax.microedition.lcdui.Form;

public abstract class ad {

    private final ba style = new ba();

    public ba a_10() {
        return style;
    }

    abstract void appendTo(Form form, bd screen);

    /** Called when the element at index is picked in a choice group this component added. */
    void chosen(int index) {
    }
}
