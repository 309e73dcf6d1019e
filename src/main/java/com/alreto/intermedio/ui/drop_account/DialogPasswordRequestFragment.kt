/*
 * Shows a custom password dialog and forwards the typed text to a callback. The view is inflated
 * and bound first, and then the cancel handlers, the validating TextWatcher and the continue
 * handler are wired to it. As the user types, the watcher recolours the field and turns the
 * continue button on or off. Continue passes the text to deleteConfirmedInterface and closes the
 * dialog; both cancel views only close it.
 */
package com.alreto.intermedio.ui.drop_account

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.DialogFragment
import com.alreto.intermedio.R
import com.alreto.intermedio.databinding.DialogPaswordRequestFragmentBinding
import java.util.regex.Pattern

/**
 * Asks for the password before account deletion and hands the typed text to the given callback;
 * a recreated dialog hands it to the screen that showed it.
 */
class DialogPasswordRequestFragment(deleteConfirmed: OnDeleteAccountConfirmed? = null): DialogFragment() {

    private lateinit var binding: DialogPaswordRequestFragmentBinding
    /**
     * This is resolved lazily, on the first continue click. If no callback was passed, it falls
     * back to parentFragment cast to the interface. That cast throws if there is no parent
     * fragment or the parent does not implement OnDeleteAccountConfirmed.
     */
    val deleteConfirmedInterface by lazy { deleteConfirmed ?: parentFragment as OnDeleteAccountConfirmed }

    companion object {
        fun newInstance(deleteConfirmed: OnDeleteAccountConfirmed): DialogPasswordRequestFragment {
            return DialogPasswordRequestFragment(deleteConfirmed)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        // With a null root, the layout params of the layout's root are ignored, which is fine
        // because AlertDialog.setView supplies the container.
        val dialogView = inflater.inflate(R.layout.dialog_pasword_request_fragment, null)
        // binding must be assigned before validPass and the click listeners run, since all of them
        // read it.
        binding = DialogPaswordRequestFragmentBinding.bind(dialogView)

        binding.cancel.setOnClickListener{
            this.dismiss()
        }

        binding.cancelAction.setOnClickListener{
            this.dismiss()
        }

        // The watcher fires only when the text changes, so the button keeps its layout-defined
        // state until the first keystroke.
        validPass()

        binding.btContinueConfirm.setOnClickListener {
            val pass = binding.edtPass.text.toString()
            // The raw text is sent as typed; validation only decides whether this button can be
            // pressed.
            deleteConfirmedInterface.performDeteleAccount(pass)
            this.dismiss()
        }

        builder.setView(dialogView)
        return builder.create()
    }

    private fun validPass(){
        // If the TextInputLayout has no EditText, the safe call skips it and no validation is
        // attached.
        binding.layoutRequestPass.editText?.addTextChangedListener( object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null s becomes the string "null", which fails the pattern.
                val valid = regexPasswordValid(s.toString())
                if (!valid){
                    binding.layoutRequestPass.setBoxStrokeColor(resources.getColor(R.color.ahorro_red, null))
                    binding.layoutRequestPass.helperText="La contraseña debe ser minimo de 8 caracteres"
                    binding.btContinueConfirm.isEnabled = false
                    // isEnabled was just set to false, so this always picks ahorro_red_disable.
                    val colorBackground =  if (binding.btContinueConfirm.isEnabled) resources.getColor(R.color.ahorro_red, null)
                    else resources.getColor(R.color.ahorro_red_disable, null)
                    binding.btContinueConfirm.background.setTint(colorBackground)
                }
                else{
                    binding.layoutRequestPass.setBoxStrokeColor(resources.getColor(R.color.ahorro_info_pass2, null))
                    binding.layoutRequestPass.helperText = null
                    binding.btContinueConfirm.isEnabled = true
                    val colorBackground =  if (binding.btContinueConfirm.isEnabled) resources.getColor(R.color.ahorro_red, null)
                    else resources.getColor(R.color.ahorro_red_disable, null)
                    binding.btContinueConfirm.background.setTint(colorBackground)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        } )
    }

    private fun regexPasswordValid(password: String): Boolean {
        // The pattern allows 8 to 25 letters or digits, with at least one uppercase letter. For
        // example, "Abcdefgh" passes, "abcdefgh" fails with no capital, and "Abc-defgh" fails on
        // the hyphen.
        val passwordRegex = "^(?=.*[A-Z])[a-zA-Z0-9]{8,25}\$"
        val passwordPattern = Pattern.compile(passwordRegex)
        return passwordPattern.matcher(password).matches()
    }


}
