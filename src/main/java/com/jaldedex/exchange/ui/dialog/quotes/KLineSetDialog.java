/*
 * Lets the user edit chart indicator parameters kept in SPUtils storage. A horizontal navigation
 * list shows every EIndex. Selecting one rebuilds settingList from the EIndexParam entries that
 * belong to that index, using the stored value or the default for each. Save checks every value
 * for null and range before writing any of them. Reset removes the stored keys so the defaults
 * apply again. Both post a ChartIndexParamsChangeEvent for the selected index. The dialog is full
 * width and sits at the top of the screen.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.IndexesNavigationAdapter;
import com.jaldedex.exchange.adapter.quotes.line.IndexesSettingAdapter;
import com.jaldedex.exchange.bean.ChartIndexInfo;
import com.jaldedex.exchange.utils.event.EventUtil;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.chart.enums.EIndex;
import com.landavo.chart.enums.EIndexParam;
import com.landavo.chart.listener.ChartIndexParamsChangeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KLineSetDialog extends BaseDialogFragment {

    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.setting_rv)
    RecyclerView settingRv;
    @BindView(R.id.setting_view)
    View settingView;
    @BindView(R.id.not_support_view)
    View notSupportView;

    private IndexesNavigationAdapter navigationAdapter;

    /**
     * The same list instance is given to settingAdapter. refreshSetting clears and refills it in
     * place, so the adapter, save and reset all work on the same entries.
     */
    private List<ChartIndexInfo> settingList = new ArrayList<>();
    private IndexesSettingAdapter settingAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_k_line_set;
    }

    @Override
    protected void initViews() {
        // Both panels start hidden, and refreshSetting later shows exactly one of them.
        settingView.setVisibility(View.GONE);
        notSupportView.setVisibility(View.GONE);
        initNavigation();
        initSetting();
        // Runs after both init methods, because any resulting refreshSetting call uses
        // settingAdapter and settingList, which initSetting sets up.
        navigationAdapter.setSelectPosition(0);

        EventUtil.onEvent(getContext(), "detail_index_set_click");
    }

    @Override
    protected void initData() {

    }


    private void initNavigation() {
        UIUtils.setHorizontal(getContext(), navigationRv);
        navigationAdapter = new IndexesNavigationAdapter(getContext());
        // The items are all EIndex constants in declaration order, so position 0 is the first
        // constant.
        navigationAdapter.setData(Arrays.asList(EIndex.values()));
        navigationAdapter.setOnSelectChangedListener(new BaseSingleSelectAdapter.OnSelectChangedListener() {
            @Override
            public void onChanged(int position) {
                refreshSetting(navigationAdapter.getItem(position));
            }
        });
        navigationRv.setAdapter(navigationAdapter);
    }

    private void initSetting() {
        UIUtils.setHorizontal(getContext(), settingRv);
        settingRv.setNestedScrollingEnabled(false);
        settingAdapter = new IndexesSettingAdapter(getContext());
        settingAdapter.setData(settingList);
        settingRv.setAdapter(settingAdapter);
    }

    /**
     * Scans every EIndexParam constant and keeps those whose getIndex is this index. Each value is
     * read from SPUtils under the constant's name, falling back to getDefaultVal. Example: for an
     * index with two parameters, one saved as 20 and one never saved, the list holds 20 and the
     * second parameter's default.
     */
    private void refreshSetting(EIndex index) {
        settingList.clear();
        for (EIndexParam indexParam : EIndexParam.values()) {
            if (indexParam.getIndex() == index) {
                ChartIndexInfo info = new ChartIndexInfo();
                info.setIndexParam(indexParam);
                info.setValue(SPUtils.getInstance().getInt(indexParam.name(), indexParam.getDefaultVal()));
                settingList.add(info);
            }
        }
        settingAdapter.notifyDataSetChanged();
        // The settings panel shows when the index has any parameter; otherwise the not-supported
        // panel shows instead.
        settingView.setVisibility(settingList.isEmpty() ? View.GONE : View.VISIBLE);
        notSupportView.setVisibility(settingList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.reset_btn, R.id.save_btn, R.id.btn_default})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // btn_default restores defaults and closes. reset_btn only closes and leaves stored
            // values untouched. save_btn can leave the dialog open when validation fails.
            case R.id.btn_default:
                reset();
                dismiss();
                break;
            case R.id.reset_btn:
                dismiss();
                break;
            case R.id.save_btn:
                save();
                break;
        }
    }

    /**
     * Removing each key makes later reads fall back to getDefaultVal. refreshSetting reloads those
     * defaults into the list before the event is posted. With an empty list, nothing is removed or
     * posted.
     */
    private void reset() {
        if (settingList.isEmpty()) {
            return;
        }

        for (ChartIndexInfo info : settingList) {
            SPUtils.getInstance().remove(info.getIndexParam().name());
        }
        EIndex chartIndex = navigationAdapter.getItem(navigationAdapter.getSelectPosition());
        refreshSetting(chartIndex);
        postIndexesChangeEvent(chartIndex);
        ToastUtils.showLong("Restore default succeeded");
    }

    /**
     * All entries are validated before the first write, so one bad value leaves every stored value
     * unchanged. The bounds are inclusive: with a range of 1 to 100, both 1 and 100 pass, while 0
     * or 101 shows the out-of-range toast and returns with the dialog still open.
     */
    private void save() {
        if (settingList.isEmpty()) {
            dismiss();
            return;
        }

        for (ChartIndexInfo info : settingList) {
            // The null check comes before the range check, which unboxes the value.
            if (info.getValue() == null) {
                // The toast is the parameter's localized name followed directly by the message
                // text.
                ToastUtils.showLong(getString(info.getIndexParam().getName()).concat("Cannot be empty"));
                return;
            }
            if (info.getValue() > info.getIndexParam().getMaxVal() || info.getValue() < info.getIndexParam().getMinVal()) {
                ToastUtils.showLong(getString(info.getIndexParam().getName()).concat("Out of range, please re-enter"));
                return;
            }

        }
        for (ChartIndexInfo info : settingList) {
            SPUtils.getInstance().put(info.getIndexParam().name(), info.getValue());
        }
        // This is the index selected in navigation, the same one settingList was built for.
        EIndex chartIndex = navigationAdapter.getItem(navigationAdapter.getSelectPosition());
        postIndexesChangeEvent(chartIndex);
        ToastUtils.showLong("Saved successfully");
        dismiss();
    }

    private void postIndexesChangeEvent(EIndex chartIndex) {
        EventBus.getDefault().post(new ChartIndexParamsChangeEvent(chartIndex));
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int initStyle() {
        return R.style.DialogTheme_top;
    }
}
