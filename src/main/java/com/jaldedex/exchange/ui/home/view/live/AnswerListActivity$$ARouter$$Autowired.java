/*
 * Copies the launching intent's extras into the matching fields of an AnswerListActivity when
 * inject is called with that activity. The int and long fields keep their current values if their
 * extra is missing, while the four string fields become null in that case.
 */
package com.jaldedex.exchange.ui.home.view.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AnswerListActivity; any other object makes this cast throw
    // ClassCastException.
    AnswerListActivity substitute = (AnswerListActivity)target;
    substitute.answerType = substitute.getIntent().getIntExtra("answerType", substitute.answerType);
    substitute.recordId = substitute.getIntent().getStringExtra("recordId");
    substitute.cashback = substitute.getIntent().getStringExtra("cashback");
    substitute.videoUrl = substitute.getIntent().getStringExtra("videoUrl");
    substitute.status = substitute.getIntent().getStringExtra("status");
    substitute.answerTime = substitute.getIntent().getLongExtra("answerTime", substitute.answerTime);
  }
}
