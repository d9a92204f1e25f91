/*
 * Shows one filtered, paged list of invitees. newInstance stores the filter type in the arguments,
 * initViews reads it back, and loadData sends it with page and page size to the presenter. Taps on
 * a row's remind or claim view call the presenter, and both success callbacks reload the list, as
 * does each moment the page becomes visible.
 */
package com.jaldedex.exchange.ui.person.invitation.progress;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.view.BaseRVFragment;
import com.jaldedex.exchange.bean.invite.InviteProgressListInfo;
import com.landavo.base.app.BaseFragment;

import java.util.List;

public class InviteProgressFragment extends BaseRVFragment<InviteProgressListInfo, InviteProgressListPresenter>
        implements InviteProgressContract.IProgressListView {

    private InviteProgressAdapter mAdapter;
    private String inviteProgressType;

    public static InviteProgressFragment newInstance(String inviteProgressType) {
        InviteProgressFragment fragment = new InviteProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inviteProgressType", inviteProgressType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_invite_progress_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // A missing argument gives an empty type rather than null.
        inviteProgressType = getArguments().getString("inviteProgressType", "");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected InviteProgressListPresenter createPresenter() {
        return new InviteProgressListPresenter(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<InviteProgressListInfo> mDataList) {
        mAdapter = new InviteProgressAdapter(mDataList);
        mAdapter.addChildClickViewIds(R.id.deposit_remind_tv, R.id.kyc_claim_tv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped row's invitee id goes to the presenter, plus its red package user id for
            // a claim.
            InviteProgressListInfo info = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.deposit_remind_tv:
                    mPresenter.requestRemind(info.getInviteesId());
                    break;
                case R.id.kyc_claim_tv:
                    mPresenter.getRedPackage(info.getInviteesId(),info.getRedPackageUserId());
                    break;
            }
        });
        return mAdapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 可见时重新加载数据
        if (isVisibleToUser) {
            loadData(false);
        }
    }

    @Override
    protected void loadData(int page) {
        // mPresenter can still be null if a load is triggered before the base class has created
        // it, such as by an early visibility hint.
        if (mPresenter == null) {
            return;
        }
        // Page and size are passed as strings, along with the tab's type filter.
        mPresenter.requestInviteProgressListInfo(inviteProgressType, String.valueOf(page), String.valueOf(getPageSize()));
    }

    @Override
    public void showRemind() {
        // Reloads after a remind so the row's new remind state is shown.
        loadData(false);
    }

    @Override
    public void showRedPackage() {
        // Reloads after claiming so the row's new KYC status is shown.
        loadData(false);
    }

    @Override
    public BaseFragment getInstance() {
        return this;
    }
}
