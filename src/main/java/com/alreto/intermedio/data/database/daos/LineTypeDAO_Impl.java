/*
 * Reads the active line types from a Room database in lt_order and maps each row into a LineType.
 * The single query takes no parameters and runs on the RoomDatabase given to the constructor.
 * Columns are found by name before the loop, and the cursor and pooled statement are released in a
 * finally block. A table with no active rows gives an empty list.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.entities.LineType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LineTypeDAO_Impl implements LineTypeDAO {
  private final RoomDatabase __db;

  public LineTypeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LineType> getLineTypes() {
    // WHERE active drops rows whose active value is zero; ORDER BY lt_order sets the order of the
    // returned list.
    final String _sql = "SELECT * FROM LineType WHERE active ORDER BY lt_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookup by name because SELECT * fixes no column order; a missing column name makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfIdLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLtOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "lt_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<LineType> _result = new ArrayList<LineType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineType _item;
        final int _tmpId_line_type;
        _tmpId_line_type = _cursor.getInt(_cursorIndexOfIdLineType);
        final String _tmpName;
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
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero stored value maps to true.
        _tmpActive = _tmp != 0;
        final int _tmpLt_order;
        _tmpLt_order = _cursor.getInt(_cursorIndexOfLtOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new LineType(_tmpId_line_type,_tmpName,_tmpName_en,_tmpActive,_tmpLt_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since each column maps straight to int, String, boolean or
  // long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
