/*
 * Pairs an encabezado header with UserContentResponseL content; unlike SignUpOmnicanalResponseR,
 * contenido is non-null here.
 */
package com.example.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserResponse(
    @SerializedName("encabezado")
    val encabezado: HeaderResponse,
    @SerializedName("contenido")
    val contenido: UserContentResponseL,
)
