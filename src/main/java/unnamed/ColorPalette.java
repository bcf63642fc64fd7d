/*
 * Holds a theme's colour scheme as immutable packed colours, one long per role, set once by a
 * constructor that takes every role positionally. The constructor's parameter order differs from
 * the field declaration order, so each value is routed to its field by name rather than by
 * position. A static accessor, unrelated to any instance, hands callers the current theme from
 * ThemePresets.
 */
package unnamed;

/**
 * The colour scheme that themed components read through {@link ColorSchemeResolver#localColorScheme}:
 * one packed colour ({@link ColorValue}) per role, primary to outline variant. The constructor takes
 * the roles in the order that {@link ColorSchemeResolver#createColorScheme$default} passes them.
 */
public final class ColorPalette {
    /**
     * Fields are declared grouped by role family, but their order carries no meaning for
     * construction, which follows the parameter list instead. Being final, a palette cannot change
     * once built, so a different scheme needs a new instance.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long surfaceInverse;
    public final long onSurfaceInverse;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long surfaceBright;
    public final long surfaceDim;
    public final long surfaceContainerLowest;
    public final long surfaceContainerLow;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long scrim;
    public final long shadow;
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;

    /**
     * All 48 parameters are long, so passing two roles in swapped positions still compiles and
     * silently swaps those colours; callers must follow this exact order. For example, the first
     * argument is errorContainer and primary is the fourteenth, whereas primary is the first field
     * declared.
     */
    public ColorPalette(
            long errorContainer,
            long tertiary,
            long onErrorContainer,
            long onTertiary,
            long inversePrimary,
            long surfaceContainerLow,
            long background,
            long surfaceContainer,
            long onBackground,
            long tertiaryFixed,
            long surfaceInverse,
            long tertiaryFixedDim,
            long onSurfaceInverse,
            long primary,
            long onSecondary,
            long scrim,
            long surfaceVariant,
            long onSecondaryFixedVariant,
            long onSurfaceVariant,
            long onSecondaryFixed,
            long secondary,
            long onPrimaryContainer,
            long onPrimary,
            long secondaryContainer,
            long primaryContainer,
            long onSecondaryContainer,
            long error,
            long onError,
            long surfaceContainerLowest,
            long shadow,
            long secondaryFixedDim,
            long primaryFixed,
            long primaryFixedDim,
            long onPrimaryFixed,
            long onPrimaryFixedVariant,
            long secondaryFixed,
            long surfaceBright,
            long surfaceDim,
            long tertiaryContainer,
            long onTertiaryContainer,
            long surfaceContainerHigh,
            long surfaceContainerHighest,
            long surface,
            long onSurface,
            long onTertiaryFixed,
            long onTertiaryFixedVariant,
            long outline,
            long outlineVariant) {
        // Assignments mirror the parameter order. Because every field is a blank final, Java
        // rejects the constructor if any one is left unassigned, so adding a role means adding a
        // field, a parameter and an assignment together, and updating every caller's argument
        // list.
        this.errorContainer = errorContainer;
        this.tertiary = tertiary;
        this.onErrorContainer = onErrorContainer;
        this.onTertiary = onTertiary;
        this.inversePrimary = inversePrimary;
        this.surfaceContainerLow = surfaceContainerLow;
        this.background = background;
        this.surfaceContainer = surfaceContainer;
        this.onBackground = onBackground;
        this.tertiaryFixed = tertiaryFixed;
        this.surfaceInverse = surfaceInverse;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onSurfaceInverse = onSurfaceInverse;
        this.primary = primary;
        this.onSecondary = onSecondary;
        this.scrim = scrim;
        this.surfaceVariant = surfaceVariant;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.onSecondaryFixed = onSecondaryFixed;
        this.secondary = secondary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.onPrimary = onPrimary;
        this.secondaryContainer = secondaryContainer;
        this.primaryContainer = primaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.error = error;
        this.onError = onError;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.shadow = shadow;
        this.secondaryFixedDim = secondaryFixedDim;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        // surface and onSurface are the 43rd and 44th arguments although they are the sixteenth
        // and seventeenth fields declared, an easy place for a positional mix-up when writing a
        // call.
        this.surface = surface;
        this.onSurface = onSurface;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
    }

    /** The colours of the current theme, under the name the support screens read them by. */
    public static ThemeEntry current() {
        // Returns a ThemeEntry, not a ColorPalette: nothing is cached here, and each call asks
        // ThemePresets for the theme that is current at that moment.
        return ThemePresets.getCurrentTheme();
    }
}
