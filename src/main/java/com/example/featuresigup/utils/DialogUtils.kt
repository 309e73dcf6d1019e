package com.example.featuresigup.utils

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager

object DialogUtils {

    // True from show() until the main thread has run the queued transaction that creates the dialog.
    private var errorDialogPending = false

    fun showErrorDialog(
        supportFragmentManager: FragmentManager,
        errorMsg: String,
        errorMsgTittle: String
    ) {
        // If there is a dialog showing, don't show another one.
        if (GenericErrorDialog.shown || errorDialogPending) return

        // Cancelling is disabled, so back presses and outside taps never dismiss it; only its own
        // buttons do, and each dismissal clears the shown flag.
        val genericDialog = GenericErrorDialog()
        genericDialog.isCancelable = false

        val bundle = Bundle()
        bundle.putString(GenericErrorDialog.ERROR_MSG_KEY, errorMsg)
        bundle.putString(GenericErrorDialog.ERROR_MSG_KEY_TITTLE, errorMsgTittle)
        genericDialog.arguments = bundle

        genericDialog.show(supportFragmentManager, "GenericErrorDialog")
        errorDialogPending = true
        Handler(Looper.getMainLooper()).post { errorDialogPending = false }
    }

    fun showErrorDialogInternet(
        supportFragmentManager: FragmentManager,
        errorMsg: String
    ) {
        // If there is a dialog showing, don't show another one.
        if (GenericErrorDialogInternet.shown) return

        val genericDialog = GenericErrorDialogInternet()
        genericDialog.isCancelable = false

        val bundle = Bundle()
        bundle.putString(GenericErrorDialogInternet.ERROR_MSG_KEY, errorMsg)
        genericDialog.arguments = bundle

        genericDialog.show(supportFragmentManager, "GenericErrorDialog")
    }
}
