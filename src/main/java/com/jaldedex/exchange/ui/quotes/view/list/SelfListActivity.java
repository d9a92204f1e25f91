/*
 * Screen for editing the watchlist: it loads the "WatchList" quotes, lets the user reorder rows by
 * dragging a handle, and toggles each row's selection through ChangeSelfDataEvent. On submit, the
 * tab presenter receives the new order built from selfList. When getUpdateSelfData is called, it
 * posts UpdateQuotesListEvent, which QuotationSelfListFragment handles by reloading, and then
 * closes the screen. The tab strip is built from a JSON list in the intent.
 */
package com.jaldedex.exchange.ui.quotes.view.list;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.QuotesEditSelfListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.event.ChangeSelfDataEvent;
import com.jaldedex.exchange.event.UpdateQuotesListEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationListPresenter;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelfListActivity extends BaseRVActivity<QuotesListBean, QuotationListPresenter>
    implements QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesListBean>,
    QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean> {

  private QuotationTabPresenter tabPresenter;

  @Override protected int getLayoutResId() {
    return R.layout.activity_quotation_edit_self_list;
  }

  @Override protected QuotationListPresenter createPresenter() {
    return new QuotationListPresenter(this);
  }

  @BindView(R.id.tabs) TabLayout tabs;

  @Override protected void initViews() {
    super.initViews();
    isUseEventBus(true);
    tabPresenter = new QuotationTabPresenter(this);
    selfList = new ArrayList<>();
    mRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 12);

    String json = getIntent().getStringExtra("key_quotation_self_data");

    List<QuotesTabBean> tabBeanList = DataUtils.getInstance().getObjectListBean(json, QuotesTabBean.class);

    // With a missing or empty tab list, the method returns before any tab is created.
    if (tabBeanList == null || tabBeanList.size() <= 0) {
      return;
    }

    // The loop bound is 1, so only the first category becomes a tab.
    for (int i = 0; i < 1; i++) {
      TabLayout.Tab tab = tabs.newTab();
      tab.setTag(i);
      tab.setText(tabBeanList.get(i).getCategoryName());
      tabs.addTab(tab);
    }
    tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
  }

  @Override protected boolean isEnableRefresh() {
    return false;
  }

  @Override public void onClick(View view) {
    super.onClick(view);

    switch (view.getId()) {
      case R.id.cl_add_symbol:
        RouteManager.goQuotesSearh();
        break;
    }
  }

  @OnClick(R.id.iv_quotes_search) public void onTransClicked(View view) {

  }

  /**
   * Converts the current order and selection of selfList into position data and sends it to the
   * tab presenter.
   */
  @OnClick(R.id.tv_order_submit) public void onClicked(View view) {
    tabPresenter.requestChangeSelfData(
        QuotesDataUtils.getInstance().getSelfNewPositionData(selfList), true);
  }

  @Override protected void loadData(int mIndex) {
    mPresenter.requestQuotesList("WatchList");
  }

  private boolean isFirst = true;

  /**
   * The first resume is skipped, and each later resume reloads the watchlist.
   */
  @Override public void onResume() {
    super.onResume();
    if (isFirst) {
      isFirst = false;
      return;
    }

    loadData(true);
  }

  //标记的旧位置
  private int oldPos;
  List<QuotesListBean> selfList;

  /**
   * Dragging starts only from the iv_quotes_drag handle, because long-press drag is disabled. If
   * setup throws, the error is recorded and an adapter without drag support is returned.
   */
  @Override protected BaseQuickAdapter initAdapter(List<QuotesListBean> list) {
    try {
      QuotesEditSelfListAdapter mAdapter = new QuotesEditSelfListAdapter(list);
      mAdapter.getDraggableModule().setOnItemDragListener(listener);
      mAdapter.getDraggableModule().getItemTouchHelperCallback().setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
      mAdapter.getDraggableModule().setDragEnabled(true);
      mAdapter.getDraggableModule().setToggleViewId(R.id.iv_quotes_drag);
      mAdapter.getDraggableModule().setDragOnLongPressEnabled(false);
      return mAdapter;
    } catch (Exception ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
      ex.printStackTrace();
      return new QuotesEditSelfListAdapter(list);
    }
  }

  /**
   * The start position is kept in oldPos, and on drop the item at oldPos in selfList is moved to
   * the drop index. For example, with five items, dragging from 1 to 3 removes index 1 and inserts
   * it at 3. The row fades from white (-0x1) to a light grey and back.
   */
  OnItemDragListener listener = new OnItemDragListener() {
    @Override public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
      oldPos = pos;
      NLog.e("开始" + oldPos);
      NLog.e("" + QuotesDataUtils.getInstance().getSelfNewPositionData(mList));
      mPresenter.openStartOrEndAnimation((BaseViewHolder) viewHolder, -0x1, Color.rgb(245, 245, 245));
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
      NLog.e("结束" + pos);
      try {
        // An index outside selfList throws, and the exception is recorded instead of crashing the
        // screen.
        QuotesListBean item = selfList.get(oldPos);
        selfList.remove(oldPos);
        selfList.add(pos, item);
        NLog.e("" + QuotesDataUtils.getInstance().getSelfNewPositionData(selfList));
        mPresenter.openStartOrEndAnimation((BaseViewHolder) viewHolder, Color.rgb(245, 245, 245), -0x1);
      } catch (Exception ex) {
        FirebaseCrashlytics.getInstance().recordException(ex);
        ex.printStackTrace();
      }
    }
  };

  @Override protected int getRecyclerViewHolderViewLayoutId() {
    return R.layout.item_quotest_self_edit_holder;
  }

  @Override
  protected boolean isEnableLoadMore() {
    return false;
  }

  @Override public Object getOInstance() {
    return this;
  }

  @Override
  public void getUpdateSelfData() {
    EventBus.getDefault().post(new UpdateQuotesListEvent());
    finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeSelfDataEvent(ChangeSelfDataEvent event) {
    NLog.e("更新自选" + event.toString());
    // The event's position must be a valid index in selfList.
    selfList.get(event.getPosi()).setSelect(event.isSelect());
  }

  @Override
  public void onLoad(boolean isFirst, List<QuotesListBean> list) {
    // Every loaded quote starts as selected before the base class shows it.
    for (int i = 0; i < list.size(); i++) {
      list.get(i).setSelect(true);
    }
    super.onLoad(isFirst, list);

    try {
      this.selfList = list;
    } catch (Exception ex) {
      NLog.e(ex);
      FirebaseCrashlytics.getInstance().recordException(ex);
      this.selfList = list;
      mAdapter.notifyDataSetChanged();
    }
  }
}
