package main;

import static org.junit.Assert.fail;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;

/** Runs MainMidlet in MicroEmulator's Headless emulator, presses its keys and reads its screen. */
final class Phone {

    private Phone() {
    }

    /** Starts the app as the emulator does, on a thread of its own: startApp blocks for the splash. */
    static void start() {
        new Thread(() -> Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.MainMidlet"}))
                .start();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess() == null ? null : MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return display() == null ? null : display().getCurrent();
    }

    private static Displayable seen;

    /**
     * Waits for a screen with this title (null: the untitled splash), shown since the one that
     * this returned last, and returns it.
     */
    @SuppressWarnings("unchecked")
    static <T extends Displayable> T waitFor(String title) throws InterruptedException {
        for (int tries = 0; tries < 200; tries++) {
            Displayable screen = current();
            if (screen != null && screen != seen
                    && (title == null ? screen.getTitle() == null : title.equals(screen.getTitle()))) {
                seen = screen;
                return (T) screen;
            }
            Thread.sleep(50);
        }
        fail("no screen " + title + "; the screen is " + (current() == null ? null : current().getTitle()));
        return null;
    }

    /** The screen's texts and rows, a line each. */
    static String text(Form form) {
        StringBuffer text = new StringBuffer();
        for (int index = 0; index < form.size(); index++) {
            Item item = form.get(index);
            if (item instanceof StringItem) {
                text.append(((StringItem) item).getText()).append('\n');
            } else if (item instanceof ChoiceGroup) {
                for (int row = 0; row < ((ChoiceGroup) item).size(); row++) {
                    text.append(((ChoiceGroup) item).getString(row)).append('\n');
                }
            }
        }
        return text.toString();
    }

    /** The labels of the soft key commands of the screen. */
    static String commands(Displayable screen) throws Exception {
        StringBuffer labels = new StringBuffer();
        for (Object command : commandList(screen)) {
            labels.append(((Command) command).getLabel()).append(' ');
        }
        return labels.toString().trim();
    }

    /** Presses the soft key that holds this command. */
    static void command(String label) throws Exception {
        Displayable screen = current();
        for (Object command : commandList(screen)) {
            if (((Command) command).getLabel().equals(label)) {
                display().commandAction((Command) command, screen);
                return;
            }
        }
        fail("no command " + label + " on " + screen.getTitle());
    }

    private static Vector commandList(Displayable screen) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        return (Vector) commands.invoke(screen);
    }

    static void key(int gameAction) {
        display().keyPressed(DeviceFactory.getDevice().getInputMethod().getKeyCode(gameAction));
    }

    /** Moves with the arrow keys to this row of the screen's choices, then presses select. */
    static void pick(int row) {
        ChoiceGroup choices = null;
        Form form = (Form) current();
        for (int index = 0; choices == null; index++) {
            if (form.get(index) instanceof ChoiceGroup) {
                choices = (ChoiceGroup) form.get(index);
            }
        }
        for (int at = choices.getSelectedIndex(); at != row; at += at < row ? 1 : -1) {
            key(at < row ? Canvas.DOWN : Canvas.UP);
        }
        key(Canvas.FIRE);
    }
}
