/*
 * Keeps the app's user record in the `User` table through Room and reads it back, blocking on the
 * calling thread. Writes go through three compiled statements held as fields: an insert and a
 * full-row update that both bind the entity's sixteen columns in one fixed order, and a delete
 * that empties the table. Each write runs inside its own transaction, which commits only if the
 * statement completes. The two reads select at most one row with LIMIT 1 and map it into a User,
 * turning stored longs into Date through ConvertersLong and integers into booleans, and they
 * return null when no row qualifies.
 */
package com.alreto.intermedio.data.database.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alreto.intermedio.data.database.ConvertersLong;
import com.alreto.intermedio.data.database.entities.User;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  // The database that all three statements and both queries run against; it is fixed by the
  // constructor.
  private final RoomDatabase __db;

  // Plain @Insert: a second row with the same id_user aborts with a constraint error.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Used only by updateUser; its bind fills seventeen placeholders, the sixteen SET values
  // followed by the WHERE key.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Used only by deleteUser, which acquires and releases it around each call so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        // Positions follow the column order in createQuery: 1 is id_user and 16 is synced. Dates
        // go through ConvertersLong as epoch milliseconds, booleans as 1 or 0.
        statement.bindString(1, entity.getId_user());
        // email, pass, name, surname and genre are bound with no null check, so the entity must
        // hold non-null values for them, because Android's bindString rejects null.
        statement.bindString(2, entity.getEmail());
        statement.bindString(3, entity.getPass());
        // Nullable text such as phone_prefix becomes SQL NULL when absent, and getUser reads that
        // NULL back as null.
        if (entity.getPhone_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhone_prefix());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
        statement.bindString(6, entity.getName());
        statement.bindString(7, entity.getSurname());
        // Whenever ConvertersLong returns null the column gets SQL NULL; otherwise it gets the
        // returned long.
        final Long _tmp = ConvertersLong.fromDate(entity.getBirth_date());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getZip_code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZip_code());
        }
        statement.bindString(10, entity.getGenre());
        // The three flags at positions 11 to 13 and synced at 16 are the integer-coded columns;
        // both reads turn any non-zero value back into true.
        final int _tmp_1 = entity.is_social_user() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.getInit_with_fav_stops() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getPush_notifications_enabled() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        // updated and created follow the same null rule as birth_date at position 8.
        final Long _tmp_4 = ConvertersLong.fromDate(entity.getUpdated());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = ConvertersLong.fromDate(entity.getCreated());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final int _tmp_6 = entity.getSynced() ? 1 : 0;
        // synced at position 16 is the column getUserToBeSynced tests, so inserting a user with
        // synced true keeps that row out of its result.
        statement.bindLong(16, _tmp_6);
      }

      @Override
      public String createQuery() {
        // The column list and the sixteen placeholders must stay in the same order as bind above,
        // or values land in the wrong columns.
        return "INSERT OR ABORT INTO `User` (`id_user`,`email`,`pass`,`phone_prefix`,`phone`,`name`,`surname`,`birth_date`,`zip_code`,`genre`,`is_social_user`,`init_with_fav_stops`,`push_notifications_enabled`,`updated`,`created`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Writes every column of the row whose key equals the entity's id_user. If no row matches,
    // nothing changes.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, User entity) {
        // Positions 1 to 16 carry the same values in the same order as the insert's bind, here
        // feeding the SET list.
        statement.bindString(1, entity.getId_user());
        statement.bindString(2, entity.getEmail());
        statement.bindString(3, entity.getPass());
        if (entity.getPhone_prefix() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhone_prefix());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPhone());
        }
        statement.bindString(6, entity.getName());
        statement.bindString(7, entity.getSurname());
        final Long _tmp = ConvertersLong.fromDate(entity.getBirth_date());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (entity.getZip_code() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getZip_code());
        }
        statement.bindString(10, entity.getGenre());
        final int _tmp_1 = entity.is_social_user() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.getInit_with_fav_stops() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getPush_notifications_enabled() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        final Long _tmp_4 = ConvertersLong.fromDate(entity.getUpdated());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = ConvertersLong.fromDate(entity.getCreated());
        if (_tmp_5 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_5);
        }
        final int _tmp_6 = entity.getSynced() ? 1 : 0;
        statement.bindLong(16, _tmp_6);
        // The WHERE key comes from the same getter as position 1, so an update always targets the
        // row with the entity's own id_user and cannot give that row a different key.
        statement.bindString(17, entity.getId_user());
      }

      @Override
      public String createQuery() {
        // OR ABORT undoes this statement and throws on a constraint failure, and updateUser then
        // rolls back its transaction.
        return "UPDATE OR ABORT `User` SET `id_user` = ?,`email` = ?,`pass` = ?,`phone_prefix` = ?,`phone` = ?,`name` = ?,`surname` = ?,`birth_date` = ?,`zip_code` = ?,`genre` = ?,`is_social_user` = ?,`init_with_fav_stops` = ?,`push_notifications_enabled` = ?,`updated` = ?,`created` = ?,`synced` = ? WHERE `id_user` = ?";
      }
    };
    // WHERE '1' is true for every row, so this empties the table.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // USER names the `User` table because SQLite table names are case-insensitive.
        final String _query = "DELETE FROM USER WHERE '1'";
        return _query;
      }
    };
  }

  @Override
  public void insertUser(final User user) {
    // Room's check that this blocking write is not mixed with a suspending transaction; it throws
    // when the check fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a constraint failure the exception leaves before setTransactionSuccessful, so
      // endTransaction rolls the insert back and the caller receives the exception.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so callers cannot tell from this method
      // whether a stored row matched.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // If another call is holding the shared DELETE, Room compiles a separate statement for this
    // call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      // Removes every user row; on an empty table it deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, so the next deleteUser can reuse the
      // compiled statement.
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public User getUser() {
    // The first row, or null when the table is empty.
    final String _sql = "SELECT * FROM USER LIMIT 1";
    // There is no ORDER BY, so which row comes back when several are stored is up to SQLite; the
    // insert's key rule allows several rows as long as their id_user values differ.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is found by column name before any row is read, so a table missing one of
      // these sixteen columns throws here.
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfIsSocialUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_social_user");
      final int _cursorIndexOfInitWithFavStops = CursorUtil.getColumnIndexOrThrow(_cursor, "init_with_fav_stops");
      final int _cursorIndexOfPushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "push_notifications_enabled");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final User _result;
      // moveToFirst fails only when the table has no rows, and that case returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId_user;
        // Non-null text columns are read directly with getString, while the nullable ones check
        // isNull first.
        _tmpId_user = _cursor.getString(_cursorIndexOfIdUser);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPass;
        _tmpPass = _cursor.getString(_cursorIndexOfPass);
        final String _tmpPhone_prefix;
        if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
          _tmpPhone_prefix = null;
        } else {
          _tmpPhone_prefix = _cursor.getString(_cursorIndexOfPhonePrefix);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        final Date _tmpBirth_date;
        final Long _tmp;
        // A NULL birth_date leaves the Long null, and that null is what ConvertersLong.toDate
        // receives.
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        _tmpBirth_date = ConvertersLong.toDate(_tmp);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        final boolean _tmpIs_social_user;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSocialUser);
        // Flags decode as true for any non-zero value, so 1 gives true and 0 gives false.
        _tmpIs_social_user = _tmp_1 != 0;
        final boolean _tmpInit_with_fav_stops;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInitWithFavStops);
        _tmpInit_with_fav_stops = _tmp_2 != 0;
        final boolean _tmpPush_notifications_enabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPushNotificationsEnabled);
        _tmpPush_notifications_enabled = _tmp_3 != 0;
        final Date _tmpUpdated;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.toDate(_tmp_4);
        final Date _tmpCreated;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = ConvertersLong.toDate(_tmp_5);
        final boolean _tmpSynced;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_6 != 0;
        // Constructor arguments follow the same column order as the insert and update binds.
        _result = new User(_tmpId_user,_tmpEmail,_tmpPass,_tmpPhone_prefix,_tmpPhone,_tmpName,_tmpSurname,_tmpBirth_date,_tmpZip_code,_tmpGenre,_tmpIs_social_user,_tmpInit_with_fav_stops,_tmpPush_notifications_enabled,_tmpUpdated,_tmpCreated,_tmpSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getUserToBeSynced() {
    // The first row still to be sent to the server, or null when every row is synced.
    final String _sql = "SELECT * FROM USER where NOT SYNCED LIMIT 1";
    // SYNCED names the synced column case-insensitively. NOT SYNCED keeps rows stored as 0, so a
    // row with synced 1 is skipped, and a row holding NULL is also skipped because NOT NULL
    // evaluates to NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping match getUser exactly; only the WHERE clause differs, so a
      // change to the User columns must be made in both methods.
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPass = CursorUtil.getColumnIndexOrThrow(_cursor, "pass");
      final int _cursorIndexOfPhonePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_prefix");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zip_code");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfIsSocialUser = CursorUtil.getColumnIndexOrThrow(_cursor, "is_social_user");
      final int _cursorIndexOfInitWithFavStops = CursorUtil.getColumnIndexOrThrow(_cursor, "init_with_fav_stops");
      final int _cursorIndexOfPushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "push_notifications_enabled");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final User _result;
      // No row passes the filter when every user is synced or the table is empty, and both cases
      // return null.
      if(_cursor.moveToFirst()) {
        final String _tmpId_user;
        _tmpId_user = _cursor.getString(_cursorIndexOfIdUser);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpPass;
        _tmpPass = _cursor.getString(_cursorIndexOfPass);
        final String _tmpPhone_prefix;
        if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
          _tmpPhone_prefix = null;
        } else {
          _tmpPhone_prefix = _cursor.getString(_cursorIndexOfPhonePrefix);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpSurname;
        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        final Date _tmpBirth_date;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBirthDate);
        }
        _tmpBirth_date = ConvertersLong.toDate(_tmp);
        final String _tmpZip_code;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZip_code = null;
        } else {
          _tmpZip_code = _cursor.getString(_cursorIndexOfZipCode);
        }
        final String _tmpGenre;
        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        final boolean _tmpIs_social_user;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSocialUser);
        _tmpIs_social_user = _tmp_1 != 0;
        final boolean _tmpInit_with_fav_stops;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfInitWithFavStops);
        _tmpInit_with_fav_stops = _tmp_2 != 0;
        final boolean _tmpPush_notifications_enabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPushNotificationsEnabled);
        _tmpPush_notifications_enabled = _tmp_3 != 0;
        final Date _tmpUpdated;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.toDate(_tmp_4);
        final Date _tmpCreated;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfCreated);
        }
        // created is decoded the same way as updated and birth_date, with NULL becoming a null
        // Long before conversion.
        _tmpCreated = ConvertersLong.toDate(_tmp_5);
        final boolean _tmpSynced;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSynced);
        // Every row the WHERE clause lets through holds a zero number in synced, so for rows
        // written by the insert and update binds, which store only 1 or 0, this decodes to false.
        _tmpSynced = _tmp_6 != 0;
        _result = new User(_tmpId_user,_tmpEmail,_tmpPass,_tmpPhone_prefix,_tmpPhone,_tmpName,_tmpSurname,_tmpBirth_date,_tmpZip_code,_tmpGenre,_tmpIs_social_user,_tmpInit_with_fav_stops,_tmpPush_notifications_enabled,_tmpUpdated,_tmpCreated,_tmpSynced);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally, as in getUser, so a failed mapping still closes the cursor and
      // returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  // ConvertersLong is called through static methods, so there are no converter instances to
  // supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
