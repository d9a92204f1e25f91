/*
 * Shows the follow-order rules as a vertical list: the rule text from ConfigManager is parsed as a
 * JSON list of ConfigContentBean and handed to FollowOrderRuleAdapter, with no presenter and no
 * request of its own.
 */
package com.jaldedex.exchange.ui.home.view.mogul;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaldedex.exchange.R;
import com.jaldedex.exchange.adapter.home.mogul.FollowOrderRuleAdapter;
import com.jaldedex.exchange.base.mvp.BasePresenter;
import com.jaldedex.exchange.base.view.MyBaseActivity;
import com.jaldedex.exchange.bean.config.ConfigContentBean;
import com.jaldedex.exchange.utils.data.DataUtils;
import com.jaldedex.exchange.utils.login.ConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟单规则：服务端规则文案 followOrderPartRule（ConfigContentBean 的 JSON 列表）逐行显示。
 */
@Route(path = "/master/followOrderRule")
public class FollowOrderRuleActivity extends MyBaseActivity<ConfigContentBean, BasePresenter> {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_follow_order_rule;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing in this activity uses mPresenter.
        return null;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initViews() {
        setTitleName(R.string.Genius_Rules);
        List<ConfigContentBean> list = DataUtils.getInstance().getObjectListBean(ConfigManager.getInstance().getFollowOrderPartRule(), ConfigContentBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A parse that yields null becomes an empty list, so the adapter always gets a non-null
        // list and the screen simply shows no rows.
        recyclerView.setAdapter(new FollowOrderRuleAdapter(list == null ? new ArrayList<>() : list));
    }
}
