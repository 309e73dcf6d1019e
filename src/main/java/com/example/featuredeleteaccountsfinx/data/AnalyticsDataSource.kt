/*
 * Logs analytics events to Firebase Analytics through the remote analytics data source interface.
 * Each call builds a Bundle from string pairs and logs it under the event name. The
 * multi-parameter variant can also attach a nested item list.
 */
package com.example.featuredeleteaccountsfinx.data

import android.content.Context
import android.os.Bundle
import com.example.data.AnalyticsRemoteDataSource
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsDataSource(private val context: Context) :
    AnalyticsRemoteDataSource {
    /**
     * Created lazily on first use from the held Context.
     */
    private val analitycs: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    override suspend fun registerEvent(
        event: String,
        param: String,
        value: String
    ) {
        val bundle = Bundle()
        bundle.putString(param, value)
        analitycs.logEvent(event, bundle)
    }

    override suspend fun registerEventMult(
        event: String,
        paramBase: MutableMap<String, String>,
        items: Map<String, String>
    ) {
        analitycs.logEvent(event, Bundle().apply {
            paramBase.forEach {
                putString(it.key, it.value)
                // The later putInt replaces the string under "value", so it is stored as an
                // integer; a non-integer such as "12.5" throws NumberFormatException.
                if (it.key == "value") {
                    putInt(it.key, it.value.toInt())
                }
            }
            if (items.isNotEmpty()) {
                // All items share one Bundle, sent as a one-element list.
                val bundleItem = arrayListOf(Bundle().apply {
                    items.forEach {
                        putString(it.key, it.value)
                    }
                })
                putParcelableArrayList("items", bundleItem)
            }
        })
    }

    enum class EventType(val type: String) {
        DELETEACCOUNT_BEGIN("DeleteAccount_begin"),
        DELETEACCOUNT_COMPLETE("DeleteAccount_complete"),
        DELETEACCOUNT_FAILED("DeleteAccount_failed"),
    }
}
