package unnamed;

/** Clipping, the card look, the help hint and the choice field under the names the video form's media fields use. */
public final class WidgetKit {
    private WidgetKit() {
    }

    /** Cuts the content to the shape; see {@link ModifierKt#clip}. */
    public static Modifier clip(UiModifier modifier, RoundedShape shape) {
        return ModifierKt.clip((Modifier) modifier, (ShapeParams) shape);
    }

    /** The card look; see {@link ModifierKt#cardBackground}. */
    public static Modifier cardBackground(UiModifier modifier, RoundedShape shape, long color, int mask) {
        return ModifierKt.cardBackground((Modifier) modifier, (ShapeParams) shape, color, mask);
    }

    /** An info icon that explains a field in a dialog; see {@link ScrollHelper#helpHint}. */
    public static void helpButton(String title, String help, Composer composer, int changed) {
        ScrollHelper.helpHint(title, help, composer, changed);
    }

    /** A labelled choice field; see {@link ScrollHelper#choiceField}. */
    public static void choiceField(String label, java.util.List options, String selected, Callback onSelect, UiModifier modifier,
            Object extra1, Object extra2, Object extra3, boolean flag, Composer composer, int changed, int defaults) {
        ScrollHelper.choiceField(label, options, selected, onSelect, (Modifier) modifier, extra1, extra2, extra3, flag, composer,
                changed, defaults);
    }
}
