/*
 * Shows an AlertDialog whose text field starts with the card's alias and opens the keyboard on it.
 * Accept is enabled only while the field holds text, and it passes a copy of the card with the new
 * alias to the listener before closing. The companion's isShowing flag is shared by all instances
 * and stays true from dialog creation until dismiss. When the dialog is recreated, the listener
 * falls back to the parent fragment, so the dialog must be shown from a fragment that implements
 * the interface.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogChangeCardAliasBinding
import com.alreto.intermedio.domain.Card
import com.alreto.intermedio.ui.costumer_cards.CostumerCardsFragment

/**
 * Dialog for renaming a card; newInstance sets card and listener, and a recreated dialog takes them
 * back in onCreate.
 */
class ChangeCardAliasDialogFragment : DialogFragment() {

    lateinit var card: Card

    companion object {

        var isShowing = false
        private const val ARG_CARD = "card"

        /**
         * The passed fragment is assigned to the interface-typed field, so CostumerCardsFragment
         * must implement ChangeCardAliasDialogInterface. The card goes into a Bundle, so Card must
         * be storable there as a Serializable.
         */
        fun newInstance(card: Card, listener: CostumerCardsFragment) = ChangeCardAliasDialogFragment().apply {
            this.card = card
            this.listener = listener
            arguments = bundleOf(ARG_CARD to card)
        }
    }

    lateinit var listener: ChangeCardAliasDialogInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance takes the card back from its arguments and answers the screen that showed it
        if (!this::card.isInitialized) card = requireArguments().getSerializable(ARG_CARD) as Card
        // If the parent fragment is null or does not implement the interface, this cast throws.
        if (!this::listener.isInitialized) listener = parentFragment as ChangeCardAliasDialogInterface
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val dialogContent = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_change_card_alias, null)

        val binding = DialogChangeCardAliasBinding.bind(dialogContent)

        binding.etFavouriteStopName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty field disables Accept and turns it gray, and any text turns it red again.
            // The prefill below also passes through here, so an empty alias leaves Accept disabled
            // from the start.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.bAccept.isEnabled = text.isNotEmpty()
                binding.bAccept.setBackgroundResource(
                    if (binding.bAccept.isEnabled) R.drawable.qro_red_button
                    else R.drawable.qro_gray_button
                )
            }
        })

        // Posting waits until the field is attached, so focus and the keyboard request take
        // effect. The selection goes to the end, for example index 6 for the alias "Nomina".
        binding.etFavouriteStopName.post {
            binding.etFavouriteStopName.setText(card.alias)
            binding.etFavouriteStopName.requestFocus()
            binding.etFavouriteStopName.setSelection(card.alias.length)

            val inputMethodManager = requireContext().getSystemService(Context
                .INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(binding.etFavouriteStopName, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.bAccept.setOnClickListener {

            // An empty field keeps the current alias
            val cardParam = card.copy(
                alias = if(binding.etFavouriteStopName.text.toString() == "") card.alias else
                    binding.etFavouriteStopName.text.toString()
            )

            // The listener receives the copy before the dialog closes, and the original card
            // object is not changed.
            listener.changeCardAlias(cardParam)
            dismiss()
        }

        binding.bCancel.setOnClickListener {
            dismiss()
        }

        val dialogBuilder = AlertDialog
            .Builder(context)
        dialogBuilder.setView(dialogContent)

        return dialogBuilder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared on every dismissal, whether through Accept, Cancel or back.
        isShowing = false
        super.onDismiss(dialog)
    }


    /**
     * Implemented by the screen that shows the dialog, and used both when it is created with
     * newInstance and after it is recreated.
     */
    interface ChangeCardAliasDialogInterface {
        fun changeCardAlias(card: Card)
    }
}
