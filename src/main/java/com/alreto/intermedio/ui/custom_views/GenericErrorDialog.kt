/*
 * Shows an error dialog whose message is the string stored under ERROR_MSG_KEY in its arguments.
 * Its accept button closes the dialog and then calls the optional okAction listener. The companion
 * shown flag is set when the dialog is built and cleared in onDismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.GenericErrorDialogBinding

class GenericErrorDialog : DialogFragment() {

    lateinit var sharedPref: SharedPreferences

    /**
     * Optional; when it is null, accept only closes the dialog.
     */
    var listenerOk: DialogListener? = null

    companion object {
        var shown = false
        /**
         * The arguments key under which callers put the message text.
         */
        const val ERROR_MSG_KEY = "ERROR_MSG_KEY"
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view = LayoutInflater.from(context).inflate(R.layout.generic_error_dialog, null)
        val binding = GenericErrorDialogBinding.bind(view)
        binding.bAccept.setOnClickListener {
            dismiss()
            // Runs after dismiss, so okAction is called once the dialog has been asked to close.
            listenerOk?.okAction()
        }
        val builder = AlertDialog.Builder(activity)
        // If there are no arguments or no value under the key, the text is set to null and the
        // TextView shows nothing.
        binding.tvErrorMsg.text = arguments?.getString(ERROR_MSG_KEY)
        builder.setView(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    interface DialogListener {
        fun okAction()
    }

}
