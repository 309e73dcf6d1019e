/*
 * Robolectric tests, run under a plain Application, that check generated view bindings and a byte
 * utility in the unit test build. One test inflates the header layout through its binding and
 * checks its root, the title id and the layout's resource name. The other checks hex printing and
 * BCD packing.
 */
package com.alreto.intermedio

import android.app.Application
import android.view.LayoutInflater
import codec.HexUtils
import com.alreto.intermedio.databinding.FragmentHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildChainTest {

    @Test
    fun headerBindingInflatesItsLayoutFromTheAppResources() {
        val context = RuntimeEnvironment.getApplication()
        val binding = FragmentHeaderBinding.inflate(LayoutInflater.from(context))

        // The layout's root element is the toolbar itself, so root and toolbar are the same view
        // object.
        assertSame(binding.toolbar, binding.root)
        assertEquals(R.id.tvToolbarTitle, binding.tvToolbarTitle.id)
        assertEquals("com.alreto.intermedio:layout/fragment_header",
            context.resources.getResourceName(R.layout.fragment_header))
    }

    @Test
    fun cardBytesPrintAsLowercaseHexAndValuesPackAsBcd() {
        // Bytes are signed: -1 prints as ff and 0x7f as 7f, each byte as two lowercase digits.
        assertEquals("00ff7f", HexUtils.toHexString(byteArrayOf(0, -1, 0x7f)))
        // BCD keeps one decimal digit per nibble: for 42, the tens digit 4 goes in the high nibble
        // and the units digit 2 in the low nibble, which gives 0x42.
        assertEquals(0x42.toByte(), HexUtils.toBcd(42))
    }
}
