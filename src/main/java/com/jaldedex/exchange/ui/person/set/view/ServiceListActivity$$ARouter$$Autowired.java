/*
 * Copies the isRecharge extra from the launch intent into ServiceListActivity's isRecharge field
 * when ARouter injects into that activity.
 */
package com.jaldedex.exchange.ui.person.set.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ServiceListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ServiceListActivity substitute = (ServiceListActivity)target;
    // The field's current value is used as the default, so a launch without the extra leaves
    // isRecharge unchanged.
    substitute.isRecharge = substitute.getIntent().getBooleanExtra("isRecharge", substitute.isRecharge);
  }
}
