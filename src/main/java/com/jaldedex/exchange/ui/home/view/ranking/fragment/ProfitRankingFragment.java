/*
 * Shows a profit ranking list for a chosen day, together with the current user's own rank. Setting
 * up the views asks the presenter for the available dates. When they arrive, the date popup is
 * built, the first date becomes currentDay and the list loads. Each loaded list is padded or
 * extended before display, and the user's header is filled from the profit ranking result. A date
 * check event switches the day, reloads the list and updates the hint text. Because currentDay
 * starts at -1, nothing loads until a date is known.
 */
package com.jaldedex.exchange.ui.home.view.ranking.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.ProfitRingkingAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.home.DateInfoBean;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.bean.home.ProfitRankingBean;
import com.jaldedex.exchange.databinding.FragmentProfitRankingListBinding;
import com.jaldedex.exchange.event.DateCheckEvent;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.model.viewmodel.MogulViewModel;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfitRankingFragment extends BaseVMRVFragment<MogulListBean, MogulPresenter, MogulViewModel, FragmentProfitRankingListBinding> implements HomeContract.MogulInterface.MogulView<MogulListBean> {
    private int currentDay = -1;
    public static ProfitRankingFragment newInstance() {
        return new ProfitRankingFragment();
    }

    @Override
    protected MogulViewModel createViewModel() {
        return new MogulViewModel();
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profit_ranking_list;
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivRankingProfitHint.setText(getString(R.string.Profit_Value_Today));
        // Toggling the check box passes the binding and the checked state to the presenter, which
        // opens or closes the date list.
        binding.cbDateCheck.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.showDateList(binding, isChecked));
        mPresenter.requestRankingDate();
    }

    @Override
    public void getRankingDate(List<DateInfoBean> result) {
        mPresenter.initPopupWindow(binding, result);
        // Requires a non-empty list. The first entry's daysAgo becomes the starting day, which
        // also lifts the -1 guard in loadData.
        currentDay=result.get(0).getDaysAgo();
        loadData(true);
            }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulListBean> list) {
        return new ProfitRingkingAdapter(list);
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_trader_ranking_holder;
    }

    @Override
    protected void loadData(int page) {
        // Nothing to load until a ranking date is known
        if(currentDay < 0){
            return;
        }
        // currentDay is sent as the day argument together with the requested page number.
        mPresenter.requestProfitRankingList(currentDay,page);
    }


    @Override
    protected void initRecyclerView(RecyclerView mRecyclerView) {
        UIUtils.setRecyclerDes(getContext(), mRecyclerView, 0);
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void onLoad(boolean hasMore, List<MogulListBean> mNewList) {
        super.onLoad(hasMore, mNewList);
        // Fill up to three placeholder rows when fewer entries were loaded
        if(mList != null && mList.size() < 3){
            for(int i = mList.size(); i < 3 ; i++){
                mList.add(new MogulListBean(String.valueOf(i + 1)));
            }
            mAdapter.notifyDataSetChanged();
        }
        // Append two blank rows after a longer list
        if(mList != null && mList.size() > 3){
            mList.add(new MogulListBean());
            mList.add(new MogulListBean());
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void getProfitRankingList(ProfitRankingBean result) {
        // Only the current user's nickname, rank, formatted profit and rounded avatar are set
        // here.
        binding.ivRankingName.setText(result.getCurrentUserProfitInfo().getNickname());
        binding.ivRankingNumber.setText(result.getCurrentUserProfitInfo().getRanking());
        binding.ivRankingProfit.setText(Price.amountHandle(result.getCurrentUserProfitInfo().getProfit(),false));
          GlideUtils.getInstance().imageRoundData(result.getCurrentUserProfitInfo().getProfilePhoto(),binding.ivHeadIcon );
    }
    @Override
    public void showNoData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateCheckEvent(DateCheckEvent event) {
        if(event != null){
            // The event's position is stored as the day value and the list reloads. Position 0
            // shows the "today" hint; any other position puts the event's date string in front of
            // the profit label.
            currentDay=event.getPosition();
            loadData(true);
            binding.ivRankingProfitHint.setText(event.getPosition() == 0? getString(R.string.Profit_Value_Today) :event.getDateStr()+getString(R.string.Profit_Value));
         }
    }

}
