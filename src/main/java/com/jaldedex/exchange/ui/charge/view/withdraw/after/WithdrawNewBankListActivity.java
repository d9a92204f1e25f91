/*
 * Shows a searchable list of withdrawal banks, with a separate history list above it. initAdapter
 * parses the "bankList" intent extra into the inherited mList, and initViews fills rvBankHistory
 * from NewBankListUtils history data. Each edit of the search box puts a fresh adapter into the
 * main RecyclerView: mode 1 over the filtered results while there is text, or mode 0 over the
 * whole mList when the text is empty. A NewBankSelectEvent received on the main thread finishes
 * the screen.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.after;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawNewBankAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.charge.withdraw.WithdrawBankBean;
import com.jaldedex.exchange.event.NewBankSelectEvent;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.data.NewBankListUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 提现银行选择页面
 */
public class WithdrawNewBankListActivity extends BaseRVActivity<WithdrawBankBean, WithdrawPresenter> {

    @BindView(R.id.edit_area_search)
    EditText editBankSearch;
    @BindView(R.id.btn_search_cancel)
    TextView btnSearchCancel;
    @BindView(R.id.ll_area_title)
    LinearLayout llBankTitle;
    @BindView(R.id.tv_area_code_common_hint)
    TextView tvCommonityBank;
    @BindView(R.id.tv_area_hint)
    TextView tvOtherBank;
    @BindView(R.id.rv_area_history)
    RecyclerView rvBankHistory;


    /**
     * Adapter for the history list, built once in initViews with mode 2, unlike the main list's
     * modes 0 and 1.
     */
    private WithdrawNewBankAdapter historyAdapter;
    /**
     * Read by the search watcher to decide whether the title row may show, so it must be set
     * before any text is typed.
     */
    private List<WithdrawBankBean> historyList;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.WithDraw_Audit_BankSelect_AlertTitle);
        isUseEventBus(true);
        tvCommonityBank.setText(R.string.WithDraw_Auth_Basic_Bank_Commoniy);
        tvOtherBank.setText(R.string.WithDraw_Auth_Basic_Bank_Other);
        //历史记录
        historyList = NewBankListUtils.getInstance().gaveBankHistoryData();
        historyAdapter = new WithdrawNewBankAdapter(historyList, 2);
        rvBankHistory.setAdapter(historyAdapter);
        UIUtils.setRecyclerDes(context, rvBankHistory, false);
        // The title row above the history shows only when at least one history entry exists.
        llBankTitle.setVisibility(historyList.size() > 0 ? View.VISIBLE : View.GONE);
        editBankSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title row shows only while the query is empty and history exists. With three
                // history entries, typing "a" hides it and deleting back to "" shows it again.
                llBankTitle.setVisibility(StringUtils.isEmpty(s.toString()) && historyList.size() > 0 ? View.VISIBLE : View.GONE);
                btnSearchCancel.setVisibility(!StringUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                if (StringUtils.isEmpty(s.toString())) {
                    // A new adapter is created on every change rather than updating the old one,
                    // and mAdapter is reassigned along with the RecyclerView.
                    mAdapter = new WithdrawNewBankAdapter(mList, 0);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    // searchAreaData filters mList by the typed text, and mode 1 marks the adapter
                    // as showing search results.
                    mAdapter = new WithdrawNewBankAdapter(NewBankListUtils.getInstance().searchAreaData(context, s.toString(), mList), 1);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        });
    }

    @OnClick(R.id.btn_search_cancel)
    public void onServiceClicked(View view) {
        // Emptying the field fires afterTextChanged, which restores the full list and hides this
        // button.
        editBankSearch.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NewBankSelectEvent(NewBankSelectEvent event) {
        try {
            // The event only closes the screen. Any exception is printed and logged instead of
            // propagating.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Nothing loads from the network, since the list comes from the intent, so the loading
        // indicator is hidden at once.
        hideLoading();
    }

    /**
     * Left empty because refresh and load-more are both disabled below.
     */
    @Override
    protected void loadData(int page) {

    }

    @Override
    protected BaseQuickAdapter initAdapter(List<WithdrawBankBean> list) {
        // The list parameter is not read. Banks are appended to mList from the intent extra, so
        // the main list depends on that extra.
        mList.addAll(NewBankListUtils.getInstance().initBankList(getIntent().getStringExtra("bankList")));
        return new WithdrawNewBankAdapter(mList, 0);
    }

    @Override
    protected boolean isEnableRefresh() {
        // Together with isEnableLoadMore returning false, this keeps loadData from being needed.
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }
}
