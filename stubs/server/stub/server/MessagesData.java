package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: what the messages area keeps: notices, IM identities, private and group chats
 * with their messages and members, each member's side of a chat (unread count, pin, mute, hidden),
 * remarks, chat folders and batch sends. IM ids are numeric (the app reads them as numbers).
 */
public class MessagesData {

    public static final int ADMIN_LIMIT = 5;
    public static final int OWNER = 1, ADMIN = 2, MEMBER = 3;

    /** An IM identity; a user has a default one (User.imUserId) and may hold more. */
    public static class ImUser {
        public final long id;
        public final User user;
        public String nickname;
        public String photo;

        ImUser(long id, User user, String nickname) {
            this.id = id;
            this.user = user;
            this.nickname = nickname;
        }
    }

    /** A stored message, with the fields of the app's ChatIMMsgInfo. */
    public static class Msg {
        public String id;
        public long sendTime, userIdFrom, userIdTo, imUserIdFrom, imUserIdTo, chatId, groupId;
        public String imUserFromNickname, imUserFromProfilePhoto;
        public String messageAckStatus = "UNREAD";
        public String quoteMessage;
        public boolean edited;
        public String fileUrl, fileType, extension, content;
        public int imageHeight, imageWidth;
        public long audioDuration;
    }

    /** One member's side of a chat. */
    public static class Side {
        public int unread;
        public boolean hidden, stickyTop, mute, onlyReceiveAdmin;
    }

    public static class Member {
        public long recordId, imUserId, lastSpoke;
        public int role = MEMBER;
        public boolean banned;
    }

    public static class Chat {
        public long id, created = System.currentTimeMillis();
        /** Private chats: the two identities. */
        public long a, b;
        public Group group;
        public final List<Msg> msgs = new ArrayList<>();
        public final Map<Long, Side> sides = new LinkedHashMap<>();

        public Side side(long imUserId) {
            return sides.computeIfAbsent(imUserId, k -> new Side());
        }

        public long last() {
            return msgs.isEmpty() ? created : msgs.get(msgs.size() - 1).sendTime;
        }
    }

    public static class Group {
        public long id;
        public Chat chat;
        public String name, photo, introduce = "";
        public boolean allBanned, autoPhoto;
        public final Map<Long, Member> members = new LinkedHashMap<>();
    }

    public static class Folder {
        public long id, owner;
        public String name;
        public final Set<Long> chatIds = new LinkedHashSet<>();
    }

    public static class Batch {
        public long id, owner, time;
        public String categoryId, names;
        public Msg msg;
        public final List<Long> chatIds = new ArrayList<>();
    }

    public static class Notice {
        public long id, time;
        public String title, content, link;
    }

    public final Map<Long, ImUser> imUsers = new LinkedHashMap<>();
    /** user id -> the identity in use. */
    public final Map<Long, Long> current = new LinkedHashMap<>();
    public final Map<Long, Chat> chats = new LinkedHashMap<>();
    public final Map<Long, Group> groups = new LinkedHashMap<>();
    /** from identity -> (to identity -> remark). */
    public final Map<Long, Map<Long, String>> remarks = new LinkedHashMap<>();
    /** Folders in their sort order. */
    public final List<Folder> folders = new ArrayList<>();
    public final List<Batch> batches = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    /** user id -> the newest notice time the user has read. */
    public final Map<Long, Long> noticeRead = new LinkedHashMap<>();
    long lastSendTime;

    /** The user's identities, the default one first (made on first use). */
    public List<ImUser> identities(User u) {
        long main = Long.parseLong(u.imUserId);
        imUsers.computeIfAbsent(main, k -> new ImUser(k, u, u.nickname));
        List<ImUser> list = new ArrayList<>();
        for (ImUser i : imUsers.values()) {
            if (i.user == u) {
                list.add(i);
            }
        }
        return list;
    }

    /** Gives the user one more IM identity (a staff or service name) and returns it. */
    public ImUser addIdentity(StubState s, User u, String nickname) {
        identities(u);
        ImUser i = new ImUser(900000 + s.nextId(), u, nickname);
        imUsers.put(i.id, i);
        return i;
    }

    public ImUser currentOf(User u) {
        List<ImUser> own = identities(u);
        ImUser i = imUsers.get(current.getOrDefault(u.id, own.get(0).id));
        return i != null && i.user == u ? i : own.get(0);
    }

    /** The identity with this id; users' default identities are made when first named. */
    public ImUser im(StubState s, String id) {
        long n;
        try {
            n = Long.parseLong(id == null ? "" : id.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "No such IM user " + id);
        }
        ImUser i = imUsers.get(n);
        if (i == null) {
            for (User u : s.users.values()) {
                if (u.imUserId.equals(String.valueOf(n))) {
                    return identities(u).get(0);
                }
            }
            throw new ApiError(400, "No such IM user " + id);
        }
        return i;
    }

    /** A send time later than every earlier one, so history paging by time never ties. */
    long nextSendTime() {
        lastSendTime = Math.max(System.currentTimeMillis(), lastSendTime + 1);
        return lastSendTime;
    }
}
