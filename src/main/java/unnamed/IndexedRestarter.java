/*
 * Captures a tile's item, click action and changed flags when built; each invocation composes the
 * tile again from them with the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#galleryTile} again with the same arguments when its scope is invalidated. */
public final class IndexedRestarter implements Function2 {
    private final Attachment item;
    private final ActionCallback3 onClick;
    private final int changedFlags;
    private final int arity;

    public IndexedRestarter(Attachment item, ActionCallback3 onClick, int changedFlags, int arity) {
        this.item = item;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved flags before they are updated, and the second argument
        // is never read.
        MessageComponents.galleryTile(item, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
