/*
 * Fills AddNewMobileActivity.isKYC from the "isKYC" boolean extra when ARouter injects the
 * activity. If the extra is missing, the field keeps its current value, which is false by default.
 */
package com.jaldedex.exchange.ui.person.set.view.email;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddNewMobileActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddNewMobileActivity substitute = (AddNewMobileActivity)target;
    substitute.isKYC = substitute.getIntent().getBooleanExtra("isKYC", substitute.isKYC);
  }
}
