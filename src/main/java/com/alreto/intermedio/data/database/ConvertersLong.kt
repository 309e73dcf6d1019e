/*
 * Room converts epoch milliseconds to Date and back here, and null maps to null in both
 * directions.
 */
package com.alreto.intermedio.data.database

import androidx.room.TypeConverter

import java.util.Date

import kotlin.jvm.JvmStatic

object ConvertersLong {
    @TypeConverter
    @JvmStatic
    fun toDate(value: Long?): Date?{
        return value?.let { Date(value) }

    }

    @TypeConverter
    @JvmStatic
    fun fromDate(date: Date?):Long?{
        return date?.time;

    }
}
