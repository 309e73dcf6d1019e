/*
 * Asks the user to confirm account deletion by typing a fixed confirmation phrase and a password,
 * and only then passes the password on. Two text watchers set in onCreateDialog each validate one
 * field, restyle its outline, hint and icon, and record the outcome in stateTxt or statePass. The
 * continue button is enabled only when a watcher sees both flags true, and any failed check
 * disables it. Pressing continue hands the typed password to deleteConfirmedInterface and closes
 * the dialog. Password rules come from regexPasswordValid, which returns the message of the first
 * rule broken, or null.
 */
package com.example.featuredeleteaccountsfinx.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.DialogFragment

import com.example.featuredeleteaccountsfinx.R
import com.example.featuredeleteaccountsfinx.common.AsteriskPasswordTransformationMethod
import com.example.featuredeleteaccountsfinx.common.InterfaceUtils
import com.example.featuredeleteaccountsfinx.databinding.DialogPaswordRequestFragmentCsBinding
import com.example.featuredeleteaccountsfinx.interfaces.OnDeleteAccountConfirmed

/**
 * deleteConfirmed is optional so the class can be built without arguments; when it is null,
 * deleteConfirmedInterface falls back to the parent fragment, which must then implement
 * OnDeleteAccountConfirmed or the cast fails on first use.
 */
class DialogPasswordRequestFragment(deleteConfirmed: OnDeleteAccountConfirmed? = null): DialogFragment()  {

    // A recreated dialog has no callback of its own and answers the screen that showed it
    val deleteConfirmedInterface by lazy { deleteConfirmed ?: parentFragment as OnDeleteAccountConfirmed }

    /**
     * True only after the confirmation field, longer than 15 characters, matched the txt_validate
     * string exactly.
     */
    private var stateTxt: Boolean = false
    /**
     * True only while the password field passes every rule of regexPasswordValid.
     */
    private var statePass: Boolean = false
    private lateinit var binding: DialogPaswordRequestFragmentCsBinding

    /**
     * Result of the last comparison against txt_validate; it is left unchanged while the text is
     * 15 characters or shorter.
     */
    var txtValidation: Boolean = false

    companion object {
        /**
         * Same as calling the constructor with a non-null callback.
         */
        fun newInstance(deleteConfirmed: OnDeleteAccountConfirmed) : DialogPasswordRequestFragment {
            return DialogPasswordRequestFragment(deleteConfirmed)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = layoutInflater.inflate(R.layout.dialog_pasword_request_fragment_cs, null)
        binding = DialogPaswordRequestFragmentCsBinding.bind(dialogView)

        val edtTxt  = binding.edtPassTxt

        val layoutRequestPass = binding.layoutRequestPass2
        val edtPass = binding.edtPass
        // Red tint used by the confirmation field's failure styling.
        val colorStateListRed = ColorStateList.valueOf(resources.getColor(R.color.basic_red))

        binding.imCloseDialog.setOnClickListener {
            dismiss()
        }
        // Masks the password with asterisks; the toggle swaps visibility through InterfaceUtils.
        edtPass.transformationMethod = AsteriskPasswordTransformationMethod();
        binding.passwordToggle.setOnClickListener {
            InterfaceUtils.toggleEditTextPasswordVisibility(edtPass, binding.passwordToggle)
        }

        binding.cancelAction.setOnClickListener {
            dismiss()
        }
        // Sends the raw password text, not rechecked here, to the callback and then dismisses;
        // validity rests on the watchers having enabled the button.
        binding.btContinueConfirm.setOnClickListener {
            val deletePass: String = binding.edtPass.text.toString()
            deleteConfirmedInterface.performDeteleAccount(deletePass)
            dismiss()
        }
        edtTxt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val colorStateListGreen = ColorStateList.valueOf(resources.getColor(R.color.basic_green))
                // Validation only runs once the text exceeds 15 characters; at 15 or fewer,
                // stateTxt is cleared and the button is disabled.
                if(text!!.length>15) {
                    // Exact, case-sensitive match of the whole text against the string resource,
                    // so any extra character or space fails.
                    txtValidation = binding.edtPassTxt.text.toString() == getString(R.string.txt_validate)
                    if(txtValidation) {
                        binding.layoutRequestPass.setBoxStrokeColor(resources.getColor(R.color.text_input_layout_stroke_color_green))
                        binding.layoutRequestPass.defaultHintTextColor = colorStateListGreen
                        binding.imgCheck.visibility = View.VISIBLE
                        binding.imgCheck.setImageDrawable(resources.getDrawable(R.drawable.tick_circle))
                        binding.layoutRequestPass.helperText = null
                        stateTxt = true
                        // The button is enabled here only if the password already passed;
                        // otherwise the password watcher enables it later, once the password
                        // becomes valid.
                        if(statePass) {
                            binding.btContinueConfirm.background.setTint(resources.getColor(R.color.basic_red))
                            binding.btContinueConfirm.isEnabled = true
                        }
                    }else {
                        binding.layoutRequestPass.setBoxStrokeColor(resources.getColor(R.color.text_input_layout_stroke_color_red))
                        binding.layoutRequestPass.defaultHintTextColor = colorStateListRed
                        binding.imgCheck.visibility = View.VISIBLE
                        binding.imgCheck.setImageDrawable(resources.getDrawable(R.drawable.close_24px_copy))
                        binding.layoutRequestPass.helperText = resources.getString(R.string.txt_helper_1)
                        binding.layoutRequestPass.setHelperTextColor(colorStateListRed)
                        // Any mismatch clears stateTxt and disables the button, whatever the
                        // password state.
                        stateTxt = false
                        binding.btContinueConfirm.background.setTint(resources.getColor(R.color.red_disable))
                        binding.btContinueConfirm.isEnabled = false
                    }
                } else {
                    stateTxt = false
                    binding.btContinueConfirm.background.setTint(resources.getColor(R.color.red_disable))
                    binding.btContinueConfirm.isEnabled = false
                }
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Watches the edit text of layoutRequestPass2 and reruns the rules on every change.
        layoutRequestPass.editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val colorStateList = ColorStateList.valueOf(resources.getColor(R.color.basic_green))
                val colorState = ColorStateList.valueOf(resources.getColor(R.color.basic_red))
                var errorMsg = ""
                // A non-null result is the message of the first broken rule, shown as red helper
                // text.
                if(regexPasswordValid(text.toString()) != null) {
                    errorMsg = regexPasswordValid(text.toString())!!
                    binding.imgClose2.visibility = View.VISIBLE
                    binding.imgClose2.setImageDrawable(resources.getDrawable(R.drawable.close_24px_copy))
                    binding.layoutRequestPass2.setBoxStrokeColor(resources.getColor(R.color.basic_red, null))
                    binding.layoutRequestPass2.setHelperTextColor(colorState)
                    binding.layoutRequestPass2.helperText = errorMsg
                    binding.layoutRequestPass2.defaultHintTextColor = colorState
                    statePass = false
                    binding.btContinueConfirm.background.setTint(resources.getColor(R.color.red_disable))
                    binding.btContinueConfirm.isEnabled = false
                }else {
                    binding.imgClose2.visibility = View.VISIBLE
                    binding.imgClose2.setImageDrawable(resources.getDrawable(R.drawable.tick_circle))
                    binding.layoutRequestPass2.setBoxStrokeColor(resources.getColor(R.color.basic_green, null))
                    binding.layoutRequestPass2.helperText = null
                    binding.layoutRequestPass2.setHelperTextColor(colorStateList)
                    binding.layoutRequestPass2.defaultHintTextColor = colorStateList
                    statePass = true
                    // statePass was just set to true, so this depends only on stateTxt: a valid
                    // password enables the button only once the phrase has matched.
                    if(stateTxt && statePass) {
                        binding.btContinueConfirm.background.setTint(resources.getColor(R.color.basic_red))
                        binding.btContinueConfirm.isEnabled = true
                    }
                }

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) { }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The builder adds no buttons of its own; every action comes from the listeners on the
        // inflated layout.
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)

        return builder.create()
    }

    /**
     * Rules are checked in the order capital letter, digit, only ASCII letters and digits, then
     * length of at least 8, and the first failure wins. For example, "Ab1cd" passes the first
     * three and returns the length message, "ab1cdefg" returns the capital message, and an empty
     * string also returns the capital message. Returns null when all rules pass.
     */
    private fun regexPasswordValid(password: String): String? {
        // Verificar si contiene al menos una letra mayúscula
        if (!password.matches(Regex(".*[A-Z].*"))) {
            return getString(R.string.txt_error_password_one_capitalize)
        }

        // Verificar si contiene al menos un número
        if (!password.matches(Regex(".*\\d.*"))) {
            return getString(R.string.txt_error_password_one_number)
        }

        // Verificar si contiene solo letras y números
        if (!password.matches(Regex("[a-zA-Z0-9]+"))) {
            return getString(R.string.txt_error_password_not_special_characters)
        }
        if(password.length<8){
            return getString(R.string.txt_error_password_length)
        }
        return null
    }
}
