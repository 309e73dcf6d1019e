/*
 * Returns a stop's name or name_en as a sort key, depending on usingSP.
 */
package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.pojos.StopPojo

private class NameSelector(
    private val usingSP: Boolean
) : (StopPojo) -> Comparable<*> {
    override fun invoke(p1: StopPojo): Comparable<*> {
        return if (usingSP) p1.name else p1.name_en
    }
}
