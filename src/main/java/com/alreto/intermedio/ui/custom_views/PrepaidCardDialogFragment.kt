/*
 * Displays the prepaid card layout with a close icon and records whether it is on screen in a
 * companion flag that all instances share. The flag turns true when onCreateDialog builds the
 * dialog and false in onDismiss, before the base class handles the dismissal.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogPrepaidCardBinding

class PrepaidCardDialogFragment: DialogFragment(){
    companion object {
        var isShowing = false
        fun newInstance(): PrepaidCardDialogFragment {
            return PrepaidCardDialogFragment();
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_prepaid_card, null)
        val binding = DialogPrepaidCardBinding.bind(view);
        // The close icon is the only control wired here, and it just dismisses the dialog.
        binding.ivClose.setOnClickListener {
            dismiss();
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
