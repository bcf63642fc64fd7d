/*
 * Draws one of two things, picked by which constructor ran: with a template, a text line that ends
 * with the template's price; with an option, a small circle filled with the option's colour and
 * outlined in the theme's border colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A colour menu row's swatch (kind 20): a small circle in the option's colour, its value a hex RGB such as FFD60A. */
public final class PredicateFn implements Function2 {
    private final LabeledOption option;

    private final TemplateData template;

    public PredicateFn(int kind, LabeledOption option) {
        this.option = option;
        this.template = null;
    }

    /** Kind 0: the motion retouch's confirm text, its price. */
    public PredicateFn(int kind, TemplateData template) {
        this.option = null;
        this.template = template;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the second constructor sets template, so a non-null template means the price-text
        // branch and option is then null.
        if (template != null) {
            TextComposable.text("این تغییرها ویدیو را دوباره می‌سازد؛ قیمت: " + template.price, null,
                    ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ThemeState) ((Composer) composer).consume(ThemeKey.LOCAL)).bodyMedium, (Composer) composer, 0, 0, 0);
            return Unit.INSTANCE;
        }
        // The hex digits give the RGB and the OR sets the alpha byte: "FFD60A" becomes 0xFFFFD60A,
        // an opaque colour; text that is not hex throws NumberFormatException.
        long color = TextStyles.colorFromLong(0xFF000000L | Long.parseLong(option.value, 16));
        // A corner radius of 10 on a 20 square makes the swatch a full circle.
        Modifier swatch = ModifierKt.border(ModifierKt.background(ModifierKt.clip(Sizing.size(EmptyModifier.INSTANCE, 20.0F),
                ShapeParams.rounded(10.0F)), color, ShapeParams.rounded(10.0F)), 1.0F,
                ThemePresets.getCurrentTheme().border, ShapeParams.rounded(10.0F));
        Boxes.emptyBox(swatch, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
