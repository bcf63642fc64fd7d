/*
 * Converts an incoming value and passes it to the next callback, choosing the conversion by a kind
 * fixed at construction. Most kinds parse or wrap text, or wrap a float in a tagged update, then
 * return Unit. Kind 2 returns a Boolean or null, kind 13 returns whatever next returns, and kind 7
 * returns the snapshot after recording its id. Any other kind treats the value as a StatusEvent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ValueDispatcher implements Callback3 {
    public final int kind;
    public final Callback3 next;

    public ValueDispatcher(Callback3 next, int kind) {
        this.kind = kind;
        this.next = next;
    }

    @Override
    public final Object invoke(Object value) {
        Object result = null;
        switch (this.kind) {
            case 0: {
                String text = ((String) value);
                // getClass acts as a null check, as in the other string kinds: a null string
                // throws NullPointerException before next is called.
                text.getClass();
                this.next.invoke(StringUtils.parseLongOrNull(text, 10));
                return Unit.INSTANCE;
            }
            case 1: {
                Releasable ref = ((Releasable) value);
                // next runs before release, so the callback can still use ref; if next throws,
                // release is skipped.
                this.next.invoke(ref);
                ref.release();
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierNode node = (ModifierNode) value;
                boolean defaultValue = true;
                // A node that is not a GestureNodeRef is logged and yields null. A GestureNodeRef
                // with a null gesture yields true without calling next. Otherwise the gesture goes
                // to next, which must return a Boolean.
                if (node instanceof GestureNodeRef) {
                    GestureRef gesture = ((GestureNodeRef) node).gesture;
                    if (gesture != null) {
                        result = gesture;
                    }
                    defaultValue = result != null ? ((Boolean) this.next.invoke(result)).booleanValue() : defaultValue;
                    result = defaultValue;
                } else {
                    Logger2.error("Node is not a GestureNode instance");
                }
                return result;
            }
            case 3: {
                String text = ((String) value);
                text.getClass();
                // An empty string skips parsing and passes the empty list.
                this.next.invoke(text.length() == 0 ? EmptyList.INSTANCE : StringListUtils.parseList(text));
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                this.next.invoke(flag);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = ((String) value);
                text.getClass();
                // An empty string calls nothing. Any other text that is not an int makes parseInt
                // throw NumberFormatException.
                if (text.length() > 0) {
                    this.next.invoke(Integer.parseInt(text));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String text = ((String) value);
                text.getClass();
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; ++i) {
                    char c = text.charAt(i);
                    // Only digit characters are kept; for example, "a-1b2" becomes "12" before
                    // StringChecksKt.take is applied with 6.
                    if (!Character.isDigit(c)) continue;
                    builder.append(c);
                }
                this.next.invoke(StringChecksKt.take(builder.toString(), 6));
                return Unit.INSTANCE;
            }
            case 7: {
                SnapshotIdSet input = (SnapshotIdSet) value;
                Snapshot snapshot = (Snapshot) this.next.invoke(input);
                // openIds is replaced by a new set holding the snapshot's id. Doing this under
                // SnapshotRegistry.lock keeps concurrent replacements from losing an id. next must
                // return a Snapshot.
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.set(snapshot.getId());
                }
                return snapshot;
            }
            case 8: {
                String text = ((String) value);
                text.getClass();
                // Kinds 8 and 9 behave the same, and unlike kind 5 they throw
                // NumberFormatException for empty text too.
                this.next.invoke(Integer.parseInt(text));
                return Unit.INSTANCE;
            }
            case 9: {
                String source = ((String) value);
                source.getClass();
                this.next.invoke(Integer.parseInt(source));
                return Unit.INSTANCE;
            }
            case 10: {
                String text = ((String) value);
                text.getClass();
                this.next.invoke(text);
                return Unit.INSTANCE;
            }
            case 11: {
                Boolean flag = (Boolean) value;
                // true passes "clean" and false passes "original"; a null Boolean throws.
                this.next.invoke(flag.booleanValue() ? "clean" : "original");
                return Unit.INSTANCE;
            }
            case 12: {
                LayoutCoordinates painter = (LayoutCoordinates) value;
                painter.getClass();
                // Passes the bounds of these coordinates within the root that
                // ItemsFetcher.findRoot returns, with true as the second argument of boundsOf.
                this.next.invoke(ItemsFetcher.findRoot(painter).boundsOf(painter, true));
                return Unit.INSTANCE;
            }
            case 13: {
                Long timeS = ((Long) value);
                timeS.getClass();
                // Returns next's own result instead of Unit.
                return this.next.invoke(timeS);
            }
            case 14: {
                String sourceLanguageValue = ((String) value);
                sourceLanguageValue.getClass();
                // Kinds 14, 18, 19, 21 and 22 wrap the text with tags 19, 15, 16, 18 and 14. Kinds
                // 15, 16, 17 and 20 wrap the float with tags 1, 4, 3 and 2. The kinds in each
                // group differ only in the tag passed on.
                this.next.invoke(new TextUpdate(sourceLanguageValue, 19));
                return Unit.INSTANCE;
            }
            case 15: {
                float clarityValue = ((Float) value).floatValue();
                this.next.invoke(new FloatUpdate(clarityValue, 1));
                return Unit.INSTANCE;
            }
            case 16: {
                float clarityValue = ((Float) value).floatValue();
                this.next.invoke(new FloatUpdate(clarityValue, 4));
                return Unit.INSTANCE;
            }
            case 17: {
                float clarityValue = ((Float) value).floatValue();
                this.next.invoke(new FloatUpdate(clarityValue, 3));
                return Unit.INSTANCE;
            }
            case 18: {
                String sourceLanguageValue = ((String) value);
                sourceLanguageValue.getClass();
                this.next.invoke(new TextUpdate(sourceLanguageValue, 15));
                return Unit.INSTANCE;
            }
            case 19: {
                String sourceLanguageValue = ((String) value);
                sourceLanguageValue.getClass();
                this.next.invoke(new TextUpdate(sourceLanguageValue, 16));
                return Unit.INSTANCE;
            }
            case 20: {
                float clarityValue = ((Float) value).floatValue();
                this.next.invoke(new FloatUpdate(clarityValue, 2));
                return Unit.INSTANCE;
            }
            case 21: {
                String sourceLanguageValue = ((String) value);
                sourceLanguageValue.getClass();
                this.next.invoke(new TextUpdate(sourceLanguageValue, 18));
                return Unit.INSTANCE;
            }
            case 22: {
                String sourceLanguageValue = ((String) value);
                sourceLanguageValue.getClass();
                this.next.invoke(new TextUpdate(sourceLanguageValue, 14));
                return Unit.INSTANCE;
            }
        }
        // Any kind outside 0 to 22 ends up here. Idle, closed and error states return Unit without
        // calling next, and a delivered state goes to next only when next is non-null.
        StatusEvent state = (StatusEvent) value;
        if (!(state instanceof IdleStatus)) {
            boolean delivered = state instanceof DeliveredStatus;
            if (delivered) {
                if (this.next != null) {
                    this.next.invoke(state);
                }
            } else if (!(state instanceof ClosedStatus) && !(state instanceof ErrorStatus)) {
                // Any other state matches no branch and throws; if fail returns, the result is null.
                NoMatchingBranch.fail();
                return result;
            }
        }
        result = Unit.INSTANCE;
        return result;
    }
}
