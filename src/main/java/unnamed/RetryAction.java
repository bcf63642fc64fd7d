package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * «دوباره بفرست» under a failed question of the assistant's list: the question shows as pending
 * again and is asked anew in its place ({@link ChatPollingCoroutine}); nothing happens while
 * another question is on its way (busy).
 */
public final class RetryAction implements ActionCallback3, Callback {
    private final AskItem item;
    private final MessageList history;
    private final CoroutineScope scope;
    private final MutableState busy;
    private final ApiClient api;
    private final AssistantState current;
    private final MutableState config;

    public RetryAction(AskItem item, MessageList history, CoroutineScope scope, MutableState busy, ApiClient api,
            AssistantState current, MutableState config) {
        this.item = item;
        this.history = history;
        this.scope = scope;
        this.busy = busy;
        this.api = api;
        this.current = current;
        this.config = config;
    }

    @Override
    public Object invoke() {
        int index = history.indexOf(item);
        if ((Boolean) busy.getValue() || index < 0) {
            return Unit.INSTANCE;
        }
        history.set(index, AskItem.copy(item, item.sendKey, "", "pending", null, false, 0, 0));
        busy.setValue(Boolean.TRUE);
        CoroutineBuildersKt.launch(scope, null, new ChatPollingCoroutine(history, api, current, item.key, config, busy, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
