/*
 * Reformats a currency field after each edit: it keeps only digits, plus a minus sign when
 * negatives are allowed, and stores the parsed number as the raw value. It then writes back the
 * formatted string and moves the cursor after the last digit. previousText keeps the last
 * formatted output, which is used again if formatting fails.
 */
package currency

import android.text.Editable
import android.text.TextWatcher

import mx.com.elmemex.ui_kit.currency_edit.CurrencyEditText

class CurrencyTextWatcher internal constructor(
    private val editText: CurrencyEditText
) : TextWatcher {
    private var previousText = ""
    /**
     * True between handling an edit and the next afterTextChanged call, which is expected to be
     * the one caused by the setText below; that nested call only clears the flag.
     */
    private var updating = false

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun afterTextChanged(editable: Editable?) {
        if (!updating) {
            updating = true
            val text = editable.toString()
            if (text.isEmpty()) {
                previousText = ""
                editText.setRawValue(0L)
                editText.setText("")
                return
            }
            val regex =
                if (editText.areNegativeValuesAllowed()) Regex("[^0-9-]") else Regex("[^0-9]")
            val contaminatedRegex = text.replace(regex, "")
            if (contaminatedRegex != "" && contaminatedRegex != "-") {
                // A lone "-" or a minus inside the digits, as in "12-3", gives no Long, so the raw
                // value keeps its old value.
                contaminatedRegex.toLongOrNull()?.let { editText.setRawValue(it) }
            }
            val currencyFixedText = try {
                CurrencyFormatter.format(
                    contaminatedRegex, editText.locale,
                    editText.defaultLocale, editText.decimalDigits
                )
            } catch (e: IllegalArgumentException) {
                previousText  //Restore previous text
            }
            editText.setText(currencyFixedText)
            previousText = currencyFixedText
            // Place the cursor right after the last digit
            val newText = editText.getText().toString()
            var lastDigitIndex = 0
            for (index in newText.indices) {
                if (Character.isDigit(newText[index])) lastDigitIndex = index
            }
            // In "$123.45" the last digit is at index 6, so the cursor goes to 7; with no digit at
            // all it goes to 1.
            val selectionIndex = lastDigitIndex + 1
            if (newText.length >= selectionIndex)
                editText.setSelection(selectionIndex)
        } else {
            updating = false
        }
    }
}
