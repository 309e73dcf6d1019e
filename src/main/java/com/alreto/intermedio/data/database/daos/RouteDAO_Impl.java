/*
 * Reads transit data from a Room database: a single route with its line's colour and icon, list
 * entries for a line's main routes, every route of a line, timed passages of a line at a stop, a
 * route's ordered path points, and the stops on a route. Each query method follows the same
 * sequence: it acquires a pooled RoomSQLiteQuery, binds arguments by 1-based position, checks the
 * transaction state, runs the query, maps every row into a new object, and then closes the cursor
 * and releases the statement in a finally block. The only shared state is the RoomDatabase passed
 * to the constructor. Nothing is cached, so every call queries the database again. Rows are read
 * by fixed position where the SELECT names its columns, and by column name where it uses a star.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.ConverterString;
import com.alreto.intermedio.data.database.entities.RouteEstimatedTimePojo;
import com.alreto.intermedio.data.database.entities.RoutePath;
import com.alreto.intermedio.data.database.entities.Stop;
import com.alreto.intermedio.domain.pojos.RouteListElementPojo;
import com.alreto.intermedio.domain.pojos.RouteWithColorAndIcon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Suppresses unchecked and deprecation warnings for the whole class, so code added here will not
 * report those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDAO_Impl implements RouteDAO {
  // Database that every query runs against. It is set once in the constructor and never replaced,
  // so all methods share its connections and transaction state.
  private final RoomDatabase __db;

  // Only stores the database. Nothing is queried at construction time.
  public RouteDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Looks up one route joined to its line and returns null when no row matches. Because the join
  // is an inner join, a route whose id_line has no Line row is also reported as null. If several
  // rows share the id, only the first one SQLite returns is mapped.
  @Override
  public RouteWithColorAndIcon getRouteById(final String id_route) {
    // Selects fifteen columns: thirteen from Route and color plus icon_base64 from Line, joined on
    // id_line.
    final String _sql = "\n"
            + "        SELECT r.id_route, r.number, r.name, r.name_en, r.main, l.color, l.icon_base64, r.schedule_weekly, r.schedule_saturday, r.schedule_sunday_and_bank_holiday, r.id_reverse_route, r.id_line, r.active, r.r_order, r.updated\n"
            + "        FROM Route r JOIN Line l ON (r.id_line=l.id_line)\n"
            + "        WHERE r.id_route=?\n"
            + "        ";
    // Acquires a statement with one bind slot. The count must equal the number of ? placeholders
    // in the SQL, which here is only the route id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Since r.id_route=NULL is never true in SQL,
    // getRouteById(null) finds no row and returns null instead of throwing.
    if (id_route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_route);
    }
    // Throws if the calling thread is inside one of Room's suspending transactions, where this
    // blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The false flag tells DBUtil not to copy the
    // cursor into memory, so the cursor stays tied to the database until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RouteWithColorAndIcon _result;
      // moveToFirst returns false on an empty result, and that is the only path to a null return.
      if (_cursor.moveToFirst()) {
        final String _tmpId_route;
        // Indices 0 to 14 follow the column order of the SELECT above. Adding, removing or
        // reordering a selected column means updating every index in this block to match.
        if (_cursor.isNull(0)) {
          _tmpId_route = null;
        } else {
          _tmpId_route = _cursor.getString(0);
        }
        final String _tmpNumber;
        if (_cursor.isNull(1)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(1);
        }
        final String _tmpName;
        if (_cursor.isNull(2)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(2);
        }
        final String _tmpName_en;
        if (_cursor.isNull(3)) {
          _tmpName_en = null;
        } else {
          _tmpName_en = _cursor.getString(3);
        }
        final boolean _tmpMain;
        // SQLite stores booleans as integers. Any nonzero value maps to true, so a stored 1 or 2
        // gives true and only 0 gives false.
        _tmpMain = _cursor.getInt(4) != 0;
        final String _tmpColor;
        if (_cursor.isNull(5)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(5);
        }
        final String _tmpIcon_base64;
        if (_cursor.isNull(6)) {
          _tmpIcon_base64 = null;
        } else {
          _tmpIcon_base64 = _cursor.getString(6);
        }
        final String _tmpSchedule_weekly;
        if (_cursor.isNull(7)) {
          _tmpSchedule_weekly = null;
        } else {
          _tmpSchedule_weekly = _cursor.getString(7);
        }
        final String _tmpSchedule_saturday;
        if (_cursor.isNull(8)) {
          _tmpSchedule_saturday = null;
        } else {
          _tmpSchedule_saturday = _cursor.getString(8);
        }
        final String _tmpSchedule_sunday_and_bank_holiday;
        if (_cursor.isNull(9)) {
          _tmpSchedule_sunday_and_bank_holiday = null;
        } else {
          _tmpSchedule_sunday_and_bank_holiday = _cursor.getString(9);
        }
        final String _tmpId_reverse_route;
        if (_cursor.isNull(10)) {
          _tmpId_reverse_route = null;
        } else {
          _tmpId_reverse_route = _cursor.getString(10);
        }
        // id_line, r_order and updated are read as primitives with no isNull check, unlike the
        // text columns above.
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(11);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(12) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(13);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(14);
        // Constructor arguments follow the SELECT order. The colour and icon come from the Line
        // row, and every other field comes from the Route row.
        _result = new RouteWithColorAndIcon(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpColor,_tmpIcon_base64,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to Room's pool even when mapping throws.
      // _statement must not be touched after release, because the pooled object can be handed to
      // another query.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the main routes of one line as lightweight entries carrying line and route names in both
  // languages plus the line's icon. The inner join through LineType drops a line whose
  // id_line_type has no LineType row, so such a line yields an empty list. DISTINCT removes rows
  // that are equal in all six selected columns.
  @Override
  public List<RouteListElementPojo> getRouteListElementsByLineId(final int id_line) {
    // Joins LineType to Line on id_line_type and Line to Route on id_line. WHERE r.main keeps rows
    // whose main value is nonzero.
    final String _sql = "\n"
            + "      SELECT DISTINCT l.name AS name_line, l.name_en AS name_line_en, r.id_route AS id_route, r.name AS name_route, r.name_en AS name_route_en, l.icon_base64 AS route_icon_base64\n"
            + "      FROM LineType lt JOIN Line l ON (lt.id_line_type=l.id_line_type) JOIN Route r ON (l.id_line=r.id_line)\n"
            + "      WHERE r.main AND l.id_line=?\n"
            + "      ORDER BY l.l_order\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to a long without loss, so any int value, including a negative one, is
    // matched exactly as given.
    _statement.bindLong(_argIndex, id_line);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions match the aliases in the SELECT, from name_line at 0 to route_icon_base64
      // at 5.
      final int _cursorIndexOfNameLine = 0;
      final int _cursorIndexOfNameLineEn = 1;
      final int _cursorIndexOfIdRoute = 2;
      final int _cursorIndexOfNameRoute = 3;
      final int _cursorIndexOfNameRouteEn = 4;
      final int _cursorIndexOfRouteIconBase64 = 5;
      // The list is presized to the row count. An empty result gives an empty list, never null.
      final List<RouteListElementPojo> _result = new ArrayList<RouteListElementPojo>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does nothing
      // on an empty cursor.
      while(_cursor.moveToNext()) {
        final RouteListElementPojo _item;
        final String _tmpName_line;
        if (_cursor.isNull(_cursorIndexOfNameLine)) {
          _tmpName_line = null;
        } else {
          _tmpName_line = _cursor.getString(_cursorIndexOfNameLine);
        }
        final String _tmpName_line_en;
        if (_cursor.isNull(_cursorIndexOfNameLineEn)) {
          _tmpName_line_en = null;
        } else {
          _tmpName_line_en = _cursor.getString(_cursorIndexOfNameLineEn);
        }
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
          _tmpId_route = _cursor.getString(_cursorIndexOfIdRoute);
        }
        final String _tmpName_route;
        if (_cursor.isNull(_cursorIndexOfNameRoute)) {
          _tmpName_route = null;
        } else {
          _tmpName_route = _cursor.getString(_cursorIndexOfNameRoute);
        }
        final String _tmpName_route_en;
        if (_cursor.isNull(_cursorIndexOfNameRouteEn)) {
          _tmpName_route_en = null;
        } else {
          _tmpName_route_en = _cursor.getString(_cursorIndexOfNameRouteEn);
        }
        final String _tmpRoute_icon_base64;
        if (_cursor.isNull(_cursorIndexOfRouteIconBase64)) {
          _tmpRoute_icon_base64 = null;
        } else {
          _tmpRoute_icon_base64 = _cursor.getString(_cursorIndexOfRouteIconBase64);
        }
        // All rows share the single Line selected by id_line, so every entry from one call carries
        // the same line names and the same icon_base64.
        _item = new RouteListElementPojo(_tmpName_line,_tmpName_line_en,_tmpId_route,_tmpName_route,_tmpName_route_en,_tmpRoute_icon_base64);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to the pool after the cursor is closed, whether or not mapping
      // succeeded.
      _statement.release();
    }
  }

  // Returns every route of a line with the line's colour and icon, using the same column list and
  // mapping as getRouteById. Unlike getRouteListElementsByLineId, it filters on neither main nor
  // active and has no ORDER BY, so row order is whatever SQLite produces.
  @Override
  public List<RouteWithColorAndIcon> getRouteListByLineId(final int id_line) {
    // Same SELECT and join as getRouteById. Only the WHERE changes, from the route id to the line
    // id.
    final String _sql = "\n"
            + "        SELECT r.id_route, r.number, r.name, r.name_en, r.main, l.color, l.icon_base64, r.schedule_weekly, r.schedule_saturday, r.schedule_sunday_and_bank_holiday, r.id_reverse_route, r.id_line, r.active, r.r_order, r.updated\n"
            + "        FROM Route r JOIN Line l ON (r.id_line=l.id_line)\n"
            + "        WHERE r.id_line=?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_line);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized list. A line id with no routes, or a line with no Line row, yields an empty list.
      final List<RouteWithColorAndIcon> _result = new ArrayList<RouteWithColorAndIcon>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteWithColorAndIcon _item;
        final String _tmpId_route;
        if (_cursor.isNull(0)) {
          _tmpId_route = null;
        } else {
          _tmpId_route = _cursor.getString(0);
        }
        final String _tmpNumber;
        if (_cursor.isNull(1)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(1);
        }
        final String _tmpName;
        if (_cursor.isNull(2)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(2);
        }
        final String _tmpName_en;
        if (_cursor.isNull(3)) {
          _tmpName_en = null;
        } else {
          _tmpName_en = _cursor.getString(3);
        }
        final boolean _tmpMain;
        // main and active arrive as integers. For example, a stored main of 1 with active 0 maps
        // to main true and active false.
        _tmpMain = _cursor.getInt(4) != 0;
        final String _tmpColor;
        if (_cursor.isNull(5)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(5);
        }
        final String _tmpIcon_base64;
        if (_cursor.isNull(6)) {
          _tmpIcon_base64 = null;
        } else {
          _tmpIcon_base64 = _cursor.getString(6);
        }
        final String _tmpSchedule_weekly;
        if (_cursor.isNull(7)) {
          _tmpSchedule_weekly = null;
        } else {
          _tmpSchedule_weekly = _cursor.getString(7);
        }
        final String _tmpSchedule_saturday;
        if (_cursor.isNull(8)) {
          _tmpSchedule_saturday = null;
        } else {
          _tmpSchedule_saturday = _cursor.getString(8);
        }
        final String _tmpSchedule_sunday_and_bank_holiday;
        if (_cursor.isNull(9)) {
          _tmpSchedule_sunday_and_bank_holiday = null;
        } else {
          _tmpSchedule_sunday_and_bank_holiday = _cursor.getString(9);
        }
        final String _tmpId_reverse_route;
        if (_cursor.isNull(10)) {
          _tmpId_reverse_route = null;
        } else {
          _tmpId_reverse_route = _cursor.getString(10);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(11);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(12) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(13);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(14);
        _item = new RouteWithColorAndIcon(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpColor,_tmpIcon_base64,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated);
        // Rows are appended in cursor order, so list order equals the order of the SQL result.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists weekday passage times of a line's routes at one stop, earliest first. Each row pairs a
  // route with one estimated time, so a route passing the stop at three times yields three
  // entries. Only EstimatedTime rows whose weekly value is nonzero are kept.
  @Override
  public List<RouteEstimatedTimePojo> getNextRoutesByIdStopAndIdLineWeekly(final int id_stop,
      final int id_line) {
    // Joins Route to Line, Route to RouteStop on id_route, and RouteStop to EstimatedTime on
    // id_route_stop. Only routes with at least one estimated time at the stop can appear.
    final String _sql = "\n"
            + "        SELECT DISTINCT r.id_route, r.number, r.name, r.name_en, r.main, l.color, l.icon_base64, r.schedule_weekly, r.schedule_saturday, r.schedule_sunday_and_bank_holiday,\n"
            + "                        r.id_reverse_route, r.id_line, r.active, r.r_order, r.updated, et.estimated_time\n"
            + "        FROM Route r JOIN Line l ON r.id_line=l.id_line JOIN RouteStop rs ON (r.id_route=rs.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop)\n"
            + "        WHERE r.id_line=? AND rs.id_stop=? AND et.weekly\n"
            + "        ORDER BY et.estimated_time\n"
            + "        ";
    // Two bind slots, one per placeholder. The first ? in the SQL is r.id_line and the second is
    // rs.id_stop.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_line);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices 0 to 14 match the route columns of getRouteById, and 15 is et.estimated_time, the
      // last selected column.
      final int _cursorIndexOfIdRoute = 0;
      final int _cursorIndexOfNumber = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfNameEn = 3;
      final int _cursorIndexOfMain = 4;
      final int _cursorIndexOfColor = 5;
      final int _cursorIndexOfIconBase64 = 6;
      final int _cursorIndexOfScheduleWeekly = 7;
      final int _cursorIndexOfScheduleSaturday = 8;
      final int _cursorIndexOfScheduleSundayAndBankHoliday = 9;
      final int _cursorIndexOfIdReverseRoute = 10;
      final int _cursorIndexOfIdLine = 11;
      final int _cursorIndexOfActive = 12;
      final int _cursorIndexOfROrder = 13;
      final int _cursorIndexOfUpdated = 14;
      final int _cursorIndexOfEstimatedTime = 15;
      // An empty list, never null, is returned when the line has no weekly times at that stop.
      final List<RouteEstimatedTimePojo> _result = new ArrayList<RouteEstimatedTimePojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteEstimatedTimePojo _item;
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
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
        _tmpMain = _cursor.getInt(_cursorIndexOfMain) != 0;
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
          _tmpId_reverse_route = _cursor.getString(_cursorIndexOfIdReverseRoute);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(_cursorIndexOfROrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // estimated_time is read as text and turned into a Date by ConverterString.fromTimestamp.
        // A NULL column is passed on as a null string, so the result in that case is whatever the
        // converter returns.
        final Date _tmpEstimated_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEstimatedTime);
        }
        // SQLite sorted on the stored estimated_time value before this conversion, so list order
        // follows the stored values, not the Date objects.
        _tmpEstimated_time = ConverterString.INSTANCE.fromTimestamp(_tmp);
        _item = new RouteEstimatedTimePojo(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpColor,_tmpIcon_base64,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated,_tmpEstimated_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and mapping as the weekly variant, except the filter is et.saturday. Only times
  // flagged for Saturday are returned, earliest first.
  @Override
  public List<RouteEstimatedTimePojo> getNextRoutesByIdStopAndIdLineSaturday(final int id_stop,
      final int id_line) {
    // Only the et.saturday condition differs from the weekly SQL.
    final String _sql = "\n"
            + "        SELECT DISTINCT r.id_route, r.number, r.name, r.name_en, r.main, l.color, l.icon_base64, r.schedule_weekly, r.schedule_saturday, r.schedule_sunday_and_bank_holiday,\n"
            + "                        r.id_reverse_route, r.id_line, r.active, r.r_order, r.updated, et.estimated_time\n"
            + "        FROM Route r JOIN Line l ON r.id_line=l.id_line JOIN RouteStop rs ON (r.id_route=rs.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop)\n"
            + "        WHERE r.id_line=? AND rs.id_stop=? AND et.saturday\n"
            + "        ORDER BY et.estimated_time\n"
            + "        ";
    // The same bind order applies: id_line fills the first placeholder and id_stop the second,
    // whatever order the caller passes them in.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_line);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRoute = 0;
      final int _cursorIndexOfNumber = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfNameEn = 3;
      final int _cursorIndexOfMain = 4;
      final int _cursorIndexOfColor = 5;
      final int _cursorIndexOfIconBase64 = 6;
      final int _cursorIndexOfScheduleWeekly = 7;
      final int _cursorIndexOfScheduleSaturday = 8;
      final int _cursorIndexOfScheduleSundayAndBankHoliday = 9;
      final int _cursorIndexOfIdReverseRoute = 10;
      final int _cursorIndexOfIdLine = 11;
      final int _cursorIndexOfActive = 12;
      final int _cursorIndexOfROrder = 13;
      final int _cursorIndexOfUpdated = 14;
      final int _cursorIndexOfEstimatedTime = 15;
      // DISTINCT covers all sixteen columns, so two rows collapse only when the route fields and
      // the estimated time are all equal. The same route at two different times stays as two
      // entries.
      final List<RouteEstimatedTimePojo> _result = new ArrayList<RouteEstimatedTimePojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteEstimatedTimePojo _item;
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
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
        _tmpMain = _cursor.getInt(_cursorIndexOfMain) != 0;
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
          _tmpId_reverse_route = _cursor.getString(_cursorIndexOfIdReverseRoute);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(_cursorIndexOfROrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final Date _tmpEstimated_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEstimatedTime);
        }
        // The converter is reached through its INSTANCE field, so every conversion in this class
        // uses the same converter object.
        _tmpEstimated_time = ConverterString.INSTANCE.fromTimestamp(_tmp);
        _item = new RouteEstimatedTimePojo(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpColor,_tmpIcon_base64,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated,_tmpEstimated_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the same rows as getNextRoutesByIdStopAndIdLineWeekly in reverse, latest weekly time
  // first, because only the ORDER BY differs. The first element is the last weekday passage at the
  // stop, and an empty list means there is none.
  @Override
  public List<RouteEstimatedTimePojo> getLastRoutesByIdStopAndIdLineWeekly(final int id_stop,
      final int id_line) {
    // Identical to the weekly "next" SQL apart from DESC. For stored values A < B < C, the list is
    // C, B, A.
    final String _sql = "\n"
            + "        SELECT DISTINCT r.id_route, r.number, r.name, r.name_en, r.main, l.color, l.icon_base64, r.schedule_weekly, r.schedule_saturday, r.schedule_sunday_and_bank_holiday,\n"
            + "                        r.id_reverse_route, r.id_line, r.active, r.r_order, r.updated, et.estimated_time\n"
            + "        FROM Route r JOIN Line l ON r.id_line=l.id_line JOIN RouteStop rs ON (r.id_route=rs.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop)\n"
            + "        WHERE r.id_line=? AND rs.id_stop=? AND et.weekly\n"
            + "        ORDER BY et.estimated_time DESC\n"
            + "        ";
    // Two slots, filled below as id_line then id_stop to match the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_line);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRoute = 0;
      final int _cursorIndexOfNumber = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfNameEn = 3;
      final int _cursorIndexOfMain = 4;
      final int _cursorIndexOfColor = 5;
      final int _cursorIndexOfIconBase64 = 6;
      final int _cursorIndexOfScheduleWeekly = 7;
      final int _cursorIndexOfScheduleSaturday = 8;
      final int _cursorIndexOfScheduleSundayAndBankHoliday = 9;
      final int _cursorIndexOfIdReverseRoute = 10;
      final int _cursorIndexOfIdLine = 11;
      final int _cursorIndexOfActive = 12;
      final int _cursorIndexOfROrder = 13;
      final int _cursorIndexOfUpdated = 14;
      final int _cursorIndexOfEstimatedTime = 15;
      // Presized to the row count, so adding rows never grows the backing array.
      final List<RouteEstimatedTimePojo> _result = new ArrayList<RouteEstimatedTimePojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteEstimatedTimePojo _item;
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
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
        _tmpMain = _cursor.getInt(_cursorIndexOfMain) != 0;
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
          _tmpId_reverse_route = _cursor.getString(_cursorIndexOfIdReverseRoute);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(_cursorIndexOfROrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final Date _tmpEstimated_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEstimatedTime);
        }
        // ORDER BY has a single key, so entries with equal stored times have no guaranteed
        // relative order.
        _tmpEstimated_time = ConverterString.INSTANCE.fromTimestamp(_tmp);
        _item = new RouteEstimatedTimePojo(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpColor,_tmpIcon_base64,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated,_tmpEstimated_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Saturday counterpart of getLastRoutesByIdStopAndIdLineWeekly. It uses the et.saturday filter
  // with estimated_time descending, so index 0 holds the latest Saturday time at the stop.
  @Override
  public List<RouteEstimatedTimePojo> getLastRoutesByIdStopAndIdLineSaturday(final int id_stop,
      final int id_line) {
    // WHERE uses et.saturday and ORDER BY is descending. Everything else matches the other three
    // timetable queries.
    final String _sql = "\n"
            + "        SELECT DISTINCT r.id_route, r.number, r.name, r.name_en, r.main, l.color, l.icon_base64, r.schedule_weekly, r.schedule_saturday, r.schedule_sunday_and_bank_holiday,\n"
            + "                        r.id_reverse_route, r.id_line, r.active, r.r_order, r.updated, et.estimated_time\n"
            + "        FROM Route r JOIN Line l ON r.id_line=l.id_line JOIN RouteStop rs ON (r.id_route=rs.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop)\n"
            + "        WHERE r.id_line=? AND rs.id_stop=? AND et.saturday\n"
            + "        ORDER BY et.estimated_time DESC\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // id_line goes to slot 1 and id_stop to slot 2, matching r.id_line=? and rs.id_stop=? in that
    // order.
    _statement.bindLong(_argIndex, id_line);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdRoute = 0;
      final int _cursorIndexOfNumber = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfNameEn = 3;
      final int _cursorIndexOfMain = 4;
      final int _cursorIndexOfColor = 5;
      final int _cursorIndexOfIconBase64 = 6;
      final int _cursorIndexOfScheduleWeekly = 7;
      final int _cursorIndexOfScheduleSaturday = 8;
      final int _cursorIndexOfScheduleSundayAndBankHoliday = 9;
      final int _cursorIndexOfIdReverseRoute = 10;
      final int _cursorIndexOfIdLine = 11;
      final int _cursorIndexOfActive = 12;
      final int _cursorIndexOfROrder = 13;
      final int _cursorIndexOfUpdated = 14;
      final int _cursorIndexOfEstimatedTime = 15;
      // Empty when the line has no Saturday times at the stop.
      final List<RouteEstimatedTimePojo> _result = new ArrayList<RouteEstimatedTimePojo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RouteEstimatedTimePojo _item;
        final String _tmpId_route;
        if (_cursor.isNull(_cursorIndexOfIdRoute)) {
          _tmpId_route = null;
        } else {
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
        _tmpMain = _cursor.getInt(_cursorIndexOfMain) != 0;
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
          _tmpId_reverse_route = _cursor.getString(_cursorIndexOfIdReverseRoute);
        }
        final int _tmpId_line;
        _tmpId_line = _cursor.getInt(_cursorIndexOfIdLine);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(_cursorIndexOfROrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        final Date _tmpEstimated_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEstimatedTime);
        }
        // A row whose estimated_time is NULL still produces an entry. It is not skipped here.
        _tmpEstimated_time = ConverterString.INSTANCE.fromTimestamp(_tmp);
        _item = new RouteEstimatedTimePojo(_tmpId_route,_tmpNumber,_tmpName,_tmpName_en,_tmpMain,_tmpColor,_tmpIcon_base64,_tmpSchedule_weekly,_tmpSchedule_saturday,_tmpSchedule_sunday_and_bank_holiday,_tmpId_reverse_route,_tmpId_line,_tmpActive,_tmpR_order,_tmpUpdated,_tmpEstimated_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the active path points of one route in ascending rp_order, each with latitude and
  // longitude as doubles. A null id binds NULL, and since id_route=NULL is never true in SQL, it
  // yields an empty list.
  @Override
  public List<RoutePath> getRoutePath(final String id_route) {
    // SELECT * takes column positions from the table definition, which is why the indices below
    // are looked up by name.
    final String _sql = "SELECT * FROM RoutePath WHERE active AND id_route=? ORDER BY rp_order";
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
      // getColumnIndexOrThrow throws if the named column is absent. Renaming a RoutePath column
      // without updating these names fails on the first call instead of reading the wrong data.
      final int _cursorIndexOfIdRoutePath = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route_path");
      final int _cursorIndexOfIdRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      // The rp_order column feeds _tmpR_order, the sixth RoutePath constructor argument.
      final int _cursorIndexOfROrder = CursorUtil.getColumnIndexOrThrow(_cursor, "rp_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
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
        // Coordinates are read as doubles with no null check, unlike id_route.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final int _tmpR_order;
        _tmpR_order = _cursor.getInt(_cursorIndexOfROrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // Rows arrive sorted by rp_order, so list order is path order. For example, rows with
        // rp_order 1, 2 and 5 land at indices 0, 1 and 2.
        _item = new RoutePath(_tmpId_route_path,_tmpId_route,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpR_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the stops linked to a route through RouteStop. There is no ORDER BY and no active
  // filter, so inactive stops are included and the query does not fix their order. A stop linked
  // by two RouteStop rows appears twice because there is no DISTINCT.
  @Override
  public List<Stop> getStopsByRouteId(final String idRoute) {
    // s.* limits the result to Stop columns, so the name lookups below resolve against Stop even
    // though RouteStop is joined.
    final String _sql = "SELECT s.* FROM RouteStop rs JOIN Stop s ON (rs.id_stop=s.id_stop) WHERE rs.id_route = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idRoute == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idRoute);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name because of the star select. A missing column throws before
      // any row is read.
      final int _cursorIndexOfIdStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_stop");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfSOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "s_order");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        final int _tmpS_order;
        _tmpS_order = _cursor.getInt(_cursorIndexOfSOrder);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        // s_order is copied into each Stop but the query does not sort by it, so callers wanting
        // stops in order must sort on it themselves.
        _item = new Stop(_tmpId_stop,_tmpName,_tmpName_en,_tmpLatitude,_tmpLongitude,_tmpActive,_tmpS_order,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports an empty, immutable list of converter classes. The ConverterString calls above reach
  // the converter directly through its INSTANCE field, not through this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
