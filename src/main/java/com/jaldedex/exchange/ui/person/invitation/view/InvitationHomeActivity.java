/*
 * Runs the invite-friends screen. The presenter is asked to load inviter info, reward broadcasts
 * and the welcome bonus into the view model, and the LiveData observers set up in getViewModelData
 * fill the layout from them. The invitation link text view is state shared by several paths: the
 * copy, QR and poster-share actions all read it, so sharing does nothing until inviter info has
 * filled it. Poster sharing inflates four poster layouts, fills them with user and bonus data,
 * renders each to a bitmap and hands them, reordered, to a bottom share dialog. The broadcast list
 * is started in onResume and stopped in onPause, and onRestart refetches inviter info and
 * broadcasts but not the welcome bonus.
 */
package com.jaldedex.exchange.ui.person.invitation.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.invitation.InvitationUserCashAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.invite.InviteConfigBean;
import com.jaldedex.exchange.bean.my.bonus.WelcomeBonusBean;
import com.jaldedex.exchange.bean.my.invitation.InviterBean;
import com.jaldedex.exchange.databinding.ActivityInvitationHomeBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.share.SharePicBottomDialog;
import com.jaldedex.exchange.ui.dialog.share.ShareQRDialog;
import com.jaldedex.exchange.ui.person.invitation.contract.InvitationHomeContract;
import com.jaldedex.exchange.ui.person.invitation.model.viewmodel.InvitationHomeViewModel;
import com.jaldedex.exchange.ui.person.invitation.presenter.InvitationHomePresenter;
import com.jaldedex.exchange.ui.person.invitation.progress.InviteProgressActivity;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.LayoutPicMaker;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.WebUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.utils.string.SpannableUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 邀请好友
 */
public class InvitationHomeActivity extends BaseVMActivity<InviterBean, InvitationHomePresenter, InvitationHomeViewModel, ActivityInvitationHomeBinding>
        implements InvitationHomeContract.IView, CustomAdapt {

    @Override
    protected InvitationHomePresenter createPresenter() {
        // The presenter is given the same view model whose LiveData getViewModelData observes, so
        // mViewModel must already hold its instance when this runs.
        return new InvitationHomePresenter(this, mViewModel);
    }

    @Override
    protected InvitationHomeViewModel createViewModel() {
        return new InvitationHomeViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invitation_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // 初始化标题栏
        setTitleName(R.string.Invite_Friends_Cash_Title);
        // 初始化TextView样式信息
        initTextViewStyle();
        // 设置点击事件
        // 分享按钮
        binding.ivShare.setOnClickListener(v -> {
            // Only this toolbar share button is debounced with isFastClick; both share paths also
            // require requestOpenInfo to return true before anything is built.
            if (!UIUtils.isFastClick() && OpenAccountUtils.getInstance().requestOpenInfo()) {
                // shareFriend can still return silently if the link is empty or no welcome bonus
                // has arrived.
                shareFriend();
            }
        });
        // 邀请指南
        binding.btnGuide.setOnClickListener(v -> RouteManager.goWeb(WebUtils.getInstance().INVITATION_GUIDE_URL));
        // 邀请规则
        binding.btnRule.setOnClickListener(v -> RouteManager.goWeb(WebUtils.getInstance().INVITATION_RULE_URL));
        // 实名认证
        binding.btnAuth.setOnClickListener(v -> RouteManager.goKYC());
        // 复制邀请链接
        binding.ivLinkCopy.setOnClickListener(v -> {
            // Copies whatever the link view currently shows, so before inviter info arrives it
            // copies the layout's initial text.
            ClipboardUtils.copyText(binding.tvInvitationLinkValue.getText().toString().trim().trim());
            ToastUtils.showLong(R.string.Msg_CopySuccess);
        });
        // 复制邀请码
        binding.ivCodeCopy.setOnClickListener(v -> {
            ClipboardUtils.copyText(binding.tvInvitationCodeValue.getText().toString().trim().trim());
            ToastUtils.showLong(R.string.Msg_CopySuccess);
        });
        // 邀请现金
        binding.layoutFriendCash.setOnClickListener(v -> RouteManager.go("/invite/friends/cash"));
        // 邀请进度
        binding.layoutInvitationProgress.setOnClickListener(v -> InviteProgressActivity.start());
        // 我是被邀请人
        binding.layoutInviterBind.setOnClickListener(v -> RouteManager.go("/app/invite/inviter/bind"));

        binding.btnShareInvite.setOnClickListener(v -> {
            if (OpenAccountUtils.getInstance().requestOpenInfo()) {
                shareFriend();
            }
        });
        binding.btnShareQr.setOnClickListener(v -> {
            // The QR dialog gets the raw link text under the key "share_content", the same key the
            // poster dialog uses.
            if (OpenAccountUtils.getInstance().requestOpenInfo()) {
                // 1、开启分享弹窗
                ShareQRDialog dialog = new ShareQRDialog();
                Bundle bundle = new Bundle();
                bundle.putString("share_content", binding.tvInvitationLinkValue.getText().toString());
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), null);
            }
        });
    }

    /**
     * 初始化TextView样式信息
     */
    private void initTextViewStyle() {
        // 标题
        SpannableUtil.resStringSpan(binding.tvInvitationSubTitle,
                getString(R.string.Invite_Friends_Cash_Main_Title),
                Color.parseColor("#FF0054D3"), 0);
        // 现金提示
        binding.tvInvitationCashTip.setText(new SpanUtils()
                .append(getString(R.string.Invite_Friends_Cash_Main_SubTitle1))
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff8900))
                .appendSpace(15)
                .append(getString(R.string.Invite_Friends_Cash_Main_SubTitle2))
                .create());
        // 授权
        binding.btnAuth.setText(getString(R.string.Home_Authorization));
        binding.tvKycTitle.setText(getString(R.string.Mine_Kyc));
        // 邀请流程
        InviteConfigBean configBean = DataUtils.getInstance()
                .getObjectBean(AccountManager.getInstance().getConfigOld().getInviteReward(), InviteConfigBean.class);
        // When no invite reward config is parsed, both step tips keep their layout text.
        if (configBean != null) {
            // The KYC reward goes through amountHandleStripZeros, while the first-deposit value is
            // passed to the format string as it is.
            binding.tvStepTip2.setText(getString(R.string.Invite_Friends_Cash_Flow_KYC_SubTitle, Price.amountHandleStripZeros(configBean.getInviteesKyc(), false)));
            binding.tvStepTip3.setText(getString(R.string.Invite_Friends_Cash_Flow_Deposit_SubTitle, configBean.getInviteesFirstDeposit()));
        }
        // 指南
        binding.btnGuide.setText(mViewModel.getArrStr(getString(R.string.Invite_Friends_Cash_Main_Guideline)));
        // 规则
        binding.btnRule.setText(mViewModel.getArrStr(getString(R.string.Genius_Rules)));
    }

    @Override
    protected void initData() {
        super.initData();
        // 获取邀请码信息
        mPresenter.getInviterInfo(true);
        // 获取邀请奖励广播
        mPresenter.getInviteRewardBroadcast();
        // 获取迎新奖励
        mPresenter.getInviteWelcomeBonus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is set only after a non-empty broadcast list arrives, so scrolling is not
        // started before there is data.
        if (binding.rvInvitationCash.getAdapter() != null) {
            binding.rvInvitationCash.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stop is called whether or not an adapter was ever set.
        binding.rvInvitationCash.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 获取邀请码信息
        mPresenter.getInviterInfo(false);
        // 获取邀请奖励广播
        mPresenter.getInviteRewardBroadcast();
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        // 邀请码配置信息
        mViewModel.getInviterInfo().observe(this, inviterBean -> {
            // A null emission leaves every field as it was.
            if (inviterBean == null) {
                return;
            }
            //邀请链接
            binding.tvInvitationLinkValue.setText(inviterBean.getInviteAddress());
            //邀请码
            binding.tvInvitationCodeValue.setText(inviterBean.getInviteCode());
            //new
            binding.tvProgressNew.setVisibility(inviterBean.isUnReceive() ? View.VISIBLE : View.GONE);
            //被邀请人绑定
            binding.tvBindState.setText(inviterBean.isBind() ? R.string.Invite_Friends_Cash_Binded : R.string.Invite_Friends_Cash_Bind);
            // 已完成首充且未绑定邀请人时隐藏绑定入口
            if (AccountManager.getInstance().getUser().isFinishFirstDeposit()
                    && !inviterBean.isBind()) {
                // Nothing in this class makes these two views visible again, so once hidden they
                // stay hidden for the life of the screen even if later data shows a bound inviter.
                binding.layoutInviterBind.setVisibility(View.GONE);
                binding.layoutInviterBindLine.setVisibility(View.GONE);
            }
            // 本月可领取
            binding.tvFriendCashNew.setText(inviterBean.getMonthCanReceiveCash() != null
                    && inviterBean.getMonthCanReceiveCash().compareTo(BigDecimal.ZERO) != 0
                    ? Price.amountHandleStripZeros(inviterBean.getMonthCanReceiveCash(), false) + " Cash" : "");
            // 累计邀请现金
            if (inviterBean.getTotalCash() != null
                    && inviterBean.getTotalCash().compareTo(BigDecimal.ZERO) > 0) {
                // Only a strictly positive total shows an amount; null, zero or negative totals
                // show "- -".
                binding.tvInvitationCash.setText(Price.amountHandleStripZeros(inviterBean.getTotalCash(), false) + " Cash");
            } else {
                binding.tvInvitationCash.setText("- -");
            }
            // 真实账户显示邀请码与邀请链接
            if (AccountManager.getInstance().getUser().isRealAccount()) {
                // This block only ever shows the code and link section; it is never hidden again
                // here.
                binding.layoutInviteCodeLink.setVisibility(View.VISIBLE);
            }
        });

        // 滚动广播
        mViewModel.getBroadcastList().observe(this, invitationRewardBroadcasts -> {
            // A null or empty list keeps whatever adapter and scrolling state the view already
            // has.
            if (ObjectUtils.isNotEmpty(invitationRewardBroadcasts)) {
                // Each non-empty emission replaces the adapter outright, then restarts scrolling.
                binding.rvInvitationCash.setAdapter(new InvitationUserCashAdapter(invitationRewardBroadcasts));
                binding.rvInvitationCash.start();
            }
        });

        // 迎新奖励：显示分享入口
        mViewModel.getWelcomeBonusInfo().observe(this, welcomeBonusBean -> {
            if (welcomeBonusBean != null) {
                // Any non-null bonus reveals both share entries, and nothing hides them again;
                // shareFriend reads this same LiveData value.
                binding.ivShare.setVisibility(View.VISIBLE);
                binding.btnShareInvite.setVisibility(View.VISIBLE);
            }
        });
    }

    private void shareFriend() {
        if (TextUtils.isEmpty(binding.tvInvitationLinkValue.getText().toString())) {
            return;
        }

        WelcomeBonusBean bonusBean = mViewModel.getWelcomeBonusInfo().getValue();
        // The bonus total is needed for the text on posters 2 to 4, so without it no poster is
        // built.
        if (bonusBean == null) {
            return;
        }

        // 生成二维码
        Bitmap bitmap = LayoutPicMaker.getInstance().createQRCode(binding.tvInvitationLinkValue.getText().toString(),
                SizeUtils.dp2px(48), SizeUtils.dp2px(48), true);
        ArrayList<View> views = new ArrayList<>();
        // The order of these four calls fixes the list indexes: 0 is poster 1, 1 is poster 2, 2 is
        // poster 3 and 3 is poster 4.
        initPosterView(R.layout.layout_share_invite_poster_1, views, bitmap);
        initPosterView(R.layout.layout_share_invite_poster_2, views, bitmap);
        initPosterView(R.layout.layout_share_invite_poster_3, views, bitmap);
        initPosterView(R.layout.layout_share_invite_poster_4, views, bitmap);

        // Index 1 is poster 2, which is the only one that gets the bonus headline and the four
        // highlighted feature labels.
        View view2 = views.get(1);
        ((TextView) view2.findViewById(R.id.tv_poster_title2)).setText(StringUtils.getString(R.string.Poster_New_Can_Get, Price.changeToUSD(bonusBean.getTotalWelcomeBonus())));
        SpannableUtil.resStringSpan((TextView) view2.findViewById(R.id.tv_low_margin), getString(R.string.Poster_Low_Margin), Color.parseColor("#FF004EFF"), 22);
        SpannableUtil.resStringSpan((TextView) view2.findViewById(R.id.tv_low_margin_star), getString(R.string.Poster_Low_Margin), Color.parseColor("#FF004EFF"), 22);
        SpannableUtil.resStringSpan((TextView) view2.findViewById(R.id.tv_leverage), getString(R.string.Poster_High_Leverage), Color.parseColor("#FF004EFF"), 22);
        SpannableUtil.resStringSpan((TextView) view2.findViewById(R.id.tv_leverage_star), getString(R.string.Poster_High_Leverage), Color.parseColor("#FF004EFF"), 22);

        ((TextView) views.get(2).findViewById(R.id.tv_poster_title3)).setText("$" + Price.formatMark(bonusBean.getTotalWelcomeBonus(), 0));
        ((TextView) views.get(3).findViewById(R.id.tv_poster4_cash)).setText(Price.formatMark(bonusBean.getTotalWelcomeBonus(), 0));

        ArrayList<View> sortViews = new ArrayList<>();
        // The dialog receives the posters in the order 3, 4, 2, 1, each already rendered to an
        // ImageView.
        sortViews.add(toImageView(views.get(2)));
        sortViews.add(toImageView(views.get(3)));
        sortViews.add(toImageView(views.get(1)));
        sortViews.add(toImageView(views.get(0)));

        SharePicBottomDialog dialog = new SharePicBottomDialog();
        dialog.setPicViews(sortViews);
        Bundle bundle = new Bundle();
        bundle.putString("share_title", getString(R.string.Invite_Friends_Cash_Title));
        // The share text is the link text, which the guard at the top ensures is not empty.
        bundle.putString("share_content", binding.tvInvitationLinkValue.getText().toString());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), null);
    }

    private void initPosterView(int layoutId, ArrayList<View> views, Bitmap bitmap) {
        // Inflating with a null parent means the root's layout_ parameters are not applied; the
        // view is only used for rendering to a bitmap.
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        // The view is added before it is filled, so the list order always matches the call order
        // in shareFriend.
        views.add(view);

        final ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        final ImageView ivQr = view.findViewById(R.id.iv_qr);
        final TextView tvInviterName = view.findViewById(R.id.tv_inviter_name);
        final TextView tvInviteTip = view.findViewById(R.id.tv_invite_tip);

        // Each lookup may return null because the four poster layouts do not all contain the same
        // views, so each part is filled only when present.
        if (ivAvatar != null) {
            GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(), ivAvatar);
        }

        if (ivQr != null) {
            ivQr.setImageBitmap(bitmap);
        }

        if (tvInviterName != null) {
            // The nickname and a space come first; the colour set next applies only to the span
            // that follows, the result of encryptNumber on the mobile number.
            SpanUtils spanUtils = new SpanUtils().append(AccountManager.getInstance().getUser().getNickname() + " ");
            spanUtils.append(DataUtils.getInstance().encryptNumber(AccountManager.getInstance().getUser().getMobile()));
            spanUtils.setForegroundColor(Color.parseColor("#FF1337F3"));
            tvInviterName.setText(spanUtils.create());
        }

        if (tvInviteTip != null) {
            tvInviteTip.setText(getString(R.string.Poster_Share_Title, getString(R.string.APP_Name)));
        }
    }

    private View toImageView(View view) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view is drawn to a bitmap through LayoutPicMaker.func; FIT_CENTER then scales that
        // bitmap to fit inside the ImageView while keeping its aspect ratio.
        Bitmap bitmap = LayoutPicMaker.getInstance().func(view);
        imageView.setImageBitmap(bitmap);
        return imageView;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public boolean isBaseOnWidth() {
        // With AutoSize, layouts on this screen are scaled against the screen width, with 375dp as
        // the design width.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }
}
