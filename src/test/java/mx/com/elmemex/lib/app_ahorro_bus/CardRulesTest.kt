package mx.com.elmemex.lib.app_ahorro_bus

import app.codes.CodeGroups
import app.codes.CodeTable
import codec.HexUtils
import org.junit.Assert.assertEquals
import org.junit.Test

/** The coding rules the card jobs rest on: BCD dates and hex text, the card-type tables, the error codes. */
class CardRulesTest {

    @Test
    fun bcdDigitsReadBackAsTheirHexText() {
        // SFPAPI writes each date part with toBcd and reads it back by parsing the hex text.
        val date = byteArrayOf(HexUtils.toBcd(20), HexUtils.toBcd(26), HexUtils.toBcd(7))
        assertEquals(2026, HexUtils.toHexString(date.copyOfRange(0, 2)).toInt())
        assertEquals("07", HexUtils.toHexString(date.copyOfRange(2, 3)))
        assertEquals("04ab5a", HexUtils.bytesToHex(byteArrayOf(0x04, 0xAB.toByte(), 0x5A)))
    }

    @Test
    fun theCardTypeByteMapsToItsCodeAndAnUnknownOneFallsBackToTheFirst() {
        fun typeOf(b: Byte) = CodeTable.stringForCode(CodeGroups.codesOf(3).firstOrNull { CodeTable.byteForCode(it) == b } ?: 1)
        assertEquals("013", typeOf('S'.code.toByte()))
        assertEquals("003", typeOf('M'.code.toByte()))
        assertEquals("000", typeOf(0))
    }

    @Test(expected = NullPointerException::class)
    fun aCodeOutsideTheTableIsRefused() {
        CodeTable.stringForCode(4)
    }

    /** Callers match the errors by value. */
    @Test
    fun everyErrorCodeIsDistinct() {
        val codes = ErrorCodes::class.java.declaredFields.filter { it.type == Int::class.javaPrimitiveType }.map { it.getInt(null) }
        assertEquals(codes.size, codes.toSet().size)
    }
}
