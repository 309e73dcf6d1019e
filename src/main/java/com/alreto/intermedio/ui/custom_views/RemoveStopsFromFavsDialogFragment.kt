/*
 * Shows a confirmation dialog naming one favourite stop. Accepting passes that stop to the
 * listener and closes the dialog, while cancelling only closes it. newInstance must set the stop
 * and the listener before the dialog is built, because onCreateDialog reads both. The shared
 * isShowing flag is set while the dialog is built and cleared when it is dismissed.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogDeleteStopsFromFavourtitesBinding
import com.alreto.intermedio.domain.FavouriteStopItem

class RemoveStopsFromFavsDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(
            stop: FavouriteStopItem,
            listener: DeleteStopFromFavouritesDialogInterface
        ): RemoveStopsFromFavsDialogFragment {
            return RemoveStopsFromFavsDialogFragment().apply {
                this.stop = stop
                this.listener = listener
            }
        }

        /**
         * Lives in the companion, so every instance of this fragment reads and writes the same
         * single value.
         */
        var isShowing = false
    }

    /**
     * Both are assigned only in newInstance, and reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stop: FavouriteStopItem
    lateinit var listener: DeleteStopFromFavouritesDialogInterface

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isShowing = true
        val layoutInflater = LayoutInflater.from(context)
        val viewInflated =
            layoutInflater.inflate(R.layout.dialog_delete_stops_from_favourtites, null)
        val bind = DialogDeleteStopsFromFavourtitesBinding.bind(viewInflated)

        bind.tvStopName.text = stop.name
        bind.bAccept.setOnClickListener {
            // The listener runs before dismiss, so it still gets the stop while the dialog is
            // open.
            listener.deleteStopFromFavourites(stop)
            dismiss()
        }
        bind.bCancel.setOnClickListener {
            dismiss()
        }

        val builder = AlertDialog.Builder(context)
        builder.setView(viewInflated)

        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before super so the flag is already false by the time the base class finishes
        // dismissing.
        isShowing = false
        super.onDismiss(dialog)
    }

    interface DeleteStopFromFavouritesDialogInterface {
        fun deleteStopFromFavourites(stop: FavouriteStopItem)
    }
}
