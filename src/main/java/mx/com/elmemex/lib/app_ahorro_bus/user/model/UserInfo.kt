/*
 * Holds a user's account data with nested role and card types; every field has a default, and all
 * three classes are Serializable for Java serialization.
 */
package mx.com.elmemex.lib.app_ahorro_bus.user.model

import java.io.Serializable

data class UserInfo(
    var id: Long = 0,
    var username: String = "",
    var phone: String = "",
    var balance: Double = 0.0,
    var roles: ArrayList<Role> = ArrayList(),
    var cards: ArrayList<Card> = ArrayList(),

): Serializable {

    class Role: Serializable {
        var description: String? = null
        var name: String? = null
    }
    class Card: Serializable {
        /**
         * Nullable, yet it defaults to 0 rather than null.
         */
        var id: Long? = 0L
        var holder: String? = null
        var number: String? = null
        var validity: String? = null
    }
}
