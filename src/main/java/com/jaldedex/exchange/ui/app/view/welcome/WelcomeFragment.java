/*
 * One page of the onboarding guide: the page index stored in its arguments picks a background
 * image, a title and a hint text. Showing any page stores "1" under "welcome_info", which makes
 * StartActivity skip the guide on later launches. The first character of the trimmed title is
 * passed to UIUtils.setTextWardColor together with the main colour.
 */
package com.jaldedex.exchange.ui.app.view.welcome;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseFragment;
import com.landavo.base.utils.statusbar.StatusBarUtil;

public class WelcomeFragment extends MyBaseFragment {
    /**
     * Argument key for the page index; the fragment must be built through newInstance, because
     * initData reads getArguments() without a null check.
     */
    private static String WELCOME_TYPE = "welcome_type";
    @BindView(R.id.img_welcome)
    ImageView imgWelcome;
    @BindView(R.id.tv_welcome_title)
    TextView tvWelcomeTitle;
    @BindView(R.id.tv_welcome_hint)
    TextView tvWelcomeHint;

    public static WelcomeFragment newInstance(int nNum) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(WELCOME_TYPE, nNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        // Side effect: each layout request also sets a transparent status bar on the host
        // activity.
        StatusBarUtil.setTransStatusBar(getActivity(), true);
        return R.layout.fragment_welcome;
    }

    @Override
    protected void initViews() {
        super.initViews();
        SPUtils.getInstance().put("welcome_info", "1");
    }

    @Override
    protected void initData() {
        // These defaults stay in use only when the index falls outside 0 to 2.
        int image = R.mipmap.ic_welcome_bg1;
        int title = R.string.LaunchGuide_Title_one;
        int content = R.string.LaunchGuide_SubTitle_one;
        switch (getArguments().getInt(WELCOME_TYPE, 0)) {
            case 0:
                image = R.mipmap.ic_welcome_bg1;
                title = R.string.welcome_guide_title_1;
                content = R.string.welcome_guide_content_1;
                break;
            case 1:
                image = R.mipmap.ic_welcome_bg2;
                title = R.string.welcome_guide_title_2;
                content = R.string.welcome_guide_content_2;
                break;
            case 2:
                image = R.mipmap.ic_welcome_bg3;
                title = R.string.welcome_guide_title_3;
                content = R.string.welcome_guide_content_3;
                break;
        }
        imgWelcome.setBackgroundResource(image);
        tvWelcomeTitle.setText(getString(title));
        // The emptiness check keeps substring(0, 1) from failing on an empty title.
        if (!StringUtils.isEmpty(tvWelcomeTitle.getText().toString().trim()) &&
                tvWelcomeTitle.getText().toString().trim().length() > 0)
            UIUtils.setTextWardColor(tvWelcomeTitle, tvWelcomeTitle.getText().toString().trim().substring(0, 1), R.color.main_color);
        tvWelcomeHint.setText(content);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
}
