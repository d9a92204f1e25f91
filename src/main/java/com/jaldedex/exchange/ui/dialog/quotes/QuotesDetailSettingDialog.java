/*
 * Offers per-symbol actions for a quote detail screen in a dialog at the bottom of the screen. It
 * is configured through its arguments: the symbol code, whether the new detail version is active,
 * and the starting states of the analysis subscription and fluctuation reminder switches. Most
 * actions post an event and dismiss, leaving the work to the subscribers. The two switches instead
 * post an AnalysisSubscribeEvent and keep the dialog open. subscribeResult sets each switch when
 * an AnalysisSubscribeResultEvent arrives, chosen by its type string.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeResultEvent;
import com.jaldedex.exchange.event.FloatingWindowEvent;
import com.jaldedex.exchange.event.QuoteSymbolDetailEvent;
import com.jaldedex.exchange.event.QuotesDetailVersionChangeEvent;
import com.jaldedex.exchange.event.SharePicEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.view.FloatingWindowUtils;
import com.landavo.base.app.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行情详情设置弹框
 */
public class QuotesDetailSettingDialog extends BaseDialogFragment {

    @BindView(R.id.switch_market_subscribe)
    Switch switchMarketSubscribe;
    @BindView(R.id.switch_quote_wave_remind)
    Switch switchQuoteWaveRemind;
    @BindView(R.id.tv_open_floating_view)
    TextView tvOpenFloatingView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_symbol_detail)
    TextView tvSymbolDetail;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;


    /**
     * Read from the arguments in initViews and sent in the subscribe and floating window events.
     */
    String symbolCode;
    /**
     * Whether this symbol's floating window counts as open; it is forced to false without overlay
     * permission. The floating window action posts its negation.
     */
    boolean isFloatingViewOpen;

    /**
     * Argument keys; callers put the dialog's inputs into the arguments bundle under these names.
     */
    public static final String DETAIL_SYMBOL_CODE = "symbol_code";
    public static final String DETAIL_SYMBOL_SUBSCRIBE = "detail_symbol_subscribe";
    public static final String QUOTE_FLUCTUATE = "quote_fluctuate";
    public static final String DETAIL_NEW_VERSION = "version";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quotes_detail_setting;
    }

    @Override
    protected void initViews() {
        isUseEventBus(true);
        // The arguments bundle must be set; a missing symbol code gives null.
        symbolCode = getArguments().getString(DETAIL_SYMBOL_CODE);
        isFloatingViewOpen = FloatingWindowUtils.getInstance().isSymbolOpening(symbolCode);
        // Settings.canDrawOverlays exists from API 23. Below that level no permission check is
        // made, and the state from FloatingWindowUtils stands.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getContext())) {
                //无悬浮窗权限时视为未开启
                isFloatingViewOpen = false;
            }
        }
        tvOpenFloatingView.setText(isFloatingViewOpen ? R.string.Float_Window_Close : R.string.Float_Window);
        // The label shows the current version in brackets, new or old; the DETAIL_NEW_VERSION
        // argument defaults to false.
        tvChange.setText(getString(R.string.Deal_Change_Quotation_Version) + "(" + (getArguments().getBoolean(DETAIL_NEW_VERSION, false) ? getString(R.string.Deal_Version_New) : getString(R.string.Deal_Version_Old)) + ")");
        // The share and floating window entries are shown only for the old version.
        tvShare.setVisibility(getArguments().getBoolean(DETAIL_NEW_VERSION,false) ? View.GONE : View.VISIBLE);
        tvOpenFloatingView.setVisibility(getArguments().getBoolean(DETAIL_NEW_VERSION,false) ? View.GONE : View.VISIBLE);
        switchMarketSubscribe.setChecked(getArguments().getBoolean(DETAIL_SYMBOL_SUBSCRIBE, false));
        switchQuoteWaveRemind.setChecked(getArguments().getBoolean(QUOTE_FLUCTUATE, false));
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.switch_market_subscribe, R.id.switch_quote_wave_remind, R.id.tv_open_floating_view, R.id.tv_share, R.id.tv_symbol_detail, R.id.tv_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_market_subscribe:
                // The switch has already toggled when onClick runs, so isChecked gives the
                // requested state: ENABLE when it is now on.
                if (AccountManager.getInstance().isLogin()) {
                    EventBus.getDefault().post(new AnalysisSubscribeEvent(symbolCode, switchMarketSubscribe.isChecked() ? "ENABLE" : "DISABLE", "subscribe_quotes_detail_type"));
                } else {
                    RouteManager.goLogin();
                }
                break;
            case R.id.switch_quote_wave_remind:
                if (AccountManager.getInstance().isLogin()) {
                    EventBus.getDefault().post(new AnalysisSubscribeEvent(symbolCode, switchQuoteWaveRemind.isChecked() ? "ENABLE" : "DISABLE", "subscribe_quotes_detail_fluctuation_type"));
                } else {
                    RouteManager.goLogin();
                }
                break;
            case R.id.tv_symbol_detail:
                EventBus.getDefault().post(new QuoteSymbolDetailEvent());
                dismiss();
                break;
            case R.id.tv_change:
                // Posts the current version flag; subscribers decide what the switch means.
                EventBus.getDefault().post(new QuotesDetailVersionChangeEvent(getArguments().getBoolean(DETAIL_NEW_VERSION, false)));
                dismiss();
                break;
            case R.id.tv_open_floating_view:
                // Requests the opposite of the state worked out in initViews, so without overlay
                // permission it always requests opening.
                EventBus.getDefault().post(new FloatingWindowEvent(symbolCode, !isFloatingViewOpen));
                dismiss();
                break;
            case R.id.tv_share:
                EventBus.getDefault().post(new SharePicEvent());
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * "NEWS_ANALYSIS" drives the market subscribe switch and "MARKET_FLUCTUATION" drives the wave
     * reminder switch. Other types are ignored, and any status other than "ENABLE" unchecks the
     * switch. getType and getStatus must be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent event) {
        if (event == null) return;
        if (event.getType().equals("NEWS_ANALYSIS")) {
            switchMarketSubscribe.setChecked(event.getStatus().equals("ENABLE"));
        } else if (event.getType().equals("MARKET_FLUCTUATION")) {
            switchQuoteWaveRemind.setChecked(event.getStatus().equals("ENABLE"));
        }

    }

    @OnClick({R.id.img_cancel})
    public void onCancel(View view) {
        dismiss();
    }
}
