/*
 * Builds request parameters for quote lists and hands them to a QuotationListModel created with
 * this presenter as its listener. The model's results come back through setQuotesList and
 * setQuoteDetailInfoList, which pass them on to the view. Both list requests route the category
 * "WatchList" to the watch-list request instead of the category or paged request. Loading
 * indicators and lifecycle binding go to whichever BaseActivity or BaseFragment the view reports
 * as its host. The other helpers work on lists and views that are already loaded: matching open
 * positions to symbols, joining or merging symbol data, animating row backgrounds, and choosing an
 * adapter and a visible table from the "sp_quotes_style" preference.
 */
package com.jaldedex.exchange.ui.quotes.presenter;

import android.animation.ValueAnimator;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.Quotes1ListAdapter;
import com.jaldedex.exchange.adapter.quotes.Quotes2ListAdapter;
import com.jaldedex.exchange.adapter.quotes.Quotes3ListAdapter;
import com.jaldedex.exchange.adapter.quotes.QuotesSelfListAdapter;
import com.jaldedex.exchange.app.net.AppNetUtils;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.bean.quotes.QuotesListBean;
import com.jaldedex.exchange.bean.trade.TradeListBean;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.QuotationListModel;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

/**
 * @Description:行情例表
 */
public class QuotationListPresenter extends BasePresenter<QuotesListBean, QuotationContract.QuotationListInterface.QuotationListView<QuotesListBean>> implements QuotationContract.QuotationListInterface.QuotationListPresenter, QuotationContract.QuotationListInterface.QuotationListListener<QuotesListBean> {

    /*
     * 模式初始化
     * */
    private QuotationContract.QuotationListInterface.QuotationListModel model = new QuotationListModel(this);

    /**
     * The model field initializer runs only after super(baseView) returns, so the base constructor
     * cannot reach the model.
     */
    public QuotationListPresenter(QuotationContract.QuotationListInterface.QuotationListView baseView) {
        super(baseView);
    }

    /**
     * 外汇数据列表
     *
     * @param strCategoryCode
     */
    @Override
    public void requestQuotesList(String strCategoryCode) {
        // Shows loading by default. Only the "WatchList" branch passes this flag to the model; the
        // category request takes no loading flag.
        requestQuotesList(strCategoryCode, true);
    }


    /**
     * 获取产品最新数据
     *
     * @param strSymbolCode
     */
    @Override
    public void requestQuotesDetailInfoList(String strSymbolCode, boolean isShowLoading) {
        ArrayMap<String, String> stringArrayMap = new ArrayMap<>();
        /*--------判断用户是否登录----------*/
        if (AccountManager.getInstance().isLogin()) {
            // Unlike the list requests, this check ignores account type: a logged-in user with any
            // account id other than "0" is included.
            if (!AccountManager.getInstance().getUser().getAccountId().equals("0")) {
                stringArrayMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
            }
        }
        // A null or empty symbol code is sent as an empty string instead of being left out, so the
        // symbolCodeList key is always present.
        if (StringUtils.isEmpty(strSymbolCode)) {
            stringArrayMap.put("symbolCodeList", "");
        } else {
            stringArrayMap.put("symbolCodeList", strSymbolCode);
        }

        model.requestQuotesDetailInfoList(stringArrayMap, isShowLoading);
    }

    /**
     * Model callback for the detail request; hands the list straight to the view's
     * getQuoteDetailInfoList.
     */
    @Override
    public void setQuoteDetailInfoList(List<QuotesListBean> bean) {
        ((QuotationContract.QuotationListInterface.QuotationListView) view).getQuoteDetailInfoList(bean);
    }

    public void requestQuotesList(String strCategoryCode, boolean isShowLoading) {
        // accountId is added only when the user is logged in, the id is non-empty and not "0", and
        // the account type is non-zero; otherwise the request carries no account.
        ArrayMap<String, String> stringArrayMap = new ArrayMap<>();
        /*--------判断是否是登录用户----------*/
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0) {
            stringArrayMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }

        // Sent as "true" when the stored style is anything other than 4 (4 is also the default
        // when unset) or when chart view is enabled. For example, style 1 with chart view off
        // gives "true", and style 4 with chart view off gives "false".
        stringArrayMap.put("openTimeSharingDiagram", (SPUtils.getInstance().getInt("sp_quotes_style", 4) != 4 || DataUtils.getInstance().getQuotesSettingData().isChartView()) + "");
        // A null category code throws NullPointerException here. "WatchList" requests carry no
        // categoryCode.
        if (strCategoryCode.equals("WatchList")) {
            model.requestQuotesSelfList(stringArrayMap, isShowLoading);
        } else {
            stringArrayMap.put("categoryCode", strCategoryCode);
            model.requestQuotesList(stringArrayMap);
        }
    }


    /**
     * Delegates with empty industry and order values. No industryCode key is added, but
     * orderByFiled is still sent as an empty string for non-watch-list categories.
     */
    public void requestQuotesList(int index, String strCategoryCode) {
        requestQuotesList(index, strCategoryCode, "", "");
    }

    /**
     * 外汇数据列表
     *
     * @param strCategoryCode
     */
    public void requestQuotesList(int index, String strCategoryCode, String industryCode, String orderByFiled) {
        ArrayMap<String, String> stringArrayMap = new ArrayMap<>();
        /*--------判断是否是登录用户----------*/
        if (AccountManager.getInstance().isLogin() && !StringUtils.isEmpty(AccountManager.getInstance().getUser().getAccountId()) && !AccountManager.getInstance().getUser().getAccountId().equals("0") && AccountManager.getInstance().getUser().getAccountType() != 0) {
            stringArrayMap.put("accountId", AccountManager.getInstance().getUser().getAccountId());
        }
//        set行业
        if (!StringUtils.isEmpty(industryCode)) {
            stringArrayMap.put("industryCode", industryCode);
        }
        stringArrayMap.put("openTimeSharingDiagram", (SPUtils.getInstance().getInt("sp_quotes_style", 4) != 4 || DataUtils.getInstance().getQuotesSettingData().isChartView()) + "");
        if (strCategoryCode.equals("WatchList")) {
            // The watch-list branch ignores index and orderByFiled and always shows loading.
            model.requestQuotesSelfList(stringArrayMap, true);
        } else {
            stringArrayMap.put("categoryCode", strCategoryCode);
            stringArrayMap.put("orderByFiled", orderByFiled);

            // pageNo is passed through unchanged and the page size is fixed at 15, so index 2 asks
            // for the items from the sixteenth to the thirtieth.
            stringArrayMap.put("pageNo", String.valueOf(index));
            stringArrayMap.put("pageSize", "15");
            model.requestQuotesListByPage(stringArrayMap);
        }
    }


    /**
     * 初始化交易中持有订单和挂单
     *
     * @param listBeansNo
     */


    public void initTradeHoldList(List<QuotesListBean> listBeansNo) {
        // Returns without touching the beans when there is no held-order value or the user is
        // logged out, so any earlier hold lists stay as they were.
        List<TradeListBean> holderList = AppNetUtils.holdList.getValue();
        if (null == holderList || !AccountManager.getInstance().isLogin()) {
            return;
        }
        // Each bean's hold list is cleared and then refilled with every position whose symbol
        // equals the bean's symbol code. Several positions on one symbol are all kept.
        for (int i = 0; i < listBeansNo.size(); i++) {
            listBeansNo.get(i).getHoldList().clear();
            for (int j = 0; j < holderList.size(); j++) {
                if (listBeansNo.get(i).getSymbolCode().equals(holderList.get(j).getSymbol())) {
                    listBeansNo.get(i).getHoldList().add(holderList.get(j));
                }
            }
        }

    }

    /**
     * 格式化数据
     *
     * @param data 数据集合
     * @return 返回
     */
    public String formatSymbol(List<QuotesListBean> data) {
        // Joins the symbol codes with commas, e.g. [EURUSD, XAUUSD] gives "EURUSD,XAUUSD". An
        // empty list gives "".
        String symbol = "";
        for (int i = 0; i < data.size(); i++) {
            symbol = symbol + data.get(i).getSymbolCode() + ",";
        }
        // Drops the trailing comma. The guard keeps substring from running on an empty string.
        if (symbol.length() > 0) {
            symbol = symbol.substring(0, symbol.length() - 1);
        }
        return symbol;
    }

    /**
     * 格式化
     *
     * @param data1 列表数据
     * @param data2 存储数据
     */
    public void formatSymbolUpdate(List<QuotesListBean> data1, List<QuotesListBean> data2) {
        // Copies bid and yc from the first entry in data2 with the same symbol code. The break
        // ignores later duplicates, and data1 items with no match keep their values.
        for (int i = 0; i < data1.size(); i++) {
            for (int j = 0; j < data2.size(); j++) {
                if (data1.get(i).getSymbolCode().equals(data2.get(j).getSymbolCode())) {
                    data1.get(i).setBid(data2.get(j).getBid());
                    data1.get(i).setYc(data2.get(j).getYc());
                    break;
                }
            }

        }
    }

    /**
     * Model callback for list requests; forwards the beans to the view's getQuotesList.
     */
    @Override
    public void setQuotesList(List<QuotesListBean> bean) {
        ((QuotationContract.QuotationListInterface.QuotationListView) view).getQuotesList(bean);
    }

    /**
     * Returns the view's host only when it is a BaseActivity or a BaseFragment; otherwise it
     * returns null, and the loading and lifecycle methods below then do nothing or return null.
     */
    @Override
    public Object getOInstance() {
        if (view.getOInstance() instanceof BaseActivity) {
            return (BaseActivity) view.getOInstance();
        }
        if (view.getOInstance() instanceof BaseFragment) {
            return (BaseFragment) view.getOInstance();
        }
        return null;
    }

    /**
     * Returns null when the host is neither type, so callers receive no lifecycle binding.
     */
    @Override
    public LifecycleTransformer bindToLifeData() {
        if (getOInstance() instanceof BaseActivity) {
            return ((BaseActivity) getOInstance()).bindToLife();
        }
        if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).bindToLife();
        }
        return null;
    }

    @Override
    public void showLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).showLoading();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getOInstance() instanceof BaseActivity) {
            ((BaseActivity) getOInstance()).hideLoading();
        }
        if (getOInstance() instanceof BaseFragment) {
            ((BaseFragment) getOInstance()).hideLoading();
        }
    }

    /**
     * 开始和结束动画
     *
     * @param holder
     * @param startColor
     */
    public void openStartOrEndAnimation(final BaseViewHolder holder, int startColor, int endColor) {
        // ValueAnimator.ofArgb needs API 21, so older devices skip the animation and the
        // background stays unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //这里除了ArgbEvaluator还可以用FloatEvaluator和IntEvaluator
            ValueAnimator valueAnimator = ValueAnimator.ofArgb(startColor, endColor);
            // Each frame paints the interpolated ARGB value on the whole row, ending on endColor.
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    holder.itemView.setBackgroundColor(value);
                }
            });
            valueAnimator.setDuration(300);
            valueAnimator.start();
        }
    }

    /**
     * 设置背景颜色
     */
    public void setBackgroundTint(View view, int id) {
        // id is a color resource resolved against the view's context and applied as a tint over
        // the existing background.
        view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), id));
    }

    /**
     * Style 1 gives Quotes1ListAdapter, style 2 switches to a three-column grid with
     * Quotes2ListAdapter, and style 3 gives Quotes3ListAdapter. Any other value, including the
     * default 4, returns oldAdapter unchanged. Styles 1 and 3 receive whether the old adapter is a
     * QuotesSelfListAdapter.
     */
    public <T extends BaseQuickAdapter> BaseQuickAdapter initStyleAdapter(RecyclerView mRecyclerView, List<QuotesListBean> listData, boolean isUpdateAnim, T oldAdapter) {
        // Runs for every style before the style check, so style 2 then overrides the layout with
        // its grid.
        UIUtils.setRecyclerDes(getContext(), mRecyclerView, isUpdateAnim);
        if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 1) {
            return new Quotes1ListAdapter(listData, oldAdapter instanceof QuotesSelfListAdapter);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 2) {
            UIUtils.setGridView(getContext(), mRecyclerView, 3, mRecyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.text_left), true);
            return new Quotes2ListAdapter(listData);
        } else if (SPUtils.getInstance().getInt("sp_quotes_style", 4) == 3) {
            return new Quotes3ListAdapter(listData, oldAdapter instanceof QuotesSelfListAdapter);
        }
        return oldAdapter;
    }

    /**
     * All three views are hidden first. Style 1 shows the second view, style 3 the third, and
     * style 4 the first. Any other value, such as 2, leaves all three hidden.
     */
    public void setTableVisibility(View mtype1RecyclerView, View mtype2RecyclerView, View mtype3RecyclerView, int style) {
        mtype1RecyclerView.setVisibility(View.GONE);
        mtype2RecyclerView.setVisibility(View.GONE);
        mtype3RecyclerView.setVisibility(View.GONE);
        if (style == 1) {
            mtype2RecyclerView.setVisibility(View.VISIBLE);
        } else if (style == 3) {
            mtype3RecyclerView.setVisibility(View.VISIBLE);
        } else if (style == 4) {
            mtype1RecyclerView.setVisibility(View.VISIBLE);
        }

    }
}
