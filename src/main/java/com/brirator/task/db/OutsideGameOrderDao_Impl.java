/*
 * Stores and reads outside_game_order rows through Room, each row holding a goods_id,
 * purchase_data and purchase_sign string. Writes use two adapters built once in the constructor
 * against the shared RoomDatabase: an insertion adapter for insertAll and a deletion adapter for
 * delete, with each call wrapped in its own transaction. Reads take a pooled RoomSQLiteQuery, bind
 * arguments, run it through DBUtil.query and map each cursor row into a new OutsideGameOrder by
 * column name. They then close the cursor and release the query in a finally block. Every column
 * is nullable on both sides: null fields bind as SQL NULL, and NULL cells read back as null.
 */
package com.brirator.task.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OutsideGameOrderDao_Impl implements OutsideGameOrderDao {
  /**
   * Database handle shared by both adapters and every query method; all statements and
   * transactions run against it.
   */
  private final RoomDatabase __db;

  /**
   * Binds the fields in column order goods_id, purchase_data, purchase_sign to placeholders 1 to
   * 3. With OR ABORT, a constraint conflict fails the statement with an exception instead of
   * replacing or skipping the row.
   */
  private final EntityInsertionAdapter<OutsideGameOrder> __insertionAdapterOfOutsideGameOrder;

  private final EntityDeletionOrUpdateAdapter<OutsideGameOrder> __deletionAdapterOfOutsideGameOrder;

  public OutsideGameOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutsideGameOrder = new EntityInsertionAdapter<OutsideGameOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `outside_game_order` (`goods_id`,`purchase_data`,`purchase_sign`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutsideGameOrder value) {
        // Each field is checked on its own, so a null value is stored as SQL NULL through bindNull
        // and is never passed to bindString.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
        if (value.getPurchaseData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPurchaseData());
        }
        if (value.getPurchaseSign() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPurchaseSign());
        }
      }
    };
    this.__deletionAdapterOfOutsideGameOrder = new EntityDeletionOrUpdateAdapter<OutsideGameOrder>(__db) {
      @Override
      public String createQuery() {
        // Matches on the primary key goods_id alone; the other fields of the argument are ignored.
        return "DELETE FROM `outside_game_order` WHERE `goods_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutsideGameOrder value) {
        // A null goods_id binds NULL, and since goods_id = NULL is never true in SQL, such a
        // delete removes no row.
        if (value.getGoodsId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGoodsId());
        }
      }
    };
  }

  @Override
  public void insertAll(final OutsideGameOrder... outsideGameOrders) {
    // The whole array is inserted in one transaction. If any row throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already inserted in this call, so a batch
    // lands in full or not at all. An empty array commits an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutsideGameOrder.insert(outsideGameOrders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OutsideGameOrder outsideGameOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose goods_id matches the argument; no match deletes nothing and raises
      // no error.
      __deletionAdapterOfOutsideGameOrder.handle(outsideGameOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OutsideGameOrder> getAll() {
    final String _sql = "SELECT * FROM outside_game_order";
    // Takes no bind arguments. The statement comes from Room's query pool and must be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop, so the column order of SELECT *
      // does not matter; a missing column throws before any row is read.
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
      final int _cursorIndexOfPurchaseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_sign");
      // Pre-sized to the row count; an empty table gives an empty list, never null.
      final List<OutsideGameOrder> _result = new ArrayList<OutsideGameOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutsideGameOrder _item;
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpPurchaseData;
        if (_cursor.isNull(_cursorIndexOfPurchaseData)) {
          _tmpPurchaseData = null;
        } else {
          _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
        }
        final String _tmpPurchaseSign;
        if (_cursor.isNull(_cursorIndexOfPurchaseSign)) {
          _tmpPurchaseSign = null;
        } else {
          _tmpPurchaseSign = _cursor.getString(_cursorIndexOfPurchaseSign);
        }
        _item = new OutsideGameOrder(_tmpGoodsId,_tmpPurchaseData,_tmpPurchaseSign);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps sit in finally, so the cursor is closed and the statement released even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OutsideGameOrder> loadAllByIds(final List<String> goodsIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM outside_game_order WHERE goods_id IN (");
    // Adds one placeholder per id: ids ["a","b"] give IN (?,?) with _argCount 2, bound at indexes
    // 1 and 2. A null list throws here on size().
    final int _inputSize = goodsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : goodsIds) {
      // A null id binds NULL, which matches no row under IN; repeating an id does not repeat rows
      // in the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
      final int _cursorIndexOfPurchaseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_sign");
      final List<OutsideGameOrder> _result = new ArrayList<OutsideGameOrder>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OutsideGameOrder _item_1;
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpPurchaseData;
        if (_cursor.isNull(_cursorIndexOfPurchaseData)) {
          _tmpPurchaseData = null;
        } else {
          _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
        }
        final String _tmpPurchaseSign;
        if (_cursor.isNull(_cursorIndexOfPurchaseSign)) {
          _tmpPurchaseSign = null;
        } else {
          _tmpPurchaseSign = _cursor.getString(_cursorIndexOfPurchaseSign);
        }
        _item_1 = new OutsideGameOrder(_tmpGoodsId,_tmpPurchaseData,_tmpPurchaseSign);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OutsideGameOrder findByOrderId(final String purchaseSign) {
    // Filters on the purchase_sign column, not on goods_id.
    final String _sql = "SELECT * FROM outside_game_order WHERE purchase_sign = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and purchase_sign = NULL matches nothing, so the method then
    // returns null.
    if (purchaseSign == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, purchaseSign);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
      final int _cursorIndexOfPurchaseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_sign");
      final OutsideGameOrder _result;
      // Only the first row is mapped. If several rows share the purchase_sign the rest are
      // ignored, and no matching row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpGoodsId;
        if (_cursor.isNull(_cursorIndexOfGoodsId)) {
          _tmpGoodsId = null;
        } else {
          _tmpGoodsId = _cursor.getString(_cursorIndexOfGoodsId);
        }
        final String _tmpPurchaseData;
        if (_cursor.isNull(_cursorIndexOfPurchaseData)) {
          _tmpPurchaseData = null;
        } else {
          _tmpPurchaseData = _cursor.getString(_cursorIndexOfPurchaseData);
        }
        final String _tmpPurchaseSign;
        if (_cursor.isNull(_cursorIndexOfPurchaseSign)) {
          _tmpPurchaseSign = null;
        } else {
          _tmpPurchaseSign = _cursor.getString(_cursorIndexOfPurchaseSign);
        }
        _result = new OutsideGameOrder(_tmpGoodsId,_tmpPurchaseData,_tmpPurchaseSign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: every column maps straight to a String, so no type converter is used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
