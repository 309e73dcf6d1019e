/*
 * Shows this package's error dialogs one at a time, using each dialog class's process-wide shown
 * flag to refuse a second one. The generic path also sets a pending flag. show() only queues the
 * fragment transaction, so shown stays false until the main thread actually creates the dialog.
 */
package com.example.featureforgotpass.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager

object DialogUtils {

    // True from show() until the main thread has run the queued transaction that creates the dialog.
    private var errorDialogPending = false

    fun showErrorDialog(supportFragmentManager: FragmentManager, errorMsg: String, errorMsgTittle: String) {
        // Both flags are checked. Two calls in the same main-thread turn would otherwise both see
        // shown as false and each add a dialog.
        if (!GenericErrorDialog.shown && !errorDialogPending) {
            val connectivity = GenericErrorDialog()
            connectivity.isCancelable = false
            val bundle = Bundle()
            bundle.putString("ERROR_MSG_KEY", errorMsg)
            bundle.putString("ERROR_MSG_KEY_TITTLE", errorMsgTittle)
            connectivity.arguments = bundle
            connectivity.show(supportFragmentManager, "GenericErrorDialog")
            errorDialogPending = true
            Handler(Looper.getMainLooper()).post { errorDialogPending = false }
        }
    }


    fun showErrorDialogInternet(supportFragmentManager: FragmentManager, errorMsg: String) {
        // Only the shown flag guards this path, so it has no protection for the gap before the
        // dialog is created.
        if (!GenericErrorDialogInternet.shown) {
            val connectivity = GenericErrorDialogInternet()
            connectivity.isCancelable = false
            connectivity.show(supportFragmentManager, "GenericErrorDialog")
        }
    }
}
