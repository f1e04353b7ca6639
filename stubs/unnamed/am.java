// Stand-in for the UI toolkit's command: it is shown as an lcdui command on a soft key.
package unnamed;

import javax.microedition.lcdui.Command;

public class am {

    final Command command;

    public am(String label) {
        command = new Command(label, Command.SCREEN, 1);
    }
}
