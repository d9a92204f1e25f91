/*
 * Holds the signed-in user's profile, account, IM permission and bonus data, with Lombok
 * generating the plain accessors and constructors. Account type and account id have hand-written
 * getters: a missing id reads as "0", and when the shared AccountManager reports a login without
 * an account id, a live type is rewritten to its demo type. The status, real-account and
 * open-account checks build on these getters and the raw field.
 */
package com.jaldedex.exchange.utils.login;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.bean.my.message.im.IMPermissionInfo;
import com.jaldedex.exchange.bean.open.AccountInfoBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoBean extends MainBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String nickname;
    private String profilePhoto;
    private String regionCode;
    private String regionDesc;
    private String userId;
    private String imUserId;
    private String imProfilePhoto;
    private List<IMPermissionInfo> imPermissionInfoList;
    private String token;
    private int id; //用户ID
    private String documentNo;      //开户海外身份证
    private String documentType;      //海外证件类型
    private String email;          //邮箱
    private String mobile;          //手机号
    private String name;
    private int accountType;
    private String accountId;
    private String groupId;
    private boolean underReview;      //是否团队审核中
    private String openDocumentNo;      //开户身份证
    private String openDocumentType;   //身份证类型
    private String mtId;
    private AccountInfoBean accountInfo;
    private boolean autoFollowFlag;
    private boolean master;
    private boolean isVip;
    private boolean isShowLiveMaster = true;
    private BigDecimal openAccountCashBonus;
    private BigDecimal totalBonus;
    private boolean liveOpenPosition;
    private boolean finishFirstDeposit;
    private BigDecimal firstDepositMaxCashBonus;
    private BigDecimal kycBonus;

    // A live type (3 or 5) falls back to its demo type (2 or 4) while the logged-in user has no account id
    public int getAccountType() {
        // The downgrade is stored back into the field, so later direct reads of accountType also
        // see the demo value. With no login, the stored type is returned unchanged.
        if (AccountManager.getInstance().isLogin()) {
            boolean accountIsEmpty = AccountManager.getInstance().getUser().getAccountId().equals("0") ||
                    StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId());
            if (accountType == 3 && accountIsEmpty) {
                accountType = 2;
            }
            if (accountType == 5 && accountIsEmpty) {
                accountType = 4;
            }
        }

        return accountType;
    }

    public String getAccountTypeStatus() {
        // Reads the field without the fallback: a stored 3 gives "LIVE" until getAccountType() has
        // turned it into 2, and then it gives "DEMO".
        switch (accountType) {
            case 3:
            case 5:
                return "LIVE";
            default:
                return "DEMO";
        }
    }

    public String getAccountId() {
        // A null or empty id is returned as "0", so callers need only compare against "0".
        return StringUtils.isEmpty(accountId) ? "0" : accountId;
    }

    public boolean isRealAccount() {
        return getAccountTypeStatus().equals("LIVE");
    }

    /**
     * 没有开真实账户(未实名的用户或实名了没有账户的用户或只有模拟账户的用户)
     */
    public boolean isNotOpenAccount() {
        // getAccountType() runs first, so the second check sees any downgrade. For example, a
        // stored 3 with an empty id becomes 2, and the method returns true.
        return getAccountType() == 0 || accountType == 2;
    }


    public boolean isHavePermission(String permission) {
        if (null == imPermissionInfoList) {
            return false;
        }
        // Searches the list's combined toString text, so the check passes if the given text
        // appears anywhere inside it.
        return imPermissionInfoList.toString().contains(permission);
    }

}
