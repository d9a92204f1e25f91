/*
 * Sets up the quotation tabs. It sends tab-list and watch-list change requests to a
 * QuotationTabModel created with this presenter as its listener, and passes results from
 * setTabList and setUpdateSelfData on to the view. initQuotesViewPager rebuilds a ViewPager and
 * TabLayout from a tab list: it clears the old tabs and listeners, removes the fragments of a
 * previous SPQuotesAdapter in one transaction, installs a new adapter, and can jump to the "SHARE"
 * tab. The search pager uses SPQuotesSearchAdapter instead. The private tab helpers style the
 * first tab as selected and restyle and animate tabs as the selection changes. Other helpers feed
 * fixed points to a LineChartView and recolor a menu item's title.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.section.SPQuotesAdapter;
import com.jaldedex.exchange.adapter.section.SPQuotesSearchAdapter;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.QuotationTabModel;
import com.jaldedex.exchange.utils.TabStyleUtils;
import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.view.LineChartView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 行情tab
 */
public class QuotationTabPresenter extends BaseOPresenter<QuotesTabBean, QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesTabBean>> implements QuotationContract.QuotationTabListInterface.QuotationTabListPresenter, QuotationContract.QuotationTabListInterface.QuotationTabListListener<QuotesTabBean> {
    /*
     * 模式初始化
     * */
    private QuotationContract.QuotationTabListInterface.QuotationTabListModel model = new QuotationTabModel(this);

    public QuotationTabPresenter(QuotationContract.QuotationTabListInterface.QuotationTabListView baseView) {
        super(baseView);
    }

    /**
     * 添加自选数据删除自选数据
     *
     * @param strCodeList
     * @param isShow
     */
    @Override
    public void requestChangeSelfData(String strCodeList, boolean isShow) {
        // isShow is passed to the model unchanged; this presenter adds nothing to the request.
        model.requestChangeSelfData(strCodeList, isShow);
    }

    @Override
    public void requestQuotesTabAllList() {
        // The interface form always shows loading; the overload below lets callers turn it off.
        model.requestQuotesTabAllList(true);
    }

    public void requestQuotesTabAllList(boolean isShowLoading) {
        model.requestQuotesTabAllList(isShowLoading);
    }

    public void initQuotesViewPager(ViewPager mViewPager, TabLayout mTabLayout, List<QuotesTabBean> tabBeanList, boolean isChangePage, boolean unReadStatus) {
        // Inserts an "AI" tab at index 1 of the caller's own list, so the list must already hold
        // at least one tab. The insert runs outside the try below, so its exception is not caught
        // there.
        tabBeanList.add(1, new QuotesTabBean("AI", getContext().getString(R.string.Symbol_AI_Tracking), new ArrayList<>(), unReadStatus));
        initQuotesViewPager(mViewPager.getContext(), mViewPager, mTabLayout, getFragmentManager(), tabBeanList, isChangePage);
    }

    /**
     * 报价列表
     *
     * @param context
     * @param mViewPager
     * @param mTabLayout
     * @param supportFragmentManager
     */
    public void initQuotesViewPager(Context context, ViewPager mViewPager, TabLayout mTabLayout, FragmentManager supportFragmentManager, List<QuotesTabBean> tabBeanList, boolean isChangePage) {
        // Any exception during the rebuild is recorded to Crashlytics and printed, and the pager
        // is left in whatever state it had reached.
        try {
            /*--------清楚tabLayout----------*/
            if (mTabLayout.getTabCount() > 0) {
                mTabLayout.removeAllTabs();
                // Clearing the selection listeners keeps listeners from earlier builds, such as
                // those added by setTableSelectListener, from piling up across rebuilds.
                mTabLayout.clearOnTabSelectedListeners();
            }
            /*--------删除原有的FM----------*/
            if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() != 0 && mViewPager.getAdapter() instanceof SPQuotesAdapter) {
                // The old adapter's fragments are removed synchronously, so they are gone before
                // the new adapter is set. Allowing state loss lets this run even after the host's
                // state has been saved.
                List<Fragment> fList = ((SPQuotesAdapter) mViewPager.getAdapter()).getFragments();
                FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                for (Fragment f : fList) {
                    fragmentTransaction.remove(f);
                }
                fragmentTransaction.commitNowAllowingStateLoss();
            }
            /*--------设置adapter----------*/
            SPQuotesAdapter noteAdapter = new SPQuotesAdapter(context, tabBeanList, supportFragmentManager);
            mViewPager.setAdapter(noteAdapter);
            /*--------设置tablayout----------*/
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            /*--------设置viewPager页面需要设置选择----------*/
            if (isChangePage) {
                // Jumps without smooth scrolling. getShareItemPosition returns 0 when there is no
                // "SHARE" tab, so the first tab is used then.
                mViewPager.setCurrentItem(getShareItemPosition(tabBeanList), false); //分享项目
            }
            TabStyleUtils.initQuotationTabLayout(mViewPager, mTabLayout, tabBeanList);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    /*
     * 获取分享item位置
     * */
    public int getShareItemPosition(List<QuotesTabBean> listBeans) {
        // Returns the first index whose category code is "SHARE"; null codes never match. For
        // example, [WatchList, AI, SHARE] gives 2.
        for (int i = 0; i < listBeans.size(); i++) {
            if ("SHARE".equals(listBeans.get(i).getCategoryCode())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 搜索界面
     *
     * @param context
     * @param mViewPager
     * @param mTabLayout
     * @param supportFragmentManager
     */
    public void initSearPager(Context context, ViewPager mViewPager, TabLayout mTabLayout, FragmentManager supportFragmentManager, List<QuotesTabBean> tabBeanList) {
        // The offscreen limit equals the tab count, so every search page stays created while the
        // pager is alive.
        SPQuotesSearchAdapter noteAdapter = new SPQuotesSearchAdapter(context, tabBeanList, supportFragmentManager);
        /*--------设置adapter----------*/
        mViewPager.setOffscreenPageLimit(tabBeanList.size());
        mViewPager.setAdapter(noteAdapter);
        /*--------设置tablayout----------*/
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 添加tabview
     *
     * @param context
     * @param tabBeanList
     * @param mTabLayout
     */
    private void addTableView(Context context, List<QuotesTabBean> tabBeanList, TabLayout mTabLayout) {
        // Must run after the tabs exist. Indices with no tab are skipped, and the selection
        // listener is attached once after the loop.
        for (int i = 0; i < tabBeanList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);//获得每一个tab
            if (null != tab) {
                tab.setCustomView(getTabView(context, tabBeanList, i));
            }
        }
        setTableSelectListener(context, mTabLayout);
    }

    /**
     * 设置自定义tab
     *
     * @param context
     * @param tabBeanList
     * @param i
     * @return
     */
    private View getTabView(Context context, List<QuotesTabBean> tabBeanList, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quotes_tab, null);
        TextView mTextView = view.findViewById(R.id.tab_item_textview);
        mTextView.setText(tabBeanList.get(i).getCategoryName());

        // Only index 0 starts highlighted (bold, 17sp, main color); the other tabs keep the
        // layout's default styling.
        if (i == 0) {//设置第一个tab为选中状态
            mTextView.getPaint().setFakeBoldText(true);
            mTextView.setTextSize(17);
            mTextView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        }
        return view;
    }

    //为自定义tab里的控件设置监听动作
    private void setTableSelectListener(Context context, TabLayout mTabLayout) {
        // Reselecting a tab does nothing; only selecting or unselecting changes its style.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(context, tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(context, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置tabTextView
     *
     * @param context
     * @param tab
     * @param selected
     */
    private void updateTabTextView(Context context, TabLayout.Tab tab, boolean selected) {
        // Requires the tab to have a custom view holding tab_item_textview; without one,
        // getCustomView() is null and this throws.
        TextView tabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
        if (selected) { //选中状态
            tabTextView.getPaint().setFakeBoldText(true);
            tabTextView.setText(tab.getText());
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            //动画
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_big);
            tabTextView.startAnimation(anim);
            tabTextView.setTextSize(17);
        } else {//未选中状态
            // The unselected state shrinks the text from 17 to 14sp, uses the grey color, and
            // plays the scale_small animation.
            tabTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabTextView.setText(tab.getText());
            tabTextView.setTextSize(14);
            tabTextView.setTextColor(ContextCompat.getColor(context, R.color.black_AAA));
            //动画
            Animation anim2 = AnimationUtils.loadAnimation(context, R.anim.scale_small);
            anim2.setFillEnabled(true);
            tabTextView.startAnimation(anim2);
        }
    }

    /**
     * 初始化K线图
     *
     * @param mLineChartView
     */
    public void initChartView(LineChartView mLineChartView) {
        // Runs on the ThreadPoolUtils pool and waits 200 ms before setting the data. If the wait
        // is interrupted, the trace is printed and no points are set.
        ThreadPoolUtils.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    // Twenty fixed points with x from 0 to 19 in order and y values between 1 and
                    // 20, drawn with a dashed line at y 8.
                    float[][] points = new float[][]{{0.0F, 5.0F}, {1.0F, 6.0F}, {2.0F, 5.0F}, {3.0F, 7.0F}, {4.0F, 2.0F}, {5.0F, 6.0F}, {6.0F, 9.0F}, {7.0F, 20.0F}, {8.0F, 18.0F}, {9.0F, 19.0F}, {10.0F, 19.0F}, {11.0F, 6.0F}, {12.0F, 7.0F}, {13.0F, 1.0F}, {14.0F, 3.0F}, {15.0F, 5.0F}, {16.0F, 4.0F}, {17.0F, 15.0F}, {18.0F, 12.0F}, {19.0F, 13.0F}};
                    mLineChartView.setDashLineY(8);
                    mLineChartView.setPoints(points);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void setUpdateSelfData() {
        // Model callback after a watch-list change; it tells the view without passing any data.
        view.getUpdateSelfData();

    }

    @Override
    public void setTabList(List<QuotesTabBean> bean) {
        ((QuotationContract.QuotationTabListInterface.QuotationTabListView) view).getTabList(bean);
    }

    /**
     * 改变menuitem 文字颜色
     *
     * @param menu
     * @param color
     * @param bEnable
     */
    public void setMenuItemColor(MenuItem menu, int color, boolean bEnable) {
        // The enabled state is set separately from the color. The title is always the Btn_Save
        // string, colored across its full length with the given color resource.
        menu.setEnabled(bEnable);
        SpannableString ss = new SpannableString(getContext().getString(R.string.Btn_Save));
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), color)), 0, ss.length(), 0);
        menu.setTitle(ss);
    }
}
