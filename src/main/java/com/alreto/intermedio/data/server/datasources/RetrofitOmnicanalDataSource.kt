/*
 * Fetches arrival estimates, points of interest, recharging points, their data versions,
 * directions, states and stops from two Retrofit services, and returns them as domain objects from
 * suspend functions. Each public method builds a request, gets a Call from a service and passes it
 * to a private helper. The helper enqueues the call inside suspendCancellableCoroutine and resumes
 * once, either with mapped data or with a fallback. The fallbacks are an empty list, 0, or a
 * ServerResponse with an empty payload and HTTP_INTERNAL_SERVER_ERROR. The only state is the two
 * injected services, and omnicanalDbService serves every call except directions.
 */
package com.alreto.intermedio.data.server.datasources

import com.google.gson.JsonObject
import com.alreto.intermedio.data.server.OmnicanaSimpleService
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.ETARequest
import com.alreto.intermedio.data.server.requests.POIsRequest
import com.alreto.intermedio.data.server.requests.RechargingPointsRequest
import com.alreto.intermedio.data.server.requests.StatesRequest
import com.alreto.intermedio.data.server.requests.StopsRequest
import com.alreto.intermedio.data.server.responses.ETAResponse
import com.alreto.intermedio.data.server.responses.POIsResponse
import com.alreto.intermedio.data.server.responses.POIsVersionResponse
import com.alreto.intermedio.data.server.responses.RechargingPointsResponse
import com.alreto.intermedio.data.server.responses.RechargingPointsVersionResponse
import com.alreto.intermedio.data.server.responses.SearchDirectionsOmnicanalResponse
import com.alreto.intermedio.data.server.responses.StatesResponse
import com.alreto.intermedio.data.server.responses.StopsResponse
import com.alreto.intermedio.data.source.EstimatedTimeRemoteDataSource
import com.alreto.intermedio.data.source.RechargingPointRemoteDataSource
import com.alreto.intermedio.data.source.SearchDirectionsRemoteDataSource
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR
import com.alreto.intermedio.data.source.ServerResponse.ServerCode.HTTP_OK
import com.alreto.intermedio.data.source.StatesDataSource
import com.alreto.intermedio.data.source.StopRemoteDataSource
import com.alreto.intermedio.data.toDomainRechargingPoint
import com.alreto.intermedio.data.toDomainSearchEntry
import com.alreto.intermedio.data.toDomainStates
import com.alreto.intermedio.data.toDomainStopsIcon
import com.alreto.intermedio.data.toDomainTraffic
import com.alreto.intermedio.data.toSearchDirections
import com.alreto.intermedio.domain.DomainStatesInfo
import com.alreto.intermedio.domain.RechargingPoint
import com.alreto.intermedio.domain.SearchDirectionsResponseDomain
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.StopsHome

import java.util.Collections

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.core.KoinComponent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements several remote data source interfaces and routes each of them to omnicanalDbService,
 * except getDirections, which uses serviceSimple.
 */
class RetrofitOmnicanalDataSource(
    private val omnicanalDbService: OmnicanalDbService,
    private val serviceSimple: OmnicanaSimpleService
) : EstimatedTimeRemoteDataSource, RechargingPointRemoteDataSource,
    SearchEntryRemoteDataSource, KoinComponent,
    StopRemoteDataSource, SearchDirectionsRemoteDataSource, StatesDataSource {

    /**
     * idStop is sent as a string through a template, so 42 becomes "42". The result is a
     * ServerResponse whose payload is either a list of traffics or an empty string, so callers
     * must check the code before reading the payload.
     */
    override suspend fun getETAs(
        lineNumber: String,
        idStop: Int,
        latitude: Double,
        longitude: Double
    ): ServerResponse {
        return try {

            val call = omnicanalDbService.getETA(
                ETARequest(
                    lineNumber = lineNumber,
                    idStop = "$idStop",
                    latitude = latitude,
                    longitude = longitude
                )
            )

            // Suspends until the enqueued call's callback resumes the continuation.
            suspendGetETAs(call)

        } catch (e: Exception) {
            // Covers exceptions thrown while building or running the call, and uses the same error
            // shape as the callback's failure branches.
            ServerResponse("", HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    /**
     * Unlike most helpers here, it checks only the HTTP code and a non-null result, not
     * header.code.
     */
    private suspend fun suspendGetETAs(call: Call<ETAResponse>): ServerResponse =
        suspendCancellableCoroutine { continuation ->

            call.enqueue(object : Callback<ETAResponse> {
                override fun onResponse(call: Call<ETAResponse>, response: Response<ETAResponse>) {
                    // The raw status is compared with HTTP_OK.httpCode, so any other status,
                    // including other 2xx codes, ends in the error response.
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        // A 200 response with a null body or a null result drops through to the
                        // error response below.
                        if (body?.result != null) {
                            val trafficsRes = body.result?.traffics

                            val traffics = trafficsRes?.map {
                                it.toDomainTraffic()
                            } ?: listOf()
                            // The return stops execution before the fallback resume below, because
                            // resuming a continuation a second time throws IllegalStateException.
                            return continuation.resume(
                                ServerResponse(
                                    traffics,
                                    HTTP_OK
                                )
                            )
                        }
                    }
                    continuation.resume(
                        ServerResponse(
                            "",
                            HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }

                // Transport failures get the same error response as bad responses, so callers
                // cannot tell the two apart.
                override fun onFailure(call: Call<ETAResponse>, t: Throwable) {
                    continuation.resume(
                        ServerResponse(
                            "",
                            HTTP_INTERNAL_SERVER_ERROR
                        )
                    )
                }
            })
        }

    /**
     * Returns an empty list if creating or awaiting the call throws, so an empty result can mean
     * either no data or a failure.
     */
    override suspend fun getPOIs(): List<SearchEntry> {
        System.out.println("getPOIs")
        return try {
            suspendGetPOIs(
                omnicanalDbService.getPOIs(
                    POIsRequest()
                )
            )
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * An empty list here means no points, an error status or a failed request; the three cases
     * look the same to callers.
     */
    override suspend fun getRechargingPoints(): List<RechargingPoint> {
        return try {
            suspendGetRechargingPoints(
                omnicanalDbService.getRechargingPoints(
                    RechargingPointsRequest()
                )
            )
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Succeeds only when the status is 200, the result is non-null and header.code is 100; every
     * other case resumes with an empty list.
     */
    private suspend fun suspendGetRechargingPoints(
        call: Call<RechargingPointsResponse>
    ): List<RechargingPoint> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<RechargingPointsResponse> {
                override fun onResponse(
                    call: Call<RechargingPointsResponse>,
                    response: Response<RechargingPointsResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            // A 200 response whose header carries a code other than 100 is treated
                            // as a failure.
                            if (body.header.code == 100) {
                                val centroRecargaResponses = body.result?.listaCentroRecarga

                                val centroRecargas = centroRecargaResponses?.map {
                                    it.toDomainRechargingPoint()
                                } ?: listOf()
                                // The early return keeps the continuation from being resumed
                                // twice.
                                return continuation.resume(centroRecargas)
                            }
                        }
                    }
                    continuation.resume(listOf())
                }

                override fun onFailure(call: Call<RechargingPointsResponse>, t: Throwable) {
                    continuation.resume(listOf())
                }
            })
        }

    /**
     * Sends a JSON body with fixed field values and returns 0 on any exception. Callers therefore
     * see 0 both for a failure and for a real version 0.
     */
    override suspend fun getRechargingPointVersion(): Long {
        return try {


            // The body fields and values are the same ones getPOIsVersion sends.
            val jsonObject = JsonObject()

            jsonObject.addProperty("idFront", 51)
            jsonObject.addProperty("country", "mexico")
            jsonObject.addProperty("state", "")
            jsonObject.addProperty("cityOrTown", "")
            jsonObject.addProperty("idLocalCompany", "11")


            // This calls the private overload of the same name, chosen because its parameter is a
            // Call rather than nothing.
            getRechargingPointVersion(
                omnicanalDbService.getRechargingPointsVersion(jsonObject)
            )
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Resumes with result.updateVersion only when the status is 200, the result is non-null and
     * header.code is 100; otherwise it resumes with 0.
     */
    private suspend fun getRechargingPointVersion(call: Call<RechargingPointsVersionResponse>): Long =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<RechargingPointsVersionResponse> {
                override fun onResponse(
                    call: Call<RechargingPointsVersionResponse>,
                    response: Response<RechargingPointsVersionResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            if (body.header.code == 100) {
                                // result was checked non-null on the line above, and the !!
                                // restates that for the compiler.
                                return continuation.resume(body.result!!.updateVersion)
                            }
                        }
                    }
                    return continuation.resume(0)
                }

                override fun onFailure(call: Call<RechargingPointsVersionResponse>, t: Throwable) {
                    continuation.resume(0)
                }
            })
        }

    /**
     * Needs status 200, a non-null result and header.code 100. The mapping runs inside try so that
     * an exception thrown while converting entries resumes with an empty list instead of escaping
     * the callback.
     */
    private suspend fun suspendGetPOIs(
        call: Call<POIsResponse>
    ): List<SearchEntry> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<POIsResponse> {
                override fun onResponse(
                    call: Call<POIsResponse>,
                    response: Response<POIsResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            if (body.header.code == 100) {
                                try {
                                    val pointOfInterestReponses =
                                        body.result?.pointOfInterestList

                                    val pointOfInterest = pointOfInterestReponses?.map {
                                        // Every entry is converted with the same argument, 5000.
                                        it.toDomainSearchEntry(
                                            5000
                                        )
                                    } ?: listOf()
                                    return continuation.resume(
                                        pointOfInterest
                                    )

                                } catch (e: Exception) {
                                    // A conversion failure is printed and discarded, so partial
                                    // results are never returned.
                                    e.printStackTrace()
                                    return continuation.resume(listOf())
                                }
                            }
                        }
                    }
                    continuation.resume(listOf())
                }

                override fun onFailure(call: Call<POIsResponse>, t: Throwable) {
                    continuation.resume(listOf())
                }
            })
        }

    /**
     * Builds the same fixed JSON body as getRechargingPointVersion and falls back to 0L if
     * anything throws.
     */
    override suspend fun getPOIsVersion(): Long {
        return try {
            val jsonObject = JsonObject()

            jsonObject.addProperty("idFront", 51)
            jsonObject.addProperty("country", "mexico")
            jsonObject.addProperty("state", "")
            jsonObject.addProperty("cityOrTown", "")
            jsonObject.addProperty("idLocalCompany", "11")


            suspendGetPOIsVersion(
                omnicanalDbService.getPOIsVersion(jsonObject)
            )
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Unlike the recharging version helper, it does not check header.code; any 200 response with a
     * non-null result is accepted, and updateVersion is converted with toLong().
     */
    private suspend fun suspendGetPOIsVersion(call: Call<POIsVersionResponse>): Long =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<POIsVersionResponse> {
                override fun onResponse(
                    call: Call<POIsVersionResponse>,
                    response: Response<POIsVersionResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            return continuation.resume(body.result!!.updateVersion.toLong())
                        }
                    }
                    return continuation.resume(0L)
                }

                override fun onFailure(call: Call<POIsVersionResponse>, t: Throwable) {
                    continuation.resume(0L)
                }
            })
        }

    /**
     * The result is itself the list, and each element is mapped with toSearchDirections(); there
     * is no header check.
     */
    private suspend fun suspendGetSearchDirections(
        call: Call<SearchDirectionsOmnicanalResponse>
    ): List<SearchDirectionsResponseDomain> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<SearchDirectionsOmnicanalResponse> {
                override fun onResponse(
                    call: Call<SearchDirectionsOmnicanalResponse>,
                    response: Response<SearchDirectionsOmnicanalResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            val searchDirections = body.result
                            val searchDirectionsArray = searchDirections?.map {
                                it.toSearchDirections()
                            } ?: Collections.emptyList()
                            return continuation.resume(searchDirectionsArray)
                        }
                    }
                    continuation.resume(Collections.emptyList())
                }

                override fun onFailure(call: Call<SearchDirectionsOmnicanalResponse>, t: Throwable) {
                    // Prints the failure message to standard output, without a newline, before
                    // resuming with an empty list.
                    print("FAILUREZRESPONSE" + t.message)
                    continuation.resume(Collections.emptyList())
                }
            })
        }

    /**
     * origin, destination and filter are passed to serviceSimple unchanged, and any exception
     * becomes an empty list.
     */
    override suspend fun getDirections(
        origin: String,
        destination: String,
        filter: String
    ): List<SearchDirectionsResponseDomain> {
        return try {

            suspendGetSearchDirections(
                serviceSimple.getSearchDirections(origin, destination, filter)
            )
        } catch (e: Exception) {
            Collections.emptyList()
        }
    }

    // Not served remotely by this data source.
    override suspend fun getDirectionsVersion(): Long {
        return 0L
    }

    // Not served remotely by this data source.
    override suspend fun getDirectionsCount(): Int {
        return 0
    }

    /**
     * Exceptions while creating or awaiting the states call become an empty list.
     */
    override suspend fun getStateInfo(): List<DomainStatesInfo> {

        return try {
            SuspendGeStates(omnicanalDbService.getStates(StatesRequest()))

        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Exceptions while creating or awaiting the stops call become an empty list.
     */
    override suspend fun getStops(): List<StopsHome> {
        return try {

            suspendGetStops(
                omnicanalDbService.getStops(
                    StopsRequest()
                )
            )


        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Checks for a non-null body rather than a non-null result and accepts header code 100 or 102.
     * A matching header with a null result or a null stopsList therefore resumes with an empty
     * list.
     */
    private suspend fun suspendGetStops(
        call: Call<StopsResponse>
    ): List<StopsHome> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<StopsResponse> {
                override fun onResponse(
                    call: Call<StopsResponse>,
                    response: Response<StopsResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body != null) {
                            if (body.header.code == 100 || body.header.code == 102) {
                                val stopRes = body.result?.stopsList
                                val stopList = stopRes?.map {
                                    // Each stop is converted with 0 as the first argument,
                                    // followed by the first and second elements of its coordinates
                                    // as Doubles. Both are null when coordinates itself is null.
                                    it.toDomainStopsIcon(
                                        0,
                                        it.coordinates?.get(0)?.toDouble(),
                                        it.coordinates?.get(1)?.toDouble()
                                    )
                                } ?: listOf()
                                return continuation.resume(stopList)
                            }
                        }
                    }
                    continuation.resume(listOf())
                }

                override fun onFailure(call: Call<StopsResponse>, t: Throwable) {
                    continuation.resume(listOf())
                }
            })
        }

    private suspend fun SuspendGeStates(
        call: Call<StatesResponse>
    ): List<DomainStatesInfo> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object : Callback<StatesResponse> {
                override fun onResponse(
                    call: Call<StatesResponse>,
                    response: Response<StatesResponse>
                ) {
                    if (response.code() == HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            // Header codes other than 100 are rejected here, while the stops
                            // helper also accepts 102.
                            if (body.header.code == 100) {

                                val statesRes = body.result?.statesList
                                val stateList = statesRes?.map {
                                    it.toDomainStates()
                                } ?: listOf()
                                return continuation.resume(stateList)
                            }
                        }
                    }
                    continuation.resume(listOf())
                }

                // A transport failure also yields an empty list, the same result as an error
                // status.
                override fun onFailure(call: Call<StatesResponse>, t: Throwable) {
                    continuation.resume(listOf())
                }
            })
        }

}
