/*
 * Holds the idUsuario string that Gson reads from a response body.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class SignUpContentResponseR(
    @SerializedName("idUsuario")
    val idUsuario: String
)
