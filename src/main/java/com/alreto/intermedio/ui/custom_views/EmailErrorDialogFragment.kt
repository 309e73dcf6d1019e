/*
 * Shows an email error dialog whose accept button calls the listener's emailErrorAction and then
 * closes the dialog. newInstance sets the listener. The companion isShowing flag is set when the
 * dialog is built and reset in onDismiss, which also runs after the button's dismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogEmailErrorBinding

class EmailErrorDialogFragment : DialogFragment() {
    /**
     * Assigned only in newInstance; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: EmailErrorDialogInterface

    companion object {
        var isShowing = false
        fun newInstance(listener: EmailErrorDialogInterface): EmailErrorDialogFragment {
            val frag = EmailErrorDialogFragment()
            frag.listener = listener
            return frag
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        // Inflated with a null root because setView attaches the view to the AlertDialog.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_email_error, null)
        val binding = DialogEmailErrorBinding.bind(view)
        binding.bAccept.setOnClickListener {
            // Called before dismiss.
            listener.emailErrorAction()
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

    interface EmailErrorDialogInterface {
        fun emailErrorAction()
    }
}
