package unnamed

import android.graphics.Typeface
import unnamed.font.FontEntry

/** Value helpers of DispatchLambda2: equality, int order and a font's synthesized weight and style. */
object FieldCodec {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun compare(first: Int, second: Int): Int = first.compareTo(second)

    /**
     * The loaded [typeface] of [entry] made bold when [synthesis] allows weight (bit 1) and the
     * request is bold (600 or more) but the font is not, and italic when it allows style (bit 2)
     * and the request is italic but the font is not.
     */
    @JvmStatic
    fun applySynthesis(synthesis: Int, typeface: Any?, entry: FontEntry, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = synthesis and 1 != 0 && weight.value >= 600 && entry.weight().value < 600
        val italic = synthesis and 2 != 0 && style == 1 && entry.style() != 1
        if (!bold && !italic) return typeface
        val platformStyle = when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            else -> Typeface.ITALIC
        }
        return Typeface.create(typeface, platformStyle)
    }
}
