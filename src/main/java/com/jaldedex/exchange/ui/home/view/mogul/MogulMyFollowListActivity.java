/*
 * Lists the geniuses the user follows, paged by BaseRVActivity. loadData asks MogulPresenter for
 * each page, and MogulFollowListdapter draws mList. Tapping a row opens that genius's trade info.
 * Follow changes reported by the presenter are re-posted on the event bus, and
 * MasterFocusOnUpdateEvent messages update or drop rows in mList. MainGoPageEvent codes 101 and
 * 102 close the screen.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import android.util.ArrayMap;
import android.view.View;

import com.baselibrary.log.NLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulFollowListdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.home.MogulListBean;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.MasterFocusOnUpdateEvent;
import com.jaldedex.exchange.event.SetListenerMogulFollowEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MogulMyFollowListActivity extends BaseRVActivity<MogulListBean, MogulPresenter> implements HomeContract.MogulInterface.MogulView<MogulListBean> {


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mogul_follow_list;
    }

    @Override
    protected MogulPresenter createPresenter() {
        return new MogulPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleName(R.string.Genius_Focused_On);
        isUseEventBus(true);
    }

    @Override
    protected void loadData(int pageIndex) {
        // The page index is passed as text, so 2 becomes "2".
        mPresenter.requestFollowList("" + pageIndex);

    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Any exception from the lookup or the route, such as a position past the end of the list,
        // is logged and sent to Crashlytics instead of crashing the tap.
        try {
            MogulListBean mogulListBean = mList.get(position);
            RouteManager.goMogulTradeInfo(mogulListBean.getMasterId());
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }


    @Override
    public void updateMogulFollow(String masterId, ArrayMap<String, String> followMap) {
        // Re-broadcasts the presenter's follow result so that subscribers of
        // SetListenerMogulFollowEvent can react; the list is not changed here.
        EventBus.getDefault().post(new SetListenerMogulFollowEvent(masterId, followMap));
    }


    @Override
    protected BaseQuickAdapter initAdapter(List<MogulListBean> mList) {
        return new MogulFollowListdapter(mList, mPresenter);
    }


    @Override
    public Object getOInstance() {
        return this;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        if (event.getCode() == 101 ||
                event.getCode() == 102) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateList(MasterFocusOnUpdateEvent event) {
        if (event == null) return;
        for (MogulListBean listBean : mList) {
            // Master ids are compared as strings, so a numeric id 7 matches the event id "7". Only
            // the first match is handled.
            if (String.valueOf(listBean.getMasterId()).equals(event.getMasterId())) {
                // A follow keeps the row and sets its flag, while an unfollow removes the row. The
                // return right after the change keeps the for-each loop from going on over the
                // changed list.
                if (event.isFocusedOn()) listBean.setFollow(event.isFocusedOn());
                else mList.remove(listBean);
                mAdapter.notifyDataSetChanged();
                return;
            }

        }
    }

}
