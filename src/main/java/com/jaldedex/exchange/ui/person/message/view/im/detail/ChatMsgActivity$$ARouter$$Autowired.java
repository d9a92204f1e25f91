/*
 * Copies the route extras into a ChatMsgActivity during ARouter injection. isSearch keeps its
 * current value when the extra is absent. jsonParam is null when missing, which makes readChat
 * build the chat from separate extras.
 */
package com.jaldedex.exchange.ui.person.message.view.im.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChatMsgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChatMsgActivity substitute = (ChatMsgActivity)target;
    substitute.isSearch = substitute.getIntent().getBooleanExtra("isSearch", substitute.isSearch);
    substitute.jsonParam = substitute.getIntent().getStringExtra("jsonParam");
  }
}
