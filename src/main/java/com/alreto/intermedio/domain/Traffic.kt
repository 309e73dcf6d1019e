/*
 * Models one bus arrival and adapts it to ListImageElement, so a shared image list can key it by
 * bus id, label it and show its icon.
 */
package com.alreto.intermedio.domain

import com.alreto.intermedio.domain.common.ListImageElement

data class Traffic(
    val latitude: Double?,
    val longitude: Double?,
    val arrivalTime: String?,
    val minutesArrive: Int,
    val idBus: String,
    val busOcuppation: String?,
    val desArrivalBusStop: String?,
    val directionKey: String,
    val isReal: Boolean,
    val destination: String,
    val busBrand: String?,
    val icoResource: Int,
    val desBusLine: String
) : ListImageElement {
    override val elementId: String get() = idBus
    /**
     * Uses desBusLine only when desArrivalBusStop is null, so an empty stop description is still
     * shown as is.
     */
    override val labelText: String get() = desArrivalBusStop ?: desBusLine
    override val imageResource: Int get() = icoResource
}
