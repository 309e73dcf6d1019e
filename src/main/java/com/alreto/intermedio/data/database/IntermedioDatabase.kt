/*
 * Creates the Room database stored in the "intermedio-db" file, with hand-written schema
 * migrations and a destructive fallback, and tells the app when local data has been rebuilt. build
 * saves the Context in the companion, registers every migration, and attaches one of two callbacks
 * depending on whether the database file is already on disk. Most migrations drop and recreate
 * tables, repopulate the database through IntermedioDatabaseUtils, and send an
 * ON_FALLBACK_DESTRUCTIVE_ACTION broadcast. RoomBroadcastReceiver turns that broadcast into a call
 * on MainActivityViewModel. build must run before Room opens the database, because every migration
 * reads the saved Context with !!.
 */
package com.alreto.intermedio.data.database

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alreto.intermedio.data.database.daos.CardDAO
import com.alreto.intermedio.data.database.daos.EstimatedTimeDAO
import com.alreto.intermedio.data.database.daos.FavouriteStopDAO
import com.alreto.intermedio.data.database.daos.IncidentDAO
import com.alreto.intermedio.data.database.daos.LineDAO
import com.alreto.intermedio.data.database.daos.LineTypeDAO
import com.alreto.intermedio.data.database.daos.PhonePrefixDAO
import com.alreto.intermedio.data.database.daos.RechargingPointDAO
import com.alreto.intermedio.data.database.daos.RechargingPointTypeDAO
import com.alreto.intermedio.data.database.daos.RouteDAO
import com.alreto.intermedio.data.database.daos.RoutePathDAO
import com.alreto.intermedio.data.database.daos.RouteStopDAO
import com.alreto.intermedio.data.database.daos.SearchEntryDAO
import com.alreto.intermedio.data.database.daos.StopsHomeDAO
import com.alreto.intermedio.data.database.daos.UserDAO
import com.alreto.intermedio.ui.MainActivityViewModel
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation
import java.io.File
import org.koin.core.KoinComponent

/**
 * Room database that supplies one DAO per table group; the companion holds the construction logic,
 * the migrations and the broadcast action shared with RoomBroadcastReceiver.
 */
abstract class IntermedioDatabase : RoomDatabase(), KoinComponent {
    /**
     * Room supplies the implementations of these abstract accessors; callers get DAOs only through
     * them, never by constructing DAOs directly.
     */
    abstract fun userDao(): UserDAO

    abstract fun lineTypeDao(): LineTypeDAO

    abstract fun lineDao(): LineDAO

    abstract fun cardDao(): CardDAO

    abstract fun favouriteStopDao(): FavouriteStopDAO

    abstract fun routeDao(): RouteDAO

    abstract fun routeStopDao(): RouteStopDAO

    abstract fun routePathDao(): RoutePathDAO

    abstract fun phonePrefixDao(): PhonePrefixDAO

    abstract fun estimatedTimeDao(): EstimatedTimeDAO

    abstract fun searchEntryDao(): SearchEntryDAO

    abstract fun stopsHomeDao(): StopsHomeDAO

    abstract fun incidentDao(): IncidentDAO

    abstract fun rechargingPointDao(): RechargingPointDAO

    abstract fun rechargingPointTypeDao(): RechargingPointTypeDAO

    companion object {
        /**
         * Set by build and read by every migration and callback through !!. It is a plain mutable
         * field, so a later call to build replaces the Context the migrations will use.
         */
        var context: Context? = null

        /**
         * Stores the Context first so the migration objects can reach it, then configures the
         * builder. Room opens the database lazily, so the migrations and callbacks run on first
         * access, not inside this method.
         */
        fun build(context: Context): IntermedioDatabase {
            Companion.context = context
            // Room chooses the migration that jumps furthest from the installed version. For
            // example, an upgrade from 87 to 90 runs MIGRATION_87_90 once rather than chaining
            // 87_88, 88_89 and 89_90. When no chain of registered migrations reaches the current
            // version, fallbackToDestructiveMigration lets Room drop and recreate every table
            // instead of throwing.
            var builder = Room.databaseBuilder(
                context, IntermedioDatabase::class.java, "intermedio-db"
            )
                .addMigrations(MIGRATION_87_88)
                .addMigrations(MIGRATION_87_89)
                .addMigrations(MIGRATION_87_90)
                .addMigrations(MIGRATION_88_89)
                .addMigrations(MIGRATION_88_90)
                .addMigrations(MIGRATION_89_90)
                .addMigrations(MIGRATION_90_91)
                .addMigrations(MIGRATION_92_93)
                .addMigrations(MIGRATION_93_94)
                .fallbackToDestructiveMigration()
            // The file check happens when build is called. The callback attached here therefore
            // depends on whether the database existed before this process first built it.
            if (!doesDatabaseExist(context, "intermedio-db")) {
                builder = builder.addCallback(object : RoomDatabase.Callback() {
                    // Fires only when Room creates the schema for a file that did not exist, so a
                    // fresh install gets its full initial data here.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // Fills the freshly created tables before the UI is notified by the
                        // broadcast that follows.
                        IntermedioDatabaseUtils.reloadDB(db, Companion.context!!)
                        // The intent carries only an action, so it reaches any receiver registered
                        // for ON_FALLBACK_DESTRUCTIVE_ACTION, such as RoomBroadcastReceiver.
                        val intent = Intent()
                        intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                        context.sendBroadcast(intent)
                    }
                })
            } else {
                builder = builder.addCallback(object : RoomDatabase.Callback() {
                    // Fires when Room drops all tables because no migration path matched. This is
                    // only hooked up when the file already existed at build time.
                    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                        super.onDestructiveMigration(db)
                        // Only the phone prefix table is refilled here, unlike onCreate and the
                        // migrations, which call reloadDB.
                        IntermedioDatabaseUtils.reloadPhonePrefixesTable(db, Companion.context!!)
                        val intent = Intent()
                        intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                        context.sendBroadcast(intent)
                    }
                })
            }
            return builder.build()
        }

        /**
         * getDatabasePath returns the location Room would use for this name, so exists() tells
         * whether a database was created earlier, without opening it.
         */
        private fun doesDatabaseExist(context: Context, dbName: String): Boolean {
            val dbFile: File
            dbFile = context.getDatabasePath(dbName)
            return dbFile.exists()
        }

        /**
         * Leaves the schema as it is and only repopulates the data through reloadDB, then notifies
         * listeners. MIGRATION_87_89 and MIGRATION_88_89 follow the same pattern.
         */
        private val MIGRATION_87_88: Migration = object : Migration(87, 88) {
            override fun migrate(database: SupportSQLiteDatabase) {
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        private val MIGRATION_87_89: Migration = object : Migration(87, 89) {
            override fun migrate(database: SupportSQLiteDatabase) {
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        /**
         * Rebuilds FavouriteStop and Card from scratch, which discards any rows they held, then
         * reloads data and broadcasts. MIGRATION_88_90 and MIGRATION_89_90 run the identical
         * statements, so whichever one Room picks, version 90 ends up with the same schema.
         */
        private val MIGRATION_87_90: Migration = object : Migration(87, 90) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each statement is sent through SQLiteInstrumentation.execSQL when the handle is
                // a platform SQLiteDatabase, and straight to execSQL otherwise. Both branches
                // issue the same SQL, so a schema change has to be edited in both strings.
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS FavouriteStop")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS FavouriteStop")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS Card")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS Card")
                }
                // The column list has to match what Room expects for the FavouriteStop entity at
                // the target version, or Room's schema check fails when the database opens.
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS FavouriteStop (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS FavouriteStop (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                }
                // There is no IF NOT EXISTS here. That is harmless only because Card was dropped
                // just above; moving this statement before the drop would make it fail on an
                // existing table.
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                }
                // Runs after the tables are recreated so the reload writes into the new schema.
                // The broadcast comes last, so listeners see the finished data.
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        private val MIGRATION_88_89: Migration = object : Migration(88, 89) {
            override fun migrate(database: SupportSQLiteDatabase) {
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        /**
         * Same drop and recreate sequence as MIGRATION_87_90, for installs starting at version 88.
         */
        private val MIGRATION_88_90: Migration = object : Migration(88, 90) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS FavouriteStop")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS FavouriteStop")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS Card")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS Card")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS FavouriteStop (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS FavouriteStop (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                }
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        /**
         * Same sequence again for installs at version 89; keep all three copies identical when the
         * Card or FavouriteStop definitions change.
         */
        private val MIGRATION_89_90: Migration = object : Migration(89, 90) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS FavouriteStop")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS FavouriteStop")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS Card")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS Card")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS FavouriteStop (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS FavouriteStop (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                }
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL(
                        "CREATE TABLE Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)"
                    )
                }
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        /**
         * Replaces the RechargingPoint table, then reloads all data and broadcasts. Existing
         * recharging point rows are lost, so the reload is what repopulates them.
         */
        private val MIGRATION_90_91: Migration = object : Migration(90, 91) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS RechargingPoint")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS RechargingPoint")
                }

                if ((database as Any) !is SQLiteDatabase) {
                    // street, outdoorNumber, interiorNumber and neighborhood have no NOT NULL, so
                    // these columns must be nullable in the entity for Room's validation to pass,
                    // while postalCode is required.
                    database.execSQL("CREATE TABLE IF NOT EXISTS RechargingPoint (`id_recharging_point` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `id_recharging_point_type` INTEGER NOT NULL, `rp_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `street` TEXT, `outdoorNumber` TEXT, `interiorNumber` TEXT, `neighborhood` TEXT, `postalCode` INTEGER NOT NULL)")
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS RechargingPoint (`id_recharging_point` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `id_recharging_point_type` INTEGER NOT NULL, `rp_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `street` TEXT, `outdoorNumber` TEXT, `interiorNumber` TEXT, `neighborhood` TEXT, `postalCode` INTEGER NOT NULL)"
                    )
                }
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }
        /**
         * Replaces StopsHome with the new column set, then reloads and broadcasts like the other
         * migrations.
         */
        private val MIGRATION_92_93: Migration = object : Migration(92, 93) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS StopsHome")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS StopsHome")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    // update and order are SQL keywords, so the backticks around them are required
                    // for this statement to parse.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS StopsHome (`id_Bus_Stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desBusStop` TEXT NOT NULL, `active` INTEGER NOT NULL, `update` INTEGER NOT NULL, `order` INTEGER NOT NULL,  `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` INTEGER NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS StopsHome (`id_Bus_Stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `desBusStop` TEXT NOT NULL, `active` INTEGER NOT NULL, `update` INTEGER NOT NULL, `order` INTEGER NOT NULL,  `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distance` INTEGER NOT NULL)"
                    )
                }
                IntermedioDatabaseUtils.reloadDB(database, Companion.context!!)
                val intent = Intent()
                intent.setAction(ON_FALLBACK_DESTRUCTIVE_ACTION)
                Companion.context!!.sendBroadcast(intent)
            }
        }

        /**
         * Recreates Card with the added lastRechargeDateTime column. Unlike the other migrations,
         * this one neither calls reloadDB nor sends the broadcast, so Card is empty after this
         * step.
         */
        private val MIGRATION_93_94: Migration = object : Migration(93, 94) {
            override fun migrate(database: SupportSQLiteDatabase) {
                if ((database as Any) !is SQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS Card")
                } else {
                    SQLiteInstrumentation.execSQL(database as Any as SQLiteDatabase, "DROP TABLE IF EXISTS Card")
                }
                if ((database as Any) !is SQLiteDatabase) {
                    // lastRechargeDateTime is NOT NULL with no default. Because the table is
                    // recreated empty rather than altered, no existing rows need a value.
                    database.execSQL(
                        "CREATE TABLE IF NOT EXISTS Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `lastRechargeDateTime` TEXT NOT NULL)"
                    )
                } else {
                    SQLiteInstrumentation.execSQL(
                        database as Any as SQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS Card (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `lastRechargeDateTime` TEXT NOT NULL)"
                    )
                }
            }
        }
        /**
         * Action string shared by the sender in this companion and any receiver registration. The
         * sending side and the IntentFilter must use the same value for delivery.
         */
        const val ON_FALLBACK_DESTRUCTIVE_ACTION: String = "ON_FALLBACK_DESTRUCTIVE_ACTION"
    }

    /**
     * Takes the view model through its constructor, so it has to be registered at runtime with an
     * IntentFilter for ON_FALLBACK_DESTRUCTIVE_ACTION rather than declared in the manifest.
     */
    class RoomBroadcastReceiver(private val mainActivityViewModel: MainActivityViewModel) :
        BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's contents are ignored: every broadcast this receiver gets, from
            // onCreate, onDestructiveMigration or a migration, leads to this single view model
            // call.
            mainActivityViewModel.onFallbackDestructiveActionReceived()
        }
    }
}
