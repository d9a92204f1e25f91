/*
 * Copies the launch extras "username", "password", "phone_code" and "jump_update" from the
 * activity's intent into its package-visible fields, so initViews and the send-code requests can
 * read them. A missing string extra leaves its field null, while a missing "jump_update" keeps the
 * current value of jump.
 */
package com.jaldedex.exchange.ui.person.login.view.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRegisterVerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginRegisterVerifyCodeActivity substitute = (LoginRegisterVerifyCodeActivity)target;
    substitute.strPhone = substitute.getIntent().getStringExtra("username");
    substitute.strPass = substitute.getIntent().getStringExtra("password");
    substitute.strPhoneCode = substitute.getIntent().getStringExtra("phone_code");
    // The second argument is the fallback, so without the extra jump keeps the int default of 0
    // unless it was set before inject runs.
    substitute.jump = substitute.getIntent().getIntExtra("jump_update", substitute.jump);
  }
}
