/*
 * Runs the quotes search screen: while the box is empty it shows the tab pages, and once text is
 * typed it swaps them for a result list filtered from the cached tab data. The text watcher and
 * the focus listener both steer the same views, so each keystroke, focus change or button tap
 * leaves a consistent set of visible panels. The presenter builds the tab pages in setListener.
 * Changes to the self-selected list come back through EventBus and are re-requested from the
 * presenter.
 */
package com.jaldedex.exchange.ui.quotes.view.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.QuotesSearchListAdapter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.quotes.QuotesTabBean;
import com.jaldedex.exchange.event.ChangeSelfDataEvent;
import com.jaldedex.exchange.event.UpdateQuotesListEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.presenter.QuotationTabPresenter;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe：行情搜索界面
 */

public class QuotationSearchActivity extends MyBaseActivity<QuotesTabBean, QuotationTabPresenter> implements QuotationContract.QuotationTabListInterface.QuotationTabListView<QuotesTabBean> {
    @BindView(R.id.edit_quotes_search)
    EditText editQuotesSearch;
    @BindView(R.id.rv_edite_search)
    RecyclerView rvEditeSearch;
    @BindView(R.id.cl_search_tab)
    ConstraintLayout clSearchTab;
    @BindView(R.id.cl_rv_list)
    ConstraintLayout clRvList;
    @BindView(R.id.img_black_bg)
    ImageView imgBlackBg;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Replaced by a new adapter on every non-empty text change; it is never reused between
     * queries.
     */
    private QuotesSearchListAdapter adapter;

    @Override
    protected QuotationTabPresenter createPresenter() {
        return new QuotationTabPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_quotes_search;
    }

    @Override
    protected void initViews() {
        // Listeners are attached here, so the visibility rules below apply from the first
        // keystroke or focus change.
        clickBlank();
        isUseEventBus(true);
        UIUtils.setRecyclerDes(this, rvEditeSearch, true);
        editQuotesSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the tab pages, and the dimmed background while the box has
                // focus, and hides the result list; any text does the opposite.
                clSearchTab.setVisibility(StringUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);
                // The dimmed background also needs focus, so clearing the text after focus is gone
                // (as onCancelView does) leaves it hidden.
                imgBlackBg.setVisibility(StringUtils.isEmpty(s.toString()) && editQuotesSearch.hasFocus() ? View.VISIBLE : View.GONE);
                rvEditeSearch.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // Empty text keeps the previous adapter in place; it is simply hidden by the line
                // above.
                if (StringUtils.isEmpty(s.toString())) {
                    return;
                }
                // Each non-empty query filters the full tab data from DataUtils, so typing "bt"
                // then "btc" runs two independent searches rather than narrowing the first result.
                adapter = new QuotesSearchListAdapter(QuotesDataUtils.getInstance().searchQuotesData(QuotationSearchActivity.this, s.toString(), DataUtils.getInstance().getTabData()));
                rvEditeSearch.setAdapter(adapter);
            }
        });
        editQuotesSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The null checks cover a focus change after unbinding has set these fields to
                // null.
                if (clRvList != null) {
                    // Gaining focus with an empty box shows the list panel and dimmed background,
                    // and any other case hides both. Here the text is trimmed, so "  " counts as
                    // empty, unlike in afterTextChanged.
                    clRvList.setVisibility(b && StringUtils.isEmpty(editQuotesSearch.getText().toString().trim()) ? View.VISIBLE : View.GONE);
                }
                if (imgBlackBg != null) {
                    imgBlackBg.setVisibility(b && StringUtils.isEmpty(editQuotesSearch.getText().toString().trim()) ? View.VISIBLE : View.GONE);
                }

            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        NLog.e(JSONObject.toJSON(DataUtils.getInstance().getTabData()));
        // The tab pages are built from the same DataUtils tab data that the search filters.
        mPresenter.initSearPager(this, viewPager, tabs, getSupportFragmentManager(), DataUtils.getInstance().getTabData());
    }

    @OnClick(R.id.img_black_bg)
    public void onhiddenView(View view) {
        // Clearing focus fires the focus listener, which hides the dimmed background and list
        // panel.
        hideSoftKeyboard();
        editQuotesSearch.clearFocus();
        clSearchTab.setVisibility(View.VISIBLE);
        clRvList.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_search_cancel)
    public void onCancelView(View view) {
        // A box that is blank after trimming means there is nothing to clear, so the cancel button
        // closes the screen.
        if (editQuotesSearch.getText().toString().trim().isEmpty()) {
            finish();
        } else {
            // Focus is cleared before the text, so the afterTextChanged call fired by setText("")
            // sees no focus and keeps the dimmed background hidden while restoring the tab pages.
            clearEditContent();
            editQuotesSearch.setText("");
        }
    }

    public void clearEditContent() {
        hideSoftKeyboard();
        editQuotesSearch.clearFocus();
        clSearchTab.setVisibility(View.VISIBLE);
        clRvList.setVisibility(View.GONE);
    }

    @Override
    public void getUpdateSelfData() {
        // Tells other list screens to refresh after the self-selected data changes.
        EventBus.getDefault().post(new UpdateQuotesListEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeSelfDataEvent(ChangeSelfDataEvent event) {
        // Runs on the main thread and re-requests the self-selected list with the current code
        // string from QuotesDataUtils.
        mPresenter.requestChangeSelfData(QuotesDataUtils.getInstance().getSelfCodeString(), false);
    }


    @Override
    public Object getOInstance() {
        return this;
    }
}
