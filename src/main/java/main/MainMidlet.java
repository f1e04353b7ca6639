/*
 * Owns the screens, commands and current-question state, and handles the menu, help, about, error
 * and quiz commands itself. The constructor loads a theme and builds the menu, help, about, splash
 * and error screens. startApp checks n.a(this), calls w() on the splash and then the menu, and
 * attaches SubjectMenuListener once. A question load is three calls on a worker thread.
 * connectToDatabaseServer opens a POST connection. The read step parses the reply into fields and
 * builds quizForm. markQuestion then builds both alerts and gives the option items their
 * listeners, which read correctAnswer. The connection and inputStream fields are shared by these
 * steps and destroyApp.
 */
package main;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

import unnamed.ab;
import unnamed.ae;
import unnamed.ak;
import unnamed.am;
import unnamed.ap;
import unnamed.au;
import unnamed.ax;
import unnamed.az;
import unnamed.bb;
import unnamed.bd;
import unnamed.be;
import unnamed.bf;
import unnamed.bj;
import unnamed.h;
import unnamed.n;
import unnamed.o;
import unnamed.x;

public class MainMidlet extends MIDlet implements ap {

    /**
     * Base address; each subject loader appends its own .php name to it.
     */
    public static final String HOST ="http://www.quizserver.example/ultimatequizphp/";    
    MainMenuForm mainMenu;
    AboutForm aboutForm;
    private HelpForm helpForm;
    private SplashForm splashForm;
    /**
     * Rebuilt by markQuestion for each question; they stay null until markQuestion first runs
     * after a successful read.
     */
    bf correctAlert;
    bf incorrectAlert;
    /**
     * Rebuilt by every successful read; both dismiss listeners call w() on whichever instance is
     * current.
     */
    bd quizForm;
    /**
     * Built once in the constructor; w() is called on it after connect, read or BackToMenuTask
     * failures.
     */
    bd errorForm;
    private am exitCommand;
    private am homeCommand;
    am nextCommand;
    /**
     * Distinct OK commands, recreated per question, so each dismiss listener matches only its own
     * alert's command by equals.
     */
    am correctOkCommand;
    am incorrectOkCommand;
    private am backCommand;
    private am helpCommand;
    /**
     * Opened by connectToDatabaseServer and used and closed by the read step; destroyApp closes it
     * again if it is non-null.
     */
    private HttpConnection connection;
    private InputStream inputStream;
    private String questionTitle;
    private String questionBody;
    private String optionOneText;
    private String optionTwoText;
    private String optionThreeText;
    private String optionFourText;
    private h answerList;
    /**
     * Text between @ and } in the last parsed reply; each option listener compares it
     * case-insensitively with its item's c_6().
     */
    String correctAnswer;
    ax optionOneItem;
    ax optionTwoItem;
    ax optionThreeItem;
    ax optionFourItem;
    private boolean subjectListenerAdded;

    public MainMidlet() {
        try {
            x.a(this);

            // If the theme resource fails with IOException, the stack trace is printed and
            // construction goes on without a theme.
            az theme = az.a("/mrevisiontheme.res");
            // Uses the first entry of theme.a_2() as the key passed to a_4.
            ab.a().a(theme.a_4(theme.a_2()[0]));

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        mainMenu = new MainMenuForm();
        aboutForm = new AboutForm();
        helpForm = new HelpForm();
        splashForm = new SplashForm();
        exitCommand = new am("EXIT");
        helpCommand = new am("HELP");
        homeCommand = new am("HOME");
        backCommand = new am("BACK");
        nextCommand = new am("NEXT");
        // The midlet, an ap, is passed to a on these screens; its actionPerformed below matches
        // homeCommand, exitCommand, helpCommand and backCommand.
        mainMenu.a(this);
        helpForm.a(this);
        aboutForm.a(this);
        mainMenu.e(exitCommand);
        mainMenu.e(helpCommand);
        // One homeCommand instance is shared by the help, about and error screens, so a single
        // equals check in actionPerformed covers all three.
        helpForm.e(homeCommand);
        aboutForm.e(homeCommand);
        errorForm = new bd("ERROR");
        ak errorText = new ak(10, 20);
        errorText.a(false);
        errorText.d("Please check your network connection settings\nand ensure you have sufficient credit for internet connectivity");
        errorForm.a(new be());
        errorForm.a("North", errorText);
        errorForm.b(au.b(1, true, 200));
        errorForm.e(homeCommand);
        errorForm.a(this);
    }

    public void startApp() {
        try {           

            // A non-zero result from n.a(this) ends the midlet at once and skips the splash and
            // menu.
            if (n.a(this) != 0) {                
                notifyDestroyed();
                destroyApp(true);
            }else{
                splashForm.w();
                try{
                    // The 1500 ms sleep holds the thread that called startApp before w() is called
                    // on the menu.
                    Thread.sleep(1500);
                    mainMenu.w();
                }catch(InterruptedException ex){
                    ex.printStackTrace();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // This runs outside the try block, so the subject listener is attached even when showing
        // the forms threw. It is attached once: startApp runs again on each resume.
        if (!subjectListenerAdded) {
            mainMenu.subjectList.a(new SubjectMenuListener(this));
            subjectListenerAdded = true;
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        // Each close has its own try, so a failure closing the stream does not stop the connection
        // close.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        if (connection != null) {
            try {
                connection.close();
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }            
            try{
                // n.a_2() runs only when connection is non-null, and its failure is only printed.
                n.a_2();                
            }catch(Exception ex){
                ex.printStackTrace();
            }

        }
    }

    /**
     * Opens and configures the connection without sending anything; the request goes out when the
     * read step calls getResponseCode. Any exception here calls w() on errorForm instead of
     * throwing.
     */
    public void connectToDatabaseServer(String url) {
        try {
            // A new progress screen with one loading label is built on every call, and w() is
            // called on it before the network open.
            bd progressForm = new bd("Please wait");
            bb loadingText = new bb("Loading............");

            progressForm.a(new be());
            progressForm.a("Center", loadingText);
            progressForm.b(au.a(500));
            progressForm.w();

            connection = (HttpConnection) Connector.open(url, Connector.READ_WRITE);
            // HttpConnection accepts request headers and method only before the response is
            // requested, so they must be set here, before the read step.
            connection.setRequestProperty("User-Agent", "Profile/MIDP-2.1," +"Configuration/CLDC-1.1");
            connection.setRequestProperty("Content-Language", "en-US");
            // POST with no body written; the URL alone picks the subject.
            connection.setRequestMethod(HttpConnection.POST);            
        } catch (Exception e) {
            errorForm.w();
        }

    }

    /**
     * Needs connection from connectToDatabaseServer. On HTTP 200 the whole body is read, split
     * into the question fields, and turned into a new quizForm whose NextQuestionListener keeps
     * this url. Any other code, an empty body, or a missing or out-of-order delimiter throws into
     * the catch, which calls w() on errorForm.
     */
    public void readQuestionFromDatabaseServerPrimary(String url) {
        try {
            if (connection.getResponseCode() == HttpConnection.HTTP_OK) {
                inputStream = connection.openInputStream();
                // Reads 256-byte chunks until read returns -1, writing only the len bytes each
                // call returned.
                byte[] data = new byte[256];
                int len = 0;
                ByteArrayOutputStream raw = new ByteArrayOutputStream();

                while (-1 != (len = inputStream.read(data))) {
                    raw.write(data, 0, len);
                }

                // The whole body is decoded at once, so no character is split between reads.
                String response=new String(raw.toByteArray());
                if(response.length()==0){                    
                    // Turns an empty body into an exception so it takes the same catch path as a
                    // malformed reply.
                    throw new StringIndexOutOfBoundsException();
                }

                // Response layout: title#body&option1|option2~option3$option4@answer}
                int questionTitleDelimiter = response.indexOf("#");
                // Example: "Q1#What is H2O?&Water|Salt~Sand$Air@Water}" gives title "Q1", body
                // "What is H2O?", options Water, Salt, Sand and Air, and correctAnswer "Water".
                // Each indexOf searches from the start, so the split holds only when no field
                // contains one of the six delimiter characters.
                questionTitle = response.substring(0, questionTitleDelimiter);

                int questionBodyDelimiter = response.indexOf("&");
                questionBody = response.substring(questionTitleDelimiter + 1, questionBodyDelimiter);

                int optionOneDelimiter= response.indexOf("|");
                optionOneText=response.substring(questionBodyDelimiter+1,optionOneDelimiter);

               
                int optionTwoDelimiter=response.indexOf("~");
                optionTwoText=response.substring(optionOneDelimiter+1,optionTwoDelimiter);

                int optionThreeDelimiter=response.indexOf("$");
                optionThreeText=response.substring(optionTwoDelimiter+1,optionThreeDelimiter);

                int optionFourDelimiter=response.indexOf("@");
                optionFourText=response.substring(optionThreeDelimiter+1,optionFourDelimiter);

                int correctAnswerDelimiter=response.indexOf("}");
                // Anything after } is ignored.
                correctAnswer=response.substring(optionFourDelimiter+1,correctAnswerDelimiter);                                   

                
                StringBuffer questionText = new StringBuffer();

                if (questionTitle != null) {
                    questionText.append(questionTitle).append("\n");
                }
                if (questionBody != null) {
                    questionText.append(questionBody).append("\n");
                }
               

                // Closed here on success; the catch closes them on failure.
                inputStream.close();
                connection.close();

                // A new answerList and quizForm are built for each question, replacing the
                // previous ones.
                answerList = new h(new bj(2));                             

                ak question = new ak(8, 30);
                question.d(questionText.toString());
                question.a(false);
                o optionList = new o();

                optionOneItem=new ax();
                optionOneItem.d(optionOneText);
                optionList.a(optionOneItem);

                optionTwoItem=new ax();
                optionTwoItem.d(optionTwoText);
                optionList.a(optionTwoItem);
                
                optionThreeItem=new ax();
                optionThreeItem.d(optionThreeText);
                optionList.a(optionThreeItem);

                optionFourItem=new ax();
                optionFourItem.d(optionFourText);
                optionList.a(optionFourItem);

                // The items go to answerList in the same order as the four option fields, so
                // position one holds optionOneText.
                answerList.a_17(optionOneItem);
                answerList.a_17(optionTwoItem);
                answerList.a_17(optionThreeItem);
                answerList.a_17(optionFourItem);
                

                // quizForm gets backCommand and nextCommand. BACK reaches actionPerformed below,
                // and NEXT reaches the NextQuestionListener passed to b, which repeats the three
                // steps with the same url.
                quizForm = new bd("ULTIMATE TRIVIA");
                quizForm.a(new be());
                quizForm.b(au.a(0, true, 200));
                quizForm.a("North", question);
                quizForm.a("South", answerList);
                quizForm.a(this);
                quizForm.e(backCommand);
                quizForm.e(nextCommand);
                quizForm.b(new NextQuestionListener(this, url));
                quizForm.w();
            } else {
                throw new IOException();
            }
        } catch (Exception e) {
            // A failed read closes its stream and connection too.
            try {
                // Either field may be null or already closed here, so each close has its own empty
                // catch.
                inputStream.close();
            } catch (Exception closeFailure) {
            }
            try {
                connection.close();
            } catch (Exception closeFailure) {
            }
            errorForm.w();
        }

    }

    /**
     * Relies on the option items and correctAnswer set by a successful read. Before the first
     * successful fetch the items are null, and it does nothing.
     */
    public void markQuestion() {
        if (optionOneItem == null) {
            return;
        }
        // The commands and alerts are created anew for each question, so the dismiss listeners
        // compare against the current instances.
        correctOkCommand = new am("OK");
        incorrectOkCommand = new am("OK");

        correctAlert = new bf("ULTIMATE TRIVIA");
        correctAlert.a(new bj(2));
        correctAlert.a(au.b(0, true, 200));
        correctAlert.b(au.b(1, false, 200));
        bb correctText=new bb(" CORRECT ");
        correctAlert.a_17(correctText);
        correctAlert.e(correctOkCommand);
        correctAlert.a(new CorrectDismissListener(this));

        incorrectAlert = new bf("ULTIMATE TRIVIA");
        incorrectAlert.a(new bj(2));
        incorrectAlert.a(au.b(0, true, 200));
        incorrectAlert.b(au.b(1, false, 200));
        bb incorrectText=new bb("INCORRECT");
        ak answerText = new ak(5,25);
        // The incorrect alert carries correctAnswer as its second item, after the INCORRECT label.
        answerText.d(correctAnswer); 
        answerText.a(false);
        incorrectAlert.a_17(incorrectText);
        incorrectAlert.a_17(answerText);
        incorrectAlert.e(incorrectOkCommand);        
        incorrectAlert.a(new IncorrectDismissListener(this));

        // Each item gets the listener for its position; the listeners read correctAnswer and the
        // alerts when fired, not now.
        optionOneItem.a(new FirstOptionListener(this));

        optionTwoItem.a(new SecondOptionListener(this));

        optionThreeItem.a(new ThirdOptionListener(this));

        optionFourItem.a(new FourthOptionListener(this));
        
    }

    /**
     * Matches the event's a() against the midlet's own commands; EXIT calls notifyDestroyed before
     * destroyApp.
     */
    public void actionPerformed(ae event) {
        if (event.a().equals(homeCommand)) {
            mainMenu.w();
        }else if(event.a().equals(exitCommand)){
            notifyDestroyed();
            destroyApp(true);
        }else if(event.a().equals(helpCommand)){
            
            helpForm.w();
        }else if(event.a().equals(backCommand)){
            // BACK runs BackToMenuTask on its own thread rather than on the thread delivering the
            // command.
            new Thread(new BackToMenuTask(this)).start();
            
        }
    }
}
