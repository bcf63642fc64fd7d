/*
 * Fills a lazy grid with one swatch per theme preset, painted in that preset's accent colour. A
 * tap stores the preset in the shared theme holder, and the swatch of the current theme gets a
 * border in its primary text colour.
 */
package unnamed;

/**
 * A lazy grid's content under its short name: kind 16 is the theme presets as colour swatches, a
 * tap on one repaints the app at once.
 */
public final class g44 implements wf1 {
    public final int kind;

    public g44(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        // The item lambda captures this list and looks up each index in it.
        java.util.List themes = ThemePresets.themes;
        ((LazyScope) scope).items(themes.size(), null, null, new ComposableContent(1655033106, true,
                (kotlin.jvm.functions.Function4) (itemScope, index, ui, changed) -> {
                    ThemeEntry entry = (ThemeEntry) themes.get((Integer) index);
                    Modifier swatch = ModifierKt.clickable(ModifierKt.background(SizeModifiers.size(EmptyModifier.INSTANCE, 56f),
                            entry.accent, ThemePresets.mediumShape), true, entry.name, null, () -> {
                                ThemePresets.themeHolder.setValue(entry);
                                return kotlin.Unit.INSTANCE;
                            }, 0);
                    // Presets match by key, so a different object with the same key still gets the
                    // border.
                    if (entry.key.equals(ThemePresets.getCurrentTheme().key)) {
                        swatch = ModifierKt.border(swatch, 3f, ThemePresets.getCurrentTheme().textPrimary, ThemePresets.mediumShape);
                    }
                    Boxes.box(swatch, (Composer) ui, 0);
                    return kotlin.Unit.INSTANCE;
                }));
        return kotlin.Unit.INSTANCE;
    }
}
