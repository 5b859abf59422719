/*
 * Defines the database schema for the in_game_order and outside_game_order tables on top of Room.
 * createOpenHelper wraps a RoomOpenHelper, whose delegate creates, drops, validates and opens the
 * tables, in the SQLite helper that the configured factory supplies. createInvalidationTracker
 * registers both tables so observers learn of changes. The DAO accessors each build one DAO
 * lazily, bound to this database, using double-checked locking. clearAllTables empties both tables
 * in one transaction and then compacts the file.
 */
package com.brirator.task.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @Classname GameDatabase_Impl
 * @Description 数据库表生成类
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GameDatabase_Impl extends GameDatabase {
    // Both DAO fields are volatile so that a DAO created under the lock is seen fully built by
    // threads taking the unlocked fast path in the accessors.
    private volatile InGameOrderDao _inGameOrderDao;

    private volatile OutsideGameOrderDao _outsideGameOrderDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3, as GameDatabase declares. The first hash must equal the one stored in
        // room_master_table, or the stored schema is treated as different from this one.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // platform_order_id is the key here, so goods_id may repeat across rows, and the
                // DAO's INSERT OR ABORT fails on a repeated platform order id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `in_game_order` (`platform_order_id` TEXT NOT NULL, `goods_id` TEXT NOT NULL, `purchase_data` TEXT NOT NULL, `purchase_sign` TEXT NOT NULL, PRIMARY KEY(`platform_order_id`))");
                // Keyed by goods_id, so a second purchase of the same goods is a conflict.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `outside_game_order` (`goods_id` TEXT NOT NULL, `purchase_data` TEXT NOT NULL, `purchase_sign` TEXT NOT NULL, PRIMARY KEY(`goods_id`))");
                // INSERT OR REPLACE keeps a single row at id 42, so recreating the tables
                // overwrites the stored identity hash rather than adding a second row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eee5c34acb22d092808f26a255c83328')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: both tables are dropped first, and only then is
                // each registered callback told, in list order.
                _db.execSQL("DROP TABLE IF EXISTS `in_game_order`");
                _db.execSQL("DROP TABLE IF EXISTS `outside_game_order`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The base-class database field is set first, then the invalidation tracker is
                // initialised on the same connection, then callbacks run in registration order.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped through DBUtil before a migration runs;
                // onPostMigrate below does nothing afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected in_game_order layout and compares it with TableInfo.read of
                // the real table. Any difference in columns, types, NOT NULL or key position fails
                // validation, and the message shows both layouts. The integer argument is the
                // primary key position: 1 for the key column, 0 for the others.
                final HashMap<String, TableInfo.Column> _columnsInGameOrder = new HashMap<String, TableInfo.Column>(4);
                _columnsInGameOrder.put("platform_order_id", new TableInfo.Column("platform_order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInGameOrder.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInGameOrder.put("purchase_data", new TableInfo.Column("purchase_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInGameOrder.put("purchase_sign", new TableInfo.Column("purchase_sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInGameOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInGameOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInGameOrder = new TableInfo("in_game_order", _columnsInGameOrder, _foreignKeysInGameOrder, _indicesInGameOrder);
                final TableInfo _existingInGameOrder = TableInfo.read(_db, "in_game_order");
                if (!_infoInGameOrder.equals(_existingInGameOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "in_game_order(com.brirator.task.db.InGameOrder).\n"
                            + " Expected:\n" + _infoInGameOrder + "\n"
                            + " Found:\n" + _existingInGameOrder);
                }
                // outside_game_order is checked only when in_game_order matched, so a failure
                // message names only the first table that differs.
                final HashMap<String, TableInfo.Column> _columnsOutsideGameOrder = new HashMap<String, TableInfo.Column>(3);
                _columnsOutsideGameOrder.put("goods_id", new TableInfo.Column("goods_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOutsideGameOrder.put("purchase_data", new TableInfo.Column("purchase_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // goods_id is the key column here, which matches the PRIMARY KEY in createAllTables.
                _columnsOutsideGameOrder.put("purchase_sign", new TableInfo.Column("purchase_sign", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOutsideGameOrder = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOutsideGameOrder = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOutsideGameOrder = new TableInfo("outside_game_order", _columnsOutsideGameOrder, _foreignKeysOutsideGameOrder, _indicesOutsideGameOrder);
                final TableInfo _existingOutsideGameOrder = TableInfo.read(_db, "outside_game_order");
                if (!_infoOutsideGameOrder.equals(_existingOutsideGameOrder)) {
                    return new RoomOpenHelper.ValidationResult(false, "outside_game_order(com.brirator.task.db.OutsideGameOrder).\n"
                            + " Expected:\n" + _infoOutsideGameOrder + "\n"
                            + " Found:\n" + _existingOutsideGameOrder);
                }
                // Both tables match their expected layouts, so opening goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "eee5c34acb22d092808f26a255c83328", "c88ee6dc1d62c9010af016e3ae6dd829");
        // The helper takes the database name and the factory from Room's configuration, and the
        // open callback above, which drives create, validate and migrate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so the tracker watches only the two named
        // tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "in_game_order","outside_game_order");
    }

    @Override
    public void clearAllTables() {
        // The main thread is rejected before the writable database is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `in_game_order`");
            _db.execSQL("DELETE FROM `outside_game_order`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps run in finally, even after a failed delete. A full WAL checkpoint moves
            // logged pages into the main file. VACUUM runs only when no outer transaction is still
            // open, because SQLite refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps each DAO interface to the converters its implementation asks for;
        // InGameOrderDao_Impl asks for none.
        _typeConvertersMap.put(InGameOrderDao.class, InGameOrderDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(OutsideGameOrderDao.class, OutsideGameOrderDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so this set and the list below
        // are both empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    @Override
    public InGameOrderDao inGameOrderDao() {
        // The unlocked read comes first. Only when the field is null does the method lock on the
        // database and check again, so concurrent first calls create at most one
        // InGameOrderDao_Impl.
        if (_inGameOrderDao != null) {
            return _inGameOrderDao;
        } else {
            synchronized (this) {
                if (_inGameOrderDao == null) {
                    _inGameOrderDao = new InGameOrderDao_Impl(this);
                }
                return _inGameOrderDao;
            }
        }
    }

    @Override
    public OutsideGameOrderDao outsideGameOrderDao() {
        // Same double-checked creation, here for the single OutsideGameOrderDao instance.
        if (_outsideGameOrderDao != null) {
            return _outsideGameOrderDao;
        } else {
            synchronized (this) {
                if (_outsideGameOrderDao == null) {
                    _outsideGameOrderDao = new OutsideGameOrderDao_Impl(this);
                }
                return _outsideGameOrderDao;
            }
        }
    }
}
