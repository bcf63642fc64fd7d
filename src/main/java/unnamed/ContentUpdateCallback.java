/*
 * Applies one new value to a ContentParams by copying it, then hands the copy to
 * PendingKeys.update with the callback, items and position captured at construction. kind decides
 * where the value goes in ContentParams.copy: kind 0 passes a List as the first argument, kind 1 a
 * SnapshotSource as the second, and every other kind a SnapshotSource as the third.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ContentUpdateCallback implements Callback3 {
    public final Callback3 callback;
    public final List items;
    public final ContentParams params;
    public final int position;
    public final int kind;

    public ContentUpdateCallback(ContentParams contentParams, Callback3 callback3, List list, int position, int kind) {
        this.kind = kind;
        this.params = contentParams;
        this.callback = callback3;
        this.items = list;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                List list = (List) value;
                // Only kind 0 rejects null here, because getClass throws NullPointerException
                // before any update runs.
                list.getClass();
                PendingKeys.update(this.callback, this.items, this.position, ContentParams.copy(this.params, list, null, null, 6));
                break;
            case 1:
                PendingKeys.update(this.callback, this.items, this.position, ContentParams.copy(this.params, null, (SnapshotSource) value, null, 5));
                break;
            default:
                PendingKeys.update(this.callback, this.items, this.position, ContentParams.copy(this.params, null, null, (SnapshotSource) value, 3));
                break;
        }
        return Unit.INSTANCE;
    }
}
