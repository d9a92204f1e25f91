/*
 * Settings row with a name, an optional section title and a switch that reports each toggle
 * through a QuotesSwitchInterface, together with the row's type key. It also receives setting
 * events on the main thread. When the chart or rise-fall option is turned on, it switches off the
 * other one's row, and that row then reports false through the same callback.
 */
package com.jaldedex.exchange.adapter.view.quotes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.base.BaseItemView;
import com.jaldedex.exchange.bean.quotes.QuotesSettingListBean;
import com.jaldedex.exchange.event.QuotesSwitchInterface;
import com.jaldedex.exchange.event.QuotestSettingEvent;
import com.landavo.base.app.BaseApp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemQuotesSettingView extends BaseItemView<QuotesSettingListBean> {
    @BindView(R.id.tv_set_name)
    TextView tvSetName;
    @BindView(R.id.swich_quick)
    Switch swichQuick;

    @BindView(R.id.tv_set_type_title)
    TextView tvSetTypeTitle;
    /**
     * Null until setInterface runs; toggles before that are not reported.
     */
    private QuotesSwitchInterface anInterface;

    public ItemQuotesSettingView(Context context) {
        this(context, null);
    }

    public ItemQuotesSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemQuotesSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterface(QuotesSwitchInterface anInterface){
        this.anInterface = anInterface;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_quotest_setting;
    }

    @Override
    public void bindData(QuotesSettingListBean infoBean) {
        super.bindData(infoBean);
    }

    @Override
    protected void setView(QuotesSettingListBean infoBean) {
        tvSetName.setText(infoBean.getName());
        tvSetTypeTitle.setText(infoBean.getTypeTitle());
        // A null or empty title hides the title view.
        tvSetTypeTitle.setVisibility(StringUtils.isEmpty(infoBean.getTypeTitle())?View.GONE:View.VISIBLE);
        // Removed first so that restoring a recycled row's saved state does not report a toggle
        // the user never made.
        swichQuick.setOnCheckedChangeListener(null);
        swichQuick.setChecked(infoBean.isOpen());
        swichQuick.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (anInterface != null) {
                anInterface.setQuotesWitch(isChecked, infoBean.getType());
            }
        });
    }

    // The chart view and the rise/fall value cannot be shown at the same time
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent event) {
        // Skips events while the static BaseApp.isTouch flag is set, and before any bean is bound.
        if (BaseApp.isTouch) return;
        if (mInfoBean == null) return;
        // Example: an event with isOpen true and type key_quotation_rise_fall_value turns off the
        // row of type key_quotation_chart_view; its listener is still attached, so that row then
        // calls setQuotesWitch(false, key_quotation_chart_view).
        if (event.isOpen() && event.getType().equals("key_quotation_rise_fall_value") && mInfoBean.getType().equals("key_quotation_chart_view")) {
            swichQuick.setChecked(false);
        }
        if (event.isOpen() && event.getType().equals("key_quotation_chart_view") && mInfoBean.getType().equals("key_quotation_rise_fall_value")) {
            swichQuick.setChecked(false);
        }
    }
}
