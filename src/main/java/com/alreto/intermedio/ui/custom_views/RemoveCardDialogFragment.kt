/*
 * Asks the user to confirm deleting a card, shows the card's alias, and hands the confirmed card
 * to a listener. newInstance stores the card and listener, onCreateDialog reads both, and the
 * companion flag stays true from creation until onDismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogDeleteCardBinding
import com.alreto.intermedio.domain.Card

class RemoveCardDialogFragment: DialogFragment(){
    companion object {
        var isShowing = false
        fun newInstance(card: Card, listener: DeleteCardDialogInterface): RemoveCardDialogFragment {
            val removeCardDialogFragment = RemoveCardDialogFragment();
            removeCardDialogFragment.card = card
            removeCardDialogFragment.listener = listener
            return removeCardDialogFragment;
        }
    }
    /**
     * newInstance must set both fields before onCreateDialog runs, or the first access throws.
     */
    lateinit var card: Card
    lateinit var listener: DeleteCardDialogInterface

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_delete_card, null)
        val binding = DialogDeleteCardBinding.bind(view);
        binding.tvStopName.text = card.alias;
        // Only the accept button reaches the listener, which receives the card before the dialog
        // closes. The cancel button just dismisses.
        binding.bAccept.setOnClickListener {
            listener.deleteCard(card)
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


    /**
     * The caller implements this to carry out the deletion.
     */
    interface DeleteCardDialogInterface {
        fun deleteCard(card: Card)
    }



}
