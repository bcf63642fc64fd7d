package unnamed;

import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

/**
 * The style of some words of a caption line: their colour, size (packed sp) and background
 * colour; the rest of its arguments (weight, font, spacing, decoration, ...) are the ones the
 * caption builder leaves unset. Unspecified colours and a zero size keep the line's own.
 */
public final class WordSpanStyle {
    public final long color;
    public final long fontSize;
    public final long background;

    public WordSpanStyle(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object featureSettings, long letterSpacing, Object baselineShift, Object transform,
            Object locales, long background, Object decoration, Object shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.background = (mask & 0x800) != 0 ? ColorValue.UNSPECIFIED : background;
    }

    /** The style with another colour and background. */
    public static WordSpanStyle copy(WordSpanStyle style, long color, long background, int mask) {
        return new WordSpanStyle(color, style.fontSize, null, null, null, null, null, 0L, null, null, null, background,
                null, null, 0);
    }

    /** Lays this style over the text from start to end. */
    void applyTo(Spannable text, int start, int end) {
        int flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (ColorValue.isSpecified(color) && color != 0L) {
            text.setSpan(new ForegroundColorSpan(ColorValue.toArgb(color)), start, end, flags);
        }
        if (fontSize != 0L) {
            text.setSpan(new AbsoluteSizeSpan(Math.round(Float.intBitsToFloat((int) fontSize)), true), start, end, flags);
        }
        if (ColorValue.isSpecified(background) && background != 0L) {
            text.setSpan(new BackgroundColorSpan(ColorValue.toArgb(background)), start, end, flags);
        }
    }
}
