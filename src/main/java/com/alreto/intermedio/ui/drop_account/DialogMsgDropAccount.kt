/*
 * Shows whether the account deletion succeeded, sends the close button to one of two callbacks and
 * tells a view model that the result was shown. successDelete is restored from the arguments in
 * onCreate. It chooses the message in onCreateDialog, the callback on click and the view model
 * call in onStop. The view model comes from a Koin scope that is opened when the fragment is
 * constructed.
 */
package com.alreto.intermedio.ui.drop_account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.example.featuredeleteaccountsfinx.databinding.DialogMessageResultDropAccountFragmentCsBinding
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Shows the outcome of the deletion. successDelete chooses both the message text and which close
 * callback the button runs. A recreated dialog takes successDelete and its callbacks back in onCreate.
 */
class DialogMsgDropAccount : DialogFragment() {

    lateinit var closeSuccesMessage: OnCloseSuccesMessage
    lateinit var closeErrorMessage: OnCloseErrorMessage

    private lateinit var binding: DialogMessageResultDropAccountFragmentCsBinding

    /**
     * The false default lasts only until onCreate, which replaces it with the arguments value. For
     * example, newInstance(true, ...) gives true here even after recreation.
     */
    private var successDelete: Boolean  = false


    /**
     * The scope is created while the instance is constructed, so Koin must already be started. If
     * a scope with this id is already open, getOrCreateScope returns it instead of opening
     * another.
     */
    private val deleteAccountViewmodelScope =
        this.getKoin().getOrCreateScope(
            "scopedDeleteAccount",
            named<DialogMsgDropAccount>()
        )
    /**
     * Lazy: it is resolved from that scope, with this fragment as owner, at its first use in
     * onStop.
     */
    private val deleteAccountViewModel: DeleteAccountViewModel by deleteAccountViewmodelScope.viewModel(
        this
    )


    companion object {
        private const val ARG_SUCCESS_DELETE = "successDelete"

        fun newInstance(
            successDeleteParam: Boolean,
            onCloseSuccesMessage: OnCloseSuccesMessage,
            onCloseErrorMessage: OnCloseErrorMessage,
        ): DialogMsgDropAccount {
            val f = DialogMsgDropAccount().apply {
                closeSuccesMessage = onCloseSuccesMessage
                closeErrorMessage = onCloseErrorMessage
                successDelete = successDeleteParam
                arguments = bundleOf(ARG_SUCCESS_DELETE to successDeleteParam)
                this.setCancelable(false)
            }
            return f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated instance takes the result back from its arguments and answers the screen
        // that showed it
        successDelete = requireArguments().getBoolean(ARG_SUCCESS_DELETE)
        if (!this::closeSuccesMessage.isInitialized) closeSuccesMessage = parentFragment as OnCloseSuccesMessage
        if (!this::closeErrorMessage.isInitialized) closeErrorMessage = parentFragment as OnCloseErrorMessage
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = layoutInflater
        val view =
            layoutInflater.inflate(R.layout.dialog_message_result_drop_account_fragment_cs, null)
        binding = DialogMessageResultDropAccountFragmentCsBinding.bind(view)

        if (successDelete) {
            binding.msgResultOperationDrop.setText(R.string.dop_account_operation_succes)
        } else {
            binding.msgResultOperationDrop.setText(R.string.dop_account_operation_error)

        }

        binding.cancel.setOnClickListener {
            // true calls performOnSuccesMessageError and false calls performOnCloseMessageError.
            // The callback runs before dismiss.
            if (successDelete) {
                closeSuccesMessage.performOnSuccesMessageError()
            } else {
                closeErrorMessage.performOnCloseMessageError()
            }

            dismiss()
        }

        val dialog =
            AlertDialog.Builder(context)
                .setView(view)
                .create()
        return dialog
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including when the app goes to the background while the dialog
        // is open, not only after the button closes it.
        if(successDelete) {
            deleteAccountViewModel.successDeleteAccoutShowed()
        } else {
            deleteAccountViewModel.errorDeleteAccoutShowed()
        }
    }
}
