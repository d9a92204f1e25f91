/*
 * Fills GroupChatAdminDeleteActivity's adminAddMaxCount and groupId from the intent extras of the
 * same names.
 */
package com.jaldedex.exchange.ui.person.message.view.im.chat;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupChatAdminDeleteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupChatAdminDeleteActivity substitute = (GroupChatAdminDeleteActivity)target;
    // The current field value is the fallback, so a missing "adminAddMaxCount" keeps the field's
    // default of 0, and a missing "groupId" gives null.
    substitute.adminAddMaxCount = substitute.getIntent().getIntExtra("adminAddMaxCount", substitute.adminAddMaxCount);
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
