package unnamed.purchase;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ActionCallback3;
import unnamed.ApiClient;
import unnamed.Callback3;
import unnamed.Counter;

/**
 * The section form's submit (PurchaseScreenContent variant 1, the field's send key and its
 * trailing button): a text that is not blank becomes the section's input, the field empties, the
 * section loads again (its counter) and the done callback runs; a blank field submits nothing.
 * {@code unnamed.SubmitAction} is the chat menu's memory item of that name.
 */
public final class SubmitAction implements Callback3 {
    private final MutableState items;
    private final ApiClient api;
    private final ActionCallback3 onDone;
    private final MutableState input;
    private final MutableState text;
    private final MutableState flag;
    private final CoroutineScope scope;
    private final MutableState account;
    private final MutableState title;
    private final Counter reloads;
    private final MutableState selectedId;
    private final MutableState data;

    public SubmitAction(MutableState items, ApiClient api, ActionCallback3 onDone, MutableState input, MutableState text,
            MutableState flag, CoroutineScope scope, MutableState account, MutableState title, Counter reloads,
            MutableState selectedId, MutableState data) {
        this.items = items;
        this.api = api;
        this.onDone = onDone;
        this.input = input;
        this.text = text;
        this.flag = flag;
        this.scope = scope;
        this.account = account;
        this.title = title;
        this.reloads = reloads;
        this.selectedId = selectedId;
        this.data = data;
    }

    @Override
    public Object invoke(Object action) {
        String typed = kotlin.text.StringsKt.trim((CharSequence) text.getValue()).toString();
        if (!typed.isEmpty()) {
            input.setValue(typed);
            text.setValue("");
            reloads.setCount(reloads.getCount() + 1);
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
