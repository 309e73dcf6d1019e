/*
 * Declares suspending getters that each return one remote configuration value. The values are URLs
 * as strings, a sync flag and interval, a token string, and numeric thresholds for nearby stops,
 * search entries and recharging points. The interface holds no state and needs no call order, but
 * every member must be called from a coroutine.
 */
package com.alreto.intermedio.data.source

interface RemoteConfigurationRemoteDataSource {
    /**
     * The spanish flag is the only input that can vary the returned URL. The privacy notices
     * getter and every regional rates blog getter take the same flag.
     */
    suspend fun getTermsAndConditionsRemoteURL(spanish: Boolean): String
    suspend fun getFaresRequirementsRemoteURL(): String
    suspend fun getSyncIsEnabledRemote(): Boolean
    suspend fun getSyncRemoteInterval(): Int
    suspend fun getTokenNewRelicRemote(): String
    suspend fun getPrivacyNoticesURLRemote(spanish: Boolean): String
    /**
     * Stops, search entries and recharging points each have three settings: an Int meters
     * difference, a Double lat/lng difference and an Int period. These types match the latLngDiff
     * and metersDiff parameters of the local proximity queries.
     */
    suspend fun getClosestStopsMetersDiffRemote(): Int
    suspend fun getClosestStopsLatLngDiffRemote(): Double
    suspend fun getClosestStopHomePeriodRemote(): Int
    suspend fun getClosestSearchEntriesLatLngDiffRemote(): Double
    suspend fun getClosestSearchEntriesPeriodRemote(): Int
    suspend fun getClosestSearchEntriesMetersDiffRemote(): Int
    suspend fun getCreditTripTermsAndConditionsRemoteURL(): String
    suspend fun getClosestRechargingPointsMetersDiffRemote(): Int
    suspend fun getClosestRechargingPointsLatLngDiffRemote(): Double
    suspend fun getClosestRechargingPointsPeriodRemote(): Int
    suspend fun getPrivacyRemoteURL(): String
    suspend fun getCostumerCareCenterRemoteURL(): String
    suspend fun getBlogPueblaRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogQuintanaRooRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogCampecheRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogCdmexRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogEdoMexRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogGuerreroRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogMorelosRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogVeracruzRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogOaxacaRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogTabascoRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogHidalgoRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogChiapasRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogTlaxcalaRatesURLRemote(spanish: Boolean): String
    suspend fun getBlogYucatanRatesURLRemote(spanish: Boolean): String
}
