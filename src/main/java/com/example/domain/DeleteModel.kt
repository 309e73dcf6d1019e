/*
 * Result of a deletion: success flag plus reference, amount and navigation flow, all defaulted.
 */
package com.example.domain

data class DeleteModel(
        val statusDelete: Boolean = false,
        val reference: String = "",
        val amount: Int = 0,
        val flowNav: String = ""
)
