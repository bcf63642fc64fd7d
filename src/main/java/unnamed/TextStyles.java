package unnamed;

import android.graphics.Matrix;

/**
 * Small helpers that styled screens share: padding and size shorthands that hand on to
 * {@link PaddingKt} and {@link SizeModifiers}, the shapes they draw with, and packed-colour
 * conversions on {@link ColorValue}'s longs.
 */
public final class TextStyles {
    /** Square corners: plain backgrounds and full-width bands. */
    public static final ShapeParams RECTANGLE_SHAPE = ShapeParams.RECTANGLE;
    /** The shape a surface takes when none is given: square corners. */
    public static final ShapeParams defaultShape = ShapeParams.RECTANGLE;
    /** Fully rounded ends: chips, badges and dots. */
    public static final ShapeParams roundShape = ShapeParams.CIRCLE;
    /** Small cards and icon tiles, matching the theme's compact corners. */
    public static final ShapeParams cardShape = ThemePresets.compactShape;

    /** The chat menu's voice call item: its label, its microphone icon, and the delete chat item's label. */
    /** The podcast editor's title and script labels and the script's example (SampleTextContent 15 to 17). */
    public static final ComposableContent titleLabel = new ComposableContent(-1904137230, false, new SampleTextContent(15));
    public static final ComposableContent scriptLabel = new ComposableContent(-1904137231, false, new SampleTextContent(16));
    public static final ComposableContent scriptPlaceholder = new ComposableContent(-1904137232, false, new SampleTextContent(17));
    public static final ComposableContent voiceCallLabel = new ComposableContent(-1904137219, false, new SwitchedComposable(14));
    public static final ComposableContent voiceCallIcon = new ComposableContent(-1904137220, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                ButtonBar.icon(IconSet.MIC, null, null, ThemePresets.getCurrentTheme().textSecondary, (Composer) composer, 48, 4);
                return kotlin.Unit.INSTANCE;
            });
    public static final ComposableContent retryLabel = new ComposableContent(-1904137221, false, new SwitchedComposable(17));

    /** A list's line for when it has nothing to show, in the body style, muted. */
    public static final ComposableContent emptyContent = new ComposableContent(-1904137218, false,
            (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                ThemeState type = (ThemeState) c.consume(ThemeKey.LOCAL);
                TextComposable.text("موردی برای نمایش نیست.", PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 12f),
                        ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                        type.bodyMedium, c, 0, 0, 0);
                return kotlin.Unit.INSTANCE;
            });

    private TextStyles() {
    }

    /** The Studio's voiceover tool under the tool panel's header; see {@link VoiceScreens#voiceover}. */
    public static void renderVoiceoverScreen(ApiClient api, ContentStyle header, Composer composer, int changed) {
        VoiceScreens.voiceover(api, header, composer);
    }

    /** A text button with the content slot; see {@link ShapeKt#textButton}. */
    public static void renderButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object shape,
            Object colors, Object contentPadding, ContentStyle content, Composer composer, int changed, int defaults) {
        ShapeKt.textButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    /** Padding per side (start, top, end, bottom); bits 0 to 3 of mask leave a side at zero. */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Same as {@link #paddingEdges}. */
    public static Modifier padSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Same as {@link #paddingEdges}. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Same as {@link #paddingEdges}. */
    public static Modifier paddingOf(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Same as {@link #paddingEdges}. */
    public static Modifier createStyle(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * Horizontal and vertical padding; bit 0 of mask leaves the horizontal padding at zero, bit 1
     * the vertical.
     */
    public static Modifier paddingWithMask(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Horizontal and vertical padding. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    /** Same as {@link #paddingWithMask}. */
    public static Modifier paddingPairDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Same as {@link #paddingWithMask}. */
    public static Modifier paddingSym(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Same as {@link #paddingWithMask}. */
    public static Modifier align(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Horizontal padding at start and end, vertical at top and bottom. */
    public static Modifier paddingPair(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /** Same as {@link #paddingPair}. */
    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /** Width between min and max dp; bit 0 of mask leaves the minimum, bit 1 the maximum open. */
    public static Modifier width(Modifier modifier, float min, float max, int mask) {
        return SizeModifiers.widthIn(modifier, min, max, mask);
    }

    /**
     * A sheet's shape: the top corners rounded by radius; bit 1 of mask leaves the bottom corners
     * square (their default), else they are rounded the same.
     */
    public static ShapeParams roundedCorners(float radius, int mask) {
        float bottom = (mask & 2) != 0 ? 0f : radius;
        return new ShapeParams(radius, radius, bottom, bottom, false);
    }

    /** The Android 0xAARRGGBB int of a packed colour. */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }

    /** The colour between start and stop at fraction (0 gives start). */
    public static long lerpColor(long start, long stop, float fraction) {
        return ColorValue.lerp(start, stop, fraction);
    }

    /** An opaque packed colour from 0..255 red, green and blue. */
    public static long rgbColor(int red, int green, int blue) {
        return ColorValue.pack(0xFF000000 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF));
    }

    /** The packed colour of an Android 0xAARRGGBB int. */
    public static long argbColor(int argb) {
        return ColorValue.pack(argb);
    }

    /** Same as {@link #argbColor}. */
    public static long colorFromInt(int argb) {
        return ColorValue.pack(argb);
    }

    /**
     * Copies an Android 3x3 matrix into a 4x4 column-major one (values, 16 floats) that leaves z
     * alone, as layout coordinates transform points.
     */
    public static void copyMatrix(Matrix matrix, float[] values) {
        float[] m = new float[9];
        matrix.getValues(m);
        java.util.Arrays.fill(values, 0, 16, 0f);
        values[0] = m[Matrix.MSCALE_X];
        values[1] = m[Matrix.MSKEW_Y];
        values[3] = m[Matrix.MPERSP_0];
        values[4] = m[Matrix.MSKEW_X];
        values[5] = m[Matrix.MSCALE_Y];
        values[7] = m[Matrix.MPERSP_1];
        values[10] = 1f;
        values[12] = m[Matrix.MTRANS_X];
        values[13] = m[Matrix.MTRANS_Y];
        values[15] = m[Matrix.MPERSP_2];
    }

    /**
     * Slot of {@code element} in the set's hash-sorted arrays, or the bitwise complement of the
     * slot where it would be inserted (after any entries with the same hash).
     */
    public static int indexOf(ArraySet set, Object element, int hash) {
        int size = set.size;
        if (size == 0) {
            return ~0;
        }
        int[] hashes = set.hashes;
        Object[] values = set.values;
        int index = java.util.Arrays.binarySearch(hashes, 0, size, hash);
        if (index < 0 || java.util.Objects.equals(element, values[index])) {
            return index;
        }
        // Equal hashes sit side by side; search that run both ways for the element.
        int end = index + 1;
        for (; end < size && hashes[end] == hash; end++) {
            if (java.util.Objects.equals(element, values[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && hashes[i] == hash; i--) {
            if (java.util.Objects.equals(element, values[i])) {
                return i;
            }
        }
        return ~end;
    }

    /** {@link #RECTANGLE_SHAPE} under the name the gallery header uses. */
    public static final ShapeParams rectangleShape = RECTANGLE_SHAPE;

    /** {@link #paddingEdges} under the name the gallery header uses. */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** The colour of a 32-bit ARGB value given as a long (as 0xFFF9A825L). */
    public static long colorFromLong(long argb) {
        return colorFromInt((int) argb);
    }

    /** {@link Styling#contentPadding}: a lazy list's or grid's content padding. */
    public static InsetValues paddingValues(float all, int mask) {
        return Styling.contentPadding(all, mask);
    }

    /** {@link Styling#padding(Modifier, float)}: the same padding on all four sides. */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return Styling.padding(modifier, all);
    }

    /** {@link #colorFromLong} under the name the showcase cards use. */
    public static long color(long argb) {
        return colorFromLong(argb);
    }

    /** {@link #paddingAll} under the name the showcase cards use. */
    public static Modifier padding(Modifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    /** {@link #paddingAll} under the name the model lists' empty lines use. */
    public static Modifier padded(Modifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    /** {@link #paddingEdges} under the name the showcase card's caption uses. */
    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /**
     * The showcase's tags: a row that wraps ({@link LayoutUtils#flowRow}) with the two spacings;
     * defaults as there (bits 0, 3, 4, 5 leave out the modifier, alignment and limits).
     */
    public static void surfaceContainer(Modifier modifier, HorizontalArrangement horizontalArrangement,
            VerticalArrangement verticalArrangement, VerticalAlignment itemAlignment, int maxItemsInEachRow, int maxLines,
            ComposableContent content, Composer composer, int changed, int defaults) {
        LayoutUtils.flowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines,
                content, composer, changed, defaults);
    }

    /** Asks for node to be drawn again. */
    public static void invalidateDraw(ModifierNode node) {
        node.invalidateDraw();
    }

    /** {@link ColorValue#fromArgb}: the colour of an ARGB number. */
    public static long colorOf(long argb) {
        return ColorValue.fromArgb(argb);
    }

    /** Horizontal and vertical padding under the name the style sheet's header row uses. */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /**
     * A button whose label is content (HelpPageContent's buttons): a rounded card-coloured box that
     * calls onClick when tapped; enabled is true when left out (bit 2 of defaults), and off it
     * ignores taps. The shape, colours and border are left out by every caller.
     */
    public static void s(ActionCallback3 onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
            Object border, ComposableContent content, Composer composer, int changed, int defaults) {
        boolean active = (defaults & 4) != 0 || enabled;
        Modifier base = modifier != null && (defaults & 2) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier chain = ModifierKt.background(ModifierKt.clip(base, ThemePresets.compactShape),
                ThemePresets.getCurrentTheme().card, ThemePresets.compactShape);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false),
                PaddingKt.padding(ModifierKt.clickable(chain, active, null, null, onClick, 0), 16f, 10f));
        content.invoke(composer, 0);
        composer.endNode();
    }

    // The names ScreenContentLambda's bodies use.
    /** The model picker's search box: its hint while empty and its leading search mark. */
    public static final TextLabel KEYBOARD_OPTIONS = new TextLabel("\u062c\u0633\u062a\u200c\u0648\u062c\u0648\u06cc \u0645\u062f\u0644", 0);
    public static final TextLabel KEYBOARD_ACTIONS = new TextLabel("\u2315", 0);

    /** {@link #paddingAll}. */
    public static Modifier padAll(Modifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    /** {@link #paddingWithMask}. */
    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingWithMask(modifier, horizontal, vertical, mask);
    }

    /** Tells the requester the node of what the modifier wraps each time it is placed. */
    public static Modifier withTracker(Modifier modifier, BringIntoViewRequester requester) {
        return ModifierLayouts.onPlaced(modifier, coordinates -> {
            requester.node = (LayoutNode) coordinates;
            return kotlin.Unit.INSTANCE;
        });
    }

    // The motion template editor's names (settings).
    /** An alert dialog (the title, the text, the shape given as a modifier's place); see {@link DialogWindow#alertDialog}. */
    public static void showOverlay(ActionCallback3 onDismiss, ComposableContent confirmButton, Modifier modifier,
            ComposableContent dismissButton, ComposableContent title, ComposableContent text, Modifier shape, long containerColor,
            long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int defaults) {
        DialogWindow.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, null, containerColor, iconColor,
                titleColor, textColor, properties, composer, changed, defaults);
    }
}
