/*
 * Maps InGameOrder objects to and from the in_game_order table. The constructor builds two
 * statement adapters: one binds all four fields for insert, the other binds only platform_order_id
 * for delete. insertAll and delete each run their adapter inside a transaction on the shared
 * database. The three queries acquire a pooled RoomSQLiteQuery and bind its arguments. They read
 * rows column by column into new InGameOrder objects and close the cursor and release the
 * statement in finally.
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

/**
 * @Classname InGameOrderDao_Impl
 * @Description 游戏内订单操作类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InGameOrderDao_Impl implements InGameOrderDao {
    // Every insert, delete and query goes through this database's transaction and query calls.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<InGameOrder> __insertionAdapterOfInGameOrder;

    private final EntityDeletionOrUpdateAdapter<InGameOrder> __deletionAdapterOfInGameOrder;

    public InGameOrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInGameOrder = new EntityInsertionAdapter<InGameOrder>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes an order with an existing platform_order_id raise a constraint
                // error. Because insertAll runs in one transaction, the earlier rows of that same
                // call are rolled back as well.
                return "INSERT OR ABORT INTO `in_game_order` (`platform_order_id`,`goods_id`,`purchase_data`,`purchase_sign`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InGameOrder value) {
                // Null fields are bound as SQL NULL, and every column is NOT NULL, so such an
                // insert fails rather than storing a null.
                if (value.getPlatformOrderId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPlatformOrderId());
                }
                if (value.getGoodsId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getGoodsId());
                }
                if (value.getPurchaseData() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPurchaseData());
                }
                if (value.getPurchaseSign() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPurchaseSign());
                }
            }
        };
        // Only the primary key is bound, so the order's other fields have no effect on which row
        // is removed.
        this.__deletionAdapterOfInGameOrder = new EntityDeletionOrUpdateAdapter<InGameOrder>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `in_game_order` WHERE `platform_order_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InGameOrder value) {
                if (value.getPlatformOrderId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPlatformOrderId());
                }
            }
        };
    }

    @Override
    public void insertAll(final InGameOrder... inGameOrders) {
        // Calls are rejected while a suspending transaction is active. All orders are then
        // inserted in one transaction: an empty array inserts nothing, and one failing row rolls
        // back the whole call.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfInGameOrder.insert(inGameOrders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final InGameOrder inGameOrder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and runs the delete for this order's platform_order_id; when no row matches,
            // nothing changes and no error is raised.
            __deletionAdapterOfInGameOrder.handle(inGameOrder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<InGameOrder> getAll() {
        final String _sql = "SELECT * FROM in_game_order";
        // The query takes no bind arguments. The statement comes from a shared pool and goes back
        // to it through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name, so the loop does not depend on the column
            // order of SELECT *; a missing column throws.
            final int _cursorIndexOfPlatformOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_order_id");
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
            final int _cursorIndexOfPurchaseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_sign");
            // The list is sized to the row count, so an empty table yields an empty list, not
            // null.
            final List<InGameOrder> _result = new ArrayList<InGameOrder>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final InGameOrder _item;
                final String _tmpPlatformOrderId;
                if (_cursor.isNull(_cursorIndexOfPlatformOrderId)) {
                    _tmpPlatformOrderId = null;
                } else {
                    _tmpPlatformOrderId = _cursor.getString(_cursorIndexOfPlatformOrderId);
                }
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
                // Values go to the constructor in column order: platform order id, goods id,
                // purchase data, purchase sign.
                _item = new InGameOrder(_tmpPlatformOrderId,_tmpGoodsId,_tmpPurchaseData,_tmpPurchaseSign);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<InGameOrder> loadAllByIds(final List<String> goodsIds) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list gets one ? per id, so the SQL text changes with the list size. For ids
        // ["a","b"] it becomes IN (?,?), with "a" bound at 1 and "b" at 2.
        _stringBuilder.append("SELECT * FROM in_game_order WHERE goods_id IN (");
        // goodsIds must not be null, because size() is called on it before anything else.
        final int _inputSize = goodsIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : goodsIds) {
            // A null id is bound as NULL, and goods_id = NULL is never true, so a null entry
            // matches no row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPlatformOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_order_id");
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
            final int _cursorIndexOfPurchaseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_sign");
            final List<InGameOrder> _result = new ArrayList<InGameOrder>(_cursor.getCount());
            // Several orders can share a goods_id, so one id may yield several rows. Repeating an
            // id in the input does not repeat rows.
            while (_cursor.moveToNext()) {
                final InGameOrder _item_1;
                final String _tmpPlatformOrderId;
                if (_cursor.isNull(_cursorIndexOfPlatformOrderId)) {
                    _tmpPlatformOrderId = null;
                } else {
                    _tmpPlatformOrderId = _cursor.getString(_cursorIndexOfPlatformOrderId);
                }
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
                _item_1 = new InGameOrder(_tmpPlatformOrderId,_tmpGoodsId,_tmpPurchaseData,_tmpPurchaseSign);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public InGameOrder findByOrderId(final String platformOrderId) {
        final String _sql = "SELECT * FROM in_game_order WHERE platform_order_id = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL, which matches no row, so the method then returns null.
        if (platformOrderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, platformOrderId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPlatformOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_order_id");
            final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
            final int _cursorIndexOfPurchaseData = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_data");
            final int _cursorIndexOfPurchaseSign = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_sign");
            final InGameOrder _result;
            // platform_order_id is the primary key, so at most one row matches; moveToFirst reads
            // it, and when there is no match the result is null.
            if (_cursor.moveToFirst()) {
                final String _tmpPlatformOrderId;
                if (_cursor.isNull(_cursorIndexOfPlatformOrderId)) {
                    _tmpPlatformOrderId = null;
                } else {
                    _tmpPlatformOrderId = _cursor.getString(_cursorIndexOfPlatformOrderId);
                }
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
                _result = new InGameOrder(_tmpPlatformOrderId,_tmpGoodsId,_tmpPurchaseData,_tmpPurchaseSign);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // InGameOrder needs no type converters; GameDatabase_Impl reports this empty list for
    // InGameOrderDao.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
