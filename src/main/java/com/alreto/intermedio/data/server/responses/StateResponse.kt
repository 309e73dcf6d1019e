/*
 * Gson fills this from one JSON macro-region entry: its id and description text.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

data class StateResponse(
    @SerializedName("idMacroRegion")
    val idMacroRegion: String,
    @SerializedName("desMacroRegion")
    val desMacroRegion: String
)
