/*
 * Callbacks the adapter calls when a row is tapped and when the selected row is bound.
 */
package com.alreto.intermedio.ui.selection_of_amounts

import com.alreto.intermedio.domain.Amount

interface SelectAmountListener {
    fun onSelectAmount(amount: Amount)
    fun onSelectedAmountAnalitycs(amount: Amount)
}
