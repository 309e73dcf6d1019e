/*
 * One entry in a card's merged history, built from either a use or a refill.
 */
package com.alreto.intermedio.domain

import java.util.Date

data class ExternalCardMovement(
    val name: String = "",
    val dateTime: Date = Date(),
    val amount: Float = 0f,
    val type: MovementType = MovementType.USE
) {
    /**
     * The converters here produce only REFILL and USE.
     */
    enum class MovementType {
        REFILL,
        USE,
        CREDIT_TRIP,
        ADQUISICION
    }
}
