package unnamed

/** Number texts for the Persian UI: Persian digits, thousands grouped. */
object NumberFormatter {
    private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"

    /** [value] with Persian digits and a Persian thousands separator, e.g. 12500 → "۱۲٬۵۰۰". */
    @JvmStatic
    fun format(value: Long): String {
        val grouped = "%,d".format(java.util.Locale.US, value).replace(',', '٬')
        return buildString(grouped.length) {
            for (c in grouped) append(if (c in '0'..'9') PERSIAN_DIGITS[c - '0'] else c)
        }
    }
}
