/*
 * Shows the user's watchlist quotes in a recycler view, loading them through the presenter under
 * the list number passed as an argument. The adapter is first filled from the cached watchlist so
 * rows can appear before any network result. EventBus events change the settings, colours, style
 * and login state; each one clears the recycled view pool and redraws, and a style change can swap
 * in a new adapter. A footer with an add-symbol button is attached once per adapter and opens
 * quote search.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.Quotes1ListAdapter;
import com.jaldedex.exchange.adapter.quotes.Quotes2ListAdapter;
import com.jaldedex.exchange.adapter.quotes.Quotes3ListAdapter;
import com.jaldedex.exchange.adapter.quotes.QuotesSelfListAdapter;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesSettingBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.MoneyColorChangeEvent;
import com.jaldedex.exchange.event.QuotesListHolderUpdateEvent;
import com.jaldedex.exchange.event.QuotesStyleChangeEvent;
import com.jaldedex.exchange.event.QuotestListRefreshEvent;
import com.jaldedex.exchange.event.QuotestSettingEvent;
import com.jaldedex.exchange.event.UpdateQuotesListEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationSelfListFragment extends BaseRVFragment<QuotesListBean, QuotationListPresenter> implements
    QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean> {

  /**
   * Set when a refresh event arrives while the fragment is hidden, and consumed the next time it
   * becomes visible.
   */
  private boolean needRefresh;

  /**
   * Stores the list number in the arguments so that loadData and onUpdateQuotesListEvent can read
   * it back with getArguments().
   */
  public static QuotationSelfListFragment newInstance(String mTypeNumber) {
    QuotationSelfListFragment fragment = new QuotationSelfListFragment();
    Bundle bundle = new Bundle();
    bundle.putString(LIST_NUMBER, mTypeNumber);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 系列标号
   */
  private static String LIST_NUMBER = "QuotationList";

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_quotation_self_list;
  }

  @Override
  protected QuotationListPresenter createPresenter() {
    return new QuotationListPresenter(this);
  }

  /**
   * When the list is empty and the cache is non-null, the cached entries are copied in first; for
   * example, an empty list and three cached quotes give the adapter three rows. If styling throws,
   * the error is recorded and a plain self-list adapter over the same list is returned.
   */
  @Override protected BaseQuickAdapter initAdapter(List<QuotesListBean> list) {
    try {
      List<QuotesListBean> tempList = CacheUtils.getQuoteSlefList();
      if (tempList != null && list.size() == 0) {
        list.addAll(tempList);
      }
      QuotesSelfListAdapter adapter = new QuotesSelfListAdapter(list);

      return mPresenter.initStyleAdapter(mRecyclerView,list, isLine(),adapter);
    } catch (Exception ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
      NLog.e(ex);
      return new QuotesSelfListAdapter(list);
    }
  }

  @Override protected void initRecyclerView(RecyclerView view) {
  }

  /**
   * Returns 0 when the cache holds at least one quote; only an empty or missing cache selects the
   * placeholder layout.
   */
  @Override protected int getRecyclerViewHolderViewLayoutId() {
    List<QuotesListBean> tempList = CacheUtils.getQuoteSlefList();
    if (tempList != null && tempList.size() > 0) {
      return 0;
    } else {
      return R.layout.item_quotes_info_holder;
    }
  }

  @BindView(R.id.tv_quotes_limit_hint) TextView tvQuotesLimitHint;
  @BindView(R.id.rl_rv_header) ConstraintLayout clTableTitle;
  @BindView(R.id.rl_rv_header_1) ConstraintLayout clTableTitle1;
  @BindView(R.id.rl_rv_header_3) ConstraintLayout clTableTitle3;

  @Override protected void initViews() {
    super.initViews();
    selfList=new ArrayList<>();
    // Allows up to 15 recycled holders of view type 0.
    mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 15);
    mRecyclerView.setItemViewCacheSize(-1);
    // Applies the current quote settings at startup; the handler never reads its event argument,
    // so passing null is harmless.
    onQuotestSettingEvent(null);
    // The style defaults to 4 when it has never been saved, and only style 2 gets the color_bg
    // tint here.
    if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 2) {
      mPresenter.setBackgroundTint(mRefreshLayout.getLayout(), R.color.color_bg);
      mPresenter.setBackgroundTint(mRecyclerView, R.color.color_bg);
    }
    mPresenter.setTableVisibility(clTableTitle, clTableTitle1, clTableTitle3,
        SPUtils.getInstance().getInt("sp_quotes_style", 4));
    //持仓订单数据监听
    AppNetUtils.holdList.observe(getViewLifecycleOwner(), new Observer<List<TradeListBean>>() {
      @Override public void onChanged(List<TradeListBean> listBeans) {
        EventBus.getDefault().post(new QuotesListHolderUpdateEvent(listBeans));
      }
    });
  }

  List<QuotesListBean> selfList;

  /**
   * Inflates the footer with full width and wrap-content height and wires its add button through
   * ViewHolder. A failure is recorded and the adapter is left without a footer.
   */
  @Override protected void initHeaderAndFooter(BaseQuickAdapter videoListAdapter) {
    try {
      View view = getLayoutInflater().inflate(R.layout.layout_quotes_list_foot, null);
      view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      new ViewHolder(view, this);

      videoListAdapter.addFooterView(view);
    } catch (Exception ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
      ex.printStackTrace();
    }
  }


  @Override protected boolean hasHeaderOrFooter() {
    return true;
  }

  /**
   * Binds the footer's add-symbol layout; a tap on it opens quote search.
   */
  static class ViewHolder {
    @BindView(R.id.cl_add_symbol) ConstraintLayout clAdd;

    ViewHolder(View itemView, View.OnClickListener listener) {
      ButterKnife.bind(this, itemView);
      clAdd.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          RouteManager.goQuotesSearh();
        }
      });
    }
  }

  @Override public void onClick(View view) {
    super.onClick(view);

    switch (view.getId()) {
      case R.id.cl_add_symbol:
        RouteManager.goQuotesSearh();
        break;
    }
  }

  /**
   * Clears the recycled pool before each request, so old holders are not reused for the new
   * result.
   */
  @Override protected void loadData(int mIndex) {
    mRecyclerView.getRecycledViewPool().clear();
    mPresenter.requestQuotesList(getArguments().getString(LIST_NUMBER));
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Before the presenter exists this returns early, which leaves needRefresh set for a later
    // call.
    if (mPresenter == null) {
      return;
    }

    if (needRefresh == true && isVisibleToUser) {
      needRefresh = false;
      loadData(true);
    }
  }

  @Override
  protected boolean isEnableLoadMore() {
    return false;
  }

  @Override public Object getOInstance() {
    return this;
  }

  @Override protected boolean isLine() {
    return false;
  }

  /**
   * The presenter handles the holdings for the list before the base class takes the data. A footer
   * is added only when the adapter does not already have exactly one.
   */
  @Override public void onLoad(boolean isFirst, List<QuotesListBean> list) {

    mPresenter.initTradeHoldList(list);
    super.onLoad(isFirst, list);
    try {
      this.selfList = list;

      if (mAdapter.getFooterLayoutCount() == 1) {

      } else {
        initHeaderAndFooter(mAdapter);
      }
    } catch (Exception ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
      ex.printStackTrace();
      this.selfList = list;
      mAdapter.notifyDataSetChanged();
    }
    hideLoading();
  }

  @Override protected int loadShowTime() {
    return 150;
  }

  //是否更新行情订阅列表，eg：增删自选
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateQuotesListEvent(UpdateQuotesListEvent event) {
    // Resets paging to the first page before the list is requested again.
    mIndex = getFirstPage();
    mPresenter.requestQuotesList(getArguments().getString(LIST_NUMBER), false);
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginChangeEvent(LoginChangeEvent event) {
    loadData(true);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onQuotestSettingEvent(QuotestSettingEvent event) {
    QuotesSettingBean bean = DataUtils.getInstance().getQuotesSettingData();
    // INVISIBLE rather than GONE keeps the hint's space in the layout when rise/fall display is
    // off.
    tvQuotesLimitHint.setVisibility(bean.isRiseFall() ? View.VISIBLE : View.INVISIBLE);
    // Clearing the pool drops cached holders, so every row is rebuilt with the new settings.
    mRecyclerView.getRecycledViewPool().clear();
    mAdapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMoneyColorChangeEvent(MoneyColorChangeEvent event) {
    mRecyclerView.getRecycledViewPool().clear();
    mAdapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onQuotesStyleChangeEvent(QuotesStyleChangeEvent event) {
    // Backgrounds are tinted white first, and only style 2 overrides them with color_bg
    // afterwards. Codes 1, 3 and 4 set a linear layout, while 2 uses a three-column grid. Any
    // other code keeps the current adapter.
    if (event == null) {
      return;
    }
    mPresenter.setTableVisibility(clTableTitle, clTableTitle1, clTableTitle3,
        SPUtils.getInstance().getInt("sp_quotes_style", 4));
    mPresenter.setBackgroundTint(mRefreshLayout.getLayout(), R.color.white);
    mPresenter.setBackgroundTint(mRecyclerView, R.color.white);
    mRecyclerView.getRecycledViewPool().clear();

    if (event.getStyleCode() == 1) {
      mAdapter = new Quotes1ListAdapter(mList, true);
      mRecyclerView.setAdapter(mAdapter);
      UIUtils.setRecyclerDes(getContext(), mRecyclerView, isLine());
    }
    if (event.getStyleCode() == 2) {
      mAdapter = new Quotes2ListAdapter(mList);
      UIUtils.setGridView(getContext(), mRecyclerView, 3, getResources().getDimensionPixelSize(R.dimen.text_left), true);
      mRecyclerView.setAdapter(mAdapter);
      mPresenter.setBackgroundTint(mRefreshLayout.getLayout(), R.color.color_bg);
      mPresenter.setBackgroundTint(mRecyclerView, R.color.color_bg);
    }
    if (event.getStyleCode() == 3) {
      mAdapter = new Quotes3ListAdapter(mList, true);
      mRecyclerView.setAdapter(mAdapter);
      UIUtils.setRecyclerDes(getContext(), mRecyclerView, isLine());
    }
    if (event.getStyleCode() == 4) {
      mAdapter = new QuotesSelfListAdapter(mList);
      mRecyclerView.setAdapter(mAdapter);
      UIUtils.setRecyclerDes(getContext(), mRecyclerView, isLine());
    }
    // A freshly built adapter has no footer, so one is added whenever the count is not 1.
    if (mAdapter.getFooterLayoutCount() == 1) {
    } else {
      initHeaderAndFooter(mAdapter);
    }
    mAdapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void needRefreshEvent(QuotestListRefreshEvent event) {
    // When hidden, the reload is deferred through needRefresh until setUserVisibleHint reports the
    // fragment visible.
    if (getUserVisibleHint()) {
      loadData(true);
    } else {
      needRefresh = true;
    }
  }
}
