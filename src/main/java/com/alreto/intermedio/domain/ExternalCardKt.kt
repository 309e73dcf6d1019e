/*
 * Maps uses and refills onto the shared ExternalCardMovement shape so ExternalCard can merge them
 * into one list.
 */
@file:JvmName("ExternalCardKt")

package com.alreto.intermedio.domain

/**
 * The transport unit becomes the movement name.
 */
fun ExternalCardUse.toExternalCardMovement() = ExternalCardMovement(
    name = this.transportUnit,
    dateTime = this.dateTime,
    amount = this.amount,
    type = ExternalCardMovement.MovementType.USE
)

/**
 * The recharge center becomes the name; newBalance and lastBalance are dropped.
 */
fun ExternalCardRefill.toExternalCardMovement() = ExternalCardMovement(
    name = this.rechargeCenter,
    dateTime = this.dateTime,
    amount = this.amount,
    type = ExternalCardMovement.MovementType.REFILL,

    )
