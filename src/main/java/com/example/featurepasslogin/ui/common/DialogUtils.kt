/*
 * Entry points that show the shared error, no-internet and success dialogs on a given
 * FragmentManager, each skipping the show while its dialog class reports it is already up. The
 * general error path adds a pending flag because shown is set only once the fragment builds its
 * dialog.
 */
package com.example.featurepasslogin.ui.common

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager

object DialogUtils {

    // True from show() until the main thread has run the queued transaction that creates the dialog.
    private var errorDialogPending = false


    // Function to show an error dialog with a specific error message with safety check
    fun showErrorDialog(supportFragmentManager: FragmentManager, errorMsg: String, errorMsgTittle: String) {
        // show() only queues a transaction, so two calls in the same main-thread turn would both
        // see shown as false; the pending flag blocks the second one.
        if (!GenericErrorDialog.shown && !errorDialogPending) {
            val alertDialog = GenericErrorDialog()
            alertDialog.isCancelable = false
            val bundle = Bundle()
            bundle.putString("ERROR_MSG_KEY", errorMsg)
            // These keys must match the ones GenericErrorDialog reads in onCreateDialog.
            bundle.putString("ERROR_MSG_KEY_TITTLE", errorMsgTittle)
            alertDialog.arguments = bundle
            alertDialog.show(
                supportFragmentManager,
                "GenericErrorDialog"
            )
            errorDialogPending = true
            Handler(Looper.getMainLooper()).post { errorDialogPending = false }
        }
    }

    fun showErrorDialogInternet(supportFragmentManager: FragmentManager, errorMsg: String) {
        if (!GenericErrorDialogInternet.shown) {
            val alertDialog =
                GenericErrorDialogInternet()
            alertDialog.isCancelable = false
            alertDialog.show(
                supportFragmentManager,
                "GenericErrorDialog"
            )
        }
    }

    fun showSuccessDialog(listenerok: GenericSuccessDialog.DialogListener, supportFragmentManager: FragmentManager, errorMsg: String) {
        if (!GenericSuccessDialog.shown) {
            // The listener goes in through the constructor; the message is stored under
            // SUCCESS_MSG_KEY.
            val alertDialog = GenericSuccessDialog(listenerok)
            alertDialog.isCancelable = false
            val bundle = Bundle()
            bundle.putString("SUCCESS_MSG_KEY", errorMsg)
            alertDialog.arguments = bundle
            alertDialog.show(
                supportFragmentManager,
                "GenericSuccessDialog"
            )
        }
    }

}
