/*
 * Shows a paged profit-ranking list below a banner, and a toolbar background that fades in as the
 * content scrolls. BaseRVActivity drives the list through loadData, which asks HomePresenter for
 * 20 entries per page. It also uses initAdapter, which builds the row adapter and hands it this
 * activity as its HomeProfitBackInterface. homeProfitBack stores the chosen entry on the presenter
 * and requests that symbol's quote details. The HomeView callback getQuoteDetailInfo then opens
 * the quote detail screen, labelled from the stored entry. MainGoPageEvent codes 101 or 102 close
 * the screen.
 */
package com.jaldedex.exchange.ui.home.view.home;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.list.ScrolAlphalView;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.home.HomeProfitdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.home.HomeProfitBean;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.event.HomeProfitBackInterface;
import com.jaldedex.exchange.event.MainGoPageEvent;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.home.contract.HomeContract;
import com.jaldedex.exchange.ui.home.presenter.HomePresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页获利排行榜列表
 */
public class HomeProfitListActivity extends BaseRVActivity<HomeProfitBean, HomePresenter> implements HomeContract.HomeInterface.HomeView<HomeProfitBean>, HomeProfitBackInterface {

    @BindView(R.id.cl_home_profit_banner)
    ConstraintLayout clHomeProfitBanner;
    @BindView(R.id.slAlpha)
    ScrolAlphalView slAlpha;
    @BindView(R.id.img_appbar_bg)
    ImageView imgAppbarBg;
    @BindView(R.id.space_profit)
    Space spaceProfit;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_profit_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The screen uses a transparent status bar (isTransparent returns true), so the spacer is
        // pushed down by the bar's height to keep content below it.
        BarUtils.addMarginTopEqualStatusBarHeight(spaceProfit);
        setTitleName(R.string.Home_Transcation_Message);
        isUseEventBus(true);
        // The toolbar background starts fully transparent; the scroll listener set below raises
        // its alpha.
        imgAppbarBg.setAlpha(0f);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        ViewTreeObserver viewTreeObserver = clHomeProfitBanner.getViewTreeObserver();
        // The banner's height is only known after layout, so the fade distance is computed in a
        // global layout listener.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once; otherwise every later layout pass
                // would install the scroll listener again.
                clHomeProfitBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The fade distance spans the status bar plus the banner; for example, a 24 px bar
                // and a 200 px banner give 224.
                int bgHeight = BarUtils.getStatusBarHeight() + clHomeProfitBanner.getHeight();
                // At alpha 0.5 or more the title turns black_222 and the navigation icon is
                // swapped; below 0.5 the title stays white, so the two switch together at the
                // midpoint.
                slAlpha.setTranslucentListener(bgHeight, alpha -> {
                    mToolbarTitle.setTextColor(ContextCompat.getColor(context, alpha >= 0.5 ? R.color.black_222 : R.color.white));
                    //顶部图透明度
                    imgAppbarBg.setAlpha(alpha);
                    //返回图标
                    mToolbar.setNavigationIcon(alpha >= 0.5 ? R.drawable.ic_arrow_back_white_24dp : R.drawable.ic_arrow_white_24dp);
                });

            }
        });
    }

    @Override
    protected void loadData(int page) {
        // Page number and page size are sent as strings, with a fixed size of "20" per request.
        mPresenter.requestHomeProfit(page + "", "20", false);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

    }

    @Override
    protected boolean isLine() {
        return false;
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<HomeProfitBean> list) {
        // The activity is passed so the adapter can report a chosen entry through homeProfitBack.
        return new HomeProfitdapter(list, this);
    }


    @Override
    protected int loadNoDataHintBg() {
        return R.mipmap.ic_no_message_new;
    }

    @Override
    protected int loadNoDataHint() {
        return R.string.Empty_Tip_NoData;
    }

    @Override
    public Object getOInstance() {
        return this;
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
    protected void initRecyclerView(RecyclerView r) {
        UIUtils.setRecyclerDes(this, r, 15);
    }


    /**
     * 跳转报价详情页面
     */
    @Override
    public void getQuoteDetailInfo(QuotesListBean itemBean) {
        // With no stored entry there is no orientation to label the detail screen, so nothing is
        // opened.
        if (mPresenter.profitBean == null) {
            return;
        }
        // The second argument is the text of the stored entry's orientation string resource, and
        // the third is this class's simple name.
        RouteManager.goQuotesDetail(itemBean, mPresenter.profitBean != null ? getString(mPresenter.profitBean.getOrientation()) : "Item", getClass().getSimpleName());
    }

    /**
     * 跟随交易返回事件
     */
    @Override
    public void homeProfitBack(HomeProfitBean itemBean) {
        // The entry is kept on the presenter so getQuoteDetailInfo can read its orientation once
        // the quote details arrive.
        mPresenter.profitBean = itemBean;
        mPresenter.requestQuotesDetailInfo(itemBean.getSymbol());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainGoPageEvent(MainGoPageEvent event) {
        // Only codes 101 and 102 close this screen; any other code is ignored.
        if (event.getCode() == 101 || event.getCode() == 102) {
            finish();
        }
    }
}
