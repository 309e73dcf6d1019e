/*
 * JSON body with the macro-region id as a string, under idMacroRegion.
 */
package com.alreto.intermedio.data.server.requests

import com.google.gson.annotations.SerializedName

data class LinesRequest(
    @SerializedName("idMacroRegion") val idMacroregion: String
)
