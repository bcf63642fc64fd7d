package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * An action that needs the context, one value and a state; the kind picks what it does. Kind 17:
 * the referral screen's «کپیِ کد» puts my code on the clipboard and turns the button to «کپی شد».
 */
public final class ContextStateAction implements ActionCallback3 {
    public final Context context;
    public final Object value;
    public final MutableState state;
    public final int kind;

    public ContextStateAction(Context context, Object value, MutableState state, int kind) {
        this.context = context;
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                ListHelper.copyToClipboard(context, ((ReferralInfo) value).code);
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no context action of kind " + kind);
        }
    }
}
