package stub.server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: what the account area keeps besides the shared users and accounts: identity
 * reviews, social sign-in links, MT5 passwords, uploads, deletion requests, feedback, account
 * managers and their ratings, the region catalogue. Passwords are kept as salted SHA-256 hashes.
 */
public class AccountData {

    /** How long the stand-in takes to complete an identity, live-account or deletion review. */
    public long reviewMillis = 3000;
    /** A login token lives this long; a refreshed one is still accepted for GRACE_MS. */
    public static final long TOKEN_TTL_MS = 7L * 24 * 3600 * 1000;
    public static final long GRACE_MS = 60 * 1000;
    /** A live account without a deposit expires this long after it opens. */
    public static final long LIVE_UNFUNDED_MS = 30L * 24 * 3600 * 1000;
    public static final BigDecimal KYC_BONUS = new BigDecimal("20");
    public static final BigDecimal VIP_NET_DEPOSIT = new BigDecimal("1000");
    public static final int[] LEVERAGES = {50, 100, 200, 400, 500};
    public static final String[][] DOCUMENT_TYPES = {{"ID_CARD", "ID card"}, {"PASSPORT", "Passport"}, {"DRIVER_LICENSE", "Driver's license"}};

    /** code, name, phone code, adult age, address proof needed, selfie needed. */
    public static final Object[][] REGIONS = {
            {"VN", "Vietnam", "84", 18, false, false}, {"TH", "Thailand", "66", 20, false, true},
            {"ID", "Indonesia", "62", 17, false, false}, {"MY", "Malaysia", "60", 18, true, false},
            {"PH", "Philippines", "63", 18, false, false}, {"SG", "Singapore", "65", 21, true, true},
            {"IN", "India", "91", 18, true, false}, {"CN", "China", "86", 18, false, false},
            {"HK", "Hong Kong", "852", 18, true, false}, {"TW", "Taiwan", "886", 20, false, false},
            {"JP", "Japan", "81", 20, true, true}, {"KR", "South Korea", "82", 19, false, false},
            {"AE", "United Arab Emirates", "971", 21, true, false}, {"GB", "United Kingdom", "44", 18, true, false},
            {"US", "United States", "1", 21, true, true}};

    /** What the area keeps for one user. */
    public static class Profile {
        public String kycStatus = "UNSUBMITTED";
        public String rejectReason;
        public long kycSubmitted;
        public final Map<String, String> kyc = new LinkedHashMap<>();
        public String invitationCode;
        public boolean oldExchange;
        public long agentId;
        public boolean destroyPending;
        public long destroySubmitted;
        /** Accounts (by id) under their opening review, and when they were opened. */
        public final Map<Integer, Long> reviewDue = new LinkedHashMap<>();
    }

    public final Map<Long, Profile> profiles = new LinkedHashMap<>();
    /** "GOOGLE:sub" / "FACEBOOK:id" -> user id. */
    public final Map<String, Long> social = new LinkedHashMap<>();
    /** token -> time after which it is no longer accepted. */
    public final Map<String, Long> tokenExpiry = new LinkedHashMap<>();
    /** trading account id -> MT5 password hash. */
    public final Map<Integer, String> mt5Passwords = new LinkedHashMap<>();
    /** url path ("static/upload/..") -> {uploadType, bytes, user id}. */
    public final Map<String, Object[]> uploads = new LinkedHashMap<>();
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    public final List<Map<String, Object>> agentFeedback = new ArrayList<>();
    /** Account managers (their own users, so they can be chatted with). */
    public final List<User> agents = new ArrayList<>();
    /** agent id -> (user id -> rating {attitudeRating, responseTimelyRating, content, image}). */
    public final Map<Long, Map<Long, Map<String, Object>>> ratings = new LinkedHashMap<>();
    /** Logins (mobile / e-mail) of deleted users. */
    public final List<String> deleted = new ArrayList<>();

    private final SecureRandom random = new SecureRandom();

    public Profile profile(User u) {
        return profiles.computeIfAbsent(u.id, k -> new Profile());
    }

    public static Object[] region(String code) {
        for (Object[] r : REGIONS) {
            if (r[0].equals(code)) {
                return r;
            }
        }
        return null;
    }

    public String hash(String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        return hex(salt) + "$" + digest(hex(salt), password);
    }

    public static boolean matches(String password, String stored) {
        if (password == null || stored == null || !stored.contains("$")) {
            return false;
        }
        String salt = stored.substring(0, stored.indexOf('$'));
        return stored.equals(salt + "$" + digest(salt, password));
    }

    private static String digest(String salt, String password) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    /** A new random MT5 password: letters and digits, 10 long. */
    public String newMt5Password() {
        String letters = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
        StringBuilder p = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            p.append(letters.charAt(random.nextInt(letters.length())));
        }
        return p.append(100 + random.nextInt(900)).toString();
    }
}
