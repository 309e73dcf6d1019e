package mx.com.elmemex.ui_kit.currency_edit

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import currency.CurrencyTextWatcher
import java.util.Locale

/** An amount field: digits typed are minor units (cents), shown formatted as currency; [rawValue] holds them. */
class CurrencyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    var rawValue = 0L
        private set
    var locale: Locale = Locale.getDefault()
    var defaultLocale: Locale = Locale.US
    var decimalDigits = 2
    var negativeValuesAllowed = false

    init {
        addTextChangedListener(CurrencyTextWatcher(this))
    }

    fun setRawValue(value: Long) {
        rawValue = value
    }

    fun areNegativeValuesAllowed() = negativeValuesAllowed
}
