package com.example.featuredeleteaccountsfinx.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The delete-account module's own preferences file. MainActivityDelete saves the e-mail of the
 * account to delete here and the delete screen reads it back.
 */
class PreferenceManagerCS(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("DeleteAccountModule", Context.MODE_PRIVATE)

    fun saveString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String =
        sharedPreferences.getString(key, defaultValue) ?: defaultValue
}
