/*
 * Composes the supporting line under the custom top-up amount: the caller passes the typed amount,
 * its range checks and the server's top-up options, and invoke picks the line's text and colour,
 * then draws it with the theme's small body style.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The custom amount field's supporting line: out of the allowed range it says the range, in the
 * error colour; else a typed amount shows the credits it buys at the server's rate.
 */
public final class AmountSlider implements Function2<Object, Object, Object> {
    private final long amount;
    private final boolean belowMin;
    private final PaymentResult result;
    private final boolean aboveMax;

    public AmountSlider(long amount, boolean belowMin, PaymentResult result, boolean aboveMax) {
        this.amount = amount;
        this.belowMin = belowMin;
        this.result = result;
        this.aboveMax = aboveMax;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        String text;
        long color;
        // The range message needs a positive amount, so an empty or zero field with belowMin set
        // draws nothing.
        if (this.amount > 0L && (this.belowMin || this.aboveMax)) {
            // With no maximum, the message gives only the lower bound.
            Long max = this.result.maxAmount;
            text = "\u0645\u0628\u0644\u063a \u0628\u0627\u06cc\u062f \u0627\u0632 " + AmountFormat.format(this.result.minAmount)
                    + (max != null ? " \u062a\u0627 " + AmountFormat.format(max) : "") + " \u0628\u0627\u0634\u062f.";
            color = theme.error;
        } else if (this.amount > 0L) {
            // Credits are the amount over the server's rate: 50000 toman at 1000 per credit shows
            // 50.
            text = NumberFormatter.format(this.amount / this.result.tomanPerCredit) + " \u0627\u0639\u062a\u0628\u0627\u0631";
            color = theme.textSecondary;
        } else {
            return kotlin.Unit.INSTANCE;
        }
        InfoText.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall, composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
