/*
 * Error dialog fragment that shows a title and message taken from its arguments, with a class-wide
 * shown flag that is true from dialog creation until dismissal. DialogUtils fills the arguments
 * and checks the flag; both the button and the close icon dismiss the dialog and then call
 * listenerOk if a caller has set it.
 */
package com.example.featurepasslogin.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialog : DialogFragment() {

    interface DialogListener {
        fun okAction()
    }

    companion object {
        var shown = false
    }

    var listenerOk: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true

        val alertDialogBuilder = AlertDialog.Builder(requireContext())

        val dialogView = layoutInflater.inflate(R.layout.dialog_failed, null)
        val binding = DialogFailedBinding.bind(dialogView)

        binding.appId = PreferenceManager(requireContext()).getInt("idCompany",0)

        // Obtener el mensaje de error desde los argumentos
        val errorMsg = arguments?.getString("ERROR_MSG_KEY")
        // If the arguments or the key are missing, the value is null and the text view shows
        // nothing.
        binding.textView13.text = errorMsg

        val errorMsgTitle = arguments?.getString("ERROR_MSG_KEY_TITTLE")
        binding.textTitle.text = errorMsgTitle

        binding.button.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        binding.imCloseDialog.setOnClickListener {
            dismiss()
            listenerOk?.okAction()
        }

        alertDialogBuilder.setView(dialogView)

        return alertDialogBuilder.create()
    }

    /**
     * Dismissals pass through here, including those from the button and close-icon handlers, so
     * the flag resets once the dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        shown = false
        super.onDismiss(dialog)
    }

}
