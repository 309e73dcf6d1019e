/*
 * Exposes app configuration values (support and legal URLs, infographic links, sync settings,
 * nearby-search thresholds and periods, per-region rate blog URLs and a token) through two
 * data-source interfaces backed by one FirebaseRemoteConfigUtils instance. Every public override
 * forwards to a private helper. The "Local" methods pass false and the "Remote" ones pass true as
 * the tryToFetchFromRemote argument. Each helper switches to Dispatchers.IO with withContext and
 * returns whatever the matching utils method returns. The class keeps no state besides the utils
 * reference, so calls can come in any order and each one reaches the utils afresh.
 */
package com.alreto.intermedio.data.database.datasources

import com.alreto.intermedio.data.source.RemoteConfigurationLocalDataSource
import com.alreto.intermedio.data.source.RemoteConfigurationRemoteDataSource
import com.alreto.intermedio.ui.common.FirebaseRemoteConfigUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A single instance satisfies both RemoteConfigurationLocalDataSource and
 * RemoteConfigurationRemoteDataSource, so the local and remote sides always read through the same
 * utils object; changing the constructor argument changes both sides at once.
 */
class FirebaseRemoteConfigDataSource(
    private val firebaseRemoteConfigUtils: FirebaseRemoteConfigUtils
) : RemoteConfigurationLocalDataSource, RemoteConfigurationRemoteDataSource {
    /**
     * Local variant: passes false as tryToFetchFromRemote; how that flag is interpreted is decided
     * inside the utils, not here.
     */
    override suspend fun getCostumerCareCenterLocalURL(): String {
        return getCostumerCareCenterURL(false)
    }

    /**
     * The language argument is fixed to false here. The remote counterpart further down passes the
     * caller's spanish value instead, and the local privacy-notice and blog getters fix it to
     * true.
     */
    override suspend fun getTermsAndConditionsLocalURL(): String {
        return getTermsAndConditionsURL(false, false)
    }

    override suspend fun getPrivacyLocalURL(): String {
        return getPrivacyURL(false)
    }

    /**
     * On the local side, only the two infographic getters carry the caller's spanish value;
     * neither infographic getter has a remote counterpart in this class.
     */
    override suspend fun getInfographicLocalURL(spanish: Boolean): String {
        return getInfographicURL(false, spanish)
    }

    /**
     * Same flag and language handling as the viewing URL above, but routed to the utils' separate
     * download accessor.
     */
    override suspend fun getInfographicLocalURLDownload(spanish: Boolean): String {
        return getInfographicURLDownload(false, spanish)
    }

    override suspend fun getFaresRequirementsLocalURL(): String {
        return getFaresRequirementsURL(false)
    }

    /**
     * Although its name has no Local suffix, this override belongs to the local group and passes
     * false. The call with a Boolean argument resolves to the private one-parameter overload
     * below, not back to this zero-argument method.
     */
    override suspend fun getCreditTripTermsAndConditionsURL(): String {
        return getCreditTripTermsAndConditionsURL(false)
    }

    /**
     * Sync switch and interval are read on the local side; the interval is returned as an Int
     * exactly as the utils supply it, with no unit conversion or bounds check here.
     */
    override suspend fun getSyncIsEnabledLocal(): Boolean {
        return getSyncIsEnabled(false)
    }

    override suspend fun getSyncLocalInterval(): Int {
        return getSyncInterval(false)
    }

    /**
     * Each proximity setting comes as a pair: a Double coordinate difference and an Int distance
     * in meters. Both are forwarded without range checks; for example, a negative value from the
     * utils would reach callers unchanged.
     */
    override suspend fun getClosestStopsLatLngDiffLocal(): Double {
        return getClosestStopsLatLngDiff(false)
    }

    override suspend fun getClosestStopsMetersDiffLocal(): Int {
        return getClosestStopsMetersDiff(false)
    }

    override suspend fun getClosestRechargingPointsLatLngDiffLocal(): Double {
        return getClosestRechargingPointsLatLngDiff(false)
    }

    override suspend fun getClosestRechargingPointsMetersDiffLocal(): Int {
        return getClosestRechargingPointsMetersDiff(false)
    }

    /**
     * The period getters for recharging points, search entries and home stop return Int values
     * unchanged; this class attaches no time unit to them.
     */
    override suspend fun getClosestRechargingPointsPeriodLocal(): Int {
        return getClosestRechargingPointsPeriod(false)
    }

    override suspend fun getClosestSearchEntriesLatLngDiffLocal(): Double {
        return getClosestSearchEntriesLatLngDiff(false)
    }

    override suspend fun getClosestSearchEntriesMetersDiffLocal(): Int {
        return getClosestSearchEntriesMetersDiff(false)
    }

    override suspend fun getClosestSearchEntriesPeriodLocal(): Int {
        return getClosestSearchEntriesPeriod(false)
    }

    override suspend fun getClosestStopHomePeriodLocal(): Int {
        return getClosestStopHomePeriod(false)
    }

    /**
     * The privacy-notice getter and every local rate-blog getter fix spanish to true, so the local
     * side always asks for the Spanish variant; the remote versions below let the caller choose.
     */
    override suspend fun getPrivacyNoticesURLLocal(): String {
        return getPrivacyNoticesURL(false, true)
    }

    /**
     * Each region has its own helper and utils accessor. Adding a region here takes a local
     * override, a remote override and a private helper, all following this same two-argument
     * shape.
     */
    override suspend fun getBlogPueblaRatesURLLocal(): String {
        return getBlogPueblaRatesURL(false, true)
    }

    override suspend fun getBlogChiapasRatesURLLocal(): String {
        return getBlogChiapasRatesURL(false, true)
    }

    override suspend fun getBlogCampecheRatesURLLocal(): String {
        return getBlogCampecheRatesURL(false, true)
    }

    override suspend fun getBlogGuerreroRatesURLLocal(): String {
        return getBlogGuerreroRatesURL(false, true)
    }

    override suspend fun getBlogHidalgoRatesURLLocal(): String {
        return getBlogHidalgoRatesURL(false, true)
    }

    override suspend fun getBlogMorelosRatesURLLocal(): String {
        return getBlogMorelosRatesURL(false, true)
    }

    override suspend fun getBlogOaxacaRatesURLLocal(): String {
        return getBlogOaxacaRatesURL(false, true)
    }

    override suspend fun getBlogQuintanaRooRatesURLLocal(): String {
        return getBlogQuintanaRooRatesURL(false, true)
    }

    override suspend fun getBlogTabascoRatesURLLocal(): String {
        return getBlogTabascoRatesURL(false, true)
    }

    override suspend fun getBlogTlaxcalaRatesURLLocal(): String {
        return getBlogTlaxcalaRatesURL(false, true)
    }

    override suspend fun getBlogVeracruzRatesURLLocal(): String {
        return getBlogVeracruzRatesURL(false, true)
    }

    override suspend fun getBlogYucatanRatesURLLocal(): String {
        return getBlogYucatanRatesURL(false, true)
    }

    override suspend fun getBlogEdoMexRatesURLLocal(): String {
        return getBlogEdoMexRatesURL(false, true)
    }

    override suspend fun getBlogCdmexRatesURLLocal(): String {
        return getBlogCdmexRatesURL(false, true)
    }

    /**
     * Last local getter; the token is returned as a String straight from the utils with the flag
     * set to false.
     */
    override suspend fun getTokenNewRelicLocal(): String {
        return getTokenNewRelic(false)
    }

    /**
     * Remote variants start here and pass true as tryToFetchFromRemote. Their order differs from
     * the local group, but each one maps to the same private helper as its local twin.
     */
    override suspend fun getClosestStopsLatLngDiffRemote(): Double {
        return getClosestStopsLatLngDiff(true)
    }

    override suspend fun getClosestStopsMetersDiffRemote(): Int {
        return getClosestStopsMetersDiff(true)
    }

    override suspend fun getCostumerCareCenterRemoteURL(): String {
        return getCostumerCareCenterURL(true)
    }

    /**
     * Unlike the local getter, which fixes the language to false, this one passes the caller's
     * spanish value as the second helper argument.
     */
    override suspend fun getTermsAndConditionsRemoteURL(
        spanish: Boolean
    ): String {
        return getTermsAndConditionsURL(true,spanish)
    }

    override suspend fun getPrivacyRemoteURL(): String {
        return getPrivacyURL(true)
    }

    override suspend fun getFaresRequirementsRemoteURL(): String {
        return getFaresRequirementsURL(true)
    }

    /**
     * Remote credit-trip terms use the same private overload as the unsuffixed local method,
     * differing only in the true flag.
     */
    override suspend fun getCreditTripTermsAndConditionsRemoteURL(): String {
        return getCreditTripTermsAndConditionsURL(true)
    }

    /**
     * Sync switch and interval are read with the flag set to true; a caller comparing local and
     * remote values gets both from the same utils object.
     */
    override suspend fun getSyncIsEnabledRemote(): Boolean {
        return getSyncIsEnabled(true)
    }

    override suspend fun getSyncRemoteInterval(): Int {
        return getSyncInterval(true)
    }

    override suspend fun getClosestRechargingPointsLatLngDiffRemote(): Double {
        return getClosestRechargingPointsLatLngDiff(true)
    }

    override suspend fun getClosestRechargingPointsMetersDiffRemote(): Int {
        return getClosestRechargingPointsMetersDiff(true)
    }

    override suspend fun getClosestRechargingPointsPeriodRemote(): Int {
        return getClosestRechargingPointsPeriod(true)
    }

    override suspend fun getClosestSearchEntriesLatLngDiffRemote(): Double {
        return getClosestSearchEntriesLatLngDiff(true)
    }

    override suspend fun getClosestSearchEntriesMetersDiffRemote(): Int {
        return getClosestSearchEntriesMetersDiff(true)
    }

    override suspend fun getClosestSearchEntriesPeriodRemote(): Int {
        return getClosestSearchEntriesPeriod(true)
    }

    override suspend fun getClosestStopHomePeriodRemote(): Int {
        return getClosestStopHomePeriod(true)
    }

    /**
     * From here every remote URL getter takes spanish from the caller and passes it unchanged
     * after the true flag.
     */
    override suspend fun getPrivacyNoticesURLRemote(spanish: Boolean): String {
        return getPrivacyNoticesURL(true, spanish)
    }

    override suspend fun getBlogPueblaRatesURLRemote(spanish: Boolean): String {
        return getBlogPueblaRatesURL(true, spanish)
    }

    override suspend fun getBlogChiapasRatesURLRemote(spanish: Boolean): String {
        return getBlogChiapasRatesURL(true, spanish)
    }

    override suspend fun getBlogCampecheRatesURLRemote(spanish: Boolean): String {
        return getBlogCampecheRatesURL(true, spanish)
    }

    override suspend fun getBlogGuerreroRatesURLRemote(spanish: Boolean): String {
        return getBlogGuerreroRatesURL(true, spanish)
    }

    override suspend fun getBlogHidalgoRatesURLRemote(spanish: Boolean): String {
        return getBlogHidalgoRatesURL(true, spanish)
    }

    override suspend fun getBlogMorelosRatesURLRemote(spanish: Boolean): String {
        return getBlogMorelosRatesURL(true, spanish)
    }

    override suspend fun getBlogOaxacaRatesURLRemote(spanish: Boolean): String {
        return getBlogOaxacaRatesURL(true, spanish)
    }

    override suspend fun getBlogQuintanaRooRatesURLRemote(spanish: Boolean): String {
        return getBlogQuintanaRooRatesURL(true, spanish)
    }

    override suspend fun getBlogTabascoRatesURLRemote(spanish: Boolean): String {
        return getBlogTabascoRatesURL(true, spanish)
    }

    override suspend fun getBlogTlaxcalaRatesURLRemote(spanish: Boolean): String {
        return getBlogTlaxcalaRatesURL(true, spanish)
    }

    override suspend fun getBlogVeracruzRatesURLRemote(spanish: Boolean): String {
        return getBlogVeracruzRatesURL(true, spanish)
    }

    override suspend fun getBlogYucatanRatesURLRemote(spanish: Boolean): String {
        return getBlogYucatanRatesURL(true, spanish)
    }

    override suspend fun getBlogEdoMexRatesURLRemote(spanish: Boolean): String {
        return getBlogEdoMexRatesURL(true, spanish)
    }

    override suspend fun getBlogCdmexRatesURLRemote(spanish: Boolean): String {
        return getBlogCdmexRatesURL(true, spanish)
    }

    /**
     * Remote token getter; no language argument applies.
     */
    override suspend fun getTokenNewRelicRemote (): String {
        return getTokenNewRelic(true)
    }

    /**
     * Method to access the local and remote datasources.
     */
    private suspend fun getCostumerCareCenterURL(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        // Runs the utils call on Dispatchers.IO, so the calling coroutine suspends instead of
        // holding its own thread. withContext returns the call's value, whose type is inferred
        // from the utils method and must match the String declared by the overrides.
        firebaseRemoteConfigUtils
            .getClientCostumerCareCenterURL(tryToFetchFromRemote)
    }

    /**
     * Argument order matters: the flag comes first and the language second, matching the utils
     * call. Swapping them would still compile, since both are Boolean, but would reverse their
     * meaning.
     */
    private suspend fun getTermsAndConditionsURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getTermsAndConditionsURL(tryToFetchFromRemote,spanish)
    }

    /**
     * The infographic helpers share one shape for viewing and download, each calling its own
     * accessor.
     */
    private suspend fun getInfographicURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getInfographicURL(tryToFetchFromRemote, spanish)
    }

    private suspend fun getInfographicURLDownload(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getInfographicURLDownload(tryToFetchFromRemote, spanish)
    }

    /**
     * Single-flag helpers like this one take no language argument, so the URL they return does not
     * vary by language within this class.
     */
    private suspend fun getPrivacyURL(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getPrivacyURL(tryToFetchFromRemote)
    }

    private suspend fun getFaresRequirementsURL(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getFaresRequirementsURL(tryToFetchFromRemote)
    }

    private suspend fun getCreditTripTermsAndConditionsURL(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getCreditTripTermsAndConditionsURL(tryToFetchFromRemote)
    }

    /**
     * The inferred Boolean here, and the Int and Double types of the helpers below, come from the
     * utils return types. If those types change, the overrides' declared return types stop
     * compiling.
     */
    private suspend fun getSyncIsEnabled(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getSyncIsEnabled(tryToFetchFromRemote)
    }

    private suspend fun getSyncInterval(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getSyncInterval(tryToFetchFromRemote)
    }

    /**
     * The coordinate-difference helper returns the Double consumed by both
     * getClosestStopsLatLngDiffLocal and getClosestStopsLatLngDiffRemote.
     */
    private suspend fun getClosestStopsLatLngDiff(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestStopsLatLngDiff(tryToFetchFromRemote)
    }

    private suspend fun getClosestStopsMetersDiff(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestStopsMetersDiff(tryToFetchFromRemote)
    }

    private suspend fun getClosestRechargingPointsLatLngDiff(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestRechargingPointsLatLngDiff(tryToFetchFromRemote)
    }

    private suspend fun getClosestRechargingPointsMetersDiff(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestRechargingPointsMetersDiff(tryToFetchFromRemote)
    }

    /**
     * Period helpers carry no language argument, and each one is shared by one local and one
     * remote override.
     */
    private suspend fun getClosestRechargingPointsPeriod(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestRechargingPointsPeriod(tryToFetchFromRemote)
    }

    private suspend fun getClosestSearchEntriesLatLngDiff(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestSearchEntriesLatLngDiff(tryToFetchFromRemote)
    }

    private suspend fun getClosestSearchEntriesMetersDiff(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestSearchEntriesMetersDiff(tryToFetchFromRemote)
    }

    private suspend fun getClosestSearchEntriesPeriod(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestSearchEntriesPeriod(tryToFetchFromRemote)
    }

    private suspend fun getClosestStopHomePeriod(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getClosestStopHomePeriod(tryToFetchFromRemote)
    }

    /**
     * Receives true from the local privacy-notice getter and the caller's value from the remote
     * one.
     */
    private suspend fun getPrivacyNoticesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getPrivacyNoticesURL(tryToFetchFromRemote,spanish)
    }

    /**
     * Rate-blog helpers, one per region, all share this shape: an IO switch and a single utils
     * call with both flags forwarded in order.
     */
    private suspend fun getBlogPueblaRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogPueblaRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogChiapasRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogChiapasRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogCampecheRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogCampecheRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogGuerreroRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogGuerreroRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogHidalgoRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogHidalgoRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogMorelosRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogMorelosRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogOaxacaRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogOaxacaRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogQuintanaRooRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogQuintanaRooRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogTabascoRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogTabascoRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogTlaxcalaRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogTlaxcalaRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogVeracruzRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogVeracruzRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogYucatanRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogYucatanRatesURL(tryToFetchFromRemote,spanish)
    }

    private suspend fun getBlogEdoMexRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogEdoMexRatesURL(tryToFetchFromRemote,spanish)
    }

    /**
     * Last region helper. Like the others, it adds no fallback, so an exception thrown by the
     * utils propagates through withContext to the caller.
     */
    private suspend fun getBlogCdmexRatesURL(
        tryToFetchFromRemote: Boolean,
        spanish: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getBlogCdmexRatesURL(tryToFetchFromRemote,spanish)
    }

    /**
     * Token helper, shared by the local and remote token getters; each call switches to IO again,
     * and this class does no caching.
     */
    private suspend fun getTokenNewRelic(
        tryToFetchFromRemote: Boolean
    ) = withContext(Dispatchers.IO) {
        firebaseRemoteConfigUtils
            .getTokenNewRelic(tryToFetchFromRemote)
    }
}
