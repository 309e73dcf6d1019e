/*
 * Shows an error message taken from the arguments under ERROR_MSG_KEY, with an accept button that
 * dismisses the dialog and then calls listenerOk if one is set. The companion flag shown is set
 * when the dialog is built and cleared on dismiss, so callers can ask whether one is on screen.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.databinding.GenericErrorDialogBinding

class GenericErrorDialog : DialogFragment()  {

    lateinit var sharedPref : SharedPreferences
    var listenerOk: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view = LayoutInflater.from(context).inflate(R.layout.generic_error_dialog, null)
         val binding = GenericErrorDialogBinding.bind(view)

        binding.bAccept.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        val builder = AlertDialog.Builder(activity)
        // Without arguments, the message text is null.
        binding.tvErrorMsg.text = arguments?.getString(ERROR_MSG_KEY)

        builder.setView(view)

        return builder.create()
    }

    companion object {
        const val ERROR_MSG_KEY = "ERROR_MSG_KEY"
        /**
         * Shared by all instances: one dismissal clears it even if another dialog is still open.
         */
        var shown = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    interface DialogListener {
        fun okAction()
    }

}
