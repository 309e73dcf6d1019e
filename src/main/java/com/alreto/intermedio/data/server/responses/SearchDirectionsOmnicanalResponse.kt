/*
 * Wraps the JSON items array of search results; the list may be null.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class SearchDirectionsOmnicanalResponse(
    @SerializedName("items")
    val result: List<SearchDirectionsResponse>?
)
