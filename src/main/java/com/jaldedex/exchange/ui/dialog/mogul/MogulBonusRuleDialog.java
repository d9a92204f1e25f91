/*
 * Shows a full-screen dialog, anchored to the bottom, that lists the follow-order profit rules.
 * initData reads the rule string from ConfigManager, parses it into ConfigContentBean items
 * through DataUtils, and hands them to MogulBonusRuleAdapter on the bound RecyclerView. Tapping
 * the close image dismisses the dialog.
 */
package com.jaldedex.exchange.ui.dialog.mogul;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baselibrary.log.NLog;
import com.baselibrary.ui.UIUtils;
import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.MogulBonusRuleAdapter;
import com.jaldedex.exchange.bean.config.ConfigContentBean;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.ConfigManager;
import com.landavo.base.app.BaseDialogFragment;

import java.util.List;

/**
 * 跟单收益说明
 */
public class MogulBonusRuleDialog extends BaseDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_quick_order_follow_rule;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        String followOrderPartRule = ConfigManager.getInstance().getFollowOrderPartRule();

        List<ConfigContentBean> listBean = DataUtils.getInstance().getObjectListBean(followOrderPartRule, ConfigContentBean.class);

        NLog.e(followOrderPartRule + "");
        // A null or empty list returns early, so the RecyclerView gets no adapter and no layout
        // setup.
        if (listBean == null || listBean.size() == 0) return;
        MogulBonusRuleAdapter adapter = new MogulBonusRuleAdapter(listBean);
        recyclerView.setAdapter(adapter);
        // The RecyclerView layout setup runs only after the adapter is set, and only when there
        // are rules to show.
        UIUtils.setRecyclerDes(getContext(), recyclerView, false);
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Any click on the close image dismisses the dialog; the view argument is not used.
     */
    @OnClick(R.id.img_close)
    public void onRule(View view) {
        dismiss();
    }
}
