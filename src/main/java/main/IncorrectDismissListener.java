/*
 * Passed to incorrectAlert in markQuestion; when the event's a() equals incorrectOkCommand it
 * calls w() on quizForm, and it ignores other events.
 */
package main;

import unnamed.ae;
import unnamed.ap;

final class IncorrectDismissListener implements ap {

    private final MainMidlet midlet;

    IncorrectDismissListener(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void actionPerformed(ae event) {
        if (event.a().equals(midlet.incorrectOkCommand)) {
            midlet.quizForm.w();
        }
    }
}
