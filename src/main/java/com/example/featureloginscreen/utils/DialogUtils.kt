package com.example.featureloginscreen.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.example.featurepasslogin.ui.common.GenericErrorDialogInternet

object DialogUtils {

    // True from show() until the main thread has run the queued transaction that creates the dialog.
    private var errorDialogPending = false

    // Function to show an error dialog with a specific error message with safety check
    fun showErrorDialog(supportFragmentManager: FragmentManager, errorMsg: String) {
        if (!GenericErrorDialog.shown && !errorDialogPending) {
            val alertDialog =
                GenericErrorDialog()
            // Back press and outside taps can't close it, so the dialog's own buttons are the only
            // way out.
            alertDialog.isCancelable = false
            val bundle = Bundle()
            bundle.putString("ERROR_MSG_KEY", errorMsg)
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
        // Checks the internet dialog's own flag, so it can still appear while a GenericErrorDialog
        // is shown.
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

}
