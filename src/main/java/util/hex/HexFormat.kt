/*
 * Renders bytes as lowercase hex, two digits each with no separator, e.g. -1 becomes "ff".
 */
package util.hex

fun ByteArray.toHexString(): String {
    return joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }
}
