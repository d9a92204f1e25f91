/*
 * Shows one paged list of coupons, either available or archived depending on the type argument,
 * and lets the user claim or use a coupon from it. loadData picks the presenter request by type,
 * the presenter's callbacks refresh the list, and a successful claim reloads the first page.
 * Refreshing and destroying the fragment both post a ClearTimerStatusEvent on the default
 * EventBus.
 */
package com.jaldedex.exchange.ui.person.coupon.view;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.coupon.CouponInfoAdapter;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.set.coupon.CouponInfoBean;
import com.jaldedex.exchange.event.ClearTimerStatusEvent;
import com.jaldedex.exchange.event.CouponGetInterface;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.coupon.contract.CouponContract;
import com.jaldedex.exchange.ui.person.coupon.presenter.CouponPresenter;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.OpenAccountUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券Fragment
 */
public class CouponListFragment extends BaseRVFragment<CouponInfoBean, CouponPresenter>
        implements CouponContract.CouponInterface.CouponView<CouponInfoBean>, CouponGetInterface {
    /**
     * Bundle key under which newInstance stores the coupon type that initAdapter and loadData read
     * back.
     */
    private static final String TAG = "coupon_type";

    /**
     * Type 0 selects the available list; any other value selects the archive list.
     */
    public static CouponListFragment newInstance(int type) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected CouponPresenter createPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<CouponInfoBean> list) {
        // Relies on arguments set by newInstance; a fragment created without them has no Bundle to
        // read the type from.
        return new CouponInfoAdapter(list, getArguments().getInt(TAG), this);
    }

    @Override
    protected void initData() {
        super.initData();
        AnalyticsUtils.getInstance().setViewCapitalHistory();
    }

    @Override
    protected void loadData(int page) {
        if (getArguments().getInt(TAG) == 0) {
            // The page becomes text for the presenter, so 3 becomes "3".
            mPresenter.requestCouponAvailableList(page + "");
        } else {
            mPresenter.requestCouponArchiveList(page + "");
        }
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        UIUtils.setRecyclerDes(getContext(), recyclerView, 15);
    }

    @Override
    public void getCoupon() {
        ToastUtils.showLong(R.string.Coupons_Receive_Success);
        // 刷新用户数据
        AppNetUtils.getInstance().requestTradeInfo();
        // Reloads from page 1 so the list reflects the claim.
        loadData(1);
    }

    @Override
    public void getCouponStatus(CouponInfoBean item) {
        if (item.getStatus().equals("CAN_RECEIVE")) {// 领取
            // Claiming stops here when OpenAccountUtils reports false; otherwise the coupon id is
            // sent to be claimed.
            if (!OpenAccountUtils.getInstance().requestOpenInfo()) return;
            mPresenter.requestGetCoupon(item.getId());
        } else if (item.getStatus().equals("INIT")
                || item.getStatus().equals("TO_USE")) {// 如果初始化或者待使用
            // INIT and TO_USE coupons open their action address instead; any other status does
            // nothing.
            RouteManager.go(item.getActionAddress());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The event is posted before the base refresh runs.
        EventBus.getDefault().post(new ClearTimerStatusEvent());
        super.onRefresh(refreshlayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The same event is posted here too, after the base teardown has run.
        EventBus.getDefault().post(new ClearTimerStatusEvent());
    }


    @Override
    public Object getOInstance() {
        return this;
    }

}
