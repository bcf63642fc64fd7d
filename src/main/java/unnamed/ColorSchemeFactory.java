package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default of one of {@link ColorSchemeResolver}'s composition locals, picked by kind: 8 gives the
 * colour scheme built wholly from {@link ColorSchemeDefaults}, 9 gives the content colour (black,
 * boxed as a {@link ColorValue}) used where no component provides one.
 */
public final class ColorSchemeFactory implements Function0 {
    public final int kind;

    public ColorSchemeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 8:
                // The same scheme as createColorScheme$default with every flag set; like it, the
                // onSecondaryFixed slot (no default of its own) takes the error container colour.
                return new ColorPalette(
                        ColorSchemeDefaults.errorContainer, ColorSchemeDefaults.tertiary,
                        ColorSchemeDefaults.onErrorContainer, ColorSchemeDefaults.onTertiary,
                        ColorSchemeDefaults.inversePrimary, ColorSchemeDefaults.surfaceContainerLow,
                        ColorSchemeDefaults.background, ColorSchemeDefaults.surfaceContainer,
                        ColorSchemeDefaults.onBackground, ColorSchemeDefaults.tertiaryFixed,
                        ColorSchemeDefaults.surfaceInverse, ColorSchemeDefaults.tertiaryFixedDim,
                        ColorSchemeDefaults.onSurfaceInverse, ColorSchemeDefaults.primary,
                        ColorSchemeDefaults.onSecondary, ColorSchemeDefaults.scrim,
                        ColorSchemeDefaults.surfaceVariant,
                        ColorSchemeDefaults.onSecondaryFixedVariant,
                        ColorSchemeDefaults.onSurfaceVariant, ColorSchemeDefaults.errorContainer,
                        ColorSchemeDefaults.secondary, ColorSchemeDefaults.onPrimaryContainer,
                        ColorSchemeDefaults.onPrimary, ColorSchemeDefaults.secondaryContainer,
                        ColorSchemeDefaults.primaryContainer,
                        ColorSchemeDefaults.onSecondaryContainer, ColorSchemeDefaults.error,
                        ColorSchemeDefaults.onError, ColorSchemeDefaults.surfaceContainerLowest,
                        ColorSchemeDefaults.shadow, ColorSchemeDefaults.secondaryFixedDim,
                        ColorSchemeDefaults.primaryFixed, ColorSchemeDefaults.primaryFixedDim,
                        ColorSchemeDefaults.onPrimaryFixed,
                        ColorSchemeDefaults.onPrimaryFixedVariant,
                        ColorSchemeDefaults.secondaryFixed, ColorSchemeDefaults.surfaceBright,
                        ColorSchemeDefaults.surfaceDim, ColorSchemeDefaults.tertiaryContainer,
                        ColorSchemeDefaults.onTertiaryContainer,
                        ColorSchemeDefaults.surfaceContainerHigh,
                        ColorSchemeDefaults.surfaceContainerHighest, ColorSchemeDefaults.surface,
                        ColorSchemeDefaults.onSurface, ColorSchemeDefaults.onTertiaryFixed,
                        ColorSchemeDefaults.onTertiaryFixedVariant, ColorSchemeDefaults.outline,
                        ColorSchemeDefaults.outlineVariant);
            case 9:
                return new ColorValue(ColorValue.BLACK);
            default:
                throw new IllegalStateException("No default for kind " + kind);
        }
    }
}
