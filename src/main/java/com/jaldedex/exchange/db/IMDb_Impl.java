/*
 * Concrete Room database at schema version 3 with one table, chat_msg. The open helper it builds
 * creates that table on first use and, on later opens, checks that the columns on disk match the
 * expected layout. It starts the invalidation tracker before registered callbacks see the
 * database. chatDao lazily builds one shared DAO, and clearAllTables empties the table and then
 * reclaims disk space.
 */
package com.jaldedex.exchange.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDb_Impl extends IMDb {
  // Volatile so that a DAO published by one thread inside chatDao is seen fully built by threads
  // that read it without taking the lock.
  private volatile ChatDao _chatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version. The two strings after the delegate are
    // hashes that Room compares with the row stored in room_master_table to detect a changed
    // schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must stay in step with the expected columns in onValidateSchema. A
        // column added here but not there, or the other way round, makes every later open fail
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_msg` (`id` TEXT NOT NULL, `chat_id` INTEGER NOT NULL, `content` TEXT, `sender` TEXT, `file_type` TEXT, `file_url` TEXT, `local_file_url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `avatar_url` TEXT, `send_time` INTEGER NOT NULL, `im_user_id_from` INTEGER NOT NULL, `user_id_from` INTEGER NOT NULL, `im_user_id_to` INTEGER NOT NULL, `user_id_to` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `edited` INTEGER NOT NULL, `quote_msg` TEXT, `message_ack_status` TEXT, `extension` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, so recreating the tables overwrites the
        // stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2d66a4f16ab3541867b5ffdcb8c10995')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chat_msg`");
        // Runs after the table is dropped, so registered callbacks learn that the stored messages
        // were discarded.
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
        // The database is stored and the invalidation tracker is initialised before user callbacks
        // run, so a callback that queries or observes chat_msg finds the tracker ready.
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
        // Runs before any migration step so that no full-text sync triggers are left on tables a
        // migration may rebuild.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of chat_msg: 21 columns, no foreign keys and no indices.
      // In each Column, true marks NOT NULL and 1 marks the first primary key position, which only
      // id has. TableInfo.read then describes the real table, and any difference in type,
      // nullability or key makes the result invalid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChatMsg = new HashMap<String, TableInfo.Column>(21);
        _columnsChatMsg.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsChatMsg.put("chat_id", new TableInfo.Column("chat_id", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("file_type", new TableInfo.Column("file_type", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("local_file_url", new TableInfo.Column("local_file_url", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("send_time", new TableInfo.Column("send_time", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("im_user_id_from", new TableInfo.Column("im_user_id_from", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("user_id_from", new TableInfo.Column("user_id_from", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("im_user_id_to", new TableInfo.Column("im_user_id_to", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("user_id_to", new TableInfo.Column("user_id_to", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("edited", new TableInfo.Column("edited", "INTEGER", true, 0, null, 1));
        _columnsChatMsg.put("quote_msg", new TableInfo.Column("quote_msg", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("message_ack_status", new TableInfo.Column("message_ack_status", "TEXT", false, 0, null, 1));
        _columnsChatMsg.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatMsg = new TableInfo("chat_msg", _columnsChatMsg, _foreignKeysChatMsg, _indicesChatMsg);
        final TableInfo _existingChatMsg = TableInfo.read(_db, "chat_msg");
        if (!_infoChatMsg.equals(_existingChatMsg)) {
          // The message prints both the expected and the found table, so a column that is missing
          // or has the wrong type shows up directly in the failure text.
          return new RoomOpenHelper.ValidationResult(false, "chat_msg(com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo).\n"
                  + " Expected:\n" + _infoChatMsg + "\n"
                  + " Found:\n" + _existingChatMsg);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2d66a4f16ab3541867b5ffdcb8c10995", "6dd3925cf051c549513c8f069ca0a41c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder that creates this database chooses
    // the SQLite implementation, while the name and callback set here stay fixed.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only chat_msg is tracked, and no shadow tables or views are mapped, so observers are
    // notified only of writes to that one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_msg");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming can block for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it either takes full effect or is rolled
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_msg`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletions into the main database file first. VACUUM then
      // runs only if no outer transaction is still open, since SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ChatDao is keyed to whatever converters ChatDao_Impl declares, so Room can check that each
    // one was supplied when the database was built.
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ChatDao chatDao() {
    // Double-checked locking: the fast path avoids the lock once the DAO exists. The second null
    // check inside the lock stops two racing threads from each creating a DAO.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }
}
