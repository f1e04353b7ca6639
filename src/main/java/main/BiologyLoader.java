/*
 * Runs the midlet's three steps for HOST plus biology.php in the order they need: connect, then
 * read and parse the reply, then markQuestion, which uses the parsed fields.
 */
package main;

final class BiologyLoader implements Runnable {

    private final SubjectMenuListener listener;

    BiologyLoader(SubjectMenuListener menuListener) {
        listener = menuListener;
    }

    public final void run() {

        SubjectMenuListener.getMidlet(listener).connectToDatabaseServer(MainMidlet.HOST +"biology.php");

        SubjectMenuListener.getMidlet(listener).readQuestionFromDatabaseServerPrimary(MainMidlet.HOST +"biology.php");

        SubjectMenuListener.getMidlet(listener).markQuestion();

    }
}
