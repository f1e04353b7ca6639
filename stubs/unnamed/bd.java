// Stand-in for the UI toolkit's form: each time it is shown it becomes a new lcdui Form with its
// title, its background image and, in order, its components; its commands become soft keys, and
// a command reaches every listener it was given.
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class bd extends h implements CommandListener, ItemStateListener {

    private final String title;
    private bh background;
    private final Vector commands = new Vector();
    private final Vector listeners = new Vector();
    /** The component behind each choice group of the form shown last. */
    final Hashtable choosers = new Hashtable();

    public bd() {
        this(null);
    }

    public bd(String formTitle) {
        super(null);
        title = formTitle;
    }

    public void a(be layout) {
    }

    /** The stand-in shows components in the order they are added, whatever their place. */
    public void a(String where, ad component) {
        a_17(component);
    }

    public void a(bh image) {
        background = image;
    }

    public void b(au transition) {
    }

    public void a(ap listener) {
        listeners.addElement(listener);
    }

    public void b(ap listener) {
        listeners.addElement(listener);
    }

    public void e(am command) {
        commands.addElement(command);
    }

    public void w() {
        Form form = new Form(title);
        choosers.clear();
        if (background != null) {
            form.append(background.image);
        }
        appendTo(form, this);
        for (int index = 0; index < commands.size(); index++) {
            form.addCommand(((am) commands.elementAt(index)).command);
        }
        form.setCommandListener(this);
        form.setItemStateListener(this);
        x.show(form);
    }

    public void commandAction(Command command, Displayable displayable) {
        for (int index = 0; index < commands.size(); index++) {
            am candidate = (am) commands.elementAt(index);
            if (candidate.command == command) {
                fire(listeners, new ae(candidate));
            }
        }
    }

    public void itemStateChanged(Item item) {
        ((ad) choosers.get(item)).chosen(((ChoiceGroup) item).getSelectedIndex());
    }

    static void fire(Vector listeners, ae event) {
        for (int index = 0; index < listeners.size(); index++) {
            ((ap) listeners.elementAt(index)).actionPerformed(event);
        }
    }
}
