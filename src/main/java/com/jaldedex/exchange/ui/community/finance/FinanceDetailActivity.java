/*
 * Shows the detail of one finance-calendar event. initViews creates the chart fragment and
 * resolves id and calendarEconomicId, either from routed fields or from a JSON extra. initData
 * asks the presenter to load the detail, and the result arrives in showFinanceDetailData. That
 * method fills the header from the first record, colours each record by comparing its actual value
 * with the next record's, and passes the records to the list adapter and the chart fragment. The
 * share button builds a text containing the title and a detail link.
 */
package com.jaldedex.exchange.ui.community.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.baselibrary.date.DateFormatUtils;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.community.FinanceDetailAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.FinanceDetailBean;
import com.jaldedex.exchange.bean.FinanceHistoryListBean;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.jaldedex.exchange.utils.data.ShareUtils;
import com.jaldedex.exchange.utils.data.TextUtils;
import com.jaldedex.exchange.utils.data.WebUtils;
import com.landavo.base.app.BaseActivity;

import java.math.BigDecimal;
import java.util.List;

public class FinanceDetailActivity extends MyBaseActivity<FinanceDetailBean, FinancePresenter> implements IFinanceContract.IFinanceView {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.today_value_tv)
    TextView todayValueTv;
    @BindView(R.id.forecast_value_tv)
    TextView forecastValueTv;
    @BindView(R.id.previous_value_tv)
    TextView previousValueTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.trend_tv)
    TextView trendTv;
    @BindView(R.id.data_layout)
    ConstraintLayout dataLayout;
    @BindView(R.id.share_iv)
    ImageView shareIv;

    private FinanceChartFragment financeChartFragment;

    /**
     * The routed id values can be overwritten in initViews when jsonParam parses successfully.
     */
    @Autowired(name = "id")
    int id;
    @Autowired(name = "calendarEconomicId")
    int calendarEconomicId;
    @Autowired(name = "jsonParam")
    String jsonParam;
    private FinanceDetailBean detailData;
    private int currentColor;

    @Override
    protected FinancePresenter createPresenter() {
        return new FinancePresenter(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_finance_detail;
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Calendar_Financial_Data);
        initFragment(getSupportFragmentManager());
        // The intent extra is used only as a fallback, when routing left jsonParam empty.
        if (StringUtils.isEmpty(jsonParam)) {
            jsonParam = getIntent().getStringExtra("jsonParam");
        }
        if (!StringUtils.isEmpty(jsonParam)) {
            try {
                // When parsing succeeds, the JSON's ids replace the routed ones. On failure the
                // error is logged and the routed ids stay in place.
                FinanceHistoryListBean bean = JSONObject.parseObject(jsonParam,FinanceHistoryListBean.class);
                id = bean.getId();
                calendarEconomicId = bean.getCalendarEconomicId();
            } catch (Exception e) {
                NLog.e(e);
            }
        }
    }

    @Override
    protected void initData() {
        // If neither routing nor the JSON set the ids, they keep the int default of 0.
        mPresenter.getFinanceDetailData(id,calendarEconomicId);

    }

    @OnClick(R.id.share_iv)
    public void onShareClicked(View view) {
        // The generic screen title stands in while the detail has not loaded, or when it has no
        // event title.
        String title = detailData == null || TextUtils.isEmpty(detailData.getEventTitle()) ?
                getString(R.string.Calendar_Financial_Data) : detailData.getEventTitle();
        // The text is the title, a tab and a newline, then the share base with calendarEconomicId,
        // Id and the current app language as the locale parameter.
        String url = title + "\t\n" + WebUtils.getInstance().FINANCE_DETAIL_SHARE
                + "calendarEconomicId=" + calendarEconomicId + "&Id=" + id + "&locale=" + AppLanguageUtils.getLanguage();
        ShareUtils.shareText(this,title,url);
    }


    @Override
    public void showFinanceDetailData(FinanceDetailBean data) {
        // A null result hides both the data block and the share button, and the method returns
        // before detailData is set.
        if (data == null) {
            dataLayout.setVisibility(View.GONE);
            shareIv.setVisibility(View.GONE);
            return;
        }
        this.detailData = data;
        shareIv.setVisibility(View.VISIBLE);

        titleTv.setText(data.getEventTitle());
        descTv.setText(data.getEventContent());
        trendTv.setText(getString(R.string.Calendar_History_Trend) + "：" + getString(R.string.Calendar_Current_Value));

        descTv.setVisibility(!TextUtils.isEmpty(data.getEventContent()) ? View.VISIBLE : View.GONE);

        List<FinanceHistoryListBean> dataBeans = data.getCalendarEconomicRecordList();
        // A null or empty record list leaves the value views, the list and the chart as they were.
        if (dataBeans != null && dataBeans.size() > 0) {
            // When no record has any number, all three values show "--" and the method returns
            // early. In that case dataLayout visibility is left unchanged and the list and chart
            // are not filled.
            if (checkDataEmpty(dataBeans)) {

                todayValueTv.setText("--");
                forecastValueTv.setText("--");
                previousValueTv.setText("--");
                return;
            }
            dataLayout.setVisibility(View.VISIBLE);
            setListColor(dataBeans);
            // The header uses record 0. setListColor compares it with record 1, unless its own
            // actual value is empty.
            FinanceHistoryListBean bean = dataBeans.get(0);

            todayValueTv.setTextColor(bean.getColor());
            todayValueTv.setText(TextUtils.isEmpty(bean.getActualOriginal()) ? "--" : bean.getActualOriginal());
            forecastValueTv.setText(TextUtils.isEmpty(bean.getForecastOriginal()) ? "--" : bean.getForecastOriginal());
            previousValueTv.setText(!TextUtils.isEmpty(bean.getPreviousOriginal()) ? bean.getPreviousOriginal() : "--");
            timeTv.setText(getString(R.string.Calendar_Will_Publish_At, DateFormatUtils.long2Str(bean.getEventTime(), "MM-dd HH:mm")));

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new FinanceDetailAdapter(dataBeans));

            // The fragment copies the elements into its own list before reversing, so dataBeans
            // keeps its order for the adapter above.
            financeChartFragment.setmData(dataBeans);
        }

    }

    /**
     * Returns true only when every record has empty actual, forecast and previous numbers. It also
     * returns true for an empty list, but the caller never passes one.
     */
    private boolean checkDataEmpty(List<FinanceHistoryListBean> dataBeans) {
        for (FinanceHistoryListBean bean : dataBeans) {
            if (TextUtils.isEmpty(bean.getActualNum()) && TextUtils.isEmpty(bean.getForecastNum()) &&
                    TextUtils.isEmpty(bean.getPreviousNum())){
                continue;
            }else {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks from the last record to the first, so each record's neighbour at i+1 has already been
     * handled. For example, actual values [5, 3, 4] give record 2 the default colour, record 1 the
     * colour for getColor(false) because 3 < 4, and record 0 the colour for getColor(true) because
     * 5 ≥ 3.
     */
    private void setListColor(List<FinanceHistoryListBean> dataBeans) {
        int defaultColor = ContextCompat.getColor(App.getInstance(),R.color.color_black);
        // Reset on each call, so colours from an earlier load never carry over.
        currentColor = defaultColor;
        for (int i = dataBeans.size() - 1; i >= 0; i--) {
            FinanceHistoryListBean bean = dataBeans.get(i);
            try {
                // The last record has no next record to compare against, and a record without an
                // actual value has nothing to compare, so both get the default colour.
                if (i == dataBeans.size() - 1 || TextUtils.isEmpty(bean.getActualNum())) {
                    bean.setColor(defaultColor);
                } else {
                    // When the next record has no actual value, the colour from the most recent
                    // comparison is reused. currentColor is the default colour until a comparison has run.
                    if (TextUtils.isEmpty(dataBeans.get(i + 1).getActualNum())){
                        bean.setColor(currentColor);
                    }else {
                        compareData(bean, bean.getActualNum(), dataBeans.get(i + 1).getActualNum());
                    }

                }
            } catch (Exception ignored) {
                // A value that is not numeric makes BigDecimal throw, and the record then takes
                // the most recent comparison colour.
                bean.setColor(currentColor);
            }
        }
    }

    /**
     * 比较两个数据
     *
     * @param data1   被比较的数
     * @param data2   比较的数
     */
    private void compareData(FinanceHistoryListBean bean, String data1, String data2) {
        BigDecimal number1 = new BigDecimal(data1);
        BigDecimal number2 = new BigDecimal(data2);
        // Equal values count as a rise. For example, "2.0" against "2.00" compares as 0 and takes
        // getColor(true).
        if (number1.compareTo(number2) >= 0) {
            int color = PriceColorUtil.getColor(true);
            bean.setColor(color);
            currentColor = color;
        } else {
            int color = PriceColorUtil.getColor(false);
            bean.setColor(color);
            currentColor = color;
        }

    }

    /**
     * A new fragment is always created. It replaces any fragment already in the container, such as
     * one restored after recreation, so financeChartFragment is the instance actually attached.
     */
    public void initFragment(FragmentManager fragmentManager) {
        Fragment fragmentById = fragmentManager.findFragmentById(R.id.finance_container_layout);
        financeChartFragment = FinanceChartFragment.newInstance();
        if (fragmentById == null) {
            fragmentManager.beginTransaction().add(R.id.finance_container_layout, financeChartFragment).commit();
        } else {
            fragmentManager.beginTransaction().replace(R.id.finance_container_layout, financeChartFragment).commit();
        }
    }


    @Override
    public BaseActivity getInstance() {
        return this;
    }

}
