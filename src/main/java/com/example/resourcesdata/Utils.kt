/*
 * Extension helpers for sign-up and login screens: they validate emails and passwords, check
 * connectivity, and restyle EditTexts, TextViews and Buttons by result. An appId picks the outline
 * and button drawables: 1, 3 and 5 each have their own, and other values fall back to a default.
 * paint, paint2, paintError and paintlength write a "validation" flag through PreferenceManager.
 * validateText later reads that flag together with isValidPassword, so a paint call has to run
 * first for the button to match the current input. toUserR maps a profile response to the domain
 * user and fills in defaults for missing fields.
 */
package com.example.resourcesdata

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.data.remote.response.ProfileCustomerResponseR
import com.example.domain.UserR
import com.example.resources.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Returns the plain EditText selector first and the app-specific outline second, so callers can
 * swap between the two; appIds other than 1, 5 and 3 get the same outline as appId 1.
 */
fun EditText.selectorBorder(appId: Int): Pair<Drawable?, Drawable?> {

    val selectorEdit = ContextCompat.getDrawable(context, R.drawable.selector_edittext)
    val selectorOutline = when (appId) {
        1 -> ContextCompat.getDrawable(context, R.drawable.selector_outline_fv)
        5 -> ContextCompat.getDrawable(context, R.drawable.selector_outline_fu)
        3 -> ContextCompat.getDrawable(context, R.drawable.selector_outline_se)

        else -> ContextCompat.getDrawable(context, R.drawable.selector_outline_fv)
    }
    return Pair(selectorEdit, selectorOutline)
}

/**
 * Gives true only when the active network reports a cellular, Wi-Fi or Ethernet transport. A
 * network with any other transport, or no capabilities at all, gives false. Reading the active
 * network needs the ACCESS_NETWORK_STATE permission.
 */
fun Context.isConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val activeNetwork = connectivityManager.getNetworkCapabilities(network)
    return when {
        // With no active network the capabilities lookup yields null, which ends here as false.
        activeNetwork == null -> false

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
            true
        }

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
            true
        }

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
            true
        }

        else -> false
    }
}

fun String.isValidEmail(): Boolean {
    val regex =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    return Regex(regex).matches(this)
}

/**
 * setTextAppearance(Int) is the API 23+ overload; the default styles are filled when condition is
 * true and empty when it is false.
 */
fun EditText.changeTextAppearance(
    condition: Boolean,
    correctIdStyle: Int = R.style.EditText_Fill,
    incorrectIdStyle: Int = R.style.EditText_Empty
) = if (condition) setTextAppearance(correctIdStyle) else setTextAppearance(incorrectIdStyle)

/**
 * Uses the same pattern as String.isValidEmail, so both give the same answer for the same text;
 * updateButtonState calls this one.
 */
fun Activity.isValid(email: String): Boolean {
    val regex =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    val select = Regex(regex).matches(email)
    return select
}

/**
 * Everything runs inside runOnUiThread, so callers on background threads can use it. A valid email
 * shows a tick, the app outline and hides txtView; an invalid one shows a close icon, a red
 * outline and shows txtView.
 */
fun Activity.paintWithCheck(validateEmail: Boolean, txtPass: EditText, txtView: TextView, activity: Activity, appId: Int){
    activity.runOnUiThread {
        if (validateEmail) {
            txtPass.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(activity, R.drawable.tick_circle),
                null
            )

            txtPass.background = (when (appId) {
                1 -> ContextCompat.getDrawable(activity, R.drawable.selector_outline_fv)
                5 -> ContextCompat.getDrawable(activity, R.drawable.selector_outline_fu)
                3 -> ContextCompat.getDrawable(activity, R.drawable.selector_outline_se)
                else -> ContextCompat.getDrawable(activity, R.drawable.selector_outline_fv)
            })
            txtView.visibility = View.GONE
        } else {
            txtPass.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(activity, R.drawable.close_circle),
                null
            )
            txtPass.background = ContextCompat.getDrawable(activity, R.drawable.selector_outline_red)
            txtView.visibility = View.VISIBLE
        }
    }
}

/**
 * The button gets its app drawable and white text only when enable is true and the field holds a
 * valid email. Otherwise it shows the disabled look, but isEnabled still follows enable alone. An
 * unknown appId shows the disabled drawable even when both checks pass.
 */
fun Button.updateButtonState(activity: Activity, enable: Boolean, editText: EditText, appId: Int) {
    val correctEmail: Boolean = activity.isValid(editText.text.toString())
    val correctBackground = when (appId) {
        1 -> R.drawable.selector_button_login_large_rec
        5 -> R.drawable.selector_button_login_urb_inter
        3 -> R.drawable.selector_button_serv_esp
        else -> R.drawable.selector_button_disable
    }
    // Clickability comes from enable alone; the email check only changes the look.
    isEnabled = enable
    setBackgroundResource(if (enable && correctEmail) correctBackground else R.drawable.selector_button_disable)
    val textColor = if (enable && correctEmail) {
        ContextCompat.getColor(activity, R.color.basic_white)
    } else {
        ContextCompat.getColor(activity, R.color.color_gray_text_disable)
    }
    setTextColor(textColor)
}

fun View.hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * cont starts at 0 and can only go down, so the result is true only when no regex match happens.
 * Empty passwords and passwords longer than 25 characters skip both checks and return true.
 */
fun Activity.passwordValidates(pass: String): Boolean {
    var cont = 0

    if (pass.length in 1..25) {

        // Any of these special characters makes the password fail
        if (Regex(".*[._%¡!@#&()–[-{}]:;',¿?/*~\$^+=<>]").matches(pass)) cont -=1

        for (i in 0 until pass.length) {

            // Checks each character alone, so any set character anywhere in the password lowers
            // cont and makes the result false.
            if (Regex(".*[._%¡!@#&()–[-{}]:;',¿?/*~\$^+=<>]").matches(pass[i].toString())) {
                cont -= 1
            }

        }

    }

    return cont >= 0

}

/**
 * Encodes length as a code: 3 for an empty password, 2 for 1 to 25 characters and 1 for 26 or
 * more. For example a 30-character password gives 3 - 1 - 1 = 1, the value paintlength treats as
 * too long.
 */
fun Activity.passwordValidateslenght(pass: String): Int {

    var cont = 3
    cont -= if (pass.isEmpty()) 0 else 1


    if (pass.length >= 26) {
        cont -= 1
    }
    return cont
}

/**
 * Shows the "password ok" text and the app outline and stores validation=true only when the
 * password passed and appId is in 1..5. appIds 2 and 4 pass the range check but take the red
 * outline from the else branch. Any other case shows the error text in red and stores false.
 */
fun Activity.paint(
    passwordValidates: Boolean,
    etPass: EditText,
    txt: TextView,
    appId: Int,
    context: Context
) {
    val preferenceManager = PreferenceManager(context)
    // The stored flag follows this value, and validateText reads it later.
    val validationNew = passwordValidates && appId in 1..5
    val selectorOutline = when (appId) {
        1 -> R.drawable.selector_outline_fv
        5 -> R.drawable.selector_outline_fu
        3 -> R.drawable.selector_outline_se
        else -> R.drawable.selector_outline_red
    }
    if (validationNew) {
        txt.setText(R.string.txt_pass_ok)

        etPass.setBackgroundResource(selectorOutline)
        preferenceManager.saveBoolean("validation", true)
    } else {
        txt.setText(R.string.txt_validationpass1)
        txt.setTextColor(ContextCompat.getColor(context, R.color.color_txt_red))
        etPass.setBackgroundResource(R.drawable.selector_outline_red)
        preferenceManager.saveBoolean("validation", false)


    }

}

/**
 * Works like paint but shows text_validate_password on success. Like paint, it sets the red text
 * colour only in the failure branch, so the colour stays as it was on success.
 */
fun Activity.paint2(
    passwordValidates: Boolean,
    etPass: EditText,
    txt: TextView,
    appId: Int,
    context: Context
) {
    val preferenceManager = PreferenceManager(context)
    val validationNew = passwordValidates && appId in 1..5
    val selectorOutline = when (appId) {
        1 -> R.drawable.selector_outline_fv
        5 -> R.drawable.selector_outline_fu
        3 -> R.drawable.selector_outline_se
        else -> R.drawable.selector_outline_red
    }
    if (validationNew) {
        txt.setText(R.string.text_validate_password)

        etPass.setBackgroundResource(selectorOutline)
        preferenceManager.saveBoolean("validation", true)
    } else {
        txt.setText(R.string.txt_validationpass1)
        txt.setTextColor(ContextCompat.getColor(context, R.color.color_txt_red))
        etPass.setBackgroundResource(R.drawable.selector_outline_red)
        preferenceManager.saveBoolean("validation", false)


    }

}

/**
 * Marks the field red and clears the stored flag, so a later validateText call leaves the button
 * disabled.
 */
fun Activity.paintError(txtPass: EditText, context: Context) {
    val preferenceManager = PreferenceManager(context)
    txtPass.setBackgroundResource(R.drawable.selector_outline_red)
    preferenceManager.saveBoolean("validation", false)
}

/**
 * Expects the code from passwordValidateslenght. A value of 1 means 26 or more characters: the
 * field turns red, the second error text shows and the flag is cleared. Any other value only turns
 * the text to the login colour, and only if an earlier paint call stored validation=true.
 */
fun Activity.paintlength(
    passwordValidates: Int,
    etPass: EditText,
    txt: TextView,
    activity: Activity,
    context: Context
) {
    val preferenceManager = PreferenceManager(context)
    val paintUpdates = Runnable {
        if (passwordValidates == 1) {
            val red = R.drawable.selector_outline_red
            txt.setTextColor(ContextCompat.getColor(context, R.color.color_txt_red))
            txt.setText(R.string.txt_validationpass2)
            etPass.setBackgroundResource(red)
            preferenceManager.saveBoolean("validation", false)

        } else {
            val blue = preferenceManager.getBoolean("validation", false)
            if (blue) txt.setTextColor(ContextCompat.getColor(context, R.color.color_txt_login))
        }

    }
    // View changes must happen on the main thread, so the work is posted to runOnUiThread.
    activity.runOnUiThread(paintUpdates)


}

/**
 * The button is enabled only when the text has 8 or more characters with an uppercase letter, a
 * lowercase letter and a digit, and an earlier paint call stored validation=true. The look
 * matches: app drawable and white text, or the disabled drawable and grey text.
 */
fun Activity.validateText(text: String, button: Button, appId: Int, activity: Activity) {
    val preferenceManager = PreferenceManager(this)

    val validationCompleted = isValidPassword(text) && preferenceManager.getBoolean("validation", false)

    val valid = preferenceManager.getBoolean("validation", false)
    val selectorButton = when (appId) {
        1 -> R.drawable.selector_button_login_large_rec
        5 -> R.drawable.selector_button_login_urb_inter
        3 -> R.drawable.selector_button_serv_esp
        else -> R.drawable.selector_button_disable
    }
    button.isEnabled = validationCompleted
    button.setBackgroundResource(if (!validationCompleted || !valid) R.drawable.selector_button_disable else selectorButton)

    button.setTextColor(
        if (validationCompleted && valid) ContextCompat.getColor(
            this,
            R.color.basic_white
        ) else ContextCompat.getColor(this, R.color.color_gray_text_disable)
    )

}

/**
 * Puts the button in the same disabled state validateText uses on failure.
 */
fun Activity.errorLogin(button: Button) {
    val color = R.color.color_gray_text_disable
    button.isEnabled = false
    button.setBackgroundResource(R.drawable.selector_button_disable)
    button.setTextColor(ContextCompat.getColor(this, color))

}

/**
 * Each character sets at most one flag, because a digit is never tested for case. For example
 * "Abcdefg1" gives true, while "abcdefg1" gives false because it has no uppercase letter.
 */
fun isValidPassword(text: String): Boolean {
    val length = text.length >= 8

    var uppercase = false
    var lowercase = false
    var digit = false

    for (char in text) {
        when {
            char.isDigit() -> digit = true
            char.isUpperCase() -> uppercase = true
            char.isLowerCase() -> lowercase = true
        }

    }

    return uppercase && lowercase && digit && length
}



/**
 * Same check as Context.isConnected, but it uses the context passed in rather than the receiver.
 */
fun Activity.isConnected(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    val activeNetwork = connectivityManager.getNetworkCapabilities(network)
    return when {
        activeNetwork == null -> false

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
            true
        }

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
            true
        }

        activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
            Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
            true
        }

        else -> false
    }
}

/**
 * Stores enabledButton as true only when the saved name, last-name and email flags are all true
 * and check is true; a missing flag counts as false.
 */
fun PreferenceManager.updateEnableButton(check: Boolean) {

    //funcion que compruebe los 3 booleanos que estoy viendo ahora mismo
    val name = getBoolean("nameBoolean", false)
    val lastNames = getBoolean("lastNameBoolean", false)
    val mailValidation = getBoolean("emailBoolean", false)
    saveBoolean("enabledButton", name && lastNames && mailValidation && check)

}

/**
 * An appId other than 1, 5 or 3 gives the disabled drawable even while the button is enabled and
 * its text is white.
 */
fun Activity.buttonEnable(enable: Boolean, button: Button, appId: Int) {
    val color = when (enable) {
        true -> R.color.basic_white
        false -> R.color.color_gray_text_disable
    }
    val selectedButton = when (appId) {
        1 -> R.drawable.selector_button_login_large_rec
        5 -> R.drawable.selector_button_login_urb_inter
        3 -> R.drawable.selector_button_serv_esp
        else -> R.drawable.selector_button_disable
    }

    button.isEnabled = enable
    button.setBackgroundResource(if (enable) selectedButton else R.drawable.selector_button_disable)
    button.setTextColor(ContextCompat.getColor(this, color))
}

/**
 * The button is enabled only when all five check flags are true; in that case an unknown idCompany
 * falls back to the appId 1 drawable.
 */
fun Button.updateButtonStateForPassword(
    isEnabled: Boolean,
    context: Context,
    capitalFlag: Boolean,
    loweCaseFlag: Boolean,
    numberFlag: Boolean,
    characterLimit: Boolean,
    validate: Boolean,
    idCompany : Int
) {
    val enableCheckB =
        capitalFlag && loweCaseFlag && numberFlag && characterLimit && validate
    val backDrawable = when {
        enableCheckB -> {
            when (idCompany){
                1 -> R.drawable.selector_button_login_large_rec
                5 -> R.drawable.selector_button_login_urb_inter
                3 -> R.drawable.selector_button_serv_esp
                else -> R.drawable.selector_button_login_large_rec
            }
        }
        else -> R.drawable.selector_button_disable
    }
    val txtColor = if (enableCheckB) R.color.basic_white else R.color.color_gray_text_disable

    // comprobar el boolean

    when {
        enableCheckB -> {

            // The parameter has the same name as the Button property, so this. is needed to set
            // the view's state.
            this.isEnabled = true

        }
        else -> {
            this.isEnabled = false
        }
    }
    setBackgroundResource(backDrawable)
    setTextColor(ContextCompat.getColor(context, txtColor))

}

/**
 * Null text fields become empty strings, while countryCode and zipCode are passed on as they are.
 * cp repeats postalCode with an empty-string default. A gender other than "male" or "female",
 * including null, becomes OMIT.
 */
fun ProfileCustomerResponseR.toUserR(): UserR = UserR(
    idUsuario = idUser,
    correo = mail ?: "",
    codigoPais = countryCode,
    celular = cellPhone ?: "",
    nombre = name ?: "",
    apellidos = surnames ?: "",
    fechaNacimiento = birthDate ?: "",
    zipCode = postalCode,
    genero = when (gender) {
        "male" -> UserR.Genre.MALE
        "female" -> UserR.Genre.FEMALE
        else -> UserR.Genre.OMIT
    },
    isSocialUser = false,
    initWithFavStops = false,
    pushNotificationsEnabled = true,
    created =
    registrationDate?.let { SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(it) } ?: Date(),
    cp = postalCode ?: "",
    grupo = userGroup ?: ""
)

/**
 * Same styling as the email-checking overload, but enable alone decides both the clickability and
 * the look.
 */
fun Button.updateButtonState(activity: Activity, enable: Boolean, appId: Int) {
    val correcBackground = when (appId) {
        1 -> R.drawable.selector_button_login_large_rec
        5 -> R.drawable.selector_button_login_urb_inter
        3 -> R.drawable.selector_button_serv_esp
        else -> R.drawable.selector_button_disable
    }

    isEnabled = enable
    setBackgroundResource(if (enable) correcBackground else R.drawable.selector_button_disable)
    val textColor = if (enable) {
        ContextCompat.getColor(activity, R.color.basic_white)
    } else {
        ContextCompat.getColor(activity, R.color.color_gray_text_disable)
    }
    setTextColor(textColor)
}

/**
 * Returns the first capture group, or null when there is no match. For example
 * "Error(errorMessage=Server returned error code: 404, errorCode=null)" gives "404". The group is
 * greedy, so it takes everything up to the last ", errorCode=null)" in the text.
 */
fun String.extractValue(): String? {
    val pattern =
        Regex("Error\\(errorMessage=Server returned error code: (.*), errorCode=null\\)")
    return pattern.find(this)?.groups?.get(1)?.value
}
