/*
 * Shows the bonus rules page. It is a scrolling screen whose app bar image fades in with the
 * scroll, with rule texts read from ConfigManager and a task list that BaseRVActivity shows
 * through TaskAdapter. initViews and initData each call the base first and then add this screen's
 * own setup. loadData fetches nothing and only hides the loading state. Like BonusActivity, it
 * finishes itself on either close event carrying code 666.
 */
package com.jaldedex.exchange.ui.person.bonus.view;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baselibrary.list.ScrolAlphalView;
import com.baselibrary.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.my.bonus.TaskAdapter;
import com.jaldedex.exchange.base.view.BaseRVActivity;
import com.jaldedex.exchange.bean.my.bonus.BonusBean;
import com.jaldedex.exchange.event.CloseChargeViewEvent;
import com.jaldedex.exchange.event.CloseWithdrawViewEvent;
import com.jaldedex.exchange.ui.person.bonus.contract.BonusContract;
import com.jaldedex.exchange.ui.person.bonus.presenter.BonusPresenter;
import com.jaldedex.exchange.utils.login.ConfigManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 奖金规则
 */
public class BonusRuleActivity extends BaseRVActivity<BonusBean, BonusPresenter> implements BonusContract.BonusInterface.BonusView<BonusBean> {
    @BindView(R.id.img_appbar_bg)
    ImageView imgAppbarBg;
    @BindView(R.id.slAlpha)
    ScrolAlphalView slAlpha;
    @BindView(R.id.tv_bonus_rule_content2)
    TextView tvBonusRuleContent2;
    @BindView(R.id.tv_bonus_rule_content3)
    TextView tvBonusRuleContent3;
    @BindView(R.id.tv_bonus_rule_content4)
    TextView tvBonusRuleContent4;
    @BindView(R.id.tv_bonus_rule_content5)
    TextView tvBonusRuleContent5;
    @BindView(R.id.tv_bonus_rule_title)
    TextView tvBonusRuleTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_rule_info;
    }


    @Override
    protected void initViews() {
        // Base setup runs before the toolbar and fade changes below.
        super.initViews();
        setTitleName(R.string.Bonus_Available_Title);
        isUseEventBus(true);
        // Starts fully transparent; the scroll callback below sets the alpha from then on.
        imgAppbarBg.setAlpha(0.0f);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        // The action bar height is the distance value passed to the scroll view along with its
        // translucency callback.
        int heightAll = BarUtils.getActionBarHeight();
        // fade the app bar in while scrolling and switch toolbar colors at half opacity
        slAlpha.setTranslucentListener(heightAll, new ScrolAlphalView.TranslucentListener() {
            @Override
            public void onTranslucent(float alpha) {
                // From 0.5 upward the title takes black_222 and the arrow becomes
                // ic_arrow_back_white_24dp, and below 0.5 they revert. For example, at 0.3 the
                // title is white and the background image is 30 percent opaque.
                mToolbarTitle.setTextColor(ContextCompat.getColor(context, alpha >= 0.5 ? R.color.black_222 : R.color.white));
                imgAppbarBg.setAlpha(alpha);
                mToolbar.setNavigationIcon(alpha >= 0.5 ? R.drawable.ic_arrow_back_white_24dp : R.drawable.ic_arrow_white_24dp);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Rule sections 1 to 4 come from getBonusRule, and section 5 comes from getBonusRules, a
        // separate ConfigManager method.
        tvBonusRuleTitle.setText(ConfigManager.getInstance().getBonusRule(1));
        tvBonusRuleContent2.setText(ConfigManager.getInstance().getBonusRule(2));
        tvBonusRuleContent3.setText(ConfigManager.getInstance().getBonusRule(3));
        tvBonusRuleContent4.setText(ConfigManager.getInstance().getBonusRule(4));
        tvBonusRuleContent5.setText(ConfigManager.getInstance().getBonusRules(5));
    }

    @Override
    protected BaseQuickAdapter initAdapter(List<BonusBean> list) {
        return new TaskAdapter(list);
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        // Sets up mRecyclerView, the base class's list, through UIUtils.setGridView with the value
        // 4.
        UIUtils.setGridView(this, mRecyclerView, 4);
    }

    @Override
    protected void loadData(int page) {
        // No request is made for any page; only the loading state is cleared, so the list gets no
        // items from here.
        hideLoading();
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    /**
     * EventBus tells the two overloads of this name apart by event type. Both finish only on code
     * 666.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event) {
        if (event.getCode() == 666) {
            finish();
        }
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
    public void getBonusInfo(BonusBean result) {

    }

}
