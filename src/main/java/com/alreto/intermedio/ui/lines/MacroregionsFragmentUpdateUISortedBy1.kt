/*
 * Orders macroregions by name without regard to case, so "alto" sorts before "Bajo", where a plain
 * string comparison would put it after.
 */
package com.alreto.intermedio.ui.lines

import com.alreto.intermedio.domain.DomainStatesInfo
import java.util.Comparator
import kotlin.comparisons.compareValues

class MacroregionsFragmentUpdateUISortedBy1 : Comparator<DomainStatesInfo> {
    override fun compare(a: DomainStatesInfo, b: DomainStatesInfo): Int {
        val a1 = a.desMacroRegion.lowercase()
        val b1 = b.desMacroRegion.lowercase()
        return compareValues(a1, b1)
    }
}
