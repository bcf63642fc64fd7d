package unnamed;

import kotlin.jvm.functions.Function0;

/** Decorating modifiers: background, border, clipping to a shape, and clicks. */
public final class ModifierKt {
    private ModifierKt() {
    }

    /** Fills behind the content with the packed colour in the shape. */
    public static Modifier background(Modifier modifier, long color, ShapeParams shape) {
        return modifier.then(new BackgroundElement(color, shape, 0f));
    }

    /** Fills behind the content with the packed colour. */
    public static Modifier background(Modifier modifier, long color) {
        return background(modifier, color, ShapeParams.RECTANGLE);
    }

    /** Fills behind the content with the packed colour in the shape; the colour comes first. */
    public static Modifier background(long color, Modifier modifier, ShapeParams shape) {
        return background(modifier, color, shape);
    }

    /** Fills behind the content with the packed colour; the colour comes first. */
    public static Modifier background(long color, Modifier modifier) {
        return background(modifier, color, ShapeParams.RECTANGLE);
    }

    /** Strokes the shape's outline, width in dp, over the content. */
    public static Modifier border(Modifier modifier, float width, long color, ShapeParams shape) {
        return modifier.then(new BackgroundElement(color, shape, width));
    }

    /** Clips what is inside to the shape. */
    public static Modifier clip(Modifier modifier, ShapeParams shape) {
        return modifier.then(new ClipElement(shape));
    }

    /**
     * Calls onClick on a tap. Bit 1 of mask leaves enabled at its default (true); the label names
     * the action for the screen dump; the role is not used for drawing.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Object role,
            Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, label, onClick));
    }

    /**
     * The card look: a fill in color inside shape with a thin outline in the theme's border colour.
     * Bit 1 of mask leaves the shape at its default (the theme's medium rounded shape), bit 2 the
     * colour (the theme's card colour).
     */
    public static Modifier cardBackground(Modifier modifier, ShapeParams shape, long color, int mask) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ShapeParams cardShape = (mask & 1) != 0 || shape == null ? ThemePresets.mediumShape : shape;
        long fill = (mask & 2) != 0 ? theme.card : color;
        return border(background(modifier, fill, cardShape), 1f, theme.border, cardShape);
    }

    /** The text-field colours of the current theme (see {@link FieldColors#fromTheme}). */
    public static FieldColors textFieldColors(Composer composer) {
        return FieldColors.fromTheme(ThemePresets.getCurrentTheme());
    }
}
