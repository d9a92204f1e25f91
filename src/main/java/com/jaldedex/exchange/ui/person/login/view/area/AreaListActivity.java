/*
 * Shows the region phone-code list with a search box that filters it and a list of earlier picks,
 * titled Region_Title. initViews loads the saved history into its own RecyclerView and wires the
 * search box to swap the main list's adapter. loadData asks LoginPresenter for the code list;
 * onLoad hands it to the base class and also uses it to refresh the stored history descriptions.
 * Tapping the common area posts an AreaCodeEvent with the initial phone code, and any
 * AreaCodeEvent delivered on the main thread closes the screen.
 */
package com.jaldedex.exchange.ui.person.login.view.area;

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
import com.jaldedex.exchange.adapter.my.login.AreaListAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.login.LoginBean;
import com.jaldedex.exchange.event.AreaCodeEvent;
import com.jaldedex.exchange.ui.person.login.contract.LoginContract;
import com.jaldedex.exchange.ui.person.login.presenter.LoginPresenter;
import com.jaldedex.exchange.utils.data.LoginUtils;
import com.jaldedex.exchange.utils.login.UserInfoBean;
import com.landavo.base.app.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择区域界面
 */
public class AreaListActivity extends BaseRVActivity<LoginBean, LoginPresenter> implements LoginContract.LoginInterface.LoginView<LoginBean> {
    @BindView(R.id.edit_area_search)
    EditText editAreaSearch;
    @BindView(R.id.btn_search_cancel)
    TextView btnSearchCancel;
    @BindView(R.id.ll_area_title)
    LinearLayout llAreaTitle;
    @BindView(R.id.rv_area_history)
    RecyclerView rvAreaHistory;

    /**
     * Separate from the base class's mAdapter: it drives rvAreaHistory and wraps historyList, so
     * edits to historyList entries appear after notifyDataSetChanged.
     */
    private AreaListAdapter historyAdapter;
    private List<LoginBean> historyList;

    @Override
    public BaseActivity getInstance() {
        return this;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isEnableLoadMore() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleName(R.string.Region_Title);
        isUseEventBus(true);
        // History comes from local storage before any network data arrives; setAreaHistoryName
        // later updates its descriptions.
        historyList = LoginUtils.getInstance().getAreaHistoryData();
        // Mode 2 is used only for the history list; the main list uses 0 and search results use 1.
        historyAdapter = new AreaListAdapter(historyList, 2);
        rvAreaHistory.setAdapter(historyAdapter);
        UIUtils.setRecyclerDes(context, rvAreaHistory, false);

        editAreaSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty query shows the title block and hides the cancel button; any text does
                // the opposite.
                llAreaTitle.setVisibility(StringUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                btnSearchCancel.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                if (StringUtils.isEmpty(s.toString())) {
                    // Clearing the query builds a fresh mode-0 adapter over the full mList instead
                    // of reusing an earlier one.
                    mAdapter = new AreaListAdapter(mList, 0);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    // Every text change builds a new adapter over the matches that searchAreaData
                    // picks out of mList for the current text.
                    mAdapter = new AreaListAdapter(LoginUtils.getInstance().searchAreaData(context, s.toString(), mList), 1);
                    mRecyclerView.setAdapter(mAdapter);
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<LoginBean> list) {
        // Ignores the list argument and always wraps mList, the base class's list, in mode 0.
        return new AreaListAdapter(mList, 0);
    }

    @Override
    protected void loadData(int page) {
        // page is not used; the presenter is asked for the whole code list.
        mPresenter.requestAreaCodeList();
    }

    @Override
    public void onLoad(boolean refresh, List<LoginBean> mNewList) {
        // The base class takes the new list first, then the same data refreshes the history
        // descriptions.
        super.onLoad(refresh, mNewList);
        setAreaHistoryName(mNewList);
    }

    /**
     * Copies each fetched description onto the history entry with the same phone code, then saves
     * and redraws the history. Example: a history entry with code "86" and a fetched item with
     * code "86" and desc "A" ends up with desc "A"; history entries with no match keep their old
     * desc.
     */
    public void setAreaHistoryName(List<LoginBean> mNewList) {
        try {
            // A null or empty result returns before saving, so the stored history stays as it was.
            if (mNewList == null || mNewList.size() <= 0)
                return;
            for (int i = 0; i < historyList.size(); i++) {
                for (LoginBean item : mNewList) {
                    if (historyList.get(i).getPhoneCode().equals(item.getPhoneCode())) {
                        historyList.get(i).setDesc(item.getDesc());
                        // Stops at the first fetched item with that code, so later items with the
                        // same code are ignored.
                        break;
                    }
                }
            }
            // 保存区域历史记录
            LoginUtils.getInstance().saveAreaHistoryData(historyList);
            historyAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_search_cancel)
    public void onServiceClicked(View view) {
        // Setting empty text runs afterTextChanged, which restores the full list and hides this
        // button.
        editAreaSearch.setText("");
    }

    @Override
    protected void initRecyclerView(RecyclerView rv) {
        super.initRecyclerView(rv);
        // Clears any item click listener on the initial adapter set up by the base class.
        mAdapter.setOnItemClickListener(null);
    }

    @OnClick(R.id.cl_common_area)
    public void onAreaClicked(View view) {
        // The initial phone code becomes a string by concatenation with an empty string before it
        // is posted.
        EventBus.getDefault().post(new AreaCodeEvent(LoginUtils.getInstance().getAreaInitPhoneCode() + ""));
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(AreaCodeEvent event) {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }

    }

    /**
     * These LoginView callbacks are empty; this screen takes no action on them.
     */
    @Override
    public void getUserInfo() {

    }

    @Override
    public void getRegister() {

    }

    @Override
    public void getSendCode() {

    }

    @Override
    public void isSendCode() {

    }

    @Override
    public void getUpdatePass() {

    }

    @Override
    public void getUpdateEmail() {

    }

    @Override
    public void getOpenInfo(UserInfoBean userInfoBean) {

    }
}
