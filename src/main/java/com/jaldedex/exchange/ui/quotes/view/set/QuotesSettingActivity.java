/*
 * Runs the quotation settings screen, where a sample quote card previews each display choice and
 * two grids pick the rise/fall colour and the quote list style. Toggle rows in the settings list
 * call back into setQuotesWitch, which updates the preview at once, stores the flag and posts a
 * QuotestSettingEvent. Colour and style taps are only staged: they change the confirm menu item's
 * colour, and onOptionsItemSelected saves them before closing. The preview rules are shared by
 * initConfigView (stored state at open) and setQuotesWitch (live toggles), and the chart and
 * rise/fall rows hide each other.
 */
package com.jaldedex.exchange.ui.quotes.view.set;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.MoneyColorGlidAdapter;
import com.jaldedex.exchange.adapter.my.set.QuotesStyleGlidAdapter;
import com.jaldedex.exchange.adapter.quotes.QuotesSettingAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.quotes.QuotesSettingBean;
import com.jaldedex.exchange.bean.quotes.QuotesSettingListBean;
import com.jaldedex.exchange.bean.set.QuotesStyleBean;
import com.jaldedex.exchange.bean.set.RiseFallenBean;
import com.jaldedex.exchange.event.ListHolderSwitchEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.QuotesStyleChangeEvent;
import com.jaldedex.exchange.event.QuotesSwitchInterface;
import com.jaldedex.exchange.event.QuotestListRefreshEvent;
import com.jaldedex.exchange.event.QuotestSettingEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.MyUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.jaldedex.exchange.utils.view.PriceView;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 报价设置
 */
public class QuotesSettingActivity extends BaseRVActivity<QuotesSettingListBean, QuotationTabPresenter> implements QuotesSwitchInterface, QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesSettingListBean> {
    /**
     * Style code used when nothing is stored under "sp_quotes_style"; while the chosen style has
     * this code the cover view is hidden, and for any other code it is shown.
     */
    public static final int DEFAULT_STYLE = 4;
    @BindView(R.id.chart_view)
    LineChartView chartView;
    @BindView(R.id.tv_bid_price)
    PriceView tvBidPrice;
    @BindView(R.id.tv_ask_price)
    PriceView tvAskPrice;
    @BindView(R.id.tv_spread_value)
    TextView tvSpreadValue;
    @BindView(R.id.cl_quotes_bid_info)
    TextView clQuotesBidInfo;
    @BindView(R.id.cl_quotes_ask_info)
    TextView clQuotesAskInfo;
    @BindView(R.id.tv_quotes_top_price)
    TextView tvQuotesTopPrice;
    @BindView(R.id.tv_quotes_bottom_price)
    TextView tvQuotesBottomPrice;
    @BindView(R.id.tv_quotes_description)
    TextView tvQuotesDescription;
    @BindView(R.id.tv_quotes_limit)
    TextView tvQuotesLimit;
    @BindView(R.id.tv_quotes_time)
    TextView tvQuotesTime;
    @BindView(R.id.money_color_recycler_view)
    RecyclerView moneyColorRv;
    @BindView(R.id.quotes_list_style_recycler_view)
    RecyclerView quotesListStyleRecyclerView;
    @BindView(R.id.view_cover)
    View viewCover;
    @BindView(R.id.switch_shining)
    Switch switchShining;
    @BindView(R.id.switch_list_holder)
    Switch switchListHolder;
    @BindView(R.id.tv_price_shining)
    TextView tvPriceShining;
    /**
     * Sample price for the preview card; the same formatted result goes to both bid and ask, so
     * the two always show the same digits.
     */
    private BigDecimal currentPrice = new BigDecimal("25.858");
    /**
     * 是否修改最新，若修改将会通知刷新
     */
    private boolean isConfigChanged;
    /**
     * Confirm menu item, assigned in onCreateOptionsMenu and recoloured by both grid click
     * handlers.
     */
    private MenuItem regionOK;
    private List<RiseFallenBean> colorList;
    private List<QuotesStyleBean> styleList;
    /**
     * Index into colorList of the last tapped colour; it stays 0 until a tap and is only read on
     * confirm when isColorConfirm is true.
     */
    private int selectedPosition;
    /**
     * Index into styleList of the last tapped style; it is only read on confirm when
     * isStyleConfirm is true.
     */
    private int selectedStylePosition;
    /**
     * Style code that was stored when the screen opened, used as the baseline for deciding whether
     * a style tap is a change.
     */
    private int selectedStyleType;
    /**
     * True while the staged colour differs from the stored one; together with isStyleConfirm it
     * decides the menu item's colour and what confirm saves.
     */
    boolean isColorConfirm;
    /**
     * True while the staged style code differs from selectedStyleType.
     */
    boolean isStyleConfirm;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_setting;
    }

    @Override
    protected void initViews() {
        // The sample prices, the stored toggle state and both grids are set up once here. The
        // switch listeners are attached only after setChecked, so restoring a stored value neither
        // writes it back nor posts an event.
        super.initViews();
        setTitleName(R.string.Setting_Quotation);
        mPresenter.initChartView(chartView);
        String[] size = QuotesDataUtils.getInstance().getQuotesPrice(currentPrice);
        tvBidPrice.setText(size);
        tvAskPrice.setText(size);
        initConfigView();
        initMoneyColorList();
        initQuotesStyleList();
        tvPriceShining.setBackgroundResource(PriceColorUtil.getItemColorBgResource(true));
        //报价闪烁设置
        switchShining.setChecked(SPUtils.getInstance().getBoolean("sp_price_shining", true));
        // The shining switch only stores its value; no event is posted.
        switchShining.setOnCheckedChangeListener((compoundButton, b) -> SPUtils.getInstance().put("sp_price_shining", b));
        //列表占位设置
        switchListHolder.setChecked(SPUtils.getInstance().getBoolean("sp_list_holder", true));
        switchListHolder.setOnCheckedChangeListener((compoundButton, b) -> {
            SPUtils.getInstance().put("sp_list_holder", b);
            // The list placeholder switch stores first and then posts ListHolderSwitchEvent, so
            // anything reacting to the event reads the new value.
            EventBus.getDefault().post(new ListHolderSwitchEvent());
        });
    }

    /**
     * 初始化报价列表样式
     */
    private void initQuotesStyleList() {
        // Reads the stored style code, falling back to DEFAULT_STYLE, and hands it to the data
        // builder with the list.
        selectedStyleType = SPUtils.getInstance().getInt("sp_quotes_style", DEFAULT_STYLE);
        styleList = DataUtils.getInstance().getQuotesStyleListData(this, selectedStyleType);
        viewCover.setVisibility(selectedStyleType == DEFAULT_STYLE ? View.GONE : View.VISIBLE);
        QuotesStyleGlidAdapter listAdapter = new QuotesStyleGlidAdapter(styleList);
        UIUtils.setGridView(this, quotesListStyleRecyclerView, 2, getResources().getDimensionPixelSize(R.dimen.dp_10), false);
        quotesListStyleRecyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped item and compares its code with the code stored at open, so
                // tapping back to the original style clears isStyleConfirm. The menu item is grey
                // (black_AAA) with a false flag when neither grid has changed, and black_222 with
                // a true flag otherwise. Example: stored code 4, tap an item with code 2, so
                // isStyleConfirm is true and the item turns black; tap the code 4 item again and
                // it goes grey if the colour is unchanged.
                MyUtils.getInstance().setSelectStatus(styleList, position);
                selectedStylePosition = position;
                listAdapter.notifyDataSetChanged();
                viewCover.setVisibility(styleList.get(position).getCode() == DEFAULT_STYLE ? View.GONE : View.VISIBLE);
                isStyleConfirm = styleList.get(position).getCode() != selectedStyleType;
                mPresenter.setMenuItemColor(regionOK, !isStyleConfirm && !isColorConfirm ? R.color.black_AAA : R.color.black_222, isStyleConfirm || isColorConfirm);
                // The chart is initialised again after each style tap.
                mPresenter.initChartView(chartView);
            }
        });
    }

    /**
     * 初始化报价颜色列表
     */
    private void initMoneyColorList() {
        // Builds the colour items from the rise/fall colour code currently stored in
        // PriceColorUtil.
        colorList = MyUtils.getInstance().initColorSelectStatus(PriceColorUtil.getInstance().getRiseFallenColor().getCode());
        MoneyColorGlidAdapter moneyColorListAdapter = new MoneyColorGlidAdapter(colorList);
        UIUtils.setGridView(this, moneyColorRv, 2, getResources().getDimensionPixelSize(R.dimen.dp_10), false);
        moneyColorRv.setAdapter(moneyColorListAdapter);
        moneyColorListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyUtils.getInstance().setSelectStatus(colorList, position);
                moneyColorListAdapter.notifyDataSetChanged();
                selectedPosition = position;
                // Compares with the stored colour on every tap. Nothing is saved before confirm,
                // so this still equals the colour at open.
                isColorConfirm = colorList.get(position).getCode() != PriceColorUtil.getInstance().getRiseFallenColor().getCode();
                mPresenter.setMenuItemColor(regionOK, !isColorConfirm && !isStyleConfirm ? R.color.black_AAA : R.color.black_222, isColorConfirm || isStyleConfirm);
            }
        });
    }


    @Override
    protected void loadData(int currentPage) {
        // Ignores currentPage and builds the whole settings list locally; refresh and load-more
        // are both switched off, so this runs as a single load.
        List<QuotesSettingListBean> mNewList = DataUtils.getInstance().initQuotesSettingData(context);
        onLoad(false, mNewList);
    }

    public void initConfigView() {
        // Applies the stored flags with the same visibility rules as setQuotesWitch. The rise/fall
        // block runs first, and the chart flag then sets tvQuotesTime and chartView
        // unconditionally. When both flags are on, the chart therefore wins: the chart and time
        // are visible, the description is gone and the limit is invisible.
        QuotesSettingBean settingBean = DataUtils.getInstance().getQuotesSettingData();
        tvSpreadValue.setVisibility(settingBean.isSpreadValue() ? View.VISIBLE : View.INVISIBLE);
        // Self colour means white price text on tinted buy/sell backgrounds; otherwise the tint is
        // cleared and the text itself takes the buy or sell colour.
        if (settingBean.isSelfColor()) {
            tvBidPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvAskPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
            PriceColorUtil.getBuySellBackgroundColor(true, clQuotesBidInfo, false);
            PriceColorUtil.getBuySellBackgroundColor(false, clQuotesAskInfo, false);
        } else {
            clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
            clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
            tvBidPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(true)));
            tvAskPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(false)));
        }
        tvQuotesTopPrice.setVisibility(settingBean.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesBottomPrice.setVisibility(settingBean.isTopBottomPrice() ? View.VISIBLE : View.GONE);
        tvQuotesDescription.setVisibility(settingBean.isRiseFall() ? View.VISIBLE : View.GONE);
        tvQuotesLimit.setVisibility(settingBean.isRiseFall() ? View.VISIBLE : View.INVISIBLE);

        if (settingBean.isRiseFall()) {
            tvQuotesTime.setVisibility(View.GONE);
            chartView.setVisibility(View.INVISIBLE);
        }
        tvQuotesTime.setVisibility(settingBean.isChartView() ? View.VISIBLE : View.GONE);
        chartView.setVisibility(settingBean.isChartView() ? View.VISIBLE : View.INVISIBLE);
        if (settingBean.isChartView()) {
            tvQuotesDescription.setVisibility(View.GONE);
            tvQuotesLimit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setQuotesWitch(boolean isChecked, String key) {
        // An empty key returns before anything is changed or saved. An unknown key leaves the
        // preview alone but is still flagged, saved and posted. Any exception is logged and
        // swallowed, so a failure after the view changes can leave the preview updated without the
        // value being stored.
        try {
            if (StringUtils.isEmpty(key)) { return; }

            switch (key) {
                case "key_quotation_spread_value":
                    tvSpreadValue.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    break;
                case "key_quotation_self_color":
                    if (isChecked) {
                        tvBidPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
                        tvAskPrice.setTextColor(ContextCompat.getColor(this, R.color.white));
                        PriceColorUtil.getBuySellBackgroundColor(true, clQuotesBidInfo, false);
                        PriceColorUtil.getBuySellBackgroundColor(false, clQuotesAskInfo, false);
                    } else {
                        clQuotesBidInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
                        clQuotesAskInfo.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.transparent));
                        tvBidPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(true)));
                        tvAskPrice.setTextColor(ContextCompat.getColor(this, PriceColorUtil.getBuySellColor(false)));
                    }
                    break;
                case "key_quotation_top_bottom_price":
                    tvQuotesTopPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    tvQuotesBottomPrice.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    break;
                case "key_quotation_rise_fall_value":
                    tvQuotesDescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    tvQuotesLimit.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    // Turning rise/fall on hides the time and chart; turning it off leaves them as
                    // they were.
                    if (isChecked) {
                        tvQuotesTime.setVisibility(View.GONE);
                        chartView.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "key_quotation_chart_view":
                    tvQuotesTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    chartView.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                    // Turning the chart on hides the description and the limit; turning it off
                    // leaves them as they were.
                    if (isChecked) {
                        tvQuotesDescription.setVisibility(View.GONE);
                        tvQuotesLimit.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
            // Marks that a toggle changed so that onBackPressed posts a list refresh, then stores
            // the flag and broadcasts it.
            isConfigChanged = true;
            DataUtils.getInstance().saveQuotesSettingData(key, isChecked);
            EventBus.getDefault().post(new QuotestSettingEvent(key, isChecked));
        } catch (Exception e) {
            NLog.e(e);
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);
        if (mList != null && mList.size() > 0) {
            switch (mList.get(position).getCode()) {
                case -1:
                    ARouter.getInstance().build("/app/color").navigation();
                    break;
            }
        }
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_region_set, menu);
        regionOK = menu.findItem(R.id.item_region_ok);
        mPresenter.setMenuItemColor(regionOK, R.color.black_AAA, false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_region_ok) {
            if (isColorConfirm) {
                PriceColorUtil.getInstance().saveRiseFallenColor(colorList.get(selectedPosition));
                // Reports the 1-based grid position as a plain string; for example
                // selectedPosition 2 gives 2 + 1 = 3 and the string "3".
                AnalyticsUtils.getInstance().setSwitchRiseFallColor(new BigDecimal(selectedPosition).add(new BigDecimal(1)).stripTrailingZeros().toPlainString());
                EventBus.getDefault().post(new MoneyColorChangeEvent());
            }
            if (isStyleConfirm) {
                SPUtils.getInstance().put("sp_quotes_style",styleList.get(selectedStylePosition).getCode());
                EventBus.getDefault().post(new QuotesStyleChangeEvent(styleList.get(selectedStylePosition).getCode()));
            }
            // Closes even when nothing was staged. This path does not post
            // QuotestListRefreshEvent; only onBackPressed does.
            finish();
        }
        return true;
    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesSettingListBean> mList) {
        return new QuotesSettingAdapter(mList, this);
    }

    @Override
    protected QuotationTabPresenter createPresenter() {
        return new QuotationTabPresenter(this);
    }

    @Override
    public void onBackPressed() {
        if (isConfigChanged) { EventBus.getDefault().post(new QuotestListRefreshEvent()); }
        super.onBackPressed();
    }

}
