/*
 * Serializable request carrying card UID, rndB, username, uidMovil, key number and key version;
 * every field defaults to empty or zero.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.request

import java.io.Serializable

data class SecondChallengeRequest(
    var uidCard:String = "",
    var rndB:String = "",
    var username:String = "",
    var uidMovil:String = "",
    var keyNumber:Int = 0,
    var keyVersion:Int = 0
):Serializable
