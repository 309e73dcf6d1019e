/*
 * Serializable catalog entry whose four fields are all required, having no defaults.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

data class BaseCatalog(
    val id: Long,
    val code: String,
    val name: String,
    val description: String,
): Serializable
