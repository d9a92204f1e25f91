/*
 * Fills ChangePassActivity.changePass, subclasses included, from the "change_pass" int extra when
 * ARouter injects the activity. If the extra is missing, the field keeps its current value, which
 * is 0 by default.
 */
package com.jaldedex.exchange.ui.person.set.view.change;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangePassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangePassActivity substitute = (ChangePassActivity)target;
    substitute.changePass = substitute.getIntent().getIntExtra("change_pass", substitute.changePass);
  }
}
