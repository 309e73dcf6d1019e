/*
 * Answers lookups about the stops on routes. One method lists a route's ordered stops together
 * with incident counts. Two methods check, or fetch, a stop on the main or non-main route of a
 * line. Each method binds its arguments to a pooled statement, runs a blocking read after Room's
 * transaction check, maps the cursor rows, and closes both cursor and statement in a finally
 * block. The route listing reads its columns by fixed position. The full Stop lookup resolves its
 * columns by name.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.entities.Stop;
import com.alreto.intermedio.domain.pojos.RouteStopPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteStopDAO_Impl implements RouteStopDAO {
  // The database handle that all three queries share.
  private final RoomDatabase __db;

  public RouteStopDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<RouteStopPojo> getRouteStopsByRouteId(String id_route) {
    // Only the route's active (not deleted) stops. The LEFT JOIN keeps stops that have no incidents.
    // For them num_incidents is 0 and min_id_incident is NULL. A null id_route binds NULL and
    // matches no rows.
    final String _sql = "\n"
            + "       SELECT DISTINCT s.id_stop, s.name, s.name_en, s.latitude, s.longitude, COUNT(DISTINCT id_incident) num_incidents, MIN(id_incident) min_id_incident\n"
            + "       FROM RouteStop rs\n"
            + "            JOIN Stop s ON (rs.id_stop=s.id_stop)\n"
            + "            LEFT JOIN StopIncident si ON (s.id_stop=si.id_stop)\n"
            + "       WHERE rs.id_route=? AND rs.active\n"
            + "       GROUP BY s.id_stop, s.name, s.name_en, s.latitude, s.longitude\n"
            + "       ORDER BY rs_order\n"
            + "    ";
    // The 1 is the number of ? placeholders bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_route);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RouteStopPojo> _result = new ArrayList<RouteStopPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteStopPojo _item;
        final int _tmpId_stop;
        // These reads go by position, so indexes 0 to 6 must follow the SELECT list order exactly.
        // Reordering or adding selected columns means updating every index here.
        _tmpId_stop = _cursor.getInt(0);
        final String _tmpName;
        if (_cursor.isNull(1)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(1);
        }
        final String _tmpEn;
        if (_cursor.isNull(2)) {
          _tmpEn = null;
        } else {
          _tmpEn = _cursor.getString(2);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(3);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(4);
        final int _tmpNum_incidents;
        // COUNT(DISTINCT ...) counts each incident once, despite the join. For example, incident
        // ids 4, 7 and 7 give num_incidents 2 and min_id_incident 4.
        _tmpNum_incidents = _cursor.getInt(5);
        final Integer _tmpMin_id_incident;
        // Reading into an Integer keeps a NULL minimum as null instead of turning it into 0.
        if (_cursor.isNull(6)) {
          _tmpMin_id_incident = null;
        } else {
          _tmpMin_id_incident = _cursor.getInt(6);
        }
        _item = new RouteStopPojo(_tmpId_stop,_tmpName,_tmpEn,_tmpLatitude,_tmpLongitude,_tmpNum_incidents,_tmpMin_id_incident);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a stop only when it lies on a route of the given line whose main flag equals the main
  // argument. Stop columns come from s.*, so they are resolved by name below.
  @Override
  public Stop getStopInLineById(int idLine, int idStop, boolean main) {
    final String _sql = "SELECT s.* FROM RouteStop rs JOIN Route r ON (rs.id_route=r.id_route) JOIN Stop s ON (rs.id_stop=s.id_stop) WHERE r.id_line = ? AND rs.id_stop = ? AND r.main = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLine);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idStop);
    _argIndex = 3;
    final int _tmp;
    // The boolean is bound as 1 or 0. For example, main=true matches only routes whose main column
    // holds 1.
    _tmp = main ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // s_order is read from the Stop row itself, not from the route's stop order.
      final int _cursorIndexOfSOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "s_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final Stop _result;
      // Only the first row is mapped. If the stop appears on several matching routes, one of them
      // is returned. With no ORDER BY, which one is not fixed. No match returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId_stop;
        _tmpId_stop = _cursor.getInt(_cursorIndexOfIdStop);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpEn = null;
        } else {
          _tmpEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final int _tmpSOrder;
        _tmpSOrder = _cursor.getInt(_cursorIndexOfSOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _result = new Stop(_tmpId_stop,_tmpName,_tmpEn,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpSOrder,_tmpUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This takes the same filters as getStopInLineById but returns only whether a match exists,
  // without loading the stop.
  @Override
  public boolean stopExistsInLine(int idLine, int idStop, boolean main) {
    // An aggregate with no GROUP BY always yields one row. COUNT(*)>0 makes that row's value 1 or
    // 0; for example, two matching routes give 1.
    final String _sql = "SELECT COUNT(*)>0 FROM RouteStop rs JOIN Route r ON (rs.id_route=r.id_route) WHERE r.id_line = ? AND rs.id_stop = ? AND r.main = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLine);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idStop);
    _argIndex = 3;
    final int _tmp;
    _tmp = main ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(0);
        _result = _tmp_1 != 0;
      } else {
        // This branch is only a fallback, because the aggregate query always returns a row.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // None of these queries need a type converter, so an empty list is returned.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
