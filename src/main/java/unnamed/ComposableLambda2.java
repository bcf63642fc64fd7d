/*
 * Holds the arguments for one of three composable calls and replays that call when invoked with a
 * composer and a changed-flags value. The variant field selects the target: a tool header, a list
 * item or a labeled icon button. Each branch casts the two stored Objects to the types its target
 * needs and sets the lowest changed bit. It then passes the stored callback, enabled flag and
 * default flags through unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda2 implements SuspendFunction {
    public final int variant;
    public final Object primary;
    public final ActionCallback3 onClick;
    public final Object secondary;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * General constructor: the caller supplies the variant. The values stored in primary and
     * secondary must match that variant's casts in invoke, or invoke throws a ClassCastException.
     */
    public ComposableLambda2(Object primary, Object secondary, boolean enabled, ActionCallback3 onClick, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Typed constructor for the tool-header case. It fixes variant at 0, so the ToolDescriptor and
     * Modifier casts in invoke always succeed; note that its parameter order differs from the
     * general constructor.
     */
    public ComposableLambda2(ToolDescriptor primary, ActionCallback3 onClick, Modifier secondary, boolean enabled, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.primary = primary;
        this.onClick = onClick;
        this.secondary = secondary;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Variant 0 expects ToolDescriptor and Modifier, variant 1 String and Modifier, and other
        // variants ResourceIcon and String.
        switch (variant) {
            case 0: {
                ToolDescriptor layoutModifier = (ToolDescriptor) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets bit 1 before handing the flags on, so stored flags of 6 become 7 ahead of
                // updateChangedFlags; every branch repeats this step.
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                EditorToolPanel.toolHeader(layoutModifier, onClick, modifier, enabled, composer, updatedFlags, defaultFlags);
                return unit;
            }
            case 1: {
                String text = (String) primary;
                Modifier modifier = (Modifier) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                ListHelper.ListItem(text, modifier, enabled, onClick, composer, updatedFlags, defaultFlags);
                return unit;
            }
            default: {
                ResourceIcon icon = (ResourceIcon) primary;
                String text = (String) secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
                SubtitleStyleKt.LabeledIconButton(icon, text, enabled, onClick, composer, updatedFlags, defaultFlags);
                return unit;
            }
        }
    }
}
