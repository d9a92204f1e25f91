/*
 * Shows the market detail screen for one trading symbol and hosts one of two detail fragments, the
 * new or the old layout, in the same container. initData reads the symbol from the launching
 * intent, publishes it to the shared QuotesViewModel, shows the new fragment and starts the
 * network requests. Presenter callbacks write their results into view-model LiveData, which the
 * hosted fragments and this screen's observers read. EventBus subscribers handle switching symbol
 * or layout, watchlist changes, news and fluctuation subscriptions, the floating window and dialog
 * results. The current symbol lives in itemBean, which nearly every handler reads.
 */
package com.jaldedex.exchange.ui.quotes.view.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.language.AppLanguageUtils;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.dialog.DialogRequestBean;
import com.jaldedex.exchange.bean.quotes.QuotesAllBean;
import com.jaldedex.exchange.bean.quotes.QuotesDetailBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.bean.set.CommonSwitchBean;
import com.jaldedex.exchange.databinding.ActivityQuotesDetailBinding;
import com.jaldedex.exchange.event.AnalysisSubscribeEvent;
import com.jaldedex.exchange.event.AnalysisSubscribeResultEvent;
import com.jaldedex.exchange.event.BgViewEvent;
import com.jaldedex.exchange.event.ChangeQuotesSubscribEvent;
import com.jaldedex.exchange.event.ChangeQuotesTabEvent;
import com.jaldedex.exchange.event.CloseDialogEvent;
import com.jaldedex.exchange.event.DialogResultConfirmEvent;
import com.jaldedex.exchange.event.FloatingWindowEvent;
import com.jaldedex.exchange.event.LoginStateChangeEvent;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.event.QuoteSymbolDetailEvent;
import com.jaldedex.exchange.event.QuotesDetailPotitionRefreshEvent;
import com.jaldedex.exchange.event.QuotesDetailVersionChangeEvent;
import com.jaldedex.exchange.event.QuotestListRefreshEvent;
import com.jaldedex.exchange.net.UrlConfig;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.AnalysisPresenter;
import com.jaldedex.exchange.ui.home.presenter.MogulPresenter;
import com.jaldedex.exchange.ui.person.set.contract.SettingContract;
import com.jaldedex.exchange.ui.person.set.presenter.SettingPresenter;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationDetailPresenter;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuoteDetailNewFragment;
import com.jaldedex.exchange.ui.quotes.view.detail.fragment.QuotesDetailFragment;
import com.jaldedex.exchange.ui.trade.contract.TradeContract;
import com.jaldedex.exchange.utils.ThreadPoolUtils;
import com.jaldedex.exchange.utils.data.AnalyticsUtils;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for several presenters at once. Each callback below (getTabList,
 * getQuotesDetailAll, getSubscribeResultBySymbolCode, and so on) is the answer to a request made
 * through one of the presenter fields.
 */
public class QuotesDetailActivity extends BaseVMActivity<QuotesDetailBean, QuotationDetailPresenter, QuotesViewModel, ActivityQuotesDetailBinding> implements
        TradeContract.TradePlaceInterface.TradePlaceView<QuotesDetailBean>,
        QuotationContract.QuotationDetailInterface.QuotationDetailView,
        HomeContract.MogulInterface.MogulView<QuotesDetailBean>,
        QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesDetailBean>,
        HomeContract.MarketAnalysisInterface.MarketAnalysisView<QuotesDetailBean>,
        SettingContract.SettingInterface.SettingView<QuotesDetailBean> {
    /**
     * Stored under the "quotes_details_page_type" preference and sent to analytics whenever a
     * detail layout is shown. The old-layout constant on the next line is used the same way.
     */
    public static final String DETAIL_VERSION_TYPE_NEW = "new";
    public static final String DETAIL_VERSION_TYPE_OLD = "old";
    /**
     * Filled from the intent only while empty. A value that is already set survives later initData
     * calls.
     */
    String symbolCode;
    String strOrientation;
    @BindView(R.id.toolbar_des)
    TextView toolbarDes;
    @BindView(R.id.ll_change_quotes_info)
    LinearLayout llChangeQuotesInfo;
    /**
     * The symbol currently shown. It starts from the intent and is replaced by
     * oChangeQuotesTabEvent. The menu, the subscription checks and the data requests all take its
     * symbol code.
     */
    private QuotesListBean itemBean;
    private String strInfoJson;
    private QuotationTabPresenter selfPresenter;
    /**
     * Both fields are refreshed by fragment-manager tag lookups, so they point to the existing
     * instances rather than new ones.
     */
    private Fragment quotesDetailFragment, quoteDetailNewFragment;
    /**
     * Watchlist menu item, kept so EventBus handlers can update its icon. It is only assigned once
     * onCreateOptionsMenu has run.
     */
    MenuItem item2;
    ActivityResultLauncher<Intent> resultLauncher;
    private int bidColor; //买入颜色
    private int askColor; //买出颜色
    private SettingPresenter settingPresenter;
    /**
     * Stays "DISABLE" until getAnalysisSubscribeStatus or a subscribe result replaces it. The
     * settings dialog receives it as a boolean through equals("ENABLE").
     */
    private String subscribeStatus = "DISABLE";
    private String subscribeFluctuationStatus = "DISABLE";
    private AnalysisPresenter marketPresenter;
    private MogulPresenter mogulPresenter;

    @Override
    protected QuotationDetailPresenter createPresenter() {
        return new QuotationDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_detail;
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    protected boolean isLightStatusBar() {
        return super.isLightStatusBar();
    }

    @Override
    protected void initViews() {
        // Presenters are created here because requestNetData and the menu handlers call
        // marketPresenter and selfPresenter. Any exception is reported to Crashlytics rather than
        // crashing the screen.
        try {
            clickBlank();
            isUseEventBus(true);
            UIUtils.setTextBold(toolbarDes, 0.8f);
            //设置
            settingPresenter = new SettingPresenter(this);
            //自选
            selfPresenter = new QuotationTabPresenter(this);
            mogulPresenter = new MogulPresenter(this);
            marketPresenter = new AnalysisPresenter(this);
            // Registered during setup so that openFloatingWindow can launch the overlay-permission
            // settings screen later.
            resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // On return from the settings screen, the event is posted again only if
                    // overlay permission is now granted. openFloatingWindow does nothing once
                    // permission exists, so this repost cannot reopen settings.
                    if (Build.VERSION.SDK_INT >= 23) {//6.0才用动态权限
                        if (Settings.canDrawOverlays(QuotesDetailActivity.this)) {
                            EventBus.getDefault().post(new FloatingWindowEvent(itemBean.getSymbolCode(), true));
                        }
                    }
                }
            });
            // The symbol drawer stays locked until getTabList has a list to show.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情initViews" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Tapping the dim background asks, through onBgViewEvent, for the background itself to be
        // hidden.
        binding.bgView.setOnClickListener(v -> {
            EventBus.getDefault().post(new BgViewEvent(View.GONE));
        });
        // Closing the VIP banner saves the current time. The fragmentQuotesAll observer then keeps
        // the banner hidden for three days.
        binding.llBottomOpenVip.ivClose.setOnClickListener(v -> {
            binding.llBottomOpenVip.rootView.setVisibility(View.GONE);
            SPUtils.getInstance().put("sp_open_vip", System.currentTimeMillis());
        });
        binding.llBottomOpenVip.tvVipOpen.setOnClickListener(v -> {
            RouteManager.go(UrlConfig.getVipActive());
        });
    }

    @Override
    protected void initData() {
        try {
            // A symbol that is already set wins over the intent extra, and the same holds for the
            // orientation on the next line.
            symbolCode = StringUtils.isEmpty(symbolCode) ? getIntent().getStringExtra("symbolCode") : symbolCode;
            strOrientation = StringUtils.isEmpty(strOrientation) ? getIntent().getStringExtra("quotes_orientation") : strOrientation;
        itemBean = (QuotesListBean) getIntent().getSerializableExtra("quotest_data");
        // With no serialized bean in the intent, a minimal one carrying only the symbol code is
        // built. Every later call can therefore rely on itemBean being non-null.
        if (itemBean == null) {
            itemBean = new QuotesListBean();
            itemBean.setSymbolCode(symbolCode);
        }
        // Publishing the symbol lets the hosted fragments, which share this view model, know which
        // instrument to show.
        mViewModel.getSymbolCode().setValue(itemBean.getSymbolCode());

            setTitleName(itemBean.getSymbolCode());
            toolbarDes.setText(StringUtils.isEmpty(itemBean.getDescription()) ? itemBean.getSymbolCode() : itemBean.getDescription());

            // Both colors fall back to the same gray resource id when the launcher does not pass
            // them. They are handed to whichever fragment gets created.
            bidColor = getIntent().getIntExtra("quotes_bid_color", R.color.black_AAA);
            askColor = getIntent().getIntExtra("quotes_ask_color", R.color.black_AAA);
            // The new layout is always the one shown first. The old layout appears only after a
            // QuotesDetailVersionChangeEvent.
            showDetailNewFragment(itemBean);
            requestNetData();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情initData" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    protected void getViewModelData() {
        // Sets the banner's bottom padding from the location code: 0 gives none, 1 gives 40dp and
        // 2 gives 330dp. Any other value leaves the padding as it was.
        mViewModel.vipViewLocation.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    binding.llBottomOpenVip.rootView.setPadding(0, 0, 0, 0);
                } else if (integer == 1) {
                    binding.llBottomOpenVip.rootView.setPadding(0, 0, 0, UIUtils.dip2px(QuotesDetailActivity.this, 40f));
                } else if (integer == 2) {
                    binding.llBottomOpenVip.rootView.setPadding(0, 0, 0, UIUtils.dip2px(QuotesDetailActivity.this, 330f));
                }
            }
        });
        // A null value is ignored. true opens the drawer on the start side and false closes it, so
        // getTabList and oChangeQuotesTabEvent drive the drawer just by setting this value.
        mViewModel.getIsDrawer().observe(this, isDrawer -> {
            if (isDrawer != null) {
                if (isDrawer) {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });
        // Each new quote bundle re-checks in order whether the VIP banner may show: a login, no
        // close in the last three days, a "LIVE" account type and a non-VIP user. The first check
        // that fails hides the banner and stops.
        mViewModel.fragmentQuotesAll.observe(this, new Observer<QuotesAllBean>() {
            @Override
            public void onChanged(QuotesAllBean quotesAllBean) {
                //登录才显示
                if (!AccountManager.getInstance().isLogin()) {
                    binding.llBottomOpenVip.rootView.setVisibility(View.GONE);
                    return;
                }
                //关闭后3天内不再显示
                if (System.currentTimeMillis() - SPUtils.getInstance().getLong("sp_open_vip", 0L) < 3 * 24 * 60 * 60 * 1000L) {
                    binding.llBottomOpenVip.rootView.setVisibility(View.GONE);
                    return;
                }
                //不是真实账户不显示
                if (!AccountManager.getInstance().getUser().getAccountTypeStatus().equals("LIVE")) {
                    binding.llBottomOpenVip.rootView.setVisibility(View.GONE);
                    return;
                }
                //普通用户才显示
                if (AccountManager.getInstance().getUser().isVip()) {
                    binding.llBottomOpenVip.rootView.setVisibility(View.GONE);
                    return;
                }

                // The banner is made visible first and hidden again below when there is no
                // positive VIP price difference.
                binding.llBottomOpenVip.rootView.setVisibility(View.VISIBLE);
                //当前vip差价对比
                if (quotesAllBean.getPriceDiff() != null && quotesAllBean.getPriceDiff().compareTo(BigDecimal.ZERO) > 0) {
                    binding.llBottomOpenVip.tvCurrentDiff.setText(getString(R.string.Market_Detail_Current_Spread) + ":" + QuotesDataUtils.getInstance().getSpreadValue(quotesAllBean.getBaseInfo()));
                    binding.llBottomOpenVip.tvVipDiff.setText(getString(R.string.Market_Detail_Vip_Spread) + ":");
                    binding.llBottomOpenVip.tvVipDiffValue.setText(QuotesDataUtils.getInstance().getSpreadBigDecimalValue(quotesAllBean.getBaseInfo()).subtract(quotesAllBean.getPriceDiff()).toPlainString());
                } else {
                    binding.llBottomOpenVip.rootView.setVisibility(View.GONE);
                }
            }
        });
        // Live spread updates only rewrite the banner's texts and never change its visibility.
        // Nothing happens until a quote bundle has arrived.
        mViewModel.currentPriceDiff.observe(this, new Observer<BigDecimal>() {
            @Override
            public void onChanged(BigDecimal bigDecimal) {
                if (mViewModel.fragmentQuotesAll.getValue() != null) {
                    binding.llBottomOpenVip.tvCurrentDiff.setText(getString(R.string.Market_Detail_Current_Spread) + ":" + bigDecimal);
                    if (mViewModel.fragmentQuotesAll.getValue().getPriceDiff() != null) {
                        binding.llBottomOpenVip.tvVipDiff.setText(getString(R.string.Market_Detail_Vip_Spread) + ":");
                        // Uses the same formula as the first load, with the live spread in place
                        // of the one taken from baseInfo.
                        binding.llBottomOpenVip.tvVipDiffValue.setText(bigDecimal.subtract(mViewModel.fragmentQuotesAll.getValue().getPriceDiff()).toPlainString());
                    }
                }
            }
        });
    }


    @Override
    public void getTabList(List<QuotesTabBean> list) {
        // The list is stored in the view model before the adapter is built. Unlocking and opening
        // the drawer here means the drawer appears only once the list is ready.
        mViewModel.drawerTab.setValue(list);
        mPresenter.initDrawerLayoutAdapter(binding, list);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mViewModel.isDrawer.setValue(true);
    }

    /**
     * Saves the old layout as the chosen one, hides the new fragment if this screen holds it, then
     * adds the old fragment on first use or shows it again. The class-name tag is how later
     * lookups find it.
     */
    private void showDetailOldFragment(QuotesListBean itemBean) {
        SPUtils.getInstance().put("quotes_details_page_type", DETAIL_VERSION_TYPE_OLD);
        toolbarDes.setVisibility(View.VISIBLE);
        AnalyticsUtils.getInstance().viewItem(itemBean.getSymbolCode(), itemBean.getDescription(), DETAIL_VERSION_TYPE_OLD);
        if (quoteDetailNewFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(quoteDetailNewFragment).commit();
        }
        // Looking up by tag instead of trusting the field finds a fragment the manager still
        // holds, so a second instance is not added.
        quotesDetailFragment = getSupportFragmentManager().findFragmentByTag(QuotesDetailFragment.class.getSimpleName());
        if (null == quotesDetailFragment) {
            quotesDetailFragment = QuotesDetailFragment.newInstance(itemBean, strOrientation, bidColor, askColor);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_detail, quotesDetailFragment, QuotesDetailFragment.class.getSimpleName()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(quotesDetailFragment).commit();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplies the app's language each time the screen comes back from the background.
        AppLanguageUtils.setSystemChangeLanguage(context);
    }

    /**
     * Mirrors showDetailOldFragment with the roles swapped. Only one of the two fragments is
     * visible in the shared container at a time.
     */
    private void showDetailNewFragment(QuotesListBean itemBean) {
        SPUtils.getInstance().put("quotes_details_page_type", DETAIL_VERSION_TYPE_NEW);
        toolbarDes.setVisibility(View.VISIBLE);
        AnalyticsUtils.getInstance().viewItem(itemBean.getSymbolCode(), itemBean.getDescription(), DETAIL_VERSION_TYPE_NEW);
        // The old fragment is looked up by tag and hidden before the new one is shown or added.
        quotesDetailFragment = getSupportFragmentManager().findFragmentByTag(QuotesDetailFragment.class.getSimpleName());
        if (quotesDetailFragment != null) {
            getSupportFragmentManager().beginTransaction().hide(quotesDetailFragment).commit();
        }
        quoteDetailNewFragment = getSupportFragmentManager().findFragmentByTag(QuoteDetailNewFragment.class.getSimpleName());
        if (null == quoteDetailNewFragment) {
            quoteDetailNewFragment = QuoteDetailNewFragment.newInstance(itemBean, strOrientation, bidColor, askColor);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_detail, quoteDetailNewFragment, QuoteDetailNewFragment.class.getSimpleName()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().show(quoteDetailNewFragment).commit();
        }
    }

    /**
     * 根据版本号显示页面
     *
     * @param isNewVersion
     */
    private void changeFragmentByVersion(boolean isNewVersion) {
        // Reached only through onQuotesChangeVersionEvent. Both branches reuse the current
        // itemBean, so the symbol stays the same when the layout changes.
        if (isNewVersion) {
            showDetailNewFragment(itemBean);
        } else {
            showDetailOldFragment(itemBean);
        }
    }

    @Override
    protected void requestNetData() {
        // Starts the three loads for the current symbol: contract info, the full quote bundle, and
        // the news and fluctuation subscription states.
        if (itemBean != null) {
            //合约信息
            mPresenter.requestQuotesInfoList(itemBean.getSymbolCode(), StringUtils.isEmpty(getIntent().getStringExtra("key_jump_quotes_detail_code")) ? "空" : getIntent().getStringExtra("key_jump_quotes_detail_code"));
            //品种详情
            mPresenter.requestQuotesAll(itemBean.getSymbolCode(), false);
            marketPresenter.requestAnalysisSubscribeStatus(itemBean.getSymbolCode());
        }
    }

    /**
     * 报价信息
     *
     * @param itemBean
     */
    @Override
    public void getQuotesDetailAll(QuotesAllBean itemBean, boolean isWarn) {
        // The description from the server replaces the one taken from the intent or the bare
        // symbol code.
        toolbarDes.setText(itemBean.getBaseInfo().getDescription());
        // The same bundle goes into three LiveData fields. allData feeds the warning page,
        // fragmentQuotesAll drives the VIP banner, and the third is refreshed on its own by
        // getQuotesAllByRefreshFragment.
        mViewModel.allData.setValue(itemBean);
        mViewModel.fragmentQuotesAll.setValue(itemBean);
        mViewModel.fragmentQuotesAllForPositionList.setValue(itemBean);
        // isWarn is true only for a request made from the warning menu item while no data was
        // loaded yet. The page then opens as soon as the data arrives.
        if (isWarn) {
            RouteManager.goWarnRoom(DataUtils.getToJson(mViewModel.allData.getValue()));
        }
    }

    /**
     * 合约信息
     *
     * @param strJson
     */
    @Override
    public void getQuotesInfoJson(String strJson) {
        // Kept as the raw JSON string.
        strInfoJson = strJson;
    }

    @Override
    public void getDetailInfoJson(QuotesDetailBean detailBean) {

    }

    @OnClick(R.id.ll_change_quotes_info)
    public void onChangeClicked(View v) {
        // Loads the tab list; the answer arrives in getTabList, which opens the symbol drawer.
        selfPresenter.requestQuotesTabAllList(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The three items use custom action views. Such views do not send clicks to
        // onOptionsItemSelected on their own, so each listener below forwards the click by hand.
        getMenuInflater().inflate(R.menu.menu_quotes_set, menu);
        MenuItem item1 = menu.findItem(R.id.item_quotes_warning);
        item2 = menu.findItem(R.id.item_quotes_self);
        MenuItem item3 = menu.findItem(R.id.item_quotes_set);
        // The icon shows the current watchlist state: ic_subtract when the symbol is already
        // watched, the add icon otherwise.
        int myDrawableResId = QuotesDataUtils.getInstance().isSelfData(itemBean.getSymbolCode()) ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add;
        ImageView imageView2 = item2.getActionView().findViewById(R.id.img_add);
        imageView2.setImageResource(myDrawableResId);
        item1.getActionView().setOnClickListener(v -> {
            onOptionsItemSelected(item1);
        });
        item2.getActionView().setOnClickListener(v -> {
            onOptionsItemSelected(item2);
        });
        item3.getActionView().setOnClickListener(v -> {
            onOptionsItemSelected(item3);
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Returns true for every item, consuming the selection. Any exception is only logged.
            if (item.getItemId() == R.id.item_quotes_self) {
                if (AccountManager.getInstance().isLogin()) {
                    // The icon is flipped at once, using the state before the toggle, so the
                    // mapping here is the reverse of the one in onCreateOptionsMenu.
                    int myDrawableResId = QuotesDataUtils.getInstance().isSelfData(itemBean.getSymbolCode()) ? R.mipmap.ic_quotes_search_add : R.mipmap.ic_subtract;
                    ImageView imageView2 = (ImageView) item.getActionView().findViewById(R.id.img_add);
                    imageView2.setImageResource(myDrawableResId);
                    // The toggle and the server sync run on the shared single-thread pool. There
                    // the state is read again, flipped, reported to analytics and the full
                    // watchlist string is sent. Its answer arrives in getUpdateSelfData.
                    ThreadPoolUtils.getSignleThreadPoolInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            boolean isSelf = QuotesDataUtils.getInstance().isSelfData(itemBean.getSymbolCode());
                            if (isSelf) {
                                QuotesDataUtils.getInstance().removeSelfData(itemBean.getSymbolCode());
                            } else {
                                QuotesDataUtils.getInstance().addSelfData(itemBean.getSymbolCode());
                            }
                            AnalyticsUtils.getInstance().watchSelect(itemBean.getSymbolCode(), itemBean.getDescription(), !isSelf);
                            selfPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);
                        }
                    });

                } else {
                    RouteManager.goLogin();
                }
            } else if (item.getItemId() == R.id.item_quotes_set) {
                // The dialog flag is false only when the new fragment exists and is visible while
                // the old one is absent or hidden. Otherwise it is true, and both subscription
                // states are passed as booleans.
                if (quoteDetailNewFragment != null && !quoteDetailNewFragment.isHidden()) {
                    if (quotesDetailFragment == null || quotesDetailFragment.isHidden()) {
                        DialogUtils.getInstance().showQuotesSettingDialog(itemBean.getSymbolCode(), false, subscribeStatus.equals("ENABLE"), subscribeFluctuationStatus.equals("ENABLE"), getSupportFragmentManager());
                    }
                } else {
                    DialogUtils.getInstance().showQuotesSettingDialog(itemBean.getSymbolCode(), true, subscribeStatus.equals("ENABLE"), subscribeFluctuationStatus.equals("ENABLE"), getSupportFragmentManager());

                }
            } else if (item.getItemId() == R.id.item_quotes_warning) {
                if (AccountManager.getInstance().isLogin()) {
                    // Without a loaded bundle, the data is requested with isWarn set to true, and
                    // getQuotesDetailAll opens the warning page when it arrives. Otherwise the
                    // page opens at once with the cached bundle.
                    if (mViewModel.allData.getValue() == null) {
                        mPresenter.requestQuotesAll(itemBean.getSymbolCode(), true);
                    } else {
                        RouteManager.goWarnRoom(DataUtils.getToJson(mViewModel.allData.getValue()));
                    }
                } else {
                    RouteManager.goLogin();
                }
            }
        } catch (Exception e) {
            NLog.e(e);
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSubscribeEvent(ChangeQuotesSubscribEvent event) {
        if (event == null) {
            return;
        }
        // Only a change to the symbol on screen updates the menu icon. The watchlist is synced to
        // the server for any symbol.
        if (event.getInfo().getSymbolCode().equals(itemBean.getSymbolCode())) {
            ImageView imageView2 = (ImageView) item2.getActionView().findViewById(R.id.img_add);
            imageView2.setImageResource(event.getInfo().isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
        }
        selfPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesDetailAllRefresh(QuotesDetailPotitionRefreshEvent event) {
        // Refreshes holdings and then reloads the bundle only for the position list. The answer
        // lands in getQuotesAllByRefreshFragment, so the banner observer is not triggered.
        AppNetUtils.getInstance().requestTradeHoldeList();
        mPresenter.requestQuotesAllByRefreshFragment(itemBean.getSymbolCode());
    }

    /**
     * 更新fragment中的allData
     *
     * @param quotesAllBean
     */
    @Override
    public void getQuotesAllByRefreshFragment(QuotesAllBean quotesAllBean) {
        mViewModel.fragmentQuotesAllForPositionList.setValue(quotesAllBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        try {
            // The screen closes for either of these two page codes and ignores all others.
            if (event.getCode() == 101 || event.getCode() == 102) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSymbolDetailEvent(QuoteSymbolDetailEvent event) {
        // Opens the contract-info list screen for the current symbol code.
        ARouter.getInstance().build("/quotation/details/info/list").withString("quotest_info_list_data", itemBean.getSymbolCode()).navigation();
    }

    /**
     * Switches the screen to another symbol chosen in the drawer. The icon is updated, the drawer
     * closes and both requests use the event's symbol before itemBean is replaced, so the two stay
     * in step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void oChangeQuotesTabEvent(ChangeQuotesTabEvent event) {
        try {
            ImageView imageView2 = (ImageView) item2.getActionView().findViewById(R.id.img_add);
            imageView2.setImageResource(event.getData().isSelect() ? R.mipmap.ic_subtract : R.mipmap.ic_quotes_search_add);
            mViewModel.isDrawer.setValue(false);
            mPresenter.requestQuotesAll(event.getData().getSymbolCode(), false);
            mPresenter.requestQuotesInfoList(event.getData().getSymbolCode(), "eventBus切换");
            itemBean = event.getData();
            setTitleName(event.getData().getSymbolCode());
            toolbarDes.setText(event.getData().getDescription());
            // Publishing the new symbol last tells the fragments to follow the switch.
            mViewModel.getSymbolCode().setValue(event.getData().getSymbolCode());

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }

    }

    /**
     * 切换行情版本
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotesChangeVersionEvent(QuotesDetailVersionChangeEvent event) {
        if (event != null) {
            changeFragmentByVersion(event.isNewVersion());
        }
    }

    @Override
    protected QuotesViewModel createViewModel() {
        return new QuotesViewModel();
    }

    @Override
    public void onBackPressed() {
        // While the dim background is showing, Back only hides it, through onBgViewEvent, and the
        // screen stays open.
        if (binding.bgView.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new BgViewEvent(View.GONE));
            return;
        }
        super.onBackPressed();
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChangeEvent(LoginStateChangeEvent event) {
        // Reloads the bundle after a login change. The VIP banner observer then re-checks the
        // login and account rules.
        mPresenter.requestQuotesAll(itemBean.getSymbolCode(), false);
    }

    @Override
    public void getUpdateSelfData() {
        // Called after the watchlist sync finishes, so list screens listening for this event
        // reload.
        EventBus.getDefault().post(new QuotestListRefreshEvent());
    }

    public String getSymbolCode() {
        return itemBean.getSymbolCode();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openFloatingWindow(FloatingWindowEvent event) {
        if (event == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= 23) {//6.0才用动态权限
                // Settings are opened only when overlay permission is missing. resultLauncher's
                // callback posts the event again once permission is granted.
                if (!Settings.canDrawOverlays(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                    resultLauncher.launch(intent);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("行情详情悬浮窗口" + Log.getStackTraceString(e));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestSubscribeBySymbol(AnalysisSubscribeEvent event) {
        if (event == null) {
            return;
        }
        if (event.getSubScribeType().equals("subscribe_quotes_detail_type")) {
            marketPresenter.subscribeAnalysisBySymbolCode(event.getId(), event.getStatus(), "NEWS_ANALYSIS");

        } else if (event.getSubScribeType().equals("subscribe_quotes_detail_fluctuation_type")) {
            marketPresenter.subscribeAnalysisBySymbolCode(event.getId(), event.getStatus(), "MARKET_FLUCTUATION");
        }
    }

    @Override
    public void getSubscribeResultBySymbolCode(String symbolCode, String result, String type) {
        if (type.equals("NEWS_ANALYSIS")) {
            subscribeStatus = result;
            if (result.equals("ENABLE")) {
                // The dialog is told whether the user has an email address on file.
                DialogUtils.getInstance().showSubscribeSuccessDialog(!StringUtils.isEmpty(AccountManager.getInstance().getUserEmail()), symbolCode, getSupportFragmentManager());
            }
            EventBus.getDefault().post(new AnalysisSubscribeResultEvent(symbolCode, result, "NEWS_ANALYSIS"));
        } else if (type.equals("MARKET_FLUCTUATION")) {
            subscribeFluctuationStatus = result;
            if (result.equals("ENABLE")) {
                //若波动弹窗提醒关闭,弹窗
                if (!AccountManager.getInstance().getCommonSwitch("MARKET_FLUCTUATION_PUSH_MESSAGE")) {
                    DialogRequestBean dialogRequestBean = new DialogRequestBean("MARKET_FLUCTUATION_PUSH_MESSAGE", getString(R.string.Market_Fluctuation_Close_Tip), getString(R.string.Deal_Warning_Open), getString(R.string.cancel));
                    DialogUtils.getInstance().showTextDialog(dialogRequestBean, getSupportFragmentManager());
                }

            }
            EventBus.getDefault().post(new AnalysisSubscribeResultEvent(symbolCode, result, "MARKET_FLUCTUATION"));
        }
    }

    @Override
    public void getAnalysisSubscribeStatus(List<CommonSwitchBean> result) {
        // Unknown types are skipped. When a type appears more than once, the last entry wins.
        for (CommonSwitchBean commonSwitchBean : result) {
            if (commonSwitchBean.getType().equals("NEWS_ANALYSIS")) {
                subscribeStatus = commonSwitchBean.getStatus();
            } else if (commonSwitchBean.getType().equals("MARKET_FLUCTUATION")) {
                subscribeFluctuationStatus = commonSwitchBean.getStatus();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeResult(AnalysisSubscribeResultEvent event) {
        if (event == null) {
            return;
        }
        // Only news-analysis results for the symbol on screen are applied. Fluctuation status
        // changes only through getSubscribeResultBySymbolCode or getAnalysisSubscribeStatus.
        if (event.getSymbolCode().equals(itemBean.getSymbolCode()) && event.getType().equals("NEWS_ANALYSIS")) {
            subscribeStatus = event.getStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void textDialogConfirm(DialogResultConfirmEvent event) {
        if (event == null) {
            return;
        }
        // Only the fluctuation push-message dialog is handled. Confirming it enables that setting
        // and closes the dialog by its type.
        switch (event.getResult().getType()) {
            case "MARKET_FLUCTUATION_PUSH_MESSAGE":
                settingPresenter.requestSetAutoFollow(true, "MARKET_FLUCTUATION_PUSH_MESSAGE");
                EventBus.getDefault().post(new CloseDialogEvent("MARKET_FLUCTUATION_PUSH_MESSAGE"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBgViewEvent(BgViewEvent event) {
        // Applies the requested visibility to the dim background. The background click and
        // onBackPressed both post GONE here.
        binding.bgView.setVisibility(event.getVisibility());
    }
}
