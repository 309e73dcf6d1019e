/*
 * Builds an error dialog from the title and message in its arguments, inflating a custom layout
 * inside a plain AlertDialog. The companion flag shown is set when the dialog is created and
 * cleared on dismiss, and DialogUtils checks it so it does not request a second dialog while one
 * exists. Both the button and the close icon dismiss first and then call listenerOk, if one is
 * set.
 */
package com.example.featuresigup.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedSignupBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialog : DialogFragment() {

    companion object {
        const val ERROR_MSG_KEY = "ERROR_MSG_KEY"
        const val ERROR_MSG_KEY_TITTLE = "ERROR_MSG_KEY_TITTLE"
        /**
         * Every instance shares this flag, so it tracks whether any of these dialogs exists, not
         * just this one.
         */
        var shown = false
    }

    var listenerOk: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view: View = layoutInflater.inflate(R.layout.dialog_failed_signup, null)
        val dialogFailedSignupBinding = DialogFailedSignupBinding.bind(view)

        dialogFailedSignupBinding.appId =
            PreferenceManager(requireContext()).getInt("idCompany", 0)

        // If the key or the arguments are absent, the text is set to null.
        val str1 = arguments?.getString(ERROR_MSG_KEY)
        dialogFailedSignupBinding.txtError.text = str1
        val str = arguments?.getString(ERROR_MSG_KEY_TITTLE)
        dialogFailedSignupBinding.txtErrorTittle.text = str
        dialogFailedSignupBinding.button.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        dialogFailedSignupBinding.imCloseDialog.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        return AlertDialog.Builder(requireContext()).apply {
            setView(view)
        }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    interface DialogListener {
        fun okAction()
    }
}
