package com.alreto.intermedio.ui.common

import android.content.Context
import com.opencsv.CSVReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Esta clase es usada para obtener datos de archivos csv desde el asset.
 * */
object CSVUtils {
    /**
     * Utiliza OpenCSV para realizar la lectura, de esta manera obtenemos la listado de data.
     * Cada registro se une con comas; las columnas "N" se escriben como null y el resto entre comillas simples.
     * @param csvName nombre del csv con extensión .csv
     * @param context necesario para tener acceso a los asset desde Android.
     * @return Listado de strings data, o una lista vacía si ocurre un error de lectura
     * */
    fun loadCSV(csvName: String, context: Context): List<String> {
        val csvList = mutableListOf<String>()
        try {
            val csvStream = InputStreamReader(
                context.assets.open(csvName),
                Charsets.UTF_8,
            ).buffered()

            CSVReader(csvStream).use { csvReader ->
            var record: Array<String>? = csvReader.readNext()
            while (record != null) {
                val strNextLine = StringBuilder()
                record.forEachIndexed { index, column ->
                    if (column == "N")
                        strNextLine.append("null").append(if (index < record!!.size - 1) ',' else "")
                    else
                        strNextLine.append("'", column, "'")
                            .append(if (index < record!!.size - 1) "," else "")
                }
                csvList.add(strNextLine.toString())
                record = csvReader.readNext()
            }
            }
        } catch (e: IOException) {
            return emptyList()
        }
        return csvList
    }

}
