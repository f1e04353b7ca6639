/*
 * Passed to correctAlert in markQuestion; when the event's a() equals correctOkCommand it calls
 * w() on quizForm, and it ignores other events.
 */
package main;

import unnamed.ae;
import unnamed.ap;

final class CorrectDismissListener implements ap {

    private final MainMidlet midlet;

    CorrectDismissListener(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void actionPerformed(ae event) {
        if (event.a().equals(midlet.correctOkCommand)) {
            midlet.quizForm.w();
        }
    }
}
