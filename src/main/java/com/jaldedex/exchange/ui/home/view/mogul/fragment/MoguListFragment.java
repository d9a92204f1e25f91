/*
 * Shows a profit leaderboard for one period. The first three entries fill three fixed podium
 * slots, and the remaining entries go to the scrolling list. The period code given to newInstance
 * travels in the arguments bundle. loadData reads it and turns it into a WEEK, DAY or MONTH
 * request to MogulPresenter, which answers through getMogulList. Tapping a podium slot or a list
 * row opens that user's trade detail through goTradeInfo, which builds a period string from the
 * same stored code.
 */
package com.jaldedex.exchange.ui.home.view.mogul.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.glide.GlideUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulListdapter;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.home.MogulInfoBean;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;

import java.util.ArrayList;
import java.util.List;

public class MoguListFragment extends BaseRVFragment<MogulListBean,MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulListBean> {

    /**
     * Bundle key under which newInstance stores the period code and loadData reads it back.
     */
    private static final String MOGUL_TYPE = "MOGUL_TYPE";

    @BindView(R.id.tv_mogul_time)
    TextView tvMogulTime;

    @BindView(R.id.ic_mogul_no1)
    ImageView icMogulNo1;
    @BindView(R.id.tv_mogul_ranking_no1_name)
    TextView tvMogulRankingNo1Name;
    @BindView(R.id.tv_mogul_ranking_no1_profit)
    TextView tvMogulRankingNo1Profit;
    @BindView(R.id.ic_mogul_no2)
    ImageView icMogulNo2;
    @BindView(R.id.tv_mogul_ranking_no2_name)
    TextView tvMogulRankingNo2Name;
    @BindView(R.id.tv_mogul_ranking_no2_profit)
    TextView tvMogulRankingNo2Profit;
    @BindView(R.id.ic_mogul_no3)
    ImageView icMogulNo3;
    @BindView(R.id.tv_mogul_ranking_no3_name)
    TextView tvMogulRankingNo3Name;
    @BindView(R.id.tv_mogul_ranking_no3_profit)
    TextView tvMogulRankingNo3Profit;

    @BindView(R.id.cl_ranking_no1_info)
    ConstraintLayout clMogulRankingNo1;
    @BindView(R.id.cl_ranking_no2_info)
    ConstraintLayout clMogulRankingNo2;
    @BindView(R.id.cl_ranking_no3_info)
    ConstraintLayout clMogulRankingNo3;


    /**
     * Period code from the arguments. It is set only inside loadData, so goTradeInfo sees 0 until
     * the first load has run.
     */
    private int type;

    /**
     * Puts the period code in the arguments bundle, where Android keeps it across the fragment
     * being recreated.
     */
    public static MoguListFragment newInstance(int type) {
        MoguListFragment fragment = new MoguListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MOGUL_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mogul_list;
    }

    @Override
    protected void initData() {
        super.initData();
        // The three podium name labels are drawn with fake bold on their paint. The profit labels
        // keep their normal weight.
        tvMogulRankingNo1Name.getPaint().setFakeBoldText(true);
        tvMogulRankingNo2Name.getPaint().setFakeBoldText(true);
        tvMogulRankingNo3Name.getPaint().setFakeBoldText(true);


    }

    @Override
    protected void loadData(int page) {
        // Re-read from the arguments on every load, defaulting to 0 when the key is absent.
        type = getArguments().getInt(MOGUL_TYPE, 0);
        String timeType ;
        // Code 0 maps to WEEK, 2 to DAY, and any other value, including 1, to MONTH. The page
        // number is not sent, so every load requests the whole ranking.
        if(type== 0){
            timeType = "WEEK";
        }else if(type== 2){
            timeType = "DAY";
        }else {
            timeType = "MONTH";
        }
        // The reply arrives in getMogulList.
        mPresenter.requestMogulList(timeType);
    }

    @Override
    public void getMogulList(MogulInfoBean result) {
        try {
            // The header is skipped once the view binding has been cleared. Otherwise it shows the
            // start time, a spaced hyphen and the end time.
            if(tvMogulTime!=null) {
                String strTime =  result.getStartTime() + " - " + result.getEndTime();
                tvMogulTime.setText(strTime);
            }



            // A null or empty ranking list is passed to onLoad unchanged, and the podium views
            // keep whatever they showed before.
            if(result.getRankingList()==null ||result.getRankingList().size()==0){
                onLoad(false,result.getRankingList());
                return;
            }
            // Stays empty for one to three entries, so only the podium is filled and onLoad
            // receives no rows.
            List<MogulListBean> rankingList = new ArrayList<>();
            // Each case fills one podium slot per entry, up to three, in list order, so index 0 is
            // first place.
            switch (result.getRankingList().size()) {
                case 1:
                    showNo1(result.getRankingList().get(0));
                    break;
                case 2:
                    showNo1(result.getRankingList().get(0));
                    showNo2(result.getRankingList().get(1));
                    break;
                case 3:
                    showNo1(result.getRankingList().get(0));
                    showNo2(result.getRankingList().get(1));
                    showNo3(result.getRankingList().get(2));
                    break;
                default:
                    showNo1(result.getRankingList().get(0));
                    showNo2(result.getRankingList().get(1));
                    showNo3(result.getRankingList().get(2));
                    // For four or more entries the rows start after the podium. With 5 entries,
                    // subList(3, 5) yields indices 3 and 4. subList is a view backed by the
                    // reply's list, not a copy.
                    rankingList =  result.getRankingList().subList(3, result.getRankingList().size());
                    break;
            }
            // The same onLoad call is made for every non-empty size, with false as its first
            // argument.
            onLoad(false,rankingList);
        }catch (Exception e){
            // Any exception while filling the views, for example from a null reply or a null
            // profit value, is logged and swallowed, so onLoad is not reached on that path.
            NLog.e(e);
        }
    }


    /**
     * Fills the first-place slot, and a null entry leaves the slot untouched. showNo2 and showNo3
     * do the same for the second and third slots.
     */
    public void showNo1(MogulListBean infoBean) {
        if (infoBean==null)
            return;

        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(),  icMogulNo1);
        tvMogulRankingNo1Name.setText(infoBean.getNickname());
        // The profit is printed without trailing zeros and without exponent notation. 12.50
        // becomes "12.5%", and 10.00 becomes "10%" rather than "1E+1%".
        tvMogulRankingNo1Profit.setText(infoBean.getProfitPercent().stripTrailingZeros().toPlainString()+"%");
        // The listener captures this entry. Refilling the slot on a later reply replaces the
        // listener with one for the new entry.
        clMogulRankingNo1.setOnClickListener(v -> goTradeInfo(infoBean));
    }

    /**
     * 跳转至跟单详情
     */
    private void goTradeInfo(MogulListBean infoBean) {
        // Maps the stored code to a period string for the detail screen: 2 gives DAY, 1 gives
        // MONTH, and any other value gives WEEK. For codes 0, 1 and 2 this matches the request
        // made in loadData.
        String userType ;
        if(type== 2){
            userType = "DAY";
        }else if(type== 1){
            userType = "MONTH";
        }else {
            userType = "WEEK";
        }
        // A null entry opens nothing.
        if(infoBean!=null) {
            RouteManager.goMogulTradeInfo(infoBean.getUserId(), userType);
        }

    }
    public void showNo2(MogulListBean infoBean) {
        if (infoBean==null)
            return;

        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(),  icMogulNo2);
        tvMogulRankingNo2Name.setText(infoBean.getNickname());
        tvMogulRankingNo2Profit.setText(infoBean.getProfitPercent().stripTrailingZeros().toPlainString()+"%");
        clMogulRankingNo2.setOnClickListener(v -> goTradeInfo(infoBean));
    }
    public void showNo3(MogulListBean infoBean) {
        if (infoBean==null)
            return;

        GlideUtils.getInstance().imageRoundData(infoBean.getProfilePhoto(),  icMogulNo3);
        tvMogulRankingNo3Name.setText(infoBean.getNickname());
        tvMogulRankingNo3Profit.setText(infoBean.getProfitPercent().stripTrailingZeros().toPlainString()+"%");
        clMogulRankingNo3.setOnClickListener(v -> goTradeInfo(infoBean));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tapped row is taken by its position from mList, which the base class keeps, and is
        // opened the same way as a podium slot.
        goTradeInfo(mList.get(position));
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MogulListBean> list) {
        // Builds the row adapter over the list the base class supplies.
        return new MogulListdapter(list);
    }

    @Override
    public int getRecyclerViewHolderViewLayoutId() {
        return R.layout.item_mogul_list_view_holder;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(),recyclerView,15);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected MogulPresenter createPresenter() {
        // The presenter gets this fragment as its view, and its replies come back through
        // getMogulList.
        return new MogulPresenter(this);
    }


}
