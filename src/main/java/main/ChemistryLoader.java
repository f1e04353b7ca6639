/*
 * Runs the three midlet steps for HOST plus chemistry.php in order: open the connection, read and
 * parse the reply, then markQuestion, which depends on the fields that parse sets.
 */
package main;

final class ChemistryLoader implements Runnable {

    private final SubjectMenuListener listener;

    ChemistryLoader(SubjectMenuListener menuListener) {
        listener = menuListener;
    }

    public final void run() {

        SubjectMenuListener.getMidlet(listener).connectToDatabaseServer(MainMidlet.HOST +"chemistry.php");

        SubjectMenuListener.getMidlet(listener).readQuestionFromDatabaseServerPrimary(MainMidlet.HOST +"chemistry.php");

        SubjectMenuListener.getMidlet(listener).markQuestion();

    }
}
