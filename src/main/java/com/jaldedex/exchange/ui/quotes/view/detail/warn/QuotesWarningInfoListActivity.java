/*
 * Shows the price alerts set for one quoted symbol and keeps that symbol's bid and ask live while
 * the screen is open. initViews decodes the JSON intent extra into the view model's all-data bean,
 * takes the symbol code from it for list requests and price filtering, and asks AnalysisPresenter
 * for the "MARKET_ALARM" switch. If that switch is disabled, a dialog is offered, and confirming
 * it subscribes with "ENABLE". getSubscribeResult then stores the outcome in App.isWarnAll, which
 * gates the footer's add button. Row clicks and the footer both open the alert editor with the
 * alert JSON and the all-data JSON.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.warn.QuotesWarningListAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesWarnBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.databinding.ActivityQuotesWarnListInfoBinding;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;
import com.jaldedex.exchange.utils.NotificationsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.PriceColorUtil;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.landavo.base.app.BaseApp;
import com.landavo.investment.quotation.event.PriceChangeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotesWarningInfoListActivity extends BaseVMRVActivity<QuotesWarnBean, QuotesWarnPresenter, QuotesViewModel, ActivityQuotesWarnListInfoBinding> implements QuotationContract.WarnInterface.WarnView<QuotesWarnBean>, HomeContract.MarketAnalysisInterface.MarketAnalysisView<QuotesWarnBean> {
    /**
     * Set only in initViews; if decoding fails it stays null, so loadData requests with null and
     * onPriceChange never matches a symbol.
     */
    private String symbolCode;
    private AnalysisPresenter marketPresenter;


    @Override
    protected QuotesWarnPresenter createPresenter() {
        return new QuotesWarnPresenter(this, mViewModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_warn_list_info;
    }

    @Override
    protected boolean isLine() {
        return true;
    }

    @Override
    protected boolean isEnableRefresh() {
        return true;
    }

    @Override
    protected boolean hasHeaderOrFooter() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Deal_Warning);
        isUseEventBus(true);
        marketPresenter = new AnalysisPresenter(this);
        // Any failure here, such as a missing extra or a bean without base info, is only logged;
        // the switch request below still runs and the header stays unbound.
        try {
            QuotesAllBean data = DataUtils.getObjectBean(getIntent().getStringExtra("key_quotes_warning_all_data"), QuotesAllBean.class);
            mViewModel.allData.setValue(data);
            symbolCode = mViewModel.getAllData().getValue().getBaseInfo().getSymbolCode();
            binding.setItemBean(data);
        } catch (Exception e) {
            NLog.e(e);
        }
        marketPresenter.requestSwitchResult("MARKET_ALARM");

    }

    @Override
    protected void loadData(int page) {
        mPresenter.requestWarnInfoList(symbolCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows already shown when the screen returns, since the adapter was built with the
        // presenter and App.isWarnAll may have changed on another screen.
        if (mList != null && mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // Rechecked on every resume because notification permission can change outside the app;
        // the prompt banner is visible only while notifications are off.
        binding.clWarnTopInfo.setVisibility(NotificationUtils.areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_warn_open)
    public void onOpenClicked(View view) {
        // Does nothing when notifications are already on; otherwise hands the context to the
        // helper so the user can enable them.
        if (!NotificationUtils.areNotificationsEnabled()) {
            NotificationsUtils.setNotification(context);
        }

    }

    @OnClick({R.id.img_close})
    public void onCloseClicked(View view) {
        binding.clWarnTopInfo.setVisibility(View.GONE);
    }


    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesWarnBean> list) {
        return new QuotesWarningListAdapter(list, mPresenter);
    }

    @Override
    public void getSubscribeResult(String status) {
        // "ENABLE" turns the global alarm flag on and any other status turns it off; rows are
        // redrawn to reflect it.
        App.isWarnAll = status.equals("ENABLE");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSwitchResult(CommonSwitchBean data) {
        // Only a disabled "MARKET_ALARM" switch shows the dialog; the bean is tagged with the same
        // type so textDialogConfirm can recognise its own confirmation.
        if (data.getType().equals("MARKET_ALARM") && data.getStatus().equals("DISABLE")) {
            DialogRequestBean bean = new DialogRequestBean("MARKET_ALARM", getString(R.string.Deal_Warning_Notification_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
            DialogUtils.getInstance().showTextDialog(bean, getSupportFragmentManager());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent event) {
        if (event == null) {
            return;
        }
        // Confirmations from dialogs of other types fall through untouched; for this type the
        // alarm is enabled and the matching dialog is told to close.
        switch (event.getResult().getType()) {
            case "MARKET_ALARM":
                marketPresenter.subscribeAnalysis("MARKET_ALARM", "ENABLE");
                EventBus.getDefault().post(new CloseDialogEvent("MARKET_ALARM"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // Ticks are dropped while BaseApp.isTouch is set, when they come from a source whose id
        // lacks "QUOTATION_LIST", or when they are for another symbol.
        if (BaseApp.isTouch) return;
        if (!event.getStrId().contains("QUOTATION_LIST"))
            return;
        if (event.getData() == null || !event.getData().getS().equals(symbolCode)) return;
        QuotesListBean bean = mViewModel.getAllData().getValue().getBaseInfo();
        // Builds a fresh bean that copies the static fields from the stored base info and takes
        // the new prices and timestamp from the event.
        setTextColor(new QuotesListBean(bean.getCategoryCode(), event.getData().getA(), event.getData().getB(), bean.getDescription(),
                event.getData().getS(), bean.isSelect(), bean.getTitle(), bean.getContent(), bean.getPriceScale(),
                bean.isTradeOpen(), bean.getTickSize(), Long.valueOf(event.getData().getT())));
    }

    /**
     * Each price view is coloured from the new value and the stored previous value before the
     * stored values are overwritten; swapping these steps would compare the new price with itself.
     */
    public void setTextColor(QuotesListBean desItemBean) {
        PriceColorUtil.getColor(binding.tvAsk, desItemBean.getAsk(), mViewModel.getAllData().getValue().getBaseInfo().getAsk());
        PriceColorUtil.getColor(binding.tvBid, desItemBean.getBid(), mViewModel.getAllData().getValue().getBaseInfo().getBid());
        mViewModel.getAllData().getValue().getBaseInfo().setBid(desItemBean.getBid());
        mViewModel.getAllData().getValue().getBaseInfo().setAsk(desItemBean.getAsk());
        mViewModel.updateAllInfo();
        binding.setItemBean(mViewModel.getAllData().getValue());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens the editor only while notifications are enabled; otherwise the click does nothing
        // beyond the base handling.
        if (NotificationUtils.areNotificationsEnabled()) {
            String warinJson = DataUtils.getToJson(mList.get(position));
            String allJson = DataUtils.getToJson(mViewModel.getAllData().getValue());
            // Passes 2 with the clicked alert's JSON, while the footer's add path passes 1 with an
            // empty alert string.
            RouteManager.goWarnUpdate(2, warinJson, allJson);
        }
    }

    @Override
    protected void initHeaderAndFooter(BaseQuickAdapter adapter) {
        try {
            // The footer holds the add-alert button and is appended after the alert rows.
            View header_foot = getLayoutInflater().inflate(R.layout.layout_warm_list_foot, null);
            header_foot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View clAddWarn = header_foot.findViewById(R.id.cl_add_warn);
            clAddWarn.setOnClickListener(view -> {
                // Adding is refused with a toast while the global alarm flag is off, so the editor
                // opens only after the switch has been enabled.
                if (!App.isWarnAll) {
                    ToastUtils.showShort(R.string.Deal_Warning_Notification_Tip);
                    return;
                }
                RouteManager.goWarnUpdate(1, "", DataUtils.getToJson(mViewModel.getAllData().getValue()));
            });
            adapter.addFooterView(header_foot);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            exception.printStackTrace();
        }
    }

    @Override
    public void onLoad(boolean hasMore, List<QuotesWarnBean> mNewList) {
        super.onLoad(hasMore, mNewList);
        // Clears the loading indicator once the base class has applied the page.
        hideLoading();
    }


    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_warn_set, menu);
        // The "all alerts" menu entry is titled and tinted through the presenter before the base
        // menu handling runs.
        mPresenter.setMenuItemColor(menu.findItem(R.id.item_warn_all), R.string.Deal_Warning_All, R.color.black_04, true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_warn_all) {
            RouteManager.goWarnAll();
        }
        // Every item is reported as handled, so no item selection reaches the default handling.
        return true;
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    public boolean isRefreshRepeat() {
        return true;
    }


}
