/*
 * Shows the outcome of the account drop, success or error, and sends the close tap to the matching
 * callback. newInstance stores the result flag and both callbacks and puts the flag in the
 * arguments. onCreate rereads the flag and, after recreation, takes the callbacks from the parent
 * fragment. onCreateDialog picks the message text from the flag, and onStop tells
 * DeleteAccountViewModelCS, obtained through Hilt injection, which message was shown.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.databinding.DialogMessageResultDropAccountFragmentCsBinding
import com.example.featuredeleteaccountsfinx.interfaces.OnCloseErrorMessage
import com.example.featuredeleteaccountsfinx.interfaces.OnCloseSuccesMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogMsgDropAccount : Hilt_DialogMsgDropAccount() {

    lateinit var closeSuccesMessage: OnCloseSuccesMessage
    lateinit var closeErrorMessage: OnCloseErrorMessage


    private lateinit var binding: DialogMessageResultDropAccountFragmentCsBinding
    /**
     * Set by newInstance, and from the arguments in onCreate. It picks both the message text and
     * which close callback runs, and defaults to the error path.
     */
    private var successDelete = false
    /**
     * Calling viewModels() with no owner argument scopes the view model to this dialog fragment
     * rather than to its parent.
     */
    private val deleteAccountViewModel by viewModels<DeleteAccountViewModelCS>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance takes the result back from its arguments and answers the screen
        // that showed it
        successDelete = requireArguments().getBoolean(ARG_SUCCESS_DELETE)
        if (!this::closeSuccesMessage.isInitialized) closeSuccesMessage = parentFragment as OnCloseSuccesMessage
        if (!this::closeErrorMessage.isInitialized) closeErrorMessage = parentFragment as OnCloseErrorMessage
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        val view =
            layoutInflater.inflate(R.layout.dialog_message_result_drop_account_fragment_cs, null)
        binding = DialogMessageResultDropAccountFragmentCsBinding.bind(view)

        // For example, newInstance(true, …) sets the success string here and sends the close tap
        // to performOnSuccesMessageError.
        if (successDelete) {
            binding.msgResultOperationDrop.setText(R.string.dop_account_operation_succes)
        } else {
            binding.msgResultOperationDrop.setText(R.string.dop_account_operation_error)
        }

        binding.cancel.setOnClickListener {

            // Each tap runs only one of the two callbacks, chosen by the same flag that chose the
            // text, and then dismisses the dialog.
            if (successDelete) {
                closeSuccesMessage.performOnSuccesMessageError()
            } else {
                closeErrorMessage.performOnCloseMessageError()
            }

            this.dismiss()
        }

        return AlertDialog.Builder(context).apply {

            setView(view)

        }.create()

    }

    /**
     * Runs each time the fragment stops, which includes dismissal and the host moving to the
     * background, so the view model can be told more than once for one dialog.
     */
    override fun onStop() {
        super.onStop()

        if (successDelete) {
            deleteAccountViewModel.successDeleteAccoutShowed()
        } else {
            deleteAccountViewModel.errorDeleteAccoutShowed()
        }
    }

    companion object {
        private const val ARG_SUCCESS_DELETE = "successDelete"

        fun newInstance(
            successDeleteParam: Boolean,
            onCloseSuccesMessage: OnCloseSuccesMessage,
            onCloseErrorMessage: OnCloseErrorMessage
        ): DialogMsgDropAccount {

            // With isCancelable set to false, the close control is the way out, so a close
            // callback runs before the dialog goes.
            return DialogMsgDropAccount().apply {

                closeSuccesMessage = onCloseSuccesMessage
                closeErrorMessage = onCloseErrorMessage
                successDelete = successDeleteParam
                // The flag must go into the arguments because onCreate reads it from there and
                // overwrites the field set just above.
                arguments = bundleOf(ARG_SUCCESS_DELETE to successDeleteParam)

            }.also { f ->

                f.isCancelable = false
            }

        }

    }

}
