/*
 * Copies intent extras into the fields of the feedback/evaluation activity when ARouter injects
 * it: the feedback flag, agent id, agent name, agent photo and the allow-change flag.
 */
package com.jaldedex.exchange.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CustomerFeedbackOrEvaluationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerFeedbackOrEvaluationActivity substitute = (CustomerFeedbackOrEvaluationActivity)target;
    // The boolean and int extras fall back to the field's current value, so a missing key leaves
    // the field as it was. The string extras below become null when their key is missing.
    substitute.isFeedback = substitute.getIntent().getBooleanExtra("key_is_feedback", substitute.isFeedback);
    substitute.agentId = substitute.getIntent().getIntExtra("agent_id", substitute.agentId);
    substitute.agentName = substitute.getIntent().getStringExtra("agent_name");
    substitute.agentPhoto = substitute.getIntent().getStringExtra("agent_photo");
    substitute.allowChange = substitute.getIntent().getBooleanExtra("agent_allow_change", substitute.allowChange);
  }
}
