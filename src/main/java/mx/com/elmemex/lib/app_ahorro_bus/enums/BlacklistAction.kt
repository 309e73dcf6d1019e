/*
 * Maps three card blacklist actions to their three-digit string codes, and looks an action up by
 * its code.
 */
package mx.com.elmemex.lib.app_ahorro_bus.enums

enum class BlacklistAction(val code: String, val description: String) {
    REACTIVATE("001", "Indica que la tarjeta ya se puede usar nuevamente"),
    DEACTIVATE("002", "Indica que la tarjeta no puede ser usada"),
    LOCK("003", "Indica que la tarjeta fue bloqueada");

    companion object{
        // Unknown codes fall back to LOCK
        @JvmStatic
        fun findByCode(c: String): BlacklistAction {
            // Scans values in declared order and returns the first match, so "002" yields
            // DEACTIVATE.
            BlacklistAction.values().forEach {
                if(it.code.equals(c, true)) return it
            }
            return LOCK
        }
    }
}
