/*
 * Shows the loader layout in a plain AlertDialog with no listeners or arguments. Because
 * isCancelable keeps its default, the dialog stays until the caller dismisses it or the user
 * cancels it.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.databinding.DialogLoaderFragmentCsBinding

class DialogLoader : DialogFragment() {

    private lateinit var binding: DialogLoaderFragmentCsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val view =
            layoutInflater.inflate(R.layout.dialog_loader_fragment_cs, null)
        binding = DialogLoaderFragmentCsBinding.bind(view)

        return AlertDialog.Builder(context).apply {

            setView(view)

        }.create()

    }

    companion object {

        /**
         * Takes no arguments, so a recreated instance has nothing to restore.
         */
        fun newInstance(): DialogLoader {

            return DialogLoader()

        }

    }
}
