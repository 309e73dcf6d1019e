/*
 * Contract for reading configuration values held locally: limits for nearby searches, sync
 * settings, many URL strings and one token. Every getter suspends and returns a non-null Int,
 * Double, Boolean or String. An implementation therefore has to produce a value for each key or
 * throw.
 */
package com.alreto.intermedio.data.source

interface RemoteConfigurationLocalDataSource {
    /**
     * Nearby-search settings come in groups of a period (Int), a latitude/longitude difference
     * (Double) and a meter difference (Int). These first three are for search entries.
     */
    suspend fun getClosestSearchEntriesPeriodLocal(): Int
    suspend fun getClosestSearchEntriesLatLngDiffLocal(): Double
    suspend fun getClosestSearchEntriesMetersDiffLocal(): Int
    /**
     * Same three-value group for recharging points, matching the types of
     * RechargingPointLocalDataSource.getRechargingPoints parameters.
     */
    suspend fun getClosestRechargingPointsPeriodLocal(): Int
    suspend fun getClosestRechargingPointsLatLngDiffLocal(): Double
    suspend fun getClosestRechargingPointsMetersDiffLocal(): Int
    /**
     * The stop group names its period after the home stop but its two limits after stops in
     * general.
     */
    suspend fun getClosestStopHomePeriodLocal(): Int
    suspend fun getClosestStopsLatLngDiffLocal(): Double
    suspend fun getClosestStopsMetersDiffLocal(): Int
    /**
     * Sync settings: an on/off flag and an Int interval whose unit this contract does not fix.
     */
    suspend fun getSyncIsEnabledLocal(): Boolean
    suspend fun getSyncLocalInterval(): Int
    /**
     * From here on every getter returns a String, mostly URLs.
     */
    suspend fun getPrivacyLocalURL(): String
    suspend fun getTermsAndConditionsLocalURL(): String
    suspend fun getFaresRequirementsLocalURL(): String
    suspend fun getCostumerCareCenterLocalURL(): String
    /**
     * These two take a Boolean spanish flag, so each getter chooses between two links.
     */
    suspend fun getInfographicLocalURL(spanish: Boolean): String
    suspend fun getInfographicLocalURLDownload(spanish: Boolean): String
    /**
     * One blog rates URL getter per region, all following the same naming pattern.
     */
    suspend fun getBlogCdmexRatesURLLocal(): String
    suspend fun getBlogEdoMexRatesURLLocal(): String
    suspend fun getBlogHidalgoRatesURLLocal(): String
    suspend fun getBlogMorelosRatesURLLocal(): String
    suspend fun getBlogPueblaRatesURLLocal(): String
    suspend fun getBlogTlaxcalaRatesURLLocal(): String
    suspend fun getBlogVeracruzRatesURLLocal(): String
    suspend fun getBlogQuintanaRooRatesURLLocal(): String
    suspend fun getBlogYucatanRatesURLLocal(): String
    suspend fun getBlogCampecheRatesURLLocal(): String
    suspend fun getBlogTabascoRatesURLLocal(): String
    suspend fun getBlogChiapasRatesURLLocal(): String
    suspend fun getBlogOaxacaRatesURLLocal(): String
    suspend fun getBlogGuerreroRatesURLLocal(): String
    suspend fun getCreditTripTermsAndConditionsURL(): String
    suspend fun getPrivacyNoticesURLLocal(): String
    /**
     * The only String getter here not named as a URL.
     */
    suspend fun getTokenNewRelicLocal(): String
}
