/*
 * Two tooltip composables written in the Compose runtime's low-level calling form. Each opens a
 * restart group keyed by a fixed number and builds a dirty mask from $changed and from its own
 * comparisons of some parameters. It runs its body only when the composer allows it, and otherwise
 * skips the group. At the end, each hands the restart scope a block built from its arguments.
 * PlainTooltipSurface places the text content inside a Surface with the container color, and
 * TooltipWithTransition sets up a BasicTooltipBox whose anchor content follows a transition on the
 * visibility state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class TooltipComposables {
    public static final PaddingValuesImpl defaultPadding = new PaddingValuesImpl(8.0f, 4.0f, 8.0f, 4.0f);

    /**
     * The caller's spacing, shape and colors are kept only when bit 1 of $changed is set and
     * defaults are still valid. Otherwise they are replaced by TooltipDefaults and
     * PlainTooltipTokens values, and the modifier becomes EmptyModifier.INSTANCE.
     */
    public static final void PlainTooltipSurface(TooltipState tooltipState, Modifier modifier, float spacingBetweenTooltipAndAnchor, TooltipShape shape, long containerColor, long textColor, ComposableContent text, Composer $composer, int $changed) {
        int $changed2;
        Modifier modifier2;
        TooltipShape shape2;
        $composer.startRestartGroup(-343758958);
        // Only tooltipState and text are compared through the composer. Bit 8 of $changed selects
        // changedInstance over changed, and the result marks the parameter 4 when changed or 2
        // when not. The other parameters get fixed bits from the constants ORed in below.
        if (($changed & 6) == 0) {
            $changed2 = $changed | ((($changed & 8) == 0 ? $composer.changed(tooltipState) : $composer.changedInstance(tooltipState)) ? 4 : 2);
        } else {
            $changed2 = $changed;
        }
        int $dirty = $changed2 | 3504;
        if (($changed & 24576) == 0) {
            $dirty |= 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= 524288;
        }
        int $dirty2 = $dirty | 113246208;
        if (($changed & 805306368) == 0) {
            $dirty2 |= $composer.changedInstance(text) ? 536870912 : 268435456;
        }
        // shouldExecute decides from bit 0 and from whether the masked dirty bits differ from
        // 306783378. When it returns false, the group is skipped and the caller's modifier and
        // shape go to the restart block.
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 306783379) != 306783378)) {
            $composer.startDefaults();
            int $dirty3;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipCurrentGroup();
                $dirty3 = $dirty2 & -4186113;
                modifier2 = modifier;
                shape2 = shape;
            } else {
                // No default mask is passed: every defaultable parameter is resolved here
                spacingBetweenTooltipAndAnchor = TooltipDefaults.spacingBetweenTooltipAndAnchor;
                shape2 = ShapeResolver.fromToken(PlainTooltipTokens.containerShape, $composer);
                containerColor = ColorSchemeResolver.currentColorFor(PlainTooltipTokens.containerColor, $composer);
                textColor = ColorSchemeResolver.currentColorFor(PlainTooltipTokens.textColor, $composer);
                $dirty3 = $dirty2 & -4186113;
                modifier2 = EmptyModifier.INSTANCE;
            }
            $composer.endDefaults();
            $composer.startReplaceGroup(-1719831991);
            $composer.end(false);
            // rememberComposableLambda keeps the content lambda in the composition under a fixed
            // key. The lambda carries the resolved spacing, textColor and text into the Surface.
            ComposableContent content = ComposableLambdaKt.rememberComposableLambda(-1573998995, new PlainTooltipContent(spacingBetweenTooltipAndAnchor, textColor, text), $composer);
            int $shifted = $dirty3 >> 9;
            // Surface gets the resolved modifier, shape and containerColor; its remaining color,
            // size and nullable arguments are passed as 0 and null.
            SurfaceKt.Surface(modifier2, shape2, containerColor, 0L, 0.0f, 0.0f, null, content, $composer, (57344 & $shifted) | 12582912 | ($shifted & 458752), 72);
        } else {
            $composer.skipCurrentGroup();
            modifier2 = modifier;
            shape2 = shape;
        }
        // The restart block receives the spacing, shape and colors resolved on this run, together
        // with the original $changed.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlainTooltipSurfaceUpdate(tooltipState, modifier2, spacingBetweenTooltipAndAnchor, shape2, containerColor, textColor, text, $changed);
        }
    }

    public static final void TooltipWithTransition(PositionProvider positionProvider, ComposableContent text, TooltipVisibilityState tooltipTransitionState, Modifier modifier, boolean buttonAction, ComposableContent butt, Composer $composer, int $changed) {
        Modifier modifier2;
        int $dirty;
        $composer.startRestartGroup(-293753984);
        // Only positionProvider, text, tooltipTransitionState and butt are compared through the
        // composer; modifier and buttonAction are not.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(positionProvider) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(text) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= (($changed & 512) == 0 ? $composer.changed(tooltipTransitionState) : $composer.changedInstance(tooltipTransitionState)) ? 256 : 128;
        }
        int $dirty3 = $dirty | 14380032;
        if (($changed & 100663296) == 0) {
            $dirty3 |= $composer.changedInstance(butt) ? 67108864 : 33554432;
        }
        int $dirty4 = $dirty3;
        if ($composer.shouldExecute($dirty4 & 1, ($dirty4 & 38347923) != 38347922)) {
            TransitionState transition = ComposeHelpers.updateTransition(tooltipTransitionState.state, "tooltip transition", $composer, 48);
            // rememberedValue returns DefaultSpecHolder.instance the first time this slot is
            // composed; the new state is stored then and returned on later runs. The two
            // rememberedValue calls read consecutive slots, so their order must not change.
            Object remembered = $composer.rememberedValue();
            EmptyMarker empty = DefaultSpecHolder.instance;
            if (remembered == empty) {
                remembered = ComposeHelpers.mutableStateOf(null);
                $composer.updateRememberedValue(remembered);
            }
            MutableState visible = (MutableState) remembered;
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                new StateReadLambda(25, visible);
                remembered2 = new TooltipState();
                $composer.updateRememberedValue(remembered2);
            }
            // Created once per composition slot, so the transition content gets the same
            // TooltipState on every recomposition.
            TooltipState tooltipState = (TooltipState) remembered2;
            // The tooltip lambda captures the visible state and butt; the anchor lambda passed to
            // BasicTooltipBox gets the transition, text and the remembered tooltipState.
            ComposableContent tooltip = ComposableLambdaKt.rememberComposableLambda(-23901870, new StateContentLambda(6, visible, butt), $composer);
            BasicTooltipKt.BasicTooltipBox(positionProvider, ComposableLambdaKt.rememberComposableLambda(-527401546, new TooltipTransitionContent(transition, text, tooltipState), $composer), tooltipTransitionState, tooltip, $composer, ($dirty4 & 14) | 100663344 | ($dirty4 & 896) | ($dirty4 & 7168) | ($dirty4 & 57344) | ($dirty4 & 458752) | ($dirty4 & 3670016) | ($dirty4 & 29360128));
            // After a run, the restart block gets EmptyModifier.INSTANCE and true; it gets the
            // caller's modifier and buttonAction only when the group is skipped.
            modifier2 = EmptyModifier.INSTANCE;
            buttonAction = true;
        } else {
            $composer.skipCurrentGroup();
            modifier2 = modifier;
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TooltipWithTransitionUpdate(positionProvider, text, tooltipTransitionState, modifier2, buttonAction, butt, $changed);
        }
    }
}
