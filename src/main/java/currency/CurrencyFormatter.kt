package currency

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object CurrencyFormatter {

    /**
     * Formats digits given in minor units ("1250" with 2 decimal digits is 12.50) as currency of
     * [locale], or of [defaultLocale] when [locale] has no currency. Throws IllegalArgumentException
     * (NumberFormatException) when [digits] is not a whole number.
     */
    fun format(digits: String, locale: Locale, defaultLocale: Locale, decimalDigits: Int): String {
        val value = digits.toLong().toBigDecimal().movePointLeft(decimalDigits)
        val useLocale = if (runCatching { Currency.getInstance(locale) }.isSuccess) locale else defaultLocale
        val format = NumberFormat.getCurrencyInstance(useLocale)
        format.minimumFractionDigits = decimalDigits
        format.maximumFractionDigits = decimalDigits
        return format.format(value)
    }
}
