/*
 * Plays the quiz through the emulator's menu, in one emulator started once. The app's HTTP
 * requests go through the proxy settings to one of two loopback servers: QuizServer, which picks a
 * question from the bank, or this class's replies server, which answers with the status and body
 * held in static fields. proxyTo switches between them before each request. Tests run in name
 * order: failedFetch first, then next, right, rules and subjects. Each test ends on the main menu
 * with the proxy set back to QuizServer.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Form;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.sun.net.httpserver.HttpServer;

import quizserver.QuizServer;

/**
 * The quiz, each test from the main menu, in one emulator. Requests for MainMidlet.HOST go through
 * the http proxy settings, to the quiz server stand-in or to this test's own server.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class QuizTest {

    /**
     * The index is the menu row, and the name is the request's path segment: row 2 fetches
     * /ultimatequizphp/chemistry.php.
     */
    private static final String[] SUBJECTS = {"history", "biology", "chemistry", "geography", "physics"};
    private static HttpServer quizServer;
    private static HttpServer replies;
    /**
     * The handler reads replyStatus and replyBody when each request arrives, so a test sets them
     * before picking a subject. It records replyPath so a test can check which URL the app asked
     * for.
     */
    private static int replyStatus;
    private static String replyBody;
    private static String replyPath;
    /** The test's server holds its reply until this is counted down; after 5 s it gives up. */
    private static CountDownLatch held = new CountDownLatch(0);

    @BeforeClass
    public static void startApp() throws Exception {
        quizServer = QuizServer.start(0);
        // Port 0 takes a free port, and backlog 0 leaves the queue length to the system.
        replies = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        replies.createContext("/", exchange -> {
            replyPath = exchange.getRequestURI().getPath();
            try {
                // With the default count of 0 this returns at once; only nextFetches sets a latch
                // of 1 to catch the progress form.
                if (!held.await(5, TimeUnit.SECONDS)) {
                    throw new IOException("the reply was held too long");
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            byte[] body = replyBody.getBytes(StandardCharsets.UTF_8);
            // A length of -1 sends no body, which the empty-reply failure case needs; a length of
            // 0 would mean a chunked body of any size.
            exchange.sendResponseHeaders(replyStatus, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        replies.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The proxy is set before the emulator starts, so the app's first fetch already goes to
        // QuizServer.
        proxyTo(quizServer.getAddress().getPort());
        Phone.start();
        Phone.waitFor("MAIN MENU");
    }

    @AfterClass
    public static void stopServers() {
        quizServer.stop(0);
        replies.stop(0);
    }

    private static void proxyTo(int port) {
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** The question bank's line with this title: subject, title, body, four options, answer. */
    private static String[] question(String title) throws IOException {
        // The path is relative, so the tests must run from the project folder.
        for (String line : Files.readAllLines(Paths.get("stubs/quizserver/questions.tsv"))) {
            String[] fields = line.split("\t");
            // Lines with other than eight tab-separated fields, such as blank lines, are never
            // matched.
            if (fields.length == 8 && fields[1].equals(title)) {
                return fields;
            }
        }
        throw new AssertionError("not in the question bank: " + title);
    }

    /** Picks the subject's row and returns the question shown, checked against the bank. */
    private static String[] takeQuiz(int subject) throws Exception {
        Phone.pick(subject);
        Form quiz = Phone.waitFor("ULTIMATE TRIVIA");
        // The title is the first line of the quiz screen, and it is the key used to look the
        // question up in the bank.
        String[] question = question(Phone.text(quiz).split("\n")[0]);
        assertEquals(SUBJECTS[subject], question[0]);
        // For the reply "Q#Why?&A|B~C$D@A}" the screen reads "Q\nWhy?\n\nA\nB\nC\nD\n": title,
        // body, an empty line, the four options, and a newline after each.
        assertEquals(String.join("\n", question[1], question[2], "", question[3], question[4], question[5], question[6], ""),
                Phone.text(quiz));
        assertEquals("BACK NEXT", Phone.commands(quiz));
        return question;
    }

    @Test
    public void subjectsEachShowTheirQuestionAndBackReturns() throws Exception {
        for (int subject = 0; subject < SUBJECTS.length; subject++) {
            takeQuiz(subject);
            Phone.command("BACK");
            Phone.waitFor("MAIN MENU");
        }
    }

    @Test
    public void rightAnswerShowsCorrectOtherShowsIncorrectWithAnswer() throws Exception {
        String[] question = takeQuiz(1);
        // The options are fields 3 to 6, so an answer equal to field 5 makes right 2, the row to
        // pick.
        int right = Arrays.asList(question).subList(3, 7).indexOf(question[7]);
        Phone.pick(right);
        assertEquals(" CORRECT \n", Phone.text(Phone.waitFor("ULTIMATE TRIVIA")));
        Phone.command("OK");
        assertTrue(Phone.text(Phone.waitFor("ULTIMATE TRIVIA")).startsWith(question[1] + "\n" + question[2]));
        // Adding one modulo 4 always picks another row; for example, right 3 picks row 0.
        Phone.pick((right + 1) % 4);
        assertEquals("INCORRECT\n" + question[7] + "\n", Phone.text(Phone.waitFor("ULTIMATE TRIVIA")));
        Phone.command("OK");
        assertTrue(Phone.text(Phone.waitFor("ULTIMATE TRIVIA")).startsWith(question[1] + "\n" + question[2]));
        Phone.command("BACK");
        Phone.waitFor("MAIN MENU");
    }

    @Test
    public void nextFetchesAnotherQuestionOfTheSameSubject() throws Exception {
        String first = takeQuiz(3)[1];
        String title = first;
        // QuizServer picks at random and may repeat a question, so NEXT is pressed up to 30 times
        // until the title changes.
        for (int tries = 0; tries < 30 && title.equals(first); tries++) {
            Phone.command("NEXT");
            String[] next = question(Phone.text(Phone.waitFor("ULTIMATE TRIVIA")).split("\n")[0]);
            assertEquals("geography", next[0]);
            title = next[1];
        }
        assertNotEquals(first, title);
        // NEXT returns at once and fetches on another thread: the reply waits until the test has
        // seen the progress form, and a held reply given up after 5 s ends in the error form.
        proxyTo(replies.getAddress().getPort());
        replyStatus = 200;
        replyBody = "Q#Why?&A|B~C$D@A}";
        held = new CountDownLatch(1);
        Phone.command("NEXT");
        // The progress form is only seen because the reply is held; once countDown releases the
        // reply, the new question replaces the form.
        Phone.waitFor("Please wait");
        held.countDown();
        assertEquals("Q\nWhy?\n\nA\nB\nC\nD\n", Phone.text(Phone.waitFor("ULTIMATE TRIVIA")));
        assertEquals("/ultimatequizphp/geography.php", replyPath);
        proxyTo(quizServer.getAddress().getPort());
        Phone.command("BACK");
        Phone.waitFor("MAIN MENU");
    }

    /** Runs first, by its name: the first fetch fails, before any question has been shown. */
    @Test
    public void failedFetchShowsErrorAndHomeReturnsEvenBeforeAnyQuestion() throws Exception {
        Vector<Throwable> uncaught = new Vector<>();
        // Records any uncaught exception from the app's fetch threads, so a failure must reach the
        // error form without escaping a thread.
        Thread.setDefaultUncaughtExceptionHandler((thread, thrown) -> uncaught.add(thrown));
        int closedPort;
        // The socket is closed when the try ends, so the port refuses connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Each case is a server or port, a status and a body: a refused connection, status 500, an
        // empty body, text without delimiters, and delimiters out of order.
        Object[][] failures = {{closedPort, 200, "Q#B&1|2~3$4@1}"}, {replies, 500, "Q#B&1|2~3$4@1}"},
            {replies, 200, ""}, {replies, 200, "no question here"}, {replies, 200, "Q&B#1|2~3$4@1}"}};
        for (Object[] failure : failures) {
            proxyTo(failure[0] == replies ? replies.getAddress().getPort() : (Integer) failure[0]);
            replyStatus = (Integer) failure[1];
            replyBody = (String) failure[2];
            // Row 4 fetches physics.
            Phone.pick(4);
            assertTrue(replyBody, Phone.text(Phone.waitFor("ERROR")).startsWith("Please check your network connection"));
            // Polls until no thread has a PhysicsLoader frame, so any exception from the fetch
            // thread is recorded before the check below.
            while (Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                    .anyMatch(frame -> frame.getClassName().equals("main.PhysicsLoader"))) {
                Thread.sleep(10);
            }
            // replyBody is the message, which names the failing case.
            assertEquals(replyBody, "[]", uncaught.toString());
            Phone.command("HOME");
            Phone.waitFor("MAIN MENU");
        }
        proxyTo(quizServer.getAddress().getPort());
    }

    @Test
    public void rulesDelimitersInOrderAndEachOptionMatchedIgnoringCase() throws Exception {
        proxyTo(replies.getAddress().getPort());
        replyStatus = 200;
        for (int right = 0; right < 4; right++) {
            // Lowercase answers "a" to "d" against the options "A" to "D" check that options are
            // matched ignoring case; right is the row of the matching option.
            String answer = String.valueOf("abcd".charAt(right));
            replyBody = "Q#Why?&A|B~C$D@" + answer + "}";
            Phone.pick(2);
            assertEquals("Q\nWhy?\n\nA\nB\nC\nD\n", Phone.text(Phone.waitFor("ULTIMATE TRIVIA")));
            assertEquals("/ultimatequizphp/chemistry.php", replyPath);
            Phone.pick(right);
            assertEquals(" CORRECT \n", Phone.text(Phone.waitFor("ULTIMATE TRIVIA")));
            Phone.command("OK");
            Phone.waitFor("ULTIMATE TRIVIA");
            // The next row modulo 4 always holds another option, so it must show INCORRECT with
            // the answer.
            Phone.pick((right + 1) % 4);
            assertEquals("INCORRECT\n" + answer + "\n", Phone.text(Phone.waitFor("ULTIMATE TRIVIA")));
            Phone.command("OK");
            Phone.waitFor("ULTIMATE TRIVIA");
            Phone.command("BACK");
            Phone.waitFor("MAIN MENU");
        }
        proxyTo(quizServer.getAddress().getPort());
    }
}
