/*
 * Reads charging-point types from the RechargingPointType table through Room and never writes to
 * it. Its one query takes a pooled statement, finds each column by name and maps every cursor row
 * into a new RechargingPointType, turning the integer active flag into a boolean and leaving null
 * text columns null. The query blocks on the calling thread against the RoomDatabase given to the
 * constructor.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.entities.RechargingPointType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RechargingPointTypeDAO_Impl implements RechargingPointTypeDAO {
  // The database the query runs against; it is set once by the constructor.
  private final RoomDatabase __db;

  public RechargingPointTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Every type, active or not, in no set order. Returns an empty list when the table is empty.
  @Override
  public List<RechargingPointType> getRechargingPointTypes() {
    final String _sql = "SELECT * FROM RECHARGINGPOINTTYPE";
    // Takes a pooled query with no arguments; release in the finally block returns it to the pool
    // even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so a table missing any of these five columns throws
      // before any row is read.
      final int _cursorIndexOfIdRechargingPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_recharging_point_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // icon_base64 is read back as plain text; nothing here decodes it.
      final int _cursorIndexOfIconBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_base64");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<RechargingPointType> _result = new ArrayList<RechargingPointType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RechargingPointType _item;
        final int _tmpId_recharging_point_type;
        _tmpId_recharging_point_type = _cursor.getInt(_cursorIndexOfIdRechargingPointType);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpIcon_base64;
        if (_cursor.isNull(_cursorIndexOfIconBase64)) {
          _tmpIcon_base64 = null;
        } else {
          _tmpIcon_base64 = _cursor.getString(_cursorIndexOfIconBase64);
        }
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero value means active, so 1 gives true and 0 gives false.
        _tmpActive = _tmp != 0;
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // Constructor arguments follow the same order as the column lookups above.
        _item = new RechargingPointType(_tmpId_recharging_point_type,_tmpName,_tmpIcon_base64,_tmpActive,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // These queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
