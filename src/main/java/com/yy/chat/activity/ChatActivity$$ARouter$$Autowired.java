/*
 * Fills ChatActivity's chat-target fields from its launch intent extras when ARouter injects the
 * activity.
 */
package com.yy.chat.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ChatActivity or the cast throws ClassCastException; the fields are written
    // directly, so they cannot be private.
    ChatActivity substitute = (ChatActivity)target;
    substitute.peerId = substitute.getIntent().getStringExtra("toUserImId");
    // The field's current value is the default, so a missing "toUserId" extra leaves targetUserId
    // unchanged, while the two string extras become null when absent.
    substitute.targetUserId = substitute.getIntent().getLongExtra("toUserId", substitute.targetUserId);
    substitute.nickName = substitute.getIntent().getStringExtra("toUserName");
  }
}
