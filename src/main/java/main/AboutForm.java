/*
 * Constructor fills an ak with fixed contact lines, passes it to a_17, and calls b with au.a(0,
 * false, 200).
 */
package main;

import unnamed.ak;
import unnamed.au;
import unnamed.bd;

public final class AboutForm extends bd {

    private ak aboutText;
    public AboutForm() {
        super("ABOUT");
        aboutText = new ak(30,50);
        aboutText.a(false);
        aboutText.d("Developer:Jane Doe"+"\n"+"email:jane.doe@mail.example" +"\n"+"tel:+10000000000"+ "\n");
        a_17(aboutText);
         b(au.a(0, false, 200));
    }

}
