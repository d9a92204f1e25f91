/*
 * Shows the signed-in user's own trader page: profile counts at the top, then a week block and a
 * month block of progress toward becoming a trader. Each onResume asks MogulPresenter for both the
 * trade info and the progress list. The presenter answers through getMogulTradeInfo and
 * getMogulProgress on this view. getMogulProgress sends each period through showProgress, which
 * fills one block's views; remain and num build the "still needed" lines and the number text. Taps
 * on three summary rows open other trader pages by route, and a MainGoPageEvent with code 101 or
 * 102 closes the screen.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.glide.GlideUtils;
import com.baselibrary.list.ScrolAlphalView;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.home.MogulOrderBean;
import com.jaldedex.exchange.bean.home.MogulTradeInfoBean;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RoutePaths;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.Price;
import com.jaldedex.exchange.utils.login.AccountManager;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的交易员页：个人概况，以及本周、本月成为交易员的考核进度（平仓笔数、手数、收益率、盈亏及其剩余）。
 */
@Route(path = "/app/home/mogul/trade/person")
public class MogulMyTradeInfoActivity extends MyBaseActivity<MogulTradeInfoBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulTradeInfoBean> {
    @BindView(R.id.img_appbar_bg)
    ImageView imgAppbarBg;
    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_sign_content)
    TextView tvMogulSignContent;
    @BindView(R.id.tv_fans_num_all)
    TextView tvFansNumAll;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    @BindView(R.id.tv_push_follow_num)
    TextView tvPushFollowNum;
    /**
     * Despite the names, this field is bound to the period's date range view, while
     * tvMogulWeekHintTitle below is bound to the heading.
     */
    @BindView(R.id.tv_mogul_week_history_time)
    TextView tvMogulWeekHint;
    @BindView(R.id.tv_mogul_month_history_time)
    TextView tvMogulMonthHint;
    @BindView(R.id.tv_already_close_num)
    TextView tvAlreadyCloseNum;
    @BindView(R.id.tv_complete_lot_num)
    TextView tvCompleteLotNum;
    @BindView(R.id.tv_profit_month)
    TextView tvProfitMonth;
    @BindView(R.id.tv_surplus_close_num)
    TextView tvSurplusCloseNum;
    @BindView(R.id.tv_surplus_lot_num)
    TextView tvSurplusLotNum;
    @BindView(R.id.tv_surplus_profit_month)
    TextView tvSurplusProfitMonth;
    @BindView(R.id.tv_month_already_close_num)
    TextView tvMonthAlreadyCloseNum;
    @BindView(R.id.tv_month_complete_lot_num)
    TextView tvMonthCompleteLotNum;
    @BindView(R.id.tv_month_profit_month)
    TextView tvMonthProfitMonth;
    @BindView(R.id.tv_month_surplus_close_num)
    TextView tvMonthSurplusCloseNum;
    @BindView(R.id.tv_month_surplus_lot_num)
    TextView tvMonthSurplusLotNum;
    @BindView(R.id.tv_month_surplus_profit_month)
    TextView tvMonthSurplusProfitMonth;
    @BindView(R.id.img_appbar)
    ImageView imgAppbar;
    @BindView(R.id.space_mogul)
    ImageView spaceMogul;
    /**
     * The four *Count views receive the profit-and-loss amounts, while the tvProfitMonth-style
     * views receive the profit rate; the argument order in getMogulProgress decides this.
     */
    @BindView(R.id.tv_profit_week_count)
    TextView tvProfitWeekCount;
    @BindView(R.id.tv_surplus_profit_week_count)
    TextView tvSurplusProfitWeekCount;
    @BindView(R.id.tv_profit_month_count)
    TextView tvProfitMonthCount;
    @BindView(R.id.tv_surplus_profit_month_count)
    TextView tvSurplusProfitMonthCount;
    @BindView(R.id.slAlpha)
    ScrolAlphalView slAlpha;
    @BindView(R.id.tv_mogul_week_hint)
    TextView tvMogulWeekHintTitle;
    @BindView(R.id.tv_mogul_month_hint)
    TextView tvMogulMonthMintTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_my_trade_info;
    }

    @Override
    protected MogulPresenter createPresenter() {
        // The presenter takes this activity as its view, so its results come back through the
        // MogulView callbacks below.
        return new MogulPresenter(this);
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Genius_Info);
        tvMogulWeekHintTitle.setText(R.string.Genius_Become_Week);
        tvMogulMonthMintTitle.setText(R.string.Genius_Become_Month);
        // Turns on EventBus delivery for this activity, which onMainGoPageEvent needs.
        isUseEventBus(true);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The requests run in onResume rather than initViews, so counts and progress reload each
        // time the user returns from the pages opened below; the user id is sent as a string.
        mPresenter.requestMogulTradeInfo(String.valueOf(AccountManager.getInstance().getUser().getId()), false, null);
        mPresenter.requestMogulProgress();
    }

    @Override
    public void getMogulTradeInfo(MogulTradeInfoBean bean) {
        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgMogulUser);
        tvMogulUserName.setText(bean.getNickname());
        // isMaster picks the line: a trader sees how many days they have been one, with
        // getMasterDays filling the format, and anyone else sees a prompt text.
        tvMogulSignContent.setText(bean.isMaster() ? getString(R.string.Genius_Become_Genius_Days, bean.getMasterDays()) : getString(R.string.Genius_Alert_Text1));
        tvFansNumAll.setText(Price.priceHandle(bean.getFansCount()));
        tvFollowNum.setText(Price.priceHandle(bean.getFollowPeopleCount()));
        tvPushFollowNum.setText(Price.priceHandle(bean.getPublishOrderCount()));
    }

    /**
     * 第一项为本周、第二项为本月
     */
    @Override
    public void getMogulProgress(List<MogulOrderBean> list) {
        // A null list leaves both blocks as they were; a one-element list fills only the week
        // block.
        if (list == null) return;
        if (list.size() > 0) {
            showProgress(list.get(0), tvMogulWeekHint, tvAlreadyCloseNum, tvSurplusCloseNum, tvCompleteLotNum, tvSurplusLotNum,
                    tvProfitMonth, tvSurplusProfitMonth, tvProfitWeekCount, tvSurplusProfitWeekCount);
        }
        if (list.size() > 1) {
            showProgress(list.get(1), tvMogulMonthHint, tvMonthAlreadyCloseNum, tvMonthSurplusCloseNum, tvMonthCompleteLotNum, tvMonthSurplusLotNum,
                    tvMonthProfitMonth, tvMonthSurplusProfitMonth, tvProfitMonthCount, tvSurplusProfitMonthCount);
        }
    }

    private void showProgress(MogulOrderBean bean, TextView time, TextView close, TextView surplusClose, TextView lots, TextView surplusLots,
                              TextView rate, TextView surplusRate, TextView profit, TextView surplusProfit) {
        // The period is shown as its start and end, each as day of month and short month name,
        // joined by " - ".
        time.setText(DateFormatUtils.long2Str(bean.getStartTime(), "dd MMM") + " - " + DateFormatUtils.long2Str(bean.getEndTime(), "dd MMM"));
        close.setText(getString(R.string.Genius_Close_Number_Text, bean.getCloseCount()));
        // The lots go through num, so a volume of 1.50 shows as "1.5".
        lots.setText(getString(R.string.Genius_Lots_Number_Text, num(bean.getVolume())));
        // For example, a profit rate of 12.50 shows "12.5%", and a null rate shows "0%".
        rate.setText(num(bean.getProfitRate()) + "%");
        profit.setText(Price.moneyHandle(bean.getProfitLoss()));
        // Each remaining line passes the raw surplus for the done check and the formatted text for
        // display; the text is built even when remain then replaces it with the completed label.
        remain(surplusClose, bean.getSurplusCloseCount(), getString(R.string.Genius_Close_Number_Remain_Text, num(bean.getSurplusCloseCount())));
        remain(surplusLots, bean.getSurplusVolume(), getString(R.string.Genius_Lots_Number_Remain_Text, num(bean.getSurplusVolume())));
        remain(surplusRate, bean.getSurplusProfitRate(), getString(R.string.Genius_Profit_Rate_Remain_Text, num(bean.getSurplusProfitRate()) + "%"));
        remain(surplusProfit, bean.getSurplusProfitLoss(), getString(R.string.Genius_Profit_Rate_Remain_Text, Price.moneyHandle(bean.getSurplusProfitLoss())));
    }

    /**
     * 剩余大于 0 显示还差多少，否则显示已完成
     */
    private void remain(TextView textView, BigDecimal surplus, String text) {
        // Only a positive surplus counts as still short. A surplus of 2 shows the remaining text
        // in color_9FA3AB, while null, 0.00 or -3 shows Deposit_H5_Complete in color_down.
        boolean left = surplus != null && surplus.signum() > 0;
        textView.setText(left ? text : getString(R.string.Deposit_H5_Complete));
        textView.setTextColor(ContextCompat.getColor(this, left ? R.color.color_9FA3AB : R.color.color_down));
    }

    private static String num(BigDecimal value) {
        // stripTrailingZeros followed by toPlainString keeps plain notation: 12.50 gives "12.5",
        // 100 gives "100" rather than "1E+2", and null gives "0".
        return value == null ? "0" : value.stripTrailingZeros().toPlainString();
    }

    @OnClick(R.id.cl_my_follow_info)
    public void onFollowClicked(View view) {
        // Each summary row opens its page through ARouter with no extras.
        ARouter.getInstance().build(RoutePaths.MOGUL_MY_FOLLOW_INFO).navigation();
    }

    @OnClick(R.id.cl_my_order_info)
    public void onMyOrdertClicked(View view) {
        ARouter.getInstance().build(RoutePaths.MOGUL_MY_ORDER_INFO).navigation();
    }

    @OnClick(R.id.cl_my_history_info)
    public void onHistoryClicked(View view) {
        ARouter.getInstance().build(RoutePaths.MOGUL_MY_ORDER_HISTORY_INFO).navigation();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Only codes 101 and 102 finish this screen; any other code is ignored.
        if (event.getCode() == 101 ||
                event.getCode() == 102) {
            finish();
        }
    }
}
