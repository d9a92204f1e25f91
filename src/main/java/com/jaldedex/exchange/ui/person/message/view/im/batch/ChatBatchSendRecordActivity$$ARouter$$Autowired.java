/*
 * Copies the "chatCategoryId" intent extra into ChatBatchSendRecordActivity's field. inject must
 * run before the activity reads that field.
 */
package com.jaldedex.exchange.ui.person.message.view.im.batch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatBatchSendRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatBatchSendRecordActivity substitute = (ChatBatchSendRecordActivity)target;
    // A missing extra leaves the field null, and the list requests are then passed a null folder
    // id.
    substitute.chatCategoryId = substitute.getIntent().getStringExtra("chatCategoryId");
  }
}
