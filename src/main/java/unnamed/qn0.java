package unnamed;

/**
 * A composable body under its short name: the edges of a sideways-scrolling row, a faint strip at
 * the start when more lies before it and at the end when more lies after it.
 */
public final class qn0 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean start;
    public final boolean end;

    public qn0(boolean start, boolean end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object invoke(Object ui, Object changed) {
        Composer composer = (Composer) ui;
        long shade = ColorUtils.withAlpha(0.6f, ThemePresets.getCurrentTheme().background);
        if (start) {
            Boxes.box(ModifierKt.background(PaddingKt.fillHeight(SizeModifiers.width(EmptyModifier.INSTANCE, 16f), 1f), shade),
                    composer, 0);
        }
        if (end) {
            Boxes.box(ModifierKt.background(PaddingKt.fillHeight(SizeModifiers.width(BoxScopeInstance.INSTANCE.align(EmptyModifier.INSTANCE,
                    BoxAlignment.CENTER_END), 16f), 1f), shade),
                    composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
