/*
 * Fills one market-analysis card from a MarketAnalysisBean: the author's name, a bullish or
 * bearish tag, the content, time, support count and page views, through ButterKnife-injected
 * fields. setView also styles the subscribe button from the subscription status and wires three
 * clicks. When the user is signed out, the support and subscribe clicks send them to login.
 * Otherwise they post an EventBus event carrying the requested new state and leave the view
 * unchanged. A click on the card root opens the bean's jump URL.
 */
package com.jaldedex.exchange.adapter.view.home;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.baselibrary.date.DateFormatUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.home.MarketAnalysisBean;
import com.jaldedex.exchange.event.AnalysisAddSupportEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.OnSingleClickListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页行情分析item
 */
public class ItemMarketAnalysisView extends BaseItemView<MarketAnalysisBean> {
    /**
     * Bound by ItemMarketAnalysisView_ViewBinding, so each id here must exist in
     * item_market_analysis.
     */
    @BindView(R.id.tv_mogul_order_name)
    TextView tvMogulOrderName;
    @BindView(R.id.tv_mogul_order_sign)
    TextView tvMogulOrderSign;
    @BindView(R.id.btn_mogul_follow)
    TextView btnMogulFollow;
    @BindView(R.id.tv_market_analysis_time)
    TextView tvMarketAnalysisTime;
    @BindView(R.id.tv_market_analysis_content)
    TextView tvMarketAnalysisContent;
    @BindView(R.id.tv_market_analysis_support)
    TextView tvMarketAnalysisSupport;
    @BindView(R.id.tv_market_analysis_reading)
    TextView tvMarketAnalysisReading;
    @BindView(R.id.cl_item_market_analysis_root)
    ConstraintLayout clItemMarketAnalysisRoot;
    @BindView(R.id.padding_view)
    View paddingView;

    public ItemMarketAnalysisView(Context context) {
        this(context, null);
    }

    public ItemMarketAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMarketAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_market_analysis;
    }

    @Override
    protected void setView(MarketAnalysisBean infoBean) {

        // GONE rather than INVISIBLE, so the spacer takes no room when the bean does not ask for
        // it.
        if (infoBean.isPaddingBottom()) {
            paddingView.setVisibility(VISIBLE);
        } else {
            paddingView.setVisibility(GONE);
        }

        tvMogulOrderName.setText(infoBean.getName());
        // Only the exact value UP counts as bullish; any other direction shows the bearish label
        // and colour, and a null direction would throw.
        tvMogulOrderSign.setText(infoBean.getPredictDirection().equals("UP") ? R.string.Home_Market_Analysize_Bullish : R.string.Home_Market_Analysize_Bearish);
        PriceColorUtil.getMogulBuySellBackgroundColor(infoBean.getPredictDirection().equals("UP"), tvMogulOrderSign);
        tvMarketAnalysisContent.setText(infoBean.getContent());
        // Status ENABLE means already subscribed and gives the grey tint, the subscribed text, the
        // coloured icon and grey text. Any other status shows the subscribe style in the main
        // colour. The tint is applied only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btnMogulFollow.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), infoBean.getSubscribeStatus().equals("ENABLE") ? R.color.gray_f6 : R.color.main_color_bg_ec));
        }
        btnMogulFollow.setText(infoBean.getSubscribeStatus().equals("ENABLE") ? R.string.Home_Market_Analysize_Subscribed : R.string.Home_Market_Analysize_Subscribe);
        btnMogulFollow.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), infoBean.getSubscribeStatus().equals("ENABLE") ? R.mipmap.ic_subscribed : R.mipmap.ic_subscribed_gray),
                null,
                null,
                null
        );
        btnMogulFollow.setTextColor(ContextCompat.getColor(getContext(), infoBean.getSubscribeStatus().equals("ENABLE") ? R.color.analysis_text_color_gray : R.color.main_color));
        tvMarketAnalysisTime.setText(DateFormatUtils.getDateMMddHHmm(infoBean.getCreateTime()));
        // Appending an empty string hands setText a String; if the count is an int, passing it
        // bare would select setText(int), which reads it as a resource id.
        tvMarketAnalysisSupport.setText(infoBean.getSupport() + "");
        tvMarketAnalysisSupport.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(getContext(), infoBean.isSupportFlag() ? R.mipmap.ic_good_blue : R.mipmap.ic_good_gray),
                null,
                null,
                null
        );
        // The test is negated: not yet supported gives the grey tab colour and supported gives the
        // main colour, matching the grey and blue icons above.
        tvMarketAnalysisSupport.setTextColor(ContextCompat.getColor(getContext(), !infoBean.isSupportFlag() ? R.color.tab_text_color : R.color.main_color));
        tvMarketAnalysisReading.setText(infoBean.getPageviews() + "");

        tvMarketAnalysisSupport.setOnClickListener((OnSingleClickListener) v -> {
            if (!AccountManager.getInstance().isLogin()) {
                RouteManager.goLogin();
                return;
            }
            // Posts the opposite of the current flag, so supportFlag false sends true; the count
            // and icon are not touched here.
            EventBus.getDefault().post(new AnalysisAddSupportEvent(infoBean.getId() + "", "ANALYSIS", !infoBean.isSupportFlag()));
        });
        btnMogulFollow.setOnClickListener((OnSingleClickListener) v -> {
            if (!AccountManager.getInstance().isLogin()) {
                RouteManager.goLogin();
                return;
            }
            // Toggles the status: ENABLE requests DISABLE and anything else requests ENABLE. The
            // subscription is keyed by name, not id.
            EventBus.getDefault().post(new AnalysisSubscribeEvent(infoBean.getName() + "", infoBean.getSubscribeStatus().equals("ENABLE") ? "DISABLE" : "ENABLE", "subscribe_market_type"));
        });
        // Unlike the other two clicks, this one has no login check.
        clItemMarketAnalysisRoot.setOnClickListener(v -> RouteManager.goWeb(infoBean.getJumpURL(), ""));
    }
}
