/*
 * Fills VerifyCodeActivity's ARouter-injected field: inject casts the target and copies the
 * "feedback_info" string extra from its launching intent into feedbackInfo.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifyCodeActivity substitute = (VerifyCodeActivity)target;
    // This is the complaint JSON that VerifyCodeActivity parses in initViews; it is null when the
    // intent has no such extra.
    substitute.feedbackInfo = substitute.getIntent().getStringExtra("feedback_info");
  }
}
