/*
 * Reads the active path points of one route from the Room database, sorted by rp_order, and turns
 * each row into a RoutePath. The query string is bound to a pooled statement and run as a blocking
 * read on the caller's thread. Column positions are looked up once by name and then read for every
 * row. The cursor and the statement are both released in a finally block, whatever the outcome.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.entities.RoutePath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutePathDAO_Impl implements RoutePathDAO {
  // The one database handle that this object keeps and uses for every query.
  private final RoomDatabase __db;

  public RoutePathDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<RoutePath> getRoutePath(String id_route) {
    // A null id_route binds NULL, and id_route=NULL is never true in SQL, so the result is an
    // empty list. The bare active test keeps only rows whose active value is nonzero.
    final String _sql = "SELECT * FROM RoutePath WHERE active AND id_route=? ORDER BY rp_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_route);
    }
    // This is Room's check that the blocking read is not running inside a suspending transaction;
    // it throws if it is.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory first and takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * depends on the table's columns, so each index is resolved by name and a missing
      // column throws at once.
      final int _cursorIndexOfIdRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route_path");
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRpOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rp_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // getCount gives the list its exact size up front.
      final List<RoutePath> _result = new ArrayList<RoutePath>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoutePath _item;
        final int _tmpId_route_path;
        _tmpId_route_path = _cursor.getInt(_cursorIndexOfIdRoutePath);
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
          _tmpId_route = _cursor.getString(_cursorIndexOfIdRoute);
        }
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // SQLite stores booleans as integers, and any nonzero value maps to true.
        _tmpActive = _tmp != 0;
        final int _tmpRpOrder;
        _tmpRpOrder = _cursor.getInt(_cursorIndexOfRpOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new RoutePath(_tmpId_route_path,_tmpId_route,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpRpOrder,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement returns it to Room's pool, so neither it nor the cursor may be
      // used after this.
      _cursor.close();
      _statement.release();
    }
  }

  // Neither query needs a type converter, so this list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
