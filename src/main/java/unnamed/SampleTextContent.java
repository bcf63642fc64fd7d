/*
 * Picks one of thirty composable bodies by the variant fixed at construction. Most bodies emit a
 * single Persian label or example placeholder for form fields; variant 3 draws a tinted icon and
 * variant 4 emits nothing. Each call takes a Composer and an Integer change mask, and asks the
 * composer whether the body must run. When it need not run, the body calls skipToGroupEnd instead
 * of emitting anything. The result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class SampleTextContent implements SuspendFunction {
    /**
     * Chooses the branch of invoke. Values 0 to 28 have their own cases, and any other value falls
     * to the default label.
     */
    public final int variant;

    public SampleTextContent(int i) {
        this.variant = i;
    }

    /**
     * a must be a Composer and b an Integer, or the casts throw ClassCastException. Every branch
     * passes bit 0 of b, plus whether b's low two bits differ from 2, to shouldExecute. For
     * example, b = 2 gives (0, false), which lets the composer skip, while b = 3 gives (1, true).
     */
    @Override
    public final Object invoke(Object a, Object b) {
        switch (variant) {
            // Emits the label meaning province. Like the other literal labels, it passes 6 as the
            // changed value and 262142 as the default mask.
            case 0: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("استان", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning city, with the same flags as variant 0.
            case 1: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("شهر", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning amount in toman.
            case 2: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("مبلغ به تومان", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Draws the icon from IconSet, tinted with the current theme's accent color. The icon
            // sits inside an end padding of 4 and an overall padding of 20.
            case 3: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    ResourceIcon icon = IconSet.icon;
                    long tint = ThemePresets.getCurrentTheme().accent;
                    IconComponents.icon(icon, null, PaddingKt.padding(TextStyles.createStyle(EmptyModifier.INSTANCE, 0.0F, 0.0F, 4.0F, 0.0F, 11), 20.0F), tint, c, 432, 0);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits nothing when the body must run. It only skips the group when the composer
            // allows that.
            case 4: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (!c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    c.skipToGroupEnd();
                }
                break;
            }
            // Builds the label meaning tag name up to 20 characters at call time, with the digits
            // passed through localizeDigits. Because this text is computed rather than a literal,
            // it passes 0 where the literal cases pass 6.
            case 5: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text(HashUtils.concat("نامِ تگ (تا ", NumberFormatter.localizeDigits("20"), " حرف)"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the placeholder asking for a color code, with a sample hex value embedded in
            // the literal.
            case 6: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("کدِ رنگ، مثلِ #FFD400", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning name of this style.
            case 7: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("اسمِ این استایل", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the notice that the tag name was not changed, colored with the theme's
            // textPrimary. Its mask is 262138 instead of 262142: the bit with value 4 is cleared
            // because the third argument, the color, is now supplied rather than defaulted.
            case 8: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("نامِ تگ را عوض نکرده‌ای", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262138);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning translation of this sentence, with the same color and mask
            // rule as variant 8.
            case 9: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("ترجمه‌ی این جمله", null, ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262138);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Same wording as variant 5, but with Persian digits fixed in the literal, so no
            // localization step runs and the changed value is 6.
            case 10: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("نامِ تگ (تا ۲۰ حرف)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning text. Variants 20 and 28 emit the same literal.
            case 11: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("متن", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning number.
            case 12: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("عدد", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning topic.
            case 13: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("موضوع", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits an example placeholder about introducing a cafe on a social platform.
            case 14: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("مثلاً: معرفیِ کافه‌ی ما برای اینستاگرام", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning podcast name, marked optional.
            case 15: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("اسمِ پادکست (اختیاری)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning conversation text.
            case 16: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("متنِ گفت‌وگو", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits a two-line sample dialogue; the newline inside the literal splits the two
            // speakers' lines.
            case 17: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("مریم: امروز درباره‌ی چی حرف بزنیم؟\nعلی: درباره‌ی سفر!", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning name, marked optional. Variant 26 emits the same literal.
            case 18: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("اسم (اختیاری)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits an example placeholder about advertising a cafe.
            case 19: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("مثلاً: تبلیغِ کافه", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Same text label as variant 11.
            case 20: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("متن", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits an example greeting that welcomes the reader to a channel.
            case 21: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("مثلاً: سلام! به کانالِ ما خوش آمدی.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning word.
            case 22: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("کلمه", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning to be read.
            case 23: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("خوانده شود", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning your name.
            case 24: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("اسمت", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits the label meaning read in your own voice.
            case 25: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("خواندن با صدای خودت", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Same optional-name label as variant 18.
            case 26: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("اسم (اختیاری)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Emits a cafe-advertisement example close to variant 19's; the two literals differ
            // only by the linking vowel mark.
            case 27: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("مثلاً: تبلیغ کافه", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Same text label as variants 11 and 20.
            case 28: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("متن", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
            // Reached for any variant outside 0 to 28. It emits the label meaning the text you
            // want read aloud, with the same literal flags as the other labels.
            default: {
                Composer c = (Composer) a;
                int integer = ((Integer) b).intValue();
                if (c.shouldExecute(integer & 1, (integer & 3) != 2)) {
                    TextComposable.text("متنی که می‌خواهی خوانده شود", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 262142);
                    break;
                } else {
                    c.skipToGroupEnd();
                    break;
                }
            }
        }
        // Each branch exits through break, so every variant returns Unit.INSTANCE, whether it
        // emitted content or skipped.
        return Unit.INSTANCE;
    }
}
