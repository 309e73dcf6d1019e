/*
 * Every accessor opens the private "LuaApp" preferences file again through preferences(context),
 * so the object holds no state of its own and each read returns what is stored at that moment.
 * Long values go through getLong and putLong, which read 0 for a key that was never written.
 * Strings read null when absent, except the session code, which reads as an empty string. Every
 * write goes through an editor's apply(): the in-memory value changes at once and the disk write
 * happens later, so a read right after a save already sees the new value.
 */
package com.alreto.intermedio.ui.common

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own values in the "LuaApp" preferences file: the chosen language, the push setting,
 * the last sync times and data versions, and the wallet's user id, token and session code.
 */
object SharedPreferencesUtils {

    /**
     * The preferences file name: renaming it would leave every value saved under the old name
     * unread, and each getter would fall back to its default.
     */
    private const val PREFERENCES = "LuaApp"
    /**
     * The keys are the stored names, so renaming one loses what was saved under it. The getter
     * then returns its default: 0, null, true or an empty string, depending on the value.
     */
    private const val LANGUAGE = "language"
    private const val PUSH_NOTIFICATIONS_ENABLED = "pushNotificationsEnabled"
    private const val INCIDENT_LAST_SYNC = "incidentLastSync"
    private const val CARDS_BALANCES_LAST_SYNC = "cardsBalancesLastSync"
    private const val RECHARGING_POINTS_LAST_SYNC = "rechargingPointsLastSync"
    private const val POIS_LAST_SYNC = "poisLastSync"
    private const val STOPS_HOME_LAST_SYNC = "stopsHomeLastSync"
    private const val POIS_VERSION = "poisVersion"
    private const val RECHARGING_POINT_VERSION = "rechargingPointVersion"
    private const val USER_ID_ELMEMEX = "userIdElmemex"
    private const val TOKEN_ELMEMEX = "tokenElmemex"
    private const val USER_SESSION_CODE = "userSessionCode"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * A key that was never saved reads 0, so callers can't tell an unset sync time or version from
     * a stored 0.
     */
    private fun getLong(context: Context, key: String): Long = preferences(context).getLong(key, 0)

    private fun putLong(context: Context, key: String, value: Long) =
        preferences(context).edit().putLong(key, value).apply()

    /**
     * Writing null through putString removes the key, so a later read gives the getter's default.
     */
    private fun putString(context: Context, key: String, value: String?) =
        preferences(context).edit().putString(key, value).apply()

    fun getLanguageFromSP(context: Context): String? = preferences(context).getString(LANGUAGE, null)

    fun saveLanguageInSP(context: Context, language: String) = putString(context, LANGUAGE, language)

    /**
     * Push notifications count as enabled until false is saved.
     */
    fun getPushNotificationsAreEnabled(context: Context): Boolean =
        preferences(context).getBoolean(PUSH_NOTIFICATIONS_ENABLED, true)

    fun setPushNotificationsAreEnabled(context: Context, enabled: Boolean) =
        preferences(context).edit().putBoolean(PUSH_NOTIFICATIONS_ENABLED, enabled).apply()

    fun getIncidentLastSync(context: Context): Long = getLong(context, INCIDENT_LAST_SYNC)

    fun saveIncidentLastSync(context: Context, time: Long) = putLong(context, INCIDENT_LAST_SYNC, time)

    fun getCardsBalancesLastSync(context: Context): Long = getLong(context, CARDS_BALANCES_LAST_SYNC)

    fun saveCardsBalancesLastSync(context: Context, time: Long) =
        putLong(context, CARDS_BALANCES_LAST_SYNC, time)

    fun getRechargingPointsLastSync(context: Context): Long =
        getLong(context, RECHARGING_POINTS_LAST_SYNC)

    fun saveRechargingPointsLastSync(context: Context, time: Long) =
        putLong(context, RECHARGING_POINTS_LAST_SYNC, time)

    fun getPOIsLastSync(context: Context): Long = getLong(context, POIS_LAST_SYNC)

    fun savePOIsLastSync(context: Context, time: Long) = putLong(context, POIS_LAST_SYNC, time)

    fun getStopsHomeLastSync(context: Context): Long = getLong(context, STOPS_HOME_LAST_SYNC)

    fun saveStopsHomeLastSync(context: Context, time: Long) =
        putLong(context, STOPS_HOME_LAST_SYNC, time)

    fun getPOISVersion(context: Context): Long = getLong(context, POIS_VERSION)

    fun savePOISVersion(context: Context, version: Long) = putLong(context, POIS_VERSION, version)

    fun getRechargingPointVersion(context: Context): Long = getLong(context, RECHARGING_POINT_VERSION)

    fun saveRechargingPointVersion(context: Context, version: Long) =
        putLong(context, RECHARGING_POINT_VERSION, version)

    /**
     * Null when no wallet user id was saved or it was cleared with setUserIdElmemex(null).
     * checkPendingBalance then goes straight to onNone without asking the server.
     */
    fun getIdForUserElmemex(context: Context): String? =
        preferences(context).getString(USER_ID_ELMEMEX, null)

    fun setUserIdElmemex(context: Context, id: String?) = putString(context, USER_ID_ELMEMEX, id)

    fun getTokenElmemex(context: Context): String? = preferences(context).getString(TOKEN_ELMEMEX, null)

    fun setTokenElmemex(context: Context, token: String?) = putString(context, TOKEN_ELMEMEX, token)

    /**
     * An absent session code reads as "" rather than null, so callers never get null here.
     */
    fun getUserSessionCode(context: Context): String =
        preferences(context).getString(USER_SESSION_CODE, null) ?: ""
}
