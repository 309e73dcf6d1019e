/*
 * Shows an error dialog with a single accept button, which calls the listener's
 * onCreditDisableError and then closes the dialog. newInstance is the only place that sets the
 * listener. The companion isShowing flag is raised when the dialog is built and cleared in
 * onDismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogCreditDisableErrorBinding

class CreditDisableErrorDialogFragment : DialogFragment() {
    /**
     * Must be set through newInstance before accept is tapped; reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CreditDisableErrorDialogFragmentInterface

    companion object {

        var isShowing = false
        fun newInstance(listener: CreditDisableErrorDialogFragmentInterface): CreditDisableErrorDialogFragment {
            val frag = CreditDisableErrorDialogFragment()
            frag.listener = listener
            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        // Inflated with a null root because the view is handed to the AlertDialog through setView
        // rather than attached here.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_credit_disable_error, null)
        val binding = DialogCreditDisableErrorBinding.bind(view)
        binding.bAccept.setOnClickListener {
            // The listener is called before dismiss.
            listener.onCreditDisableError()
            dismiss()
        }
        val builder = AlertDialog.Builder(context)
        builder.setView(view)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }


    interface CreditDisableErrorDialogFragmentInterface {
        fun onCreditDisableError()
    }
}
