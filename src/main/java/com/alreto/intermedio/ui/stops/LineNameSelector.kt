package com.alreto.intermedio.ui.stops

import com.alreto.intermedio.domain.FavouriteStopItem

/**
 * Sort key: the favourite line name in the selected language
 */
private class LineNameSelector(private val usingSP: Boolean): (FavouriteStopItem) -> Comparable<String> {
    /**
     * usingSP selects name, otherwise name_en, matching the label FavouriteStopsAdapter displays.
     */
    override fun invoke(item: FavouriteStopItem): Comparable<String> =
        if (usingSP) item.favouriteLine.name
        else item.favouriteLine.name_en
}
