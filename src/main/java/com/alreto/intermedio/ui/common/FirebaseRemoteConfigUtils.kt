/*
 * Reads app settings and localized URLs from the shared Firebase Remote Config singleton, using
 * the bundled XML resource as fallback defaults. Each suspend getter can first run a
 * fetch-and-activate through fetchFromRemoteAsync, which turns the library's Task callback into a
 * suspension. It then re-registers the defaults and reads one key with the getter that matches the
 * value's type. The class keeps no state of its own beyond constant key strings, so every call
 * goes through FirebaseRemoteConfig.getInstance() and sees whatever values are active at that
 * moment. initFirebaseRemoteConfig starts the same setup and fetch without waiting for it.
 */
package com.alreto.intermedio.ui.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.alreto.intermedio.R
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Utility class that aggregates the calls to Firebase Remote Config.
 *
 * In case anything regarding Firebase Remote Config changes, then this is the class that has to be modified in order to ease
 * the work from the other, higher layers that use Firebase Remote Config.
 */
class FirebaseRemoteConfigUtils {
    /**
     * Converted to seconds as 60L * 15 = 900 for setMinimumFetchIntervalInSeconds; a fetch
     * requested within 900 seconds of the last successful one is served from the library's cache
     * instead of the server.
     */
    private val MINIMUM_FETCH_INTERVAL_IN_MINUTES = 15

    /**
     * Each key string below is the Remote Config parameter name sent to
     * getString/getBoolean/getLong/getDouble, so it must match the server parameter and the entry
     * in remote_config_defaults exactly; the Kotlin constant name plays no part in the lookup.
     */
    private val CLIENT_COSTUMER_CARE_URL_KEY = "hola_costumer_care_center_url"

    /**
     * Spanish and English variants come in pairs: the key without a suffix is read when spanish is
     * true, and the "_en" key when it is false.
     */
    private val TERMS_AND_CONDITIONS_URL_KEY = "url_terms_Conditions"

    private val TERMS_AND_CONDITIONS_URL_KEY_EN = "url_terms_Conditions_en"

    private val PRIVACY_URL_KEY = "privacy_url"

    /**
     * Single-language keys, read by getFaresRequirementsURL and getCreditTripTermsAndConditionsURL
     * regardless of locale.
     */
    private val FARES_REQUIREMENTS_URL_KEY = "fares_requirements_url"
    private val CREDIT_TRIP_TERMS_AND_CONDITIONS_URL_KEY = "credit_trip_terms_and_conditions_url"

    /**
     * Read as a Boolean by getSyncIsEnabled.
     */
    private val SYNC_IS_ENABLED_KEY = "sync_enabled"
    /**
     * Read with getLong and narrowed to Int by getSyncInterval.
     */
    private val SYNC_INTERVAL_KEY = "sync_interval"

    /**
     * The LAT_LNG_DIFF keys are read as Double and the METERS_DIFF keys as Long narrowed to Int.
     */
    private val CLOSEST_STOPS_LAT_LNG_DIFF = "closest_stops_lat_lng_diff"
    private val CLOSEST_STOPS_METERS_DIFF = "closest_stops_meters_diff"

    private val CLOSEST_RECHARGING_POINTS_LAT_LNG_DIFF = "closest_recharging_points_lat_lng_diff"
    private val CLOSEST_RECHARGING_POINTS_METERS_DIFF = "closest_recharging_points_meters_diff"
    /**
     * The PERIOD keys are read with getLong and narrowed to Int; the code assigns them no unit.
     */
    private val CLOSEST_RECHARGING_POINTS_PERIOD = "closest_recharging_points_period"

    private val CLOSEST_SEARCH_ENTRIES_LAT_LNG_DIFF = "closest_search_entries_lat_lng_diff"
    private val CLOSEST_SEARCH_ENTRIES_METERS_DIFF = "closest_search_entries_meters_diff"
    private val CLOSEST_SEARCH_ENTRIES_PERIOD = "closest_search_entries_period"

    private val CLOSEST_STOP_HOME_PERIOD = "closest_stop_home_period"
    /**
     * Read as a Spanish/English pair by getPrivacyNoticesURL.
     */
    private val URL_PRIVACY_NOTICES = "url_privacy_notices"
    private val URL_PRIVACY_NOTICES_EN = "url_privacy_notices_en"
    /**
     * Fourteen Spanish/English pairs follow, one per blog-rates getter; each getter selects its
     * pair with the spanish flag.
     */
    private val URL_BLOG_PUEBLA_RATES = "url_blog_puebla_rates"
    private val URL_BLOG_PUEBLA_RATES_EN = "url_blog_puebla_rates_en"
    private val URL_BLOG_CHIAPAS_RATES = "url_blog_chiapas_rates"
    private val URL_BLOG_CHIAPAS_RATES_EN = "url_blog_chiapas_rates_en"
    private val URL_BLOG_CAMPECHE_RATES = "url_blog_campeche_rates"
    private val URL_BLOG_CAMPECHE_RATES_EN = "url_blog_campeche_rates_en"
    private val URL_BLOG_GUERRERO_RATES = "url_blog_guerrero_rates"
    private val URL_BLOG_GUERRERO_RATES_EN = "url_blog_guerrero_rates_en"
    private val URL_BLOG_HIDALGO_RATES = "url_blog_hidalgo_rates"
    private val URL_BLOG_HIDALGO_RATES_EN = "url_blog_hidalgo_rates_en"
    private val URL_BLOG_MORELOS_RATES = "url_blog_morelos_rates"
    private val URL_BLOG_MORELOS_RATES_EN = "url_blog_morelos_rates_en"
    private val URL_BLOG_OAXACA_RATES = "url_blog_oaxaca_rates"
    private val URL_BLOG_OAXACA_RATES_EN = "url_blog_oaxaca_rates_en"
    private val URL_BLOG_QUINTANAROO_RATES = "url_blog_quintanaroo_rates"
    private val URL_BLOG_QUINTANAROO_RATES_EN = "url_blog_quintanaroo_rates_en"
    private val URL_BLOG_TABASCO_RATES = "url_blog_tabasco_rates"
    private val URL_BLOG_TABASCO_RATES_EN = "url_blog_tabasco_rates_en"
    private val URL_BLOG_TLAXCALA_RATES = "url_blog_tlaxcala_rates"
    private val URL_BLOG_TLAXCALA_RATES_EN = "url_blog_tlaxcala_rates_en"
    private val URL_BLOG_VERACRUZ_RATES = "url_blog_veracruz_rates"
    private val URL_BLOG_VERACRUZ_RATES_EN = "url_blog_veracruz_rates_en"
    private val URL_BLOG_YUCATAN_RATES = "url_blog_yucatan_rates"
    private val URL_BLOG_YUCATAN_RATES_EN = "url_blog_yucatan_rates_en"
    private val URL_BLOG_EDOMEX_RATES = "url_blog_edomex_rates"
    private val URL_BLOG_EDOMEX_RATES_EN = "url_blog_edomex_rates_en"
    /**
     * The value is "url_blog_cdmx_rates", not a spelling taken from the constant name, and that
     * value is the one looked up.
     */
    private val URL_BLOG_CDMEX_RATES = "url_blog_cdmx_rates"
    private val URL_BLOG_CDMEX_RATES_EN = "url_blog_cdmx_rates_en"
    /**
     * Read as a plain string by getTokenNewRelic.
     */
    private val TOKEN_NEW_RELIC = "newRelicTokenAndroid"
    /**
     * getUrlStateImagen returns this key string itself and never looks it up in Remote Config.
     */
    private val URL_STATES_IMAGEN = "image_states_url"
    /**
     * The _IMG pair is read by getInfographicURL; the pair below it, without _IMG, is read by
     * getInfographicURLDownload.
     */
    private val URL_ONBOARDING_NFC_IMG = "url_onboarding_nfc_img"
    private val URL_ONBOARDING_NFC_IMG_EN = "url_onboarding_nfc_img_en"
    private val URL_ONBOARDING_NFC_ = "url_onboarding_nfc"
    private val URL_ONBOARDING_NFC_EN = "url_onboarding_nfc_en"


    /**
     * [initFirebaseRemoteConfig]
     *
     * Initialize the Firebase Remote Config instance.
     */
    fun initFirebaseRemoteConfig() {
        // Runs the same setup as fetchFromRemoteAsync but does not suspend: defaults, settings and
        // the fetch are started one after another, and none of their Tasks is awaited.
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Registers the bundled XML defaults so that keys absent from the fetched config still
        // resolve to a value.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Builds settings with the 900-second minimum fetch interval.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L * MINIMUM_FETCH_INTERVAL_IN_MINUTES)
            .build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // The returned Task is dropped, so a caller cannot tell when or whether activation
        // finished; getters called with tryToFetchFromRemote = false read whatever has been
        // activated by then.
        mFirebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * [fetchFromRemoteAsync]
     *
     * Convert the Firebase Remote Config's .fetchAndActivate() task from a callback to a suspendable function
     * returning a Boolean based on whether the task was successfully executed or not.
     * @return Boolean over successful execution of the .fetchAndActivate(). If true, then it means it was successfully executed/fetched,
     * otherwise it means something went wrong.
     */
    private suspend fun fetchFromRemoteAsync(): Boolean =
        suspendCancellableCoroutine { cont ->
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Repeats the defaults and settings setup, so a fetch started here uses the 900-second
            // interval and the XML fallback even if initFirebaseRemoteConfig was never called.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60L * MINIMUM_FETCH_INTERVAL_IN_MINUTES)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // The fetch can finish from the cache when the last fetch is less than 900 seconds
            // old; the Task then still completes, usually successfully.
            val task = mFirebaseRemoteConfig.fetchAndActivate()
            // The listener runs on both success and failure, so the coroutine always resumes, with
            // true or false, and never with an exception. The null second argument registers no
            // cancellation handler; a resume that arrives after the coroutine was cancelled is
            // ignored by the cancellable continuation.
            task.addOnCompleteListener { task ->
                cont.resume(task.isSuccessful, null)
            }
        }

    /**
     * Shows the pattern every suspend getter in this class follows: an optional fetch that
     * suspends until the fetch Task completes, then a fresh re-registration of defaults, then a
     * single typed read of one key.
     */
    suspend fun getClientCostumerCareCenterURL(tryToFetchFromRemote: Boolean): String {
        if (tryToFetchFromRemote) {
            // The Boolean result is discarded, so a failed fetch (offline, throttled) does not
            // stop the getter: it goes on and returns the previously active or default value.
            fetchFromRemoteAsync()
        }

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // The Task returned by setDefaultsAsync is not awaited before the read on the next line.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // getString returns the activated remote value when present, otherwise the XML default,
        // otherwise the library's static string default.
        return mFirebaseRemoteConfig.getString(CLIENT_COSTUMER_CARE_URL_KEY)
    }


    /**
     * [getInfographicURL]
     *
     * @param [tryToFetchFromRemote] Whether to fetch and activate the remote values first.
     * @param [spanish] Whether to return the Spanish or the English version.
     * @return String onboarding NFC image URL.
     */
    suspend fun getInfographicURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            // Suspends the caller until the fetch completes, so call it from a coroutine that may
            // wait on network I/O.
            fetchFromRemoteAsync()
        }

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // spanish = true reads url_onboarding_nfc_img; spanish = false reads
        // url_onboarding_nfc_img_en. Any caller-side language other than Spanish therefore has to
        // map to false.
        return mFirebaseRemoteConfig.getString(
            if (spanish) {
                URL_ONBOARDING_NFC_IMG
            } else {
                URL_ONBOARDING_NFC_IMG_EN
            }
        )
    }

    /**
     * @see [getInfographicURL]
     *
     * @param [tryToFetchFromRemote] Whether to fetch and activate the remote values first.
     * @param [spanish] Whether to return the Spanish or the English version.
     * @return String onboarding NFC URL.
     */
    suspend fun getInfographicURLDownload(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Same selection as getInfographicURL but on the url_onboarding_nfc keys, which have no
        // "_img" part.
        return mFirebaseRemoteConfig.getString(
            if (spanish) {
                URL_ONBOARDING_NFC_
            } else {
                URL_ONBOARDING_NFC_EN
            }
        )
    }

    /**
     * [getTermsAndConditionsURL]
     *
     * @param [tryToFetchFromRemote] Whether to fetch and activate the remote values first.
     * @param [spanish] Whether to return the Spanish or the English version.
     * @return String Terms and Conditions URL.
     */
    suspend fun getTermsAndConditionsURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // spanish = true reads url_terms_Conditions; false reads url_terms_Conditions_en. The keys
        // keep their mixed case exactly as written.
        return mFirebaseRemoteConfig.getString(
            if (spanish) {
                TERMS_AND_CONDITIONS_URL_KEY
            } else {
                TERMS_AND_CONDITIONS_URL_KEY_EN
            }
        )
    }

    /**
     * Reads a single key with no language variant, so spanish plays no part here.
     */
    suspend fun getPrivacyURL(tryToFetchFromRemote: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(PRIVACY_URL_KEY)
    }

    /**
     * Same pattern; returns the fares_requirements_url value.
     */
    suspend fun getFaresRequirementsURL(tryToFetchFromRemote: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        
        return mFirebaseRemoteConfig.getString(FARES_REQUIREMENTS_URL_KEY)
    }

    /**
     * Same pattern; returns the credit_trip_terms_and_conditions_url value.
     */
    suspend fun getCreditTripTermsAndConditionsURL(tryToFetchFromRemote: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(CREDIT_TRIP_TERMS_AND_CONDITIONS_URL_KEY)
    }

    suspend fun getSyncIsEnabled(tryToFetchFromRemote: Boolean): Boolean {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // A value the library cannot parse as a boolean makes getBoolean fall back to its static
        // default of false, not to an exception.
        return mFirebaseRemoteConfig.getBoolean(SYNC_IS_ENABLED_KEY)
    }

    suspend fun getSyncInterval(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // getLong yields 0 for a missing or non-numeric value. toInt keeps only the low 32 bits,
        // so a remote value of 4294967297 would come back as 1.
        return mFirebaseRemoteConfig.getLong(SYNC_INTERVAL_KEY).toInt()
    }

    suspend fun getClosestStopsLatLngDiff(tryToFetchFromRemote: Boolean): Double {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        
        // getDouble yields 0.0 when no remote or default value can be parsed.
        return mFirebaseRemoteConfig.getDouble(CLOSEST_STOPS_LAT_LNG_DIFF)
    }

    suspend fun getClosestStopsMetersDiff(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Narrowed from Long like getSyncInterval, with the same 32-bit wrap for out-of-range
        // values.
        return mFirebaseRemoteConfig.getLong(CLOSEST_STOPS_METERS_DIFF).toInt()
    }

    suspend fun getClosestRechargingPointsLatLngDiff(tryToFetchFromRemote: Boolean): Double {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Same Double read as getClosestStopsLatLngDiff, on the recharging-points key.
        return mFirebaseRemoteConfig.getDouble(CLOSEST_RECHARGING_POINTS_LAT_LNG_DIFF)
    }

    suspend fun getClosestRechargingPointsMetersDiff(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Long read narrowed to Int; out-of-range values wrap.
        return mFirebaseRemoteConfig.getLong(CLOSEST_RECHARGING_POINTS_METERS_DIFF).toInt()
    }

    suspend fun getClosestRechargingPointsPeriod(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Long read narrowed to Int; out-of-range values wrap.
        return mFirebaseRemoteConfig.getLong(CLOSEST_RECHARGING_POINTS_PERIOD).toInt()
    }

    suspend fun getClosestSearchEntriesLatLngDiff(tryToFetchFromRemote: Boolean): Double {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Same Double read, on the search-entries key.
        return mFirebaseRemoteConfig.getDouble(CLOSEST_SEARCH_ENTRIES_LAT_LNG_DIFF)
    }

    suspend fun getClosestSearchEntriesMetersDiff(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Long read narrowed to Int; out-of-range values wrap.
        return mFirebaseRemoteConfig.getLong(CLOSEST_SEARCH_ENTRIES_METERS_DIFF).toInt()
    }

    suspend fun getClosestSearchEntriesPeriod(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Long read narrowed to Int; out-of-range values wrap.
        return mFirebaseRemoteConfig.getLong(CLOSEST_SEARCH_ENTRIES_PERIOD).toInt()
    }

    suspend fun getClosestStopHomePeriod(tryToFetchFromRemote: Boolean): Int {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Long read narrowed to Int; out-of-range values wrap.
        return mFirebaseRemoteConfig.getLong(CLOSEST_STOP_HOME_PERIOD).toInt()
    }

    suspend fun getPrivacyNoticesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // spanish chooses url_privacy_notices; otherwise url_privacy_notices_en is read.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_PRIVACY_NOTICES else URL_PRIVACY_NOTICES_EN
        )
    }

    /**
     * The blog-rates getters from here to getBlogCdmexRatesURL are identical except for the key
     * pair they pass to getString.
     */
    suspend fun getBlogPueblaRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_PUEBLA_RATES else URL_BLOG_PUEBLA_RATES_EN
        )
    }

    suspend fun getBlogChiapasRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Chiapas pair: url_blog_chiapas_rates or its _en variant.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_CHIAPAS_RATES else URL_BLOG_CHIAPAS_RATES_EN
        )
    }

    suspend fun getBlogCampecheRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_CAMPECHE_RATES else URL_BLOG_CAMPECHE_RATES_EN
        )
    }

    suspend fun getBlogGuerreroRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Guerrero pair, selected by spanish.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_GUERRERO_RATES else URL_BLOG_GUERRERO_RATES_EN
        )
    }

    suspend fun getBlogHidalgoRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_HIDALGO_RATES else URL_BLOG_HIDALGO_RATES_EN
        )
    }

    suspend fun getBlogMorelosRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Morelos pair, selected by spanish.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_MORELOS_RATES else URL_BLOG_MORELOS_RATES_EN
        )
    }

    suspend fun getBlogOaxacaRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_OAXACA_RATES else URL_BLOG_OAXACA_RATES_EN
        )
    }

    suspend fun getBlogQuintanaRooRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Quintana Roo pair; the key string is written without a separator as quintanaroo.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_QUINTANAROO_RATES else URL_BLOG_QUINTANAROO_RATES_EN
        )
    }

    suspend fun getBlogTabascoRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_TABASCO_RATES else URL_BLOG_TABASCO_RATES_EN
        )
    }

    suspend fun getBlogTlaxcalaRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Tlaxcala pair, selected by spanish.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_TLAXCALA_RATES else URL_BLOG_TLAXCALA_RATES_EN
        )
    }

    suspend fun getBlogVeracruzRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_VERACRUZ_RATES else URL_BLOG_VERACRUZ_RATES_EN
        )
    }

    suspend fun getBlogYucatanRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Yucatan pair, selected by spanish.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_YUCATAN_RATES else URL_BLOG_YUCATAN_RATES_EN
        )
    }

    suspend fun getBlogEdoMexRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Reads the edomex pair, selected by spanish.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_EDOMEX_RATES else URL_BLOG_EDOMEX_RATES_EN
        )
    }

    suspend fun getBlogCdmexRatesURL(tryToFetchFromRemote: Boolean, spanish: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Reads url_blog_cdmx_rates or url_blog_cdmx_rates_en.
        return mFirebaseRemoteConfig.getString(
            if (spanish) URL_BLOG_CDMEX_RATES else URL_BLOG_CDMEX_RATES_EN
        )
    }

    /**
     * Same pattern, with a single string key and no language choice.
     */
    suspend fun getTokenNewRelic(tryToFetchFromRemote: Boolean): String {
        if (tryToFetchFromRemote) {
            fetchFromRemoteAsync()
        }

        var mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return mFirebaseRemoteConfig.getString(TOKEN_NEW_RELIC)
    }

    /**
     * Not suspending and not reading Remote Config: returns the key name "image_states_url"
     * directly, whatever the config holds.
     */
    fun getUrlStateImagen(): String {
        return URL_STATES_IMAGEN
    }


}
