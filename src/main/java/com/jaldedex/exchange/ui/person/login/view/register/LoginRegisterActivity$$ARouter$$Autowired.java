/*
 * Copies the int extra "jump_update" from LoginRegisterActivity's launching intent into its jump
 * field.
 */
package com.jaldedex.exchange.ui.person.login.view.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRegisterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginRegisterActivity substitute = (LoginRegisterActivity)target;
    // getIntExtra falls back to the field's current value, so a launch without the extra leaves
    // jump at 0.
    substitute.jump = substitute.getIntent().getIntExtra("jump_update", substitute.jump);
  }
}
