/*
 * Shows a list of social groups, opens the one the user picks, and records a join when the user
 * comes back. initData asks the presenter for the list, and the presenter posts it to the view
 * model's socialGList. That observer builds the adapter. A click opens the group's app link or web
 * page and stores the item as joinGroup if it is not yet joined. onResume then sends the join
 * request for that stored group. The presenter marks the item joined and posts joinGroupResult,
 * and that observer redraws the list.
 */
package com.jaldedex.exchange.ui.person.social;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.social.SocialGroupAdapter;
import com.jaldedex.exchange.base.viewmodel.BaseVMActivity;
import com.jaldedex.exchange.bean.social.SocialGroupInfo;
import com.jaldedex.exchange.databinding.ActivitySocialGroupBinding;
import com.jaldedex.exchange.route.RouteManager;
import com.jaldedex.exchange.ui.person.social.contract.SocialGroupContract;
import com.jaldedex.exchange.ui.person.social.model.SocialGroupViewModel;
import com.jaldedex.exchange.ui.person.social.presenter.SocialGroupPresenter;

/**
 * 社交群组
 */
public class SocialGroupActivity extends BaseVMActivity<SocialGroupInfo, SocialGroupPresenter,
        SocialGroupViewModel, ActivitySocialGroupBinding> implements SocialGroupContract.IView {

    @Override
    protected SocialGroupPresenter createPresenter() {
        return new SocialGroupPresenter(this, mViewModel);
    }

    @Override
    protected SocialGroupViewModel createViewModel() {
        return new SocialGroupViewModel();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_social_group;
    }

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Because the screen is transparent, the back button gets a top margin equal to the status
        // bar height so it is not covered.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.backIv);
        UIUtils.setRecyclerDes(this, binding.rvPlatform, true);
        binding.backIv.setOnClickListener((view) -> this.finish());
    }


    @Override
    protected void initData() {
        super.initData();
        mPresenter.getSocialGroupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, when joinGroup is still null; a group that is
        // already joined is not sent again.
        if (null != mViewModel.getJoinGroup() && !mViewModel.getJoinGroup().isJoin()) {
            mPresenter.joinSocialGroup(mViewModel.getJoinGroup());
        }
    }

    @Override
    protected void getViewModelData() {
        super.getViewModelData();
        mViewModel.getSocialGList().observe(this, socialGroupList -> {
            // Each emission of the list builds a fresh adapter and replaces the previous one.
            SocialGroupAdapter socialGroupAdapter = new SocialGroupAdapter(socialGroupList);
            socialGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
                SocialGroupInfo item =socialGroupAdapter.getData().get(position);

                try {
                    // With no app URL the web page opens directly. Otherwise an ACTION_VIEW intent
                    // is tried, and the code falls back to htmlUrl when no activity starts (result
                    // false) or when parsing or launching throws.
                    if (TextUtils.isEmpty(item.getAppUrl())) {
                        RouteManager.goWeb(item.getHtmlUrl());
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getAppUrl()));
                        boolean result = ActivityUtils.startActivity(intent);
                        if (!result) {
                            RouteManager.goWeb(item.getHtmlUrl());
                        }
                    }
                } catch (Exception e) {
                    RouteManager.goWeb(item.getHtmlUrl());
                } finally {
                    if (!item.isJoin()) {
                        mViewModel.setJoinGroup(item);
                    } else {
                        mViewModel.setJoinGroup(null);
                    }
                }
            });
            binding.rvPlatform.setAdapter(socialGroupAdapter);
        });

        mViewModel.getJoinGroupResult().observe(this, t -> {
            // The presenter changed the status on the same item object held in the adapter's list,
            // so a full refresh shows it; the posted value itself is not read.
            binding.rvPlatform.getAdapter().notifyDataSetChanged();
        });
    }
}
