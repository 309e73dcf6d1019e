/*
 * Builds a Moovit trip-planner URL from place names, coordinates and the app language. Spanish
 * maps to es-419 and every other locale to en.
 */
package com.alreto.intermedio.ui.common

import java.net.URLEncoder
import java.util.Locale

object PlannerUtils {
    private const val MOOVIT_BASE_URL = "https://moovitapp.com/queretaro-3143"
    private const val MOOVIT_CUSTOMER_ID = "YOUR_MOOVIT_CUSTOMER_ID"

    fun createMoovitURL(
        fromName: String,
        toName: String,
        originLatitude: Float,
        originLongitude: Float,
        destinationLatitude: Float,
        destinationLongitude: Float,
        locale: Locale
    ): String {
        val localeStr = if (locale == LanguageUtils.ES_LOCALE) "es-419" else "en"
        // Destination coordinates are added as tll only when toName is non-empty. Each coordinate
        // pair is joined by an underscore, for example fll=20.5_-100.4.
        return if(toName.isNotEmpty())
            "${MOOVIT_BASE_URL}/poi/${encode(toName)}/${encode(fromName)}/$localeStr?fll=${originLatitude}_$originLongitude&tll=${destinationLatitude}_$destinationLongitude&customerId=$MOOVIT_CUSTOMER_ID"
        else
            "${MOOVIT_BASE_URL}/poi/${encode(toName)}/${encode(fromName)}/$localeStr?fll=${originLatitude}_$originLongitude&customerId=$MOOVIT_CUSTOMER_ID"
    }

    /**
     * URLEncoder writes spaces as +, which a path does not read as a space, so they become %20. A
     * literal + in the input is already %2B and stays intact.
     */
    private fun encode(value: String): String = URLEncoder.encode(value).replace("+", "%20")
}
