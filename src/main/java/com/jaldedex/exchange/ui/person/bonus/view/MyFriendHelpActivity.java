/*
 * Shows a friend bonus screen with a total bonus amount, a friend count and a ranked list, all
 * filled from one response obtained through BonusPresenter. The base list activity calls loadData,
 * and the presenter answers through getMyFriendInfo. getMyFriendInfo fills the header views and
 * passes the ranking list to onLoad, which also toggles the empty-state layout. Tapping the
 * toolbar title opens a rules dialog.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.bonus.MyFriendInfoAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.my.bonus.MyFriendInfoBean;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.Price;

import java.util.List;

public class MyFriendHelpActivity extends BaseRVActivity<MyFriendInfoBean.FriendRankingListBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<MyFriendInfoBean.FriendRankingListBean> {

    @BindView(R.id.tv_my_friend_bonus_price)
    TextView tvMyFriendBonusPrice;
    @BindView(R.id.tv_my_friend_num)
    TextView tvMyFriendNum;
    @BindView(R.id.tv_my_friend_hint)
    TextView tvMyFriendHint;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.cl_friend_bg)
    ConstraintLayout clFriendBg;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_friend_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Bonus_Friends_Help);
        // Puts the explanation icon after the title text, since the four arguments are the left,
        // top, right and bottom drawables.
        mToolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.mipmap.ic_first_charge_explain), null);
        mToolbarTitle.setCompoundDrawablePadding(10);
        setToolbarTitleClickable(true);
    }

    @Override
    protected void onToolbarTitleClicked() {
        super.onToolbarTitleClicked();
        DialogUtils.getInstance().showFriendRule(getSupportFragmentManager());
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<MyFriendInfoBean.FriendRankingListBean> list) {
        return new MyFriendInfoAdapter(list);
    }

    @Override
    protected void loadData(int page) {
        // The request returns nothing here; its result comes back later through getMyFriendInfo.
        mPresenter.requestFriendList(page);
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public void getMyFriendInfo(MyFriendInfoBean result) {
        tvMyFriendBonusPrice.setText(Price.moneyHandle(result.getFriendBonus(), 0));
        tvMyFriendNum.setText(result.getFriendCount());
        // The header values and the list come from the same response, so they always update
        // together.
        onLoad(result.isHasNext(), result.getFriendRankingList());
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    public void onLoad(boolean hasMore, List<MyFriendInfoBean.FriendRankingListBean> mNewList) {
        // The base class takes the new list first, and only then is the loading indicator hidden.
        super.onLoad(hasMore, mNewList);
        hideLoading();
        // A null or empty list shows llNoData and any entries hide it; for example, three ranked
        // friends give GONE.
        llNoData.setVisibility(mNewList == null || mNewList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int loadNoDataHint() {
        return R.string.load_null;
    }

    @Override
    protected int loadNoDataHintBg() {
        return R.color.transparent;
    }
}
