package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import stub.server.MessagesData.Batch;
import stub.server.MessagesData.Chat;
import stub.server.MessagesData.Folder;
import stub.server.MessagesData.Group;
import stub.server.MessagesData.ImUser;
import stub.server.MessagesData.Member;
import stub.server.MessagesData.Msg;
import stub.server.MessagesData.Notice;
import stub.server.MessagesData.Side;

/**
 * Backend stand-in: the messages area: notices and system messages (front/message/*), and the IM
 * (chat/*): identities, private and group chats, messages with edits, deletes and read marks,
 * unread counts, folders, search, group members and roles, mute and banned states, batch sends.
 * New messages and read receipts go out on webSocket/front as {"type":0|2,"data":..} to the
 * members' connections (handshake ?userId=..) whose identity in use is the member; edits (1) and
 * deletes (3) go the same way.
 */
public class MessagesArea implements Area {

    private static final Map<StubState, MessagesData> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[][] TYPES = {{"TRADE", "Trade messages"}, {"MASTER", "Copy trading"}, {"ACTIVITY", "Activities"}};
    private static final String[] PERMISSIONS = {"SEARCH", "PRIVATE_CHAT_USER_INFO", "MODIFY_IM_USER_INFO", "CREATE_GROUP_CHAT"};
    private static final long MONTH3 = 90L * 24 * 3600 * 1000;

    public static MessagesData data(StubState s) {
        return DATA.get(s);
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private StubState s;
    private MessagesData d;

    @Override
    public void register(Router r, StubState state) {
        s = state;
        d = new MessagesData();
        DATA.put(state, d);
        notice("Trading hours over the holidays", "Markets close early on 24 and 31 December.", "");
        notice("New symbols", "Five new crypto pairs can now be traded.", "/quotation/add");
        notices(r);
        identities(r);
        chats(r);
        messages(r);
        folders(r);
        search(r);
        groups(r);
        batch(r);
    }

    private void notice(String title, String content, String link) {
        Notice n = new Notice();
        n.id = s.nextId();
        n.time = System.currentTimeMillis();
        n.title = title;
        n.content = content;
        n.link = link;
        d.notices.add(0, n);
    }

    // ---- notices and system messages ----

    private void notices(Router r) {
        r.get("front/message/type", q -> {
            User u = q.user();
            List<Object> list = new ArrayList<>();
            for (String[] t : TYPES) {
                list.add(map("typeCode", t[0], "typeDesc", t[1], "switchStatus", u.switches.getOrDefault(t[0], "ENABLE")));
            }
            return list;
        });
        r.get("front/message/notice/info", q -> map("typeCode", "NOTICE", "typeDesc", "Announcements",
                "switchStatus", q.user().switches.getOrDefault("NOTICE", "ENABLE")));
        r.get("front/message/notice/unread", q -> {
            User u = q.userOrNull();
            long read = u == null ? Long.MAX_VALUE : d.noticeRead.getOrDefault(u.id, 0L);
            return String.valueOf(d.notices.stream().filter(n -> n.time > read).count());
        });
        r.get("front/message/notice/index", q -> {
            List<Object> list = new ArrayList<>();
            for (Notice n : d.notices.subList(0, Math.min(3, d.notices.size()))) {
                list.add(map("title", n.title, "link", n.link));
            }
            return list;
        });
        r.get("front/message/notice/list", q -> {
            User u = q.userOrNull();
            List<Object> rows = new ArrayList<>();
            for (Notice n : d.notices) {
                rows.add(map("title", n.title, "content", n.content, "time", n.time, "link", n.link));
                if (u != null && n.time > d.noticeRead.getOrDefault(u.id, 0L)) {
                    d.noticeRead.put(u.id, n.time);
                }
            }
            return page(q, rows);
        });
        r.get("front/message/list", q -> {
            User u = q.user();
            String type = q.str("type", "SYSTEM");
            List<Message> mine = new ArrayList<>();
            for (Message m : u.messages) {
                if (type.equals(m.type) || type.equals("SYSTEM") && !m.type.equals("QUOTATION") && !m.type.equals("BONUS")) {
                    mine.add(0, m);
                }
            }
            int no = q.num("pageNo", 1), size = q.num("pageSize", 20);
            List<Object> rows = new ArrayList<>();
            for (Message m : mine.subList(Math.min((no - 1) * size, mine.size()), Math.min(no * size, mine.size()))) {
                m.read = true;
                rows.add(map("title", m.title, "content", m.content, "time", m.time, "link", m.link));
            }
            return map("list", rows, "haveNext", no * size < mine.size());
        });
    }

    // ---- IM identities ----

    private void identities(Router r) {
        r.get("chat/lastImUserInfo", q -> identity(q, d.currentOf(q.user())));
        r.get("chat/imUserInfoList", q -> {
            List<Object> list = new ArrayList<>();
            for (ImUser i : d.identities(q.user())) {
                list.add(identity(q, i));
            }
            return list;
        });
        r.post("chat/switchImAccount", q -> {
            ImUser i = mine(q, "imUserId");
            d.current.put(i.user.id, i.id);
            return identity(q, i);
        });
        r.put("chat/updateImUserInfo", q -> {
            ImUser i = mine(q, "imUserId");
            if (q.has("nickname")) {
                i.nickname = q.str("nickname").trim();
            }
            if (q.has("profilePhoto")) {
                i.photo = q.str("profilePhoto");
            }
            return "";
        });
    }

    private Map<String, Object> identity(Req q, ImUser i) {
        List<Object> perms = new ArrayList<>();
        List<String> codes = new ArrayList<>(List.of(PERMISSIONS));
        if (d.identities(i.user).size() > 1) {
            codes.add("SWITCH_IM_ACCOUNT");
        }
        for (String c : codes) {
            perms.add(map("code", c, "name", c));
        }
        int unread = 0;
        for (Chat c : d.chats.values()) {
            if (member(c, i.id)) {
                unread += c.side(i.id).unread;
            }
        }
        return map("userId", i.user.userId, "imUserId", String.valueOf(i.id), "nickname", i.nickname,
                "profilePhoto", photo(q, i), "unreadCount", unread, "imUserPermissionList", perms);
    }

    // ---- chats and unread counts ----

    private void chats(Router r) {
        r.get("chat/chatList", q -> {
            ImUser me = mine(q, "imUserId");
            Folder f = q.has("chatCategoryId") ? folder(q, me) : null;
            List<Chat> list = new ArrayList<>();
            for (Chat c : d.chats.values()) {
                if (member(c, me.id) && !c.side(me.id).hidden && (f == null || f.chatIds.contains(c.id))) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparing((Chat c) -> !c.side(me.id).stickyTop).thenComparing(c -> -c.last()));
            List<Object> rows = new ArrayList<>();
            for (Chat c : list) {
                rows.add(row(q, c, me));
            }
            return rows;
        });
        r.get("chat/getChat", q -> {
            ImUser me = mine(q, "imUserIdFrom");
            Chat c;
            if (q.has("groupId")) {
                c = group(q.str("groupId")).chat;
                if (!member(c, me.id)) {
                    throw new ApiError(400, "You are not in this group");
                }
            } else {
                c = privateChat(me, d.im(s, q.need("imUserIdTo")));
            }
            c.side(me.id).hidden = false;
            return row(q, c, me);
        });
        r.delete("chat/delete", q -> {
            ImUser me = mine(q, "imUserId");
            for (Chat c : chatsOf(q.need("chatIds"))) {
                if (member(c, me.id)) {
                    c.side(me.id).hidden = true;
                    c.side(me.id).unread = 0;
                }
            }
            return "";
        });
        r.get("chat/defaultCategoryUnreadCount", q -> {
            ImUser me = mine(q, "imUserId");
            int n = 0;
            for (Chat c : d.chats.values()) {
                n += member(c, me.id) ? c.side(me.id).unread : 0;
            }
            return n;
        });
        Router.Handler clearAll = q -> {
            ImUser me = mine(q, "imUserId");
            for (Chat c : d.chats.values()) {
                if (member(c, me.id)) {
                    c.side(me.id).unread = 0;
                }
            }
            return "";
        };
        r.post("chat/clearDefaultCategoryUnreadCount", clearAll);
        r.post("chat/clearAllUnreadCount", clearAll);
        r.post("chat/chatCategory/clearUnRead", q -> {
            ImUser me = mine(q, "imUserId");
            for (long id : folder(q, me).chatIds) {
                d.chats.get(id).side(me.id).unread = 0;
            }
            return "";
        });
        r.post("chat/clearUnreadCount", q -> {
            ImUser me = mine(q, "imUserId");
            memberOf(chat(q.need("chatId")), me).unread = 0;
            return "";
        });
        r.post("chat/readAck", q -> {
            ImUser me = d.currentOf(q.user());
            Chat c = chat(q.need("chatId"));
            memberOf(c, me);
            boolean any = false;
            for (Msg m : c.msgs) {
                if (m.imUserIdFrom != me.id && !"READ".equals(m.messageAckStatus)) {
                    m.messageAckStatus = "READ";
                    any = true;
                }
            }
            if (any) {
                Msg ack = new Msg();
                ack.chatId = c.id;
                ack.groupId = c.group == null ? 0 : c.group.id;
                ack.imUserIdFrom = me.id;
                ack.userIdFrom = me.user.id;
                ack.messageAckStatus = "READ";
                push(c, 2, ack);
            }
            return "";
        });
        r.get("chat/private/setInfo", q -> {
            ImUser me = mine(q, "imUserIdFrom");
            ImUser to = d.im(s, q.need("imUserIdTo"));
            Chat c = findPrivate(me.id, to.id);
            Map<String, Object> m = person(q, me, to);
            m.put("chatId", c == null ? null : String.valueOf(c.id));
            m.put("stickyTop", c != null && c.side(me.id).stickyTop);
            m.put("mute", c != null && c.side(me.id).mute);
            return m;
        });
        r.put("chat/private/updateSetInfo", q -> {
            ImUser me = mine(q, "imUserIdFrom");
            ImUser to = d.im(s, q.need("imUserIdTo"));
            Chat c = findPrivate(me.id, to.id);
            if (c == null) {
                c = privateChat(me, to);
                c.side(me.id).hidden = true;
            }
            Side side = c.side(me.id);
            if (q.has("mute")) {
                side.mute = Boolean.parseBoolean(q.str("mute"));
            }
            if (q.has("stickyTop")) {
                side.stickyTop = Boolean.parseBoolean(q.str("stickyTop"));
            }
            if (q.params.containsKey("remark")) {
                d.remarks.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).put(to.id, q.str("remark").trim());
            }
            return "";
        });
    }

    /** A chat as a row of the chat list (ChatListBean / ChatBean). */
    private Map<String, Object> row(Req q, Chat c, ImUser me) {
        Map<String, Object> m;
        if (c.group != null) {
            m = map("chatId", c.id, "chatType", "GROUP", "type", "GROUP", "groupId", c.group.id, "imUserIdTo", "", "userIdTo", "",
                    "name", c.group.name, "profilePhoto", abs(q, c.group.photo));
        } else {
            ImUser to = d.imUsers.get(c.a == me.id ? c.b : c.a);
            m = map("chatId", c.id, "chatType", "PRIVATE", "type", "PRIVATE", "groupId", 0, "imUserIdTo", String.valueOf(to.id),
                    "userIdTo", to.user.userId, "name", shownName(me.id, to), "nickname", to.nickname, "remark", remark(me.id, to.id),
                    "profilePhoto", photo(q, to));
        }
        m.put("sendTime", c.last());
        m.put("unreadCount", c.side(me.id).unread);
        return m;
    }

    // ---- messages ----

    private void messages(Router r) {
        r.post("chat/sendMsg", q -> {
            ImUser me = mine(q, "imUserIdFrom");
            Chat c = q.has("chatId") ? chat(q.str("chatId")) : privateChat(me, d.im(s, q.need("imUserIdTo")));
            return send(q, c, me, q.params);
        });
        r.put("chat/updateMsg", q -> {
            ImUser me = d.currentOf(q.user());
            Object[] found = msg(q.need("id"));
            Msg m = (Msg) found[1];
            if (m.imUserIdFrom != me.id || !"TEXT".equals(m.fileType)) {
                throw new ApiError(400, "Only your own text messages can be edited");
            }
            m.content = q.need("content");
            m.edited = true;
            push((Chat) found[0], 1, m);
            return "";
        });
        r.post("chat/deleteMsg", q -> {
            ImUser me = d.currentOf(q.user());
            Object[] found = msg(q.need("id"));
            Chat c = (Chat) found[0];
            Msg m = (Msg) found[1];
            Member mb = c.group == null ? null : c.group.members.get(me.id);
            if (m.imUserIdFrom != me.id && (mb == null || mb.role == MessagesData.MEMBER)) {
                throw new ApiError(400, "Only your own messages can be deleted");
            }
            c.msgs.remove(m);
            push(c, 3, m);
            return "";
        });
        r.get("chat/getHistoryMessageList", q -> {
            Chat c = chat(q.need("chatId"));
            memberOf(c, d.currentOf(q.user()));
            long before = Long.parseLong(q.str("startSendTime", String.valueOf(Long.MAX_VALUE)));
            List<Msg> list = new ArrayList<>();
            for (int i = c.msgs.size() - 1; i >= 0 && list.size() < q.num("count", 20); i--) {
                if (c.msgs.get(i).sendTime < before) {
                    list.add(c.msgs.get(i));
                }
            }
            return list;
        });
        r.get("chat/getHistoryMessageListReverse", q -> {
            Chat c = chat(q.need("chatId"));
            memberOf(c, d.currentOf(q.user()));
            long after = Long.parseLong(q.str("startSendTime", "0"));
            List<Msg> list = new ArrayList<>();
            for (Msg m : c.msgs) {
                if (m.sendTime > after && list.size() < q.num("count", 20)) {
                    list.add(0, m);
                }
            }
            return list;
        });
    }

    /** Stores a message from me in the chat and pushes it to every member. */
    private Msg send(Req q, Chat c, ImUser me, Map<String, String> p) {
        Member mb = null;
        if (c.group != null) {
            mb = c.group.members.get(me.id);
            if (mb == null) {
                throw new ApiError(400, "You are not in this group");
            }
            if (mb.banned || (c.group.allBanned && mb.role == MessagesData.MEMBER)) {
                throw new ApiError(400, "You are muted in this group");
            }
        } else {
            memberOf(c, me);
        }
        String type = p.getOrDefault("fileType", "TEXT");
        Msg m = new Msg();
        m.fileType = type;
        if (type.equals("TEXT")) {
            m.content = p.get("content");
            if (m.content == null || m.content.trim().isEmpty()) {
                throw new ApiError(400, "The message is empty");
            }
        } else if (type.equals("IMAGE") || type.equals("AUDIO")) {
            m.fileUrl = p.get("fileUrl");
            if (m.fileUrl == null || m.fileUrl.isEmpty()) {
                throw new ApiError(400, "The message has no file");
            }
            m.extension = m.fileUrl.contains(".") ? m.fileUrl.substring(m.fileUrl.lastIndexOf('.') + 1) : null;
            m.imageWidth = num(p.get("imageWidth"));
            m.imageHeight = num(p.get("imageHeight"));
            m.audioDuration = num(p.get("audioDuration"));
        } else {
            throw new ApiError(400, "Unknown file type " + type);
        }
        m.quoteMessage = p.get("quoteMessage");
        if (mb != null) {
            mb.lastSpoke = System.currentTimeMillis();
        }
        return store(q, c, me, m);
    }

    private Msg store(Req q, Chat c, ImUser me, Msg m) {
        m.id = String.valueOf(s.nextId());
        m.sendTime = d.nextSendTime();
        m.chatId = c.id;
        m.imUserIdFrom = me.id;
        m.userIdFrom = me.user.id;
        m.imUserFromNickname = me.nickname;
        m.imUserFromProfilePhoto = photo(q, me);
        if (c.group != null) {
            m.groupId = c.group.id;
        } else {
            ImUser to = d.imUsers.get(c.a == me.id ? c.b : c.a);
            m.imUserIdTo = to.id;
            m.userIdTo = to.user.id;
        }
        c.msgs.add(m);
        boolean fromAdmin = c.group == null || c.group.members.get(me.id).role != MessagesData.MEMBER;
        for (long id : members(c)) {
            Side side = c.side(id);
            side.hidden = false;
            if (id != me.id && (fromAdmin || !side.onlyReceiveAdmin)) {
                side.unread++;
            }
        }
        push(c, 0, m);
        return m;
    }

    /** {chat, msg} of the message with this id. */
    private Object[] msg(String id) {
        for (Chat c : d.chats.values()) {
            for (Msg m : c.msgs) {
                if (m.id.equals(id)) {
                    return new Object[]{c, m};
                }
            }
        }
        throw new ApiError(400, "No such message");
    }

    private void push(Chat c, int type, Object data) {
        String text = gson.toJson(map("type", type, "data", data));
        for (long id : members(c)) {
            ImUser i = d.imUsers.get(id);
            if (d.currentOf(i.user) != i) {
                continue;
            }
            for (WsConn conn : s.front.conns) {
                if (i.user.userId.equals(conn.req.params.get("userId"))) {
                    conn.send(text);
                }
            }
        }
    }

    // ---- folders ----

    private void folders(Router r) {
        r.get("chat/chatCategory/list", q -> {
            ImUser me = mine(q, "imUserId");
            List<Object> list = new ArrayList<>();
            list.add(map("chatCategoryId", "", "name", "All chats"));
            for (Folder f : d.folders) {
                if (f.owner == me.id) {
                    list.add(map("chatCategoryId", String.valueOf(f.id), "name", f.name));
                }
            }
            return list;
        });
        r.post("chat/chatCategory/add", q -> {
            ImUser me = mine(q, "imUserId");
            Folder f = new Folder();
            f.id = s.nextId();
            f.owner = me.id;
            f.name = name(q.need("name"));
            for (Chat c : chatsOf(q.str("chatIds", ""))) {
                memberOf(c, me);
                f.chatIds.add(c.id);
            }
            d.folders.add(f);
            return String.valueOf(f.id);
        });
        r.put("chat/chatCategory/update", q -> {
            folder(q, d.currentOf(q.user())).name = name(q.need("name"));
            return "";
        });
        r.delete("chat/chatCategory/delete", q -> {
            d.folders.remove(folder(q, d.currentOf(q.user())));
            return "";
        });
        r.put("chat/chatCategory/updateSort", q -> {
            ImUser me = d.currentOf(q.user());
            List<Folder> sorted = new ArrayList<>();
            for (String id : q.need("chatCategoryIdList").split(",")) {
                if (!id.trim().isEmpty()) {
                    sorted.add(folder(id.trim(), me));
                }
            }
            int at = 0;
            for (int i = 0; i < d.folders.size(); i++) {
                if (d.folders.get(i).owner == me.id && sorted.contains(d.folders.get(i))) {
                    d.folders.set(i, sorted.get(at++));
                }
            }
            return "";
        });
        r.post("chat/chatCategory/addChat", q -> {
            ImUser me = mine(q, "imUserId");
            List<Chat> chats = chatsOf(q.need("chatIds"));
            for (String id : q.need("chatCategoryIds").split(",")) {
                Folder f = folder(id.trim(), me);
                for (Chat c : chats) {
                    memberOf(c, me);
                    f.chatIds.add(c.id);
                }
            }
            return "";
        });
        r.delete("chat/chatCategory/removeChat", q -> {
            ImUser me = mine(q, "imUserId");
            Folder f = folder(q, me);
            for (Chat c : chatsOf(q.need("chatIds"))) {
                f.chatIds.remove(c.id);
            }
            return "";
        });
        r.put("chat/chatCategory/updateChat", q -> {
            ImUser me = mine(q, "imUserId");
            Folder f = folder(q, me);
            List<Chat> chats = chatsOf(q.str("chatIds", ""));
            f.chatIds.clear();
            for (Chat c : chats) {
                memberOf(c, me);
                f.chatIds.add(c.id);
            }
            return "";
        });
        r.get("chat/chatCategory/info", q -> {
            ImUser me = mine(q, "imUserId");
            List<Chat> chats = chatsOf(q.need("chatIds"));
            List<Object> list = new ArrayList<>();
            for (Folder f : d.folders) {
                if (f.owner == me.id) {
                    boolean canAdd = chats.stream().anyMatch(c -> !f.chatIds.contains(c.id));
                    list.add(map("chatCategoryId", f.id, "name", f.name, "canAdd", canAdd));
                }
            }
            return list;
        });
    }

    private Folder folder(Req q, ImUser me) {
        return folder(q.need("chatCategoryId"), me);
    }

    private Folder folder(String id, ImUser me) {
        for (Folder f : d.folders) {
            if (String.valueOf(f.id).equals(id) && f.owner == me.id) {
                return f;
            }
        }
        throw new ApiError(400, "No such chat folder " + id);
    }

    // ---- search ----

    private void search(Router r) {
        r.get("chat/searchUser", q -> {
            ImUser me = mine(q, "imUserId");
            String k = q.need("keywords").trim().toLowerCase();
            Group g = q.has("groupId") ? group(q.str("groupId")) : null;
            List<Object> rows = new ArrayList<>();
            for (User u : new ArrayList<>(s.users.values())) {
                for (ImUser i : d.identities(u)) {
                    String remark = remark(me.id, i.id);
                    if (i.id != me.id && (contains(i.nickname, k) || contains(u.mobile, k) || contains(remark, k)
                            || String.valueOf(i.id).equals(k))) {
                        Chat c = findPrivate(me.id, i.id);
                        Map<String, Object> m = person(q, me, i);
                        m.put("type", "USER");
                        m.put("remarkName", remark);
                        m.put("chatId", c == null ? null : String.valueOf(c.id));
                        m.put("existInGroup", g != null && g.members.containsKey(i.id));
                        rows.add(m);
                    }
                }
            }
            return page(q, rows);
        });
        r.get("chat/group/search", q -> {
            ImUser me = mine(q, "imUserId");
            String k = q.need("keywords").trim().toLowerCase();
            List<Object> rows = new ArrayList<>();
            for (Group g : d.groups.values()) {
                if (!g.members.containsKey(me.id)) {
                    continue;
                }
                String who = null;
                for (long id : g.members.keySet()) {
                    if (who == null && contains(d.imUsers.get(id).nickname, k)) {
                        who = d.imUsers.get(id).nickname;
                    }
                }
                if (contains(g.name, k) || who != null) {
                    rows.add(map("type", "GROUP", "chatId", String.valueOf(g.chat.id), "groupId", String.valueOf(g.id),
                            "name", g.name, "groupName", g.name, "groupProfilePhoto", abs(q, g.photo), "nickname", who));
                }
            }
            return page(q, rows);
        });
        r.get("chat/searchHistoryMessageCountByKeywords", q -> {
            ImUser me = mine(q, "imUserId");
            String k = q.need("keywords").trim().toLowerCase();
            List<Object> rows = new ArrayList<>();
            for (Chat c : d.chats.values()) {
                if (!member(c, me.id)) {
                    continue;
                }
                List<Msg> hits = hits(c, k);
                if (!hits.isEmpty()) {
                    Map<String, Object> row = row(q, c, me);
                    Msg last = hits.get(hits.size() - 1);
                    rows.add(map("type", row.get("chatType"), "chatId", String.valueOf(c.id), "name", row.get("name"),
                            "profilePhoto", row.get("profilePhoto"), "groupId", String.valueOf(row.get("groupId")),
                            "imUserId", row.get("imUserIdTo"), "userId", row.get("userIdTo"), "count", hits.size(),
                            "content", last.content, "sendTime", last.sendTime));
                }
            }
            return rows;
        });
        r.get("chat/searchHistoryMessageByKeywords", q -> {
            Chat c = chat(q.need("chatId"));
            memberOf(c, d.currentOf(q.user()));
            List<Object> rows = new ArrayList<>(hits(c, q.need("keywords").trim().toLowerCase()));
            Collections.reverse(rows);
            return page(q, rows);
        });
    }

    private static List<Msg> hits(Chat c, String k) {
        List<Msg> hits = new ArrayList<>();
        for (Msg m : c.msgs) {
            if ("TEXT".equals(m.fileType) && contains(m.content, k)) {
                hits.add(m);
            }
        }
        return hits;
    }

    // ---- groups ----

    private void groups(Router r) {
        r.post("chat/group/create", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = new Group();
            g.id = s.nextId();
            g.name = name(q.need("name"));
            g.autoPhoto = Boolean.parseBoolean(q.str("autoGroupProfilePhoto"));
            g.photo = q.str("groupProfilePhoto", "static/group/" + g.id + ".png");
            g.chat = newChat();
            g.chat.group = g;
            d.groups.put(g.id, g);
            join(g, me).role = MessagesData.OWNER;
            Msg created = new Msg();
            created.fileType = "GROUP_CREATED";
            created.extension = gson.toJson(map("creatorNickname", me.nickname, "groupName", g.name));
            store(q, g.chat, me, created);
            invite(q, g, me, q.json.getAsJsonObject().getAsJsonArray("groupUserList"));
            return map("chatId", g.chat.id, "groupId", g.id);
        });
        r.post("chat/group/addMember", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            role(g, me, MessagesData.MEMBER);
            invite(q, g, me, q.json.getAsJsonObject().getAsJsonArray("groupUserList"));
            return "";
        });
        r.get("chat/group/setInfo", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            Member mb = role(g, me, MessagesData.MEMBER);
            Side side = g.chat.side(me.id);
            long admins = g.members.values().stream().filter(m -> m.role == MessagesData.ADMIN).count();
            return map("adminCount", admins, "adminLimitCount", MessagesData.ADMIN_LIMIT, "groupMemberRecordId", mb.recordId,
                    "groupName", g.name, "groupProfilePhoto", abs(q, g.photo), "introduce", g.introduce, "mute", side.mute,
                    "onlyReceiveAdmin", side.onlyReceiveAdmin, "stickyTop", side.stickyTop, "totalCount", g.members.size(),
                    "roleLevel", mb.role, "allBanned", g.allBanned, "autoGroupProfilePhoto", g.autoPhoto);
        });
        r.put("chat/group/updateSetInfo", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            role(g, me, q.has("allBanned") ? MessagesData.ADMIN : MessagesData.MEMBER);
            Side side = g.chat.side(me.id);
            if (q.has("mute")) {
                side.mute = Boolean.parseBoolean(q.str("mute"));
            }
            if (q.has("onlyReceiveAdmin")) {
                side.onlyReceiveAdmin = Boolean.parseBoolean(q.str("onlyReceiveAdmin"));
            }
            if (q.has("stickyTop")) {
                side.stickyTop = Boolean.parseBoolean(q.str("stickyTop"));
            }
            if (q.has("allBanned")) {
                g.allBanned = Boolean.parseBoolean(q.str("allBanned"));
            }
            return "";
        });
        r.put("chat/group/info/update", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            role(g, me, MessagesData.ADMIN);
            if (q.has("groupName")) {
                g.name = name(q.str("groupName"));
            }
            if (q.params.containsKey("introduce")) {
                g.introduce = q.str("introduce").trim();
            }
            if (q.has("groupProfilePhoto")) {
                g.photo = q.str("groupProfilePhoto");
                g.autoPhoto = false;
            }
            if (Boolean.parseBoolean(q.str("autoGroupProfilePhoto"))) {
                g.autoPhoto = true;
                g.photo = "static/group/" + g.id + ".png";
            }
            return "";
        });
        r.get("chat/group/memberList", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            role(g, me, MessagesData.MEMBER);
            boolean banned = Boolean.parseBoolean(q.str("banned"));
            long quietSince = q.has("noSpeakDeadLineTimestamp") ? Long.parseLong(q.str("noSpeakDeadLineTimestamp")) : -1;
            List<Member> list = new ArrayList<>(g.members.values());
            list.removeIf(m -> (banned && !m.banned) || (quietSince >= 0 && m.lastSpoke >= quietSince));
            list.sort(Comparator.comparingInt(m -> m.role));
            List<Object> rows = new ArrayList<>();
            for (Member m : list) {
                rows.add(memberRow(q, g, me, m));
            }
            // The app takes a full page as one with more (the muted and quiet sections ask for one page of their count).
            Map<String, Object> pg = page(q, rows);
            pg.put("haveNext", ((List<?>) pg.get("list")).size() == Math.max(1, q.num("pageSize", 20)));
            return pg;
        });
        r.get("chat/group/memberCount", q -> {
            Group g = group(q.need("groupId"));
            role(g, d.currentOf(q.user()), MessagesData.MEMBER);
            long since = System.currentTimeMillis() - MONTH3;
            return map("bannedCount", g.members.values().stream().filter(m -> m.banned).count(),
                    "month3NoSpeakCount", g.members.values().stream().filter(m -> m.lastSpoke < since).count(),
                    "totalCount", g.members.size());
        });
        r.get("chat/group/memberInfo", q -> {
            ImUser me = mine(q, "imUserIdFrom");
            Group g = group(q.need("groupId"));
            role(g, me, MessagesData.MEMBER);
            ImUser to = d.im(s, q.need("imUserIdTo"));
            Member m = g.members.get(to.id);
            if (m == null) {
                throw new ApiError(400, "Not a member of this group");
            }
            Chat c = findPrivate(me.id, to.id);
            Map<String, Object> info = person(q, me, to);
            info.put("banned", m.banned);
            info.put("groupMemberRecordId", m.recordId);
            info.put("roleLevel", m.role);
            info.put("chatId", c == null ? null : String.valueOf(c.id));
            info.put("stickyTop", c != null && c.side(me.id).stickyTop);
            info.put("mute", c != null && c.side(me.id).mute);
            return info;
        });
        r.put("chat/group/updateGroupMemberRole", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            role(g, me, MessagesData.OWNER);
            int level = q.num("roleLevel", MessagesData.MEMBER);
            if (level != MessagesData.ADMIN && level != MessagesData.MEMBER) {
                throw new ApiError(400, "Unknown role " + level);
            }
            for (String id : q.need("groupMemberRecordIds").split(",")) {
                Member m = g.members.values().stream().filter(x -> String.valueOf(x.recordId).equals(id.trim()))
                        .findFirst().orElseThrow(() -> new ApiError(400, "No such member " + id));
                if (m.role == MessagesData.OWNER) {
                    throw new ApiError(400, "The owner's role cannot change");
                }
                if (level == MessagesData.ADMIN && m.role != MessagesData.ADMIN && g.members.values().stream()
                        .filter(x -> x.role == MessagesData.ADMIN).count() >= MessagesData.ADMIN_LIMIT) {
                    throw new ApiError(400, "A group has at most " + MessagesData.ADMIN_LIMIT + " admins");
                }
                m.role = level;
            }
            return "";
        });
        r.put("chat/group/updateBannedStatus", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            Member mine = role(g, me, MessagesData.ADMIN);
            Member m = g.members.get(d.im(s, q.need("imUserIdTo")).id);
            if (m == null || m.role <= mine.role) {
                throw new ApiError(400, "You cannot mute this member");
            }
            m.banned = Boolean.parseBoolean(q.need("banned"));
            return "";
        });
        r.get("chat/group/getBannedStatus", q -> {
            ImUser me = q.has("imUserId") ? mine(q, "imUserId") : d.currentOf(q.user());
            Member m = role(group(q.need("groupId")), me, MessagesData.MEMBER);
            return m.banned || (group(q.need("groupId")).allBanned && m.role == MessagesData.MEMBER);
        });
        r.delete("chat/group/deleteMember", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            Member mine = role(g, me, MessagesData.ADMIN);
            for (String id : q.need("imUserIds").split(",")) {
                Member m = g.members.get(d.im(s, id).id);
                if (m == null || m.role <= mine.role) {
                    throw new ApiError(400, "You cannot remove this member");
                }
            }
            for (String id : q.need("imUserIds").split(",")) {
                leave(g, d.im(s, id).id);
            }
            return "";
        });
        r.delete("chat/group/exit", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            Member m = role(g, me, MessagesData.MEMBER);
            leave(g, me.id);
            if (g.members.isEmpty()) {
                dissolve(g);
            } else if (m.role == MessagesData.OWNER) {
                g.members.values().stream().min(Comparator.comparingInt((Member x) -> x.role).thenComparingLong(x -> x.recordId))
                        .get().role = MessagesData.OWNER;
            }
            return "";
        });
        r.delete("chat/group/delete", q -> {
            Group g = group(q.need("groupId"));
            role(g, d.currentOf(q.user()), MessagesData.OWNER);
            dissolve(g);
            return "";
        });
        r.get("chat/group/canAddUserList", q -> {
            ImUser me = mine(q, "imUserId");
            Group g = group(q.need("groupId"));
            role(g, me, MessagesData.MEMBER);
            List<Object> rows = new ArrayList<>();
            for (Chat c : d.chats.values()) {
                if (c.group == null && member(c, me.id)) {
                    ImUser to = d.imUsers.get(c.a == me.id ? c.b : c.a);
                    Map<String, Object> m = person(q, me, to);
                    m.put("chatId", String.valueOf(c.id));
                    m.put("existInGroup", g.members.containsKey(to.id));
                    rows.add(m);
                }
            }
            return page(q, rows);
        });
    }

    /** Adds the listed users ({imUserId,userId}) to the group and tells the chat who was invited. */
    private void invite(Req q, Group g, ImUser inviter, JsonArray list) {
        List<Object> names = new ArrayList<>();
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject o = e.getAsJsonObject();
            ImUser i = d.im(s, o.get("imUserId").getAsString());
            if (!g.members.containsKey(i.id)) {
                join(g, i);
                names.add(map("imUserId", String.valueOf(i.id), "nickname", i.nickname));
            }
        }
        if (!names.isEmpty()) {
            Msg m = new Msg();
            m.fileType = "GROUP_MEMBER_INVITED";
            m.extension = gson.toJson(map("inviter", map("imUserId", String.valueOf(inviter.id), "nickname", inviter.nickname),
                    "inviteesInfoList", names, "inviteesCount", names.size()));
            store(q, g.chat, inviter, m);
        }
    }

    private Member join(Group g, ImUser i) {
        Member m = new Member();
        m.recordId = s.nextId();
        m.imUserId = i.id;
        g.members.put(i.id, m);
        return m;
    }

    private void leave(Group g, long imUserId) {
        g.members.remove(imUserId);
        g.chat.sides.remove(imUserId);
        for (Folder f : d.folders) {
            if (f.owner == imUserId) {
                f.chatIds.remove(g.chat.id);
            }
        }
    }

    private void dissolve(Group g) {
        d.groups.remove(g.id);
        d.chats.remove(g.chat.id);
        for (Folder f : d.folders) {
            f.chatIds.remove(g.chat.id);
        }
    }

    /** My membership of the group, when my role is at least the given one (1 owner, 2 admin, 3 member). */
    private static Member role(Group g, ImUser me, int atLeast) {
        Member m = g.members.get(me.id);
        if (m == null) {
            throw new ApiError(400, "You are not in this group");
        }
        if (m.role > atLeast) {
            throw new ApiError(400, atLeast == MessagesData.OWNER ? "Only the group owner can do this" : "Only group admins can do this");
        }
        return m;
    }

    private Map<String, Object> memberRow(Req q, Group g, ImUser me, Member m) {
        ImUser i = d.imUsers.get(m.imUserId);
        Map<String, Object> row = person(q, me, i);
        row.put("chatId", String.valueOf(g.chat.id));
        row.put("roleLevel", m.role);
        row.put("groupMemberRecordId", m.recordId);
        row.put("prohibition", m.banned);
        row.put("inactive", m.lastSpoke < System.currentTimeMillis() - MONTH3);
        row.put("existInGroup", true);
        return row;
    }

    // ---- batch sends ----

    private void batch(Router r) {
        r.post("chat/sendMsg/batch", q -> {
            ImUser me = mine(q, "imUserIdFrom");
            JsonArray list = q.json.getAsJsonObject().getAsJsonArray("chatList");
            if (list == null || list.size() == 0) {
                throw new ApiError(400, "Pick at least one chat");
            }
            Batch b = new Batch();
            b.id = s.nextId();
            b.owner = me.id;
            b.time = System.currentTimeMillis();
            b.categoryId = q.str("chatCategoryId");
            b.names = q.str("receiveNames");
            for (JsonElement e : list) {
                Chat c = chat(e.getAsJsonObject().get("chatId").getAsString());
                b.msg = send(q, c, me, q.params);
                b.chatIds.add(c.id);
            }
            d.batches.add(0, b);
            return String.valueOf(b.id);
        });
        r.get("chat/batchMsgRecord", q -> {
            ImUser me = mine(q, "imUserId");
            String category = q.str("chatCategoryId", "");
            List<Object> rows = new ArrayList<>();
            for (Batch b : d.batches) {
                if (b.owner == me.id && (category.isEmpty() || category.equals(b.categoryId))) {
                    rows.add(map("batchSendRecordId", b.id, "chatMessage", b.msg, "receiveNames", b.names));
                }
            }
            return page(q, rows);
        });
        r.get("chat/batchMsgRecord/againChat", q -> {
            Batch b = batchOf(q);
            ImUser me = d.imUsers.get(b.owner);
            List<Object> rows = new ArrayList<>();
            for (long id : b.chatIds) {
                Chat c = d.chats.get(id);
                if (c != null && member(c, me.id)) {
                    rows.add(row(q, c, me));
                }
            }
            return rows;
        });
        r.delete("chat/batchMsgRecord/delete", q -> {
            d.batches.remove(batchOf(q));
            return "";
        });
    }

    private Batch batchOf(Req q) {
        User u = q.user();
        String id = q.need("batchSendRecordId");
        for (Batch b : d.batches) {
            if (String.valueOf(b.id).equals(id) && d.imUsers.get(b.owner).user == u) {
                return b;
            }
        }
        throw new ApiError(400, "No such batch message");
    }

    // ---- helpers ----

    /** The identity the parameter names (the one in use when absent); it must be the caller's. */
    private ImUser mine(Req q, String key) {
        User u = q.user();
        if (!q.has(key)) {
            return d.currentOf(u);
        }
        ImUser i = d.im(s, q.str(key));
        if (i.user != u) {
            throw new ApiError(400, "Not your IM account");
        }
        return i;
    }

    private Chat newChat() {
        Chat c = new Chat();
        c.id = s.nextId();
        d.chats.put(c.id, c);
        return c;
    }

    private Chat findPrivate(long a, long b) {
        for (Chat c : d.chats.values()) {
            if (c.group == null && ((c.a == a && c.b == b) || (c.a == b && c.b == a))) {
                return c;
            }
        }
        return null;
    }

    /** The private chat of the two; a new one shows in the other's list with its first message. */
    private Chat privateChat(ImUser me, ImUser to) {
        if (me.id == to.id) {
            throw new ApiError(400, "You cannot chat with yourself");
        }
        Chat c = findPrivate(me.id, to.id);
        if (c == null) {
            c = newChat();
            c.a = me.id;
            c.b = to.id;
            c.side(to.id).hidden = true;
        }
        return c;
    }

    private Chat chat(String id) {
        Chat c = d.chats.get(Long.parseLong(id.trim()));
        if (c == null) {
            throw new ApiError(400, "No such chat " + id);
        }
        return c;
    }

    private List<Chat> chatsOf(String ids) {
        List<Chat> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(chat(id));
            }
        }
        return list;
    }

    private Group group(String id) {
        Group g = d.groups.get(Long.parseLong(id.trim()));
        if (g == null) {
            throw new ApiError(400, "No such group " + id);
        }
        return g;
    }

    private List<Long> members(Chat c) {
        return c.group != null ? new ArrayList<>(c.group.members.keySet()) : List.of(c.a, c.b);
    }

    private static boolean member(Chat c, long im) {
        return c.group != null ? c.group.members.containsKey(im) : c.a == im || c.b == im;
    }

    private static Side memberOf(Chat c, ImUser me) {
        if (!member(c, me.id)) {
            throw new ApiError(400, "Not your chat");
        }
        return c.side(me.id);
    }

    private String remark(long from, long to) {
        return d.remarks.getOrDefault(from, Collections.emptyMap()).get(to);
    }

    private String shownName(long from, ImUser to) {
        String remark = remark(from, to.id);
        return remark == null || remark.isEmpty() ? to.nickname : remark;
    }

    /** Another identity as seen by me (ChatBean / MemberInfoBean fields). */
    private Map<String, Object> person(Req q, ImUser me, ImUser i) {
        List<Object> folders = new ArrayList<>();
        Chat c = findPrivate(me.id, i.id);
        for (Folder f : d.folders) {
            if (f.owner == me.id && c != null && f.chatIds.contains(c.id)) {
                folders.add(map("chatCategoryId", f.id, "name", f.name));
            }
        }
        return map("imUserId", String.valueOf(i.id), "userId", i.user.userId, "imUserIdTo", String.valueOf(i.id),
                "userIdTo", i.user.userId, "nickname", i.nickname, "name", shownName(me.id, i), "remark", remark(me.id, i.id),
                "mobile", i.user.mobile, "profilePhoto", photo(q, i), "chatCategoryDTOList", folders);
    }

    private static String photo(Req q, ImUser i) {
        String p = i.photo != null ? i.photo : i.user.profilePhoto;
        return abs(q, p == null || p.isEmpty() ? "static/im/" + i.id + ".png" : p);
    }

    private static String abs(Req q, String p) {
        return p == null || p.startsWith("http") ? p : q.base() + p;
    }

    private static String name(String name) {
        String n = name.trim();
        if (n.isEmpty() || n.length() > 30) {
            throw new ApiError(400, "A name has 1 to 30 characters");
        }
        return n;
    }

    private static boolean contains(String text, String k) {
        return text != null && !k.isEmpty() && text.toLowerCase().contains(k);
    }

    private static int num(String v) {
        try {
            return v == null ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, Object> page(Req q, List<Object> rows) {
        int no = Math.max(1, q.num("pageNo", 1)), size = Math.max(1, q.num("pageSize", 20));
        int from = Math.min((no - 1) * size, rows.size()), to = Math.min(no * size, rows.size());
        return map("list", new ArrayList<>(rows.subList(from, to)), "haveNext", to < rows.size());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
