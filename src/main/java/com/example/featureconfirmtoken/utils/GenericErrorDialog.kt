/*
 * Non-cancelable error dialog that builds its view from dialog_failed_token, fills the title,
 * message and button text from argument keys set by DialogUtils, and passes the stored idCompany
 * to the binding. The companion shown flag is set when the dialog is created and cleared on
 * dismiss, and DialogUtils reads it to avoid stacking error dialogs.
 */
package com.example.featureconfirmtoken.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedTokenBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialog : DialogFragment() {

    var listenerOk: DialogListener? = null

    interface DialogListener {
        fun okAction()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true

        val view = layoutInflater.inflate(R.layout.dialog_failed_token, null)
        val binding = DialogFailedTokenBinding.bind(view)
        binding.appId = PreferenceManager(requireContext()).getInt("idCompany", 0)
        // set values in screen
        val errorMsg = arguments?.getString("ERROR_MSG_KEY")
        binding.txtError.text = errorMsg

        val errorTitle = arguments?.getString("ERROR_MSG_KEY_TITTLE")
        binding.titleError.text = errorTitle

        // Without a TXT_BUTTON argument the button falls back to the text_back string.
        val buttonText = arguments?.getString("TXT_BUTTON") ?: getString(R.string.text_back)
        binding.buttonSelect.text = buttonText

        // Both the button and the close icon dismiss first, then call listenerOk, which stays null
        // unless a caller assigns it.
        binding.buttonSelect.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        binding.imCloseDialog.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(view)

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

    companion object {
        var shown = false
    }
}
