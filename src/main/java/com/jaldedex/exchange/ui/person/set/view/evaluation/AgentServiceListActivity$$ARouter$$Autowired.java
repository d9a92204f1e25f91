/*
 * Fills AgentServiceListActivity.paramsJson from the "params_json" string extra, or null when it
 * is absent. CustomerManagerInfoActivity puts the manager's contact list there as JSON text before
 * navigating.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgentServiceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgentServiceListActivity substitute = (AgentServiceListActivity)target;
    substitute.paramsJson = substitute.getIntent().getStringExtra("params_json");
  }
}
