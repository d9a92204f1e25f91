/*
 * Persists ChatIMMsgInfo messages in the chat_msg table through Room and exposes each operation as
 * an RxJava3 Completable or Single that does its work only when subscribed. Writes go through one
 * of two paths. Whole entities are upserted by the insertion adapter, and single columns are
 * changed by four shared update or delete statements; each write runs inside its own transaction.
 * The three reads share one row-to-object mapping and differ only in their WHERE bounds and LIMIT.
 * They bind their arguments when the method is called, not when the Single is subscribed. Column
 * names and entity field names differ in places, so the placeholder order in the insert and the
 * name lookups in the reads are what tie them together.
 */
package com.jaldedex.exchange.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Every statement and query here runs against this database, and the write methods begin and end
  // their transactions on it.
  private final RoomDatabase __db;

  // Upserts whole ChatIMMsgInfo rows; its bind() fills the 21 placeholders of createQuery() in
  // column order.
  private final EntityInsertionAdapter<ChatIMMsgInfo> __insertionAdapterOfChatIMMsgInfo;

  // Shared statements are handed out by acquire() and taken back by release(). Each write method
  // below releases in a finally, so the statement is returned even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMsg;

  // Used by updateMsg; content fills the first placeholder and the message id the second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMsg;

  // Used by msgReadAck; it is keyed by chat_id, not by message id.
  private final SharedSQLiteStatement __preparedStmtOfMsgReadAck;

  // Used by updateImUserFromProfilePhoto; it is keyed by the sender's im_user_id_from.
  private final SharedSQLiteStatement __preparedStmtOfUpdateImUserFromProfilePhoto;

  // Builds the adapter and statement holders up front. Their SQL is supplied through createQuery()
  // only when Room first needs each statement.
  public ChatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatIMMsgInfo = new EntityInsertionAdapter<ChatIMMsgInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a uniqueness conflict into deleting the existing row and writing the
        // new one. Re-inserting a known message therefore overwrites all 21 columns instead of
        // failing the batch.
        return "INSERT OR REPLACE INTO `chat_msg` (`id`,`chat_id`,`content`,`sender`,`file_type`,`file_url`,`local_file_url`,`width`,`height`,`duration`,`avatar_url`,`send_time`,`im_user_id_from`,`user_id_from`,`im_user_id_to`,`user_id_to`,`group_id`,`edited`,`quote_msg`,`message_ack_status`,`extension`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list above. For example, position 4 is the
      // sender column and gets imUserFromNickname, and position 11 is avatar_url and gets
      // imUserFromProfilePhoto.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatIMMsgInfo entity) {
        // id is bound without a null check. The nullable string fields below differ: each binds
        // SQL NULL when its field is null.
        statement.bindString(1, entity.id);
        statement.bindLong(2, entity.chatId);
        if (entity.content == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.content);
        }
        // The sender column is filled from imUserFromNickname, and the reads map it back to the
        // same field.
        if (entity.imUserFromNickname == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.imUserFromNickname);
        }
        // IMTypeConverter turns fileType into text before binding. A null result is stored as
        // NULL, and the reads pass that NULL back to fromStrToMedia as null.
        final String _tmp = IMTypeConverter.fromMediaToStr(entity.fileType);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        if (entity.fileUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.fileUrl);
        }
        if (entity.localFileUrl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.localFileUrl);
        }
        // The width, height and duration columns take imageWidth, imageHeight and audioDuration as
        // plain integers, with no null handling.
        statement.bindLong(8, entity.imageWidth);
        statement.bindLong(9, entity.imageHeight);
        statement.bindLong(10, entity.audioDuration);
        if (entity.imUserFromProfilePhoto == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.imUserFromProfilePhoto);
        }
        // sendTime is the value the three reads order and bound by; the id columns after it are
        // bound as longs.
        statement.bindLong(12, entity.sendTime);
        statement.bindLong(13, entity.imUserIdFrom);
        statement.bindLong(14, entity.userIdFrom);
        statement.bindLong(15, entity.imUserIdTo);
        statement.bindLong(16, entity.userIdTo);
        statement.bindLong(17, entity.groupId);
        // SQLite has no boolean type, so edited is stored as 1 or 0.
        final int _tmp_1 = entity.edited ? 1 : 0;
        statement.bindLong(18, _tmp_1);
        if (entity.quoteMessage == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.quoteMessage);
        }
        if (entity.messageAckStatus == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.messageAckStatus);
        }
        if (entity.extension == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.extension);
        }
      }
    };
    this.__preparedStmtOfDeleteMsg = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes the rows whose id equals the bound value. Binding NULL matches no row, because
        // id = NULL is never true in SQL.
        final String _query = "DELETE FROM chat_msg WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMsg = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets edited = 1 on every call, even when the new content equals the old.
        final String _query = "UPDATE chat_msg SET content = ?, edited = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMsgReadAck = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Applies one status to every message of a chat at once, since the WHERE clause filters on
        // chat_id only.
        final String _query = "UPDATE chat_msg SET message_ack_status = ? WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateImUserFromProfilePhoto = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites the avatar on every stored message sent by the given IM user; passing 7 updates
        // each row whose im_user_id_from is 7.
        final String _query = "UPDATE chat_msg SET avatar_url = ? WHERE im_user_id_from = ?";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction. If any insert throws, none of the entities are
  // committed.
  @Override
  public Completable insertMsg(final List<ChatIMMsgInfo> infos) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Nothing here runs until the Completable is subscribed, and each subscription repeats the
        // full insert.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatIMMsgInfo.insert(infos);
          // Marking success before endTransaction() is what commits. An exception skips this line,
          // and endTransaction() then rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes one message by id inside a transaction. It completes normally even when no row
  // matches, because the affected-row count is discarded.
  @Override
  public Completable deleteMsg(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        // Borrows the shared statement for this call; the outer finally hands it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsg.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, so the delete then affects no row.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMsg.release(_stmt);
        }
      }
    });
  }

  // Replaces a message's text and flags it as edited. A null content stores NULL in the content
  // column.
  @Override
  public Completable updateMsg(final String msgId, final String content) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMsg.acquire();
        int _argIndex = 1;
        if (content == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, content);
        }
        // Binding follows the SQL order: content fills the first placeholder and msgId the second,
        // in the WHERE clause.
        _argIndex = 2;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        try {
          __db.beginTransaction();
          try {
            // The returned row count is ignored, so an unknown msgId still completes successfully.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMsg.release(_stmt);
        }
      }
    });
  }

  // Sets message_ack_status for a whole chat; the parameter msgId is bound to the chat_id
  // placeholder.
  @Override
  public Completable msgReadAck(final String msgId, final String status) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMsgReadAck.acquire();
        int _argIndex = 1;
        if (status == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, status);
        }
        // The string passed here is compared against chat_id, so it must hold a chat id and not a
        // message id. A null value matches no row.
        _argIndex = 2;
        if (msgId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, msgId);
        }
        try {
          __db.beginTransaction();
          try {
            // Every matching row in the chat is updated in this one statement, inside the
            // transaction.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMsgReadAck.release(_stmt);
        }
      }
    });
  }

  // Copies a new avatar URL onto all stored messages from one IM user. A null avatarUrl sets
  // avatar_url to NULL.
  @Override
  public Completable updateImUserFromProfilePhoto(final long imUserId, final String avatarUrl) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      @Nullable
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateImUserFromProfilePhoto.acquire();
        int _argIndex = 1;
        if (avatarUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatarUrl);
        }
        _argIndex = 2;
        // imUserId is a primitive long, so unlike the string keys it can never be NULL and needs
        // no branch.
        _stmt.bindLong(_argIndex, imUserId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateImUserFromProfilePhoto.release(_stmt);
        }
      }
    });
  }

  // Fetches the latest message of chat userId as a list of zero or one element. When two rows
  // share the top send_time, SQL leaves unspecified which one is returned.
  @Override
  public Single<List<ChatIMMsgInfo>> loadNewestMsg(final long userId) {
    final String _sql = "SELECT * FROM chat_msg WHERE chat_id = ? ORDER BY send_time DESC LIMIT 1";
    // Takes a pooled query object sized for one argument and binds it at once, so the chat id is
    // fixed when this method is called, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // createSingle runs the callable on subscription and emits its list. The callable never
    // returns null, so an empty chat yields an empty list instead of an error.
    return RxRoom.createSingle(new Callable<List<ChatIMMsgInfo>>() {
      @Override
      @Nullable
      public List<ChatIMMsgInfo> call() throws Exception {
        // Runs the bound query on __db; the returned cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so the column order of SELECT * does not
          // matter. A missing column throws and fails the Single.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImUserFromNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfLocalFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImUserFromProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfImUserIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "im_user_id_from");
          final int _cursorIndexOfUserIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_from");
          final int _cursorIndexOfImUserIdTo = CursorUtil.getColumnIndexOrThrow(_cursor, "im_user_id_to");
          final int _cursorIndexOfUserIdTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_to");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfQuoteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
          final int _cursorIndexOfMessageAckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ack_status");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          // getCount() presizes the list to the exact number of rows, at most 1 here.
          final List<ChatIMMsgInfo> _result = new ArrayList<ChatIMMsgInfo>(_cursor.getCount());
          // Each cursor row becomes one new ChatIMMsgInfo, filled field by field through the
          // indexes found above.
          while (_cursor.moveToNext()) {
            final ChatIMMsgInfo _item;
            _item = new ChatIMMsgInfo();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
            // Nullable text columns are checked with isNull() first, so a NULL stays null in the
            // entity.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfImUserFromNickname)) {
              _item.imUserFromNickname = null;
            } else {
              _item.imUserFromNickname = _cursor.getString(_cursorIndexOfImUserFromNickname);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFileType);
            }
            // The converter receives null for a NULL file_type and decides what fileType becomes.
            _item.fileType = IMTypeConverter.fromStrToMedia(_tmp);
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _item.fileUrl = null;
            } else {
              _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFileUrl)) {
              _item.localFileUrl = null;
            } else {
              _item.localFileUrl = _cursor.getString(_cursorIndexOfLocalFileUrl);
            }
            // Numeric columns are read without null checks, mirroring how bind() writes them as
            // plain numbers.
            _item.imageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _item.imageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _item.audioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
            if (_cursor.isNull(_cursorIndexOfImUserFromProfilePhoto)) {
              _item.imUserFromProfilePhoto = null;
            } else {
              _item.imUserFromProfilePhoto = _cursor.getString(_cursorIndexOfImUserFromProfilePhoto);
            }
            _item.sendTime = _cursor.getLong(_cursorIndexOfSendTime);
            _item.imUserIdFrom = _cursor.getLong(_cursorIndexOfImUserIdFrom);
            _item.userIdFrom = _cursor.getLong(_cursorIndexOfUserIdFrom);
            _item.imUserIdTo = _cursor.getLong(_cursorIndexOfImUserIdTo);
            _item.userIdTo = _cursor.getLong(_cursorIndexOfUserIdTo);
            _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            // Any non-zero stored value reads as true, which matches the 1 or 0 written by bind().
            _item.edited = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfQuoteMessage)) {
              _item.quoteMessage = null;
            } else {
              _item.quoteMessage = _cursor.getString(_cursorIndexOfQuoteMessage);
            }
            if (_cursor.isNull(_cursorIndexOfMessageAckStatus)) {
              _item.messageAckStatus = null;
            } else {
              _item.messageAckStatus = _cursor.getString(_cursorIndexOfMessageAckStatus);
            }
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _item.extension = null;
            } else {
              _item.extension = _cursor.getString(_cursorIndexOfExtension);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      // The pooled query is given back only when this callable is garbage-collected. Until then it
      // stays bound, so repeated subscriptions to the same Single reuse it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns up to 20 messages of a chat sent at or before sendTime, newest first; the row mapping
  // repeats that of loadNewestMsg.
  @Override
  public Single<List<ChatIMMsgInfo>> loadNewestMsgList(final long userId, final long sendTime) {
    // The bound is inclusive: with sendTime 1000, a message sent at 1000 is part of the page. If
    // 25 rows match, only the 20 newest are returned.
    final String _sql = "SELECT * FROM chat_msg WHERE chat_id = ? AND send_time <= ? ORDER BY send_time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Arguments bind in placeholder order: the chat id first, then the time bound.
    _statement.bindLong(_argIndex, sendTime);
    return RxRoom.createSingle(new Callable<List<ChatIMMsgInfo>>() {
      @Override
      @Nullable
      public List<ChatIMMsgInfo> call() throws Exception {
        // The query runs on subscription with the values bound above, not with values read at that
        // later time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImUserFromNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfLocalFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImUserFromProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfImUserIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "im_user_id_from");
          final int _cursorIndexOfUserIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_from");
          final int _cursorIndexOfImUserIdTo = CursorUtil.getColumnIndexOrThrow(_cursor, "im_user_id_to");
          final int _cursorIndexOfUserIdTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_to");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfQuoteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
          final int _cursorIndexOfMessageAckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ack_status");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          final List<ChatIMMsgInfo> _result = new ArrayList<ChatIMMsgInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatIMMsgInfo _item;
            _item = new ChatIMMsgInfo();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfImUserFromNickname)) {
              _item.imUserFromNickname = null;
            } else {
              _item.imUserFromNickname = _cursor.getString(_cursorIndexOfImUserFromNickname);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFileType);
            }
            _item.fileType = IMTypeConverter.fromStrToMedia(_tmp);
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _item.fileUrl = null;
            } else {
              _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFileUrl)) {
              _item.localFileUrl = null;
            } else {
              _item.localFileUrl = _cursor.getString(_cursorIndexOfLocalFileUrl);
            }
            _item.imageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _item.imageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _item.audioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
            if (_cursor.isNull(_cursorIndexOfImUserFromProfilePhoto)) {
              _item.imUserFromProfilePhoto = null;
            } else {
              _item.imUserFromProfilePhoto = _cursor.getString(_cursorIndexOfImUserFromProfilePhoto);
            }
            _item.sendTime = _cursor.getLong(_cursorIndexOfSendTime);
            _item.imUserIdFrom = _cursor.getLong(_cursorIndexOfImUserIdFrom);
            _item.userIdFrom = _cursor.getLong(_cursorIndexOfUserIdFrom);
            _item.imUserIdTo = _cursor.getLong(_cursorIndexOfImUserIdTo);
            _item.userIdTo = _cursor.getLong(_cursorIndexOfUserIdTo);
            _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            _item.edited = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfQuoteMessage)) {
              _item.quoteMessage = null;
            } else {
              _item.quoteMessage = _cursor.getString(_cursorIndexOfQuoteMessage);
            }
            if (_cursor.isNull(_cursorIndexOfMessageAckStatus)) {
              _item.messageAckStatus = null;
            } else {
              _item.messageAckStatus = _cursor.getString(_cursorIndexOfMessageAckStatus);
            }
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _item.extension = null;
            } else {
              _item.extension = _cursor.getString(_cursorIndexOfExtension);
            }
            // Rows are appended in cursor order, so the list is already newest first.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is deferred here in the same way as in loadNewestMsg; the query keeps both bound
      // values until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads a page of older messages: up to 20 rows strictly before sendTime, newest first.
  @Override
  public Single<List<ChatIMMsgInfo>> loadHistory(final long userId, final long sendTime) {
    // The bound is strict. Passing the send_time of the oldest message already loaded, say 1000,
    // returns rows from 999 down, so that message is not repeated. Other rows stamped exactly 1000
    // are not returned either.
    final String _sql = "SELECT * FROM chat_msg WHERE chat_id = ? AND send_time < ? ORDER BY send_time DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sendTime);
    return RxRoom.createSingle(new Callable<List<ChatIMMsgInfo>>() {
      @Override
      @Nullable
      public List<ChatIMMsgInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfImUserFromNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "file_url");
          final int _cursorIndexOfLocalFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file_url");
          final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImUserFromProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfImUserIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "im_user_id_from");
          final int _cursorIndexOfUserIdFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_from");
          final int _cursorIndexOfImUserIdTo = CursorUtil.getColumnIndexOrThrow(_cursor, "im_user_id_to");
          final int _cursorIndexOfUserIdTo = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id_to");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "edited");
          final int _cursorIndexOfQuoteMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_msg");
          final int _cursorIndexOfMessageAckStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "message_ack_status");
          final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
          // As in the other two reads, the list holds exactly the matched rows, at most 20.
          final List<ChatIMMsgInfo> _result = new ArrayList<ChatIMMsgInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatIMMsgInfo _item;
            _item = new ChatIMMsgInfo();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.chatId = _cursor.getLong(_cursorIndexOfChatId);
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _item.content = null;
            } else {
              _item.content = _cursor.getString(_cursorIndexOfContent);
            }
            if (_cursor.isNull(_cursorIndexOfImUserFromNickname)) {
              _item.imUserFromNickname = null;
            } else {
              _item.imUserFromNickname = _cursor.getString(_cursorIndexOfImUserFromNickname);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFileType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFileType);
            }
            _item.fileType = IMTypeConverter.fromStrToMedia(_tmp);
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _item.fileUrl = null;
            } else {
              _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            if (_cursor.isNull(_cursorIndexOfLocalFileUrl)) {
              _item.localFileUrl = null;
            } else {
              _item.localFileUrl = _cursor.getString(_cursorIndexOfLocalFileUrl);
            }
            _item.imageWidth = _cursor.getInt(_cursorIndexOfImageWidth);
            _item.imageHeight = _cursor.getInt(_cursorIndexOfImageHeight);
            _item.audioDuration = _cursor.getLong(_cursorIndexOfAudioDuration);
            if (_cursor.isNull(_cursorIndexOfImUserFromProfilePhoto)) {
              _item.imUserFromProfilePhoto = null;
            } else {
              _item.imUserFromProfilePhoto = _cursor.getString(_cursorIndexOfImUserFromProfilePhoto);
            }
            _item.sendTime = _cursor.getLong(_cursorIndexOfSendTime);
            _item.imUserIdFrom = _cursor.getLong(_cursorIndexOfImUserIdFrom);
            _item.userIdFrom = _cursor.getLong(_cursorIndexOfUserIdFrom);
            _item.imUserIdTo = _cursor.getLong(_cursorIndexOfImUserIdTo);
            _item.userIdTo = _cursor.getLong(_cursorIndexOfUserIdTo);
            _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEdited);
            // Decodes edited from 1 or 0, the same way as the other two reads.
            _item.edited = _tmp_1 != 0;
            if (_cursor.isNull(_cursorIndexOfQuoteMessage)) {
              _item.quoteMessage = null;
            } else {
              _item.quoteMessage = _cursor.getString(_cursorIndexOfQuoteMessage);
            }
            if (_cursor.isNull(_cursorIndexOfMessageAckStatus)) {
              _item.messageAckStatus = null;
            } else {
              _item.messageAckStatus = _cursor.getString(_cursorIndexOfMessageAckStatus);
            }
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _item.extension = null;
            } else {
              _item.extension = _cursor.getString(_cursorIndexOfExtension);
            }
            _result.add(_item);
          }
          // When no older message exists, an empty list is returned rather than null, so the
          // Single still succeeds.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the two-argument query to the pool only once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes. file_type is converted instead by direct calls to
  // IMTypeConverter in bind() and in the reads.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
