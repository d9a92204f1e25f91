/*
 * Fills one invitee row of the invite-progress list: avatar, nickname, masked mobile, then a
 * deposit section and a KYC section. Reward tags come from the invite-reward JSON on the account
 * config, parsed into InviteConfigBean on each bind. The KYC red-package status string decides
 * which KYC views show, and the first-deposit and remind flags decide which deposit views show;
 * because rows are recycled, each branch sets the visibility of every view in its section.
 * InviteProgressFragment registers the remind and claim views for clicks.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baselibrary.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.invite.InviteConfigBean;
import com.jaldedex.exchange.bean.invite.InviteProgressListInfo;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

public class InviteProgressAdapter extends BaseQuickAdapter<InviteProgressListInfo, BaseViewHolder> {
    //KYC红包可领取
    final String KYC_RED_PACKAGE_CAN_RECEIVE = "CAN_RECEIVE";
    //KYC未完成
    final String KYC_RED_PACKAGE_INIT = "INIT";
    //KYC红包已领取
    final String KYC_RED_PACKAGE_RECEIVE = "RECEIVED";
    //KYC处理中
    final String KYC_RED_PACKAGE_RECEIVE_PROCESSING = "RECEIVE_PROCESSING";
    //KYC领取超时
    final String KYC_RED_PACKAGE_TIMEOUT = "TIMEOUT";

    /**
     * Every row uses item_invite_progress_list_layout; data is the list
     * InviteProgressFragment.initAdapter passes in.
     */
    public InviteProgressAdapter(List<InviteProgressListInfo> data) {
        super(R.layout.item_invite_progress_list_layout, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(@NonNull BaseViewHolder helper, InviteProgressListInfo item) {
        GlideUtils.getInstance().imageRoundData(item.getProfilePhoto(), helper.getView(R.id.avatar_iv));
        helper.setText(R.id.name_tv, item.getNickname());
        // The mobile is masked by DataUtils.encryptNumber; PrivacyData below is used only for the
        // real name.
        helper.setText(R.id.mobile_tv, DataUtils.getInstance().encryptNumber(item.getMobile()));
        //deposit
        TextView depositTagTv = helper.getView(R.id.deposit_tag_tv);
        TextView depositAlreadyRemindTv = helper.getView(R.id.deposit_already_remind_tv);
        TextView depositCompleteTv = helper.getView(R.id.deposit_complete_tv);
        TextView depositRemindTv = helper.getView(R.id.deposit_remind_tv);
        //KYC
        TextView kycTagTv = helper.getView(R.id.kyc_tag_tv);
        TextView kycRealNameTv = helper.getView(R.id.kyc_real_name_tv);
        TextView kycClaimTv = helper.getView(R.id.kyc_claim_tv);
        TextView kycAlreadyClaimTv = helper.getView(R.id.kyc_already_claim_tv);
        TextView kycNotCompleteTv = helper.getView(R.id.kyc_not_complete_tv);

        // The reward config is read and parsed on every bind; when parsing gives null, both reward
        // tags keep whatever text the recycled row already had.
        String inviteReward = AccountManager.getInstance().getConfigOld().getInviteReward();

        InviteConfigBean configBean = DataUtils.getInstance().getObjectBean(inviteReward, InviteConfigBean.class);
        if (configBean != null) {
            // The invitee first-deposit value is prefixed with "+" before it is formatted into the
            // cash bonus tag.
            String inviteePercent = "+" + configBean.getInviteesFirstDeposit();
            depositTagTv.setText(getContext().getString(R.string.Invite_Friends_Cash_Percent, inviteePercent));
            // The KYC tag is the formatted amount, a space, then the cash-back label.
            String kyc = Price.amountHandleStripZeros(configBean.getInviteesKyc(), true) + " " +
                    getContext().getString(R.string.Bonus_CashBack);
            kycTagTv.setText(kyc);
        }
        // Name mode masks all but the first letter: "alice" becomes "(A****)" and "a" becomes
        // "(A)".
        kycRealNameTv.setText(PrivacyData(item.getName(), false));
        // A null status throws NullPointerException here, since a String switch dereferences its
        // value.
        switch (item.getKycRedPackageStatus()) {
            case KYC_RED_PACKAGE_CAN_RECEIVE://红包未领取
                kycClaimTv.setVisibility(View.VISIBLE);
                kycRealNameTv.setVisibility(View.VISIBLE);
                kycAlreadyClaimTv.setVisibility(View.GONE);
                kycNotCompleteTv.setVisibility(View.GONE);
                kycTagTv.setVisibility(View.GONE);
                break;
            case KYC_RED_PACKAGE_INIT:
                kycNotCompleteTv.setText(getContext().getString(R.string.Deposit_H5_Undone));
                kycNotCompleteTv.setVisibility(View.VISIBLE);
                kycTagTv.setVisibility(View.VISIBLE);
                kycClaimTv.setVisibility(View.GONE);
                kycRealNameTv.setVisibility(View.GONE);
                kycAlreadyClaimTv.setVisibility(View.GONE);
                break;
            case KYC_RED_PACKAGE_RECEIVE://红包已领取
                kycAlreadyClaimTv.setVisibility(View.VISIBLE);
                kycRealNameTv.setVisibility(View.VISIBLE);
                kycClaimTv.setVisibility(View.GONE);
                kycNotCompleteTv.setVisibility(View.GONE);
                kycTagTv.setVisibility(View.GONE);
                break;
            // These two statuses share one layout; only the text differs, picked by comparing the
            // status again.
            case KYC_RED_PACKAGE_RECEIVE_PROCESSING:
            case KYC_RED_PACKAGE_TIMEOUT:
                String red = item.getKycRedPackageStatus().equals(KYC_RED_PACKAGE_RECEIVE_PROCESSING) ?
                        getContext().getString(R.string.Task_Processing) : getContext().getString(R.string.Coupons_Status_Timeout);
                kycNotCompleteTv.setText(red);
                kycNotCompleteTv.setVisibility(View.VISIBLE);
                kycTagTv.setVisibility(View.VISIBLE);
                kycClaimTv.setVisibility(View.GONE);
                kycRealNameTv.setVisibility(View.GONE);
                kycAlreadyClaimTv.setVisibility(View.GONE);
                break;
            // Any unlisted status shows only the reward tag.
            default:
                kycNotCompleteTv.setVisibility(View.GONE);
                kycTagTv.setVisibility(View.VISIBLE);
                kycClaimTv.setVisibility(View.GONE);
                kycRealNameTv.setVisibility(View.GONE);
                kycAlreadyClaimTv.setVisibility(View.GONE);
                break;
        }

        // A completed first deposit replaces the reward tag with the bonus earned; otherwise the
        // remind flag picks between the remind button and the already-reminded text.
        if (item.isFirstDeposit()) {
            depositCompleteTv.setVisibility(View.VISIBLE);
            depositRemindTv.setVisibility(View.GONE);
            depositAlreadyRemindTv.setVisibility(View.GONE);
            BigDecimal inviterGetCashBonus = item.getInviterGetCashBonus();
            // A zero or negative bonus gives empty text, leaving the complete view blank; a null
            // bonus throws at compareTo.
            String complete = inviterGetCashBonus.compareTo(BigDecimal.ZERO) > 0 ? Price.amountHandleStripZeros(inviterGetCashBonus, true) : "";
            depositCompleteTv.setText(complete);
            depositTagTv.setVisibility(View.GONE);
        } else {//未充值
            depositCompleteTv.setVisibility(View.GONE);
            depositTagTv.setVisibility(View.VISIBLE);
            // Only deposit_remind_tv is registered for clicks in the fragment, so an
            // already-reminded row offers no remind tap.
            if (item.isFirstDepositRemindStatus()) {
                depositAlreadyRemindTv.setVisibility(View.VISIBLE);
                depositRemindTv.setVisibility(View.GONE);
            } else {
                depositRemindTv.setVisibility(View.VISIBLE);
                depositAlreadyRemindTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐私数据
     */
    private String PrivacyData(String data, boolean isPublicMobile) {
        // Returns data masked and wrapped in parentheses; null or empty data gives an empty
        // string. Name mode keeps the first character upper-cased and stars the rest. Mobile mode
        // first keeps only the part after the first "-" (up to any second "-"), then shows the
        // first three and last four characters: "1-55512345678" becomes "(555****5678)".
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        if (isPublicMobile) {
            if (data.contains("-")) {
                data = data.split("-")[1];
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            // The opening parenthesis goes before index 0 and the closing one after the last
            // index, so a one-character input gets both.
            if (i == 0) {
                sb.append("(");
            }
            try {
                if (isPublicMobile) {
                    if (i <= 2 || i >= data.length() - 4) {
                        sb.append(c);
                    } else {
                        sb.append("*");
                    }
                } else {
                    if (i == 0) {
                        String toUpperCase = String.valueOf(c).toUpperCase();
                        sb.append(toUpperCase);
                    } else {
                        sb.append("*");
                    }
                }
            } catch (Exception e) {
                // On an exception the raw character is kept and continue skips the
                // closing-parenthesis check for that index.
                sb.append(c);
                continue;
            }
            if (i == data.length() - 1) {
                sb.append(")");
            }
        }
        return sb.toString();
    }
}
