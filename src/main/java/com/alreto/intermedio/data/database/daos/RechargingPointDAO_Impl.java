/*
 * Stores and reads charging-point rows in the RechargingPoint table through Room, blocking on the
 * calling thread against the RoomDatabase given to the constructor. Writes use compiled statements
 * held as fields: one insert binds each entity's fourteen fields in a fixed column order, and one
 * delete empties the table; each write runs inside its own transaction. Reads take a pooled query,
 * bind any arguments and walk a cursor, mapping each row back into a new RechargingPoint. Every
 * read closes its cursor and returns its pooled query in a finally block, whether mapping succeeds
 * or throws.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alreto.intermedio.data.database.entities.RechargingPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RechargingPointDAO_Impl implements RechargingPointDAO {
  // The database every statement and query here runs against; it is set once in the constructor
  // and never replaced.
  private final RoomDatabase __db;

  // Plain @Insert: a row whose id_recharging_point is already stored aborts the whole list.
  private final EntityInsertionAdapter<RechargingPoint> __insertionAdapterOfRechargingPoint;

  // Used only by deleteContent, which acquires it before each use and releases it afterwards so
  // later calls can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContent;

  // Builds the insert and delete statement objects up front; Room compiles their SQL on first
  // acquire, not here.
  public RechargingPointDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRechargingPoint = new EntityInsertionAdapter<RechargingPoint>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, RechargingPoint entity) {
        // Positions follow the column order in createQuery: 1 is id_recharging_point and 14 is
        // postalCode.
        statement.bindLong(1, entity.getId_recharging_point());
        // A null name is stored as SQL NULL instead of being passed to bindString; the other
        // nullable text columns below follow the same rule.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getName_en() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName_en());
        }
        // Coordinates are stored as REAL doubles, and these are the values getRechargingPoints
        // compares against its box bounds.
        statement.bindDouble(4, entity.getLatitude());
        statement.bindDouble(5, entity.getLongitude());
        // active is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp = entity.getActive() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindLong(7, entity.getId_recharging_point_type());
        statement.bindLong(8, entity.getRp_order());
        // updated is bound as a long and read back with getLong, so values beyond the int range
        // keep their full width.
        statement.bindLong(9, entity.getUpdated());
        if (entity.getStreet() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStreet());
        }
        if (entity.getOutdoorNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getOutdoorNumber());
        }
        if (entity.getInteriorNumber() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getInteriorNumber());
        }
        if (entity.getNeighborhood() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNeighborhood());
        }
        // postalCode is an integer column, so a code written with leading zeros, such as 01000, is
        // stored and read back as 1000.
        statement.bindLong(14, entity.getPostalCode());
      }

      @Override
      public String createQuery() {
        // The fourteen placeholders are filled by bind in this same order, so adding or moving a
        // column means changing both this list and bind.
        return "INSERT OR ABORT INTO `RechargingPoint` (`id_recharging_point`,`name`,`name_en`,`latitude`,`longitude`,`active`,`id_recharging_point_type`,`rp_order`,`updated`,`street`,`outdoorNumber`,`interiorNumber`,`neighborhood`,`postalCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // WHERE '1' is true for every row, so this empties the table.
    this.__preparedStmtOfDeleteContent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // RECHARGINGPOINT names the `RechargingPoint` table because SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM RECHARGINGPOINT WHERE '1'";
        return _query;
      }
    };
  }

  @Override
  public void saveRechargingPoints(final List<RechargingPoint> rechargingPoints) {
    // Room's check that this blocking write is not mixed with a suspending transaction; it throws
    // when the check fails.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row fails, none is kept.
    __db.beginTransaction();
    try {
      // Each element is bound and executed with the same compiled statement in list order; an
      // empty list inserts nothing and commits an empty transaction.
      __insertionAdapterOfRechargingPoint.insert(rechargingPoints);
      // Reached only after every row has been inserted; without this call, endTransaction rolls
      // back every row written so far.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContent() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; if another call is holding it, Room compiles a separate
    // statement for this call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContent.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count from executeUpdateDelete is ignored, so emptying an already empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the next deleteContent can reuse the
      // compiled statement.
      __preparedStmtOfDeleteContent.release(_stmt);
    }
  }

  @Override
  public int count() {
    // COUNT(*) returns exactly one row even for an empty table, so an empty table reads 0 through
    // getInt; the else branch covers only a cursor with no rows.
    final String _sql = "SELECT COUNT(*) FROM RECHARGINGPOINT";
    // Takes a pooled query with no arguments; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal; false asks Room not to copy the
    // cursor into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RechargingPoint> getRechargingPoints(final double lat, final double lon, final double diff) {
    // A square box that extends diff either side of the point, edges included.
    final String _sql = "SELECT * FROM RECHARGINGPOINT WHERE latitude BETWEEN ? - ? AND ? + ? AND longitude BETWEEN ? - ? AND ? + ?";
    // Example: lat 19.40, lon -99.10 and diff 0.05 give latitude 19.35 to 19.45 and longitude
    // -99.15 to -99.05. A diff of 0 matches only exact coordinates, and a negative diff puts the
    // lower bound above the upper, so nothing matches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // The eight placeholders pair as lat-diff, lat+diff, lon-diff, lon+diff.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, diff);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, diff);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, lon);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, diff);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, lon);
    _argIndex = 8;
    _statement.bindDouble(_argIndex, diff);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so SELECT * works whatever order
      // the table keeps its columns in; a missing column throws before any row is read.
      final int _cursorIndexOfIdRechargingPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "id_recharging_point");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIdRechargingPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_recharging_point_type");
      final int _cursorIndexOfRpOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rp_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfOutdoorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "outdoorNumber");
      final int _cursorIndexOfInteriorNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "interiorNumber");
      final int _cursorIndexOfNeighborhood = CursorUtil.getColumnIndexOrThrow(_cursor, "neighborhood");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      // Presized to the row count; a box with no points returns an empty list, not null.
      final List<RechargingPoint> _result = new ArrayList<RechargingPoint>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RechargingPoint _item;
        final int _tmpId_recharging_point;
        _tmpId_recharging_point = _cursor.getInt(_cursorIndexOfIdRechargingPoint);
        final String _tmpName;
        // Nullable text columns are checked with isNull first, so SQL NULL stays null in the
        // entity instead of being read as a string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpName_en;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpName_en = null;
        } else {
          _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero integer counts as active, so 1 and 2 both give true and only 0 gives false.
        _tmpActive = _tmp != 0;
        final int _tmpId_recharging_point_type;
        _tmpId_recharging_point_type = _cursor.getInt(_cursorIndexOfIdRechargingPointType);
        final int _tmpRp_order;
        _tmpRp_order = _cursor.getInt(_cursorIndexOfRpOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final String _tmpStreet;
        if (_cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
        }
        final String _tmpOutdoorNumber;
        if (_cursor.isNull(_cursorIndexOfOutdoorNumber)) {
          _tmpOutdoorNumber = null;
        } else {
          _tmpOutdoorNumber = _cursor.getString(_cursorIndexOfOutdoorNumber);
        }
        final String _tmpInteriorNumber;
        if (_cursor.isNull(_cursorIndexOfInteriorNumber)) {
          _tmpInteriorNumber = null;
        } else {
          _tmpInteriorNumber = _cursor.getString(_cursorIndexOfInteriorNumber);
        }
        final String _tmpNeighborhood;
        if (_cursor.isNull(_cursorIndexOfNeighborhood)) {
          _tmpNeighborhood = null;
        } else {
          _tmpNeighborhood = _cursor.getString(_cursorIndexOfNeighborhood);
        }
        final int _tmpPostalCode;
        _tmpPostalCode = _cursor.getInt(_cursorIndexOfPostalCode);
        // Arguments follow the entity constructor's order, which matches the column order of the
        // insert statement.
        _item = new RechargingPoint(_tmpId_recharging_point,_tmpName,_tmpName_en,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpId_recharging_point_type,_tmpRp_order,_tmpUpdated,_tmpStreet,_tmpOutdoorNumber,_tmpInteriorNumber,_tmpNeighborhood,_tmpPostalCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even when mapping throws, so the cursor never stays open and the
      // pooled query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // These queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
