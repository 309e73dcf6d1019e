/*
 * A bottom sheet that sets its title, text, image and button label from the string stored under
 * TYPE_DIALOG, matched against TypedBottomDialog constant names, and two of those types also show
 * a message passed under ERROR_MSG_KEY. Pressing the button closes the sheet and then calls
 * okAction on listenerOk. The companion's shown flag is shared by every instance: it is set when
 * the dialog is created and cleared on dismiss, so callers can check whether a sheet is already
 * up. A missing or unmatched type leaves the layout's own texts, with only the button made
 * visible.
 */
package com.alreto.intermedio.ui.custom_views

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alreto.intermedio.R
import com.example.featuredeleteaccountsfinx.databinding.BottomSheetFragmentMsgCsBinding
import com.example.featuredeleteaccountsfinx.common.TypedBottomDialog

class BottomSheetDialogMsg : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetFragmentMsgCsBinding
    var listenerOk: GenericErrorDialog.DialogListener? = null

    companion object {
        var shown = false
        const val TYPE_DIALOG = "TYPE"
        const val  ERROR_MSG_KEY = "ERROR_MSG_KEY"

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetFragmentMsgCsBinding.inflate(layoutInflater)

        binding.btnContinue.visibility = View.VISIBLE

        // The type is null when no arguments were set, and then no branch below matches.
        val type =  arguments?.getString(TYPE_DIALOG)

        // The comparison uses the enum's name, so the caller must store the constant's name
        // string, for example TypedBottomDialog.SAMPLE_ERROR.name, which is "SAMPLE_ERROR".
        if(type == TypedBottomDialog.SAMPLE_ERROR.name) {
            // The message may be null if the caller left ERROR_MSG_KEY out, which leaves the
            // content text empty.
            val msg =  arguments?.getString(ERROR_MSG_KEY)

            binding.tvTitle.setText(R.string.title_error_add_card)
            binding.tvContent.text = msg
            binding.mainAnimation.background = resources.getDrawable(R.drawable.ic_oval_failed_register,null)
            binding.btnContinue.setText(R.string.content_button_bottom_dialog)
        }else if( type == TypedBottomDialog.SAMPLE_SUCCESS.name) {

                binding.tvTitle.setText(R.string.title_success_add_card)
                binding.tvContent.setText(R.string.content_succes_add_car)
                // Only the success type plays a raw animation; every other type sets a static
                // background drawable instead.
                binding.mainAnimation.setAnimation(R.raw.phonecheck)
                binding.mainAnimation.playAnimation()
                binding.btnContinue.setText(R.string.change_pass_title2)

        }else if(type == TypedBottomDialog.RECHARGE_BALANCE_ERROR.name){
            binding.mainAnimation.background = resources.getDrawable(R.drawable.ic_oval_failed_register,null)
            binding.tvTitle.text = requireContext().getString(R.string.tittle_error_increase_balance)
            binding.tvContent.text = getString(R.string.content_error_increase_balance)
            binding.btnContinue.setText(R.string.content_button_bottom_dialog)
        }else if(type == TypedBottomDialog.RECHARGE_BALANCE_ERROR_ACCREDITATION.name){
            binding.mainAnimation.background = resources.getDrawable(R.drawable.ic_oval_failed_register,null)
            binding.tvTitle.text = getString(R.string.tittle_error_increase_balance_accreditation)
            binding.tvContent.text = getString(R.string.content_error_increase_balance_accreditation)
            binding.btnContinue.setText(R.string.content_button_bottom_dialog)
        }
        else if(type == TypedBottomDialog.ERROR_MIT.name){
            binding.mainAnimation.background = resources.getDrawable(R.drawable.ic_oval_failed_register,null)
            binding.tvTitle.text = getString(R.string.tittle_error_mit)
            binding.tvContent.text = getString(R.string.content_error_mit_erro)
            binding.btnContinue.setText(R.string.buttom_erro_mit)
        }else if(type == TypedBottomDialog.MAX_AMOUNT_ALCANCED.name) {
            // Like SAMPLE_ERROR, this type takes its body text from the arguments rather than from
            // a string resource.
            val msg: String? = arguments?.getString(ERROR_MSG_KEY)
            binding.mainAnimation.background = resources.getDrawable(R.drawable.warrning_botom_dialog,null)
            binding.tvTitle.setText(R.string.title_error_add_card)
            // Only this type reveals the extra bottom text view.
            binding.tvContentBottom.visibility = View.VISIBLE
            binding.tvContent.text = msg
            binding.btnContinue.setText(R.string.accept)
        }else if(type == TypedBottomDialog.PENDING_PAYMENT.name) {
            binding.mainAnimation.background = resources.getDrawable(R.drawable.warrning_botom_dialog,null)
            binding.tvTitle.setText(R.string.title_pending_payment)
            binding.tvContent.text = getString(R.string.content_pending_payment)
            binding.btnContinue.setText(R.string.accept)
        }


        // The sheet is dismissed first and the listener runs afterwards; with no listener set, the
        // button only closes the sheet.
        binding.btnContinue.setOnClickListener {
            dismiss()
            listenerOk?.let {
                it.okAction()
            }
        }

        return binding.root
    }




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The flag lives in the companion, so a second sheet's state overwrites the first's.
        shown = true
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared here so the next request to show a sheet sees none open.
        shown = false
        super.onDismiss(dialog)
    }

}
