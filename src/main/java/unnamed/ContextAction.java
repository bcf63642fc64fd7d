package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * An action that needs the context and one value; the kind picks what it does. Kind 8: the
 * referral screen's «فرستادن برای دوست» shares my code and link; kind 21: «بفرست» under a chat
 * answer hands the answer's text to the system share sheet.
 */
public final class ContextAction implements ActionCallback3 {
    public final int kind;
    public final Context context;
    public final Object value;

    public ContextAction(int kind, Context context, Object value) {
        this.kind = kind;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                ReferralInfo referral = (ReferralInfo) value;
                ShareHelper.INSTANCE.shareText(context, "کدِ معرفی: " + referral.code + "\n" + referral.link);
                return Unit.INSTANCE;
            case 21:
                ShareHelper.INSTANCE.shareText(context, ((ChatListItem) value).text);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no context action of kind " + kind);
        }
    }
}
