/*
 * Stores and reads Card rows in a Room SQLite database, turning each Card into bound statement
 * arguments and each cursor row back into a Card. The constructor builds four reusable writers
 * against one RoomDatabase: an insert adapter, a delete adapter, an update adapter and two shared
 * statements. Every write method runs its single statement in its own transaction and ends it in a
 * finally block, so a thrown exception rolls the write back. Reads acquire a pooled query, find
 * column indexes by name, map rows field by field, and always close the cursor and release the
 * query. Booleans are stored as 0/1 integers and the updated Date as a Long through
 * ConvertersLong.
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
import com.alreto.intermedio.data.database.entities.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CardDAO_Impl implements CardDAO {
  // Database shared by every adapter and query below; each public method asserts it is not inside
  // a suspending transaction before using it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Card> __insertionAdapterOfCard;

  private final EntityDeletionOrUpdateAdapter<Card> __deletionAdapterOfCard;

  private final EntityDeletionOrUpdateAdapter<Card> __updateAdapterOfCard;

  // Reusable statement that rewrites a row's id and flags it synced; every acquire() must be
  // paired with a release(), as markCardAsSynced does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfMarkCardAsSynced;

  // Reusable statement that deletes every Card row, not selected columns or selected cards.
  private final SharedSQLiteStatement __preparedStmtOfResetCardsPersonalInfo;

  public CardDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the ten columns in the order of the INSERT column list; nullable strings bind NULL
    // when absent and booleans bind 1 or 0. For example a Card with alias null, active true and
    // synced false binds NULL at 3, 1 at 7 and 0 at 9.
    this.__insertionAdapterOfCard = new EntityInsertionAdapter<Card>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Card entity) {
        statement.bindLong(1, entity.getId_card());
        if (entity.getCard_number() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCard_number());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAlias());
        }
        statement.bindDouble(4, entity.getCurrent_balance());
        statement.bindDouble(5, entity.getLast_balance());
        final int _tmp = entity.getCredit_active() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        // The converted Long is checked for null first, so a missing date binds SQL NULL instead
        // of being unboxed.
        final Long _tmp_2 = ConvertersLong.fromDate(entity.getUpdated());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final int _tmp_3 = entity.getSynced() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getLastRechargeDateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastRechargeDateTime());
        }
      }

      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, leaving the key for the database to assign; any
        // other id is written as given, and OR REPLACE overwrites an existing row with that id
        // instead of failing.
        return "INSERT OR REPLACE INTO `Card` (`id_card`,`card_number`,`alias`,`current_balance`,`last_balance`,`credit_active`,`active`,`updated`,`synced`,`lastRechargeDateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Card entity) {
        // Only the id is bound, so deletion matches on id_card alone and ignores the Card's other
        // fields.
        statement.bindLong(1, entity.getId_card());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `Card` WHERE `id_card` = ?";
      }
    };
    this.__updateAdapterOfCard = new EntityDeletionOrUpdateAdapter<Card>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Card entity) {
        // Parameters 1 to 10 set every column, including id_card to its own value, and parameter
        // 11 binds the same id for the WHERE clause; a Card with no matching row updates nothing
        // and raises no error.
        statement.bindLong(1, entity.getId_card());
        if (entity.getCard_number() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCard_number());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAlias());
        }
        statement.bindDouble(4, entity.getCurrent_balance());
        statement.bindDouble(5, entity.getLast_balance());
        final int _tmp = entity.getCredit_active() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Long _tmp_2 = ConvertersLong.fromDate(entity.getUpdated());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final int _tmp_3 = entity.getSynced() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getLastRechargeDateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLastRechargeDateTime());
        }
        statement.bindLong(11, entity.getId_card());
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement; the exception leaves
        // updateCard before setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `Card` SET `id_card` = ?,`card_number` = ?,`alias` = ?,`current_balance` = ?,`last_balance` = ?,`credit_active` = ?,`active` = ?,`updated` = ?,`synced` = ?,`lastRechargeDateTime` = ? WHERE `id_card` = ?";
      }
    };
    this.__preparedStmtOfMarkCardAsSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new id and the third the old one, so a row can move to a
        // new key while synced is set to 1 and updated is replaced in the same statement.
        final String _query = "UPDATE Card SET id_card=?, synced=1, updated=? WHERE id_card=?";
        return _query;
      }
    };
    this.__preparedStmtOfResetCardsPersonalInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Card;";
        return _query;
      }
    };
  }

  @Override
  public void insertCard(final Card card) {
    // setTransactionSuccessful is reached only if insert returns normally; otherwise
    // endTransaction in the finally block discards the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCard.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCard(final Card card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this card's id and executes the DELETE inside the surrounding transaction.
      __deletionAdapterOfCard.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCard(final Card card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all eleven parameters from this card and executes the UPDATE inside the
      // surrounding transaction.
      __updateAdapterOfCard.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markCardAsSynced(final int oldIdCard, final int newIdCard, final long updated) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkCardAsSynced.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newIdCard);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, updated);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, oldIdCard);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction in the finally block, so the shared statement goes back
      // for reuse even when execution throws.
      __preparedStmtOfMarkCardAsSynced.release(_stmt);
    }
  }

  @Override
  public void resetCardsPersonalInfo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetCardsPersonalInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetCardsPersonalInfo.release(_stmt);
    }
  }

  @Override
  public Card getCardById(final int idCard) {
    final String _sql = "SELECT * FROM Card WHERE id_card = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idCard);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before reading, so a column missing from the result
      // throws here instead of a wrong field being read.
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfLastBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "last_balance");
      final int _cursorIndexOfCreditActive = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_active");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfLastRechargeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRechargeDateTime");
      final Card _result;
      // Only the first row is read; any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId_card;
        _tmpId_card = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCard_number;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCard_number = null;
        } else {
          _tmpCard_number = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final float _tmpCurrent_balance;
        // Balances are read with getFloat to match the float parameters of the Card constructor.
        _tmpCurrent_balance = _cursor.getFloat(_cursorIndexOfCurrentBalance);
        final float _tmpLast_balance;
        _tmpLast_balance = _cursor.getFloat(_cursorIndexOfLastBalance);
        final boolean _tmpCredit_active;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreditActive);
        // Any nonzero integer counts as true, so a stored 2 reads as true just like 1.
        _tmpCredit_active = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Date _tmpUpdated;
        final Long _tmp_2;
        // A NULL updated column is passed on as a null Long rather than read with getLong, so it
        // does not turn into 0.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        final String _tmpLastRechargeDateTime;
        if (_cursor.isNull(_cursorIndexOfLastRechargeDateTime)) {
          _tmpLastRechargeDateTime = null;
        } else {
          _tmpLastRechargeDateTime = _cursor.getString(_cursorIndexOfLastRechargeDateTime);
        }
        _result = new Card(_tmpId_card,_tmpCard_number,_tmpAlias,_tmpCurrent_balance,_tmpLast_balance,_tmpCredit_active,_tmpActive,_tmpUpdated,_tmpSynced,_tmpLastRechargeDateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping throws, returning the
      // query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Card WHERE active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean cardExistsInLocalDatabase(final String cardNumber) {
    final String _sql = "SELECT COUNT(*)>0 FROM Card WHERE card_number=? AND active";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cardNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Card> getActiveCards() {
    final String _sql = "SELECT * FROM Card WHERE active ORDER BY alias";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfLastBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "last_balance");
      final int _cursorIndexOfCreditActive = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_active");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfLastRechargeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRechargeDateTime");
      // The list is pre-sized from the row count; moveToNext starts before the first row, so the
      // loop visits each row once.
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Card _item;
        final int _tmpId_card;
        _tmpId_card = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCard_number;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCard_number = null;
        } else {
          _tmpCard_number = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final float _tmpCurrent_balance;
        _tmpCurrent_balance = _cursor.getFloat(_cursorIndexOfCurrentBalance);
        final float _tmpLast_balance;
        _tmpLast_balance = _cursor.getFloat(_cursorIndexOfLastBalance);
        final boolean _tmpCredit_active;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreditActive);
        _tmpCredit_active = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Date _tmpUpdated;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        final String _tmpLastRechargeDateTime;
        if (_cursor.isNull(_cursorIndexOfLastRechargeDateTime)) {
          _tmpLastRechargeDateTime = null;
        } else {
          _tmpLastRechargeDateTime = _cursor.getString(_cursorIndexOfLastRechargeDateTime);
        }
        _item = new Card(_tmpId_card,_tmpCard_number,_tmpAlias,_tmpCurrent_balance,_tmpLast_balance,_tmpCredit_active,_tmpActive,_tmpUpdated,_tmpSynced,_tmpLastRechargeDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Card> getCardsToBeSynced() {
    final String _sql = "SELECT * FROM Card WHERE NOT synced";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "card_number");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfCurrentBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "current_balance");
      final int _cursorIndexOfLastBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "last_balance");
      final int _cursorIndexOfCreditActive = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_active");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "synced");
      final int _cursorIndexOfLastRechargeDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRechargeDateTime");
      final List<Card> _result = new ArrayList<Card>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Card _item;
        final int _tmpId_card;
        _tmpId_card = _cursor.getInt(_cursorIndexOfIdCard);
        final String _tmpCard_number;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCard_number = null;
        } else {
          _tmpCard_number = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final float _tmpCurrent_balance;
        _tmpCurrent_balance = _cursor.getFloat(_cursorIndexOfCurrentBalance);
        final float _tmpLast_balance;
        _tmpLast_balance = _cursor.getFloat(_cursorIndexOfLastBalance);
        final boolean _tmpCredit_active;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCreditActive);
        _tmpCredit_active = _tmp != 0;
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        final Date _tmpUpdated;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfUpdated);
        }
        _tmpUpdated = ConvertersLong.toDate(_tmp_2);
        final boolean _tmpSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSynced);
        _tmpSynced = _tmp_3 != 0;
        final String _tmpLastRechargeDateTime;
        if (_cursor.isNull(_cursorIndexOfLastRechargeDateTime)) {
          _tmpLastRechargeDateTime = null;
        } else {
          _tmpLastRechargeDateTime = _cursor.getString(_cursorIndexOfLastRechargeDateTime);
        }
        _item = new Card(_tmpId_card,_tmpCard_number,_tmpAlias,_tmpCurrent_balance,_tmpLast_balance,_tmpCredit_active,_tmpActive,_tmpUpdated,_tmpSynced,_tmpLastRechargeDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converter classes are declared for this DAO; ConvertersLong is called directly through
  // its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
