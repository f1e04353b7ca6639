// Stand-in for the UI toolkit's action event: it carries the command that fired, if any.
package unnamed;

public class ae {

    private final am command;

    ae(am firedCommand) {
        command = firedCommand;
    }

    public am a() {
        return command;
    }
}
