/*
 * Sits between the bonus screens and BonusModel. Request methods build paging maps and delegate to
 * the model, and the model's set* callbacks are forwarded to the view's get* methods. It also
 * holds UI helpers: styled text for bonus figures, a tab pager, a grid list, the friend list with
 * its header, and the rule dialog. Context and Activity come from whatever object the base
 * presenter holds, with application-level fallbacks. The constructor creates the model with this
 * presenter as its listener.
 */
package com.jaldedex.exchange.ui.person.bonus.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.baselibrary.viewpager.MyViewPager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.bonus.MyFriendInfoAdapter;
import com.jaldedex.exchange.adapter.section.SPBonusHistoryAdapter;
import com.jaldedex.exchange.app.App;
import com.jaldedex.exchange.base.mvp.BaseOPresenter;
import com.jaldedex.exchange.bean.base.TableBean;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.bean.my.bonus.MyFriendInfoBean;
import com.jaldedex.exchange.bean.my.bonus.RecommendTaskBean;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.model.BonusModel;
import com.jaldedex.exchange.utils.data.DialogUtils;
import com.jaldedex.exchange.utils.data.PageDataUtils;
import com.google.android.material.tabs.TabLayout;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BonusPresenter extends BaseOPresenter<BonusBean, BonusContract.BonusInterface.BonusView<BonusBean>>
        implements BonusContract.BonusInterface.BonusPresenter, BonusContract.BonusInterface.BonusListener<BonusBean> {

    private BonusContract.BonusInterface.BonusModel model;
    /**
     * adapter and list stay null until initAdapter creates them; list is the object handed to the
     * adapter's constructor.
     */
    public MyFriendInfoAdapter adapter;
    public List<MyFriendInfoBean.FriendRankingListBean> list;

    /**
     * Passing this lets the model's callbacks come straight back into the set* methods below.
     */
    public BonusPresenter(BonusContract.BonusInterface.BonusView view) {
        super(view);
        model = new BonusModel(this);
    }

    /**
     * The pager adapter must be set before setupWithViewPager, because TabLayout builds its tabs
     * from the pager's adapter. fitMode true gives fixed tabs that share the width, and false
     * gives scrollable tabs.
     */
    public void initBonusPager(MyViewPager vpBonus, TabLayout myTablayout, boolean fitMode) {
        List<TableBean> tables = PageDataUtils.getInstance().initBonusTabData(getContext());
        SPBonusHistoryAdapter adapter = new SPBonusHistoryAdapter(getContext(), tables, getFragmentManager());
        vpBonus.setAdapter(adapter);
        myTablayout.setupWithViewPager(vpBonus);
        myTablayout.setTabMode(fitMode ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Defaults to fixed tabs.
     */
    public void initBonusPager(MyViewPager vpBonus, TabLayout myTablayout) {
        initBonusPager(vpBonus, myTablayout, true);
    }

    /**
     * For a fragment this returns the fragment's own context, which Android gives as null while it
     * is detached. For any other holder it falls back to the application instance.
     */
    @Override
    public Context getContext() {
        if (getOInstance() instanceof BaseActivity) {
            return (BaseActivity) getOInstance();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getContext();
        } else {
            return App.getInstance();
        }
    }

    /**
     * Falls back to the topmost activity when the holder is neither a BaseActivity nor a
     * BaseFragment.
     */
    @Override
    public Activity getActivity() {
        if (getOInstance() instanceof BaseActivity) {
            return (BaseActivity) getOInstance();
        } else if (getOInstance() instanceof BaseFragment) {
            return ((BaseFragment) getOInstance()).getActivity();
        } else {
            return ActivityUtils.getTopActivity();
        }
    }

    /**
     * Page size is fixed at 20. For example, pageNum 2 gives pageNum "2" and pageSize "20".
     */
    @Override
    public void requestFriendList(int pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "20");
        model.requestFriendList(map);
    }

    @Override
    public void requestBonusInfo(boolean isLoading) {
        model.requestBonusInfo(isLoading);
    }

    @Override
    public void requestBonusExchange() {
        model.requestBonusExchange();
    }

    /**
     * pageNum goes into the map exactly as given, with no checks.
     */
    @Override
    public void requestBonusExchangeRecord(String pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        model.requestBonusExchangeRecord(map);
    }

    @Override
    public void requestBonusRecord(String pageNum) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "20");
        model.requestBonusRecord(map);
    }

    @Override
    public void requestRecommendTask() {
        model.requestRecommendTask();
    }

    /**
     * The three set* callbacks forward to the view. A view that does not override the matching
     * get* default ignores the result.
     */
    @Override
    public void setMyFriendInfo(MyFriendInfoBean result) {
        view.getMyFriendInfo(result);
    }

    @Override
    public void setBonusInfo(BonusBean result) {
        view.getBonusInfo(result);
    }

    @Override
    public void setRecommendTask(List<RecommendTaskBean> recommendTaskBeans) {
        view.getRecommendTask(recommendTaskBeans);
    }

    /**
     * Builds the text as the month-lots resource, then the padded monthly value in bold, 14dp and
     * black, then the lots suffix. toPlainString avoids exponent form: 12.500 gives " 12.5 ", and
     * 100 strips to 1E+2 but prints " 100 ".
     */
    public void setLotsText(TextView tvLots, BonusBean result) {
        tvLots.setText(R.string.Bonus_Lots_In_Month);
        String strLot = " " + result.getCumulativeHandMonth().stripTrailingZeros().toPlainString() + " ";
        strLot = StringUtils.isEmpty(strLot) ? " 0 " : strLot;
        SpannableString spStr = new SpannableString(strLot);
        spStr.setSpan(new TypefaceSpan("default-bold"), 0, strLot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new AbsoluteSizeSpan(14, true), 0, strLot.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ForegroundColorSpan(0xFF000000), 0, strLot.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLots.append(spStr);
        SpannableString spStr1 = new SpannableString(getContext().getString(R.string.Transcation_Message_Lots));
        tvLots.append(spStr1);
    }

    /**
     * Formats the remaining count into the resource, then styles the first place where the count's
     * text appears. This relies on the formatted string containing strCount; setSpan rejects a
     * start of -1. Example: 5.00 becomes "5", and only that first "5" is bolded and coloured.
     */
    public void setExchangeNumText(TextView tvNum, BonusBean result) {
        String strCount = result.getExchangeRestCount().stripTrailingZeros().toPlainString();
        String strNum = getContext().getString(R.string.Bonus_Redeemed_Times, strCount);
        int start = strNum.indexOf(strCount);
        int end = start + strCount.length();
        SpannableString spStr2 = new SpannableString(strNum);
        spStr2.setSpan(new TypefaceSpan("default-bold"), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new AbsoluteSizeSpan(14, true), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.bonus_color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNum.setText(spStr2);
    }

    /**
     * Lays out the RecyclerView with UIUtils.setGridView and the value 3, then attaches the
     * adapter and its item click listener.
     */
    public void initRecycleViewItemClick(RecyclerView recyclerView, BaseQuickAdapter adapter, OnItemClickListener itemClickListener) {
        UIUtils.setGridView(getContext(), recyclerView, 3);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Each call replaces the list and the adapter with new ones.
     */
    public void initAdapter(RecyclerView recyclerView) {
        list = new ArrayList<>();
        adapter = new MyFriendInfoAdapter(list);
        UIUtils.setRecyclerDes(getContext(), recyclerView);
        recyclerView.setAdapter(adapter);
        // Inflating with a null parent drops the root's XML layout params. The next line sets them
        // explicitly: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        View viewHead = getActivity().getLayoutInflater().inflate(R.layout.layout_my_friend_header, null);
        viewHead.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        adapter.addHeaderView(viewHead);
    }

    /**
     * Without bonus info, this starts a silent refresh and returns. The result reaches the view
     * through getBonusInfo, and the dialog appears only if the caller calls again with data.
     */
    public void showRuleDialog(BonusBean mInfoBean) {
        if (mInfoBean == null) {
            requestBonusInfo(false);
            return;
        }
        DialogUtils.getInstance().showRuleDialog(mInfoBean, getFragmentManager());
    }

    /**
     * An empty string gives null without parsing. A parse failure, or a null strJson (whose
     * NullPointerException is also caught), is logged and gives null.
     */
    public BonusBean getBonusInfo(String strJson) {
        try {
            return strJson.isEmpty() ? null : JSONObject.parseObject(strJson, BonusBean.class);
        } catch (Exception e) {
            NLog.e(e);
        }
        return null;
    }
}
