/*
 * Shows the live quote list for one category, whose code arrives as the argument under
 * LIST_NUMBER. A named repeating timer keyed by that code requests the first page again and again,
 * and the cached list for the category fills the adapter before the first response. The row layout
 * comes from the "sp_quotes_style" preference (4 when unset), and style codes 1 to 4 each swap in
 * their own adapter. EventBus events reload on login, rebuild rows after setting or colour
 * changes, and swap adapters on a style change. A global refresh that arrives while the page is
 * hidden is deferred through needRefresh until setUserVisibleHint reports it visible.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baselibrary.date.RxTimerUtil;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.Quotes1ListAdapter;
import com.jaldedex.exchange.adapter.quotes.Quotes2ListAdapter;
import com.jaldedex.exchange.adapter.quotes.Quotes3ListAdapter;
import com.jaldedex.exchange.adapter.quotes.QuotesListAdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesSettingBean;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.QuotesStyleChangeEvent;
import com.jaldedex.exchange.event.QuotestListRefreshEvent;
import com.jaldedex.exchange.event.QuotestSettingEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报价列表片段位
 * <p>
 * 列表报价实时更新
 */
public class QuotationListFragment extends BaseRVFragment<QuotesListBean, QuotationListPresenter> implements QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean> {
    /**
     * Bundle key for the category code; it is written by newInstance and read again by initViews
     * and by the polling lambda.
     */
    private static String LIST_NUMBER = "QuotationList";

    /**
     * The returned fragment carries only the category code; everything else is read from
     * preferences and cache once its views exist.
     */
    public static QuotationListFragment newInstance(String nNum) {
        QuotationListFragment fragmentFirst = new QuotationListFragment();
        Bundle args = new Bundle();
        args.putString(LIST_NUMBER, nNum);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @BindView(R.id.tv_quotes_limit_hint)
    TextView tvQuotesLimitHint;
    @BindView(R.id.rl_rv_header)
    ConstraintLayout clTableTitle;
    @BindView(R.id.rl_rv_header_1)
    ConstraintLayout clTableTitle1;
    @BindView(R.id.rl_rv_header_3)
    ConstraintLayout clTableTitle3;
    private String categoryCode;

    /**
     * True only while a global refresh arrived when this page was hidden and has not yet been
     * carried out.
     */
    private boolean needRefresh = false;

    @Override
    protected void initViews() {
        super.initViews();
        categoryCode = getArguments().getString(LIST_NUMBER);
        // Any timer already running under this category's key is cancelled before a new one
        // starts, so re-running initViews never leaves two pollers; the key is kept so onDestroy
        // can stop it.
        RxTimerUtil.cancel(key = "categoryCode_" + categoryCode);
        // Each tick asks for the first page directly rather than through loadData, so polling
        // never shows the loading indicator.
        RxTimerUtil.intervalDelayed(key, 600L, 600L, number -> mPresenter.requestQuotesList(getFirstPage(), getArguments().getString(LIST_NUMBER)));
        // Allows up to 15 spare holders of view type 0, reducing inflation while rows change
        // frequently.
        mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 15);
        mRecyclerView.setItemViewCacheSize((-1));
        // Passing null applies the current settings at start-up; the handler ignores its argument
        // and reads the saved settings itself.
        onQuotestSettingEvent(null);
        // Style 2 gets the color_bg tint on both the refresh layout and the list; the other styles
        // keep their layout backgrounds.
        if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 2) {
            mPresenter.setBackgroundTint(mRefreshLayout.getLayout(), R.color.color_bg);
            mPresenter.setBackgroundTint(mRecyclerView, R.color.color_bg);
        }
        mPresenter.setTableVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotation_list;
    }

    @Override
    protected QuotationListPresenter createPresenter() {
        return new QuotationListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesListBean> list) {
        List<QuotesListBean> cacheList = CacheUtils.getQuoteMarketList(categoryCode);
        // The cache fills the list only when it is still empty, so prices from before are shown
        // until the first response and loaded data is never duplicated.
        if (cacheList != null && list.size() == 0) {
            list.addAll(cacheList);
        }
        return mPresenter.initStyleAdapter(mRecyclerView, list, isLine(), new QuotesListAdapter(list));
    }

    @Override
    protected int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_quotes_info_holder;
    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    protected void loadData(int page) {
        // The list is created if absent so the size check is safe; the spinner appears only when
        // nothing is shown yet, so reloads over existing prices don't flash it.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mList.size() == 0) {
            showLoading();
        }
        mPresenter.requestQuotesList(page, categoryCode);
    }

    /**
     * Name of the polling timer; it stays "" until initViews builds it from the category code.
     */
    private String key = "";

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling for this category and forgets the key.
        RxTimerUtil.cancel(key);
        key = "";
    }

    @Override
    public void onLoad(boolean hasMore, List<QuotesListBean> mNewList) {
        super.onLoad(hasMore, mNewList);
    }

    @Override
    protected boolean isEnableLoadMore() {
        return true;
    }

    @Override
    protected boolean hasHeaderOrFooter() {
        return false;
    }

    @Override
    protected void initHeaderAndFooter(BaseQuickAdapter adapter) {
        View header_foot = getLayoutInflater().inflate(R.layout.layout_quotes_list_foot, null);
        header_foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The holder binds the footer's add-symbol layout and attaches its own click handler,
        // which opens the quote search.
        new ViewHolder(header_foot, this);
        adapter.addFooterView(header_foot);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.cl_add_symbol:
                RouteManager.goQuotesSearh();
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the presenter exists, so refreshing waits until the fragment
        // is set up.
        super.setUserVisibleHint(isVisibleToUser);
        if (mPresenter == null) {
            return;
        }
        refreshData(isVisibleToUser);
    }


    /**
     * 刷新数据
     *
     * @param isVisibleToUser 片段位是否可见，不可见的不用刷新检查
     */
    public void refreshData(boolean isVisibleToUser) {
        // Nothing happens unless a refresh was deferred; the flag is cleared before loading, so
        // each deferred event causes at most one reload, and only when the page is visible.
        if (!needRefresh) {
            return;
        }
        if (isVisibleToUser) {
            needRefresh = false;
            loadData(true);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent bean) {
        loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotestSettingEvent(QuotestSettingEvent bean) {
        QuotesSettingBean bean1 = DataUtils.getInstance().getQuotesSettingData();
        // INVISIBLE rather than GONE keeps the hint's space, so the header layout does not shift
        // when the setting is toggled.
        tvQuotesLimitHint.setVisibility(bean1.isRiseFall() ? View.VISIBLE : View.INVISIBLE);
        // Clearing the pool forces every row to be rebuilt with the new settings instead of
        // reusing holders bound under the old ones.
        mRecyclerView.getRecycledViewPool().clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 颜色设置更改刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
        mRecyclerView.getRecycledViewPool().clear();
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
        if (event == null) return;
        // Table headers and tint are reset to white first; style 2 then tints back to color_bg. A
        // code outside 1 to 4 keeps the current adapter and only redraws it.
        mPresenter.setTableVisibility(clTableTitle, clTableTitle1, clTableTitle3, SPUtils.getInstance().getInt("sp_quotes_style", 4));
        mPresenter.setBackgroundTint(mRefreshLayout.getLayout(), R.color.white);
        mPresenter.setBackgroundTint(mRecyclerView, R.color.white);
        mRecyclerView.getRecycledViewPool().clear();
        if (event.getStyleCode() == 1) {
            // Every new adapter wraps the same mList, so swapping styles keeps the loaded quotes
            // without a reload.
            mAdapter = new Quotes1ListAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
            UIUtils.setRecyclerDes(getContext(), mRecyclerView, isLine());
        }
        if (event.getStyleCode() == 2) {
            mAdapter = new Quotes2ListAdapter(mList);
            // Style 2 switches to a three-column grid, set up before the adapter is attached.
            UIUtils.setGridView(getContext(), mRecyclerView, 3, getResources().getDimensionPixelSize(R.dimen.text_left), true);
            mRecyclerView.setAdapter(mAdapter);
            mPresenter.setBackgroundTint(mRefreshLayout.getLayout(), R.color.color_bg);
            mPresenter.setBackgroundTint(mRecyclerView, R.color.color_bg);
        }
        if (event.getStyleCode() == 3) {
            mAdapter = new Quotes3ListAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
            UIUtils.setRecyclerDes(getContext(), mRecyclerView, isLine());
        }
        if (event.getStyleCode() == 4) {
            mAdapter = new QuotesListAdapter(mList);
            mRecyclerView.setAdapter(mAdapter);
            UIUtils.setRecyclerDes(getContext(), mRecyclerView, isLine());
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 通知刷新
     *
     * @param event 全局刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void needRefreshEvent(QuotestListRefreshEvent event) {
        // A visible page reloads at once; a hidden one only marks itself, and refreshData reloads
        // it when it becomes visible.
        if (getUserVisibleHint()) {
            loadData(true);
        } else {
            needRefresh = true;
        }
    }

    /**
     * Holds the footer's add-symbol layout; a click opens the quote search directly.
     */
    static class ViewHolder {
        @BindView(R.id.cl_add_symbol)
        ConstraintLayout clAdd;

        ViewHolder(View view, View.OnClickListener onClickListener) {
            ButterKnife.bind(this, view);
            clAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteManager.goQuotesSearh();
                }
            });
        }
    }

}
