package com.jaldedex.exchange.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jaldedex.exchange.bean.my.ServiceInfoBean;
import com.jaldedex.exchange.ui.person.set.view.ServiceListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系经纪人: the ways to reach the account manager, handed over as JSON by the manager's page and
 * opened like the customer-service ones.
 */
@Route(path = "/app/agent/service")
public class AgentServiceListActivity extends ServiceListActivity {

    @Autowired(name = "params_json")
    String paramsJson;

    @Override
    protected boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected void loadData(int index) {
        List<ServiceInfoBean> list = JSON.parseArray(paramsJson, ServiceInfoBean.class);
        onLoad(false, list == null ? new ArrayList<>() : list);
    }
}
