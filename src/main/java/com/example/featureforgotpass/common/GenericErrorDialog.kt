/*
 * Builds the non-cancelable error dialog from a data-bound layout and fills the title and message
 * from the arguments that DialogUtils supplies. The companion shown flag is true from dialog
 * creation until dismissal. Both buttons dismiss the dialog first and then notify the optional
 * listener.
 */
package com.example.featureforgotpass.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.resources.R
import com.example.resources.databinding.DialogFailedForgotBinding
import com.example.resourcesdata.PreferenceManager

class GenericErrorDialog : DialogFragment() {

    /**
     * Null unless the caller assigns it, and as a plain field it is lost when the system recreates
     * the fragment.
     */
    var listenerOk: DialogListener? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        shown = true
        val view =
            layoutInflater.inflate(R.layout.dialog_failed_forgot, null)
        val binding = DialogFailedForgotBinding.bind(view)
        binding.appId = PreferenceManager(requireContext()).getInt("idCompany", 0)

        // The keys must match the ones DialogUtils writes. A missing key yields null and an empty
        // text view.
        val errorMsg = arguments?.getString("ERROR_MSG_KEY")
        binding.textView13.text = errorMsg

        val errorMsgTittle = arguments?.getString("ERROR_MSG_KEY_TITTLE")
        binding.txtErrorTittle.text = errorMsgTittle

        binding.button.setOnClickListener {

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

    interface DialogListener {
        fun okAction()
    }

    companion object {
        /**
         * Shared by every instance in the process and read by DialogUtils before showing.
         */
        var shown: Boolean = false
    }
}
