/*
 * Fills ChangeEmailActivity.changeEmail from the "change_email" string extra when ARouter injects
 * the activity. getStringExtra gives null if the caller did not put it.
 */
package com.jaldedex.exchange.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeEmailActivity substitute = (ChangeEmailActivity)target;
    substitute.changeEmail = substitute.getIntent().getStringExtra("change_email");
  }
}
