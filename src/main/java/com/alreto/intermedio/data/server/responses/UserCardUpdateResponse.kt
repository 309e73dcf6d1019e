package com.alreto.intermedio.data.server.responses

import com.google.gson.annotations.SerializedName

/**
 * Declared Double, so Gson accepts integer or fractional JSON numbers here.
 */
data class UserCardUpdateResponse(
    @SerializedName("updateDate") val updateDate: Double // Nombre del campo debe coincidir con la API
)
