/*
 * Runnable that calls w() on the main menu unless n.b() returns 1; if that throws, it calls w() on
 * the error form instead.
 */
package main;

import unnamed.n;

final class BackToMenuTask implements Runnable{

    private final MainMidlet midlet;

    BackToMenuTask(MainMidlet midlet){
        this.midlet=midlet;
    }

    public final void run(){
        try{
            if(n.b()!=1){
                midlet.mainMenu.w();
            }
        }catch(Exception exp){
            midlet.errorForm.w();
        }
    }

}
