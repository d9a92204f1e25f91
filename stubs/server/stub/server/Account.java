package stub.server;

import java.math.BigDecimal;

/**
 * Backend stand-in: a trading account (DEMO or LIVE) of a user.
 */
public class Account {

    public final int accountId;
    public final String accountType;
    public final String mtId;
    public long createTime = System.currentTimeMillis();
    public String groupId;
    public int leverage = 100;
    public BigDecimal balance = BigDecimal.ZERO;
    public BigDecimal credit = BigDecimal.ZERO;
    public BigDecimal depositTotal = BigDecimal.ZERO;
    public int tradeCount;
    public boolean underReview;
    /**
     * 0 when the account never expires.
     */
    public long expireTime;

    Account(int accountId, String accountType) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.mtId = String.valueOf(90000000 + accountId);
        this.groupId = accountType.toLowerCase();
    }

    public boolean isDemo() {
        return "DEMO".equals(accountType);
    }

    public boolean expired() {
        return expireTime > 0 && System.currentTimeMillis() > expireTime;
    }
}
