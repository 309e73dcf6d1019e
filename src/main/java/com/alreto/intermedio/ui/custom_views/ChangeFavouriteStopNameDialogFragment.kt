/*
 * Shows a dialog for renaming a favourite stop and hands a copy of the stop with the new name to a
 * listener. newInstance stores the stop twice: as a field, and as JSON in the arguments. If the
 * fragment is recreated, onCreate rebuilds the stop from that JSON, and the listener falls back to
 * the parent fragment. onCreateDialog inflates the layout, prefills the text field once it is
 * attached, and wires the accept button. The companion isShowing flag is raised there and lowered
 * in onDismiss.
 */
package com.alreto.intermedio.ui.custom_views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogChangeFavouriteStopNameBinding
import com.alreto.intermedio.domain.FavouriteStopItem
import com.google.gson.Gson

class ChangeFavouriteStopNameDialogFragment : DialogFragment() {

    /**
     * Both fields are set in newInstance; a recreated dialog takes them back in onCreate.
     */
    lateinit var listener: ChangeNameOfFavouriteStopDialogInterface
    lateinit var stop: FavouriteStopItem

    companion object {

        /**
         * Shared by every instance of this class: set to true in onCreateDialog and back to false
         * in onDismiss.
         */
        var isShowing = false
        private const val ARG_STOP = "stop"
        fun newInstance(stop: FavouriteStopItem, listener: ChangeNameOfFavouriteStopDialogInterface): ChangeFavouriteStopNameDialogFragment {
            val frag = ChangeFavouriteStopNameDialogFragment()
            frag.stop = stop
            frag.listener = listener
            // The arguments Bundle keeps only this JSON string; onCreate reads it back under the
            // same ARG_STOP key.
            frag.arguments = bundleOf(ARG_STOP to Gson().toJson(stop))
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance takes the stop back from its arguments and answers the screen that showed it
        if (!this::stop.isInitialized) stop = Gson().fromJson(requireArguments().getString(ARG_STOP), FavouriteStopItem::class.java)
        // When the fragment is recreated, the parent fragment must implement the interface; if it
        // does not, or there is no parent, this cast throws.
        if (!this::listener.isInitialized) listener = parentFragment as ChangeNameOfFavouriteStopDialogInterface
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_change_favourite_stop_name, null)
        val binding = DialogChangeFavouriteStopNameBinding.bind(view)
        // Prefill the current name, select to its end and open the keyboard
        binding.etFavouriteStopName.post {
            binding.etFavouriteStopName.setText(stop.name)
            binding.etFavouriteStopName.requestFocus()
            // Puts the cursor after the last character; for a name like "Home", the selection
            // index is 4.
            binding.etFavouriteStopName.setSelection(stop.name.length)
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etFavouriteStopName, InputMethodManager.SHOW_IMPLICIT)
        }
        // An empty entry keeps the previous name
        binding.bAccept.setOnClickListener {
            // copy changes only the name and leaves the stop field as it was. Only a truly empty
            // entry keeps the old name, so an entry of spaces becomes the new name.
            listener.changeNameOfFavouriteStopDialogInterface(stop.copy(name = if (binding.etFavouriteStopName.text.toString() == "") stop.name else binding.etFavouriteStopName.text.toString()))
            // Runs after the callback; dismissing leads to onDismiss, which clears isShowing.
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
     * Callers of newInstance implement this. After recreation, the parent fragment must implement
     * it too.
     */
    interface ChangeNameOfFavouriteStopDialogInterface {
        fun changeNameOfFavouriteStopDialogInterface(stop: FavouriteStopItem)
    }
}
