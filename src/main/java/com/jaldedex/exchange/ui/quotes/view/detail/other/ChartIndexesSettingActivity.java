/*
 * Lets the user edit the numeric parameters of each chart indicator and stores them in SPUtils
 * under each EIndexParam's name. A left list of every EIndex drives a right list of that
 * indicator's parameters, both built in initViews. On each indicator switch, the current entries
 * are validated and saved before the right list is rebuilt from storage. Saving or restoring
 * defaults posts a ChartIndexParamsChangeEvent on the default EventBus for the selected indicator,
 * and leaving the screen through either back path saves once more with a toast.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.other;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.line.TargetNavigationAdapter;
import com.jaldedex.exchange.adapter.quotes.line.TargetSettingAdapter;
import com.jaldedex.exchange.bean.ChartIndexInfo;
import com.jaldedex.exchange.utils.event.EventUtil;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.utils.device.DeviceUtil;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.decoration.HorizontalDividerItemDecoration;
import com.landavo.chart.enums.EIndex;
import com.landavo.chart.enums.EIndexParam;
import com.landavo.chart.listener.ChartIndexParamsChangeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChartIndexesSettingActivity extends BaseActivity {

    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.setting_rv)
    RecyclerView settingRv;

    /**
     * Holds the parameters of the selected indicator. refreshSetting refills it in place and
     * notifies settingAdapter, which received it in initSetting. save and reset read the entered
     * values from it.
     */
    private List<ChartIndexInfo> settingList = new ArrayList<>();
    private TargetNavigationAdapter navigationAdapter;
    private TargetSettingAdapter settingAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_target_setting;
    }

    @Override
    protected void initViews() {
        initNavigation();
        initSetting();

        // settingList is still empty at this point. If this selection fires the change listener,
        // its save(false) returns at once and only refreshSetting takes effect.
        navigationAdapter.setSelectPosition(0);
        EventUtil.onEvent(this, "detail_index_set_click");
    }

    private void initNavigation() {
        navigationRv.setLayoutManager(new LinearLayoutManager(this));
        navigationAdapter = new TargetNavigationAdapter(this);
        navigationAdapter.setData(Arrays.asList(EIndex.values()));
        navigationAdapter.setOnSelectChangedListener(new BaseSingleSelectAdapter.OnSelectChangedListener() {
            @Override
            public void onChanged(int position) {
                // Must run before refreshSetting, which clears settingList. Otherwise the edits
                // made for the previously shown indicator would be lost without being validated or
                // stored.
                save(false);
                refreshSetting(navigationAdapter.getItem(position));
            }
        });
        navigationRv.setAdapter(navigationAdapter);
    }

    private void initSetting() {
        settingRv.setLayoutManager(new LinearLayoutManager(this));
        settingRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DeviceUtil.dp2px(8))
                .color(Color.TRANSPARENT)
                .build());
        settingRv.setNestedScrollingEnabled(false);
        settingAdapter = new TargetSettingAdapter(this);
        settingAdapter.setData(settingList);
        settingRv.setAdapter(settingAdapter);
    }

    @Override
    protected void initData() {
        setTitleName(R.string.Deal_Indicator_Settings);
    }

    private void refreshSetting(EIndex index) {
        settingList.clear();
        for (EIndexParam param : EIndexParam.values()) {
            if (param.getIndex() == index) {
                ChartIndexInfo info = new ChartIndexInfo();
                info.setIndexParam(param);
                // Each parameter is keyed by its enum constant name. If nothing was stored, the
                // parameter's own default is shown.
                info.setValue(SPUtils.getInstance().getInt(param.name(), param.getDefaultVal()));
                settingList.add(info);
            }
        }
        settingAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_default)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_default:
                reset();
                break;
        }
    }

    /**
     * Removes the stored keys so the following refreshSetting reads defaults. Values typed but not
     * yet saved are discarded without validation.
     */
    private void reset() {
        if (settingList.isEmpty()) {
            return;
        }
        // Only the parameters of the currently shown indicator are cleared; other indicators keep
        // their stored values.
        for (ChartIndexInfo info : settingList) {
            SPUtils.getInstance().remove(info.getIndexParam().name());
        }
        EIndex index = navigationAdapter.getItem(navigationAdapter.getSelectPosition());
        refreshSetting(index);
        postIndexesChangeEvent(index);
        ToastUtils.showLong("Restore default succeeded");
    }

    /**
     * Validates every entry before writing any, so one empty or out-of-range value leaves all
     * stored values unchanged. The bounds are inclusive: with a minimum of 1 and a maximum of 100,
     * 100 passes but 0 and 101 are rejected.
     */
    private void save(boolean showToast) {
        if (settingList.isEmpty()) {
            return;
        }
        for (ChartIndexInfo info : settingList) {
            if (info.getValue() == null) {
                // The message text is appended directly to the localized parameter name, with no
                // separator.
                ToastUtils.showLong(getString(info.getIndexParam().getName()).concat("Cannot be empty"));
                return;
            }
            if (info.getValue() > info.getIndexParam().getMaxVal() ||
                    info.getValue() < info.getIndexParam().getMinVal()) {
                ToastUtils.showLong(getString(info.getIndexParam().getName()).concat("Out of range, please re-enter"));
                return;
            }
        }
        for (ChartIndexInfo info : settingList) {
            SPUtils.getInstance().put(info.getIndexParam().name(), info.getValue().intValue());
        }
        EIndex index = navigationAdapter.getItem(navigationAdapter.getSelectPosition());
        postIndexesChangeEvent(index);
        if (showToast) {
            ToastUtils.showLong("Saved successfully");
        }
    }

    private void postIndexesChangeEvent(EIndex index) {
        EventBus.getDefault().post(new ChartIndexParamsChangeEvent(index));
    }

    @Override
    public void onBackPressed() {
        // The back navigation continues even when validation stopped the save. In that case the
        // invalid entries are dropped after the toast.
        save(true);
        super.onBackPressed();
    }

    @Override
    protected void onToolBarBackPressed() {
        save(true);
        super.onToolBarBackPressed();
    }
}
