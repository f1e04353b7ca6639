/*
 * Routes a menu selection by the index from subjectList.a_2(): 0 to 4 each start a new thread
 * running that subject's loader, 5 calls w() on the about form, and other values do nothing.
 * Loaders reach the midlet through the static getMidlet.
 */
package main;

import unnamed.ae;
import unnamed.ap;

final class SubjectMenuListener implements ap {

    private final MainMidlet midlet;

    SubjectMenuListener(MainMidlet midlet) {
        this.midlet = midlet;
    }

    public final void actionPerformed(ae event) {
        // a_2() is read again for each branch; the loaders run on new threads, away from the
        // thread delivering the event.
        if (midlet.mainMenu.subjectList.a_2() == 0) {
            new Thread(new HistoryLoader(this)).start();
        }else if (midlet.mainMenu.subjectList.a_2() == 1) {
            new Thread(new BiologyLoader(this)).start();
        }else if(midlet.mainMenu.subjectList.a_2() == 2){
            new Thread(new ChemistryLoader(this)).start();
        }else if(midlet.mainMenu.subjectList.a_2() == 3){
            new Thread(new GeographyLoader(this)).start();
        }else if(midlet.mainMenu.subjectList.a_2() == 4){
            new Thread(new PhysicsLoader(this)).start();
        }else if(midlet.mainMenu.subjectList.a_2() == 5){
            midlet.aboutForm.w();
        }
    }

    /**
     * Static accessor so each loader, which holds only this listener, can reach its private midlet
     * field.
     */
    static MainMidlet getMidlet(SubjectMenuListener listener) {
        return listener.midlet;
    }
}
