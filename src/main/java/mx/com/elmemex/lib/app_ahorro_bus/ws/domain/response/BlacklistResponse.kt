/*
 * Card blacklist result with reason and action codes; data-class equality ignores the inherited
 * BaseResponse fields.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

data class BlacklistResponse(
    var uidCard: String ="",
    var reasonCode: String="",
    var reasonDescription: String="",
    var actionCode: String="",
    var actionDescription: String=""

) : BaseResponse()
