// Stand-in for the UI toolkit's button group: its radio buttons are the rows of one exclusive
// lcdui choice group, so only one of them is chosen at a time.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;

public class o {

    private final Vector buttons = new Vector();
    private ChoiceGroup choices;
    private Form drawnOn;

    public void a(ax button) {
        buttons.addElement(button);
        button.group = this;
    }

    void draw(ax button, Form form, bd screen) {
        if (drawnOn != form) {
            drawnOn = form;
            choices = new ChoiceGroup(null, Choice.EXCLUSIVE);
            form.append(choices);
            screen.choosers.put(choices, button);
        }
        choices.append(button.c_6(), null);
    }

    void choose(int index) {
        ((ax) buttons.elementAt(index)).choose();
    }
}
