/*
 * Transparent screen that draws an app guide over the content. The "flag" extra picks the quote
 * guide (1) or the trade guide (2), and any other value shows no guide. The container is moved
 * below the status bar, and the guide is hidden in onPause.
 */
package com.jaldedex.exchange.ui.person.set.view;

import com.blankj.utilcode.util.BarUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.utils.view.GuideViewUtils;

//APP指引
public class GuideViewActivity extends MyBaseActivity {
    GuideViewUtils guideViewUtils;
    /**
     * Values of the "flag" extra.
     */
    static final int QUOTE = 1;
    static final int TRADE = 2;

    @Override
    protected boolean isTransparent() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guideview;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the extra is missing, which builds no guide and leaves guideViewUtils
        // null.
        int flag = getIntent().getIntExtra("flag", 0);
        if (flag == QUOTE) {
            guideViewUtils = GuideViewUtils.build(this);
            guideViewUtils.createAddedLayout(R.layout.layout_guideview_quote, R.id.ll_guide_added);
            guideViewUtils.showGuideView();
        } else if (flag == TRADE) {
            guideViewUtils = GuideViewUtils.build(this);
            guideViewUtils.createAddedLayout(R.layout.layout_guideview_trade, R.id.ll_guide_added);
            guideViewUtils.showGuideView();
        }
        // Runs for every flag and adds a top margin equal to the status bar height to the guide
        // container.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.ll_guide_added));
    }

    @Override
    protected void initData() {

    }
    //具有指引图时，关闭窗口也要关闭指引图，否则一直显示在上面

    @Override
    protected void onPause() {
        super.onPause();
        // Null when the flag matched neither value.
        if (guideViewUtils != null) {
            guideViewUtils.hideGuideView();
        }
    }
}
