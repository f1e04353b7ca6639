/*
 * Constructor builds one fixed block of usage text in an ak, covering the five subjects,
 * answering, the result dialog and the NEXT and BACK commands. It passes a new be to a, then
 * passes the text to a under the key "Center", with b given au.b(1, true, 200).
 */
package main;

import unnamed.ak;
import unnamed.au;
import unnamed.bd;
import unnamed.be;

public final class HelpForm extends bd {

    public HelpForm() {
        super("HELP");
        ak help=new ak(10, 45);
        
        help.d(" Welcome select on any of the subjects in the in the main-menu: \n1.) History\n" + 
                "2.) Geography\n3.) Physics\n4.) Chemistry\n5.) BiologyAfter Selecting on the desired subject of questions the questions will" +
                " appearChoose on the anwer from the four options provided on the bottom of the screen and a message  dialog" +
                "will appear indicating whether you are right or wrong.Press OK to close the dialog then press the NEXT" +
                "command on the left of the screen to proceed to the next question.You" +
                "can press back to return to the main menu and choose another subject to answer questions from");
        // AboutForm, the error text and the quiz question also call a(false) on their ak.
        help.a(false);
        b(au.b(1, true, 200));
        a(new be());
        a("Center",help);
       
    }
}
