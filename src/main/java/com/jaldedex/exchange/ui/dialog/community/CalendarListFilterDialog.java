/*
 * A bottom-anchored, full-screen filter sheet for the finance calendar. It asks FinancePresenter
 * for category lists and receives them in getCategoryResult, then shows the country and level
 * choices as two-column grids. Each list gets a leading All entry with an empty code, and the
 * codes passed in as arguments preselect matching entries. Taps toggle selection flags on the
 * beans held in resultBean, which the adapters and onViewClick share. Confirming joins the
 * selected codes with commas, posts them in a FinanceFilterEvent and dismisses the sheet.
 */
package com.jaldedex.exchange.ui.dialog.community;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.community.CalendarCountryAdapter;
import com.jaldedex.exchange.adapter.community.CalendarLevelAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.base.viewmodel.BaseViewModel;
import com.jaldedex.exchange.bean.home.community.CategoryDataBean;
import com.jaldedex.exchange.databinding.DialogCalendarListFilterBinding;
import com.jaldedex.exchange.event.FinanceFilterEvent;
import com.jaldedex.exchange.ui.community.contract.FinanceContract;
import com.jaldedex.exchange.ui.community.presenter.FinancePresenter;
import com.jaldedex.exchange.utils.data.MyUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The dialog is also the FinanceView that the presenter calls back, so initViews builds the
 * presenter with this dialog.
 */
public class CalendarListFilterDialog extends BaseVMDialog<BaseViewModel, DialogCalendarListFilterBinding> implements FinanceContract.FinanceInterface.FinanceView {

    /**
     * These argument keys are read in initData for the country and level filters applied earlier.
     * getCategoryResult matches them against category codes by substring.
     */
    public static final String LEVEL_CODE = "level_code";
    public static final String COUNTRY_CODE = "country_code";
    /**
     * Both fields start empty, and initData overwrites them with the argument values. A missing
     * key gives null, which StringUtils.isEmpty treats the same as no filter.
     */
    private String countryCode = "", levelCode = "";
    /**
     * Reset and confirm use this field to reach the same bean lists the adapters display. It stays
     * null until a non-null result arrives.
     */
    private CategoryDataBean resultBean;
    private FinancePresenter mPresenter;
    private CalendarCountryAdapter adapterCountry;
    private CalendarLevelAdapter adapterLevel;


    @Override
    protected BaseViewModel createViewModel() {
        // No ViewModel is supplied, because the data arrives through FinancePresenter callbacks.
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_calendar_list_filter;
    }

    @Override
    protected void initViews() {
        mPresenter = new FinancePresenter(this);
        // The category request starts as soon as the views are set up, and its answer arrives in
        // getCategoryResult.
        mPresenter.requestCategory();
    }

    @Override
    protected void initData() {
        // getArguments must not be null here, so the dialog needs an argument bundle when it is
        // shown.
        countryCode = getArguments().getString(COUNTRY_CODE);
        levelCode = getArguments().getString(LEVEL_CODE);
    }

    @Override
    public void getCategoryResult(final CategoryDataBean result) {
        // A null result leaves resultBean and both adapters null. Confirm then only dismisses, and
        // reset does nothing.
        if (result == null) {
            return;
        }
        //国家分类
        resultBean = result;
        if (result.getCountryCategoryDTOList() != null && result.getCountryCategoryDTOList().size() > 0) {
            // The All entry is inserted into the bean's own list, so it sits at index 0 with an
            // empty code and the real categories move to index 1 onward. The confirm loop walks
            // this entry too.
            result.getCountryCategoryDTOList().add(0, new CategoryDataBean.CountryCategoryDTOListBean("", getString(R.string.Home_Genius_Filter_All)));
            //国家显示赋值
            if (!StringUtils.isEmpty(countryCode)) {
                for (int i = 0; i < result.getCountryCategoryDTOList().size(); i++) {
                    if (i != 0) {//0为全部
                        if (countryCode.contains(result.getCountryCategoryDTOList().get(i).getCountryCategoryCode()))
                            result.getCountryCategoryDTOList().get(i).setSelect(true);
                        else
                            result.getCountryCategoryDTOList().get(i).setSelect(false);
                    }
                }
            } else {//全部
                // With no stored filter, index 0 is passed to MyUtils.setSelectStatus, the same
                // call that the All tap and reset make.
                MyUtils.getInstance().setSelectStatus(result.getCountryCategoryDTOList(), 0);
            }
            //显示adapter
            adapterCountry = new CalendarCountryAdapter(result.getCountryCategoryDTOList());
            // The grid uses two columns with a 10dp spacing resource.
            UIUtils.setGridView(getContext(), binding.rvCountry, 2, getResources().getDimensionPixelSize(R.dimen.dp_10), true);
            binding.rvCountry.setAdapter(adapterCountry);
            adapterCountry.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping All calls setSelectStatus at index 0. Tapping any other entry clears
                    // All and flips that entry, so several countries can be picked at once.
                    if (position == 0) {
                        MyUtils.getInstance().setSelectStatus(result.getCountryCategoryDTOList(), 0);
                    } else {
                        result.getCountryCategoryDTOList().get(0).setSelect(false);
                        boolean selected = result.getCountryCategoryDTOList().get(position).getSelect();
                        result.getCountryCategoryDTOList().get(position).setSelect(!selected);
                    }
                    // The whole grid is refreshed because the All entry may change along with the
                    // tapped one.
                    adapterCountry.notifyDataSetChanged();
                }
            });
        }

        //级别分类
        if (result.getLevelCategoryDTOList() != null && result.getLevelCategoryDTOList().size() > 0) {
            // The level list follows the same scheme as the country list: an All entry with an
            // empty code at index 0, substring preselection and multi-select toggling.
            result.getLevelCategoryDTOList().add(0, new CategoryDataBean.LevelCategoryDTOListBean("", getString(R.string.Home_Genius_Filter_All)));
            //级别显示赋值
            if (!StringUtils.isEmpty(levelCode)) {
                for (int i = 0; i < result.getLevelCategoryDTOList().size(); i++) {
                    if (i != 0) {//0为全部
                        if (levelCode.contains(result.getLevelCategoryDTOList().get(i).getLevelCategoryCode()))
                            result.getLevelCategoryDTOList().get(i).setSelect(true);
                        else
                            result.getLevelCategoryDTOList().get(i).setSelect(false);
                    }
                }
            } else {//全部
                MyUtils.getInstance().setSelectStatus(result.getLevelCategoryDTOList(), 0);
            }
            adapterLevel = new CalendarLevelAdapter(result.getLevelCategoryDTOList());
            binding.rvLevel.setAdapter(adapterLevel);
            UIUtils.setGridView(getContext(), binding.rvLevel, 2, getResources().getDimensionPixelSize(R.dimen.dp_10), true);
            adapterLevel.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (position == 0) {
                        MyUtils.getInstance().setSelectStatus(result.getLevelCategoryDTOList(), 0);
                    } else {
                        result.getLevelCategoryDTOList().get(0).setSelect(false);
                        boolean selected = result.getLevelCategoryDTOList().get(position).getSelect();
                        result.getLevelCategoryDTOList().get(position).setSelect(!selected);
                    }
                    adapterLevel.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * One handler serves reset, confirm and cancel, and the view id picks the branch.
     */
    @OnClick({R.id.tv_calendar_reset, R.id.tv_confirm, R.id.tv_calendar_cancel})
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_calendar_reset) {
            // An adapter exists only if its list was non-empty, which also means resultBean is
            // set, so each check guards both.
            if (adapterCountry != null) {
                MyUtils.getInstance().setSelectStatus(resultBean.getCountryCategoryDTOList(), 0);
                adapterCountry.notifyDataSetChanged();
            }
            if (adapterLevel != null) {
                MyUtils.getInstance().setSelectStatus(resultBean.getLevelCategoryDTOList(), 0);
                adapterLevel.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_confirm) {//发送筛选数据
            if (resultBean == null) {
                dismiss();
                return;
            }
            // These locals shadow the fields, so confirming leaves the values read from the
            // arguments unchanged.
            String countryCode = "";
            if (adapterCountry != null) for (CategoryDataBean.CountryCategoryDTOListBean bean : resultBean.getCountryCategoryDTOList()) {
                if (bean.getSelect()) {
                    // For example, selecting CN and US builds "CN,US,", which is trimmed below to
                    // "CN,US". A selected All entry adds only ",", so All alone ends as an empty
                    // string.
                    countryCode += bean.getCountryCategoryCode() + ",";
                }
            }
            String levelCode = "";
            if (adapterLevel != null) for (CategoryDataBean.LevelCategoryDTOListBean bean : resultBean.getLevelCategoryDTOList()) {
                if (bean.getSelect()) {
                    levelCode += bean.getLevelCategoryCode() + ",";
                }

            }
            // Only the final separator is removed, and an empty string is posted when nothing is
            // selected.
            if (countryCode.endsWith(",")) {
                countryCode = countryCode.substring(0, countryCode.length() - 1);
            }

            if (levelCode.endsWith(",")) {
                levelCode = levelCode.substring(0, levelCode.length() - 1);
            }
            // Subscribers receive the two comma-joined strings, and the dialog closes right after.
            EventBus.getDefault().post(new FinanceFilterEvent(countryCode, levelCode));
            dismiss();
        } else {
            // Cancel closes the sheet without posting any event.
            dismiss();
        }
    }

    @Override
    protected int getGravity() {
        // The sheet is anchored to the bottom of the window, and the overrides below make it span
        // the full width and height.
        return Gravity.BOTTOM;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
