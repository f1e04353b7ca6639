/*
 * Runs the three midlet steps for HOST plus geography.php in order: open the connection, read and
 * parse the reply, then markQuestion, which depends on the fields that parse sets.
 */
package main;

final class GeographyLoader implements Runnable {

    private final SubjectMenuListener listener;

    GeographyLoader(SubjectMenuListener menuListener) {
        listener = menuListener;
    }

    public final void run() {
        SubjectMenuListener.getMidlet(listener).connectToDatabaseServer(MainMidlet.HOST +"geography.php");

        SubjectMenuListener.getMidlet(listener).readQuestionFromDatabaseServerPrimary(MainMidlet.HOST +"geography.php");

        SubjectMenuListener.getMidlet(listener).markQuestion();

    }
}
