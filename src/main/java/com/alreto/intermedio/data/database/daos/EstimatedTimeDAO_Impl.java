/*
 * Reads EstimatedTime rows for one stop on one route, joining RouteStop and Route to find the
 * matching route-stop links and filtering by a service-day flag. The two queries differ only in
 * the flag they test, weekly or saturday; both bind the route id as text first and the stop id
 * second, sort by estimated_time and map each row to an EstimatedTime. Stored time strings become
 * Dates through ConverterString.fromTimestamp, and booleans come from 0/1 integers. No writes
 * happen here; the only state is the RoomDatabase.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.alreto.intermedio.data.database.ConverterString;
import com.alreto.intermedio.data.database.entities.EstimatedTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EstimatedTimeDAO_Impl implements EstimatedTimeDAO {
  // Database the queries run against, fixed at construction.
  private final RoomDatabase __db;

  public EstimatedTimeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns every weekly time for the stop on the route in ascending estimated_time order, with no
  // filter against the current time; an empty list when nothing matches.
  @Override
  public List<EstimatedTime> getNextEstimatedTimesByIdStopAndIdRouteWeekly(final int id_stop,
      final String selectedRouteId) {
    // Placeholders in order are r.id_route then rs.id_stop; the joins keep only times whose
    // route-stop belongs to that route and stop. SELECT et.* returns only EstimatedTime columns,
    // which the name lookups below rely on.
    final String _sql = "\n"
            + "        SELECT et.*\n"
            + "        FROM RouteStop rs JOIN Route r ON (rs.id_route=r.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop)\n"
            + "        WHERE r.id_route=? AND rs.id_stop=? AND et.weekly\n"
            + "        ORDER BY et.estimated_time\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null route id binds NULL, which never equals r.id_route, so the result is an empty list.
    if (selectedRouteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedRouteId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by name; Route and RouteStop columns are not selected, so a shared name
      // such as active cannot resolve to the wrong table.
      final int _cursorIndexOfIdEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "id_estimated_time");
      final int _cursorIndexOfIdRouteStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route_stop");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
      final int _cursorIndexOfWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSundayAndBankHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_and_bank_holiday");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<EstimatedTime> _result = new ArrayList<EstimatedTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EstimatedTime _item;
        final int _tmpId_estimated_time;
        _tmpId_estimated_time = _cursor.getInt(_cursorIndexOfIdEstimatedTime);
        final int _tmpId_route_stop;
        _tmpId_route_stop = _cursor.getInt(_cursorIndexOfIdRouteStop);
        final Date _tmpEstimated_time;
        final String _tmp;
        // A NULL estimated_time reaches ConverterString.fromTimestamp as null instead of being
        // read as a string.
        if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEstimatedTime);
        }
        _tmpEstimated_time = ConverterString.fromTimestamp(_tmp);
        final boolean _tmpWeekly;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWeekly);
        // Any nonzero integer reads as true; the same rule applies to the other three flags.
        _tmpWeekly = _tmp_1 != 0;
        final boolean _tmpSaturday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_2 != 0;
        final boolean _tmpSunday_and_bank_holiday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSundayAndBankHoliday);
        _tmpSunday_and_bank_holiday = _tmp_3 != 0;
        final boolean _tmpActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_4 != 0;
        final long _tmpUpdated;
        // updated is read as a primitive long and kept as a number, not converted to a Date.
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new EstimatedTime(_tmpId_estimated_time,_tmpId_route_stop,_tmpEstimated_time,_tmpWeekly,_tmpSaturday,_tmpSunday_and_bank_holiday,_tmpActive,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same joins, binding order and row mapping as the weekly query; only the filter changes to
  // et.saturday, so both must change together if columns change.
  @Override
  public List<EstimatedTime> getNextEstimatedTimesByIdStopAndIdRouteSaturday(final int id_stop,
      final String selectedRouteId) {
    final String _sql = "\n"
            + "        SELECT et.*\n"
            + "        FROM RouteStop rs JOIN Route r ON (rs.id_route=r.id_route) JOIN EstimatedTime et ON (rs.id_route_stop=et.id_route_stop)\n"
            + "        WHERE r.id_route=? AND rs.id_stop=? AND et.saturday\n"
            + "        ORDER BY et.estimated_time\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (selectedRouteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedRouteId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_stop);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "id_estimated_time");
      final int _cursorIndexOfIdRouteStop = CursorUtil.getColumnIndexOrThrow(_cursor, "id_route_stop");
      final int _cursorIndexOfEstimatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_time");
      final int _cursorIndexOfWeekly = CursorUtil.getColumnIndexOrThrow(_cursor, "weekly");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSundayAndBankHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_and_bank_holiday");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final List<EstimatedTime> _result = new ArrayList<EstimatedTime>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EstimatedTime _item;
        final int _tmpId_estimated_time;
        _tmpId_estimated_time = _cursor.getInt(_cursorIndexOfIdEstimatedTime);
        final int _tmpId_route_stop;
        _tmpId_route_stop = _cursor.getInt(_cursorIndexOfIdRouteStop);
        final Date _tmpEstimated_time;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEstimatedTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEstimatedTime);
        }
        _tmpEstimated_time = ConverterString.fromTimestamp(_tmp);
        final boolean _tmpWeekly;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWeekly);
        _tmpWeekly = _tmp_1 != 0;
        final boolean _tmpSaturday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_2 != 0;
        final boolean _tmpSunday_and_bank_holiday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSundayAndBankHoliday);
        _tmpSunday_and_bank_holiday = _tmp_3 != 0;
        final boolean _tmpActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_4 != 0;
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item = new EstimatedTime(_tmpId_estimated_time,_tmpId_route_stop,_tmpEstimated_time,_tmpWeekly,_tmpSaturday,_tmpSunday_and_bank_holiday,_tmpActive,_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter classes are declared for this DAO; ConverterString is called directly
  // through its static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
