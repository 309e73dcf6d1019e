/*
 * Holds one card's details as an immutable value: its number, purchase cost details, credit
 * status, current balance and separate histories of uses and refills.
 */
package com.alreto.intermedio.domain

data class ExternalCard(
    val numberCard: String = "",
    val cardCost: String? = null,
    val cardCostDateTime: String? = null,
    val cardCostPlace: String? = null,
    val creditStatus: Boolean = false,
    val currentBalance: Float = 0f,
    val listOfUses: List<ExternalCardUse> = listOf(),
    val listOfRefills: List<ExternalCardRefill> = listOf(),
    val retrievedFromServer: Boolean = false,
    val lastRechargeDateTime: String = "",
) {
    /**
     * Rebuilt on every access: uses and refills are converted and merged, then sorted newest first
     * by dateTime, so a use at 10:00 and a refill at 9:00 give [use, refill]; the sort is stable,
     * so on equal times uses stay ahead of refills.
     */
    val listOfMovements get() = (listOfUses.map{it.toExternalCardMovement()} + listOfRefills.map { it.toExternalCardMovement() }).sortedByDescending { it.dateTime }
}
