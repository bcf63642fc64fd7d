package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An on/off switch: a rounded track with a round thumb at its end when on and at its start when
 * off. A tap calls onCheckedChange with the opposite of checked; the caller keeps the state.
 */
public final class ToggleSwitch {
    private static final int KEY = 1403867701;

    private ToggleSwitch() {
    }

    /**
     * Draws the switch. With onCheckedChange null it only shows the value. Bit 2 of defaults leaves
     * the modifier out, bit 4 enabled (then true), bit 5 the colours (then the theme's); a switch
     * that is not enabled is faded and ignores taps.
     */
    public static void render(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled,
            SwitchColorSet colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        boolean active = (defaults & 16) != 0 || enabled;
        SwitchColorSet palette = colors != null && (defaults & 32) == 0 ? colors
                : ToggleColors.colors(0L, 0L, 0L, composer, 7);
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        float alpha = active ? 1f : 0.4f;
        long track = ColorValue.withAlpha(alpha, checked ? palette.checkedTrack : palette.uncheckedTrack);
        Modifier trackModifier = ModifierKt.background(ModifierKt.clip(SizeModifiers.size(base, 52f, 32f),
                ShapeParams.CIRCLE), track, ShapeParams.CIRCLE);
        if (!checked) {
            trackModifier = ModifierKt.border(trackModifier, 2f, ColorValue.withAlpha(alpha, palette.uncheckedBorder),
                    ShapeParams.CIRCLE);
        }
        if (onCheckedChange != null) {
            trackModifier = ModifierKt.clickable(trackModifier, active, null, null, () -> {
                onCheckedChange.invoke(!checked);
                return Unit.INSTANCE;
            }, 0);
        }
        ComposerHelpers.startLayout(composer,
                BoxLayout.measurePolicy(checked ? BoxAlignment.CENTER_END : BoxAlignment.CENTER_START, false),
                trackModifier);
        long thumb = ColorValue.withAlpha(alpha, checked ? palette.checkedThumb : palette.uncheckedThumb);
        ComposerHelpers.startLayout(composer, BoxPolicy.TOP_START, ModifierKt.background(
                SizeModifiers.size(PaddingKt.padding(EmptyModifier.INSTANCE, checked ? 4f : 8f), checked ? 24f : 16f),
                thumb, ShapeParams.CIRCLE));
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            render(checked, onCheckedChange, modifier, enabled, colors, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }
}
