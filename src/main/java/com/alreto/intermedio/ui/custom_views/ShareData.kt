package com.alreto.intermedio.ui.custom_views

import java.util.Locale

//Clase que contiene los datos que deseamos compartir.
data class ShareData(
    val fromName: String,
    val toName: String,
    val originLatitude: Float,
    val originLongitude: Float,
    val destinationLatitude: Float,
    val destinationLongitude: Float,
    val locale: Locale
)
