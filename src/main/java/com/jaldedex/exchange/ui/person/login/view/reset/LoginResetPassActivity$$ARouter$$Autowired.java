/*
 * Reads the int extra "way" into LoginResetPassActivity.way; when the extra is absent the field
 * keeps its initializer, LoginActivity.PHONE_WAY.
 */
package com.jaldedex.exchange.ui.person.login.view.reset;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginResetPassActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginResetPassActivity substitute = (LoginResetPassActivity)target;
    substitute.way = substitute.getIntent().getIntExtra("way", substitute.way);
  }
}
