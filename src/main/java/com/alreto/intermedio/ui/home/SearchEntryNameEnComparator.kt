/*
 * Orders search entries by the natural ordering of their nameEn values, using compareValues.
 */
package com.alreto.intermedio.ui.home

import com.alreto.intermedio.domain.SearchEntry

class SearchEntryNameEnComparator: Comparator<SearchEntry>{
    override fun compare(o1: SearchEntry,o2: SearchEntry): Int {
        return compareValues(o1.nameEn,o2.nameEn)
    }
}
