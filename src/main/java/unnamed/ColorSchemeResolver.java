/*
 * Maps colors to and from a ColorPalette that is held in a composition local. resolveColor finds
 * which scheme slot a color equals and returns the slot paired with it. resolveComposeColor reads
 * the palette through localColorScheme, and when the lookup gives 16 it uses localContentColor's
 * value instead. colorFor picks a slot by the ordinal of a ScrimState, and currentColorFor does
 * the same with the palette read from the composer. createColorScheme$default builds a
 * ColorPalette from its arguments. It takes ColorSchemeDefaults values where mask bits are set and
 * for every slot that has no parameter.
 */
package unnamed;

public abstract class ColorSchemeResolver {
    /**
     * Composition local whose value resolveComposeColor and currentColorFor cast to ColorPalette.
     */
    public static final LocalKey localColorScheme;
    /**
     * Composition local read by resolveComposeColor, which casts its value to ColorValue and takes
     * the value field.
     */
    public static final LocalKey localContentColor;

    static {
        // Both keys are created once, when the class loads, so every caller reads through the same
        // two instances. The factory arguments 8 and 9 are passed through as given.
        ColorSchemeFactory factory = new ColorSchemeFactory(8);
        localColorScheme = new LocalKey(factory);
        ColorSchemeFactory factory2 = new ColorSchemeFactory(9);
        localContentColor = new LocalKey(factory2);
    }

    /**
     * If color equals one scheme slot, returns a paired slot of the same scheme. Checks run top to
     * bottom and the first match wins, so when two slots hold the same value, the earlier check
     * decides. A color that matches nothing gives ColorValue.UNSPECIFIED.
     */
    public static final long resolveColor(ColorPalette colorScheme, long color) {
        // The slots returned from more than one check are read once into locals here; every other
        // slot is read at its own check.
        long errorContainer$default = colorScheme.errorContainer;
        long outline$default = colorScheme.outline;
        long surface$default = colorScheme.surface;
        long tertiaryContainer$default = colorScheme.tertiaryContainer;
        long surfaceVariant$default = colorScheme.surfaceVariant;
        // Example: a color equal to both errorContainer and surfaceContainerLow stops at this
        // first check and gives tertiary, never background.
        if (ColorValue.equalColors(color, errorContainer$default)) {
            return colorScheme.tertiary;
        }
        if (ColorValue.equalColors(color, colorScheme.surfaceContainerLow)) {
            return colorScheme.background;
        }
        if (ColorValue.equalColors(color, colorScheme.tertiaryFixed)) {
            return colorScheme.surfaceInverse;
        }
        if (ColorValue.equalColors(color, colorScheme.primary)) {
            return colorScheme.onSecondary;
        }
        if (ColorValue.equalColors(color, colorScheme.onPrimary)) {
            return colorScheme.secondaryContainer;
        }
        if (ColorValue.equalColors(color, colorScheme.onErrorContainer)) {
            return colorScheme.onTertiary;
        }
        if (ColorValue.equalColors(color, colorScheme.surfaceContainer)) {
            return colorScheme.onBackground;
        }
        if (ColorValue.equalColors(color, colorScheme.tertiaryFixedDim)) {
            return colorScheme.onSurfaceInverse;
        }
        if (ColorValue.equalColors(color, colorScheme.primaryContainer)) {
            return colorScheme.onSecondaryContainer;
        }
        if (ColorValue.equalColors(color, colorScheme.secondary)) {
            return colorScheme.onPrimaryContainer;
        }
        // Eight slots map to surfaceVariant: scrim here, and shadow through secondaryFixedDim
        // below. The mapping is many-to-one, so a result cannot be traced back to a single input
        // slot.
        if (ColorValue.equalColors(color, colorScheme.scrim)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.onSecondaryFixedVariant)) {
            return colorScheme.onSurfaceVariant;
        }
        if (ColorValue.equalColors(color, colorScheme.shadow)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.primaryFixed)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.primaryFixedDim)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.onPrimaryFixed)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.onPrimaryFixedVariant)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.secondaryFixed)) {
            return surfaceVariant$default;
        }
        if (ColorValue.equalColors(color, colorScheme.secondaryFixedDim)) {
            return surfaceVariant$default;
        }
        // The last six checks pair up: surfaceBright and surfaceDim give tertiaryContainer, the
        // two highest surface containers give surface, and the two onTertiaryFixed slots give
        // outline.
        if (ColorValue.equalColors(color, colorScheme.surfaceBright)) {
            return tertiaryContainer$default;
        }
        if (ColorValue.equalColors(color, colorScheme.surfaceDim)) {
            return tertiaryContainer$default;
        }
        if (ColorValue.equalColors(color, colorScheme.surfaceContainerHigh)) {
            return surface$default;
        }
        if (ColorValue.equalColors(color, colorScheme.surfaceContainerHighest)) {
            return surface$default;
        }
        if (ColorValue.equalColors(color, colorScheme.onTertiaryFixed)) {
            return outline$default;
        }
        if (ColorValue.equalColors(color, colorScheme.onTertiaryFixedVariant)) {
            return outline$default;
        }
        int i = ColorUtils.stable;
        // Slots that no check reads, such as tertiary, error or outline, also end here, even when
        // color was taken from the same scheme.
        return ColorValue.UNSPECIFIED;
    }

    /**
     * Resolves color against the palette read from the composition through localColorScheme. When
     * resolveColor gives 16, the value held by localContentColor is returned instead, so that case
     * depends on the surrounding content color. The replace group opened first is closed by
     * end(false) before returning, and the two calls must stay paired.
     */
    public static final long resolveComposeColor(long color, Composer $composer) {
        $composer.startReplaceGroup(89374938);
        long resolvedColor = resolveColor((ColorPalette) $composer.consume(localColorScheme), color);
        long result = resolvedColor == 16L ? ((ColorValue) $composer.consume(localContentColor)).value : resolvedColor;
        $composer.end(false);
        return result;
    }

    /**
     * Picks one slot by the ordinal of scrimState, so the cases follow ScrimState's declaration
     * order: ordinal 0 gives primary, 21 gives outline and 47 gives onTertiaryFixedVariant.
     * Reordering ScrimState constants or inserting new ones shifts every mapping after that point.
     */
    public static final long colorFor(ColorPalette colorScheme, ScrimState scrimState) {
        switch (scrimState.ordinal()) {
            case 0:
                return colorScheme.primary;
            case 1:
                return colorScheme.onPrimary;
            case 2:
                return colorScheme.primaryContainer;
            case 3:
                return colorScheme.onPrimaryContainer;
            case 4:
                return colorScheme.inversePrimary;
            case 5:
                return colorScheme.secondary;
            case 6:
                return colorScheme.onSecondary;
            case 7:
                return colorScheme.secondaryContainer;
            case 8:
                return colorScheme.onSecondaryContainer;
            case 9:
                return colorScheme.tertiary;
            case 10:
                return colorScheme.onTertiary;
            case 11:
                return colorScheme.tertiaryContainer;
            case 12:
                return colorScheme.onTertiaryContainer;
            case 13:
                return colorScheme.background;
            case 14:
                return colorScheme.onBackground;
            case 15:
                return colorScheme.surface;
            case 16:
                return colorScheme.onSurface;
            case 17:
                return colorScheme.surfaceVariant;
            case 18:
                return colorScheme.onSurfaceVariant;
            case 19:
                return colorScheme.surfaceInverse;
            case 20:
                return colorScheme.onSurfaceInverse;
            case 21:
                return colorScheme.outline;
            case 22:
                return colorScheme.outlineVariant;
            case 23:
                return colorScheme.error;
            case 24:
                return colorScheme.onError;
            case 25:
                return colorScheme.errorContainer;
            case 26:
                return colorScheme.onErrorContainer;
            case 27:
                return colorScheme.surfaceBright;
            case 28:
                return colorScheme.surfaceDim;
            case 29:
                return colorScheme.surfaceContainerLowest;
            case 30:
                return colorScheme.surfaceContainerLow;
            case 31:
                return colorScheme.surfaceContainer;
            case 32:
                return colorScheme.surfaceContainerHigh;
            case 33:
                return colorScheme.surfaceContainerHighest;
            case 34:
                return colorScheme.scrim;
            case 35:
                return colorScheme.shadow;
            case 36:
                return colorScheme.primaryFixed;
            case 37:
                return colorScheme.primaryFixedDim;
            case 38:
                return colorScheme.onPrimaryFixed;
            case 39:
                return colorScheme.onPrimaryFixedVariant;
            case 40:
                return colorScheme.secondaryFixed;
            case 41:
                return colorScheme.secondaryFixedDim;
            case 42:
                return colorScheme.onSecondaryFixed;
            case 43:
                return colorScheme.onSecondaryFixedVariant;
            case 44:
                return colorScheme.tertiaryFixed;
            case 45:
                return colorScheme.tertiaryFixedDim;
            case 46:
                return colorScheme.onTertiaryFixed;
            case 47:
                return colorScheme.onTertiaryFixedVariant;
            // An ordinal above 47 goes to NoMatchingBranch.fail(); the 0L after it is reached only
            // if that call returns.
            default:
                NoMatchingBranch.fail();
                return 0L;
        }
    }

    /**
     * Same lookup as colorFor, with the palette read from the composition through
     * localColorScheme. PlainTooltipSurface uses it to resolve its default container and text
     * colors.
     */
    public static final long currentColorFor(ScrimState $this$currentColorFor, Composer $composer) {
        return colorFor((ColorPalette) $composer.consume(localColorScheme), $this$currentColorFor);
    }

    /**
     * Builds a ColorPalette from the given colors, and two masks choose defaults: a set bit in i
     * or i2 replaces the matching argument with its ColorSchemeDefaults value. In parameter order,
     * the arguments use bits 0–3, 5, 6, 9, 13–18, 22, 23, 26, 27, 30 and 31 of i, then bits 0–2 of
     * i2; no other bit of i is read. Slots with no parameter, such as inversePrimary and surface,
     * always take ColorSchemeDefaults values. Example: i = 3 with i2 = 0 gives the default
     * errorContainer and tertiary and keeps every other argument.
     */
    public static ColorPalette createColorScheme$default(long errorContainer, long tertiary, long onErrorContainer, long onTertiary, long surfaceContainerLow, long background, long tertiaryFixed, long primary, long onSecondary, long scrim, long surfaceVariant, long onSecondaryFixedVariant, long onSurfaceVariant, long onPrimary, long secondaryContainer, long error, long onError, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, int i, int i2) {
        // errorContainer is overwritten in place rather than copied, so a default chosen by bit 0
        // also reaches the twentieth constructor slot.
        if ((i & 1) != 0) {
            errorContainer = ColorSchemeDefaults.errorContainer;
        }
        long tertiary2 = (i & 2) != 0 ? ColorSchemeDefaults.tertiary : tertiary;
        long onErrorContainer2 = (i & 4) != 0 ? ColorSchemeDefaults.onErrorContainer : onErrorContainer;
        long onTertiary2 = (i & 8) != 0 ? ColorSchemeDefaults.onTertiary : onTertiary;
        long inversePrimary = ColorSchemeDefaults.inversePrimary;
        long surfaceContainerLow2 = (i & 32) != 0 ? ColorSchemeDefaults.surfaceContainerLow : surfaceContainerLow;
        long background2 = (i & 64) != 0 ? ColorSchemeDefaults.background : background;
        long surfaceContainer = ColorSchemeDefaults.surfaceContainer;
        long onBackground = ColorSchemeDefaults.onBackground;
        long tertiaryFixed2 = (i & 512) != 0 ? ColorSchemeDefaults.tertiaryFixed : tertiaryFixed;
        long surfaceInverse = ColorSchemeDefaults.surfaceInverse;
        long tertiaryFixedDim = ColorSchemeDefaults.tertiaryFixedDim;
        long onSurfaceInverse = ColorSchemeDefaults.onSurfaceInverse;
        long primary2 = (i & 8192) != 0 ? ColorSchemeDefaults.primary : primary;
        long onSecondary2 = (i & 16384) != 0 ? ColorSchemeDefaults.onSecondary : onSecondary;
        long scrim2 = (32768 & i) != 0 ? ColorSchemeDefaults.scrim : scrim;
        long surfaceVariant2 = (65536 & i) != 0 ? ColorSchemeDefaults.surfaceVariant : surfaceVariant;
        long onSecondaryFixedVariant2 = (131072 & i) != 0 ? ColorSchemeDefaults.onSecondaryFixedVariant : onSecondaryFixedVariant;
        long onSurfaceVariant2 = (262144 & i) != 0 ? ColorSchemeDefaults.onSurfaceVariant : onSurfaceVariant;
        long secondary = ColorSchemeDefaults.secondary;
        long onPrimaryContainer = ColorSchemeDefaults.onPrimaryContainer;
        long onPrimary2 = (4194304 & i) != 0 ? ColorSchemeDefaults.onPrimary : onPrimary;
        long secondaryContainer2 = (8388608 & i) != 0 ? ColorSchemeDefaults.secondaryContainer : secondaryContainer;
        long primaryContainer = ColorSchemeDefaults.primaryContainer;
        long onSecondaryContainer = ColorSchemeDefaults.onSecondaryContainer;
        long error2 = (67108864 & i) != 0 ? ColorSchemeDefaults.error : error;
        long onError2 = (134217728 & i) != 0 ? ColorSchemeDefaults.onError : onError;
        long surfaceContainerLowest = ColorSchemeDefaults.surfaceContainerLowest;
        long shadow = ColorSchemeDefaults.shadow;
        long primaryFixed2 = (1073741824 & i) != 0 ? ColorSchemeDefaults.primaryFixed : primaryFixed;
        // Bit 31 is the int sign bit, hence the test against Integer.MIN_VALUE.
        long primaryFixedDim2 = (i & Integer.MIN_VALUE) != 0 ? ColorSchemeDefaults.primaryFixedDim : primaryFixedDim;
        long onPrimaryFixed2 = (i2 & 1) != 0 ? ColorSchemeDefaults.onPrimaryFixed : onPrimaryFixed;
        long onPrimaryFixedVariant2 = (i2 & 2) != 0 ? ColorSchemeDefaults.onPrimaryFixedVariant : onPrimaryFixedVariant;
        long secondaryFixed2 = (i2 & 4) != 0 ? ColorSchemeDefaults.secondaryFixed : secondaryFixed;
        long secondaryFixedDim = ColorSchemeDefaults.secondaryFixedDim;
        long surfaceBright = ColorSchemeDefaults.surfaceBright;
        long surfaceDim = ColorSchemeDefaults.surfaceDim;
        long tertiaryContainer = ColorSchemeDefaults.tertiaryContainer;
        long onTertiaryContainer = ColorSchemeDefaults.onTertiaryContainer;
        long surfaceContainerHigh = ColorSchemeDefaults.surfaceContainerHigh;
        long surfaceContainerHighest = ColorSchemeDefaults.surfaceContainerHighest;
        long surface = ColorSchemeDefaults.surface;
        long onSurface = ColorSchemeDefaults.onSurface;
        long onTertiaryFixed = ColorSchemeDefaults.onTertiaryFixed;
        long onTertiaryFixedVariant = ColorSchemeDefaults.onTertiaryFixedVariant;
        long outline = ColorSchemeDefaults.outline;
        long outlineVariant = ColorSchemeDefaults.outlineVariant;
        // The first color also fills the twentieth slot
        return new ColorPalette(errorContainer, tertiary2, onErrorContainer2, onTertiary2, inversePrimary, surfaceContainerLow2, background2, surfaceContainer, onBackground, tertiaryFixed2, surfaceInverse, tertiaryFixedDim, onSurfaceInverse, primary2, onSecondary2, scrim2, surfaceVariant2, onSecondaryFixedVariant2, onSurfaceVariant2, errorContainer, secondary, onPrimaryContainer, onPrimary2, secondaryContainer2, primaryContainer, onSecondaryContainer, error2, onError2, surfaceContainerLowest, shadow, secondaryFixedDim, primaryFixed2, primaryFixedDim2, onPrimaryFixed2, onPrimaryFixedVariant2, secondaryFixed2, surfaceBright, surfaceDim, tertiaryContainer, onTertiaryContainer, surfaceContainerHigh, surfaceContainerHighest, surface, onSurface, onTertiaryFixed, onTertiaryFixedVariant, outline, outlineVariant);
    }
}
