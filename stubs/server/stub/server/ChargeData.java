package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Backend stand-in: what the deposit and withdraw area keeps: its channel catalogue, deposit
 * orders (H5, bank remittance, USDT, card), saved cards, withdrawal bank cards and payee details,
 * withdrawals, and the cash bonus each account holds under withdrawal risk.
 */
public class ChargeData {

    private static final Map<StubState, ChargeData> DATA = new WeakHashMap<>();

    /** How long the stand-in's audit takes for a submitted transfer or a withdrawal. */
    public long reviewMillis = 3000;
    /** A festival deposit campaign runs (activity/deposit/info for users who already deposited). */
    public boolean festival;
    /** The first-deposit offer runs this long after the live account opens. */
    public static final long OFFER_MS = 7L * 24 * 3600 * 1000;
    /** The first withdrawal within this window is free of fees. */
    public static final long FREE_FEE_MS = 30L * 24 * 3600 * 1000;

    /** A deposit or withdrawal channel. Percentages are in percent. */
    public static class Channel {
        public final String id;
        public final String name;
        public final String type;
        public final String currency;
        public final BigDecimal min;
        public final BigDecimal max;
        public final BigDecimal percent;
        public BigDecimal cashback = BigDecimal.ZERO;
        public BigDecimal cashbonus = BigDecimal.ZERO;
        public final List<Channel> subs = new ArrayList<>();

        Channel(String id, String name, String type, String currency, int min, int max, String percent) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.currency = currency;
            this.min = BigDecimal.valueOf(min);
            this.max = BigDecimal.valueOf(max);
            this.percent = new BigDecimal(percent);
        }
    }

    /** A deposit order. money is in USD; the payer fields come from the transfer form. */
    public static class Order {
        public final String no;
        public final User user;
        public final Account account;
        public final Channel channel;
        public final String kind;
        public final BigDecimal money;
        public final BigDecimal fee;
        public final long createTime = System.currentTimeMillis();
        public String status;
        public String failReason;
        public String sign;
        public String address;
        public String payerName;
        public String payerCard;
        public BigDecimal actualMoney;
        public long payerTime;
        public String voucher;
        public long submitTime;
        public BigDecimal cashBonus = BigDecimal.ZERO;
        public BigDecimal cashback = BigDecimal.ZERO;

        Order(String no, User user, Account account, Channel channel, String kind, BigDecimal money, BigDecimal fee) {
            this.no = no;
            this.user = user;
            this.account = account;
            this.channel = channel;
            this.kind = kind;
            this.money = money;
            this.fee = fee;
        }
    }

    public static class Card {
        public final String id;
        public final String firstName;
        public final String lastName;
        public final String cardNo;
        public final String issuer;
        public final String expiry;
        public final boolean saved;

        Card(String id, String firstName, String lastName, String cardNo, String issuer, String expiry, boolean saved) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.cardNo = cardNo;
            this.issuer = issuer;
            this.expiry = expiry;
            this.saved = saved;
        }
    }

    public static class Withdrawal {
        public final String no;
        public final User user;
        public final Account account;
        public final Channel channel;
        public final BigDecimal amount;
        public final BigDecimal fee;
        public final BigDecimal deductBonus;
        public final String cardNo;
        public final long createTime = System.currentTimeMillis();
        public String status = "PENDING";
        public String failReason;

        Withdrawal(String no, User user, Account account, Channel channel, BigDecimal amount, BigDecimal fee,
                   BigDecimal deductBonus, String cardNo) {
            this.no = no;
            this.user = user;
            this.account = account;
            this.channel = channel;
            this.amount = amount;
            this.fee = fee;
            this.deductBonus = deductBonus;
            this.cardNo = cardNo;
        }
    }

    public final List<Channel> deposit = new ArrayList<>();
    public final List<Channel> withdraw = new ArrayList<>();
    /** {money, cash bonus, cashback} of the first-deposit tiers. */
    public final int[][] tiers = {{100, 10, 5}, {500, 60, 25}, {1000, 150, 50}, {5000, 500, 200}};
    /** {bank id, name, region, usage}. */
    public final String[][] banks = {{"11", "Mizuho Bank", "JP", "WITHDRAW"}, {"12", "MUFG Bank", "JP", "WITHDRAW"},
            {"13", "Sumitomo Mitsui Banking", "JP", "WITHDRAW"}, {"21", "State Bank of India", "IN", "WITHDRAW"},
            {"22", "HDFC Bank", "IN", "WITHDRAW"}, {"31", "Vietcombank", "VN", "WITHDRAW"}, {"41", "Bangkok Bank", "TH", "WITHDRAW"},
            {"51", "HSBC", "GB", "WITHDRAW"}, {"61", "Citibank", "US", "WITHDRAW"}, {"62", "Chase Bank", "US", "DEPOSIT"}};
    public final String[][] accountTypes = {{"1", "Ordinary"}, {"2", "Current"}, {"4", "Savings"}};
    public final String[] issuers = {"VISA", "MASTERCARD", "JCB", "AMEX"};

    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Withdrawal> withdrawals = new LinkedHashMap<>();
    public final Map<Long, List<Card>> cards = new LinkedHashMap<>();
    /** user id -> withdrawal bank card (ZOTA) / payee details (other channels), by WithdrawInfoBean names. */
    public final Map<Long, Map<String, String>> bankCards = new LinkedHashMap<>();
    public final Map<Long, Map<String, String>> payees = new LinkedHashMap<>();
    /** Users who already took the festival campaign's reward. */
    public final Set<Long> festivalDone = new HashSet<>();
    /** account id -> cash bonus that a withdrawal may forfeit. */
    public final Map<Integer, BigDecimal> bonus = new LinkedHashMap<>();

    private ChargeData() {
        deposit.add(new Channel("101", "Bank transfer", "REMITTANCE", "JPY", 50, 50000, "0"));
        deposit.add(new Channel("102", "Credit card", "CREDITCARD", "USD", 20, 5000, "2.5"));
        Channel usdt = new Channel("103", "USDT", "USDT", "USDT", 10, 100000, "0");
        usdt.subs.add(new Channel("1031", "USDT-TRC20", "USDT", "USDT", 10, 100000, "0"));
        usdt.subs.add(new Channel("1032", "USDT-ERC20", "USDT", "USDT", 100, 100000, "0"));
        deposit.add(usdt);
        Channel h5 = new Channel("104", "Online banking", "H5", "GBP", 20, 20000, "1");
        h5.cashbonus = new BigDecimal("5");
        h5.cashback = new BigDecimal("2");
        deposit.add(h5);
        withdraw.add(new Channel("201", "Local bank transfer", "ZOTA", "JPY", 50, 10000, "1.5"));
        withdraw.add(new Channel("202", "E-wallet", "EPAY", "USD", 20, 5000, "0.5"));
    }

    public static synchronized ChargeData of(StubState s) {
        return DATA.computeIfAbsent(s, k -> new ChargeData());
    }

    public Channel channel(List<Channel> list, String id) {
        for (Channel c : list) {
            if (c.id.equals(id)) {
                return c;
            }
            for (Channel sub : c.subs) {
                if (sub.id.equals(id)) {
                    return sub;
                }
            }
        }
        throw new ApiError(404, "No such channel");
    }
}
