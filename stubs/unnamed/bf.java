// Stand-in for the UI toolkit's dialog: it is shown like a form.
package unnamed;

public class bf extends bd {

    public bf(String dialogTitle) {
        super(dialogTitle);
    }

    public void a(bj layout) {
    }

    public void a(au transition) {
    }
}
