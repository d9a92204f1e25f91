/*
 * Shows the inviter's invite totals, the reward rule text and a pager of invitee lists with three
 * tabs. initViews sets the total labels, creates the presenter, renders the configured rule as
 * HTML with tappable links, ties the radio group to pager pages, and shrinks a header background
 * as the app bar collapses. initData then asks the presenter made in initViews for the totals, and
 * showInviteProgressInfo fills the header from the result.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.viewpager.NoScrollVP;
import com.blankj.utilcode.util.SizeUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.bean.invite.InviteProgressInfo;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.trade.view.AppBarLayoutStateChangeListener;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.google.android.material.appbar.AppBarLayout;
import com.landavo.base.app.BaseActivity;

/**
 * 邀请进度
 */
public class InviteProgressActivity extends BaseActivity implements InviteProgressContract.IProgressView {

    @BindView(R.id.bg_view)
    View bgView;
    @BindView(R.id.avatar_iv)
    ImageView avatarIv;
    @BindView(R.id.total_personal_tv)
    TextView totalPersonalTv;
    @BindView(R.id.total_cash_bonus_tv)
    TextView totalCashBonusTv;
    @BindView(R.id.total_cash_bonus_tag_tv)
    TextView totalCashBonusTagTv;
    @BindView(R.id.total_cash_back_tv)
    TextView totalCashBackTv;
    @BindView(R.id.total_cash_back_tag_tv)
    TextView totalCashBackTagTv;
    @BindView(R.id.rule_tv)
    TextView ruleTv;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tab_rg)
    RadioGroup tabRg;
    @BindView(R.id.all_rb)
    RadioButton allRb;
    @BindView(R.id.view_pager)
    NoScrollVP viewPager;
    @BindView(R.id.user_layout)
    ConstraintLayout userLayout;
    @BindView(R.id.toolbar_layout)
    CoordinatorLayout toolbarLayout;


    /**
     * Set in initViews; initData calls it, so it is null until initViews has run.
     */
    private InviteProgressPresenter mPresenter;

    /**
     * Opens this screen through its ARouter path, with no extras.
     */
    public static void start(){
        ARouter.getInstance().build("/app/invite/progress").navigation();
    }

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_progress;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViews() {
        setTitleName(getString(R.string.Invite_Friends_Cash_Invite_Progress));
        // The trailing space separates the total prefix from the reward name, giving labels shaped
        // like "<total> <bonus>($)".
        String totalStr = getString(R.string.Invite_Friends_Cash_Progress_Total) + " ";
        totalCashBonusTagTv.setText(totalStr + getString(R.string.Bonus_Cash_Bonus) + "($)");
        totalCashBackTagTv.setText(totalStr + getString(R.string.Bonus_CashBack) + "($)");

        mPresenter = new InviteProgressPresenter(this);
        setTextViewHTML();
        allRb.setChecked(true);//初始化是全部

        viewPager.setCurrentItem(0);
        // A limit of 3 covers every page of the three-page adapter, so all tab fragments stay
        // alive while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new InvitePageAdapter(getSupportFragmentManager()));
        // Each radio button maps to the pager index the adapter uses: all to 0, incomplete to 1,
        // complete to 2; any other id leaves the page as it is.
        tabRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.all_rb:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.uncomplete_rb:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.complete_rb:
                    viewPager.setCurrentItem(2);
                    break;
            }
        });

        // height is read once, so every offset is scaled against the starting height rather than
        // the shrinking one; layoutParams is the same object mutated and reapplied below.
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        int height = layoutParams.height;
        final int minHeight = SizeUtils.dp2px(70);
        appBar.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // The background shrinks in step with the scroll, never below 70dp. With height
                // 300 and offset -120, f is 0.4 and h is 180; with offset -280, h is 20 and
                // minHeight is used instead. An offset of 0 leaves the height as last set.
                if (offset != 0) {
                    int i = Math.abs(offset);
                    float f = (float) i / height;
                    int h = (int) (height * (1 - f));
                    int h1 = Math.abs(h);
                    layoutParams.height = h1 >= minHeight ? h1 : minHeight;
                    bgView.setLayoutParams(layoutParams);
                }

                // Only the collapsed state selects white_6_round_bg; any other state uses
                // half_top_l_r_6_round_bg.
                if (state == State.COLLAPSED) {
                    userLayout.setBackgroundResource(R.drawable.white_6_round_bg);
                } else {
                    userLayout.setBackgroundResource(R.drawable.half_top_l_r_6_round_bg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.requestInviteProgressInfo();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showInviteProgressInfo(InviteProgressInfo info) {
        // A null result leaves the header as it was.
        if (info == null) {
            return;
        }
        //头像
        UserInfoBean user = AccountManager.getInstance().getUser();
        // The avatar comes from the logged-in account, not from info.
        GlideUtils.getInstance().imageRoundData(user.getProfilePhoto(), avatarIv);
        totalPersonalTv.setText(String.valueOf(info.getInviteCount()));
        totalCashBonusTv.setText(Price.amountHandle(info.getTotalCashBonus(), false));
        totalCashBackTv.setText(Price.amountHandle(info.getTotalCashBack(), false));
    }

    /**
     * Hands this activity to the presenter through the view contract.
     */
    @Override
    public BaseActivity getInstance() {
        return this;
    }

    /**
     * Swaps one URLSpan for a ClickableSpan over the same range and flags, plus an underline, so a
     * tap routes the span's URL through RouteManager.go; removing the original span keeps it from
     * also handling the tap.
     */
    protected void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteManager.go(span.getURL());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setAntiAlias(true);
                ds.setColor(ContextCompat.getColor(InviteProgressActivity.this, R.color.color_black));
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strBuilder.removeSpan(span);
    }


    /**
     * Renders the inviter reward rule from ConfigManager into ruleTv; a null or empty rule leaves
     * ruleTv untouched.
     */
    public void setTextViewHTML() {
        ConfigManager configManager = ConfigManager.getInstance();
        String rule = configManager.getInviterRewardRule();
        if (TextUtils.isEmpty(rule)) {
            return;
        }

        CharSequence text = Html.fromHtml(rule);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(text);
        // All URLSpans are collected first; each span's range and flags are read inside
        // makeLinkClickable before that span is removed.
        URLSpan[] urls = strBuilder.getSpans(0, text.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }

        ruleTv.setText(strBuilder);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        ruleTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
