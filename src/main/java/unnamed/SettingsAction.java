package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;

/**
 * A chat action that works on the chat's settings; the kind picks which. Kind 8: the copy under an
 * answer puts the answer's text on the chat's clipboard and says so.
 */
public final class SettingsAction implements ActionCallback3 {
    public final Object settings;
    public final Object value;
    public final Context context;
    public final int kind;

    public SettingsAction(Object settings, Object value, Context context, int kind) {
        this.settings = settings;
        this.value = value;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                ((ChatSettings) settings).setText(((ChatListItem) value).text);
                Toast.makeText(context, "\u06a9\u067e\u06cc \u0634\u062f", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no settings action of kind " + kind);
        }
    }
}
