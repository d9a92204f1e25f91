package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: what the bonus area keeps: bonus points (their records, exchanges and what
 * was already credited), invitation codes and who invited whom, invitation cash received, the
 * inviter's red packets, the invitee's coupons, the piggy bank and the quiz questions.
 */
public class BonusData {

    /** Bonus points per lot closed on the user's live account, and per lot a friend closes. */
    public static final BigDecimal TRADE_RATE = new BigDecimal("2");
    public static final BigDecimal FRIEND_RATE = BigDecimal.ONE;
    /** Invitation cash (USD) per lot an invitee closes; doubled in the invitee's first DOUBLE_DAYS. */
    public static final BigDecimal CASHBACK_RATE = new BigDecimal("2");
    public static final long DOUBLE_DAYS = 30;
    /** Bonus points expire this long after they are earned. */
    public static final long BONUS_DAYS = 30;
    public static final int EXCHANGES_PER_MONTH = 3;
    /** Share of the live account's equity that may be exchanged from bonus to cash. */
    public static final BigDecimal STAGE_RATE = new BigDecimal("0.1");
    public static final long DAY = 86400000L;

    /** Bonus tasks: key, name, reward, link. */
    public static final Object[][] TASKS = {
            {"LIVE", "Open a live account", new BigDecimal("10"), "/app/new/account"},
            {"KYC", "Verify your identity", new BigDecimal("10"), "/app/kyc"},
            {"DEPOSIT", "Make your first deposit", new BigDecimal("20"), "/account/recharge"},
            {"INVITE", "Invite a friend", new BigDecimal("10"), "/app/invite/home"},
            {"QUIZ", "Answer the trading quiz", new BigDecimal("5"), "h5/quiz"}};
    /** Piggy-bank tasks: key, name, reward per step, steps (0: a single step), link. */
    public static final Object[][] PIGGY_TASKS = {
            {"FRIENDS", "Invite friends who deposit", new BigDecimal("10"), 3, "/app/invite/home"},
            {"TRADES", "Close live trades", new BigDecimal("3"), 5, "/account/recharge"},
            {"KYC", "Verify your identity", new BigDecimal("5"), 0, "/app/kyc"}};
    /** The invitee's coupons: id, name, cash bonus, condition. */
    public static final Object[][] INVITEE_COUPONS = {
            {"INVITE_REGISTER", "Welcome bonus", new BigDecimal("10"), "Link your inviter"},
            {"INVITE_DEPOSIT", "First deposit bonus", new BigDecimal("30"), "Make your first deposit"}};
    /** Quiz: question, options, index of the right one. */
    public static final Object[][] QUIZ = {
            {"What does a stop loss do?", new String[]{"Closes a position at a chosen loss", "Opens a new position", "Raises the leverage"}, 0},
            {"Buying EURUSD means you expect the euro to", new String[]{"Fall against the dollar", "Rise against the dollar", "Stay unchanged"}, 1},
            {"Higher leverage makes", new String[]{"Both profit and loss larger", "Only profit larger", "The spread smaller"}, 0}};

    public static class Record {
        public final String type;
        public final BigDecimal money;
        public BigDecimal surplus;
        public final long createTime = System.currentTimeMillis();
        public final long expireTime = createTime + BONUS_DAYS * DAY;

        Record(String type, BigDecimal money) {
            this.type = type;
            this.money = money;
            this.surplus = money;
        }
    }

    /** Money moved: a bonus exchange, invitation cash received, a piggy-bank entry. */
    public static class Entry {
        public final String name;
        public final BigDecimal money;
        public final long time;

        Entry(String name, BigDecimal money, long time) {
            this.name = name;
            this.money = money;
            this.time = time;
        }
    }

    /** What the area keeps for one user. */
    public static class Person {
        public final List<Record> records = new ArrayList<>();
        public final List<Entry> exchanges = new ArrayList<>();
        /** Deals (own, and friends') already turned into bonus points. */
        public final Set<Long> countedDeals = new HashSet<>();
        public final Set<String> tasksDone = new HashSet<>();
        public String code;
        public Long inviter;
        public long bindTime;
        /** The invitation code given at registration was looked at. */
        public boolean registerCodeSeen;
        /** Invitees (by id) reminded to deposit, whose KYC packet was received, whose deposit bonus was paid. */
        public final Set<Long> reminded = new HashSet<>();
        public final Set<Long> kycReceived = new HashSet<>();
        public final Map<Long, BigDecimal> depositBonus = new HashMap<>();
        /** Invitation cash received (name = MANUAL / AUTO). */
        public final List<Entry> claims = new ArrayList<>();
        public final Set<String> couponsReceived = new HashSet<>();
        public final List<Entry> piggy = new ArrayList<>();
        public final Map<String, Integer> piggySteps = new HashMap<>();
        /** The live deposits already matched against the piggy bank; null until the bank is first seen. */
        public BigDecimal depositSeen;
    }

    public final Map<Long, Person> people = new LinkedHashMap<>();
    /** invitation code -> user id. */
    public final Map<String, Long> codes = new LinkedHashMap<>();
    /** Received invitation cash and red packets of everyone, newest last: {user id, money, way, time}. */
    public final List<Object[]> broadcast = new ArrayList<>();
    /** Piggy-bank withdrawals of everyone, newest last: {nickname, amount}. */
    public final List<Object[]> notices = new ArrayList<>();

    public Person person(User u) {
        return people.computeIfAbsent(u.id, k -> new Person());
    }
}
