/*
 * Fills InviteHistoryRewardActivity's @Autowired cashTotal field from the "cashTotal" string extra
 * of its launch intent; a missing extra leaves it null, and the activity then fetches the total
 * itself.
 */
package com.jaldedex.exchange.ui.person.invitation.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InviteHistoryRewardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InviteHistoryRewardActivity substitute = (InviteHistoryRewardActivity)target;
    substitute.cashTotal = substitute.getIntent().getStringExtra("cashTotal");
  }
}
