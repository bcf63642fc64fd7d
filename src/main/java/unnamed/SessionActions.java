package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/** The assistant chat's actions under the name that its Java callers use. */
public final class SessionActions {
    private SessionActions() {
    }

    /** Sends the question to the assistant; see {@link SupportChatScreens#submitQuestion}. */
    public static void submitQuestion(Session session, CoroutineScope scope, MutableState input, MutableState sending,
            MutableState error, MutableState autoSend, ApiClient client, String screen, String question) {
        SupportChatScreens.submitQuestion(session, scope, input, sending, error, autoSend, client, screen, question);
    }
}
