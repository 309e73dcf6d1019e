/*
 * Stores and reads transport incidents in SQLite through Room: an Incident table plus two link
 * tables, LineIncident and StopIncident, that tie incidents to lines and to stops. Writes go
 * through insertion adapters that replace rows on key conflicts, and each list is saved in its own
 * transaction. Three delete statements prune expired or inactive incidents and then links whose
 * incident is gone, so cleanIncidentTable should run before the two link cleanups. Four of the
 * list queries keep only incidents whose from_date..until_date window, stored as epoch
 * milliseconds and divided by 1000 for SQLite, contains the current time. Each read maps cursor
 * rows into entity or summary objects, then closes its cursor and releases its pooled query in a
 * finally block.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alreto.intermedio.data.database.ConverterString;
import com.alreto.intermedio.data.database.ConvertersLong;
import com.alreto.intermedio.data.database.entities.Incident;
import com.alreto.intermedio.data.database.entities.IncidentPojo;
import com.alreto.intermedio.data.database.entities.IncidentSummaryPojo;
import com.alreto.intermedio.data.database.entities.Line;
import com.alreto.intermedio.data.database.entities.LineIconPojo;
import com.alreto.intermedio.data.database.entities.LineIncident;
import com.alreto.intermedio.data.database.entities.Stop;
import com.alreto.intermedio.data.database.entities.StopIncident;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncidentDAO_Impl implements IncidentDAO {
  // Database handle shared by every adapter and statement below; all transactions in this class
  // begin and end on it.
  private final RoomDatabase __db;

  // Binds Incident objects to a 17-column INSERT OR REPLACE; built once in the constructor and
  // reused for each saveIncidents call.
  private final EntityInsertionAdapter<Incident> __insertionAdapterOfIncident;

  // Link adapters for the line and stop join tables, each binding three primitive ids.
  private final EntityInsertionAdapter<LineIncident> __insertionAdapterOfLineIncident;

  private final EntityInsertionAdapter<StopIncident> __insertionAdapterOfStopIncident;

  // Shared DELETE statements; each call acquires one, runs it and releases it so later calls can
  // reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfCleanIncidentTable;

  private final SharedSQLiteStatement __preparedStmtOfCleanLineIncidentTable;

  private final SharedSQLiteStatement __preparedStmtOfCleanStopIncidentTable;

  // Builds the SQL holders once per DAO instance; the statements only run inside the methods
  // below, all against the same __db.
  public IncidentDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncident = new EntityInsertionAdapter<Incident>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row whose key already exists is removed and rewritten with all 17
        // values, so saving an incident again overwrites the stored copy instead of failing. The
        // placeholder order must match the bind indexes in bind().
        return "INSERT OR REPLACE INTO `Incident` (`id_incident`,`title`,`title_en`,`description`,`description_en`,`from_date`,`until_date`,`url`,`show_home`,`latitude`,`longitude`,`active`,`i_order`,`general`,`line`,`stop`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final Incident value) {
        // Indexes 1..17 follow the column list in createQuery: 1 is id_incident and 17 is updated.
        // Reordering one side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId_incident());
        // Nullable text fields are bound as SQL NULL instead of passing null to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getTitle_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle_en());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDescription_en() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription_en());
        }
        // Dates go through ConvertersLong to a Long, and a null result is stored as NULL. The
        // queries divide these values by 1000 before DATETIME(..., 'unixepoch'), so they read them
        // as epoch milliseconds.
        final Long _tmp = ConvertersLong.INSTANCE.fromDate(value.getFrom_date());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        final Long _tmp_1 = ConvertersLong.INSTANCE.fromDate(value.getUntil_date());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
        // Booleans are stored as 1 or 0; SQL filters such as AND i.general, AND i.show_home and
        // NOT active rely on this encoding.
        final int _tmp_2 = value.getShow_home() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // Coordinates are optional and stay NULL when absent, unlike the boolean and order
        // columns, which always receive a value.
        if (value.getLatitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLongitude());
        }
        final int _tmp_3 = value.getActive() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        // i_order is a primitive int and is always bound; the queries use it as the sort key after
        // from_date.
        stmt.bindLong(13, value.getI_order());
        final int _tmp_4 = value.getGeneral() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5 = value.getLine() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6 = value.getStop() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        // updated is the column getMaxUpdated takes the largest value of across the whole table.
        final Long _tmp_7 = ConvertersLong.INSTANCE.fromDate(value.getUpdated());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
      }
    };
    this.__insertionAdapterOfLineIncident = new EntityInsertionAdapter<LineIncident>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replacing on key conflict lets the same link list be saved again without a constraint
        // error; all three ids are primitives and always bound.
        return "INSERT OR REPLACE INTO `LineIncident` (`id_line_incident`,`id_line`,`id_incident`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final LineIncident value) {
        stmt.bindLong(1, value.getId_line_incident());
        stmt.bindLong(2, value.getId_line());
        stmt.bindLong(3, value.getId_incident());
      }
    };
    this.__insertionAdapterOfStopIncident = new EntityInsertionAdapter<StopIncident>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same replace-on-conflict insert as the line links, for stop links.
        return "INSERT OR REPLACE INTO `StopIncident` (`id_stop_incident`,`id_stop`,`id_incident`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final StopIncident value) {
        stmt.bindLong(1, value.getId_stop_incident());
        stmt.bindLong(2, value.getId_stop());
        stmt.bindLong(3, value.getId_incident());
      }
    };
    this.__preparedStmtOfCleanIncidentTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes incidents whose until_date has passed or whose active flag is 0. Example:
        // until_date 1999 becomes 1 second after the epoch by integer division, which is before
        // now, so the row goes. A NULL until_date makes the comparison NULL, so such a row is
        // removed only when it is inactive.
        final String _query = "DELETE FROM Incident WHERE DATETIME(until_date/1000, 'unixepoch')<DATETIME('now') OR NOT active";
        return _query;
      }
    };
    this.__preparedStmtOfCleanLineIncidentTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Drops links whose incident no longer exists in Incident, so links of incidents removed
        // by cleanIncidentTable are only caught if that ran first.
        final String _query = "DELETE FROM LineIncident WHERE id_incident NOT IN (SELECT DISTINCT id_incident FROM Incident)";
        return _query;
      }
    };
    this.__preparedStmtOfCleanStopIncidentTable = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same orphan rule for stop links, with the same dependency on cleanIncidentTable running
        // first.
        final String _query = "DELETE FROM StopIncident WHERE id_incident NOT IN (SELECT DISTINCT id_incident FROM Incident)";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
  // skipped and endTransaction rolls back, so none of the list is kept. An empty list commits a
  // transaction with no rows.
  @Override
  public void saveIncidents(final List<Incident> incidents) {
    // Rejects calls made while a suspending transaction is active before opening a blocking one on
    // this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element runs through the same compiled statement, using the bind method from the
      // constructor.
      __insertionAdapterOfIncident.insert(incidents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transactional insert as saveIncidents, applied to line links.
  @Override
  public void saveLinesIncidents(final List<LineIncident> incidents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLineIncident.insert(incidents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same all-or-nothing transactional insert, applied to stop links.
  @Override
  public void saveStopsIncidents(final List<StopIncident> incidents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStopIncident.insert(incidents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared DELETE and runs it inside a transaction. It releases the statement in
  // finally, after endTransaction, so the statement returns to the pool even when the delete
  // throws.
  @Override
  public void cleanIncidentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanIncidentTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanIncidentTable.release(_stmt);
    }
  }

  // Prunes line links to incidents that no longer exist; calling it after cleanIncidentTable makes
  // it include links of incidents that were just deleted.
  @Override
  public void cleanLineIncidentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanLineIncidentTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanLineIncidentTable.release(_stmt);
    }
  }

  // Prunes stop links the same way, with the same ordering after cleanIncidentTable.
  @Override
  public void cleanStopIncidentTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanStopIncidentTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanStopIncidentTable.release(_stmt);
    }
  }

  // Returns the newest updated value in Incident, read from the cursor as text and passed to
  // ConverterString.fromTimestamp. MAX over an empty table still returns one row holding NULL, so
  // the first branch runs and the converter receives null. The else branch runs only if the cursor
  // has no row at all.
  @Override
  public Date getMaxUpdated() {
    final String _sql = "SELECT MAX(updated) FROM Incident";
    // Pooled query with zero bind arguments; it is released in finally after the cursor is closed
    // and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if (_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = ConverterString.INSTANCE.fromTimestamp(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one incident by id. SELECT * ties the column set to the table, so each index is
  // resolved by name, and getColumnIndexOrThrow throws if a column is missing.
  @Override
  public Incident getIncidentById(final int idIncident) {
    final String _sql = "SELECT * FROM Incident WHERE id_incident=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based; this fills the single ? in the WHERE clause.
    _statement.bindLong(_argIndex, idIncident);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdIncident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_incident");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "description_en");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfUntilDate = CursorUtil.getColumnIndexOrThrow(_cursor, "until_date");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfShowHome = CursorUtil.getColumnIndexOrThrow(_cursor, "show_home");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order");
      final int _cursorIndexOfGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "general");
      final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final Incident _result;
      // Only the first row is mapped and any further rows are ignored; an empty cursor makes the
      // method return null.
      if (_cursor.moveToFirst()) {
        final int _tmpId_incident;
        // id_incident is read with getInt and no null check, matching the primitive int in
        // Incident.
        _tmpId_incident = _cursor.getInt(_cursorIndexOfIdIncident);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitle_en;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitle_en = null;
        } else {
          _tmpTitle_en = _cursor.getString(_cursorIndexOfTitleEn);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescription_en;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescription_en = null;
        } else {
          _tmpDescription_en = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final Date _tmpFrom_date;
        final Long _tmp;
        // A NULL from_date reaches ConvertersLong.toDate as null; otherwise the stored number is
        // passed.
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFrom_date = ConvertersLong.INSTANCE.toDate(_tmp);
        final Date _tmpUntil_date;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUntilDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUntilDate);
        }
        _tmpUntil_date = ConvertersLong.INSTANCE.toDate(_tmp_1);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpShow_home;
        final int _tmp_2;
        // Boolean columns treat any nonzero stored value as true, so 1 and 2 both give true and
        // only 0 gives false.
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowHome);
        _tmpShow_home = _tmp_2 != 0;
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
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final int _tmpI_order;
        _tmpI_order = _cursor.getInt(_cursorIndexOfIOrder);
        final boolean _tmpGeneral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGeneral);
        _tmpGeneral = _tmp_4 != 0;
        final boolean _tmpLine;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLine);
        _tmpLine = _tmp_5 != 0;
        final boolean _tmpStop;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfStop);
        _tmpStop = _tmp_6 != 0;
        final Date _tmpUpdated;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.INSTANCE.toDate(_tmp_7);
        // The seventeen values are passed positionally, so their order must match the parameter
        // order of the Incident constructor.
        _result = new Incident(_tmpId_incident,_tmpTitle,_tmpTitle_en,_tmpDescription,_tmpDescription_en,_tmpFrom_date,_tmpUntil_date,_tmpUrl,_tmpShow_home,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpI_order,_tmpGeneral,_tmpLine,_tmpStop,_tmpUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the incidents currently in force that are linked to at least one existing line. The
  // inner JOINs drop incidents with no LineIncident row or whose link points at a missing Line.
  // DISTINCT collapses an incident linked to several lines into one entry.
  @Override
  public List<Incident> getMapIncidents() {
    // BETWEEN is inclusive at both ends, and both sides are second-resolution UTC datetime
    // strings. Example: from_date 1000 and until_date 2000 become 1 and 2 seconds after the epoch,
    // so now falls outside and the row is dropped. A NULL from_date or until_date makes BETWEEN
    // NULL and also drops the row.
    final String _sql = "\n"
            + "        SELECT DISTINCT i.*\n"
            + "        FROM Incident i\n"
            + "            JOIN LineIncident li ON (i.id_incident=li.id_incident)\n"
            + "            JOIN Line l ON (li.id_line=l.id_line)\n"
            + "        WHERE DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch')\n"
            + "        ORDER BY i.from_date, i.i_order\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdIncident = CursorUtil.getColumnIndexOrThrow(_cursor, "id_incident");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTitleEn = CursorUtil.getColumnIndexOrThrow(_cursor, "title_en");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionEn = CursorUtil.getColumnIndexOrThrow(_cursor, "description_en");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfUntilDate = CursorUtil.getColumnIndexOrThrow(_cursor, "until_date");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfShowHome = CursorUtil.getColumnIndexOrThrow(_cursor, "show_home");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfIOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "i_order");
      final int _cursorIndexOfGeneral = CursorUtil.getColumnIndexOrThrow(_cursor, "general");
      final int _cursorIndexOfLine = CursorUtil.getColumnIndexOrThrow(_cursor, "line");
      final int _cursorIndexOfStop = CursorUtil.getColumnIndexOrThrow(_cursor, "stop");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // getCount presizes the list. moveToNext starts before the first row, so an empty cursor
      // yields an empty list, never null.
      final List<Incident> _result = new ArrayList<Incident>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Incident _item;
        final int _tmpId_incident;
        _tmpId_incident = _cursor.getInt(_cursorIndexOfIdIncident);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpTitle_en;
        if (_cursor.isNull(_cursorIndexOfTitleEn)) {
          _tmpTitle_en = null;
        } else {
          _tmpTitle_en = _cursor.getString(_cursorIndexOfTitleEn);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpDescription_en;
        if (_cursor.isNull(_cursorIndexOfDescriptionEn)) {
          _tmpDescription_en = null;
        } else {
          _tmpDescription_en = _cursor.getString(_cursorIndexOfDescriptionEn);
        }
        final Date _tmpFrom_date;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfFromDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfFromDate);
        }
        _tmpFrom_date = ConvertersLong.INSTANCE.toDate(_tmp);
        final Date _tmpUntil_date;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUntilDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfUntilDate);
        }
        _tmpUntil_date = ConvertersLong.INSTANCE.toDate(_tmp_1);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpShow_home;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowHome);
        _tmpShow_home = _tmp_2 != 0;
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
        final boolean _tmpActive;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_3 != 0;
        final int _tmpI_order;
        _tmpI_order = _cursor.getInt(_cursorIndexOfIOrder);
        final boolean _tmpGeneral;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfGeneral);
        _tmpGeneral = _tmp_4 != 0;
        final boolean _tmpLine;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfLine);
        _tmpLine = _tmp_5 != 0;
        final boolean _tmpStop;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfStop);
        _tmpStop = _tmp_6 != 0;
        final Date _tmpUpdated;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.INSTANCE.toDate(_tmp_7);
        // Same positional mapping as getIncidentById, repeated for each row.
        _item = new Incident(_tmpId_incident,_tmpTitle,_tmpTitle_en,_tmpDescription,_tmpDescription_en,_tmpFrom_date,_tmpUntil_date,_tmpUrl,_tmpShow_home,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpI_order,_tmpGeneral,_tmpLine,_tmpStop,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Merges three branches that tag each current incident by its own stored flag as general, line
  // or stop. An incident with several flags set shows up once per matching branch. UNION removes
  // only rows identical in all ten inner columns, and the hidden i_order and l_order are among
  // them.
  @Override
  public List<IncidentPojo> getIncidentsPojos() {
    // The general, line and stop output columns are constants per branch, not the stored flags.
    // LEFT JOINs keep a line-flagged incident with no links, giving NULL icon and l_order. In the
    // stop branch, l_order comes from lines whose routes pass the linked stops, so there is one
    // row per distinct l_order. Sorting happens inside the subquery; the outer SELECT adds no
    // ORDER BY.
    final String _sql = "\n"
            + "        SELECT id_incident, title, title_en, from_date, general, line, stop, line_icon_base64\n"
            + "        FROM (\n"
            + "            -- General\n"
            + "            SELECT DISTINCT i.id_incident, i.title, i.title_en, i.from_date, 1 general, 0 line, 0 stop, null line_icon_base64, i.i_order, 0 l_order\n"
            + "            FROM Incident i\n"
            + "            WHERE DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch') AND i.general\n"
            + "            \n"
            + "            -- LineIncident\n"
            + "            UNION\n"
            + "            SELECT DISTINCT i.id_incident, i.title, i.title_en, i.from_date, 0 general, 1 line, 0 stop, l.icon_base64 line_icon_base64, i.i_order, l.l_order\n"
            + "            FROM Incident i\n"
            + "                LEFT JOIN LineIncident li ON (i.id_incident=li.id_incident)\n"
            + "                LEFT JOIN Line l ON (li.id_line=l.id_line)\n"
            + "            WHERE DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch') AND i.line\n"
            + "            \n"
            + "            -- StopIncident\n"
            + "            UNION\n"
            + "            SELECT DISTINCT i.id_incident, i.title, i.title_en, i.from_date, 0 general, 0 line, 1 stop, null line_icon_base64, i.i_order, l.l_order\n"
            + "            FROM Incident i\n"
            + "                LEFT JOIN StopIncident si ON (i.id_incident=si.id_incident)\n"
            + "                LEFT JOIN Stop s ON (si.id_stop=s.id_stop)\n"
            + "                LEFT JOIN RouteStop rs ON (s.id_stop=rs.id_stop)\n"
            + "                LEFT JOIN Route r ON (rs.id_route=r.id_route)\n"
            + "                LEFT JOIN Line l ON (r.id_line=l.id_line)\n"
            + "            WHERE DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch') AND i.stop\n"
            + "            \n"
            + "            ORDER BY from_date, i_order, id_incident, l_order\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Example: incident 5 with line set and linked to two lines with l_order 1 and 2 and
      // different icons gives two rows for id 5. They are adjacent because id_incident sorts
      // before l_order.
      final List<IncidentPojo> _result = new ArrayList<IncidentPojo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncidentPojo _item;
        final int _tmpId_incident;
        // Columns are read by position 0..7 in the outer SELECT order. Reordering that list
        // without changing these indexes reads the wrong fields.
        _tmpId_incident = _cursor.getInt(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpTitle_en;
        if (_cursor.isNull(2)) {
          _tmpTitle_en = null;
        } else {
          _tmpTitle_en = _cursor.getString(2);
        }
        final Date _tmpFrom_date;
        final Long _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(3);
        }
        _tmpFrom_date = ConvertersLong.INSTANCE.toDate(_tmp);
        final boolean _tmpGeneral;
        final int _tmp_1;
        // These flags are the branch constants from the query, so each row has exactly one of
        // general, line or stop set.
        _tmp_1 = _cursor.getInt(4);
        _tmpGeneral = _tmp_1 != 0;
        final boolean _tmpLine;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(5);
        _tmpLine = _tmp_2 != 0;
        final boolean _tmpStop;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(6);
        _tmpStop = _tmp_3 != 0;
        final String _tmpLine_icon_base64;
        // Only line-branch rows can carry an icon; the general and stop branches select a literal
        // null.
        if (_cursor.isNull(7)) {
          _tmpLine_icon_base64 = null;
        } else {
          _tmpLine_icon_base64 = _cursor.getString(7);
        }
        _item = new IncidentPojo(_tmpId_incident,_tmpTitle,_tmpTitle_en,_tmpFrom_date,_tmpGeneral,_tmpLine,_tmpStop,_tmpLine_icon_base64);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns current incidents with show_home set as id, titles and start date, whatever their
  // general, line or stop flags. Incident is read alone with no joins. i_order is selected in the
  // subquery only to sort by it and is dropped by the outer SELECT.
  @Override
  public List<IncidentSummaryPojo> getHomeIncidents() {
    final String _sql = "\n"
            + "        SELECT id_incident, title, title_en, from_date\n"
            + "        FROM (\n"
            + "            -- General / LineIncident / StopIncident\n"
            + "            SELECT DISTINCT i.id_incident, i.title, i.title_en, i.from_date, i.i_order\n"
            + "            FROM Incident i\n"
            + "            WHERE i.show_home AND DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch')\n"
            + "            ORDER BY i.from_date, i.i_order, i.id_incident\n"
            + "        )\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<IncidentSummaryPojo> _result = new ArrayList<IncidentSummaryPojo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncidentSummaryPojo _item;
        final int _tmpId_incident;
        // Positional reads 0..3 follow the outer SELECT order: id_incident, title, title_en,
        // from_date.
        _tmpId_incident = _cursor.getInt(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpTitle_en;
        if (_cursor.isNull(2)) {
          _tmpTitle_en = null;
        } else {
          _tmpTitle_en = _cursor.getString(2);
        }
        final Date _tmpFrom_date;
        final Long _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(3);
        }
        _tmpFrom_date = ConvertersLong.INSTANCE.toDate(_tmp);
        _item = new IncidentSummaryPojo(_tmpId_incident,_tmpTitle,_tmpTitle_en,_tmpFrom_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns current incidents that affect one stop, either through a line whose route includes the
  // stop or through a direct stop link. Neither branch checks the stored general, line or stop
  // flags; only the link tables decide. Both branches select the same five columns, so UNION
  // merges an incident reached both ways into one row.
  @Override
  public List<IncidentSummaryPojo> getStopIncidents(final int idStop) {
    final String _sql = "\n"
            + "        SELECT id_incident, title, title_en, from_date\n"
            + "        FROM (\n"
            + "            -- LineIncident\n"
            + "            SELECT DISTINCT i.id_incident, i.title, i.title_en, i.from_date, i.i_order\n"
            + "            FROM Incident i\n"
            + "                JOIN LineIncident li ON (i.id_incident=li.id_incident)\n"
            + "                JOIN Line l ON (li.id_line=l.id_line)\n"
            + "                JOIN Route r ON (l.id_line=r.id_line)\n"
            + "                JOIN RouteStop rs ON (r.id_route=rs.id_route)\n"
            + "            WHERE DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch')\n"
            + "                AND rs.id_stop=?\n"
            + "    \n"
            + "            -- StopIncident\n"
            + "            UNION\n"
            + "            SELECT DISTINCT i.id_incident, i.title, i.title_en, i.from_date, i.i_order\n"
            + "            FROM Incident i\n"
            + "                JOIN StopIncident si ON (i.id_incident=si.id_incident)\n"
            + "                JOIN Stop s ON (si.id_stop=s.id_stop)\n"
            + "            WHERE DATETIME('now') BETWEEN DATETIME(i.from_date/1000, 'unixepoch') AND DATETIME(i.until_date/1000, 'unixepoch')\n"
            + "                AND s.id_stop=?\n"
            + "            ORDER BY i.from_date, i.i_order, i.id_incident\n"
            + "        ) incidents_union\n"
            + "    ";
    // Two placeholders, one per branch, both bound to the same idStop. An unbound ? would act as
    // NULL and its branch would match nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idStop);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idStop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same summary mapping as getHomeIncidents, by position 0..3.
      final List<IncidentSummaryPojo> _result = new ArrayList<IncidentSummaryPojo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IncidentSummaryPojo _item;
        final int _tmpId_incident;
        _tmpId_incident = _cursor.getInt(0);
        final String _tmpTitle;
        if (_cursor.isNull(1)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(1);
        }
        final String _tmpTitle_en;
        if (_cursor.isNull(2)) {
          _tmpTitle_en = null;
        } else {
          _tmpTitle_en = _cursor.getString(2);
        }
        final Date _tmpFrom_date;
        final Long _tmp;
        if (_cursor.isNull(3)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(3);
        }
        _tmpFrom_date = ConvertersLong.INSTANCE.toDate(_tmp);
        _item = new IncidentSummaryPojo(_tmpId_incident,_tmpTitle,_tmpTitle_en,_tmpFrom_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the lines linked to one incident through LineIncident. There is no date window check, so
  // this also answers for expired incidents still in the table. DISTINCT drops repeats when a line
  // is linked more than once. There is no ORDER BY, so the order is whatever SQLite returns.
  @Override
  public List<Line> getIncidentLines(final int idIncident) {
    final String _sql = "\n"
            + "        SELECT DISTINCT l.*\n"
            + "        FROM Incident i\n"
            + "            JOIN LineIncident li ON (i.id_incident=li.id_incident)\n"
            + "            JOIN Line l ON (li.id_line=l.id_line)\n"
            + "        WHERE i.id_incident = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idIncident);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * from Line, so column indexes are resolved by name and a missing column throws.
      final int _cursorIndexOfIdLine = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfIconBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_base64");
      final int _cursorIndexOfIdLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line_type");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "l_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Line _item;
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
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
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final String _tmpIcon_base64;
        if (_cursor.isNull(_cursorIndexOfIconBase64)) {
          _tmpIcon_base64 = null;
        } else {
          _tmpIcon_base64 = _cursor.getString(_cursorIndexOfIconBase64);
        }
        final int _tmpId_line_type;
        _tmpId_line_type = _cursor.getInt(_cursorIndexOfIdLineType);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final int _tmpL_order;
        _tmpL_order = _cursor.getInt(_cursorIndexOfLOrder);
        // Line.updated is read as a primitive long with no null check, unlike Incident.updated,
        // which maps to a nullable Date.
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // Ten values passed positionally in the order of the Line constructor.
        _item = new Line(_tmpId_line,_tmpNumber,_tmpName,_tmpName_en,_tmpColor,_tmpIcon_base64,_tmpId_line_type,_tmpActive,_tmpL_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the stops directly linked to one incident through StopIncident. There is no date window
  // check and no ORDER BY; DISTINCT drops repeated links to the same stop.
  @Override
  public List<Stop> getIncidentStops(final int idIncident) {
    final String _sql = "\n"
            + "        SELECT DISTINCT s.*\n"
            + "        FROM Incident i\n"
            + "            JOIN StopIncident si ON (i.id_incident=si.id_incident)\n"
            + "            JOIN Stop s ON (si.id_stop=s.id_stop)\n"
            + "        WHERE i.id_incident = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idIncident);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "s_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stop _item;
        final int _tmpId_stop;
        _tmpId_stop = _cursor.getInt(_cursorIndexOfIdStop);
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
        // Stop coordinates are primitive doubles read without a null check, unlike the nullable
        // Incident coordinates.
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        final int _tmpS_order;
        _tmpS_order = _cursor.getInt(_cursorIndexOfSOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new Stop(_tmpId_stop,_tmpName,_tmpName_en,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpS_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns id and icon of each line linked to one incident that has an icon, ordered by l_order
  // and then name. The WHERE test on l.icon_base64 discards the NULL rows the LEFT JOINs add for
  // missing links or lines, so the query behaves like an inner join. The list is empty for an
  // unknown id or an incident without lines that have icons.
  @Override
  public List<LineIconPojo> getIncidentIcons(final int idIncident) {
    final String _sql = "\n"
            + "        SELECT DISTINCT l.id_line, l.icon_base64\n"
            + "        FROM Incident i\n"
            + "            LEFT JOIN LineIncident li ON (i.id_incident=li.id_incident)\n"
            + "            LEFT JOIN Line l ON (li.id_line=l.id_line)\n"
            + "        WHERE i.id_incident = ? AND l.icon_base64 IS NOT NULL\n"
            + "        ORDER BY l.l_order, l.name\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idIncident);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LineIconPojo> _result = new ArrayList<LineIconPojo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LineIconPojo _item;
        final int _tmpId_line;
        // Positional reads 0 and 1 match the SELECT list l.id_line, l.icon_base64.
        _tmpId_line = _cursor.getInt(0);
        final String _tmpIcon_base64;
        if (_cursor.isNull(1)) {
          _tmpIcon_base64 = null;
        } else {
          _tmpIcon_base64 = _cursor.getString(1);
        }
        _item = new LineIconPojo(_tmpId_line,_tmpIcon_base64);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter instances that must be supplied when the database is built; the
  // converters used above are reached through their INSTANCE fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
