/*
 * Reactive storage contract for chat messages: insert, delete, edit, read acknowledgement and
 * sender avatar updates return Completable, while the three queries keyed by user id, and
 * optionally send time, each return a Single list.
 */
package com.jaldedex.exchange.db;

import com.jaldedex.exchange.bean.my.message.im.ChatIMMsgInfo;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ChatDao {

    Completable insertMsg(List<ChatIMMsgInfo> infos);

    Completable deleteMsg(String id);


    Completable updateMsg(String msgId, String content);

    Completable msgReadAck(String msgId, String status);

    Completable updateImUserFromProfilePhoto(long imUserId, String avatarUrl);

    Single<List<ChatIMMsgInfo>> loadNewestMsg(long userId);

    Single<List<ChatIMMsgInfo>> loadNewestMsgList(long userId, long sendTime);

    Single<List<ChatIMMsgInfo>> loadHistory(long userId, long sendTime);

}
