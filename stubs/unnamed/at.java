// Stand-in for the UI toolkit's list: when its form is shown, each item is drawn through the cell
// renderer as a row of an lcdui choice group; picking a row selects it and calls the listeners.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

public class at extends ad {

    private final Vector items = new Vector();
    private final Vector listeners = new Vector();
    private bk renderer;
    private int selected;

    public void a(bk cellRenderer) {
        renderer = cellRenderer;
    }

    public void a(Object item) {
        items.addElement(item);
    }

    public void a(ap listener) {
        listeners.addElement(listener);
    }

    public int a_2() {
        return selected;
    }

    void appendTo(Form form, bd screen) {
        ChoiceGroup rows = new ChoiceGroup(null, Choice.EXCLUSIVE);
        for (int index = 0; index < items.size(); index++) {
            // The stand-in draws each row as the label that the renderer gives.
            bb row = (bb) renderer.a(items.elementAt(index), index, index == selected);
            rows.append(row.c_6(), row.icon == null ? null : row.icon.image);
        }
        rows.setSelectedIndex(selected, true);
        form.append(rows);
        screen.choosers.put(rows, this);
    }

    void chosen(int index) {
        selected = index;
        bd.fire(listeners, new ae(null));
    }
}
