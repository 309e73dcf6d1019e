/*
 * Three choices for which departure times to show.
 */
package com.alreto.intermedio.domain.common

enum class TimeOption {
    NEXT_DEPARTURES, SELECT_TIME, LAST_DEPARTURE
}
