/*
 * Fills GroupChatMemberListActivity's roleId, memberCount and adminMaxCount from int extras of the
 * same names.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupChatMemberListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupChatMemberListActivity substitute = (GroupChatMemberListActivity)target;
    // Each missing extra keeps the field's current value, 0 for all three, so a missing roleId
    // gives no management controls. groupId is not set here; the activity reads it itself.
    substitute.roleId = substitute.getIntent().getIntExtra("roleId", substitute.roleId);
    substitute.memberCount = substitute.getIntent().getIntExtra("memberCount", substitute.memberCount);
    substitute.adminMaxCount = substitute.getIntent().getIntExtra("adminMaxCount", substitute.adminMaxCount);
  }
}
