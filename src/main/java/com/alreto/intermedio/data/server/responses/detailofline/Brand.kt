package com.alreto.intermedio.data.server.responses.detailofline

/**
 * Both fields may be absent; idBrand is a numeric string.
 */
data class Brand(
    val idBrand: String?,
    val desBrand: String?
)
