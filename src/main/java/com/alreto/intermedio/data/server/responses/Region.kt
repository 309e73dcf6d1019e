/*
 * Holds one region's id and description; the JSON key desMacroRegion fills desRegion.
 */
package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

class Region (
    @SerializedName("idRegion")
    val idRegion : String,

    @SerializedName("desMacroRegion")
    val desRegion : String
)
