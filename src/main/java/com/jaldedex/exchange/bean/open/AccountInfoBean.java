/*
 * Data holder for an account's settings and status flags, with accessors generated by Lombok
 * @Data.
 */
package com.jaldedex.exchange.bean.open;

import lombok.Data;

@Data
public class AccountInfoBean {

    private int accountId;
    private String accountType;
    private String groupId;
    private int mtId;
    private boolean underReview;
    private boolean canReset;
    private boolean expired;
    private int leverage;
    private long timeLeftBeforeExpire;

    /**
     * Replaces the generated getter and returns the numeric id as text, so 42 becomes "42"; the
     * generated setter still takes an int.
     */
    public String getAccountId() {
        return String.valueOf(accountId);
    }
}
