package unnamed

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil

private val persianNumbers: NumberFormat
    get() = NumberFormat.getIntegerInstance(Locale.forLanguageTag("fa-IR"))

/**
 * A toman amount as the user sees it: in toman, or converted to credits (rounded up) when
 * [CreditSettings.showToman] is off.
 */
fun Double.amount(): String {
    if (CreditSettings.showToman) {
        return persianNumbers.format(ceil(this).toLong()) + " تومان"
    }
    val credits = ceil(this / CreditSettings.tomanPerCredit.coerceAtLeast(1L)).toLong()
    return persianNumbers.format(credits) + " اعتبار"
}

/** [amount] for a whole toman amount, under the name the top-up screen's cards call. */
object AmountFormat {
    @JvmStatic
    fun format(toman: Long): String = toman.toDouble().amount()
}
