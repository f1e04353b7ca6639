/*
 * Checks the splash, the main menu and the HELP, About and EXIT paths in one emulator started once
 * by startApp. Tests share that emulator and run in name order: about, help, start, then exit.
 * Each test leaves the app on the main menu for the next one, except the exit test, which sorts
 * last.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The main menu, each test from the menu, in one emulator; the names sort in run order, EXIT last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMenuTest {

    /**
     * Holds System.err output only while startApp runs, so startShowsSplashThenMainMenu checks for
     * start-up exceptions even though it runs after two other tests.
     */
    private static final ByteArrayOutputStream errors = new ByteArrayOutputStream();
    private static Form splash;
    private static Form menu;

    @BeforeClass
    public static void startApp() throws Exception {
        PrintStream err = System.err;
        // Autoflush makes each stack trace land in errors before the stream is read.
        System.setErr(new PrintStream(errors, true));
        try {
            Phone.start();
            // The splash must be waited for first: waitFor returns only a screen other than the
            // one it returned last, and it gives up after 200 polls of 50 ms, about 10 s.
            splash = Phone.waitFor(null);
            menu = Phone.waitFor("MAIN MENU");
        } finally {
            // Restoring in finally keeps a failed start from leaving System.err redirected for
            // other tests.
            System.setErr(err);
        }
    }

    @Test
    public void startShowsSplashThenMainMenu() throws Exception {
        assertTrue(splash.get(0) instanceof ImageItem);
        assertEquals(96, ((ImageItem) splash.get(0)).getImage().getWidth());

        assertEquals("History\nBiology\nChemistry\nGeography\nPhysics\nAbout\n", Phone.text(menu));
        ChoiceGroup rows = (ChoiceGroup) menu.get(0);
        for (int row = 0; row < rows.size(); row++) {
            // The row's label is the failure message, so a missing icon names its row.
            assertNotNull(rows.getString(row), rows.getImage(row));
        }
        assertEquals("EXIT HELP", Phone.commands(menu));
        assertFalse(errors.toString(), errors.toString().contains("Exception"));
    }

    @Test
    public void helpShowsHelpAndHomeReturns() throws Exception {
        Phone.command("HELP");
        assertTrue(Phone.text(Phone.waitFor("HELP")).startsWith(" Welcome select on any of the subjects"));
        Phone.command("HOME");
        Phone.waitFor("MAIN MENU");
    }

    @Test
    public void aboutRowShowsAboutAndHomeReturns() throws Exception {
        // About is the sixth row of the list checked in the start test, so its index is 5.
        Phone.pick(5);
        assertEquals("Developer:Jane Doe\nemail:jane.doe@mail.example\ntel:+10000000000\n\n",
                Phone.text(Phone.waitFor("ABOUT")));
        Phone.command("HOME");
        Phone.waitFor("MAIN MENU");
    }

    @Test
    public void thenExitEndsTheApp() throws Exception {
        Phone.command("EXIT");
        // Ending the MIDlet returns the emulator to its own launcher screen.
        Phone.waitFor("Launcher");
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof MainMidlet);
    }
}
