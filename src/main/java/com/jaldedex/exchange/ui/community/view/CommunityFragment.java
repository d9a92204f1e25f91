/*
 * Hosts the community screen: a header with a bold title, a tab strip bound to a ViewPager that
 * CommunityViewModel sets up with the child fragment manager, and a message button that opens the
 * message centre through ARouter. Page 1 gets its own background, and a sticky
 * CommunityChangeEvent selects the living, analysis or news page by type, even when posted before
 * this fragment subscribed.
 */
package com.jaldedex.exchange.ui.community.view;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.viewmodel.BaseVMFragment;
import com.jaldedex.exchange.bean.MainBean;
import com.jaldedex.exchange.databinding.FragmentCommunityBinding;
import com.jaldedex.exchange.event.CommunityChangeEvent;
import com.jaldedex.exchange.ui.community.model.CommunityViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseVMFragment<MainBean, BasePresenter, CommunityViewModel, FragmentCommunityBinding> {
    public static final String COMMUNITY_LIVING = "living";
    public static final String COMMUNITY_ANALYSIS = "analysis";
    public static final String COMMUNITY_NEWS = "news";
    /**
     * The arguments start as an empty Bundle, so getArguments() is non-null though nothing is
     * stored.
     */
    public static CommunityFragment newInstance() {

        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initViews() {
        super.initViews();
        UIUtils.setTextBold(binding.tvCommunityTitle);
        // Adds a top margin equal to the status bar height so the title area sits below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.clCommunityTitleInfo);
        // The child fragment manager ties the pager's pages to this fragment's lifecycle.
        mViewModel.initViewpagerData(binding.viewPager, binding.tabsCommunity, getChildFragmentManager());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only page 1, the index the living type selects, shows community_bg; resource 0
                // clears the background on every other page.
                binding.ivCommunityLiveBg.setBackgroundResource(position == 1 ? R.mipmap.community_bg : 0);
            }
        });
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected CommunityViewModel createViewModel() {
        return new CommunityViewModel();
    }

    @Override
    protected void getViewModelData() {

    }

    /**
     * The app's R ids are compile-time constants, so the annotation and the runtime check share R.
     */
    @OnClick({R.id.img_community_message})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_community_message) {
            ARouter.getInstance().build("/message/center")
                    .navigation();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changeTabFragment(CommunityChangeEvent event) {
        if (event == null) {
            return;
        }
        // Types map to pager indexes 1 to 3; any other type leaves the current page unchanged.
        switch (event.getType()) {
            case COMMUNITY_NEWS:
                binding.viewPager.setCurrentItem(3);
                break;
            case COMMUNITY_ANALYSIS:
                binding.viewPager.setCurrentItem(2);
                break;
            case COMMUNITY_LIVING:
                binding.viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
        // Removing the sticky event after handling stops it being delivered again when a
        // subscriber registers later, such as this fragment after being recreated.
        EventBus.getDefault().removeStickyEvent(event);
    }
}
