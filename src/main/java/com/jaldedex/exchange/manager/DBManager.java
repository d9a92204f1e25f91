/*
 * Keeps chat messages in a local Room database and passes IM socket events on to the app's
 * EventBus. Incoming socket events are decoded into ChatIMMsgInfo and posted again as typed
 * events. Delete, edit and read-ack events are posted first, then written to the table on the IO
 * scheduler without waiting for the result. The query helpers return Rx streams that run on IO and
 * deliver on the main thread. init() must run once before socket events can reach this class,
 * because that call registers it with the default EventBus.
 */
package com.jaldedex.exchange.manager;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.jaldedex.exchange.bean.base.BaseListBean;
import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;
import com.jaldedex.exchange.db.IMDb;
import com.jaldedex.exchange.event.ShowRedUnReadEvent;
import com.jaldedex.exchange.event.im.IMMessageDeleteEvent;
import com.jaldedex.exchange.event.im.IMMessageEditEvent;
import com.jaldedex.exchange.event.im.IMMessageNewEvent;
import com.jaldedex.exchange.event.im.IMMessageReadAckEvent;
import com.jaldedex.exchange.event.im.IMUserPhotoChangeEvent;
import com.landavo.base.utils.gson.GsonUtil;
import com.landavo.chat.event.IMMessageEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DBManager {

    private final IMDb db;

    /**
     * The holder class makes the shared instance lazily. The database opens only on the first
     * getInstance() call, and class loading guarantees the instance is created once.
     */
    private static final class DbHolder {
        static final DBManager dbManager = new DBManager();
    }

    public static DBManager getInstance() {
        return DbHolder.dbManager;
    }

    /**
     * Opens the database file with two step-wise migrations. A version 1 file runs 1→2 and then
     * 2→3. Each step only appends a column to chat_msg, so existing rows keep their data and hold
     * null in the new column.
     */
    public DBManager() {
        db = Room.databaseBuilder(Utils.getApp(),
                IMDb.class, "forex_im_db")
                .addMigrations(new Migration(1, 2){
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL("ALTER TABLE chat_msg ADD COLUMN 'message_ack_status' VARCHAR ");
                    }
                })
                .addMigrations(new Migration(2, 3){
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        database.execSQL("ALTER TABLE chat_msg ADD COLUMN 'extension' VARCHAR ");
                    }
                })
                .build();
    }

    public void init() {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(IMMessageEvent event) {
        // Only type 0, posted as a new message, and type 2, posted as a read ack, are handled;
        // every other type is dropped. Both decode the same JSON payload into ChatIMMsgInfo.
        switch (event.getType()) {
            case 0:
                ChatIMMsgInfo msg = GsonUtil.getGson().fromJson(event.getMsgJson(), ChatIMMsgInfo.class);
                postNewMsgEvent(new IMMessageNewEvent(msg));
                // Messages this user sent don't light the unread badge. Only received ones post
                // the red-dot event with key main_message.
                if (!msg.isSend()) {
                    EventBus.getDefault().post(new ShowRedUnReadEvent("main_message", true));
                }
                break;
            case 2:
                ChatIMMsgInfo msgReadAck = GsonUtil.getGson().fromJson(event.getMsgJson(), ChatIMMsgInfo.class);
                postReadMsgEvent(new IMMessageReadAckEvent(msgReadAck));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMAccountChangeEvent(IMUserPhotoChangeEvent event) {
        // Long.parseLong throws on a non-numeric IM user id. The catch logs it and skips the photo
        // update, so the main-thread handler doesn't crash.
        try {
            subscribe(db.chatDao()
                    .updateImUserFromProfilePhoto(Long.parseLong(event.getImUserId()), event.getProfilePhoto()));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    public void postNewMsgEvent(IMMessageNewEvent event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Listeners get the event before the row is removed, so they can't rely on the database
     * already showing the change.
     */
    public void postDelMsgEvent(IMMessageDeleteEvent event) {
        EventBus.getDefault().post(event);
        subscribe(db.chatDao().deleteMsg(event.getId()));
    }

    public void postEditMsgEvent(IMMessageEditEvent event) {
        EventBus.getDefault().post(event);
        subscribe(db.chatDao().updateMsg(event.getId(), event.getContent()));
    }

    public void postReadMsgEvent(IMMessageReadAckEvent event) {
        EventBus.getDefault().post(event);
        // Marks the chat's messages as READ by chat id, turned into a string, not by a single
        // message id.
        subscribe(db.chatDao().msgReadAck(event.getInfo().chatId + "", "READ"));
    }

    /**
     * Fire-and-forget. The write runs on the IO scheduler and nothing observes completion, so
     * callers can't tell when or whether it finished.
     */
    private void subscribe(Completable completable) {
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Wraps a list stream into page beans. An empty or null list is thrown as a
     * NullPointerException, so subscribers receive it through onError rather than as an empty
     * page. A non-empty list always sets haveNext to true.
     */
    public <T> Observable<BaseListBean<T>> toPageModel(Observable<List<T>> listObservable) {
        return listObservable.map(list -> {
            if (ObjectUtils.isEmpty(list)) {
                throw new NullPointerException();
            }
            final BaseListBean<T> baseListBean = new BaseListBean<>();
            baseListBean.setList(list);
            baseListBean.setHaveNext(true);
            return baseListBean;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<ChatIMMsgInfo>> getChatMsgList(long addTime, long chatId) {
        // A negative addTime means no upper time bound. For example, -1 becomes Long.MAX_VALUE,
        // while 5000 is passed through as the bound.
        long maxTime = addTime < 0 ? Long.MAX_VALUE : addTime;
        return db.chatDao().loadHistory(chatId, maxTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<ChatIMMsgInfo>> getNewestMsgList(long addTime, long chatId) {
        long maxTime = addTime < 0 ? Long.MAX_VALUE : addTime;
        return db.chatDao().loadNewestMsgList(chatId, maxTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<ChatIMMsgInfo>> loadNewMsg(long chatId) {
        return db.chatDao().loadNewestMsg(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns a cold Completable: nothing is inserted until the caller subscribes.
     */
    public Completable saveMsg(List<ChatIMMsgInfo> list) {
        return db.chatDao().insertMsg(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
