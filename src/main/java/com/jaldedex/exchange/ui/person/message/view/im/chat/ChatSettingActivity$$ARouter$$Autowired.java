/*
 * Fills ChatSettingActivity's four routed string fields from intent extras of the same names. An
 * extra that is absent leaves its field null.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ChatSettingActivity; any other type throws ClassCastException here.
    ChatSettingActivity substitute = (ChatSettingActivity)target;
    substitute.imUserIdFrom = substitute.getIntent().getStringExtra("imUserIdFrom");
    substitute.imUserIdTo = substitute.getIntent().getStringExtra("imUserIdTo");
    substitute.chatId = substitute.getIntent().getStringExtra("chatId");
    substitute.userIdTo = substitute.getIntent().getStringExtra("userIdTo");
  }
}
