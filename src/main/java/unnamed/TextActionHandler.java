/*
 * Renders one of many fixed composable pieces, selected by the index fixed at construction and run
 * as an Action3 body that takes a scope, a Composer and boxed change flags. Every case unboxes the
 * flags and tests them with shouldExecute, then either emits its content or calls skipToGroupEnd.
 * Most cases call TextComposable.text with a literal Persian label and a color taken from
 * ThemePresets.getCurrentTheme(). A few cases also read a ThemeState from the composer for a text
 * style or add padding. One case emits only a spacer, and two emit nothing. Every case returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class TextActionHandler implements Action3 {
    /**
     * Fixed at construction with no way to change it, so one instance always renders the same
     * piece. Values 0 to 24 each have a case; every other value, negative ones included, falls to
     * default.
     */
    public final int index;

    public TextActionHandler(int i) {
        this.index = i;
    }

    /**
     * Only one case runs per call. Each case repeats the same flag test and differs only in the
     * scope type it casts to and the content it emits.
     */
    @Override
    public final Object invoke(Object scope, Object rawComposer, Object rawFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // The cast result is unused, but a non-null scope of another type throws
                // ClassCastException here. Cases 13 and 18 to 21 expect ComposeOwner, case 23
                // expects SpacerHolder, and the rest expect ModuleContext.
                ModuleContext moduleContext = (ModuleContext) scope;
                Composer composer = (Composer) rawComposer;
                // rawFlags must be an Integer; unboxing a null throws NullPointerException.
                int changed = ((Integer) rawFlags).intValue();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. changed
                // = 16 gives false, while 0, 1 and 17 give true. shouldExecute also receives bit 0
                // on its own.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Label in the theme's accent color, read fresh from getCurrentTheme on each
                    // execution. The final mask 262138 is 262143 (bits 0 to 17 set) minus 5. That
                    // clears bits 0 and 2, the positions of the text and color arguments, which
                    // are the only ones given real values here.
                    TextComposable.text("دوباره بساز", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ModuleContext moduleContext2 = (ModuleContext) scope;
                Composer composer2 = (Composer) rawComposer;
                int changed2 = ((Integer) rawFlags).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 17) != 16)) {
                    // Same call shape as case 0, but with the textMuted color. This label and
                    // color recur in cases 6, 8, 11 and 17.
                    TextComposable.text("بی‌خیال", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                ModuleContext moduleContext3 = (ModuleContext) scope;
                Composer composer3 = (Composer) rawComposer;
                int changed3 = ((Integer) rawFlags).intValue();
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 17) != 16)) {
                    // Accent color, same argument layout and mask as case 0.
                    TextComposable.text("عوض کردن", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ModuleContext moduleContext4 = (ModuleContext) scope;
                Composer composer4 = (Composer) rawComposer;
                int changed4 = ((Integer) rawFlags).intValue();
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 17) != 16)) {
                    // Muted color. Case 9 has the same call with a different label.
                    TextComposable.text("برگشت به عکسِ اول", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                ModuleContext moduleContext5 = (ModuleContext) scope;
                Composer composer5 = (Composer) rawComposer;
                int changed5 = ((Integer) rawFlags).intValue();
                if (composer5.shouldExecute(changed5 & 1, (changed5 & 17) != 16)) {
                    // Accent color, same layout as case 0.
                    TextComposable.text("ویرایش", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                ModuleContext moduleContext6 = (ModuleContext) scope;
                Composer composer6 = (Composer) rawComposer;
                int changed6 = ((Integer) rawFlags).intValue();
                if (composer6.shouldExecute(changed6 & 1, (changed6 & 17) != 16)) {
                    // Accent color, same layout as case 0.
                    TextComposable.text("نگه دار", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                ModuleContext moduleContext7 = (ModuleContext) scope;
                Composer composer7 = (Composer) rawComposer;
                int changed7 = ((Integer) rawFlags).intValue();
                if (composer7.shouldExecute(changed7 & 1, (changed7 & 17) != 16)) {
                    // Identical to case 1 in label and color; if these labels must stay alike,
                    // change them together.
                    TextComposable.text("بی‌خیال", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                ModuleContext moduleContext8 = (ModuleContext) scope;
                Composer composer8 = (Composer) rawComposer;
                int changed8 = ((Integer) rawFlags).intValue();
                if (composer8.shouldExecute(changed8 & 1, (changed8 & 17) != 16)) {
                    // Accent color, same layout as case 0.
                    TextComposable.text("بساز", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262138);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                ModuleContext moduleContext9 = (ModuleContext) scope;
                Composer composer9 = (Composer) rawComposer;
                int changed9 = ((Integer) rawFlags).intValue();
                if (composer9.shouldExecute(changed9 & 1, (changed9 & 17) != 16)) {
                    // Identical to case 1 in label and color.
                    TextComposable.text("بی‌خیال", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                ModuleContext moduleContext10 = (ModuleContext) scope;
                Composer composer10 = (Composer) rawComposer;
                int changed10 = ((Integer) rawFlags).intValue();
                if (composer10.shouldExecute(changed10 & 1, (changed10 & 17) != 16)) {
                    // Muted color, same layout as case 3.
                    TextComposable.text("برگشت به رنگِ اول", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                ModuleContext moduleContext11 = (ModuleContext) scope;
                Composer composer11 = (Composer) rawComposer;
                int changed11 = ((Integer) rawFlags).intValue();
                if (composer11.shouldExecute(changed11 & 1, (changed11 & 17) != 16)) {
                    // The only case that uses the theme's danger color.
                    TextComposable.text("برداشتن", null, ThemePresets.getCurrentTheme().danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                ModuleContext moduleContext12 = (ModuleContext) scope;
                Composer composer12 = (Composer) rawComposer;
                int changed12 = ((Integer) rawFlags).intValue();
                if (composer12.shouldExecute(changed12 & 1, (changed12 & 17) != 16)) {
                    // Identical to case 1 in label and color.
                    TextComposable.text("بی‌خیال", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262138);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ModuleContext moduleContext13 = (ModuleContext) scope;
                Composer composer13 = (Composer) rawComposer;
                int changed13 = ((Integer) rawFlags).intValue();
                if (composer13.shouldExecute(changed13 & 1, (changed13 & 17) != 16)) {
                    // Accent color, same layout as case 0.
                    TextComposable.text("باشه، فهمیدم", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262138);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                ComposeOwner snippet = (ComposeOwner) scope;
                Composer composer14 = (Composer) rawComposer;
                int changed14 = ((Integer) rawFlags).intValue();
                if (composer14.shouldExecute(changed14 & 1, (changed14 & 17) != 16)) {
                    // The ThemeState comes from the composition local under ThemeKey.LOCAL and
                    // supplies bodyStyle. The mask 131066 equals 262138 minus 131072, so it also
                    // clears bit 17. That is the only mask change that comes with passing a style.
                    ThemeState themeState14 = (ThemeState) composer14.readLocal(ThemeKey.LOCAL);
                    TextComposable.text("هر کارت را بزن تا نمونه‌هایش را ببینی. برای ساختن، فقط شماره‌ی موبایلت لازم است.", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, themeState14.bodyStyle, composer14, 6, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                ModuleContext moduleContext14 = (ModuleContext) scope;
                Composer composer15 = (Composer) rawComposer;
                int changed15 = ((Integer) rawFlags).intValue();
                if (composer15.shouldExecute(changed15 & 1, (changed15 & 17) != 16)) {
                    // Accent color, same layout as case 0.
                    TextComposable.text("نامم را می‌نویسم", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                ModuleContext moduleContext15 = (ModuleContext) scope;
                Composer composer16 = (Composer) rawComposer;
                int changed16 = ((Integer) rawFlags).intValue();
                if (composer16.shouldExecute(changed16 & 1, (changed16 & 17) != 16)) {
                    // Muted color despite its position among the action labels; the layout matches
                    // case 1.
                    TextComposable.text("همین را بساز", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262138);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ModuleContext moduleContext16 = (ModuleContext) scope;
                Composer composer17 = (Composer) rawComposer;
                int changed17 = ((Integer) rawFlags).intValue();
                if (composer17.shouldExecute(changed17 & 1, (changed17 & 17) != 16)) {
                    // Accent color, same layout as case 0.
                    TextComposable.text("ذخیره", null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ModuleContext moduleContext17 = (ModuleContext) scope;
                Composer composer18 = (Composer) rawComposer;
                int changed18 = ((Integer) rawFlags).intValue();
                if (composer18.shouldExecute(changed18 & 1, (changed18 & 17) != 16)) {
                    // Identical to case 1 in label and color.
                    TextComposable.text("بی‌خیال", null, ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ComposeOwner snippet2 = (ComposeOwner) scope;
                Composer composer19 = (Composer) rawComposer;
                int changed19 = ((Integer) rawFlags).intValue();
                if (composer19.shouldExecute(changed19 & 1, (changed19 & 17) != 16)) {
                    ThemeState themeState19 = (ThemeState) composer19.readLocal(ThemeKey.LOCAL);
                    long textColor3 = ThemePresets.getCurrentTheme().textMuted;
                    // Adds 24f padding on ColorScheme.DEFAULT and uses headlineStyle. With a
                    // modifier passed, the second int becomes 54 (6 plus 48) and the mask 131064
                    // (131066 minus 2), which also clears bit 1.
                    TextComposable.text("فعلاً ترندی برای ساختن نیست", PaddingKt.padding(ColorScheme.DEFAULT, 24.0f), textColor3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, themeState19.headlineStyle, composer19, 54, 0, 131064);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                ComposeOwner snippet3 = (ComposeOwner) scope;
                Composer composer20 = (Composer) rawComposer;
                int changed20 = ((Integer) rawFlags).intValue();
                if (composer20.shouldExecute(changed20 & 1, (changed20 & 17) != 16)) {
                    ColorScheme colorScheme = ColorScheme.DEFAULT;
                    // Emits only a 12f-sized spacer; no text is drawn and no theme is read.
                    ItemsFetcher.spacer(composer20, SizeModifiers.size(colorScheme, 12.0f));
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                ComposeOwner snippet4 = (ComposeOwner) scope;
                Composer composer21 = (Composer) rawComposer;
                int changed21 = ((Integer) rawFlags).intValue();
                if (composer21.shouldExecute(changed21 & 1, (changed21 & 17) != 16)) {
                    ThemeState themeState20 = (ThemeState) composer21.readLocal(ThemeKey.LOCAL);
                    long textColor = ThemePresets.getCurrentTheme().textMuted;
                    // Padding comes from padSides with the values 16, 0, 16 and 12 plus a final 2.
                    // The text uses bodyStyle, and the same 54 and 131064 modifier pattern as case
                    // 18.
                    TextComposable.text("یک عکس از خودت بده و در یکی از این ویدیوها باش. برای ساختن، وارد شو.", TextStyles.padSides(ColorScheme.DEFAULT, 16.0f, 0.0f, 16.0f, 12.0f, 2), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, themeState20.bodyStyle, composer21, 54, 0, 131064);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                ComposeOwner snippet5 = (ComposeOwner) scope;
                Composer composer22 = (Composer) rawComposer;
                int changed22 = ((Integer) rawFlags).intValue();
                if (composer22.shouldExecute(changed22 & 1, (changed22 & 17) != 16)) {
                    ThemeState themeState21 = (ThemeState) composer22.readLocal(ThemeKey.LOCAL);
                    long textColor2 = ThemePresets.getCurrentTheme().textMuted;
                    // Same padding, style and masks as case 18; only the label differs.
                    TextComposable.text("فعلاً نمونه‌ای نیست", PaddingKt.padding(ColorScheme.DEFAULT, 24.0f), textColor2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, themeState21.headlineStyle, composer22, 54, 0, 131064);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                ModuleContext moduleContext18 = (ModuleContext) scope;
                Composer composer23 = (Composer) rawComposer;
                int changed23 = ((Integer) rawFlags).intValue();
                // Emits nothing. When shouldExecute is true the group is left empty, otherwise it
                // is skipped.
                if (!composer23.shouldExecute(changed23 & 1, (changed23 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                SpacerHolder spacerHolder = (SpacerHolder) scope;
                Composer composer24 = (Composer) rawComposer;
                int changed24 = ((Integer) rawFlags).intValue();
                // Same as case 22, but the scope must be a SpacerHolder.
                if (!composer24.shouldExecute(changed24 & 1, (changed24 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                ModuleContext moduleContext19 = (ModuleContext) scope;
                Composer content = (Composer) rawComposer;
                int changed25 = ((Integer) rawFlags).intValue();
                if (content.shouldExecute(changed25 & 1, (changed25 & 17) != 16)) {
                    // Passes 0L as the color and no theme is read. The mask 262142 clears only bit
                    // 0, so the color is left at its default instead of being taken from the
                    // theme.
                    TextComposable.text("بخوان", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, content, 6, 0, 262142);
                } else {
                    content.skipToGroupEnd();
                }
                return unit;
            default:
                ModuleContext moduleContext20 = (ModuleContext) scope;
                Composer composer25 = (Composer) rawComposer;
                int changed26 = ((Integer) rawFlags).intValue();
                if (composer25.shouldExecute(changed26 & 1, (changed26 & 17) != 16)) {
                    // Same layout as case 24 with another label. It serves index 25 and any value
                    // without its own case.
                    TextComposable.text("نه", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
        }
    }
}
