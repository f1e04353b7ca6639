package main;

import unnamed.ae;
import unnamed.ap;

final class NextQuestionListener implements ap {

    private final String url;
    private final MainMidlet midlet;

    NextQuestionListener(MainMidlet midlet1, String string) {
        midlet = midlet1;
        url = string;
    }

    public final void actionPerformed(ae event) {
        // Unlike the menu, this fetches synchronously on the thread that delivers the command.
        if (event.a().equals(midlet.nextCommand)) {
           
            midlet.ConnectToDataBaseServer(url);
            midlet.readQuestionFromDatabaseServerPrimary(url);
            midlet.markQuestion();
            
        }
    }
}
