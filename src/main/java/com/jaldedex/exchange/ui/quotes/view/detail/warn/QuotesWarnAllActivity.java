/*
 * Shows the alert-management screen: a market-alarm subscription switch, a banner that asks the
 * user to enable system notifications, a tab pager of alert lists, and a bottom bar for select-all
 * and delete. Screen state lives in QuotesViewModel LiveData. The options menu toggles warnManage,
 * which shows or hides the bottom bar. Select-all and row picks fill deleteData, a map from symbol
 * code to its alerts, and the size of that map drives the delete label and isAll. A
 * GoUpdateWarnInfoEvent stores the alert and requests quote data, and getQuotesAllInfo then routes
 * by the event's type.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.databinding.ActivityQuotesWarnAllInfoBinding;
import com.jaldedex.exchange.event.GoUpdateWarnInfoEvent;
import com.jaldedex.exchange.event.LoginStatusEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;
import com.jaldedex.exchange.utils.NotificationsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预警管理
 */
public class QuotesWarnAllActivity extends BaseVMActivity<QuotesWarnBean, QuotesWarnPresenter, QuotesViewModel, ActivityQuotesWarnAllInfoBinding>
        implements HomeContract.MarketAnalysisInterface.MarketAnalysisView<QuotesWarnBean>,
        QuotationContract.WarnInterface.WarnView<QuotesWarnBean> {
    /**
     * 市场分析
     */
    AnalysisPresenter marketPresenter;
    
    @Override
    protected QuotesWarnPresenter createPresenter() {
        return new QuotesWarnPresenter(this, mViewModel);
    }
    
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_warn_all_info;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
    }
    
    /**
     * 页面初始化
     */
    @Override
    protected void initViews() {
        super.initViews();
        // getSubscribeResult below is the MarketAnalysisView callback, so this presenter's
        // subscription answer comes back to this activity.
        marketPresenter = new AnalysisPresenter(this);
        setTitleName(R.string.Deal_Warning);
        // Turns on event-bus use, which the @Subscribe handlers further down rely on.
        isUseEventBus(true);
        // The tab list from PageDataUtils decides which list pages the presenter puts into the
        // pager.
        mPresenter.initWarnViewPager(binding, PageDataUtils.getInstance().initWarbTabData(this));
    }
    
    /**
     * 监听
     */
    @Override
    protected void getViewModelData() {
        // The bottom select/delete bar is visible only in manage mode. A null value leaves it
        // unchanged.
        mViewModel.getWarnManage().observe(this, aBoolean -> {
            if (aBoolean != null) {
                binding.clBottomInfo.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
            }
        });
        
        mViewModel.getDeleteData().observe(this, map -> {
            // The label is relabelled only in manage mode. The count is the number of symbols (map
            // keys), not alerts: with 3 symbols the label reads the delete text plus "(3)", and
            // with an empty map it is the bare delete text.
            if (mViewModel.getWarnManage().getValue()) {
                binding.tvWarnDelete.setText(String.format(getString(R.string.Btn_Delete) + "%s", map.size() > 0 ? "(" + map.size() + ")" : ""));
                // All rows count as selected when the symbol count equals the row count of
                // selectAllData. For example, 4 selected out of 4 rows gives true, which switches
                // the select-all icon.
                boolean isAll = (map.size() == mViewModel.getSelectAllData().getValue().size());
                mViewModel.isAll.setValue(isAll);
            }
        });
        
        //全选
        mViewModel.getIsAll().observe(this, aBoolean -> {
            if (aBoolean != null) {
                // The icon follows isAll whether isAll was set here or by onAllClicked.
                binding.imgWarnAllSelect.setImageResource(aBoolean ? R.mipmap.ic_warn_all_select : R.mipmap.ic_warn_state_normal);
            }
        });
        
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Both values are read again on every resume, so a change made in system settings or
        // elsewhere shows up on return.
        binding.swichWarn.setChecked(App.isWarnAll);
        binding.clWarnTopInfo.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }
    
    /**
     * 市场预警订阅
     */
    @OnClick({R.id.swich_warn})
    public void onSubsrcibeClicked(View view) {
        // The switch has already toggled when this runs, so isChecked gives the new state. The
        // server's answer sets the switch again in getSubscribeResult.
        marketPresenter.subscribeAnalysis("MARKET_ALARM", binding.swichWarn.isChecked() ? "ENABLE" : "DISABLE");
    }
    
    /**
     * 打开通知
     */
    @OnClick({R.id.tv_warn_open})
    public void onOpenClicked(View view) {
        // The notification settings open only while notifications are off. When they are already
        // on, the click does nothing.
        if (!NotificationUtils.areNotificationsEnabled()) {
            NotificationsUtils.setNotification(context);
            return;
        }
    }
    
    /**
     * 关闭通知
     */
    @OnClick({R.id.img_close})
    public void onCloseClicked(View view) {
        // The banner is hidden only until the next onResume, which shows it again if notifications
        // are still disabled.
        binding.clWarnTopInfo.setVisibility(View.GONE);
    }
    
    
    /**
     * 全选
     */
    @OnClick({R.id.cl_warn_all_info})
    public void onAllClicked(View view) {
        // A null isAll counts as not selected, so the first click selects everything.
        boolean isAll = mViewModel.getIsAll().getValue() != null && mViewModel.isAll.getValue();
        // clickAll is the value the list fragment observes to check or uncheck every row.
        mViewModel.clickAll.setValue(!isAll);
        if (!isAll) {
            // Selecting all rebuilds the map with one entry per symbol holding all its alerts. If
            // two rows share a symbol code, the later row's alerts replace the earlier ones.
            Map<String, List<QuotesWarnBean>> map = new HashMap<>();
            for (QuotesWarnAllBean item : mViewModel.getSelectAllData().getValue()) {
                map.put(item.getSymbolCode(), item.getData());
            }
            mViewModel.getDeleteData().setValue(map);
        } else {
            // Changing the map in place does not notify LiveData observers, which is why
            // updateDeleteData follows the clear.
            mViewModel.getDeleteData().getValue().clear();
            mViewModel.updateDeleteData();
            
        }
    }
    
    /**
     * 删除
     */
    @OnClick({R.id.cl_warn_delete_info})
    public void onDeleteClicked(View view) {
        // The id string covers every alert in every selected symbol. "more" is the mode passed for
        // this bulk delete.
        String ids = QuotesDataUtils.getInstance().getDeleteIds(mViewModel.getDeleteData().getValue());
        mPresenter.requestDeleteWarning(ids, "more");
    }
    
    /**
     * 市场预警订阅
     *
     * @param subscribe
     */
    @Override
    public void getSubscribeResult(String subscribe) {
        // The server's answer is the source of truth. Any value other than "ENABLE" turns the
        // global flag off and resets the switch to match.
        App.isWarnAll = subscribe.equals("ENABLE");
        binding.swichWarn.setChecked(App.isWarnAll);
    }
    
    /**
     * 行情数据结果
     *
     * @param type
     * @param data
     */
    @Override
    public void getQuotesAllInfo(String type, QuotesAllBean data) {
        // The quote data is cached before the type check, so an empty type only stores it and does
        // not navigate.
        mViewModel.allData.setValue(data);
        if (StringUtils.isEmpty(type)) {
            return;
        }
        // "look" opens the alert room with the quote JSON. Any other non-empty type opens the
        // update screen in mode 2, with the alert saved from the event and this quote.
        if (type.equals("look")) {
            RouteManager.goWarnRoom(DataUtils.getToJson(data));
        } else {
            RouteManager.goWarnUpdate(2, DataUtils.getToJson(mViewModel.warnData.getValue()), DataUtils.getToJson(mViewModel.allData.getValue()));
        }
    }
    
    /**
     * 加载Menu
     *
     * @param menu
     *
     * @return
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_warn_all_set, menu);
        // The menu item starts with the "manage" label, matching the initial non-manage state.
        mPresenter.setMenuItemColor(menu.findItem(R.id.item_warn_manage), R.string.Deal_Warning_All_Manage, R.color.black_04, true);
        return super.onCreateOptionsMenu(menu);
    }
    
    /**
     * 点击menu
     *
     * @param item
     *
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Each tap flips manage mode and swaps the title between "complete" and "manage".
            // Entering manage mode clears earlier selections and notifies observers. Any exception
            // is logged, and the tap is still reported as handled.
            if (item.getItemId() == R.id.item_warn_manage) {
                mViewModel.getWarnManage().setValue(!mViewModel.getWarnManage().getValue());
                mPresenter.setMenuItemColor(item, mViewModel.getWarnManage().getValue() ? R.string.Deal_Complete : R.string.Deal_Warning_All_Manage, R.color.black_04, true);
                if (mViewModel.getWarnManage().getValue()) {
                    mViewModel.getDeleteData().getValue().clear();
                    mViewModel.updateDeleteData();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return true;
    }
    
    /**
     * 跳转预警设置
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoUpdateWarnInfoEvent(GoUpdateWarnInfoEvent event) {
        // warnData must be set before the request, because getQuotesAllInfo reads it when it
        // routes to the update screen.
        mViewModel.warnData.setValue(event.getData());
        // The event's type travels with the request and comes back as the type argument of
        // getQuotesAllInfo.
        mPresenter.requestQuotesAllData(event.getType(), event.getData().getSymbolCode());
    }
    
    /**
     * 登录状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusEvent(LoginStatusEvent event) {
    
    }
    
    /**
     * 实例化ViewModel
     *
     * @return ViewModel
     */
    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }
    
    @Override
    public Object getOInstance() {
        return this;
    }
}
