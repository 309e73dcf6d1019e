/*
 * Refills database tables from bundled CSV assets named "database/<Table>.csv". reloadDB calls the
 * per-table loaders in a fixed sequence, and each loader passes its table name and path to
 * loadTable. loadTable reads the rows, deletes the table's contents, inserts the rows in batches,
 * and then reindexes. Each table commits in its own transaction, so an exception partway through
 * reloadDB leaves the earlier tables already replaced and the later ones untouched.
 * reloadPhonePrefixesTable refills only PhonePrefix.
 */
package com.alreto.intermedio.data.database

import android.content.Context

import androidx.sqlite.db.SupportSQLiteDatabase

import com.alreto.intermedio.ui.common.CSVUtils

object IntermedioDatabaseUtils {

    private fun loadTable(
        db: SupportSQLiteDatabase,
        context: Context,
        filename: String,
        tableName: String
    ) {
        // Each element's text is placed unescaped inside "(...)", so it must already be a SQL
        // value list in the table's column order, with its literals quoted.
        val tableValues = CSVUtils.loadCSV(filename, context)
        // tableName is interpolated directly; its only values are the fixed names in the loaders
        // below.
        val sqlDelete = "DELETE FROM $tableName"
        // The delete and all the insert chunks commit together in this single explicit transaction.
        db.execSQL("BEGIN TRANSACTION;")
        try {
            db.execSQL(sqlDelete)
            // The rows are batched as multi-row INSERTs of up to 100 rows each, so 250 rows give
            // three statements of 100, 100 and 50. An empty CSV inserts nothing, and the table is
            // committed empty.
            tableValues.chunked(100).forEach { chunk ->
                val valuesString = chunk.joinToString(",") { "($it)" }
                val sqlInsert = "INSERT INTO $tableName VALUES $valuesString"
                db.execSQL(sqlInsert)
            }
            db.execSQL("COMMIT;")
        } catch (e: Exception) {
            // The rollback restores the rows that were deleted. The exception is then rethrown, so
            // reloadDB stops at this table.
            db.execSQL("ROLLBACK;")
            throw e
        }
        // REINDEX runs after the commit, outside the transaction, and only after a successful
        // load.
        db.execSQL("REINDEX $tableName")
    }

    /**
     * Each loader below pairs one table name with its asset path and delegates the work to
     * loadTable.
     */
    private fun loadCard(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "Card"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadEstimatedTime(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "EstimatedTime"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadFavouriteStop(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "FavouriteStop"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadIncident(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "Incident"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadLine(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "Line"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadLineType(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "LineType"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadPhonePrefix(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "PhonePrefix"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadRechargingPointType(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "RechargingPointType"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadRoute(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "Route"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadRoutePath(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "RoutePath"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadRouteStop(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "RouteStop"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadSearchEntry(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "SearchEntry"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadStop(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "Stop"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadStopIncident(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "StopIncident"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadUser(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "User"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    private fun loadStopsHome(db: SupportSQLiteDatabase, context: Context) {
        val tableName = "Stop"
        val csvFile = "database/$tableName.csv"
        loadTable(db, context, csvFile, tableName)
    }

    /**
     * The tables are processed strictly in this order, and each commits before the next one
     * starts.
     */
    fun reloadDB(database: SupportSQLiteDatabase, context: Context) {
        loadCard(database, context)
        loadEstimatedTime(database, context)
        loadFavouriteStop(database, context)
        loadIncident(database, context)
        loadLine(database, context)
        loadLineType(database, context)
        loadPhonePrefix(database, context)
        loadRechargingPointType(database, context)
        loadRoute(database, context)
        loadRoutePath(database, context)
        loadRouteStop(database, context)
        loadSearchEntry(database, context)
        loadStop(database, context)
        loadStopIncident(database, context)
        loadUser(database, context)
        loadStopsHome(database, context)
    }

    /**
     * Refills only the PhonePrefix table and leaves every other table as it is.
     */
    fun reloadPhonePrefixesTable(database: SupportSQLiteDatabase, context: Context) {
        loadPhonePrefix(database, context)
    }
}
