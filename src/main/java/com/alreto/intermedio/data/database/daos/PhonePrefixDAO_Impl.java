/*
 * Reads every phone prefix row from a Room database, ordered by id_phone_prefix, and maps each
 * into a PhonePrefix. It runs one parameterless query on the RoomDatabase from the constructor and
 * looks the columns up by name before the loop. It then closes the cursor and releases the pooled
 * statement in a finally block. An empty table gives an empty list.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.entities.PhonePrefix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhonePrefixDAO_Impl implements PhonePrefixDAO {
  private final RoomDatabase __db;

  public PhonePrefixDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<PhonePrefix> getPhonePrefixes() {
    // No filter, so every row in the table is returned.
    final String _sql = "SELECT * FROM PhonePrefix ORDER BY id_phone_prefix";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "id_phone_prefix");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      // Column names must match exactly, including the camel-case idPais; a mismatch makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfIdPais = CursorUtil.getColumnIndexOrThrow(_cursor, "idPais");
      final List<PhonePrefix> _result = new ArrayList<PhonePrefix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhonePrefix _item;
        final int _tmpId_phone_prefix;
        _tmpId_phone_prefix = _cursor.getInt(_cursorIndexOfIdPhonePrefix);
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
        // phone_prefix is read as text, so its characters are kept exactly as stored rather than
        // converted to a number.
        final String _tmpPhone_prefix;
        if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
          _tmpPhone_prefix = null;
        } else {
          _tmpPhone_prefix = _cursor.getString(_cursorIndexOfPhonePrefix);
        }
        final int _tmpIdPais;
        // Int columns are read without a null check, unlike the text columns above.
        _tmpIdPais = _cursor.getInt(_cursorIndexOfIdPais);
        _item = new PhonePrefix(_tmpId_phone_prefix,_tmpName,_tmpName_en,_tmpPhone_prefix,_tmpIdPais);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since each column maps straight to int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
