/*
 * Retrofit interface for a place-search request, with the point, text and API key sent as query
 * parameters.
 */
package com.alreto.intermedio.data.server

import com.alreto.intermedio.data.server.responses.SearchDirectionsOmnicanalResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface OmnicanaSimpleService {
    /**
     * An absolute URL overrides any base URL that Retrofit was given.
     */
    @GET("https://autosuggest.search.hereapi.com/v1/discover")
    fun getSearchDirections(
        @Query("at") at: String,
        @Query("q") q: String,
        @Query("apiKey") apiKeyHeader: String) : Call<SearchDirectionsOmnicanalResponse>
}
