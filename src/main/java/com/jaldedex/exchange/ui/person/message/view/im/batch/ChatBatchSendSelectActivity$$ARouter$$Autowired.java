/*
 * Copies the "chatCategoryId" intent extra into ChatBatchSendSelectActivity's field. This must
 * happen before initData requests the chat list.
 */
package com.jaldedex.exchange.ui.person.message.view.im.batch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatBatchSendSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatBatchSendSelectActivity substitute = (ChatBatchSendSelectActivity)target;
    // Without the extra, the field stays null and requestChatList receives null.
    substitute.chatCategoryId = substitute.getIntent().getStringExtra("chatCategoryId");
  }
}
