/*
 * Copies three string extras from LoginConfirmPassActivity's launching intent into its fields:
 * "message_code" into messageCode, and "way" and "username" into fields of the same names.
 */
package com.jaldedex.exchange.ui.person.login.view.reset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginConfirmPassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginConfirmPassActivity substitute = (LoginConfirmPassActivity)target;
    // getStringExtra has no fallback here, so a missing extra sets the field to null rather than
    // keeping its old value.
    substitute.messageCode = substitute.getIntent().getStringExtra("message_code");
    substitute.way = substitute.getIntent().getStringExtra("way");
    substitute.username = substitute.getIntent().getStringExtra("username");
  }
}
