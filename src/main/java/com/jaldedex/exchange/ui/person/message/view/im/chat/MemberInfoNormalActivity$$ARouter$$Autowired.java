/*
 * Copies the launch intent's extras into the matching fields of a MemberInfoNormalActivity when
 * ARouter injects it. inject casts the target and reads each extra under its field's name.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberInfoNormalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberInfoNormalActivity substitute = (MemberInfoNormalActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.imUserIdFrom = substitute.getIntent().getStringExtra("imUserIdFrom");
    substitute.imUserIdTo = substitute.getIntent().getStringExtra("imUserIdTo");
    // The int and boolean reads pass the field's current value as the default, so a missing extra
    // leaves the field unchanged instead of zeroing it.
    substitute.groupMemberRecordId = substitute.getIntent().getIntExtra("groupMemberRecordId", substitute.groupMemberRecordId);
    substitute.isAdmin = substitute.getIntent().getBooleanExtra("isAdmin", substitute.isAdmin);
  }
}
