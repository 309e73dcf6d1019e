/*
 * Reads lines, routes and per-line summary rows from a Room database and maps each cursor row into
 * a LineListElementPojo, Line or Route. Every query method runs the same steps. It builds the SQL,
 * takes a pooled RoomSQLiteQuery and binds its parameters by 1-based index. It checks that it is
 * not inside a suspending transaction, runs the query through DBUtil.query and maps the rows. It
 * then closes the cursor and releases the statement in a finally block. The RoomDatabase given to
 * the constructor is the only state and is shared by all queries; list queries give an empty list
 * when nothing matches, while getLineById gives null.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.alreto.intermedio.data.database.entities.Line;
import com.alreto.intermedio.data.database.entities.Route;
import com.alreto.intermedio.domain.pojos.LineListElementPojo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LineDAO_Impl implements LineDAO {
  // Database that every query in this class runs against; it is set once in the constructor and
  // never replaced.
  private final RoomDatabase __db;

  public LineDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // One row per line that has at least one main route, grouped under its line type. Each row
  // carries counts of main routes and of incidents whose date window contains the current time.
  // The inner joins drop lines with no main route and line types with no lines. The LEFT JOIN
  // keeps lines without current incidents: their li.id_incident is NULL. Returns an empty list when
  // nothing matches.
  @Override
  public List<LineListElementPojo> getAllLineListElements() {
    // DATETIME('now') is UTC text in the form YYYY-MM-DD HH:MM:SS. from_date and until_date are
    // stored as epoch milliseconds, so they are turned into the same form before BETWEEN, which is
    // inclusive at both ends. Incidents outside the window are left out of the join, so they add
    // nothing to the counts.
    final String _sql = "\n"
            + "      SELECT DISTINCT l.id_line_type, lt.name AS line_type_name, lt.name_en AS line_type_name_en, l.id_line, l.name AS name_line, l.name_en AS name_line_en, l.icon_base64 AS line_icon_base_64,\n"
            + "        MIN(r.id_route) AS id_route, COUNT(DISTINCT r.id_route) AS route_count, COUNT(DISTINCT li.id_incident) num_incidents, MIN(li.id_incident) id_incident\n"
            + "      FROM LineType lt\n"
            + "        JOIN Line l ON (lt.id_line_type=l.id_line_type)\n"
            + "        JOIN Route r ON (l.id_line=r.id_line)\n"
            + "        LEFT JOIN LineIncident li ON (l.id_line=li.id_line AND li.id_incident IN (SELECT id_incident FROM Incident WHERE DATETIME('now') BETWEEN DATETIME(from_date/1000, 'unixepoch') AND DATETIME(until_date/1000, 'unixepoch')))\n"
            + "      WHERE r.main\n"
            + "      GROUP BY lt.name, lt.name_en, l.id_line, l.name, l.name_en, l.color, l.icon_base64, l.id_line_type\n"
            + "      ORDER BY lt.lt_order, l_order  \n"
            + "    ";
    // Zero bind arguments because this SQL has no placeholders. The statement comes from Room's
    // pool, so it has to be released afterwards, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that fails fast when this blocking query is called from inside a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means there is no
    // cancellation signal. The live cursor is read directly and must be closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list with the row count avoids regrowth; a cursor with no rows gives an empty
      // list.
      final List<LineListElementPojo> _result = new ArrayList<LineListElementPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineListElementPojo _item;
        final int _tmpId_line_type;
        // Columns are read by position 0 to 10, which must match the order of the SELECT list.
        // Adding, removing or moving a selected column shifts every later index. Primitive columns
        // such as this one are read without a null check.
        _tmpId_line_type = _cursor.getInt(0);
        final String _tmpLine_type_name;
        if (_cursor.isNull(1)) {
          _tmpLine_type_name = null;
        } else {
          _tmpLine_type_name = _cursor.getString(1);
        }
        final String _tmpLine_type_name_en;
        if (_cursor.isNull(2)) {
          _tmpLine_type_name_en = null;
        } else {
          _tmpLine_type_name_en = _cursor.getString(2);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(3);
        final String _tmpName_line;
        if (_cursor.isNull(4)) {
          _tmpName_line = null;
        } else {
          _tmpName_line = _cursor.getString(4);
        }
        final String _tmpName_line_en;
        if (_cursor.isNull(5)) {
          _tmpName_line_en = null;
        } else {
          _tmpName_line_en = _cursor.getString(5);
        }
        final String _tmpLine_icon_base_64;
        if (_cursor.isNull(6)) {
          _tmpLine_icon_base_64 = null;
        } else {
          _tmpLine_icon_base_64 = _cursor.getString(6);
        }
        // Route ids are read as strings, so MIN(r.id_route) compares them as text. For main routes
        // "10" and "9" the row gets "10".
        final String _tmpId_route;
        if (_cursor.isNull(7)) {
          _tmpId_route = null;
        } else {
          _tmpId_route = _cursor.getString(7);
        }
        final int _tmpRoute_count;
        // Counts the line's distinct main routes. DISTINCT is needed because the incident join
        // repeats each route once per matching incident. A line with main routes A and B and
        // current incidents 5 and 6 gives four joined rows but a route_count of 2.
        _tmpRoute_count = _cursor.getInt(8);
        final int _tmpNum_incidents;
        // COUNT ignores the NULLs produced by the LEFT JOIN, so a line with no current incident
        // gets 0. In the four-row example above, DISTINCT reduces the four incident values to a
        // count of 2.
        _tmpNum_incidents = _cursor.getInt(9);
        final Integer _tmpId_incident;
        // MIN(li.id_incident) is NULL when the line has no current incident, which is why a boxed
        // Integer is used. With incidents 5 and 6 it holds 5.
        if (_cursor.isNull(10)) {
          _tmpId_incident = null;
        } else {
          _tmpId_incident = _cursor.getInt(10);
        }
        // Arguments are passed by position, so their order must match the LineListElementPojo
        // constructor's parameters.
        _item = new LineListElementPojo(_tmpId_line_type,_tmpLine_type_name,_tmpLine_type_name_en,_tmpId_line,_tmpName_line,_tmpName_line_en,_tmpLine_icon_base_64,_tmpId_route,_tmpRoute_count,_tmpNum_incidents,_tmpId_incident);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally happens even if mapping a
      // row throws, so neither is left open.
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and row mapping as getAllLineListElements, narrowed to one line type by a bound
  // parameter. Ordering is by l_order alone because every row shares that type. An unknown type,
  // or one whose lines have no main route, gives an empty list.
  @Override
  public List<LineListElementPojo> getLineListElementsByType(final int id_line_type) {
    final String _sql = "\n"
            + "      SELECT DISTINCT l.id_line_type, lt.name AS line_type_name, lt.name_en AS line_type_name_en, l.id_line, l.name AS name_line, l.name_en AS name_line_en, l.icon_base64 AS line_icon_base_64,\n"
            + "        MIN(r.id_route) AS id_route, COUNT(DISTINCT r.id_route) AS route_count, COUNT(DISTINCT li.id_incident) num_incidents, MIN(li.id_incident) id_incident\n"
            + "      FROM LineType lt\n"
            + "        JOIN Line l ON (lt.id_line_type=l.id_line_type)\n"
            + "        JOIN Route r ON (l.id_line=r.id_line)\n"
            + "        LEFT JOIN LineIncident li ON (l.id_line=li.id_line AND li.id_incident IN (SELECT id_incident FROM Incident WHERE DATETIME('now') BETWEEN DATETIME(from_date/1000, 'unixepoch') AND DATETIME(until_date/1000, 'unixepoch')))\n"
            + "      WHERE r.main AND lt.id_line_type=?\n"
            + "      GROUP BY lt.name, lt.name_en, l.id_line, l.name, l.name_en, l.color, l.icon_base64, l.id_line_type\n"
            + "      ORDER BY l_order  \n"
            + "    ";
    // One bind argument, for the single placeholder in lt.id_line_type=?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Index 1 is the first placeholder; the int is widened to a long for binding.
    _statement.bindLong(_argIndex, id_line_type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LineListElementPojo> _result = new ArrayList<LineListElementPojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LineListElementPojo _item;
        final int _tmpId_line_type;
        // Same fixed column positions as in getAllLineListElements, so a change to either SELECT
        // list means checking both mappings.
        _tmpId_line_type = _cursor.getInt(0);
        final String _tmpLine_type_name;
        if (_cursor.isNull(1)) {
          _tmpLine_type_name = null;
        } else {
          _tmpLine_type_name = _cursor.getString(1);
        }
        final String _tmpLine_type_name_en;
        if (_cursor.isNull(2)) {
          _tmpLine_type_name_en = null;
        } else {
          _tmpLine_type_name_en = _cursor.getString(2);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(3);
        final String _tmpName_line;
        if (_cursor.isNull(4)) {
          _tmpName_line = null;
        } else {
          _tmpName_line = _cursor.getString(4);
        }
        final String _tmpName_line_en;
        if (_cursor.isNull(5)) {
          _tmpName_line_en = null;
        } else {
          _tmpName_line_en = _cursor.getString(5);
        }
        final String _tmpLine_icon_base_64;
        if (_cursor.isNull(6)) {
          _tmpLine_icon_base_64 = null;
        } else {
          _tmpLine_icon_base_64 = _cursor.getString(6);
        }
        final String _tmpId_route;
        if (_cursor.isNull(7)) {
          _tmpId_route = null;
        } else {
          _tmpId_route = _cursor.getString(7);
        }
        final int _tmpRoute_count;
        _tmpRoute_count = _cursor.getInt(8);
        final int _tmpNum_incidents;
        _tmpNum_incidents = _cursor.getInt(9);
        final Integer _tmpId_incident;
        if (_cursor.isNull(10)) {
          _tmpId_incident = null;
        } else {
          _tmpId_incident = _cursor.getInt(10);
        }
        _item = new LineListElementPojo(_tmpId_line_type,_tmpLine_type_name,_tmpLine_type_name_en,_tmpId_line,_tmpName_line,_tmpName_line_en,_tmpLine_icon_base_64,_tmpId_route,_tmpRoute_count,_tmpNum_incidents,_tmpId_incident);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lines that have at least one route stopping at the given stop, keeping only routes whose main
  // flag equals isMain, ordered by l_order. DISTINCT collapses a line reached through several
  // routes: two main routes of one line serving the stop give a single Line. No match gives an
  // empty list.
  @Override
  public List<Line> getCorrespondencesByIdStop(final int id_stop, final boolean isMain) {
    final String _sql = "\n"
            + "       SELECT DISTINCT l.*\n"
            + "       FROM RouteStop rs \n"
            + "        JOIN Route r ON (rs.id_route=r.id_route) \n"
            + "        JOIN Line l ON (r.id_line=l.id_line)\n"
            + "       WHERE rs.id_stop =? AND r.main = ?\n"
            + "       ORDER BY l.l_order\n"
            + "    ";
    // Two arguments, bound at indexes 1 and 2 in the order their placeholders appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_stop);
    _argIndex = 2;
    // Booleans are stored as 0 or 1, so isMain is bound as 1 or 0 for the equality test on r.main.
    final int _tmp = isMain ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // l.* gives no fixed column order, so each column is looked up by name once, before the
      // loop. getColumnIndexOrThrow throws if the result lacks any of these names.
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
      while(_cursor.moveToNext()) {
        final Line _item;
        final int _tmpId_line;
        // Integer columns here are read without a null check, unlike the text columns below.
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        // Any non-zero stored value counts as active.
        _tmpActive = _tmp_1 != 0;
        final int _tmpL_order;
        _tmpL_order = _cursor.getInt(_cursorIndexOfLOrder);
        final long _tmpUpdated;
        // Read with getLong so the full 64-bit stored value is kept.
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // Arguments are positional and must follow the Line constructor's parameter order.
        _item = new Line(_tmpId_line,_tmpNumber,_tmpName,_tmpName_en,_tmpColor,_tmpIcon_base64,_tmpId_line_type,_tmpActive,_tmpL_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Line> getLinesByIds(final List<Integer> lines_ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("       SELECT DISTINCT l.*");
    _stringBuilder.append("\n");
    _stringBuilder.append("       FROM Line l");
    _stringBuilder.append("\n");
    _stringBuilder.append("       WHERE l.id_line IN (");
    // A null list throws here. The SQL text depends on the list size, so it is built for each call
    // instead of being fixed.
    final int _inputSize = lines_ids.size();
    // Writes one comma-separated "?" per element. An empty list yields "IN ()", which SQLite
    // accepts and which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("       ORDER BY l.id_line");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One argument per id, since the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order, starting at index 1. A null element is bound as NULL, which IN
    // never matches, so it adds no row.
    for (Integer _item : lines_ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT l.* fixes no column order.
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
      while(_cursor.moveToNext()) {
        final Line _item_1;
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
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // Arguments are positional and must follow the Line constructor's parameter order.
        _item_1 = new Line(_tmpId_line,_tmpNumber,_tmpName,_tmpName_en,_tmpColor,_tmpIcon_base64,_tmpId_line_type,_tmpActive,_tmpL_order,_tmpUpdated);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps only the first row found for idLine and returns null when moveToFirst finds no row, that
  // is, when no line has that id.
  @Override
  public Line getLineById(final int idLine) {
    final String _sql = "SELECT * FROM Line WHERE id_line = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLine);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final Line _result;
      if(_cursor.moveToFirst()) {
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
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _result = new Line(_tmpId_line,_tmpNumber,_tmpName,_tmpName_en,_tmpColor,_tmpIcon_base64,_tmpId_line_type,_tmpActive,_tmpL_order,_tmpUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All routes of the line, main or not, with no ORDER BY, so their order is whatever SQLite
  // returns. Because the query joins through Line, no route is returned when no Line row has that
  // id, even if Route rows carry it.
  @Override
  public List<Route> getLineRoutesByLineId(final int idLine) {
    final String _sql = "SELECT r.* FROM Line l JOIN Route r ON (l.id_line=r.id_line) WHERE l.id_line = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idLine);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookup by name because r.* fixes no column order; a column missing from the Route table
      // makes this throw.
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfMain = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
      final int _cursorIndexOfScheduleWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_weekly");
      final int _cursorIndexOfScheduleSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_saturday");
      final int _cursorIndexOfScheduleSundayAndBankHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule_sunday_and_bank_holiday");
      final int _cursorIndexOfIdReverseRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_reverse_route");
      final int _cursorIndexOfIdLine = CursorUtil.getColumnIndexOrThrow(_cursor, "id_line");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfROrder = CursorUtil.getColumnIndexOrThrow(_cursor, "r_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
          // Route ids are text and may be null here, unlike the int id_line.
          _tmpId_route = _cursor.getString(_cursorIndexOfIdRoute);
        }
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
        final boolean _tmpMain;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMain);
        // main is stored as an integer, and any non-zero value maps to true.
        _tmpMain = _tmp != 0;
        final String _tmpSchedule_weekly;
        if (_cursor.isNull(_cursorIndexOfScheduleWeekly)) {
          _tmpSchedule_weekly = null;
        } else {
          _tmpSchedule_weekly = _cursor.getString(_cursorIndexOfScheduleWeekly);
        }
        final String _tmpSchedule_saturday;
        if (_cursor.isNull(_cursorIndexOfScheduleSaturday)) {
          _tmpSchedule_saturday = null;
        } else {
          _tmpSchedule_saturday = _cursor.getString(_cursorIndexOfScheduleSaturday);
        }
        final String _tmpSchedule_sunday_and_bank_holiday;
        if (_cursor.isNull(_cursorIndexOfScheduleSundayAndBankHoliday)) {
          _tmpSchedule_sunday_and_bank_holiday = null;
        } else {
          _tmpSchedule_sunday_and_bank_holiday = _cursor.getString(_cursorIndexOfScheduleSundayAndBankHoliday);
        }
        final String _tmpId_reverse_route;
        if (_cursor.isNull(_cursorIndexOfIdReverseRoute)) {
          _tmpId_reverse_route = null;
        } else {
          // id_reverse_route is nullable text and is passed on as null when the column is NULL.
          _tmpId_reverse_route = _cursor.getString(_cursorIndexOfIdReverseRoute);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(_cursorIndexOfROrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // Arguments are positional and must follow the Route constructor's thirteen parameters in
        // order.
        _item = new Route(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converter classes, since every column in these queries maps straight to
  // String, int, Integer, long or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
