/*
 * Reads and writes SearchEntry rows in the SearchEntry table for Room. Writes go either through an
 * insertion adapter that binds the 15 entity fields in column order, or through a reusable DELETE
 * statement; each write runs inside its own database transaction. Reads follow one pattern: build
 * a RoomSQLiteQuery, bind any arguments, open a cursor with DBUtil.query, look up each column
 * index by name once, and copy every row into a new SearchEntry through its 15-argument
 * constructor. Rows with id_entity_type = 0 are treated as a group: deleteCurrentPOIs removes
 * them, countPOIs counts them, and getMapSearchEntries filters them by a latitude/longitude box.
 * Every method checks assertNotSuspendingTransaction before it touches the database.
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

import com.alreto.intermedio.data.database.entities.SearchEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is bound to a single RoomDatabase. The adapter and the delete statement are built
 * once in the constructor and reused by every later call.
 */
public final class SearchEntryDAO_Impl implements SearchEntryDAO {
  /**
   * The database that every query, transaction and statement in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Turns SearchEntry objects into INSERT OR IGNORE executions. Only savePOIs uses it.
   */
  private final EntityInsertionAdapter<SearchEntry> __insertionAdapterOfSearchEntry;

  /**
   * A reusable DELETE statement for id_entity_type = 0 rows. It must be acquired before use and
   * released afterwards, as deleteCurrentPOIs does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentPOIs;

  /**
   * Only builds the two helpers; nothing touches the database until a method is called.
   */
  public SearchEntryDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntry = new EntityInsertionAdapter<SearchEntry>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that breaks a primary key or unique constraint is skipped
        // silently. The existing row is left as it is and no exception is thrown, so re-saving an
        // existing id_search_entry does not update it. The column list order sets the placeholder
        // positions that bind() fills.
        return "INSERT OR IGNORE INTO `SearchEntry` (`id_search_entry`,`id_entity`,`name`,`name_en`,`id_entity_type`,`latitude`,`longitude`,`show_icon`,`id_line_type`,`active`,`se_order`,`updated`,`descPointOfInterest`,`pointOfInterestAddress`,`pointOfInterestPhone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 15 in the same order as the column list in createQuery. Reordering
      // either one without the other would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement statement, SearchEntry entity) {
        // Id fields, id_entity_type, se_order and updated have primitive getters and are always
        // bound as numbers. Only the boxed and String fields can become NULL.
        statement.bindLong(1, entity.getId_search_entry());
        statement.bindLong(2, entity.getId_entity());
        // Null Strings are bound as SQL NULL, not as an empty string, so the read methods get null
        // back through their isNull checks.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getName_en() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName_en());
        }
        statement.bindLong(5, entity.getId_entity_type());
        // Latitude and longitude are boxed Doubles. A missing coordinate is stored as NULL and not
        // as 0.0, and that keeps such rows out of the range checks in getMapSearchEntries.
        if (entity.getLatitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLongitude());
        }
        // Booleans are stored as integers 1 or 0. The bare `WHERE active` in the queries below
        // depends on this, because SQLite treats a nonzero value as true.
        final int _tmp = entity.getShow_icon() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // id_line_type is an Integer that can be null, so it takes the same NULL branch as the
        // Strings.
        if (entity.getId_line_type() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getId_line_type());
        }
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        statement.bindLong(11, entity.getSe_order());
        statement.bindLong(12, entity.getUpdated());
        if (entity.getDescPointOfInterest() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getDescPointOfInterest());
        }
        if (entity.getPointOfInterestAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPointOfInterestAddress());
        }
        if (entity.getPointOfInterestPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPointOfInterestPhone());
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement while it is free. This query has no
    // placeholders, so nothing needs binding between uses.
    this.__preparedStmtOfDeleteCurrentPOIs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose id_entity_type is 0, whatever its active flag.
        final String _query = "DELETE FROM SearchEntry WHERE id_entity_type = 0";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back all earlier inserts from this call. Rows skipped by
   * OR IGNORE do not count as failures. An empty list commits an empty transaction.
   */
  @Override
  public void savePOIs(final List<SearchEntry> pois) {
    // Fails fast if this blocking call happens while a suspending Room transaction is in progress.
    // It runs before beginTransaction, so nothing is opened if the check throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchEntry.insert(pois);
      // Marks the transaction for commit. The commit itself only happens in endTransaction inside
      // the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all id_entity_type = 0 rows in one statement wrapped in a transaction. The statement
   * is acquired before the transaction starts and released only after endTransaction, so it goes
   * back to the shared pool even if the delete throws.
   */
  @Override
  public void deleteCurrentPOIs() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentPOIs.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release has to come after endTransaction and inside finally. Otherwise a failed delete
      // would keep the shared statement checked out.
      __preparedStmtOfDeleteCurrentPOIs.release(_stmt);
    }
  }

  /**
   * Counts id_entity_type = 0 rows whatever their active flag. SQLite's COUNT(*) returns a single
   * row even when nothing matches, so an empty table gives 0 through the first branch.
   */
  @Override
  public int countPOIs() {
    final String _sql = "SELECT COUNT(*) FROM SearchEntry WHERE id_entity_type = 0";
    // The second argument is the number of bind placeholders. It is 0 here, so nothing is bound
    // before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The flag false means the cursor is not copied into memory first, and null means no
    // cancellation signal. The cursor therefore reads live and must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If the cursor has no row, the result falls back to 0 instead of reading from an empty
      // cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool. It must not be used after this call.
      _statement.release();
    }
  }

  /**
   * Returns every active row of every entity type, sorted by name. SQLite sorts NULL names before
   * all text in ascending order, so unnamed entries come first.
   */
  @Override
  public List<SearchEntry> getSearcherSearchEntries() {
    final String _sql = "SELECT * FROM SearchEntry WHERE active ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException instead of reading a wrong column.
      final int _cursorIndexOfIdSearchEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "id_search_entry");
      final int _cursorIndexOfIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entity");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfIdEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entity_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_icon");
      final int _cursorIndexOfIdLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "se_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDescPointOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "descPointOfInterest");
      final int _cursorIndexOfPointOfInterestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfInterestAddress");
      final int _cursorIndexOfPointOfInterestPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfInterestPhone");
      // getCount only sets the list's starting capacity. Rows are still added one by one in the
      // loop.
      final List<SearchEntry> _result = new ArrayList<SearchEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchEntry _item;
        final int _tmpId_search_entry;
        _tmpId_search_entry = _cursor.getInt(_cursorIndexOfIdSearchEntry);
        final int _tmpId_entity;
        _tmpId_entity = _cursor.getInt(_cursorIndexOfIdEntity);
        final String _tmpName;
        // Each nullable column is checked with isNull before reading, so a NULL stays null instead
        // of becoming an empty or zero value.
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
        final int _tmpId_entity_type;
        _tmpId_entity_type = _cursor.getInt(_cursorIndexOfIdEntityType);
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          // Boxing into Double keeps a stored NULL separate from a real coordinate of 0.0.
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final boolean _tmpShow_icon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowIcon);
        // Any nonzero stored value maps to true, which matches how bind() writes 1 for true.
        _tmpShow_icon = _tmp != 0;
        final Integer _tmpId_line_type;
        if (_cursor.isNull(_cursorIndexOfIdLineType)) {
          _tmpId_line_type = null;
        } else {
          // The Integer is created only when the column is not NULL, so the entity can tell "no
          // line type" apart from line type 0.
          _tmpId_line_type = _cursor.getInt(_cursorIndexOfIdLineType);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final int _tmpSe_order;
        _tmpSe_order = _cursor.getInt(_cursorIndexOfSeOrder);
        final long _tmpUpdated;
        // updated is read with getLong to match the long field and bindLong on write. getInt would
        // cut off values above the int range.
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final String _tmpDescPointOfInterest;
        if (_cursor.isNull(_cursorIndexOfDescPointOfInterest)) {
          _tmpDescPointOfInterest = null;
        } else {
          _tmpDescPointOfInterest = _cursor.getString(_cursorIndexOfDescPointOfInterest);
        }
        final String _tmpPointOfInterestAddress;
        if (_cursor.isNull(_cursorIndexOfPointOfInterestAddress)) {
          _tmpPointOfInterestAddress = null;
        } else {
          _tmpPointOfInterestAddress = _cursor.getString(_cursorIndexOfPointOfInterestAddress);
        }
        final String _tmpPointOfInterestPhone;
        if (_cursor.isNull(_cursorIndexOfPointOfInterestPhone)) {
          _tmpPointOfInterestPhone = null;
        } else {
          _tmpPointOfInterestPhone = _cursor.getString(_cursorIndexOfPointOfInterestPhone);
        }
        // The argument order must match the SearchEntry constructor. Adjacent arguments share
        // types (several ints, two Doubles, several Strings), so the compiler would not catch a
        // swap.
        _item = new SearchEntry(_tmpId_search_entry,_tmpId_entity,_tmpName,_tmpName_en,_tmpId_entity_type,_tmpLatitude,_tmpLongitude,_tmpShow_icon,_tmpId_line_type,_tmpActive,_tmpSe_order,_tmpUpdated,_tmpDescPointOfInterest,_tmpPointOfInterestAddress,_tmpPointOfInterestPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows, of any entity type or active state, whose name differs from POIquery. Under
   * SQL comparison rules, rows with a NULL name never match. A null POIquery binds NULL, so `name
   * != NULL` is never true and the list comes back empty.
   */
  @Override
  public List<SearchEntry> getPOI(final String POIquery) {
    final String _sql = "SELECT * FROM SearchEntry WHERE name != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null cannot go through bindString, so it is bound explicitly as SQL NULL.
    if (POIquery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, POIquery);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor mapping below is the same as in getSearcherSearchEntries, so a change to the
      // entity has to be made in all three read methods.
      final int _cursorIndexOfIdSearchEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "id_search_entry");
      final int _cursorIndexOfIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entity");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfIdEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entity_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_icon");
      final int _cursorIndexOfIdLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "se_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDescPointOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "descPointOfInterest");
      final int _cursorIndexOfPointOfInterestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfInterestAddress");
      final int _cursorIndexOfPointOfInterestPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfInterestPhone");
      final List<SearchEntry> _result = new ArrayList<SearchEntry>(_cursor.getCount());
      // No ORDER BY is given, so rows come back in whatever order SQLite produces.
      while (_cursor.moveToNext()) {
        final SearchEntry _item;
        final int _tmpId_search_entry;
        _tmpId_search_entry = _cursor.getInt(_cursorIndexOfIdSearchEntry);
        final int _tmpId_entity;
        _tmpId_entity = _cursor.getInt(_cursorIndexOfIdEntity);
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
        final int _tmpId_entity_type;
        _tmpId_entity_type = _cursor.getInt(_cursorIndexOfIdEntityType);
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
        final boolean _tmpShow_icon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowIcon);
        _tmpShow_icon = _tmp != 0;
        final Integer _tmpId_line_type;
        if (_cursor.isNull(_cursorIndexOfIdLineType)) {
          _tmpId_line_type = null;
        } else {
          _tmpId_line_type = _cursor.getInt(_cursorIndexOfIdLineType);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final int _tmpSe_order;
        _tmpSe_order = _cursor.getInt(_cursorIndexOfSeOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final String _tmpDescPointOfInterest;
        if (_cursor.isNull(_cursorIndexOfDescPointOfInterest)) {
          _tmpDescPointOfInterest = null;
        } else {
          _tmpDescPointOfInterest = _cursor.getString(_cursorIndexOfDescPointOfInterest);
        }
        final String _tmpPointOfInterestAddress;
        if (_cursor.isNull(_cursorIndexOfPointOfInterestAddress)) {
          _tmpPointOfInterestAddress = null;
        } else {
          _tmpPointOfInterestAddress = _cursor.getString(_cursorIndexOfPointOfInterestAddress);
        }
        final String _tmpPointOfInterestPhone;
        if (_cursor.isNull(_cursorIndexOfPointOfInterestPhone)) {
          _tmpPointOfInterestPhone = null;
        } else {
          _tmpPointOfInterestPhone = _cursor.getString(_cursorIndexOfPointOfInterestPhone);
        }
        // Every matching row becomes a new SearchEntry. No rows are shared or cached between
        // calls.
        _item = new SearchEntry(_tmpId_search_entry,_tmpId_entity,_tmpName,_tmpName_en,_tmpId_entity_type,_tmpLatitude,_tmpLongitude,_tmpShow_icon,_tmpId_line_type,_tmpActive,_tmpSe_order,_tmpUpdated,_tmpDescPointOfInterest,_tmpPointOfInterestAddress,_tmpPointOfInterestPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines two result sets. The first is active rows of type 0 that lie inside a box of ±diff
   * around (lat, lon). The second is all active rows whose type is neither 0 nor 1, wherever they
   * are. Type 1 rows are never returned. For example, lat 40.0, lon -3.0 and diff 0.5 keep type 0
   * rows with latitude in [39.5, 40.5] and longitude in [-3.5, -2.5], with both edges included.
   */
  @Override
  public List<SearchEntry> getMapSearchEntries(final double lat, final double lon, final double diff) {
    // UNION, not UNION ALL, removes rows that are identical in every column. No ORDER BY is
    // applied to the combined result. Type 0 rows with a NULL coordinate fail the range
    // comparisons and are left out.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM SearchEntry\n"
            + "        WHERE active AND id_entity_type = 0 AND latitude>=?-? AND latitude<=?+? AND longitude>=?-? AND longitude<=?+?\n"
            + "        \n"
            + "        UNION\n"
            + "        \n"
            + "        SELECT * FROM SearchEntry WHERE active AND id_entity_type != 0 AND id_entity_type != 1\n"
            + "    ";
    // There are eight placeholders, all in the first SELECT. Each `?-?` or `?+?` is a coordinate
    // followed by diff.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    // The binding order is lat, diff, lat, diff, lon, diff, lon, diff, which gives the lower and
    // upper latitude bounds and then the lower and upper longitude bounds. If diff is 0, only
    // exact coordinate matches remain. If diff is negative, the lower bound is above the upper
    // bound and the first SELECT returns nothing.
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
    // The cursor is read live, as in the other queries. It and the statement are released in the
    // finally block even if the mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdSearchEntry = CursorUtil.getColumnIndexOrThrow(_cursor, "id_search_entry");
      final int _cursorIndexOfIdEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entity");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfIdEntityType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_entity_type");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfShowIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "show_icon");
      final int _cursorIndexOfIdLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "se_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfDescPointOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "descPointOfInterest");
      final int _cursorIndexOfPointOfInterestAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfInterestAddress");
      final int _cursorIndexOfPointOfInterestPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "pointOfInterestPhone");
      // The list capacity is the combined row count after UNION has removed duplicates.
      final List<SearchEntry> _result = new ArrayList<SearchEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchEntry _item;
        final int _tmpId_search_entry;
        _tmpId_search_entry = _cursor.getInt(_cursorIndexOfIdSearchEntry);
        final int _tmpId_entity;
        _tmpId_entity = _cursor.getInt(_cursorIndexOfIdEntity);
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
        final int _tmpId_entity_type;
        _tmpId_entity_type = _cursor.getInt(_cursorIndexOfIdEntityType);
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
        final boolean _tmpShow_icon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfShowIcon);
        _tmpShow_icon = _tmp != 0;
        final Integer _tmpId_line_type;
        if (_cursor.isNull(_cursorIndexOfIdLineType)) {
          _tmpId_line_type = null;
        } else {
          _tmpId_line_type = _cursor.getInt(_cursorIndexOfIdLineType);
        }
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final int _tmpSe_order;
        _tmpSe_order = _cursor.getInt(_cursorIndexOfSeOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final String _tmpDescPointOfInterest;
        if (_cursor.isNull(_cursorIndexOfDescPointOfInterest)) {
          _tmpDescPointOfInterest = null;
        } else {
          _tmpDescPointOfInterest = _cursor.getString(_cursorIndexOfDescPointOfInterest);
        }
        final String _tmpPointOfInterestAddress;
        if (_cursor.isNull(_cursorIndexOfPointOfInterestAddress)) {
          _tmpPointOfInterestAddress = null;
        } else {
          _tmpPointOfInterestAddress = _cursor.getString(_cursorIndexOfPointOfInterestAddress);
        }
        final String _tmpPointOfInterestPhone;
        if (_cursor.isNull(_cursorIndexOfPointOfInterestPhone)) {
          _tmpPointOfInterestPhone = null;
        } else {
          _tmpPointOfInterestPhone = _cursor.getString(_cursorIndexOfPointOfInterestPhone);
        }
        // Rows from both halves of the UNION are mapped the same way. Callers can tell them apart
        // only through the entity type field.
        _item = new SearchEntry(_tmpId_search_entry,_tmpId_entity,_tmpName,_tmpName_en,_tmpId_entity_type,_tmpLatitude,_tmpLongitude,_tmpShow_icon,_tmpId_line_type,_tmpActive,_tmpSe_order,_tmpUpdated,_tmpDescPointOfInterest,_tmpPointOfInterestAddress,_tmpPointOfInterestPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to a primitive, boxed number or
   * String, so no TypeConverter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
