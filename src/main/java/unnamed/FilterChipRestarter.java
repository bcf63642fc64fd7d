package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs {@link MessageComponents#filterChip} again with the same arguments when its scope is invalidated. */
public final class FilterChipRestarter implements Function2 {
    private final ResourceIcon icon;
    private final String label;
    private final Modifier modifier;
    private final boolean selected;
    private final ActionCallback3 onClick;
    private final int changedFlags;

    public FilterChipRestarter(ResourceIcon icon, String label, Modifier modifier, boolean selected, ActionCallback3 onClick, int changedFlags) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        MessageComponents.filterChip(icon, label, modifier, selected, onClick, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
