package mx.com.elmemex.lib.app_ahorro_bus

/**
 * Mutable holder for card read and write buffers, a data size and the wallet balance.
 */
class DataApp() {

    var readData: ByteArray = ByteArray(0)

    var eWalletBalance: Float = 0.0f

    var sizeData = 0

    var writeData: ByteArray = ByteArray(0)

}
