// Stand-in for the UI toolkit's text area: its text is shown on the lcdui form, read-only.
package unnamed;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class ak extends ad {

    private String text = "";

    public ak(int rows, int columns) {
    }

    public void a(boolean editable) {
    }

    public void d(String areaText) {
        text = areaText;
    }

    void appendTo(Form form, bd screen) {
        form.append(new StringItem(null, text));
    }
}
