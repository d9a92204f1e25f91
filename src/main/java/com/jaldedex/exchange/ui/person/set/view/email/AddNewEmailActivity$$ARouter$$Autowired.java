/*
 * Fills AddNewEmailActivity.addEmailCode from the "add_email_code" int extra, keeping its current
 * value when the extra is absent. It fills oldCode from "add_email_old_code", which becomes null
 * when that extra is missing, since getStringExtra has no default.
 */
package com.jaldedex.exchange.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddNewEmailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddNewEmailActivity substitute = (AddNewEmailActivity)target;
    substitute.addEmailCode = substitute.getIntent().getIntExtra("add_email_code", substitute.addEmailCode);
    substitute.oldCode = substitute.getIntent().getStringExtra("add_email_old_code");
  }
}
