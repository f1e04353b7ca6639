package main;

import unnamed.ae;
import unnamed.ap;

final class NextQuestionListener implements ap {

    private final String url;
    private final MainMidlet midlet;

    NextQuestionListener(MainMidlet midlet, String url) {
        this.midlet = midlet;
        this.url = url;
    }

    public final void actionPerformed(ae event) {
        // Like the menu, this fetches on a new thread, away from the thread that delivers the command.
        if (event.a().equals(midlet.nextCommand)) {
            new Thread(new Runnable() {
                public void run() {
                    midlet.connectToDatabaseServer(url);
                    midlet.readQuestionFromDatabaseServerPrimary(url);
                    midlet.markQuestion();
                }
            }).start();
        }
    }
}
