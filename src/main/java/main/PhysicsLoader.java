/*
 * Runs the three midlet steps for HOST plus physics.php in order: open the connection, read and
 * parse the reply, then markQuestion, which uses the parsed fields.
 */
package main;

final class PhysicsLoader implements Runnable {

    private final SubjectMenuListener listener;

    PhysicsLoader(SubjectMenuListener menuListener) {
        listener = menuListener;
    }

    public final void run() {

        SubjectMenuListener.getMidlet(listener).connectToDatabaseServer(MainMidlet.HOST+"physics.php");

        SubjectMenuListener.getMidlet(listener).readQuestionFromDatabaseServerPrimary(MainMidlet.HOST +"physics.php");

        SubjectMenuListener.getMidlet(listener).markQuestion();

    }
}
