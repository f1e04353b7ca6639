package main;

import unnamed.ae;
import unnamed.ap;

final class CorrectDismissListener implements ap {

    private final MainMidlet midlet;

    CorrectDismissListener(MainMidlet midlet1) {
        midlet = midlet1;
    }

    public final void actionPerformed(ae event) {
        // Only the OK from the correct alert returns to the latest quiz form.
        if (event.a().equals(midlet.correctOkCommand)) {
            midlet.quizForm.w();
        }
    }
}
