package stub.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: a registered user with what the areas keep for them.
 */
public class User {

    public final long id;
    public final String userId;
    public final String imUserId;
    public final long createTime = System.currentTimeMillis();
    public String mobile;
    public String email;
    public String password;
    public String nickname;
    public String profilePhoto;
    public String regionCode = "US";
    public String regionDesc = "United States";
    public String fcmToken;
    public boolean answerDone;
    /** A restricted user may look but not act: every change answers 540. */
    public boolean restricted;
    public final Map<String, String> switches = new LinkedHashMap<>();
    public final List<String> watchlist = new ArrayList<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Set<String> receivedCoupons = new HashSet<>();

    User(long id) {
        this.id = id;
        this.userId = String.valueOf(id);
        this.imUserId = String.valueOf(900000 + id);
        this.nickname = "User" + id;
    }

    public Account account(int accountId) {
        for (Account a : accounts) {
            if (a.accountId == accountId) {
                return a;
            }
        }
        return null;
    }

    /**
     * The user's first account of that type (DEMO or LIVE), or null.
     */
    public Account account(String type) {
        for (Account a : accounts) {
            if (a.accountType.equals(type)) {
                return a;
            }
        }
        return null;
    }
}
