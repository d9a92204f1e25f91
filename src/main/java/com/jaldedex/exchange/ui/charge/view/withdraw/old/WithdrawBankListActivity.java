/*
 * Lets the user pick a withdrawal bank. The main list comes from the intent extra "bankList", and
 * a history list from BankListUtils is shown above it. The base RV activity calls initAdapter to
 * fill mList. initViews then sets the texts, registers for EventBus, builds the history list and
 * attaches a search watcher. Each edit replaces the main adapter: the full list when the box is
 * empty, filtered results otherwise. Any BankSelectEvent closes the screen. Refresh, load-more and
 * loadData are all inactive, so the list holds only what the intent supplied.
 */
package com.jaldedex.exchange.ui.charge.view.withdraw.old;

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
import com.jaldedex.exchange.adapter.charge.withdraw.WithdrawBankListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.charge.withdraw.BankNameBean;
import com.jaldedex.exchange.event.BankSelectEvent;
import com.jaldedex.exchange.ui.charge.presenter.WithdrawPresenter;
import com.jaldedex.exchange.utils.data.BankListUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择提现银行的类
 */
public class WithdrawBankListActivity extends BaseRVActivity<BankNameBean, WithdrawPresenter> {

    /**
     * These ids come from the area-code layout that this screen reuses, so several field names
     * differ from their ids.
     */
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

    //历史数据列表
    private List<BankNameBean> historyList;
    //历史列表适配器
    private WithdrawBankListAdapter historyAdapter;

    /**
     * Ignores the data argument and appends the intent's bank list to mList. Mode 0 is the same
     * mode used when the search box is cleared.
     */
    @Override
    protected BaseQuickAdapter initAdapter(List<BankNameBean> data) {
        mList.addAll(getIntent().getParcelableArrayListExtra("bankList"));
        return new WithdrawBankListAdapter(mList, 0);
    }

    @Override
    protected int getLayoutResId() {
        // The area-code layout is reused for the bank list.
        return R.layout.activity_area_code;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.WithDraw_Audit_BankSelect_AlertTitle);
        // Registration is needed for onAreaCodeEvent to receive BankSelectEvent.
        isUseEventBus(true);
        tvCommonityBank.setText(R.string.WithDraw_Auth_Basic_Bank_Commoniy);
        tvOtherBank.setText(R.string.WithDraw_Auth_Basic_Bank_Other);
        historyList = BankListUtils.getInstance().gaveBankHistoryData();
        // The history adapter uses mode 2, which sets it apart from the full list (0) and the
        // search results (1).
        historyAdapter = new WithdrawBankListAdapter(historyList, 2);
        rvBankHistory.setAdapter(historyAdapter);
        UIUtils.setRecyclerDes(context, rvBankHistory, false);
        // The "common/other" title row is shown only when there is history to head. For example,
        // an empty history keeps it GONE.
        if (historyList.size() > 0) {
            llBankTitle.setVisibility(View.VISIBLE);
        } else {
            llBankTitle.setVisibility(View.GONE);
        }
        editBankSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The title row shows only when the box is empty and history exists. With 3
                // history entries, typing "ab" hides it, and clearing the text shows it again.
                llBankTitle.setVisibility(StringUtils.isEmpty(editable.toString()) && historyList.size() > 0 ? View.VISIBLE : View.GONE);
                btnSearchCancel.setVisibility(StringUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
                // A new adapter is created on every change instead of updating the old one's data.
                if (StringUtils.isEmpty(editable.toString())) {
                    mAdapter = new WithdrawBankListAdapter(mList, 0);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    // The search runs over the full mList, so narrowing and then widening a query
                    // never loses entries.
                    List<BankNameBean> searchs = BankListUtils.getInstance().searchAreaData(context, editable.toString(), mList);
                    mAdapter = new WithdrawBankListAdapter(searchs, 1);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // There is no request to wait for, so the base class's loading indicator is dismissed
        // right away.
        hideLoading();
    }

    @Override
    protected void loadData(final int pageNum) {

    }

    /**
     * No presenter is created. No code in this class calls one.
     */
    @Override
    protected WithdrawPresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    /**
     * Clearing the text fires afterTextChanged with an empty string, which restores the full list
     * and hides this cancel button.
     */
    @OnClick(R.id.btn_search_cancel)
    public void onServiceClicked(View v) {
        editBankSearch.setText("");
    }

    /**
     * Only the event type matters. The payload is not read, and the screen closes on any
     * BankSelectEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(final BankSelectEvent BankNameBean) {
        // Exceptions from finish are logged here rather than passed back to the EventBus
        // dispatcher.
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }
}
