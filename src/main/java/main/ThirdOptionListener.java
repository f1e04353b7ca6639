/*
 * Compares option three's c_6() text with correctAnswer, ignoring case, then calls w() on
 * correctAlert on a match and on incorrectAlert otherwise; markQuestion builds both alerts.
 */
package main;

import unnamed.ae;
import unnamed.ap;

final class ThirdOptionListener implements ap {

    private final MainMidlet midlet;

    ThirdOptionListener(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void actionPerformed(ae event) {
        if (midlet.optionThreeItem.c_6().equalsIgnoreCase(midlet.correctAnswer)) {
            midlet.correctAlert.w();
        } else {
            midlet.incorrectAlert.w();
        }
    }
}
