/*
 * Lists live-stream columns in a grid and hands most of the work to LiveStreamPresenter. After the
 * list loads, the presenter builds the history pager and then requests banners, which are built
 * from both the banner result and the loaded list. A subscribe click records the item in the
 * presenter and its row here, then asks for the status. The reply updates that row and can show a
 * tip dialog. Tapping an item opens its live room by record id, and a MainGoPageEvent with code
 * 101 or 102 closes the screen.
 */
package com.jaldedex.exchange.ui.home.view.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.live.LiveStreamAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.home.LiveStreamBean;
import com.jaldedex.exchange.databinding.ActivityLiveStreamListBinding;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.LiveStreamListViewModel;
import com.jaldedex.exchange.ui.home.presenter.LiveStreamPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveStreamListActivity extends BaseVMRVActivity<LiveStreamBean, LiveStreamPresenter, LiveStreamListViewModel, ActivityLiveStreamListBinding> implements HomeContract.LiveStreamInterface.LiveStreamView<LiveStreamBean> {
    /**
     * The row of the most recent subscribe click, kept until changeSubscribe applies the reply to
     * it.
     */
    private int position;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_stream_list;
    }

    @Override
    protected void getViewModelData() {

    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Living_Live_Stream);
        isUseEventBus(true);
        mPresenter.setTextBold(binding.tvHint1);
        mPresenter.setTextBold(binding.tvHint2);
    }

    @Override
    protected void loadData(int page) {
        mPresenter.requestLiveColumnList();
    }

    @Override
    public void onLoad(boolean hasMore, List<LiveStreamBean> mNewList) {
        super.onLoad(hasMore, mNewList);
        // Banners are requested only after the list arrives, because getLiveBannerList passes
        // mList into the banner setup.
        mPresenter.initHistoryPager(binding,mNewList);
        mPresenter.requestLiveBannerList();
    }

    @Override
    public void getLiveBannerList(List<LiveStreamBean> result) {
        mPresenter.initLiveBanner(binding.bannerLive,result,mList);
    }

    @Override
    public void subscirbeClick(int position, LiveStreamBean itemBean) {
        mPresenter.roomBean = itemBean;
        this.position = position;
        // The presenter reads the clicked item from roomBean, so that field is set before the
        // request.
        mPresenter.requestSubscribeStatus();
    }

    @Override
    public void changeSubscribe(Boolean orderFlag) {
        // An out-of-range row or any other exception while updating is logged with NLog instead of
        // being thrown.
        try {
            if(orderFlag){
                DataUtils.getInstance().showContentDialog(getString(R.string.Living_Subscribe_Tip),getString(R.string.Btn_IKnow),getSupportFragmentManager());
            }
            mList.get(position).setSubscribeFlag(orderFlag);
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){
            NLog.e(e);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try{
            // A failure to read the tapped item or to route is logged rather than crashing the
            // screen.
            RouteManager.goLiveRoomByRecordId(mList.get(position).getId());
        }catch (Exception e){
            NLog.e(e);
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected LiveStreamListViewModel createViewModel() {
        return new LiveStreamListViewModel();
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LiveStreamBean> list) {
        return new LiveStreamAdapter(list,0,mPresenter);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setGridView(this, recyclerView, 2, 8, false);
    }

    @Override
    protected LiveStreamPresenter createPresenter() {
        // The presenter is given mViewModel, the instance created by createViewModel.
        return new LiveStreamPresenter(this, mViewModel);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        if (event.getCode() == 101 || event.getCode() == 102) {
            finish();
        }
    }
}
