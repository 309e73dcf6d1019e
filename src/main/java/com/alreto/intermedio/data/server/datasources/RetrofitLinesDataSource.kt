/*
 * Fetches estimated arrival times, recharging points, points of interest, stops, states and the
 * lines in a region from one OmnicanalDbService, and turns the server's models into domain
 * objects. Most public methods build a request, get a Retrofit Call from the service, and pass it
 * to a private suspend helper. The helper enqueues the call and resumes a cancellable coroutine
 * from the callback. getLinesInRegion instead reads the result of getListaLineas directly. Errors
 * come back as fallback values rather than exceptions: an empty string with an
 * internal-server-error code, an empty list, 0L, or a placeholder line. So callers cannot tell an
 * empty answer from a failed one.
 */
package com.alreto.intermedio.data.server.datasources

import android.util.Log

import com.google.gson.JsonObject
import com.alreto.intermedio.data.server.OmnicanalDbService
import com.alreto.intermedio.data.server.requests.ETARequest
import com.alreto.intermedio.data.server.requests.LinesRequest
import com.alreto.intermedio.data.server.requests.POIsRequest
import com.alreto.intermedio.data.server.requests.RechargingPointsRequest
import com.alreto.intermedio.data.server.requests.StatesRequest
import com.alreto.intermedio.data.server.requests.StopsRequest
import com.alreto.intermedio.data.server.responses.ETAResponse
import com.alreto.intermedio.data.server.responses.POIsResponse
import com.alreto.intermedio.data.server.responses.POIsVersionResponse
import com.alreto.intermedio.data.server.responses.RechargingPointsResponse
import com.alreto.intermedio.data.server.responses.RechargingPointsVersionResponse
import com.alreto.intermedio.data.server.responses.StatesResponse
import com.alreto.intermedio.data.server.responses.StopsResponse
import com.alreto.intermedio.data.source.EstimatedTimeRemoteDataSource
import com.alreto.intermedio.data.source.LineInRegionRemoteDataSource
import com.alreto.intermedio.data.source.RechargingPointRemoteDataSource
import com.alreto.intermedio.data.source.SearchEntryRemoteDataSource
import com.alreto.intermedio.data.source.ServerResponse
import com.alreto.intermedio.data.source.StatesDataSource
import com.alreto.intermedio.data.source.StatesLocalDataSource
import com.alreto.intermedio.data.source.StopRemoteDataSource
import com.alreto.intermedio.data.toDomainRechargingPoint
import com.alreto.intermedio.data.toDomainSearchEntry
import com.alreto.intermedio.data.toDomainStates
import com.alreto.intermedio.data.toDomainStops
import com.alreto.intermedio.data.toDomainTraffic
import com.alreto.intermedio.domain.Brands
import com.alreto.intermedio.domain.DomainStatesInfo
import com.alreto.intermedio.domain.LineInRegionData
import com.alreto.intermedio.domain.RechargingPoint
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.StopsHome

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import org.koin.core.KoinComponent

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The only state is the injected service, so the methods share no data and can be called in any
 * order.
 */
class RetrofitLinesDataSource(private val omnicanalDbService: OmnicanalDbService) : EstimatedTimeRemoteDataSource,
    RechargingPointRemoteDataSource,
    SearchEntryRemoteDataSource,
    KoinComponent ,
    StatesDataSource,
    StatesLocalDataSource,
    StopRemoteDataSource,
    LineInRegionRemoteDataSource
{
    // The payload of the returned ServerResponse depends on its code: with HTTP_OK it is a list of
    // domain traffic objects, and otherwise it is an empty string. Callers must check the code
    // before treating the payload as a list.
    override suspend fun getETAs(
        lineNumber: String,
        idStop: Int,
        latitude: Double,
        longitude: Double
    ): ServerResponse {
        return try {
            // ETARequest takes the stop id as text, so an idStop of 42 is sent as "42".
            val  request = ETARequest(lineNumber = lineNumber, idStop = idStop.toString(), latitude = latitude, longitude = longitude)
            suspendGetETAs(omnicanalDbService.getETA(request))
        } catch ( e: Exception) {
            // This catch covers building the request and calling getETA. It returns the same shape
            // as the callback's error branches, so callers handle only one error form.
            ServerResponse("", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR)
        }
    }

    // Each branch of the callback resumes the continuation exactly once, so the suspended getETAs
    // always gets a single result.
    private suspend fun suspendGetETAs(call: Call<ETAResponse>): ServerResponse = suspendCancellableCoroutine { continuation ->
        call.enqueue(object : Callback<ETAResponse> {
            override fun onResponse(call: Call<ETAResponse>, response: Response<ETAResponse>) {
                // Only a status equal to HTTP_OK.httpCode is accepted. Any other status, including
                // other success codes, gives the error response.
                if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                    val body = response.body()

                    if (body?.result != null) {
                        // Traffic entries with a null directionKey are dropped before mapping. For
                        // example, three entries with one null key give two domain objects. A null
                        // traffics list still returns HTTP_OK, with an empty list.
                        continuation.resume(ServerResponse( body.result.traffics?.filter { it.directionKey != null }?.map {
                            it.toDomainTraffic()
                        }  ?: listOf<Any>(), ServerResponse.ServerCode.HTTP_OK))
                    }
                    else {
                        // A body with no result counts as a server error, while a result with no
                        // traffics counts as a success with an empty list.
                        continuation.resume(ServerResponse( "",ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                    }
                } else {
                    continuation.resume(ServerResponse( "", ServerResponse.ServerCode.HTTP_INTERNAL_SERVER_ERROR))
                }
            }

            // A transport failure gives the same response as a bad status, and the Throwable is
            // not kept.
            override fun onFailure(call: Call<ETAResponse>, t: Throwable) {
                continuation.resume(ServerResponse( "", ServerResponse. ServerCode.HTTP_INTERNAL_SERVER_ERROR))
            }

        })
    }

    // Every failure path, from the request through the callback, ends in an empty list.
    override suspend fun getRechargingPoints(): List<RechargingPoint> {
        return try {
            suspendGetRechargingPoints(omnicanalDbService.getRechargingPoints(RechargingPointsRequest()))
        } catch (e: Exception) {
            listOf()
        }
    }
    private suspend fun suspendGetRechargingPoints(call: Call<RechargingPointsResponse>): List<RechargingPoint> =
        suspendCancellableCoroutine {continuation ->
            call.enqueue(object: Callback<RechargingPointsResponse> {
                override fun onResponse(call: Call<RechargingPointsResponse>, response: Response<RechargingPointsResponse>) {
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            // Besides the accepted status and a non-null result, the header code
                            // must be 100. Any other header code gives an empty list even when the
                            // result holds data.
                            if (body.header.code == 100) {
                                continuation.resume(
                                    body.result.listaCentroRecarga?.map { it.toDomainRechargingPoint() } ?: emptyList()
                                )
                            } else {
                                continuation.resume(emptyList())
                            }
                        } else {
                            continuation.resume(emptyList())
                        }
                    } else {
                        continuation.resume(emptyList())
                    }
                }
                override fun onFailure(call: Call<RechargingPointsResponse>, t: Throwable) {
                    continuation.resume(emptyList())
                }
            })
        }

    // The request body is a JsonObject with fixed properties, the same ones getPOIsVersion sends.
    override suspend fun getRechargingPointVersion(): Long {
        return try {
            val request = JsonObject().apply {
                addProperty("idFront", 51)
                addProperty("country", "mexico")
                addProperty("state", "")
                addProperty("cityOrTown", "")
                addProperty("idLocalCompany", "11")
            }
            getRechargingPointVersion(omnicanalDbService.getRechargingPointsVersion(request))
        } catch (e: Exception) {
            // 0 is the failure value here and in every callback branch. A caller comparing
            // versions therefore sees 0 whenever the lookup fails.
            0
        }
    }
    // This private overload shares its name with the public method and is told apart by its Call
    // parameter. It resumes with updateVersion only on the accepted status, a non-null result and
    // header code 100.
    private suspend fun getRechargingPointVersion(call: Call<RechargingPointsVersionResponse>): Long = suspendCancellableCoroutine {continuation ->
        call.enqueue(object: Callback<RechargingPointsVersionResponse> {
            override fun onResponse(call: Call<RechargingPointsVersionResponse>, response: Response<RechargingPointsVersionResponse>) {
                if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                    val body = response.body()
                    if (body?.result != null) {
                        if (body.header.code == 100) {
                            continuation.resume(
                                body.result.updateVersion
                            )
                        } else {
                            continuation.resume(0L)
                        }
                    } else {
                        continuation.resume(0L)
                    }
                } else {
                    continuation.resume(0L)
                }
            }

            override fun onFailure(call: Call<RechargingPointsVersionResponse>, t: Throwable) {
                continuation.resume(0L)
            }
        })
    }

    // Every failure path ends in an empty list, the same as getRechargingPoints.
    override suspend fun getPOIs(): List<SearchEntry> {
        return try {
            suspendGetPOIs(omnicanalDbService.getPOIs(POIsRequest()))
        } catch (e: Exception) {
            listOf()
        }
    }

    private suspend fun suspendGetPOIs(call: Call<POIsResponse>): List<SearchEntry> =
        suspendCancellableCoroutine {continuation ->
            call.enqueue(object: Callback<POIsResponse> {
                override fun onResponse(call: Call<POIsResponse>, response: Response<POIsResponse>) {
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        val body = response.body()

                        if (body?.result != null) {
                            if (body.header.code == 100) {
                                try {
                                    continuation.resume(
                                        body.result.pointOfInterestList?.map {
                                            // Every point of interest is mapped with the same
                                            // argument of 5000.
                                            it.toDomainSearchEntry(5000)
                                        } ?: emptyList()
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    continuation.resume(emptyList())
                                }
                            } else {
                                continuation.resume(emptyList())
                            }
                        } else {
                            continuation.resume(emptyList())
                        }
                    } else {
                        continuation.resume(emptyList())
                    }
                }

                override fun onFailure(call: Call<POIsResponse>, t: Throwable) {
                    continuation.resume(emptyList())
                }
            })
        }

    // The request properties match those of getRechargingPointVersion, and a failure gives 0.
    override suspend fun getPOIsVersion(): Long {
        return try {
            val request = JsonObject().apply {
                addProperty("idFront", 51)
                addProperty("country", "mexico")
                addProperty("state", "")
                addProperty("cityOrTown", "")
                addProperty("idLocalCompany", "11")
            }
            suspendGetPOIsVersion(omnicanalDbService.getPOIsVersion(request))
        } catch (e: Exception) {
            0
        }
    }

    // Unlike the recharging-point version, this helper does not check the header code. The
    // accepted status and a non-null result are enough to return updateVersion.
    private suspend fun suspendGetPOIsVersion(call: Call<POIsVersionResponse>): Long = suspendCancellableCoroutine {continuation ->
        call.enqueue(object: Callback<POIsVersionResponse> {
            override fun onResponse(call: Call<POIsVersionResponse>, response: Response<POIsVersionResponse>) {
                if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                    val body = response.body()
                    if (body?.result != null) {
                        continuation.resume(
                            body.result.updateVersion
                        )
                    } else {
                        continuation.resume(0L)
                    }
                } else {
                    continuation.resume(0L)
                }
            }

            override fun onFailure(call: Call<POIsVersionResponse>, t: Throwable) {
                continuation.resume(0L)
            }
        })
    }




    // Every failure path gives an empty list of stops.
    override suspend fun getStops(): List<StopsHome> {
        return try  {
            //Get Remote Stops
            suspendGetStops(omnicanalDbService.getStops(StopsRequest()))

        } catch (e: Exception) {
            emptyList()
        }
    }

    // The list starts with one placeholder line, "-1" with brand (-1, ""), so every early return
    // gives that single entry. Once the server sends at least one line, the placeholder is removed
    // and only real lines stay. For example, two remote lines give two entries and no placeholder.
    override suspend fun getLinesInRegion(idMacroregion: Int):List <LineInRegionData> {
        try {
            val linesInRegion  = mutableListOf<LineInRegionData>()
            val listBrandsDefault = listOf(Brands(-1, ""))
            val defaultValue = LineInRegionData("-1", "", listBrandsDefault)
            linesInRegion.add(defaultValue)

            // LinesRequest takes the macroregion id as text, so 7 is sent as "7".
            val linesRequest = LinesRequest(idMacroregion = idMacroregion.toString())

            val request = omnicanalDbService.getListaLineas(linesRequest)
            // This method checks Retrofit's isSuccessful rather than an exact status, so any
            // success code goes on to read the body.
            if (!request.isSuccessful) return linesInRegion.toList()

            val response = request.body()
            val lineasRemotas = response?.result?.busLine

            // A null body, null result, null busLine or empty busLine list all end here with the
            // placeholder list.
            if (lineasRemotas.isNullOrEmpty()) return linesInRegion.toList()

            // Clearing the list here keeps the placeholder from appearing in front of the real
            // lines.
            linesInRegion.clear()

            lineasRemotas.forEach { linea ->
            val idBusLine = linea.idBusLine
            val descBusLine = linea.descBusLine
            // A null or empty brands list or a null first id sends the line to the
            // placeholder-brand branch.
            val brandsId = linea.brands?.firstOrNull()?.idBrand

                // Only the first brand's id decides the branch. Later brands with null ids are
                // filtered out inside the loop.
                if(brandsId != null){
                    val listBrands = mutableListOf<Brands>()
                    // Brands whose description contains "volk" or "sur cam" are dropped,
                    // case-insensitively, and so are brands with a null desBrand or idBrand. A
                    // non-numeric idBrand throws, and the whole call then returns the placeholder
                    // list. For example, a line with brands ("Volk X", "Y") keeps only "Y". A line
                    // whose brands are all dropped keeps an empty brand list rather than the
                    // placeholder brand.
                    linea.brands.forEach {
                        // Filtrar las marcas no deseadas
                        if (it.desBrand != null && it.idBrand != null &&
                            !it.desBrand.lowercase().contains("volk") &&
                            !it.desBrand.lowercase().contains("sur cam")) {
                            listBrands.add(Brands(it.idBrand.toInt(), it.desBrand.toString()))
                        }
                    }
                    val brandsSelected =  listBrands.toList()
                    // The line keeps its own id and description, with only the brands that passed
                    // the filter.
                    val lineInRegion = LineInRegionData(idBusLine, descBusLine, brandsSelected )
                    linesInRegion.add(lineInRegion)
                }
                else{

                    // A line with no usable first brand gets the same placeholder brand as the
                    // "-1" entry, but keeps its own id and description.
                    val listBrandsDefault = listOf(Brands(-1, ""))
                    val defaultValue = LineInRegionData(idBusLine, descBusLine, listBrandsDefault)
                    linesInRegion.add(defaultValue)
                }

            }

            // This returns the mutable list itself, while the early returns hand back copies made
            // with toList.
            return linesInRegion

        }catch (e: Exception){
            // All four log lines use the same tag, so the entries for one failure can be found
            // together.
            Log.e("GetLinesInRegionException)","Exception: $e")
            Log.e("GetLinesInRegionException)","Cause: ${e.cause}")
            Log.e("GetLinesInRegionException)","Message: ${e.message}")
            Log.e("GetLinesInRegionException)","StackTrace: ${e.printStackTrace()}")

            // The catch builds a fresh placeholder list shaped like the early-return result.
            // Callers therefore see one fallback form whether the request failed, came back empty,
            // or threw.
            val listBrandsDefault = listOf(Brands(-1, ""))
            val defaultValue = listOf(
                LineInRegionData("-1", "", listBrandsDefault)
            )

            return defaultValue
        }
    }


    // Unlike the other helpers, this one checks only that the body is non-null, and it accepts
    // header code 100 or 102. A null result or stopsList then gives an empty list.
    private suspend fun suspendGetStops(call: Call<StopsResponse>): List<StopsHome> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object: Callback<StopsResponse> {
                override fun onResponse(call: Call<StopsResponse>, response: Response<StopsResponse>) {
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body != null) {
                            if (body.header.code == 100 || body.header.code == 102) {
                                continuation.resume(
                                    body.result?.stopsList?.map {
                                        it.toDomainStops(
                                            it.coordinates?.get(0)?.toDouble(),
                                            it.coordinates?.get(1)?.toDouble())
                                    } ?: emptyList()
                                )
                            } else {
                                continuation.resume(emptyList())
                            }
                        } else {
                            continuation.resume(emptyList())
                        }
                    } else {
                        continuation.resume(emptyList())
                    }
                }
                override fun onFailure(call: Call<StopsResponse>, t: Throwable) {
                    continuation.resume(emptyList())
                }
            })
        }



    // Every failure path gives an empty list of states.
    override suspend fun getStateInfo(): List<DomainStatesInfo> {
        return try {
            SuspendGeStates(omnicanalDbService.getStates(StatesRequest()))
        } catch (e: Exception) {
           emptyList()
        }
    }
    // The states are mapped only on the accepted status, a non-null result and header code 100. A
    // null statesList gives an empty list.
    private suspend fun SuspendGeStates(call: Call<StatesResponse>): List<DomainStatesInfo> =
        suspendCancellableCoroutine { continuation ->
            call.enqueue(object: Callback<StatesResponse> {
                override fun onResponse(call: Call<StatesResponse>, response: Response<StatesResponse>) {
                    if (response.code() == ServerResponse.ServerCode.HTTP_OK.httpCode) {
                        val body = response.body()
                        if (body?.result != null) {
                            if (body.header.code == 100) {
                                continuation.resume(
                                    body.result.statesList?.map {
                                        it.toDomainStates()
                                    } ?: emptyList()
                                )
                            } else {
                                continuation.resume(emptyList())
                            }
                        } else {
                            continuation.resume(emptyList())
                        }
                    } else {
                        continuation.resume(emptyList())
                    }
                }
                // A transport failure gives an empty list, the same as a rejected response.
                override fun onFailure(call: Call<StatesResponse>, t: Throwable) {
                    continuation.resume(emptyList())
                }
            })
        }

    override suspend fun getSatesInfo(idMacroRegion: String, desMacroRegion: String): List<DomainStatesInfo> {
        TODO("Not yet implemented")
    }



    override suspend fun SaveStatesInfo(statesInfo: List<DomainStatesInfo>) {
        TODO("Not yet implemented")
    }
}
