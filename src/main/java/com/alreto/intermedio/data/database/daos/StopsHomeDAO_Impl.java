/*
 * Implements the StopsHomeDAO contract over a Room database: it writes lists of StopsHome rows and
 * reads them back, either as StopsHome entities or, through joins with SearchEntry, FavouriteStop
 * and Line, as StopPojo rows. Every insert goes through one insertion adapter, which is built in
 * the constructor and wrapped in a transaction. Each read acquires a RoomSQLiteQuery, binds its
 * arguments by position and runs it through DBUtil.query. It then maps cursor columns into
 * constructor arguments and, in a finally block, closes the cursor and releases the statement.
 * Dates travel as strings through ConverterString in both directions. The database and adapter are
 * the only state, both final and shared by all methods.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alreto.intermedio.data.database.ConverterString;
import com.alreto.intermedio.data.database.entities.StopsHome;
import com.alreto.intermedio.domain.pojos.StopPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StopsHomeDAO_Impl implements StopsHomeDAO {
  // Database on which every query runs and whose transaction wraps saveStopsHome; it is also
  // handed to the insertion adapter so both use the same connection.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it owns the INSERT text and the
  // field-to-placeholder binding.
  private final EntityInsertionAdapter<StopsHome> __insertionAdapterOfStopsHome;

  public StopsHomeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopsHome = new EntityInsertionAdapter<StopsHome>(__db) {
      @Override
      public String createQuery() {
        // The column list order defines placeholders 1 to 8, so bind must use exactly these
        // indexes. OR IGNORE makes SQLite skip a row that would break a uniqueness constraint,
        // keeping the stored row unchanged instead of failing the batch.
        return "INSERT OR IGNORE INTO `StopsHome` (`id_Bus_Stop`,`desBusStop`,`active`,`updated`,`order`,`latitude`,`longitude`,`distance`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StopsHome value) {
        // The id is bound as a long here and read back with getInt, so it must stay in int range
        // to round-trip.
        stmt.bindLong(1, value.getId_Bus_Stop());
        // A null description is bound as SQL NULL, because bindString is only reached with a
        // non-null value.
        if (value.getDesBusStop() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesBusStop());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; readers treat any non-zero integer as true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // The Date is stored as whatever string ConverterString produces; if the converter returns
        // null, the column gets NULL.
        final String _tmp_1 = ConverterString.INSTANCE.dateToTimestamp(value.getUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getOrder());
        // Coordinates are boxed Doubles and may be NULL in the table; such rows never satisfy the
        // >= and <= range tests in getStopsHome or getClosestStops, because a comparison with NULL
        // is not true.
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        // Distance is a primitive, so it is always bound; it is written as a double but read back
        // with getFloat, which can lose precision.
        stmt.bindDouble(8, value.getDistance());
      }
    };
  }

  @Override
  public void saveStopsHome(final List<StopsHome> stopsHome) {
    // Room check that throws if this blocking call is made from inside a suspending transaction;
    // it runs before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list are inserted in one transaction: if any bind or insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the whole list. An empty
      // list commits nothing.
      __insertionAdapterOfStopsHome.insert(stopsHome);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the stops inside a latitude/longitude square of half-width difference, edges included;
  // e.g. latitude 40.0, longitude -3.7 and difference 0.01 keep rows with latitude 39.99 to 40.01
  // and longitude -3.71 to -3.69. The test works in degrees on each axis, not as a circular
  // distance, and a negative difference yields an empty list.
  @Override
  public List<StopsHome> getStopsHome(final double latitude, final double longitude,
      final double difference) {
    final String _sql = "SELECT * FROM StopsHome WHERE latitude>=?-? AND latitude<=?+? AND longitude>=?-? AND longitude<=?+?";
    // Eight placeholders, because each coordinate appears twice, each time paired with difference.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    // Binding order must follow the placeholders left to right: latitude, difference, latitude,
    // difference, then the same pattern for longitude.
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, difference);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, difference);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, difference);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 8;
    _statement.bindDouble(_argIndex, difference);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied, and no cancellation signal is passed, so the
    // query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing, so a renamed column fails here instead of mapping wrong data.
      final int _cursorIndexOfIdBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Bus_Stop");
      final int _cursorIndexOfDesBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "desBusStop");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      // The list is presized to the row count; no match gives an empty list, never null.
      final List<StopsHome> _result = new ArrayList<StopsHome>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopsHome _item;
        final int _tmpId_Bus_Stop;
        _tmpId_Bus_Stop = _cursor.getInt(_cursorIndexOfIdBusStop);
        final String _tmpDesBusStop;
        if (_cursor.isNull(_cursorIndexOfDesBusStop)) {
          _tmpDesBusStop = null;
        } else {
          _tmpDesBusStop = _cursor.getString(_cursorIndexOfDesBusStop);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Mirrors the 1/0 encoding of bind: 0 is false and any other value is true.
        _tmpActive = _tmp != 0;
        final Date _tmpUpdated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
        }
        // A NULL column reaches fromTimestamp as null; what Date that yields is decided by
        // ConverterString.
        _tmpUpdated = ConverterString.INSTANCE.fromTimestamp(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final Double _tmpLatitude;
        // The isNull check keeps a NULL coordinate as null in the boxed Double rather than turning
        // it into a number.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item = new StopsHome(_tmpId_Bus_Stop,_tmpDesBusStop,_tmpActive,_tmpUpdated,_tmpOrder,_tmpLatitude,_tmpLongitude,_tmpDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stop whose desBusStop differs from nameToSearch, using the same column mapping
  // as getStopsHome. With a null argument, != NULL is never true in SQL, so the list is empty;
  // rows whose desBusStop is NULL are never returned either.
  @Override
  public List<StopsHome> getStopsHomeString(final String nameToSearch) {
    // The comparison is exact and case-sensitive under SQLite's default BINARY collation, so
    // "Plaza" and "plaza" count as different.
    final String _sql = "SELECT * FROM StopsHome WHERE desBusStop != ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nameToSearch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nameToSearch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Bus_Stop");
      final int _cursorIndexOfDesBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "desBusStop");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      // No row gives an empty list rather than null.
      final List<StopsHome> _result = new ArrayList<StopsHome>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopsHome _item;
        final int _tmpId_Bus_Stop;
        _tmpId_Bus_Stop = _cursor.getInt(_cursorIndexOfIdBusStop);
        final String _tmpDesBusStop;
        if (_cursor.isNull(_cursorIndexOfDesBusStop)) {
          _tmpDesBusStop = null;
        } else {
          _tmpDesBusStop = _cursor.getString(_cursorIndexOfDesBusStop);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Date _tmpUpdated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConverterString.INSTANCE.fromTimestamp(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item = new StopsHome(_tmpId_Bus_Stop,_tmpDesBusStop,_tmpActive,_tmpUpdated,_tmpOrder,_tmpLatitude,_tmpLongitude,_tmpDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) always yields exactly one row; the moveToFirst fallback to 0 only covers a cursor
  // with no row.
  @Override
  public int countStopHome() {
    final String _sql = "SELECT COUNT(*) FROM StopsHome";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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

  // Returns the stop whose id_Bus_Stop equals idBus, or null when no row matches. If several rows
  // matched, only the first one the cursor returns would be mapped.
  @Override
  public StopsHome getStopById(final int idBus) {
    final String _sql = "SELECT * FROM StopsHome WHERE id_Bus_Stop=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idBus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Bus_Stop");
      final int _cursorIndexOfDesBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "desBusStop");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final StopsHome _result;
      // A single moveToFirst instead of a loop: only one row is turned into an entity.
      if (_cursor.moveToFirst()) {
        final int _tmpId_Bus_Stop;
        _tmpId_Bus_Stop = _cursor.getInt(_cursorIndexOfIdBusStop);
        final String _tmpDesBusStop;
        if (_cursor.isNull(_cursorIndexOfDesBusStop)) {
          _tmpDesBusStop = null;
        } else {
          _tmpDesBusStop = _cursor.getString(_cursorIndexOfDesBusStop);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Date _tmpUpdated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConverterString.INSTANCE.fromTimestamp(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _result = new StopsHome(_tmpId_Bus_Stop,_tmpDesBusStop,_tmpActive,_tmpUpdated,_tmpOrder,_tmpLatitude,_tmpLongitude,_tmpDistance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same square as getStopsHome, with the same eight-argument binding, but keeps only
  // stops joined to a SearchEntry whose id_entity_type is 3, and returns StopPojo. Fields that
  // StopsHome does not hold are filled with literals: favourite id, distance and line id are 0,
  // and the line names and favourite name are ''. Both name and name_en come from desBusStop. A
  // stop with several matching SearchEntry rows appears once per row, since there is no DISTINCT.
  @Override
  public List<StopPojo> getClosestStops(final double latitude, final double longitude,
      final double difference) {
    final String _sql = "\n"
            + "        SELECT 0 id_favourite_stop, s.id_Bus_Stop, s.desBusStop as name, s.desBusStop as name_en, s.latitude, s.longitude, se.id_line_type, 0 distance, 0 id_line, '' line_name, '' line_name_en, '' favourite_name\n"
            + "        FROM StopsHome s JOIN SearchEntry se ON (s.id_Bus_Stop=se.id_entity)\n"
            + "        WHERE se.id_entity_type=3 AND s.latitude>=?-? AND s.latitude<=?+? AND s.longitude>=?-? AND s.longitude<=?+?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, difference);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, difference);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, difference);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 8;
    _statement.bindDouble(_argIndex, difference);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position 0 to 11, so the SELECT list order must match the StopPojo
      // constructor order; reordering the query would shift values into the wrong fields without
      // any error.
      final List<StopPojo> _result = new ArrayList<StopPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopPojo _item;
        final int _tmpId_favourite_stop;
        _tmpId_favourite_stop = _cursor.getInt(0);
        final int _tmpStopId;
        _tmpStopId = _cursor.getInt(1);
        final String _tmpName;
        if (_cursor.isNull(2)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(2);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(3)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(3);
        }
        final double _tmpLatitude;
        // Latitude and longitude are read as primitives here; the range test in the WHERE clause
        // already drops rows where either is NULL.
        _tmpLatitude = _cursor.getDouble(4);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(5);
        final int _tmpStopType;
        _tmpStopType = _cursor.getInt(6);
        final float _tmpDistance;
        // The literal 0 distance arrives as 0.0f; nothing in this query computes a real distance.
        _tmpDistance = _cursor.getFloat(7);
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(8);
        final String _tmpLine_name;
        if (_cursor.isNull(9)) {
          _tmpLine_name = null;
        } else {
          _tmpLine_name = _cursor.getString(9);
        }
        final String _tmpLine_name_en;
        if (_cursor.isNull(10)) {
          _tmpLine_name_en = null;
        } else {
          _tmpLine_name_en = _cursor.getString(10);
        }
        final String _tmpFavouriteName;
        if (_cursor.isNull(11)) {
          _tmpFavouriteName = null;
        } else {
          _tmpFavouriteName = _cursor.getString(11);
        }
        _item = new StopPojo(_tmpId_favourite_stop,_tmpStopId,_tmpName,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpStopType,_tmpDistance,_tmpId_line,_tmpLine_name,_tmpLine_name_en,_tmpFavouriteName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns favourite stops only when every inner join succeeds: the stop needs a SearchEntry of
  // type 3, a FavouriteStop row whose favourite column is true, and an existing Line for that
  // favourite's id_line. A missing link drops the row. DISTINCT collapses identical rows that
  // duplicate SearchEntry matches would produce. The favourite's own name fills name, name_en and
  // favourite_name, while line_name and line_name_en come from Line.
  @Override
  public List<StopPojo> getFavouriteStops() {
    final String _sql = "\n"
            + "        SELECT DISTINCT fs.id_favourite_stop, s.id_Bus_Stop, fs.name, fs.name as name_en, s.latitude, s.longitude, se.id_line_type, 0 distance, fs.id_line, l.name line_name, l.name_en line_name_en, fs.name favourite_name\n"
            + "        FROM StopsHome s\n"
            + "            JOIN SearchEntry se ON (s.id_Bus_Stop=se.id_entity)\n"
            + "            JOIN FavouriteStop fs ON (s.id_Bus_Stop=fs.id_stop)\n"
            + "            JOIN Line l ON (fs.id_line=l.id_line)\n"
            + "        WHERE se.id_entity_type=3 AND fs.favourite\n"
            + "    ";
    // No placeholders, so the statement is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same positional mapping into StopPojo as getClosestStops; the SELECT list here must keep
      // the same twelve-column order.
      final List<StopPojo> _result = new ArrayList<StopPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopPojo _item;
        final int _tmpId_favourite_stop;
        _tmpId_favourite_stop = _cursor.getInt(0);
        final int _tmpStopId;
        _tmpStopId = _cursor.getInt(1);
        final String _tmpName;
        if (_cursor.isNull(2)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(2);
        }
        final String _tmpNameEn;
        if (_cursor.isNull(3)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(3);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(4);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(5);
        final int _tmpStopType;
        _tmpStopType = _cursor.getInt(6);
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(7);
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(8);
        final String _tmpLine_name;
        if (_cursor.isNull(9)) {
          _tmpLine_name = null;
        } else {
          _tmpLine_name = _cursor.getString(9);
        }
        final String _tmpLine_name_en;
        if (_cursor.isNull(10)) {
          _tmpLine_name_en = null;
        } else {
          _tmpLine_name_en = _cursor.getString(10);
        }
        final String _tmpFavouriteName;
        if (_cursor.isNull(11)) {
          _tmpFavouriteName = null;
        } else {
          _tmpFavouriteName = _cursor.getString(11);
        }
        _item = new StopPojo(_tmpId_favourite_stop,_tmpStopId,_tmpName,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpStopType,_tmpDistance,_tmpId_line,_tmpLine_name,_tmpLine_name_en,_tmpFavouriteName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the StopsHome rows linked to route id through RouteStop, one per RouteStop row, so a
  // stop listed twice on a route appears twice. Order is whatever SQLite yields, since there is no
  // ORDER BY. A null id binds NULL, and = NULL matches nothing, giving an empty list.
  @Override
  public List<StopsHome> getStopsByRouteId(final String id) {
    // Selecting s.* keeps StopsHome's own column names, which the name-based index lookups below
    // depend on.
    final String _sql = "SELECT s.* FROM RouteStop rs JOIN StopsHome s ON (rs.id_stop=s.id_Bus_Stop) WHERE rs.id_route = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_Bus_Stop");
      final int _cursorIndexOfDesBusStop = CursorUtil.getColumnIndexOrThrow(_cursor, "desBusStop");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final List<StopsHome> _result = new ArrayList<StopsHome>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StopsHome _item;
        final int _tmpId_Bus_Stop;
        _tmpId_Bus_Stop = _cursor.getInt(_cursorIndexOfIdBusStop);
        final String _tmpDesBusStop;
        if (_cursor.isNull(_cursorIndexOfDesBusStop)) {
          _tmpDesBusStop = null;
        } else {
          _tmpDesBusStop = _cursor.getString(_cursorIndexOfDesBusStop);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final Date _tmpUpdated;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConverterString.INSTANCE.fromTimestamp(_tmp_1);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final float _tmpDistance;
        _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        _item = new StopsHome(_tmpId_Bus_Stop,_tmpDesBusStop,_tmpActive,_tmpUpdated,_tmpOrder,_tmpLatitude,_tmpLongitude,_tmpDistance);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters to be supplied to this DAO; ConverterString is reached here through
  // its static INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
