package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A source of decoded results: each result {@link #send} gets is handed to every entry attached to
 * it (DispatchLambda2 kind 8 attaches an async image's channel while its effect stands).
 */
public final class DecodeMessage {
    private final List<Callback3> entries = new ArrayList<>();

    /** Attaches entry to message, so it gets the results sent from now on. */
    public static void attach(DecodeMessage message, Object entry) {
        message.entries.add((Callback3) entry);
    }

    /** Takes entry off again. */
    public void detach(Object entry) {
        entries.remove(entry);
    }

    /** Hands result to each attached entry. */
    public void send(Object result) {
        for (Callback3 entry : new ArrayList<>(entries)) {
            entry.invoke(result);
        }
    }
}
