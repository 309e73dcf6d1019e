/*
 * Shows a bottom-sheet message whose title, text, background or animation and button label are
 * chosen by a type string in its arguments, matched against TypedBottomDialog constant names. Two
 * of those types also read the message text from the ERROR_MSG_KEY argument. The continue button
 * dismisses the sheet and then calls listenerOk if one is set. A companion flag, shared by every
 * instance, is set when the dialog is created and cleared when it is dismissed.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog
import com.example.featuredeleteaccountsfinx.databinding.BottomSheetFragmentMsgCsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDialogMsg : BottomSheetDialogFragment() {

    /**
     * Read only when the button is tapped, so it can be assigned any time before that; when null
     * the tap just dismisses.
     */
    var listenerOk: GenericErrorDialog.DialogListener? = null

    private lateinit var binding: BottomSheetFragmentMsgCsBinding

    companion object {
        /**
         * Shared by all instances: true from onCreateDialog until onDismiss, so with two sheets
         * open the first dismissal already resets it to false.
         */
        var shown = false
        /**
         * Argument key for the message text, read only by the SAMPLE_ERROR and MAX_AMOUNT_ALCANCED
         * branches.
         */
        const val ERROR_MSG_KEY = "ERROR_MSG_KEY"
        /**
         * Argument key whose value must equal a TypedBottomDialog constant's name exactly to pick
         * a branch.
         */
        const val TYPE_DIALOG = "TYPE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the inflater and
        // container parameters go unused.
        binding = BottomSheetFragmentMsgCsBinding.inflate(layoutInflater)
        binding.btnContinue.visibility = View.VISIBLE
        // With no arguments or no TYPE entry, type is null, no branch matches, and the layout
        // keeps its default texts while the button still works.
        val type = arguments?.getString(TYPE_DIALOG)
        var erroString : String?
        when (type) {
            TypedBottomDialog.SAMPLE_ERROR.name -> {
                // A missing ERROR_MSG_KEY gives null here, which leaves tvContent empty.
                erroString = arguments?.getString(ERROR_MSG_KEY)
                binding.tvTitle.setText(R.string.title_error_add_card)
                binding.tvContent.text = erroString
                binding.mainAnimation.background =
                    resources.getDrawable(R.drawable.ic_oval_failed_register, null)
                binding.btnContinue.setText(R.string.content_button_bottom_dialog)
            }
            TypedBottomDialog.SAMPLE_SUCCESS.name -> {
                binding.tvTitle.setText(R.string.title_success_add_card)
                binding.tvContent.setText(R.string.content_succes_add_car)
                // Unlike the error branches, this one plays a raw animation instead of setting a
                // background drawable.
                binding.mainAnimation.setAnimation(R.raw.phonecheck)
                binding.mainAnimation.playAnimation()
                binding.btnContinue.setText(R.string.change_pass_title2)
            }
            TypedBottomDialog.RECHARGE_BALANCE_ERROR.name -> {
                binding.mainAnimation.background =
                    resources.getDrawable(R.drawable.ic_oval_failed_register, null)
                binding.tvTitle.text = requireContext().getString(R.string.tittle_error_increase_balance)
                binding.tvContent.text = getString(R.string.content_error_increase_balance)
                binding.btnContinue.setText(R.string.content_button_bottom_dialog)
            }
            TypedBottomDialog.RECHARGE_BALANCE_ERROR_ACCREDITATION.name -> {
                binding.mainAnimation.background =
                    resources.getDrawable(R.drawable.ic_oval_failed_register, null)
                binding.tvTitle.text = getString(R.string.tittle_error_increase_balance_accreditation)
                binding.tvContent.text = getString(R.string.content_error_increase_balance_accreditation)
                binding.btnContinue.setText(R.string.content_button_bottom_dialog)
            }
            TypedBottomDialog.ERROR_MIT.name -> {
                binding.mainAnimation.background =
                    resources.getDrawable(R.drawable.ic_oval_failed_register, null)
                binding.tvTitle.text = getString(R.string.tittle_error_mit)
                binding.tvContent.text = getString(R.string.content_error_mit_erro)
                binding.btnContinue.setText(R.string.buttom_erro_mit)
            }
            TypedBottomDialog.MAX_AMOUNT_ALCANCED.name -> {
                binding.mainAnimation.background =
                    resources.getDrawable(R.drawable.warrning_botom_dialog, null)
                binding.tvTitle.setText(R.string.title_error_add_card)
                // Only this branch reveals tvContentBottom; every other type leaves it at its
                // layout visibility.
                binding.tvContentBottom.visibility = View.VISIBLE
                binding.tvContent.text = arguments?.getString(ERROR_MSG_KEY)
                binding.btnContinue.setText(R.string.accept)
            }
        }

        binding.btnContinue.setOnClickListener {
            // The sheet is dismissed before okAction runs, so the callback always runs after the
            // close request.
            dismiss()
            listenerOk?.okAction()
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the superclass builds the dialog, so the flag is already true while the view
        // is being created.
        shown = true
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before the superclass handles the dismissal.
        shown = false
        super.onDismiss(dialog)
    }

}
