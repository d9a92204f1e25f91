/*
 * Shows tabbed pages for positions and pending orders in a full-width dialog at the top of the
 * screen. initData reads the QuotesAllBean from the view model and passes the sizes of its
 * hold-position list and pending list to PageDataUtils, which builds the tab data.
 * SPPositionPendingAdapter turns that data into child-fragment pages, and the TabLayout is linked
 * to the ViewPager.
 */
package com.jaldedex.exchange.ui.dialog.quotes;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPPositionPendingAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMDialog;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.databinding.PopupQuotesDetailPositionBinding;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 行情持仓挂单弹框
 */
public class PositionPendingDialog extends BaseVMDialog<QuotesViewModel, PopupQuotesDetailPositionBinding> {

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.popup_quotes_detail_position;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The value and both of its lists must be non-null here, because their sizes are read
        // directly.
        QuotesAllBean quotesAll = mViewModel.getFragmentQuotesAll().getValue();
        initPositionPendingViewPager(binding.popupViewPager, binding.popupTab,
                quotesAll.getTradingHoldPositionList().size(),
                quotesAll.getTradingPendingList().size());
    }



    public void initPositionPendingViewPager(ViewPager viewPager, TabLayout tabLayout, int holdCount, int pendingCount) {
        List<TableBean> tabData = PageDataUtils.getInstance().initPositionPendingTabData(getContext(), holdCount, pendingCount);
        SPPositionPendingAdapter sectionsPagerAdapter = new SPPositionPendingAdapter(getContext(), tabData, getChildFragmentManager());
        viewPager.setAdapter(sectionsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // MODE_FIXED spreads the tabs across the full width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        // Full screen height minus the bottom button height leaves that strip uncovered below the
        // top-anchored dialog. Example: a 2000 px screen and a 150 px dimension give 1850 px.
        return ScreenUtils.getScreenHeight() - getContext().getResources().getDimensionPixelSize(R.dimen.bottom_button_height);
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }
}
