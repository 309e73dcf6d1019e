/*
 * Holds a user's account reply with balance, phone, roles and cards. The nested Role and Card
 * classes also implement Serializable, so the whole object graph can be serialized.
 */
package mx.com.elmemex.lib.app_ahorro_bus.ws.domain.response

import java.io.Serializable

data class UserInfoResponse(
    var id: Long = 0L,
    var username: String = "",
    var phone: String = "",
    var balance: Double = 0.0,
    var roles: ArrayList<Role> = ArrayList<Role>(),
    var cards: ArrayList<Card> = ArrayList<Card>()
) : Serializable {
    class Role : Serializable {
        var description: String? = null
        var name: String? = null
    }
    class Card : Serializable{
        var holder: String? = null
        var number : String? = null
        var validity : String? = null
        var id : Long? = 0L
    }
}
