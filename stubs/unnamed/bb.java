// Stand-in for the UI toolkit's label: its icon and text are shown on the lcdui form.
package unnamed;

import javax.microedition.lcdui.Form;

public class bb extends ad {

    private String text;
    bh icon;

    public bb() {
        this("");
    }

    public bb(String labelText) {
        text = labelText;
    }

    public void a(bh image) {
        icon = image;
    }

    public void d(String labelText) {
        text = labelText;
    }

    public String c_6() {
        return text;
    }

    /** The stand-in always shows the icon before the text. */
    public void k(int position) {
    }

    /** lcdui draws the focus itself. */
    public void k(boolean focus) {
    }

    void appendTo(Form form, bd screen) {
        if (icon != null) {
            form.append(icon.image);
        }
        form.append(text);
    }
}
