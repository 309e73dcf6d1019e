/*
 * One stateless instance; unlike LineNameSelector, this ignores usingSP and uses item.name
 * unchanged.
 */
package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.FavouriteStopItem

/**
 * Sort key: the stop name
 */
private object StopNameSelector: (FavouriteStopItem) -> Comparable<String> {
    override fun invoke(item: FavouriteStopItem): Comparable<String> = item.name
}
