/*
 * Lists the ways to contact customer service, fetched in one request through SettingPresenter, and
 * opens the chosen one. onLoad can move the live chat entry to the top before the base class shows
 * the list, and openService picks the action from the entry's contact type.
 */
package com.jaldedex.exchange.ui.person.set.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.ServiceListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.utils.LiveChatUtil;

import java.util.List;

/**
 * 联系客服: the ways to reach customer service; a tap opens the chosen one (live chat, phone,
 * email, or the contact's app or web page).
 */
@Route(path = "/app/service")
public class ServiceListActivity extends BaseRVActivity<ServiceInfoBean, SettingPresenter> implements SettingContract.SettingInterface.SettingView<ServiceInfoBean> {

    /**
     * Opened from a deposit or withdrawal screen: the live chat is offered first.
     */
    @Autowired
    boolean isRecharge;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_service_list;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Setting_Service_Title);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<ServiceInfoBean> dataList) {
        return new ServiceListAdapter(dataList);
    }

    @Override
    protected boolean isEnableLoadMore() {
        // The presenter call takes no page index, so the whole list comes from a single request.
        return false;
    }

    @Override
    protected void loadData(int index) {
        mPresenter.requestServiceList();
    }

    @Override
    public void onLoad(boolean isHasMore, List<ServiceInfoBean> newList) {
        // Only the first LIVE_CHAT entry moves, and the others keep their order: [PHONE, EMAIL,
        // LIVE_CHAT] becomes [LIVE_CHAT, PHONE, EMAIL]. newList is changed in place, so it must be
        // mutable.
        if (isRecharge && newList != null) {
            for (int i = 0; i < newList.size(); i++) {
                if ("LIVE_CHAT".equals(newList.get(i).getContactType())) {
                    // remove(i) returns the entry so it can be inserted at the front. The break is
                    // needed because the indices shift after the move.
                    newList.add(0, newList.remove(i));
                    break;
                }
            }
        }
        super.onLoad(isHasMore, newList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        openService(mList.get(position));
    }

    protected void openService(ServiceInfoBean item) {
        // A null type becomes empty text because a switch on a null String throws
        // NullPointerException; the entry then falls to the default branch.
        String type = item.getContactType() == null ? "" : item.getContactType();
        switch (type) {
            case "LIVE_CHAT":
                LiveChatUtil.startLiveChat(this, item.getInfo());
                break;
            case "PHONE":
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getInfo())));
                break;
            case "EMAIL":
                // The chooser lists the apps that handle mailto links, titled with the address.
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + item.getInfo())), item.getInfo()));
                break;
            default:
                // Any other type, including an unknown one, is passed whole to
                // RouteManager.openApp.
                RouteManager.openApp(this, item);
                break;
        }
    }

    @Override
    public Object getOInstance() {
        return this;
    }
}
