/*
 * Runs the three midlet steps for HOST plus history.php in order: open the connection, read and
 * parse the reply, then markQuestion, which uses the parsed fields.
 */
package main;

final class HistoryLoader implements Runnable {

    private final SubjectMenuListener listener;

    HistoryLoader(SubjectMenuListener menuListener) {
        listener = menuListener;
    }

    public final void run() {
        SubjectMenuListener.getMidlet(listener).connectToDatabaseServer(MainMidlet.HOST +"history.php");

        SubjectMenuListener.getMidlet(listener).readQuestionFromDatabaseServerPrimary(MainMidlet.HOST +"history.php");

        SubjectMenuListener.getMidlet(listener).markQuestion();
    }
}
