/*
 * Shows one tab's alert list and loads it in a single request with no paging. The list type, read
 * from the arguments, goes to requestWarnAllList. When the type is empty, the loaded rows are also
 * published as selectAllData, the set that select-all and isAll count against. Observers on
 * warnManage, clickAll and deleteData update each row's check state through QuotesDataUtils and
 * redraw the adapter. Update-list and login-change events both reload the list.
 */
package com.jaldedex.exchange.ui.quotes.view.detail.warn;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.quotes.warn.QuotesWarningAllListAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMRVFragment;
import com.jaldedex.exchange.bean.quotes.QuotesWarnAllBean;
import com.jaldedex.exchange.databinding.FragmentQuotesWarnAllListBinding;
import com.jaldedex.exchange.event.LoginChangeEvent;
import com.jaldedex.exchange.event.UpdateWarnListEvent;
import com.jaldedex.exchange.ui.quotes.contract.QuotationContract;
import com.jaldedex.exchange.ui.quotes.model.vm.QuotesViewModel;
import com.jaldedex.exchange.ui.quotes.presenter.QuotesWarnPresenter;
import com.jaldedex.exchange.utils.data.QuotesDataUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预警列表
 */
public class QuotesWarnAllListFragment extends BaseVMRVFragment<QuotesWarnAllBean, QuotesWarnPresenter, QuotesViewModel, FragmentQuotesWarnAllListBinding>
        implements QuotationContract.WarnInterface.WarnView<QuotesWarnAllBean> {
    /**
     * The key stores the type in the fragment arguments, so the type is still there after the
     * fragment is recreated.
     */
    private static String QUOTES_LIST_TYPE = "quotes_list_type";
    
    /**
     * 新建
     *
     * @param type
     *
     * @return
     */
    public static QuotesWarnAllListFragment newInstance(String type) {
        // Use this factory rather than the constructor, since loadData and onLoad read the type
        // from the arguments it sets.
        QuotesWarnAllListFragment fragment = new QuotesWarnAllListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QUOTES_LIST_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    /**
     * 返回资源id
     *
     * @return
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_quotes_warn_all_list;
    }
    
    /**
     * 监听数据
     */
    @Override
    protected void getViewModelData() {
        mViewModel.getWarnManage().observe(this, aBoolean -> {
            // Entering or leaving manage mode shows or hides each row's check state. Nothing
            // happens while the list is empty.
            if (aBoolean != null && mList != null && mList.size() > 0) {
                QuotesDataUtils.getInstance().showCheckData(mList, aBoolean);
                mAdapter.notifyDataSetChanged();
            }
        });
        
        mViewModel.getClickAll().observe(this, aBoolean -> {
            if (aBoolean != null && mList != null && mList.size() > 0) {
                // Every row's check is set to the select-all value.
                QuotesDataUtils.getInstance().isCheckData(mList, aBoolean);
                mAdapter.notifyDataSetChanged();
            }
        });
        
        mViewModel.getDeleteData().observe(this, map -> {
            // Outside manage mode, selection changes are ignored. Inside it, the rows are updated
            // from the selection map, and the adapter redraws even when the list is empty.
            if (mViewModel.getWarnManage().getValue()) {
                if (mList != null && mList.size() > 0) {
                    QuotesDataUtils.getInstance().updateCheckData(mList, map);
                    mAdapter.notifyDataSetChanged();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        
    }
    
    @Override
    protected boolean isLine() {
        return true;
    }
    
    /**
     * 请求数据
     *
     * @param page
     */
    @Override
    protected void loadData(int page) {
        try {
            // The page number is not passed on, and each call asks for the whole list of this
            // type. Any exception, including a missing argument bundle, is logged instead of
            // thrown.
            mPresenter.requestWarnAllList(getArguments().getString(QUOTES_LIST_TYPE));
        } catch (Exception e) {
            NLog.e(e);
        }
    }
    
    /**
     * 数据返回监听
     *
     * @param isRefresh
     * @param newList
     */
    @Override
    public void onLoad(boolean isRefresh, List<QuotesWarnAllBean> newList) {
        super.onLoad(isRefresh, newList);
        // Only the list with an empty type publishes its rows, so other tabs do not replace the
        // select-all set. Each load replaces the set completely.
        if (StringUtils.isEmpty(getArguments().getString(QUOTES_LIST_TYPE))) {
            mViewModel.selectAllData.setValue(newList);
        }
    }
    
    /**
     * 初始化 adapter
     *
     * @param list 列表数据
     *
     * @return
     */
    @Override
    protected BaseQuickAdapter initAdapter(List<QuotesWarnAllBean> list) {
        return new QuotesWarningAllListAdapter(list, mViewModel);
    }
    
    /**
     * presenter
     *
     * @return
     */
    @Override
    protected QuotesWarnPresenter createPresenter() {
        return new QuotesWarnPresenter(this, mViewModel);
    }
    
    /**
     * 设置列表样式
     *
     * @param recyclerView
     */
    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Rows are separated by a 5dp line in the gray divider colour, drawn because isLine
        // returns true.
        UIUtils.setRecyclerDes(getContext(), recyclerView, isLine(), SizeUtils.dp2px(5.0F), ContextCompat.getColor(getContext(), R.color.gray_line_bg));
    }
    
    /**
     * 是否允许加载更多
     *
     * @return
     */
    @Override
    protected boolean isEnableLoadMore() {
        // Load-more is off, because loadData always fetches the full list in one request.
        return false;
    }
    
    /**
     * 获取oInstance
     *
     * @return oInstance
     */
    @Override
    public Object getOInstance() {
        return this;
    }
    
    /**
     * 是否可以重复刷新
     *
     * @return
     */
    @Override
    public boolean isRefreshRepeat() {
        return true;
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
    
    /**
     * 预警列表刷新
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateWarnListEvent(UpdateWarnListEvent event) {
        // Reloads from the start whenever another screen posts an update-list event.
        loadData(true);
    }
    
    /**
     * 登录变化监听回调
     *
     * @param event
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeEvent(LoginChangeEvent event) {
        // A login change reloads in the same way, so the list matches the current account.
        loadData(true);
    }
    
}
