/*
 * Shows the loader layout in a plain AlertDialog with no buttons or callbacks. Unlike the other
 * dialogs here, it leaves setCancelable at its default.
 */
package com.alreto.intermedio.ui.drop_account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogLoaderFragmentBinding

class DialogLoader : DialogFragment() {

    private lateinit var binding: DialogLoaderFragmentBinding

    companion object {
        fun newInstance(): DialogLoader {
            return DialogLoader()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with a null parent because the AlertDialog hosts it, not a
        // container.
        val view: View = layoutInflater.inflate(R.layout.dialog_loader_fragment, null)
        binding = DialogLoaderFragmentBinding.bind(view)

        val dialog =
            AlertDialog.Builder(context)
                .setView(view)
                .create()

        return dialog
    }
}
