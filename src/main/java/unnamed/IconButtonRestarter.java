/*
 * Restart block for MessageComponents.overlayIconButton: the constructor stores one call's icon,
 * description, click callback, tint and flags, and each invoke runs that call again with the
 * composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#overlayIconButton} again with the same arguments when its scope is invalidated. */
public final class IconButtonRestarter implements Function2 {
    private final ResourceIcon icon;
    private final String description;
    private final ActionCallback3 onClick;
    private final long tint;
    private final int changedFlags;
    private final int defaults;
    private final int kind;

    public IconButtonRestarter(ResourceIcon icon, String description, ActionCallback3 onClick, long tint, int changedFlags, int defaults, int kind) {
        this.icon = icon;
        this.description = description;
        this.onClick = onClick;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The saved changed flags get their lowest bit set and go through updateChangedFlags. The
        // default flags pass through unchanged. The second invoke argument is not read.
        MessageComponents.overlayIconButton(icon, description, onClick, tint, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}
