/*
 * Shows a dialog asking the user to turn on location: Accept calls activateLocation on a listener
 * and then dismisses, while Cancel only dismisses. The listener comes from newInstance or, if
 * unset, from the parent fragment or host activity. A companion flag records whether a dialog is
 * on screen.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogActivateLocationBinding

class ActivateLocationDialogFragment : DialogFragment() {
    companion object {
        /**
         * Shared by every instance in the process; set to true when the dialog is built and back
         * to false in onDismiss.
         */
        var isShowing : Boolean = false
        fun newInstance(listener: ActivateLocationDialogInterface): ActivateLocationDialogFragment {
            val dialog = ActivateLocationDialogFragment()
            dialog.listener = listener
            return dialog
        }
    }

    interface ActivateLocationDialogInterface {
        fun activateLocation()
    }

    lateinit var listener : ActivateLocationDialogInterface

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_activate_location, null)
        val binding = DialogActivateLocationBinding.bind(view)
        binding.bAccept.setOnClickListener {
            // When newInstance supplied no listener, this falls back to the parent fragment first,
            // then the activity; if neither implements the interface, Accept only dismisses.
            if (!::listener.isInitialized) {
                (parentFragment as? ActivateLocationDialogInterface
                    ?: activity as? ActivateLocationDialogInterface)?.let { listener = it }
            }
            if (::listener.isInitialized) listener.activateLocation()
            dismiss()
        }

        binding.bCancel.setOnClickListener {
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
}
