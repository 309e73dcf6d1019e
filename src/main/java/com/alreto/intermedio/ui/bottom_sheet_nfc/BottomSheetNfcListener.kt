package com.alreto.intermedio.ui.bottom_sheet_nfc

import com.alreto.intermedio.domain.Amount

/**
 * Use to listen the amount selected
 */
interface BottomSheetNfcListener {
    /**
     * When the user selects an amount
     */
    fun onClick(amount: Amount)
}
