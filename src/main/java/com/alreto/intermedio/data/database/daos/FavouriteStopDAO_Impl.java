/*
 * Stores and reads favourite stop rows in the FavouriteStop table of a Room database, turning each
 * row into a FavouriteStop object and back. Write statements are built once in the constructor and
 * reused: entity adapters for insert, delete and full update, and shared statements for the
 * sync-marking update and the table wipe. Each write runs in its own transaction on the supplied
 * database. Reads bind their arguments into a pooled query, walk a cursor and rebuild objects
 * column by column. Booleans are stored as 1 or 0 and the updated date as a number through
 * ConvertersLong, except in markFavouriteStopAsSynced, which converts the date with
 * ConverterString.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alreto.intermedio.data.database.ConverterString;
import com.alreto.intermedio.data.database.ConvertersLong;
import com.alreto.intermedio.data.database.entities.FavouriteStop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouriteStopDAO_Impl implements FavouriteStopDAO {
  // Database that every adapter, shared statement and query in this class runs against; each
  // public method opens its transactions or cursors on it.
  private final RoomDatabase __db;

  // Builds and caches the INSERT OR REPLACE statement for whole entities; only insertFavouriteStop
  // uses it.
  private final EntityInsertionAdapter<FavouriteStop> __insertionAdapterOfFavouriteStop;

  // Deletes by primary key alone, so only the id of the passed entity matters.
  private final EntityDeletionOrUpdateAdapter<FavouriteStop> __deletionAdapterOfFavouriteStop;

  // Rewrites every column of the row whose key matches the entity's id; only updateFavouriteStop
  // uses it.
  private final EntityDeletionOrUpdateAdapter<FavouriteStop> __updateAdapterOfFavouriteStop;

  // Reused statement that renumbers a row, copies favourite into active and flags it as synced,
  // all in one UPDATE.
  private final SharedSQLiteStatement __preparedStmtOfMarkFavouriteStopAsSynced;

  // Reused statement that empties the whole FavouriteStop table.
  private final SharedSQLiteStatement __preparedStmtOfResetFavouriteStopPersonalInfo;

  // Only stores the database and builds the adapters and shared statements; no SQL is executed
  // here.
  public FavouriteStopDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouriteStop = new EntityInsertionAdapter<FavouriteStop>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL instead of 0. OR REPLACE means a new row that
        // clashes with an existing row on a unique constraint replaces it rather than failing.
        return "INSERT OR REPLACE INTO `FavouriteStop` (`id_favourite_stop`,`id_stop`,`id_line`,`favourite`,`name`,`active`,`updated`,`synced`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // Positions 1 to 8 must follow the column list of the INSERT above. Swapping two binds would
      // store values in the wrong columns without any error.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteStop entity) {
        statement.bindLong(1, entity.getId_favourite_stop());
        statement.bindLong(2, entity.getId_stop());
        statement.bindLong(3, entity.getId_line());
        // Booleans are written as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        final int _tmp = entity.getFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // A null name is stored as SQL NULL, and the readers map NULL back to a null name.
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        // The Date goes through ConvertersLong to a Long; when that gives null the column is set
        // to NULL, which the readers turn back into whatever ConvertersLong.toDate returns for
        // null.
        final Long _tmp_2 = ConvertersLong.INSTANCE.fromDate(entity.getUpdated());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final int _tmp_3 = entity.getSynced() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
      }
    };
    this.__deletionAdapterOfFavouriteStop = new EntityDeletionOrUpdateAdapter<FavouriteStop>(__db) {
      @Override
      public String createQuery() {
        // A stop whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `FavouriteStop` WHERE `id_favourite_stop` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteStop entity) {
        statement.bindLong(1, entity.getId_favourite_stop());
      }
    };
    this.__updateAdapterOfFavouriteStop = new EntityDeletionOrUpdateAdapter<FavouriteStop>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement, so the row stays as it was.
        return "UPDATE OR ABORT `FavouriteStop` SET `id_favourite_stop` = ?,`id_stop` = ?,`id_line` = ?,`favourite` = ?,`name` = ?,`active` = ?,`updated` = ?,`synced` = ? WHERE `id_favourite_stop` = ?";
      }

      // Binds the same eight values in the same order as the insert adapter, plus the key for the
      // WHERE clause at position 9.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FavouriteStop entity) {
        statement.bindLong(1, entity.getId_favourite_stop());
        statement.bindLong(2, entity.getId_stop());
        statement.bindLong(3, entity.getId_line());
        final int _tmp = entity.getFavourite() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final Long _tmp_2 = ConvertersLong.INSTANCE.fromDate(entity.getUpdated());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_2);
        }
        final int _tmp_3 = entity.getSynced() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        // The WHERE key is the entity's own id, which is also written back at position 1, so this
        // update can change every column except the row's id.
        statement.bindLong(9, entity.getId_favourite_stop());
      }
    };
    this.__preparedStmtOfMarkFavouriteStopAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first argument becomes the new key and the third picks the old row. For example, new
        // id 42, a date and old id 5 renumber row 5 to 42, set active to its favourite value, set
        // synced to 1 and set updated. If no row has the old id, nothing changes.
        final String _query = "UPDATE FavouriteStop SET id_favourite_stop=?, active=favourite, synced=1, updated=? WHERE id_favourite_stop=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetFavouriteStopPersonalInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed whatever its synced or favourite state.
        final String _query = "DELETE FROM FavouriteStop;";
        return _query;
      }
    };
  }

  @Override
  public void insertFavouriteStop(final FavouriteStop favouriteStop) {
    // Room throws here if the caller is inside a suspending transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With OR REPLACE in the statement, inserting a stop that conflicts with an existing row
      // overwrites it instead of throwing.
      __insertionAdapterOfFavouriteStop.insert(favouriteStop);
      // Marking success before endTransaction commits the write. If insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavouriteStop(final FavouriteStop favouriteStop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE bound with this stop's id; the count of removed rows is dropped.
      __deletionAdapterOfFavouriteStop.handle(favouriteStop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFavouriteStop(final FavouriteStop favouriteStop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row keyed by the stop's id; if no row has that id, nothing changes and no
      // error is raised.
      __updateAdapterOfFavouriteStop.handle(favouriteStop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markFavouriteStopAsSynced(final int id_favourite_stop,
      final int new_id_favourite_stop, final Date newDate) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the finally block below must release it so later calls
    // can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFavouriteStopAsSynced.acquire();
    int _argIndex = 1;
    // Positions follow the placeholders in the SQL: 1 is the new id, 2 the date, 3 the id of the
    // row to change.
    _stmt.bindLong(_argIndex, new_id_favourite_stop);
    _argIndex = 2;
    // Unlike the entity adapters, which store the date as a number through ConvertersLong, this
    // path converts it with ConverterString and binds text, or NULL when the converter gives null.
    final String _tmp = ConverterString.INSTANCE.dateToTimestamp(newDate);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id_favourite_stop);
    try {
      __db.beginTransaction();
      try {
        // Executes the bound UPDATE; the number of changed rows is discarded, so a missing row
        // goes unnoticed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse even when the update or the transaction throws.
      __preparedStmtOfMarkFavouriteStopAsSynced.release(_stmt);
    }
  }

  @Override
  public void resetFavouriteStopPersonalInfo() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the shared DELETE is acquired, run in a transaction and released.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFavouriteStopPersonalInfo.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row; on an empty table this simply changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetFavouriteStopPersonalInfo.release(_stmt);
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM FavouriteStop";
    // The second argument is the number of placeholders, 0 here; the pooled query object must be
    // released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor without copying it first, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the fallback to 0 only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is returned to the pool, and both happen on every
      // exit path, including exceptions.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavouriteStop getFavouriteStopById(final int id_favourite_stop) {
    final String _sql = "SELECT * FROM FavouriteStop WHERE id_favourite_stop=?";
    // One placeholder, bound to the requested id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_favourite_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before reading; a missing column throws instead
      // of reading the wrong data.
      final int _cursorIndexOfIdFavouriteStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_favourite_stop");
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfIdLine = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final FavouriteStop _result;
      // Only the first row is read; if there is no row the result is null, so callers must handle
      // a missing stop.
      if (_cursor.moveToFirst()) {
        final int _tmpId_favourite_stop;
        _tmpId_favourite_stop = _cursor.getInt(_cursorIndexOfIdFavouriteStop);
        final int _tmpId_stop;
        _tmpId_stop = _cursor.getInt(_cursorIndexOfIdStop);
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        final Date _tmpUpdated;
        _tmpUpdated = ConvertersLong.INSTANCE.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        // Constructor arguments follow the column order id, stop, line, favourite, name, active,
        // updated, synced, the same order the adapters bind.
        _result = new FavouriteStop(_tmpId_favourite_stop,_tmpId_stop,_tmpId_line,_tmpFavourite,_tmpName,_tmpActive,_tmpUpdated,_tmpSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavouriteStop getFavouriteStopByIdStopAndIdLine(final int id_stop, final int id_line) {
    // If several rows share the same stop and line, only the first row the cursor returns is used
    // and the rest are ignored.
    final String _sql = "SELECT * FROM FavouriteStop WHERE id_stop=? AND id_line=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_stop);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_line);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdFavouriteStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_favourite_stop");
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfIdLine = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final FavouriteStop _result;
      // Same row-to-object mapping as getFavouriteStopById: nonzero integers become true and NULL
      // name or date stay null before conversion.
      if (_cursor.moveToFirst()) {
        final int _tmpId_favourite_stop;
        _tmpId_favourite_stop = _cursor.getInt(_cursorIndexOfIdFavouriteStop);
        final int _tmpId_stop;
        _tmpId_stop = _cursor.getInt(_cursorIndexOfIdStop);
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        final Date _tmpUpdated;
        _tmpUpdated = ConvertersLong.INSTANCE.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        _result = new FavouriteStop(_tmpId_favourite_stop,_tmpId_stop,_tmpId_line,_tmpFavourite,_tmpName,_tmpActive,_tmpUpdated,_tmpSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavouriteStop> getFavouriteStopsToBeSynced() {
    // NOT synced matches rows whose synced value is 0, which every insert or update with synced
    // false writes, so these are the rows still waiting to be sent.
    final String _sql = "SELECT * FROM FavouriteStop WHERE NOT synced";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdFavouriteStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_favourite_stop");
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfIdLine = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // The list is sized to the cursor's row count. With no matching rows it is returned empty,
      // never null.
      final List<FavouriteStop> _result = new ArrayList<FavouriteStop>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits every row once and in cursor
      // order.
      while (_cursor.moveToNext()) {
        final FavouriteStop _item;
        final int _tmpId_favourite_stop;
        _tmpId_favourite_stop = _cursor.getInt(_cursorIndexOfIdFavouriteStop);
        final int _tmpId_stop;
        _tmpId_stop = _cursor.getInt(_cursorIndexOfIdStop);
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        final Date _tmpUpdated;
        _tmpUpdated = ConvertersLong.INSTANCE.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        // Each row becomes a new FavouriteStop built the same way as in the single-row lookups.
        _item = new FavouriteStop(_tmpId_favourite_stop,_tmpId_stop,_tmpId_line,_tmpFavourite,_tmpName,_tmpActive,_tmpUpdated,_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FavouriteStop> getFavouriteStopLinesByIdStop(final int idStop) {
    // The bare favourite condition keeps only rows whose favourite value is nonzero, so stops that
    // were unmarked but not deleted are left out.
    final String _sql = "SELECT * FROM FavouriteStop WHERE id_stop=? AND favourite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idStop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdFavouriteStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_favourite_stop");
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfIdLine = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      // Returns every favourite line of the given stop, or an empty list when the stop has none.
      final List<FavouriteStop> _result = new ArrayList<FavouriteStop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FavouriteStop _item;
        final int _tmpId_favourite_stop;
        _tmpId_favourite_stop = _cursor.getInt(_cursorIndexOfIdFavouriteStop);
        final int _tmpId_stop;
        _tmpId_stop = _cursor.getInt(_cursorIndexOfIdStop);
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpFavourite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        final Date _tmpUpdated;
        _tmpUpdated = ConvertersLong.INSTANCE.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        _item = new FavouriteStop(_tmpId_favourite_stop,_tmpId_stop,_tmpId_line,_tmpFavourite,_tmpName,_tmpActive,_tmpUpdated,_tmpSynced);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Declares no converter classes: ConvertersLong and ConverterString are reached directly
    // through their static INSTANCE fields in the methods above.
    return Collections.emptyList();
  }
}
