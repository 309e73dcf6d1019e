package mx.com.elmemex.lib.app_ahorro_bus

/**
 * Plain holder for a tag's identifying strings, security level, and total and free memory sizes.
 */
class MifareTagDetails {
    var cardType: String = ""
    var uidCard: String = ""
    var securityLevel: String? = null
    var sak: String = ""
    var atqa: String = ""
    var historicalBytes: String = ""
    var totalMemory: Int = 0
    var freeMemory: Int = 0
}
