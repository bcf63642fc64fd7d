package unnamed

/** Number texts for the Persian UI: Persian digits, thousands grouped. */
object NumberFormatter : LocaleFormatter {
    private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"

    /** [value] with Persian digits and a Persian thousands separator, e.g. 12500 → "۱۲٬۵۰۰". */
    @JvmStatic
    fun format(value: Long): String {
        return localizeDigits("%,d".format(java.util.Locale.US, value).replace(',', '٬'))
    }

    /** [text] with each ASCII digit written as the Persian digit, the rest kept, e.g. "3 از 10" → "۳ از ۱۰". */
    @JvmStatic
    fun localizeDigits(text: String): String = buildString(text.length) {
        for (c in text) append(if (c in '0'..'9') PERSIAN_DIGITS[c - '0'] else c)
    }

    /** A number text (or a label with digits in it) with Persian digits; see [localizeDigits]. */
    @JvmStatic
    fun format(text: String): String = localizeDigits(text)

    /** The same as [localizeDigits], under the name that the editor screens call. */
    @JvmStatic
    fun localize(text: String): String = localizeDigits(text)

    /**
     * A toman amount (price, cost, balance, credit) as the user sees it: in toman, or in credits
     * when the account shows credits; see [amount].
     */
    @JvmStatic
    fun formatAmount(toman: Long): String = toman.toDouble().amount()

    /** A wallet line's title in the app's digits. */
    @JvmStatic
    fun formatTitle(title: String): String = localizeDigits(title)

    /** A server time as the wallet shows it; see [FormatUtils.formatDate]. */
    @JvmStatic
    fun formatDateTime(time: String, withTime: Boolean): String = FormatUtils.formatDate(time, withTime)

    /** A cost as the roundtable shows it: [formatAmount] under its name. */
    @JvmStatic
    fun formatCost(toman: Long): String = formatAmount(toman)

    /** A balance as the top-up screen shows it; see [formatAmount]. */
    @JvmStatic
    fun formatBalance(toman: Long): String = formatAmount(toman)

    /** The sentence under payment notes that says in what unit the amounts are shown. */
    @JvmStatic
    fun footerNote(): String =
        if (CreditSettings.showToman) "مبلغ‌ها به تومان است"
        else "هر اعتبار " + format(CreditSettings.tomanPerCredit) + " تومان است"

    /** The formatter itself as a value, under the name the voice call holds it by. */
    @JvmField
    val DEFAULT: LocaleFormatter = this

    /** An amount (a balance, a credit) as the store and the voice call show it; see [formatAmount]. */
    @JvmStatic
    fun formatLong(toman: Long): String = formatAmount(toman)

    /** A call model's cost of one minute; see [formatAmount]. */
    @JvmStatic
    fun formatLimit(toman: Long): String = formatAmount(toman)

    /** [localizeDigits] under the name the store and the voice call use. */
    @JvmStatic
    fun toPersianDigits(text: String): String = localizeDigits(text)

    /** [footerNote] under the name the store's note uses. */
    @JvmStatic
    fun unitLabel(): String = footerNote()
}
