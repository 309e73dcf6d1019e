/*
 * Shows the feature's error bottom sheet with a message and a type. The call does nothing when
 * BottomSheetDialogMsg's shown flag is already true.
 */
package com.example.featuredeleteaccountsfinx.common

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.example.featuredeleteaccountsfinx.ui.BottomSheetDialogMsg
import com.example.featuredeleteaccountsfinx.ui.GenericErrorDialog

object DialogUtils {

    fun showErrorBottomDialog(
        supportFragmentManager: FragmentManager,
        errorMsg: String,
        typeDialog: String,
        listener: GenericErrorDialog.DialogListener? = null
    ) {
        if (!BottomSheetDialogMsg.shown) {
            BottomSheetDialogMsg().apply {
                // Back presses and taps outside the sheet do not dismiss it.
                isCancelable = false
                // The type and message travel in the arguments bundle under the keys TYPE and
                // ERROR_MSG_KEY.
                val arguments = Bundle().apply {
                    putString("TYPE", typeDialog)
                    putString("ERROR_MSG_KEY", errorMsg)
                }
                setArguments(arguments)

                // listenerOk stays null when the caller passes no listener.
                listenerOk = listener
                show(supportFragmentManager, "BottomDialog")
            }
        }
    }
}
