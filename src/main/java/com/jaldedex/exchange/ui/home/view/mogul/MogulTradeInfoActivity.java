/*
 * Shows one trader's profile page: header stats, a follow button, gift and message actions, and a
 * tabbed pager that the presenter builds. MogulPresenter fetches VIP status and profile data on
 * every resume, then calls back getVipInfo, getMogulTradeInfo and updateMogulFollow, which repaint
 * the header. The profiled user's id comes from the intent extra "key_mogul_trade_info" and is
 * kept with the type string across saved instance state. Follow state is held in the follow
 * button's label and the isFollow field, and is posted over EventBus whenever the page pauses.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.MasterFocusOnUpdateEvent;
import com.jaldedex.exchange.event.MogulePlaceOrderOk;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.dialog.trade.MasterGiftDialog;
import com.jaldedex.exchange.ui.dialog.trade.MasterSendMsgDialog;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MogulTradeInfoActivity extends MyBaseActivity<MogulTradeInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulTradeInfoBean> {
    /**
     * Bundle keys used by onSaveInstanceState and onRestoreInstanceState to keep userID and type.
     */
    public static final String USER_ID = "user_id";
    public static final String MASTER_TYPE = "master_type";
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.img_appbar_bg)
    ImageView imgAppbarBg;

    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_day)
    TextView tvMogulDay;
    @BindView(R.id.tv_recent_profit)
    TextView tvRecentProfit;
    @BindView(R.id.tv_profit_price)
    TextView tvProfitPrice;
    @BindView(R.id.tv_loss_price)
    TextView tvLossPrice;

    @BindView(R.id.tv_trade_num_all)
    TextView tvTradeNumAll;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_push_follow_num)
    TextView tvPushFollowNum;

    @BindView(R.id.tv_follow)
    TextView tvFollow;

    @BindView(R.id.iv_master_gift)
    ImageView ivMasterGift;

    /**
     * Whether the current user follows the profiled user. It is set from server data, flipped
     * after a successful toggle, and posted in onPause.
     */
    private boolean isFollow;
    /**
     * Id of the profiled user. 0 is the intent default and means it has not been read yet, which
     * is why onResume and onRestoreInstanceState re-read it when it is 0.
     */
    private int userID;

    /**
     * Null until the first getVipInfo callback, so isGive returns false before then.
     */
    private VipBean vipBean;
    /**
     * True only until the first onResume has sent its profile request.
     */
    private boolean isFirst = true;
    private String type = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_trade_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        imgAppbarBg.setBackgroundColor(Color.parseColor("#90ACFF"));
        if (mToolbarTitle != null) {
            mToolbarTitle.setTextColor(ContextCompat.getColor(context, R.color.black_222));
        }
        setTitleName(R.string.Genius_Info);
        isUseEventBus(true);

        // getStringExtra returns null when the extra is absent, so type can become null here
        // despite its "" initializer.
        type = getIntent().getStringExtra("mogul_trade_info_type");
    }

    @Override
    public void getVipInfo(VipBean vipBean) {
        this.vipBean = vipBean;
        // The locked icon stays clickable; onRewardClicked repeats the same check before opening
        // the dialog.
        ivMasterGift.setImageResource(isGive() ? R.mipmap.icon_master_gift : R.mipmap.icon_master_gift_lock);
    }

    private boolean isGive() {
        boolean isVipFlag = false;
        if (vipBean != null) {
            // The threshold is inclusive and compareTo ignores scale. For example, 1000.00
            // compares as 0 and passes, while 999.99 fails.
            isVipFlag = vipBean.getCurrentNetDeposit().compareTo(new BigDecimal(1000)) >= 0;
        }
        // Both conditions must hold: a non-real account with a deposit of 5000 still gets false.
        return AccountManager.getInstance().getUser().isRealAccount() && isVipFlag;
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected void setListener() {
        // A missing extra leaves userID at 0, and that 0 is what the presenter receives for the
        // pager.
        userID = getIntent().getIntExtra("key_mogul_trade_info", 0);
        mPresenter.initMogulTradePager(viewPager, tabs, userID);
    }

    public void isShowFollow() {
        Intent intent = getIntent();
        // Reads the id from the intent, not from the userID field.
        int userID = intent.getIntExtra("key_mogul_trade_info", 0);
        if (AccountManager.getInstance().isLogin()) {//判断是否是自己
            // Hides the button only on one's own profile; when logged out, the visibility stays as
            // the layout set it.
            tvFollow.setVisibility(AccountManager.getInstance().getUser().getId() == userID ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads both values from the intent, then logs them together with a recorded exception
        // to Crashlytics so the case is reported.
        if (userID == 0) {//数据被回收时
            userID = getIntent().getIntExtra("key_mogul_trade_info", 0);
            type = getIntent().getStringExtra("mogul_trade_info_type");
            FirebaseCrashlytics.getInstance().log("牛人信息页：userID=" + userID + "type=" + type);
            FirebaseCrashlytics.getInstance().recordException(new Exception("Test e(throwable)"));
        }
        // Both requests run on every resume, so returning from another screen refreshes VIP status
        // and stats.
        mPresenter.requestVipStatus();
        // isFirst is true only on the first resume; string concatenation turns the int id into
        // text for the request.
        mPresenter.requestMogulTradeInfo(userID + "", isFirst, type);
        if (isFirst) {
            isFirst = false;
        }
        isShowFollow();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fills only fields that are still empty, so values already read from the intent take
        // precedence.
        if (userID == 0) {
            userID = savedInstanceState.getInt(USER_ID);
        }
        if (StringUtils.isEmpty(type)) {
            type = savedInstanceState.getString(MASTER_TYPE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(USER_ID, userID);
        outState.putString(MASTER_TYPE, type);
    }

    @Override
    public void getMogulTradeInfo(MogulTradeInfoBean bean) {
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgMogulUser);
        tvMogulUserName.setText(bean.getNickname());

        // Chooses the badge drawn to the right of the name: the master icon or the normal one.
        Drawable drawable = ContextCompat.getDrawable(context, bean.isMaster() ? R.mipmap.ic_mogul_sign : R.mipmap.ic_mogul_sign_normal);
        tvMogulUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        tvMogulDay.setText(getString(R.string.Genius_Become_Genius_Days, bean.getMasterDays()));
        isFollow = bean.isFollowFlag();
        //是否关注
        tvFollow.setBackgroundResource(bean.isFollowFlag() ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
        tvFollow.setText(bean.isFollowFlag() ? R.string.Genius_Info_Focused : R.string.Genius_Info_FocusOn);
        tvFollow.setTextColor(ContextCompat.getColor(context, bean.isFollowFlag() ? R.color.gray_blue_text : R.color.white));

        //牛人
        if (bean.isMaster()) {
            // A null percentage shows "--"; otherwise Price.priceHandle's output gets a "%"
            // suffix.
            String generate = bean.getLastProfitPercent() == null ? "--" : Price.priceHandle(bean.getLastProfitPercent()) + "%";
            tvRecentProfit.setText(generate);
            tvProfitPrice.setText(Price.moneyHandle(bean.getTotalProfit()));
            tvLossPrice.setText(Price.moneyHandle(bean.getLossProfit()));
            //显示颜色处理
            if (bean.getLastProfitPercent() != null) {
                PriceColorUtil.getColorZero(tvRecentProfit, bean.getLastProfitPercent());
            }
            if (bean.getTotalProfit() != null) {
                PriceColorUtil.getColorZero(tvProfitPrice, bean.getTotalProfit());
            }
            if (bean.getLossProfit() != null) {
                PriceColorUtil.getColorZero(tvLossPrice, bean.getLossProfit());
            }
            // The gift icon appears only for master profiles.
            ivMasterGift.setVisibility(View.VISIBLE);
        } else {
            ivMasterGift.setVisibility(View.GONE);
        }

        tvTradeNumAll.setText(Price.priceHandle(bean.getFansCount()));
        tvFollowNum.setText(Price.priceHandle(bean.getFollowPeopleCount()));
        // stripTrailingZeros alone can give 1E+1 for 10, so toPlainString is needed; for example,
        // 12.00 becomes "12" and 10 becomes "10".
        tvPushFollowNum.setText(bean.getPublishOrderCount().stripTrailingZeros().toPlainString());

        TextUtils.setBoldText(tvRecentProfit);
        TextUtils.setBoldText(tvProfitPrice);
        TextUtils.setBoldText(tvLossPrice);
        TextUtils.setBoldText(tvTradeNumAll);
        TextUtils.setBoldText(tvFollowNum);
        TextUtils.setBoldText(tvPushFollowNum);
    }

    @Override
    protected View getSendCodeButton() {
        return tvFollow;
    }

    @OnClick(R.id.tv_follow)
    public void onFollowClicked(View v) {
        // When logged out, the user is sent to login and no request is made.
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        // The progress bar is hidden again in updateMogulFollow.
        showProgressBar();
        // The direction comes from the button label: if it shows the FocusOn text, a follow (true)
        // is sent, otherwise an unfollow.
        mPresenter.requestUpdateFollow(tvFollow.getText().equals(getString(R.string.Genius_Info_FocusOn)), userID + "");
    }


    @OnClick(R.id.iv_master_gift)
    public void onRewardClicked() {
        if (!AccountManager.getInstance().isLogin()) {
            RouteManager.goLogin();
            return;
        }
        if (isGive()) {
            MasterGiftDialog.start(getSupportFragmentManager(), String.valueOf(this.userID));
        } else {
            ToastUtils.showLong(getString(R.string.Unlock_Deposit));
        }
    }

    @OnClick(R.id.iv_master_msg)
    public void onMsgClicked() {
        // Opens without the login check the other two actions have.
        MasterSendMsgDialog.start(getSupportFragmentManager());
    }

    @Override
    public void updateMogulFollow(String data, ArrayMap<String, String> params) {
        hideProgressBar();
        // On the "error" result, only the progress bar is hidden and the button keeps its label.
        if (data.equals("error"))
            return;

        // The flip is worked out from the label before it changes: a label that showed FocusOn
        // means the user now follows.
        isFollow = tvFollow.getText().equals(getString(R.string.Genius_Info_FocusOn));
        tvFollow.setText(isFollow ? R.string.Genius_Info_Focused : R.string.Genius_Info_FocusOn);
        tvFollow.setBackgroundResource(isFollow ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
        tvFollow.setTextColor(ContextCompat.getColor(context, isFollow ? R.color.gray_blue_text : R.color.white));
        // Refetches the profile so the follower counts reflect the change.
        mPresenter.requestMogulTradeInfo(userID + "", isFirst, type);
    }

    @Override
    protected void onPause() {
        // Posted before super.onPause on every pause, even when nothing changed, so subscribers
        // receive the latest follow state.
        EventBus.getDefault().post(new MasterFocusOnUpdateEvent(String.valueOf(userID), isFollow));
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMogulePlaceOrderOk(MogulePlaceOrderOk event) {
        // After an order is placed, the profile stats are refetched.
        mPresenter.requestMogulTradeInfo(userID + "", isFirst, type);
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent mainGoPageEvent) {
        // Only codes 101 and 102 close this page; every other code is ignored.
        if (mainGoPageEvent.getCode() == 101 || mainGoPageEvent.getCode() == 102) {
            finish();
        }
    }
}
