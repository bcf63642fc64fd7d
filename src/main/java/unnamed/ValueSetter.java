/*
 * Callback that writes a string into one fixed slot of a MessageList, shaped by type. Type 0 wraps
 * it in a one-element list, 1 passes it through take with 300, 2 through take with 60, and any
 * other type stores it as it is.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetter implements Callback {
    public final int type;
    public final MessageList target;
    public final int index;

    public ValueSetter(MessageList target, int index, int type) {
        this.type = type;
        this.target = target;
        this.index = index;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        MessageList target = this.target;
        int index = this.index;
        // The argument must be a String or null; anything else fails the cast.
        String it = (String) obj;
        switch (type) {
            case 0:
                target.set(index, CollectionUtils2.listOf(it));
                break;
            case 1:
                target.set(index, StringChecksKt.take(it, 300));
                break;
            case 2:
                target.set(index, StringChecksKt.take(it, 60));
                break;
            default:
                target.set(index, it);
                break;
        }
        return unit;
    }
}
