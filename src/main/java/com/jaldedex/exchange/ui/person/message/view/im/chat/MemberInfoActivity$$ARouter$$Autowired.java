/*
 * Fills MemberInfoActivity's four routing fields from its launch intent when ARouter injects them.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberInfoActivity substitute = (MemberInfoActivity)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.imUserIdFrom = substitute.getIntent().getStringExtra("imUserIdFrom");
    substitute.imUserIdTo = substitute.getIntent().getStringExtra("imUserIdTo");
    // If the extra is absent, the field keeps its current value instead of being reset.
    substitute.groupMemberRecordId = substitute.getIntent().getIntExtra("groupMemberRecordId", substitute.groupMemberRecordId);
  }
}
