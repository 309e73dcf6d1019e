/*
 * Wraps one private SharedPreferences file named "AppModule" in typed save and get helpers for
 * strings, booleans and ints. The companion object supplies the key names that callers pass in.
 * Each save opens an editor, writes one entry and applies it asynchronously, so a read right after
 * on the same file already sees the new value from memory. clearPersonalInfoPreferences removes
 * only the name, last name and email entries and leaves every other key in place.
 */
package com.example.resourcesdata

import android.content.Context
import android.content.SharedPreferences
import com.example.resourcesdata.security.EncryptionHelper

class PreferenceManager(context: Context) {

    /**
     * MODE_PRIVATE limits the file to this app, and every instance opened under the same name
     * reads and writes the same data.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("AppModule", Context.MODE_PRIVATE)
    private val encryptedHelper = EncryptionHelper()
    private var emptyValue = false

    // Función para guardar cadenas
    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    // Función para obtener cadenas
    fun getString(key: String, defaultValue: String): String {
        val savedValue = sharedPreferences.getString(key, defaultValue)
        // The platform getString is declared nullable, so the elvis keeps the return type
        // non-null; an absent key yields defaultValue.
        return savedValue ?: defaultValue
    }
    // Función para guardar Boolean
    fun saveBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }
    // Función para obtener Boolean
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }
    fun saveInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }
    /**
     * As with the other getters, SharedPreferences throws ClassCastException if the key holds a
     * value of another type.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }
    // Borrar solo las preferencias de datos personales
    fun clearPersonalInfoPreferences() {
        // The three removals share one editor and are applied together as a single batch.
        sharedPreferences.edit()
            .remove(NAME)
            .remove(LAST_NAME)
            .remove(EMAIL_USER)
            .apply()
    }
    /**
     * These values are the stored key names, so changing one leaves data already saved under the
     * old name unreachable.
     */
    companion object {
        // Claves de las preferencias
        const val NAME = "nameUser"
        const val LAST_NAME = "lastNameUser"
        const val EMAIL_USER = "userEmail"
        const val CHECK_ACTIVATE_LOGIN = "checkActivate"
        const val CODE_VERIFICATION = "codeVerification"
        const val CHECK_BOX_BOOLEAN = "checkBoxBoolean"
        const val CURRENT_DATE = "currentDate"
        const val PROMO_KEY = "promoKey"
        const val ACTIVATE_BUTTON = "enabledButton"
        const val PASS = "passUser"
        const val VALIDATION = "validation"
        const val ID_COMPANY = "idCompany"
        const val NAME_BOOLEAN= "nameBoolean"
        const val LAST_NAME_BOOLEAN= "lastNameBoolean"
        const val EMAIL_BOOLEAN= "emailBoolean"
    }
}
