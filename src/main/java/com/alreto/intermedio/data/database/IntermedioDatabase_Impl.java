/*
 * Implements the app's Room database over eighteen SQLite tables plus room_master_table. It
 * supplies an open helper whose callback creates, drops, validates and opens the schema, an
 * invalidation tracker over those tables, a bulk wipe, and DAO instances that are built on first
 * use. Control starts in createOpenHelper: its RoomOpenHelper runs createAllTables when the file
 * is new, onPreMigrate and onValidateSchema around an upgrade, and onOpen each time a connection
 * opens. Every SQL statement goes either straight to the support database or through
 * SQLiteInstrumentation, depending on the handle's runtime type. The DAO getters share this
 * database instance, and each creates its DAO once, under a lock on the database.
 */
package com.alreto.intermedio.data.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alreto.intermedio.data.database.daos.CardDAO;
import com.alreto.intermedio.data.database.daos.CardDAO_Impl;
import com.alreto.intermedio.data.database.daos.EstimatedTimeDAO;
import com.alreto.intermedio.data.database.daos.EstimatedTimeDAO_Impl;
import com.alreto.intermedio.data.database.daos.FavouriteStopDAO;
import com.alreto.intermedio.data.database.daos.FavouriteStopDAO_Impl;
import com.alreto.intermedio.data.database.daos.IncidentDAO;
import com.alreto.intermedio.data.database.daos.IncidentDAO_Impl;
import com.alreto.intermedio.data.database.daos.LineDAO;
import com.alreto.intermedio.data.database.daos.LineDAO_Impl;
import com.alreto.intermedio.data.database.daos.LineTypeDAO;
import com.alreto.intermedio.data.database.daos.LineTypeDAO_Impl;
import com.alreto.intermedio.data.database.daos.PhonePrefixDAO;
import com.alreto.intermedio.data.database.daos.PhonePrefixDAO_Impl;
import com.alreto.intermedio.data.database.daos.RechargingPointDAO;
import com.alreto.intermedio.data.database.daos.RechargingPointDAO_Impl;
import com.alreto.intermedio.data.database.daos.RechargingPointTypeDAO;
import com.alreto.intermedio.data.database.daos.RechargingPointTypeDAO_Impl;
import com.alreto.intermedio.data.database.daos.RouteDAO;
import com.alreto.intermedio.data.database.daos.RouteDAO_Impl;
import com.alreto.intermedio.data.database.daos.RoutePathDAO;
import com.alreto.intermedio.data.database.daos.RoutePathDAO_Impl;
import com.alreto.intermedio.data.database.daos.RouteStopDAO;
import com.alreto.intermedio.data.database.daos.RouteStopDAO_Impl;
import com.alreto.intermedio.data.database.daos.SearchEntryDAO;
import com.alreto.intermedio.data.database.daos.SearchEntryDAO_Impl;
import com.alreto.intermedio.data.database.daos.StopsHomeDAO;
import com.alreto.intermedio.data.database.daos.StopsHomeDAO_Impl;
import com.alreto.intermedio.data.database.daos.UserDAO;
import com.alreto.intermedio.data.database.daos.UserDAO_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The annotation only silences compiler warnings for the unchecked generic collections and the
 * deprecated calls below. It has no effect on how the class behaves at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IntermedioDatabase_Impl extends IntermedioDatabase {
  // These fields cache the DAO instances, one per getter further down. Each starts null and is
  // filled at most once by its getter. They are volatile because the getters read them once
  // without holding a lock. Without volatile, another thread could see a non-null reference to a
  // DAO whose constructor writes are not yet visible to it, which would break the double-checked
  // locking the getters use.
  private volatile SearchEntryDAO _searchEntryDAO;

  private volatile RechargingPointDAO _rechargingPointDAO;

  private volatile RechargingPointTypeDAO _rechargingPointTypeDAO;

  private volatile LineTypeDAO _lineTypeDAO;

  private volatile LineDAO _lineDAO;

  private volatile RouteDAO _routeDAO;

  private volatile RoutePathDAO _routePathDAO;

  private volatile RouteStopDAO _routeStopDAO;

  private volatile StopsHomeDAO _stopsHomeDAO;

  private volatile FavouriteStopDAO _favouriteStopDAO;

  private volatile EstimatedTimeDAO _estimatedTimeDAO;

  private volatile UserDAO _userDAO;

  private volatile IncidentDAO _incidentDAO;

  private volatile PhonePrefixDAO _phonePrefixDAO;

  private volatile CardDAO _cardDAO;

  // Returns the helper that the inherited database code keeps and later hands out through
  // getOpenHelper. This method only builds and wires objects. The schema callbacks defined inside
  // it run later, when a connection is first opened through the returned helper, and on each open
  // after that.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is constructed with 93, which becomes the version of the helper callback, so a
    // file stored at a lower version goes through the upgrade path. The first of the two strings
    // passed after the delegate is the identity hash that is checked against room_master_table. It
    // must be identical to the literal written by createAllTables, or an existing file fails its
    // identity check when opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(93) {
      // Runs when the file is created, and again right after dropAllTables on a destructive
      // upgrade. Every statement uses CREATE TABLE IF NOT EXISTS, so a table that already exists
      // is left exactly as it is, including any outdated columns. Such a table is not repaired
      // here; it fails onValidateSchema instead. The columns, types and NOT NULL flags in each
      // statement must agree with the matching TableInfo built in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The check is done once and reused for every statement, because the handle cannot change
        // during the call. android.database.sqlite.SQLiteDatabase is a final class that does not
        // implement SupportSQLiteDatabase. A direct instanceof between the two types would
        // therefore be rejected at compile time, and widening to Object first is what lets the
        // check compile and run.
        final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        // Each table is created by an if/else pair that holds the same SQL text twice. If one copy
        // is edited, the other must be edited the same way. Otherwise the schema would depend on
        // which kind of handle opened the file, and one of the two paths would fail validation.
        if (!_isSQLiteDatabase) {
          // In SearchEntry, only latitude, longitude and id_line_type may be null; every other
          // column is NOT NULL. The INTEGER key is declared through a table-level PRIMARY KEY
          // clause without AUTOINCREMENT, unlike the keys of FavouriteStop and Card.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchEntry` (`id_search_entry` INTEGER NOT NULL, `id_entity` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `id_entity_type` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `show_icon` INTEGER NOT NULL, `id_line_type` INTEGER, `active` INTEGER NOT NULL, `se_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `descPointOfInterest` TEXT NOT NULL, `pointOfInterestAddress` TEXT NOT NULL, `pointOfInterestPhone` TEXT NOT NULL, PRIMARY KEY(`id_search_entry`))");
        } else {
          // Runs the same statement through SQLiteInstrumentation.execSQL with the platform
          // handle, so that the instrumentation layer records the call. The cast goes through
          // Object for the same compile-time reason as the type check above.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `SearchEntry` (`id_search_entry` INTEGER NOT NULL, `id_entity` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `id_entity_type` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `show_icon` INTEGER NOT NULL, `id_line_type` INTEGER, `active` INTEGER NOT NULL, `se_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `descPointOfInterest` TEXT NOT NULL, `pointOfInterestAddress` TEXT NOT NULL, `pointOfInterestPhone` TEXT NOT NULL, PRIMARY KEY(`id_search_entry`))");
        }
        if (!_isSQLiteDatabase) {
          // The address columns street, outdoorNumber, interiorNumber and neighborhood may be
          // null. postalCode is a NOT NULL INTEGER, so every row has to store some number there.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `RechargingPoint` (`id_recharging_point` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `id_recharging_point_type` INTEGER NOT NULL, `rp_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `street` TEXT, `outdoorNumber` TEXT, `interiorNumber` TEXT, `neighborhood` TEXT, `postalCode` INTEGER NOT NULL, PRIMARY KEY(`id_recharging_point`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `RechargingPoint` (`id_recharging_point` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `id_recharging_point_type` INTEGER NOT NULL, `rp_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `street` TEXT, `outdoorNumber` TEXT, `interiorNumber` TEXT, `neighborhood` TEXT, `postalCode` INTEGER NOT NULL, PRIMARY KEY(`id_recharging_point`))");
        }
        if (!_isSQLiteDatabase) {
          // RechargingPoint has a column with the same name, id_recharging_point_type, but no
          // FOREIGN KEY clause links the two tables. SQLite therefore does not check that a
          // point's type id exists in this table.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `RechargingPointType` (`id_recharging_point_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon_base64` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_recharging_point_type`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `RechargingPointType` (`id_recharging_point_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon_base64` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_recharging_point_type`))");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `LineType` (`id_line_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `active` INTEGER NOT NULL, `lt_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_line_type`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `LineType` (`id_line_type` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `active` INTEGER NOT NULL, `lt_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_line_type`))");
        }
        if (!_isSQLiteDatabase) {
          // Line.id_line_type has the same name as LineType's key. As in every table of this
          // schema, there is no FOREIGN KEY clause, and the empty foreign-key sets built in
          // onValidateSchema rely on that staying true.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Line` (`id_line` INTEGER NOT NULL, `number` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `color` TEXT NOT NULL, `icon_base64` TEXT NOT NULL, `id_line_type` INTEGER NOT NULL, `active` INTEGER NOT NULL, `l_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_line`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Line` (`id_line` INTEGER NOT NULL, `number` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `color` TEXT NOT NULL, `icon_base64` TEXT NOT NULL, `id_line_type` INTEGER NOT NULL, `active` INTEGER NOT NULL, `l_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_line`))");
        }
        if (!_isSQLiteDatabase) {
          // The key id_route is TEXT rather than INTEGER, so it is not a rowid alias, and
          // RoutePath and RouteStop also store id_route as TEXT. id_reverse_route is the only
          // nullable column in this table. The three schedule columns are NOT NULL TEXT.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Route` (`id_route` TEXT NOT NULL, `number` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `main` INTEGER NOT NULL, `schedule_weekly` TEXT NOT NULL, `schedule_saturday` TEXT NOT NULL, `schedule_sunday_and_bank_holiday` TEXT NOT NULL, `id_reverse_route` TEXT, `id_line` INTEGER NOT NULL, `active` INTEGER NOT NULL, `r_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_route`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Route` (`id_route` TEXT NOT NULL, `number` TEXT NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `main` INTEGER NOT NULL, `schedule_weekly` TEXT NOT NULL, `schedule_saturday` TEXT NOT NULL, `schedule_sunday_and_bank_holiday` TEXT NOT NULL, `id_reverse_route` TEXT, `id_line` INTEGER NOT NULL, `active` INTEGER NOT NULL, `r_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_route`))");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `RoutePath` (`id_route_path` INTEGER NOT NULL, `id_route` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `rp_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_route_path`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `RoutePath` (`id_route_path` INTEGER NOT NULL, `id_route` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `rp_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_route_path`))");
        }
        if (!_isSQLiteDatabase) {
          // RouteStop uses its own integer key. Nothing in the schema makes the pair (id_route,
          // id_stop) unique, so the same stop can be stored twice for one route.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteStop` (`id_route_stop` INTEGER NOT NULL, `id_route` TEXT NOT NULL, `id_stop` INTEGER NOT NULL, `active` INTEGER NOT NULL, `rs_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_route_stop`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `RouteStop` (`id_route_stop` INTEGER NOT NULL, `id_route` TEXT NOT NULL, `id_stop` INTEGER NOT NULL, `active` INTEGER NOT NULL, `rs_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_route_stop`))");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Stop` (`id_stop` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `s_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_stop`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Stop` (`id_stop` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `active` INTEGER NOT NULL, `s_order` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_stop`))");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `EstimatedTime` (`id_estimated_time` INTEGER NOT NULL, `id_route_stop` INTEGER NOT NULL, `estimated_time` TEXT NOT NULL, `weekly` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday_and_bank_holiday` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_estimated_time`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `EstimatedTime` (`id_estimated_time` INTEGER NOT NULL, `id_route_stop` INTEGER NOT NULL, `estimated_time` TEXT NOT NULL, `weekly` INTEGER NOT NULL, `saturday` INTEGER NOT NULL, `sunday_and_bank_holiday` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_estimated_time`))");
        }
        if (!_isSQLiteDatabase) {
          // id_favourite_stop is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT. SQLite
          // therefore tracks the highest id in sqlite_sequence and never hands out an id below it
          // again. For example, after rows 1 to 3 are deleted, the next insert still gets id 4.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteStop` (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `FavouriteStop` (`id_favourite_stop` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_stop` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL)");
        }
        if (!_isSQLiteDatabase) {
          // id_user is a TEXT key. phone_prefix, phone and zip_code are nullable TEXT, and
          // birth_date is a nullable INTEGER. All the other User columns are NOT NULL.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id_user` TEXT NOT NULL, `email` TEXT NOT NULL, `pass` TEXT NOT NULL, `phone_prefix` TEXT, `phone` TEXT, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `birth_date` INTEGER, `zip_code` TEXT, `genre` TEXT NOT NULL, `is_social_user` INTEGER NOT NULL, `init_with_fav_stops` INTEGER NOT NULL, `push_notifications_enabled` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id_user`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `User` (`id_user` TEXT NOT NULL, `email` TEXT NOT NULL, `pass` TEXT NOT NULL, `phone_prefix` TEXT, `phone` TEXT, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `birth_date` INTEGER, `zip_code` TEXT, `genre` TEXT NOT NULL, `is_social_user` INTEGER NOT NULL, `init_with_fav_stops` INTEGER NOT NULL, `push_notifications_enabled` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `created` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`id_user`))");
        }
        if (!_isSQLiteDatabase) {
          // from_date and until_date are NOT NULL INTEGER columns, while url, latitude and
          // longitude may be null. general, line and stop are INTEGER columns of this row,
          // separate from the LineIncident and StopIncident link tables created next.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Incident` (`id_incident` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_en` TEXT NOT NULL, `description` TEXT NOT NULL, `description_en` TEXT NOT NULL, `from_date` INTEGER NOT NULL, `until_date` INTEGER NOT NULL, `url` TEXT, `show_home` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `active` INTEGER NOT NULL, `i_order` INTEGER NOT NULL, `general` INTEGER NOT NULL, `line` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_incident`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Incident` (`id_incident` INTEGER NOT NULL, `title` TEXT NOT NULL, `title_en` TEXT NOT NULL, `description` TEXT NOT NULL, `description_en` TEXT NOT NULL, `from_date` INTEGER NOT NULL, `until_date` INTEGER NOT NULL, `url` TEXT, `show_home` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `active` INTEGER NOT NULL, `i_order` INTEGER NOT NULL, `general` INTEGER NOT NULL, `line` INTEGER NOT NULL, `stop` INTEGER NOT NULL, `updated` INTEGER NOT NULL, PRIMARY KEY(`id_incident`))");
        }
        if (!_isSQLiteDatabase) {
          // Link rows have their own integer key instead of a composite key on (id_line,
          // id_incident). Nothing in the schema stops the same pair from being stored twice under
          // different ids. StopIncident below is built the same way.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `LineIncident` (`id_line_incident` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `id_incident` INTEGER NOT NULL, PRIMARY KEY(`id_line_incident`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `LineIncident` (`id_line_incident` INTEGER NOT NULL, `id_line` INTEGER NOT NULL, `id_incident` INTEGER NOT NULL, PRIMARY KEY(`id_line_incident`))");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `StopIncident` (`id_stop_incident` INTEGER NOT NULL, `id_stop` INTEGER NOT NULL, `id_incident` INTEGER NOT NULL, PRIMARY KEY(`id_stop_incident`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `StopIncident` (`id_stop_incident` INTEGER NOT NULL, `id_stop` INTEGER NOT NULL, `id_incident` INTEGER NOT NULL, PRIMARY KEY(`id_stop_incident`))");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `PhonePrefix` (`id_phone_prefix` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `phone_prefix` TEXT NOT NULL, `idPais` INTEGER NOT NULL, PRIMARY KEY(`id_phone_prefix`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `PhonePrefix` (`id_phone_prefix` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_en` TEXT NOT NULL, `phone_prefix` TEXT NOT NULL, `idPais` INTEGER NOT NULL, PRIMARY KEY(`id_phone_prefix`))");
        }
        if (!_isSQLiteDatabase) {
          // id_card uses AUTOINCREMENT like FavouriteStop, so ids keep rising even after rows are
          // deleted. The current_balance and last_balance columns are REAL, so SQLite stores them
          // as 8-byte floating-point values. lastRechargeDateTime is NOT NULL TEXT, so every row
          // must carry some text there.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `lastRechargeDateTime` TEXT NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Card` (`id_card` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_number` TEXT NOT NULL, `alias` TEXT NOT NULL, `current_balance` REAL NOT NULL, `last_balance` REAL NOT NULL, `credit_active` INTEGER NOT NULL, `active` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `lastRechargeDateTime` TEXT NOT NULL)");
        }
        if (!_isSQLiteDatabase) {
          // In StopsHome, updated is TEXT, while every other table here stores updated as INTEGER.
          // `order` has to stay backquoted because ORDER is an SQL keyword. The mixed-case name
          // id_Bus_Stop must be spelled exactly as in the validation map, because that map is
          // compared by exact key.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `StopsHome` (`id_Bus_Stop` INTEGER NOT NULL, `desBusStop` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` TEXT NOT NULL, `order` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `distance` REAL NOT NULL, PRIMARY KEY(`id_Bus_Stop`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `StopsHome` (`id_Bus_Stop` INTEGER NOT NULL, `desBusStop` TEXT NOT NULL, `active` INTEGER NOT NULL, `updated` TEXT NOT NULL, `order` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `distance` REAL NOT NULL, PRIMARY KEY(`id_Bus_Stop`))");
        }
        if (!_isSQLiteDatabase) {
          // room_master_table is created after all the entity tables. It is not in the tracker's
          // table list, dropAllTables does not drop it, and clearAllTables does not empty it, so
          // the identity row survives both drops and wipes.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!_isSQLiteDatabase) {
          // INSERT OR REPLACE keeps a single row under id 42. When the tables are recreated after
          // dropAllTables, the stored hash is overwritten rather than causing a primary-key
          // conflict. The literal must stay equal to the identity string passed to RoomOpenHelper
          // after the delegate.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110c7fd9e186f119b2b05fa698267f84')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110c7fd9e186f119b2b05fa698267f84')");
        }
      }

      // Used when an upgrade or downgrade has no migration path and a destructive fallback is
      // allowed; RoomOpenHelper then calls createAllTables. DROP TABLE IF EXISTS makes each step
      // harmless for a table that was never created, so a partly built file can still be cleared.
      // room_master_table is kept, and its row is replaced on recreation.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The handle type is checked once, as in createAllTables, and the same routing between
        // direct and instrumented execution applies to every DROP below.
        final boolean _isSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `SearchEntry`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `SearchEntry`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `RechargingPoint`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `RechargingPoint`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `RechargingPointType`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `RechargingPointType`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `LineType`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `LineType`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `Line`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Line`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `Route`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Route`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `RoutePath`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `RoutePath`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `RouteStop`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `RouteStop`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `Stop`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Stop`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `EstimatedTime`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `EstimatedTime`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `FavouriteStop`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `FavouriteStop`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `User`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `User`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `Incident`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Incident`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `LineIncident`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `LineIncident`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `StopIncident`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `StopIncident`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `PhonePrefix`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `PhonePrefix`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `Card`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Card`");
        }
        if (!_isSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `StopsHome`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `StopsHome`");
        }
        // Callbacks hear onDestructiveMigration only after every drop has run, so they see a file
        // with no entity tables. The list size is read once before the loop, so the list must not
        // change while it runs. The null check skips notification when no callback list exists.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the registered
      // callbacks, which can therefore rely on every entity table already existing, for example to
      // insert starting rows.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on each successful open, after any create or upgrade work for that connection has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live handle in the inherited field first, so the tracker setup and the
        // callbacks below run against a database object that already refers to this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. Without this step, writes to the
        // tables listed in createInvalidationTracker would not reach the observers registered with
        // the tracker.
        internalInitInvalidationTracker(_db);
        // Callbacks receive onOpen last, after the handle is stored and tracking is ready. Their
        // own queries are therefore tracked like any other.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations are applied during an upgrade. Nothing is restored afterwards,
      // because onPostMigrate below is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes the library's FTS sync triggers before migrations touch the tables.
        // createInvalidationTracker declares no shadow tables, so this schema has no FTS tables of
        // its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called once migrations have run. For each of the eighteen tables, it builds the expected
      // TableInfo and reads the actual one from the file. It returns a failing result at the first
      // mismatch, so later tables are not checked and the message names only one table.
      // RoomOpenHelper treats a false result as an upgrade that left the schema wrong and does not
      // finish opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 15 equals SearchEntry's column count and is only a sizing hint. Each Column
        // is given a name, a type affinity, a notNull flag, a primary-key position and a default
        // value. Position 1 marks the single key column, 0 marks every other column, and a null
        // default means the SQL declares none.
        final HashMap<String, TableInfo.Column> _columnsSearchEntry = new HashMap<String, TableInfo.Column>(15);
        // id_search_entry gets key position 1 and notNull true, matching PRIMARY
        // KEY(`id_search_entry`) and its NOT NULL in createAllTables.
        _columnsSearchEntry.put("id_search_entry", new TableInfo.Column("id_search_entry", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("id_entity", new TableInfo.Column("id_entity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("id_entity_type", new TableInfo.Column("id_entity_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false because latitude has no NOT NULL in the CREATE statement. Changing only
        // one of the two would make validation fail for this table.
        _columnsSearchEntry.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("show_icon", new TableInfo.Column("show_icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("id_line_type", new TableInfo.Column("id_line_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("se_order", new TableInfo.Column("se_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("descPointOfInterest", new TableInfo.Column("descPointOfInterest", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("pointOfInterestAddress", new TableInfo.Column("pointOfInterestAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchEntry.put("pointOfInterestPhone", new TableInfo.Column("pointOfInterestPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The sets are empty because the CREATE statement declares no FOREIGN KEY clause and no
        // index is created for this table. An index or foreign key added by a migration would
        // appear in the TableInfo read from the file and make the two sides unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchEntry = new HashSet<TableInfo.Index>(0);
        // The expected description pairs the table's exact SQL name with the column map and the
        // empty sets. TableInfo.read looks the table up by this same name, so the two strings must
        // stay identical.
        final TableInfo _infoSearchEntry = new TableInfo("SearchEntry", _columnsSearchEntry, _foreignKeysSearchEntry, _indicesSearchEntry);
        // TableInfo.read queries the file's own table metadata, so the result shows what the
        // CREATE statements and migrations actually produced, not what this code assumes.
        final TableInfo _existingSearchEntry = TableInfo.read(_db, "SearchEntry");
        // equals compares the table name, columns, foreign keys and indices. A column whose
        // affinity, nullability or key position differs, or a column that is extra or missing,
        // makes the check fail.
        if (!_infoSearchEntry.equals(_existingSearchEntry)) {
          // The message names the table and its entity class, then prints both TableInfo dumps one
          // after the other, so the differing column can be read straight off the two listings.
          return new RoomOpenHelper.ValidationResult(false, "SearchEntry(com.alreto.intermedio.data.database.entities.SearchEntry).\n"
                  + " Expected:\n" + _infoSearchEntry + "\n"
                  + " Found:\n" + _existingSearchEntry);
        }
        // RechargingPoint is checked only if SearchEntry matched. The five address columns after
        // updated are the ones marked notNull false, except postalCode, which is true.
        final HashMap<String, TableInfo.Column> _columnsRechargingPoint = new HashMap<String, TableInfo.Column>(14);
        _columnsRechargingPoint.put("id_recharging_point", new TableInfo.Column("id_recharging_point", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("id_recharging_point_type", new TableInfo.Column("id_recharging_point_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("rp_order", new TableInfo.Column("rp_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("outdoorNumber", new TableInfo.Column("outdoorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("interiorNumber", new TableInfo.Column("interiorNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("neighborhood", new TableInfo.Column("neighborhood", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPoint.put("postalCode", new TableInfo.Column("postalCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargingPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargingPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargingPoint = new TableInfo("RechargingPoint", _columnsRechargingPoint, _foreignKeysRechargingPoint, _indicesRechargingPoint);
        final TableInfo _existingRechargingPoint = TableInfo.read(_db, "RechargingPoint");
        if (!_infoRechargingPoint.equals(_existingRechargingPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargingPoint(com.alreto.intermedio.data.database.entities.RechargingPoint).\n"
                  + " Expected:\n" + _infoRechargingPoint + "\n"
                  + " Found:\n" + _existingRechargingPoint);
        }
        final HashMap<String, TableInfo.Column> _columnsRechargingPointType = new HashMap<String, TableInfo.Column>(5);
        _columnsRechargingPointType.put("id_recharging_point_type", new TableInfo.Column("id_recharging_point_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPointType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPointType.put("icon_base64", new TableInfo.Column("icon_base64", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPointType.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRechargingPointType.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRechargingPointType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRechargingPointType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRechargingPointType = new TableInfo("RechargingPointType", _columnsRechargingPointType, _foreignKeysRechargingPointType, _indicesRechargingPointType);
        final TableInfo _existingRechargingPointType = TableInfo.read(_db, "RechargingPointType");
        if (!_infoRechargingPointType.equals(_existingRechargingPointType)) {
          return new RoomOpenHelper.ValidationResult(false, "RechargingPointType(com.alreto.intermedio.data.database.entities.RechargingPointType).\n"
                  + " Expected:\n" + _infoRechargingPointType + "\n"
                  + " Found:\n" + _existingRechargingPointType);
        }
        final HashMap<String, TableInfo.Column> _columnsLineType = new HashMap<String, TableInfo.Column>(6);
        _columnsLineType.put("id_line_type", new TableInfo.Column("id_line_type", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineType.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineType.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineType.put("lt_order", new TableInfo.Column("lt_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineType.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineType = new TableInfo("LineType", _columnsLineType, _foreignKeysLineType, _indicesLineType);
        final TableInfo _existingLineType = TableInfo.read(_db, "LineType");
        if (!_infoLineType.equals(_existingLineType)) {
          return new RoomOpenHelper.ValidationResult(false, "LineType(com.alreto.intermedio.data.database.entities.LineType).\n"
                  + " Expected:\n" + _infoLineType + "\n"
                  + " Found:\n" + _existingLineType);
        }
        final HashMap<String, TableInfo.Column> _columnsLine = new HashMap<String, TableInfo.Column>(10);
        _columnsLine.put("id_line", new TableInfo.Column("id_line", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("icon_base64", new TableInfo.Column("icon_base64", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("id_line_type", new TableInfo.Column("id_line_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("l_order", new TableInfo.Column("l_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLine.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLine = new TableInfo("Line", _columnsLine, _foreignKeysLine, _indicesLine);
        final TableInfo _existingLine = TableInfo.read(_db, "Line");
        if (!_infoLine.equals(_existingLine)) {
          return new RoomOpenHelper.ValidationResult(false, "Line(com.alreto.intermedio.data.database.entities.Line).\n"
                  + " Expected:\n" + _infoLine + "\n"
                  + " Found:\n" + _existingLine);
        }
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(13);
        // id_route and User.id_user are the two TEXT primary keys in this schema. Key position 1
        // marks them exactly as it does for the INTEGER keys.
        _columnsRoute.put("id_route", new TableInfo.Column("id_route", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("main", new TableInfo.Column("main", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("schedule_weekly", new TableInfo.Column("schedule_weekly", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("schedule_saturday", new TableInfo.Column("schedule_saturday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("schedule_sunday_and_bank_holiday", new TableInfo.Column("schedule_sunday_and_bank_holiday", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id_reverse_route is the only Route column with notNull false, matching the only Route
        // column in createAllTables that lacks NOT NULL.
        _columnsRoute.put("id_reverse_route", new TableInfo.Column("id_reverse_route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("id_line", new TableInfo.Column("id_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("r_order", new TableInfo.Column("r_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoute.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoute = new TableInfo("Route", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "Route");
        if (!_infoRoute.equals(_existingRoute)) {
          return new RoomOpenHelper.ValidationResult(false, "Route(com.alreto.intermedio.data.database.entities.Route).\n"
                  + " Expected:\n" + _infoRoute + "\n"
                  + " Found:\n" + _existingRoute);
        }
        final HashMap<String, TableInfo.Column> _columnsRoutePath = new HashMap<String, TableInfo.Column>(7);
        _columnsRoutePath.put("id_route_path", new TableInfo.Column("id_route_path", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePath.put("id_route", new TableInfo.Column("id_route", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePath.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePath.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePath.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePath.put("rp_order", new TableInfo.Column("rp_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoutePath.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoutePath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoutePath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoutePath = new TableInfo("RoutePath", _columnsRoutePath, _foreignKeysRoutePath, _indicesRoutePath);
        final TableInfo _existingRoutePath = TableInfo.read(_db, "RoutePath");
        if (!_infoRoutePath.equals(_existingRoutePath)) {
          return new RoomOpenHelper.ValidationResult(false, "RoutePath(com.alreto.intermedio.data.database.entities.RoutePath).\n"
                  + " Expected:\n" + _infoRoutePath + "\n"
                  + " Found:\n" + _existingRoutePath);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteStop = new HashMap<String, TableInfo.Column>(6);
        _columnsRouteStop.put("id_route_stop", new TableInfo.Column("id_route_stop", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStop.put("id_route", new TableInfo.Column("id_route", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStop.put("id_stop", new TableInfo.Column("id_stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStop.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStop.put("rs_order", new TableInfo.Column("rs_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRouteStop.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteStop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteStop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteStop = new TableInfo("RouteStop", _columnsRouteStop, _foreignKeysRouteStop, _indicesRouteStop);
        final TableInfo _existingRouteStop = TableInfo.read(_db, "RouteStop");
        if (!_infoRouteStop.equals(_existingRouteStop)) {
          return new RoomOpenHelper.ValidationResult(false, "RouteStop(com.alreto.intermedio.data.database.entities.RouteStop).\n"
                  + " Expected:\n" + _infoRouteStop + "\n"
                  + " Found:\n" + _existingRouteStop);
        }
        final HashMap<String, TableInfo.Column> _columnsStop = new HashMap<String, TableInfo.Column>(8);
        _columnsStop.put("id_stop", new TableInfo.Column("id_stop", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("s_order", new TableInfo.Column("s_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStop.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStop = new TableInfo("Stop", _columnsStop, _foreignKeysStop, _indicesStop);
        final TableInfo _existingStop = TableInfo.read(_db, "Stop");
        if (!_infoStop.equals(_existingStop)) {
          return new RoomOpenHelper.ValidationResult(false, "Stop(com.alreto.intermedio.data.database.entities.Stop).\n"
                  + " Expected:\n" + _infoStop + "\n"
                  + " Found:\n" + _existingStop);
        }
        final HashMap<String, TableInfo.Column> _columnsEstimatedTime = new HashMap<String, TableInfo.Column>(8);
        _columnsEstimatedTime.put("id_estimated_time", new TableInfo.Column("id_estimated_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("id_route_stop", new TableInfo.Column("id_route_stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("estimated_time", new TableInfo.Column("estimated_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("weekly", new TableInfo.Column("weekly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("saturday", new TableInfo.Column("saturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("sunday_and_bank_holiday", new TableInfo.Column("sunday_and_bank_holiday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEstimatedTime.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEstimatedTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEstimatedTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEstimatedTime = new TableInfo("EstimatedTime", _columnsEstimatedTime, _foreignKeysEstimatedTime, _indicesEstimatedTime);
        final TableInfo _existingEstimatedTime = TableInfo.read(_db, "EstimatedTime");
        if (!_infoEstimatedTime.equals(_existingEstimatedTime)) {
          return new RoomOpenHelper.ValidationResult(false, "EstimatedTime(com.alreto.intermedio.data.database.entities.EstimatedTime).\n"
                  + " Expected:\n" + _infoEstimatedTime + "\n"
                  + " Found:\n" + _existingEstimatedTime);
        }
        final HashMap<String, TableInfo.Column> _columnsFavouriteStop = new HashMap<String, TableInfo.Column>(8);
        // Position 1 is given although the key is declared inline with AUTOINCREMENT. TableInfo
        // records no autoincrement flag, so dropping AUTOINCREMENT in a migration would still pass
        // this check.
        _columnsFavouriteStop.put("id_favourite_stop", new TableInfo.Column("id_favourite_stop", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("id_stop", new TableInfo.Column("id_stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("id_line", new TableInfo.Column("id_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavouriteStop.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavouriteStop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavouriteStop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavouriteStop = new TableInfo("FavouriteStop", _columnsFavouriteStop, _foreignKeysFavouriteStop, _indicesFavouriteStop);
        final TableInfo _existingFavouriteStop = TableInfo.read(_db, "FavouriteStop");
        if (!_infoFavouriteStop.equals(_existingFavouriteStop)) {
          return new RoomOpenHelper.ValidationResult(false, "FavouriteStop(com.alreto.intermedio.data.database.entities.FavouriteStop).\n"
                  + " Expected:\n" + _infoFavouriteStop + "\n"
                  + " Found:\n" + _existingFavouriteStop);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(16);
        _columnsUser.put("id_user", new TableInfo.Column("id_user", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("pass", new TableInfo.Column("pass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone_prefix", new TableInfo.Column("phone_prefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // birth_date is a nullable INTEGER, so it is marked notNull false like the nullable TEXT
        // columns phone_prefix, phone and zip_code above and below it.
        _columnsUser.put("birth_date", new TableInfo.Column("birth_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_social_user", new TableInfo.Column("is_social_user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("init_with_fav_stops", new TableInfo.Column("init_with_fav_stops", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("push_notifications_enabled", new TableInfo.Column("push_notifications_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.alreto.intermedio.data.database.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsIncident = new HashMap<String, TableInfo.Column>(17);
        _columnsIncident.put("id_incident", new TableInfo.Column("id_incident", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("title_en", new TableInfo.Column("title_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("description_en", new TableInfo.Column("description_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("from_date", new TableInfo.Column("from_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("until_date", new TableInfo.Column("until_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("show_home", new TableInfo.Column("show_home", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("i_order", new TableInfo.Column("i_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("general", new TableInfo.Column("general", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("line", new TableInfo.Column("line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("stop", new TableInfo.Column("stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIncident.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIncident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIncident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIncident = new TableInfo("Incident", _columnsIncident, _foreignKeysIncident, _indicesIncident);
        final TableInfo _existingIncident = TableInfo.read(_db, "Incident");
        if (!_infoIncident.equals(_existingIncident)) {
          return new RoomOpenHelper.ValidationResult(false, "Incident(com.alreto.intermedio.data.database.entities.Incident).\n"
                  + " Expected:\n" + _infoIncident + "\n"
                  + " Found:\n" + _existingIncident);
        }
        final HashMap<String, TableInfo.Column> _columnsLineIncident = new HashMap<String, TableInfo.Column>(3);
        _columnsLineIncident.put("id_line_incident", new TableInfo.Column("id_line_incident", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineIncident.put("id_line", new TableInfo.Column("id_line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLineIncident.put("id_incident", new TableInfo.Column("id_incident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLineIncident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLineIncident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLineIncident = new TableInfo("LineIncident", _columnsLineIncident, _foreignKeysLineIncident, _indicesLineIncident);
        final TableInfo _existingLineIncident = TableInfo.read(_db, "LineIncident");
        if (!_infoLineIncident.equals(_existingLineIncident)) {
          return new RoomOpenHelper.ValidationResult(false, "LineIncident(com.alreto.intermedio.data.database.entities.LineIncident).\n"
                  + " Expected:\n" + _infoLineIncident + "\n"
                  + " Found:\n" + _existingLineIncident);
        }
        final HashMap<String, TableInfo.Column> _columnsStopIncident = new HashMap<String, TableInfo.Column>(3);
        _columnsStopIncident.put("id_stop_incident", new TableInfo.Column("id_stop_incident", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopIncident.put("id_stop", new TableInfo.Column("id_stop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopIncident.put("id_incident", new TableInfo.Column("id_incident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopIncident = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopIncident = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopIncident = new TableInfo("StopIncident", _columnsStopIncident, _foreignKeysStopIncident, _indicesStopIncident);
        final TableInfo _existingStopIncident = TableInfo.read(_db, "StopIncident");
        if (!_infoStopIncident.equals(_existingStopIncident)) {
          return new RoomOpenHelper.ValidationResult(false, "StopIncident(com.alreto.intermedio.data.database.entities.StopIncident).\n"
                  + " Expected:\n" + _infoStopIncident + "\n"
                  + " Found:\n" + _existingStopIncident);
        }
        final HashMap<String, TableInfo.Column> _columnsPhonePrefix = new HashMap<String, TableInfo.Column>(5);
        _columnsPhonePrefix.put("id_phone_prefix", new TableInfo.Column("id_phone_prefix", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("name_en", new TableInfo.Column("name_en", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("phone_prefix", new TableInfo.Column("phone_prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhonePrefix.put("idPais", new TableInfo.Column("idPais", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhonePrefix = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhonePrefix = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhonePrefix = new TableInfo("PhonePrefix", _columnsPhonePrefix, _foreignKeysPhonePrefix, _indicesPhonePrefix);
        final TableInfo _existingPhonePrefix = TableInfo.read(_db, "PhonePrefix");
        if (!_infoPhonePrefix.equals(_existingPhonePrefix)) {
          return new RoomOpenHelper.ValidationResult(false, "PhonePrefix(com.alreto.intermedio.data.database.entities.PhonePrefix).\n"
                  + " Expected:\n" + _infoPhonePrefix + "\n"
                  + " Found:\n" + _existingPhonePrefix);
        }
        final HashMap<String, TableInfo.Column> _columnsCard = new HashMap<String, TableInfo.Column>(10);
        // id_card is expected as an INTEGER key at position 1, as for FavouriteStop. AUTOINCREMENT
        // in the CREATE statement is not visible to this comparison.
        _columnsCard.put("id_card", new TableInfo.Column("id_card", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("current_balance", new TableInfo.Column("current_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("last_balance", new TableInfo.Column("last_balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("credit_active", new TableInfo.Column("credit_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("synced", new TableInfo.Column("synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCard.put("lastRechargeDateTime", new TableInfo.Column("lastRechargeDateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCard = new TableInfo("Card", _columnsCard, _foreignKeysCard, _indicesCard);
        final TableInfo _existingCard = TableInfo.read(_db, "Card");
        if (!_infoCard.equals(_existingCard)) {
          return new RoomOpenHelper.ValidationResult(false, "Card(com.alreto.intermedio.data.database.entities.Card).\n"
                  + " Expected:\n" + _infoCard + "\n"
                  + " Found:\n" + _existingCard);
        }
        final HashMap<String, TableInfo.Column> _columnsStopsHome = new HashMap<String, TableInfo.Column>(8);
        _columnsStopsHome.put("id_Bus_Stop", new TableInfo.Column("id_Bus_Stop", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopsHome.put("desBusStop", new TableInfo.Column("desBusStop", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopsHome.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expects TEXT for updated, matching the StopsHome CREATE statement; in every other table
        // updated is validated as INTEGER.
        _columnsStopsHome.put("updated", new TableInfo.Column("updated", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and the column name are the bare word order. Only the SQL text needs
        // backquotes around it.
        _columnsStopsHome.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopsHome.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopsHome.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStopsHome.put("distance", new TableInfo.Column("distance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStopsHome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStopsHome = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStopsHome = new TableInfo("StopsHome", _columnsStopsHome, _foreignKeysStopsHome, _indicesStopsHome);
        final TableInfo _existingStopsHome = TableInfo.read(_db, "StopsHome");
        if (!_infoStopsHome.equals(_existingStopsHome)) {
          return new RoomOpenHelper.ValidationResult(false, "StopsHome(com.alreto.intermedio.data.database.entities.StopsHome).\n"
                  + " Expected:\n" + _infoStopsHome + "\n"
                  + " Found:\n" + _existingStopsHome);
        }
        // Reached only when all eighteen tables matched. The null message means there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs after onValidateSchema has succeeded on an upgrade. Its empty body means no
      // post-migration work is done.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "110c7fd9e186f119b2b05fa698267f84", "e47c11e3335f4a83a0c8feb1b84c6293");
    // Builds the helper configuration from the builder's context and database name, with the
    // RoomOpenHelper above as the callback. SupportSQLiteOpenHelper treats a null name as a
    // request for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory taken from the configuration chooses the concrete helper. Its database objects
    // are the handles whose runtime type the SQLiteDatabase checks in this class inspect.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called by the inherited setup to create the tracker that onOpen prepares on every connection.
  // It defines which tables can notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no table has a shadow table, and there are no views, so only the table
    // names passed below are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The list must name every entity table with its exact SQL spelling. A table left out here
    // could change without telling any observer. room_master_table is not listed, so writes to it
    // notify no one.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchEntry","RechargingPoint","RechargingPointType","LineType","Line","Route","RoutePath","RouteStop","Stop","EstimatedTime","FavouriteStop","User","Incident","LineIncident","StopIncident","PhonePrefix","Card","StopsHome");
  }

  // Empties every entity table while leaving the schema and the identity row in place. The work is
  // done in one transaction, followed by a checkpoint and, when possible, a VACUUM to shrink the
  // file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    // Deleting every row and vacuuming can take long enough to block the interface.
    super.assertNotMainThread();
    // Asking for the writable database opens it if needed. On a fresh or outdated file, that can
    // run the create or upgrade callbacks before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the inherited method, so the database's own transaction
      // handling applies. The eighteen deletes then commit together or not at all.
      super.beginTransaction();
      // DELETE without a WHERE clause removes every row but does not reset sqlite_sequence. For
      // example, if the last card had id 5, the first card inserted after the wipe gets id 6.
      // FavouriteStop behaves the same way.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `SearchEntry`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `SearchEntry`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `RechargingPoint`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `RechargingPoint`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `RechargingPointType`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `RechargingPointType`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `LineType`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `LineType`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Line`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Line`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Route`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Route`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `RoutePath`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `RoutePath`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `RouteStop`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `RouteStop`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Stop`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Stop`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `EstimatedTime`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `EstimatedTime`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `FavouriteStop`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `FavouriteStop`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `User`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `User`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Incident`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Incident`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `LineIncident`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `LineIncident`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `StopIncident`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `StopIncident`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PhonePrefix`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `PhonePrefix`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `Card`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Card`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `StopsHome`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `StopsHome`");
      }
      // Reached only when every delete has succeeded. If any statement throws, this is skipped,
      // and endTransaction then rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete threw, so the transaction is always closed. It commits if the
      // transaction was marked successful and rolls back otherwise.
      super.endTransaction();
      // A FULL WAL checkpoint writes logged pages back into the main file. The returned cursor is
      // closed at once, because only the side effect matters. This also runs after a failed,
      // rolled-back wipe.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, the file is left unvacuumed rather than failing.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation reports. The database
  // uses this map to match those converters against the ones supplied in its configuration. Every
  // DAO with a getter here appears once.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchEntryDAO.class, SearchEntryDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargingPointDAO.class, RechargingPointDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RechargingPointTypeDAO.class, RechargingPointTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineTypeDAO.class, LineTypeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LineDAO.class, LineDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDAO.class, RouteDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutePathDAO.class, RoutePathDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteStopDAO.class, RouteStopDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(StopsHomeDAO.class, StopsHomeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouriteStopDAO.class, FavouriteStopDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstimatedTimeDAO.class, EstimatedTimeDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDAO.class, UserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(IncidentDAO.class, IncidentDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhonePrefixDAO.class, PhonePrefixDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(CardDAO.class, CardDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty, so no auto-migration spec has to be supplied when the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Ignores the spec map and returns no automatic migrations. An upgrade from an older version
  // therefore relies on migrations passed in the configuration, or on the destructive path through
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The list has a fixed size of zero, so callers cannot add migrations to it.
    return Arrays.asList(new Migration[0]);
  }

  // Returns one shared SearchEntryDAO for the life of this database object. The DAO is created on
  // the first call and receives this database, so its queries go through the same open helper and
  // invalidation tracker.
  @Override
  public SearchEntryDAO searchEntryDao() {
    // Fast path: once the field is set, callers get it without taking the lock. The volatile read
    // guarantees they see a fully constructed DAO.
    if (_searchEntryDAO != null) {
      return _searchEntryDAO;
    } else {
      // The lock is the database object itself, which every DAO getter here shares. Two threads
      // building different DAOs for the first time therefore wait on each other.
      synchronized(this) {
        // The field is checked again under the lock, because another thread may have created the
        // DAO between the unlocked check and entering this block. Without this check, two
        // instances could be built and one of them lost.
        if(_searchEntryDAO == null) {
          _searchEntryDAO = new SearchEntryDAO_Impl(this);
        }
        // Returning inside the lock hands back whichever instance won, either the one just created
        // or the one another thread stored first.
        return _searchEntryDAO;
      }
    }
  }

  // Uses the same double-checked creation as searchEntryDao, storing one RechargingPointDAO in
  // _rechargingPointDAO and passing this database to it.
  @Override
  public RechargingPointDAO rechargingPointDao() {
    if (_rechargingPointDAO != null) {
      return _rechargingPointDAO;
    } else {
      synchronized(this) {
        if(_rechargingPointDAO == null) {
          _rechargingPointDAO = new RechargingPointDAO_Impl(this);
        }
        return _rechargingPointDAO;
      }
    }
  }

  // Creates the RechargingPointTypeDAO once under the shared lock; later calls return the cached
  // field without locking.
  @Override
  public RechargingPointTypeDAO rechargingPointTypeDao() {
    if (_rechargingPointTypeDAO != null) {
      return _rechargingPointTypeDAO;
    } else {
      synchronized(this) {
        if(_rechargingPointTypeDAO == null) {
          _rechargingPointTypeDAO = new RechargingPointTypeDAO_Impl(this);
        }
        return _rechargingPointTypeDAO;
      }
    }
  }

  // Builds the LineTypeDAO lazily with the same two null checks, so concurrent first calls still
  // produce a single instance.
  @Override
  public LineTypeDAO lineTypeDao() {
    if (_lineTypeDAO != null) {
      return _lineTypeDAO;
    } else {
      synchronized(this) {
        if(_lineTypeDAO == null) {
          _lineTypeDAO = new LineTypeDAO_Impl(this);
        }
        return _lineTypeDAO;
      }
    }
  }

  // Creates the LineDAO at most once, even if several threads call at the same time; after that,
  // the volatile field is returned directly.
  @Override
  public LineDAO lineDao() {
    if (_lineDAO != null) {
      return _lineDAO;
    } else {
      synchronized(this) {
        if(_lineDAO == null) {
          _lineDAO = new LineDAO_Impl(this);
        }
        return _lineDAO;
      }
    }
  }

  // The RouteDAO cache follows the same pattern. The instance receives this database and lives as
  // long as the database object.
  @Override
  public RouteDAO routeDao() {
    if (_routeDAO != null) {
      return _routeDAO;
    } else {
      synchronized(this) {
        if(_routeDAO == null) {
          _routeDAO = new RouteDAO_Impl(this);
        }
        return _routeDAO;
      }
    }
  }

  // Creates the RoutePathDAO lazily under the database's monitor; the unlocked check keeps later
  // calls cheap.
  @Override
  public RoutePathDAO routePathDao() {
    if (_routePathDAO != null) {
      return _routePathDAO;
    } else {
      synchronized(this) {
        if(_routePathDAO == null) {
          _routePathDAO = new RoutePathDAO_Impl(this);
        }
        return _routePathDAO;
      }
    }
  }

  // RouteStopDAO creation is guarded by the same double check, so _routeStopDAO is assigned at
  // most once.
  @Override
  public RouteStopDAO routeStopDao() {
    if (_routeStopDAO != null) {
      return _routeStopDAO;
    } else {
      synchronized(this) {
        if(_routeStopDAO == null) {
          _routeStopDAO = new RouteStopDAO_Impl(this);
        }
        return _routeStopDAO;
      }
    }
  }

  // Builds one StopsHomeDAO on first use. Its queries run through this database, whose tracker
  // includes the StopsHome table.
  @Override
  public StopsHomeDAO stopsHomeDao() {
    if (_stopsHomeDAO != null) {
      return _stopsHomeDAO;
    } else {
      synchronized(this) {
        if(_stopsHomeDAO == null) {
          _stopsHomeDAO = new StopsHomeDAO_Impl(this);
        }
        return _stopsHomeDAO;
      }
    }
  }

  // The FavouriteStopDAO is created once under the lock, and later calls skip synchronization
  // entirely.
  @Override
  public FavouriteStopDAO favouriteStopDao() {
    if (_favouriteStopDAO != null) {
      return _favouriteStopDAO;
    } else {
      synchronized(this) {
        if(_favouriteStopDAO == null) {
          _favouriteStopDAO = new FavouriteStopDAO_Impl(this);
        }
        return _favouriteStopDAO;
      }
    }
  }

  // Uses the same lazy, double-checked creation for EstimatedTimeDAO, cached in its volatile
  // field.
  @Override
  public EstimatedTimeDAO estimatedTimeDao() {
    if (_estimatedTimeDAO != null) {
      return _estimatedTimeDAO;
    } else {
      synchronized(this) {
        if(_estimatedTimeDAO == null) {
          _estimatedTimeDAO = new EstimatedTimeDAO_Impl(this);
        }
        return _estimatedTimeDAO;
      }
    }
  }

  // Creates the UserDAO once; concurrent first callers are serialized on this database and all
  // receive the same instance.
  @Override
  public UserDAO userDao() {
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  // Builds the IncidentDAO lazily under the shared lock, and returns the cached field on every
  // later call.
  @Override
  public IncidentDAO incidentDao() {
    if (_incidentDAO != null) {
      return _incidentDAO;
    } else {
      synchronized(this) {
        if(_incidentDAO == null) {
          _incidentDAO = new IncidentDAO_Impl(this);
        }
        return _incidentDAO;
      }
    }
  }

  // The PhonePrefixDAO follows the same pattern: one instance per database object, created on
  // first request.
  @Override
  public PhonePrefixDAO phonePrefixDao() {
    if (_phonePrefixDAO != null) {
      return _phonePrefixDAO;
    } else {
      synchronized(this) {
        if(_phonePrefixDAO == null) {
          _phonePrefixDAO = new PhonePrefixDAO_Impl(this);
        }
        return _phonePrefixDAO;
      }
    }
  }

  // The last lazily built DAO uses the same double-checked locking over _cardDAO, so a single
  // CardDAO serves every caller of this database.
  @Override
  public CardDAO cardDao() {
    if (_cardDAO != null) {
      return _cardDAO;
    } else {
      synchronized(this) {
        if(_cardDAO == null) {
          _cardDAO = new CardDAO_Impl(this);
        }
        return _cardDAO;
      }
    }
  }
}
