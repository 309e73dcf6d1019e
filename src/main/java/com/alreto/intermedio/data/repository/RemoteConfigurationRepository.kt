package com.alreto.intermedio.data.repository

import com.alreto.intermedio.data.source.RemoteConfigurationLocalDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationRemoteDataSource

/**
 * Each getter asks the remote source first and uses the local source only when the remote answer
 * equals that getter's "no value" sentinel. Nothing is cached here, so every call queries the
 * remote source again. No exception is caught, so a failure from either source reaches the caller
 * instead of triggering the fallback.
 */
class RemoteConfigurationRepository(
    private val localDataSource: RemoteConfigurationLocalDataSource,
    private val remoteDataSource: RemoteConfigurationRemoteDataSource
) {

    /**
     * Gets the Costumer Care Center URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @return String with URL
     */
    suspend fun getCostumerCareCenterURL(): String {
        val remoteURL = remoteDataSource.getCostumerCareCenterRemoteURL()
        // Only the exact empty string counts as unset. A string of spaces or any other non-empty
        // text is returned as the URL without checks.
        if (remoteURL != "") return remoteURL
        return localDataSource.getCostumerCareCenterLocalURL()
    }

    /**
     * Gets the TermsAnd Conditions URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish
     * @return String with URL
     */
    suspend fun getTermsAndConditionsURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getTermsAndConditionsRemoteURL(spanish)
        // The spanish flag reaches only the remote source. The local fallback takes no language,
        // so both languages get the same fallback URL.
        if (remoteURL != "") return remoteURL
        return localDataSource.getTermsAndConditionsLocalURL()
    }

    /**
     * Gets the Privacy URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @return String with URL
     */
    suspend fun getPrivacyURL(): String {
        val remoteURL = remoteDataSource.getPrivacyRemoteURL()
        if (remoteURL != "") return remoteURL
        return localDataSource.getPrivacyLocalURL()
    }

    /**
     * Gets the Infographic URL from the local Data Source
     * @param spanish Boolean if language is spanish
     * @return String with URL
     */
    suspend fun getInfographicURL(spanish: Boolean): String {
        // The remote source is never consulted for the infographic, so a remote config change
        // cannot move this URL.
        return localDataSource.getInfographicLocalURL(spanish)
    }

    /**
     * Gets the Infographic download URL from the local Data Source
     * @param spanish Boolean if language is spanish
     * @return String with URL
     */
    suspend fun getInfographicURLDownload(spanish: Boolean): String {
        // Local only, like getInfographicURL. The download URL and the viewing URL come from
        // separate local getters and can differ.
        return localDataSource.getInfographicLocalURLDownload(spanish)
    }

    /**
     * Gets the Fares requirements URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @return String with URL
     */
    suspend fun getFaresRequirementsURL(): String {
        val remoteURL = remoteDataSource.getFaresRequirementsRemoteURL()
        if (remoteURL != "") return remoteURL
        return localDataSource.getFaresRequirementsLocalURL()
    }

    /**
     * Gets the Credit Trip Terms and Conditons URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @return String with URL
     */
    suspend fun getCreditTripTermsAndConditionsURL(): String {
        val remoteURL = remoteDataSource.getCreditTripTermsAndConditionsRemoteURL()
        if (remoteURL != "") return remoteURL
        return localDataSource.getCreditTripTermsAndConditionsURL()
    }

    /**
     * Gets the Parameter that indicates if sync should be enabled or disabled. If
     * Remote config returns no value (null), it
     * will be fetched from the local Data Source
     * @return Boolean value for parameter
     */
    suspend fun getSyncIsEnabled(): Boolean {
        val remoteSyncIsEnabled = remoteDataSource.getSyncIsEnabledRemote()
        // The sentinel here is null, not false. A remote false is a real answer that disables
        // sync; the local value is used only when the remote gives nothing.
        if (remoteSyncIsEnabled != null) return remoteSyncIsEnabled
        return localDataSource.getSyncIsEnabledLocal()
    }

    /**
     * Gets the Parameter that indicates the sync interval. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return Int value for interval
     */
    suspend fun getSyncInterval(): Int {
        val remoteSyncInterval = remoteDataSource.getSyncRemoteInterval()
        // Only -1 counts as unset. A remote value of 0 or -2 is returned as the interval as it
        // stands.
        return if (remoteSyncInterval.equals(-1)) {
            localDataSource.getSyncLocalInterval()
        } else {
            remoteSyncInterval
        }
    }

    /**
     * Closest stops latitude and longitude difference. If
     * Remote config returns default value (-1.0), it
     * will be fetched from the local Data Source
     * @return [Double] value for lat/lon difference
     */
    suspend fun getClosestStopsLatLngDiff(): Double {
        val latLngDiff = remoteDataSource.getClosestStopsLatLngDiffRemote()
        // Only exactly -1.0 triggers the fallback. Any other value, including 0.0 or a different
        // negative number, is returned unchanged, so the remote config must use -1.0 itself to
        // mean "unset".
        return if (latLngDiff.equals(-1.0)) {
            localDataSource.getClosestStopsLatLngDiffLocal()
        } else {
            latLngDiff
        }
    }

    /**
     * Closest stops meters difference. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return [Int] value for meters difference
     */
    suspend fun getClosestStopsMetersDiff(): Int {
        val metersDiff = remoteDataSource.getClosestStopsMetersDiffRemote()
        // Same sentinel rule as above: -1 falls back to the local value, and every other Int, 0
        // included, is trusted.
        return if (metersDiff.equals(-1)) {
            localDataSource.getClosestStopsMetersDiffLocal()
        } else {
            metersDiff
        }
    }

    /**
     * Closest RechargingPoints Lat/Long diff . If
     * Remote config returns default value (-1.0), it
     * will be fetched from the local Data Source
     * @return [Double] value for lat/lon difference
     */
    suspend fun getRechargingPointsLatLngDiff(): Double {
        val latLngDiff = remoteDataSource.getClosestRechargingPointsLatLngDiffRemote()
        return if (latLngDiff.equals(-1.0)) {
            localDataSource.getClosestRechargingPointsLatLngDiffLocal()
        } else {
            latLngDiff
        }
    }

    /**
     * Closest recharging points meters difference. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return [Int] value for meters difference
     */
    suspend fun getRechargingPointsMetersDiff(): Int {
        val metersDiff = remoteDataSource.getClosestRechargingPointsMetersDiffRemote()
        return if (metersDiff.equals(-1)) {
            localDataSource.getClosestRechargingPointsMetersDiffLocal()
        } else {
            metersDiff
        }
    }

    /**
     * Closest recharging points period. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return [Int] value for period
     */
    suspend fun getRechargingPointsPeriod(): Int {
        val millisDiff = remoteDataSource.getClosestRechargingPointsPeriodRemote()
        return if (millisDiff.equals(-1)) {
            localDataSource.getClosestRechargingPointsPeriodLocal()
        } else {
            millisDiff
        }
    }

    /**
     * Entries lat/long difference, read from the recharging points values. If
     * Remote config returns default value (-1.0), it
     * will be fetched from the local Data Source
     * @return [Double] value for lat/lon difference
     */
    suspend fun getSearchEntriesLatLngDiff(): Double {
        // This reads the recharging points lat/lng key, not a key of its own. Changing that remote
        // or local value changes both this result and getRechargingPointsLatLngDiff.
        val entriesLatLngDiff = remoteDataSource.getClosestRechargingPointsLatLngDiffRemote()
        return if (entriesLatLngDiff.equals(-1.0)) {
            localDataSource.getClosestRechargingPointsLatLngDiffLocal()
        } else {
            entriesLatLngDiff
        }
    }

    /**
     * Entries meters difference, read from the recharging points values. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return [Int] value for meters difference
     */
    suspend fun getSearchEntriesMetersDiff(): Int {
        // This shares the recharging points meters key with getRechargingPointsMetersDiff, so the
        // two always return the same value.
        val entriesMetersDiff = remoteDataSource.getClosestRechargingPointsMetersDiffRemote()
        return if (entriesMetersDiff.equals(-1)) {
            localDataSource.getClosestRechargingPointsMetersDiffLocal()
        } else {
            entriesMetersDiff
        }
    }

    /**
     * Entries period, read from the recharging points values. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return [Int] value for period
     */
    suspend fun getSearchEntriesPeriod(): Int {
        // This shares the recharging points period key with getRechargingPointsPeriod, so retuning
        // one retunes the other.
        val entriesMillisDiff = remoteDataSource.getClosestRechargingPointsPeriodRemote()
        return if (entriesMillisDiff.equals(-1)) {
            localDataSource.getClosestRechargingPointsPeriodLocal()
        } else {
            entriesMillisDiff
        }
    }

    /**
     * Home stop period. If
     * Remote config returns default value (-1), it
     * will be fetched from the local Data Source
     * @return [Int] value for period
     */
    suspend fun getStopHomePeriod(): Int {
        val stopHomeMillis = remoteDataSource.getClosestStopHomePeriodRemote()
        return if (stopHomeMillis.equals(-1)) {
            localDataSource.getClosestStopHomePeriodLocal()
        } else {
            stopHomeMillis
        }
    }

    /**
     * Gets the Privacy Notices URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish
     * @return String with URL
     */
    suspend fun getPrivacyNoticesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getPrivacyNoticesURLRemote(spanish)
        // As with terms and conditions, language only affects the remote lookup. When it is empty,
        // both languages receive one local URL.
        if (remoteURL != "") return remoteURL
        return localDataSource.getPrivacyNoticesURLLocal()
    }

    /**
     * Gets the Puebla rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogPueblaRatesURL(spanish: Boolean): String {
        // All the state blog getters below follow this pattern: the language picks the remote
        // value, and the local fallback is the same for either language.
        val remoteURL = remoteDataSource.getBlogPueblaRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogPueblaRatesURLLocal()
    }

    /**
     * Gets the Chiapas rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogChiapasRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogChiapasRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogChiapasRatesURLLocal()
    }

    /**
     * Gets the Campeche rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogCampecheRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogCampecheRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogCampecheRatesURLLocal()
    }

    /**
     * Gets the Guerrero rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogGuerreroRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogGuerreroRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogGuerreroRatesURLLocal()
    }

    /**
     * Gets the Hidalgo rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogHidalgoRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogHidalgoRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogHidalgoRatesURLLocal()
    }

    /**
     * Gets the Morelos rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogMorelosRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogMorelosRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogMorelosRatesURLLocal()
    }

    /**
     * Gets the Oaxaca rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogOaxacaRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogOaxacaRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogOaxacaRatesURLLocal()
    }

    /**
     * Gets the Quintana Roo rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogQuintanaRooRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogQuintanaRooRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogQuintanaRooRatesURLLocal()
    }

    /**
     * Gets the Tabasco rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogTabascoRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogTabascoRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogTabascoRatesURLLocal()
    }

    /**
     * Gets the Tlaxcala rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogTlaxcalaRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogTlaxcalaRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogTlaxcalaRatesURLLocal()
    }

    /**
     * Gets the Veracruz rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogVeracruzRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogVeracruzRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogVeracruzRatesURLLocal()
    }

    /**
     * Gets the Yucatan rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogYucatanRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogYucatanRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogYucatanRatesURLLocal()
    }

    /**
     * Gets the Estado de Mexico rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogEdoMexRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogEdoMexRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogEdoMexRatesURLLocal()
    }

    /**
     * Gets the CDMX rates blog URL. If Remote config returns default value (empty string), it
     * will be fetched from the local Data Source
     * @param spanish Boolean if language is spanish, passed to the remote Data Source
     * @return String with URL
     */
    suspend fun getBlogCdmexRatesURL(spanish: Boolean): String {
        val remoteURL = remoteDataSource.getBlogCdmexRatesURLRemote(spanish)
        if (remoteURL != "") return remoteURL
        return localDataSource.getBlogCdmexRatesURLLocal()
    }

    /**
     * Gets the Token for New Relic. If Remote config returns an empty string, it
     * will be fetched from the local Data Source
     * @return String with Token
     */
    suspend fun getTokenNewRelic(): String {
        val remoteTokenPushNewRelic = remoteDataSource.getTokenNewRelicRemote()
        // isNotEmpty matches the != "" checks used for the URLs, so a whitespace-only remote token
        // is returned rather than replaced by the local one.
        if (remoteTokenPushNewRelic.isNotEmpty()) {
            return remoteTokenPushNewRelic
        } else {
            return localDataSource.getTokenNewRelicLocal()
        }
    }
}
