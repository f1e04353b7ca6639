// Stand-in for the quiz server at MainMidlet.HOST: it answers /ultimatequizphp/<subject>.php with
// one question of that subject, chosen at random from the question bank in questions.tsv, written
// as title#body&option1|option2~option3$option4@answer}. Any other path gets 404.
// Run from the project folder: java -cp target/classes quizserver.QuizServer <port>
package quizserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.sun.net.httpserver.HttpServer;

public class QuizServer {

    static final String BANK = "stubs/quizserver/questions.tsv";
    static final String PATH = "/ultimatequizphp/";

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        Map<String, List<String>> bank = readBank();
        Random random = new Random();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            List<String> questions = null;
            if (path.startsWith(PATH) && path.endsWith(".php")) {
                questions = bank.get(path.substring(PATH.length(), path.length() - ".php".length()));
            }
            if (questions == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = questions.get(random.nextInt(questions.size())).getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Each subject's questions, already in the form the app reads. */
    static Map<String, List<String>> readBank() throws IOException {
        Map<String, List<String>> bank = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get(BANK), StandardCharsets.UTF_8)) {
            if (line.startsWith("#") || line.trim().isEmpty()) {
                continue;
            }
            String[] f = line.split("\t");
            String question = f[1] + "#" + f[2] + "&" + f[3] + "|" + f[4] + "~" + f[5] + "$" + f[6] + "@" + f[7] + "}";
            bank.computeIfAbsent(f[0], subject -> new ArrayList<>()).add(question);
        }
        return bank;
    }
}
