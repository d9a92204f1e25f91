/*
 * Backs the personal page. Each request method forwards to a MyModel built in the constructor. The
 * set methods, which this class implements as MyListener, pass their data straight to the matching
 * get method on the view. The presenter also fills the two function-menu grids and sets the VIP
 * badge beside the name. It fetches the banner list and piggy bank info itself through
 * NetWorkRequest, binding each call to the lifecycle of the fragment returned by getInstance.
 * Banner results are cached, so a later failed request can still show the last saved list.
 */
package com.jaldedex.exchange.ui.person.my.presenter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.set.MyGridList2Adapter;
import com.jaldedex.exchange.adapter.my.set.MyGridListAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.banner.BannerInfoBean;
import com.jaldedex.exchange.bean.my.AgentBean;
import com.jaldedex.exchange.bean.my.KYCInfoBean;
import com.jaldedex.exchange.bean.my.pgigy.PiggyBankBean;
import com.jaldedex.exchange.bean.open.VipBean;
import com.jaldedex.exchange.net.NetWorkRequest;
import com.jaldedex.exchange.net.utils.NetWorkSubscriber;
import com.jaldedex.exchange.ui.person.my.contract.MyContract;
import com.jaldedex.exchange.ui.person.my.model.MyModel;
import com.jaldedex.exchange.utils.data.CacheUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class MyPresenter extends BasePresenter<UserInfoBean, MyContract.MyInterface.MyView>
        implements MyContract.MyInterface.MyPresenter, MyContract.MyInterface.MyListener {
    /**
     * Created once in the constructor and handed this presenter, which also implements MyListener.
     */
    private MyContract.MyInterface.MyModel model;

    //绑定view
    public MyPresenter(MyContract.MyInterface.MyView baseView) {
        super(baseView);
        model = new MyModel(this);
    }

    @Override//参数在view中处理
    public void setVirtualMoney() {
        view.getVirtualMoney();
    }

    @Override
    public void setOpenInfo(UserInfoBean userBean) {
        view.getOpenInfo(userBean);
    }

    @Override
    public void setUserInfo(UserInfoBean userBean) {
        view.getUserInfo(userBean);
    }

    @Override
    public void setVipStatus(VipBean isVip) {
        view.getVipStatus(isVip);
    }

    @Override
    public void setAgentInfo(boolean isGoPage, AgentBean agentBean) {
        view.getAgentInfo(isGoPage, agentBean);
    }

    @Override
    public void setKYCInfo(KYCInfoBean kycInfoBean) {
        view.getKYCInfo(kycInfoBean);
    }

    /**
     * The fragment returned here supplies bindToLife for the network calls below, which ties each
     * request to that fragment's lifecycle.
     */
    @Override
    public BaseFragment getInstance() {
        return view.getInstance();
    }

    @Override
    public void requestOpenAccount(String openAccountType) {
        model.requestOpenAccount(openAccountType);
    }

    @Override
    public void requestMT5Id() {
        // The account id is read from the current user at call time, so a user must be present in
        // AccountManager when this runs.
        model.requestMT5Id(AccountManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void requestUserInfo() {
        model.requestUserInfo();
    }

    @Override
    public void requestOpenInfo() {
        model.requestOpenInfo();
    }

    @Override
    public void requestVipStatus() {
        model.requestVipStatus();
    }

    @Override
    public void requestAgentInfo(boolean isGoPage) {
        model.requestAgentInfo(isGoPage);
    }

    @Override
    public void requestKYCStateInfo() {
        model.requestKYCStateInfo();
    }

    /**
     * 初始化第一个菜单数据
     *
     * @param rvFunction
     */
    public void initFunctionData(RecyclerView rvFunction, OnItemClickListener onItemClickListener) {
        // Lays the grid out with four columns; the item list comes from DataUtils for this
        // context, and clicks go to the caller's listener.
        UIUtils.setGridView(rvFunction.getContext(), rvFunction, 4);
        MyGridListAdapter adapter = new MyGridListAdapter(1,
                DataUtils.getInstance().initMyFunction1Data(rvFunction.getContext()));
        rvFunction.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 初始化第二个菜单数据
     *
     * @param rvFunction2
     */
    public void initFunction2Data(RecyclerView rvFunction2, OnItemClickListener onItemClickListener) {
        // The second grid is hidden when the menu list is null or empty. Otherwise it is made
        // visible again, since an earlier call may have hidden it, and it gets a new adapter each
        // time.
        if (DataUtils.getInstance().getMyMenuList() == null || DataUtils.getInstance().getMyMenuList().size() == 0) {
            rvFunction2.setVisibility(View.GONE);
        } else {
            rvFunction2.setVisibility(View.VISIBLE);
            UIUtils.setGridView(rvFunction2.getContext(), rvFunction2, 4);
            MyGridList2Adapter adapter = new MyGridList2Adapter(2,
                    DataUtils.getInstance().initMyFunction2Data(rvFunction2.getContext()));
            rvFunction2.setAdapter(adapter);
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * 设置vip的状态图片
     *
     * @param tvPersonName
     * @param isVip
     */
    public void showVipLog(TextView tvPersonName, boolean isVip) {
        // Chooses ic_vip_yes or ic_vip_no and puts it in the right-hand drawable slot at the
        // drawable's own size, clearing the other three slots.
        Drawable drawable = ContextCompat.getDrawable(tvPersonName.getContext(),
                isVip ? R.mipmap.ic_vip_yes : R.mipmap.ic_vip_no);
        tvPersonName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable, null);
    }

    /**
     * Fetches the "MINE" banner list. On success the view gets the fresh list and it is saved to
     * the cache. On failure the cached list is shown only if it has at least one item, so an
     * absent or empty cache leaves the view unchanged.
     */
    public void requestMyBannerData() {
        NetWorkRequest.getBannerList(new NetWorkSubscriber<List<BannerInfoBean>>() {
            @Override
            public void onSuccess(List<BannerInfoBean> result) {
                view.getBannerListInfo(result);
                CacheUtils.saveMyBannerList(result);
            }

            @Override
            public void onError(int code, String msg) {
                List<BannerInfoBean> lstCache = CacheUtils.getMyBannerList();
                if (lstCache != null && lstCache.size() > 0) view.getBannerListInfo(lstCache);
            }
        }, "MINE", getInstance().bindToLife());

    }

    /**
     * Loads piggy bank info only for a logged-in user whose account is not real and whose account
     * type is not 0. Each failed guard returns without any request or view call.
     */
    public void requestPiggyBankInfo() {
        if (!AccountManager.getInstance().isLogin()) {
            return;
        }
        if (AccountManager.getInstance().getUser().isRealAccount()) {
            return;
        }
        if (AccountManager.getInstance().getUser().getAccountType() == 0) {
            return;
        }
        NetWorkRequest.piggyBankInfo(new NetWorkSubscriber<PiggyBankBean>() {
            @Override
            public void onSuccess(PiggyBankBean result) {
                view.getPiggyBankInfo(result);
            }

            // Failures make no view call, so the view only hears about successful results.
            @Override
            public void onError(int code, String msg) {

            }
        }, getInstance().bindToLife());
    }

}
