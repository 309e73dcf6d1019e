/*
 * Returns a stop's distance for use as a sort key.
 */
package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.pojos.StopPojo

private object DistanceSelector : (StopPojo) -> Comparable<*> {
    override fun invoke(p1: StopPojo): Comparable<*> {
        return p1.distance
    }
}
