/*
 * Copies route extras from the launching Intent into a ConversationActivity's userName, userFace
 * and userId fields when ARouter calls inject with that activity as target. Any extra that is
 * absent leaves its field at the value it already had.
 */
package com.yy.tool.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConversationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConversationActivity substitute = (ConversationActivity)target;
    // When the Intent has no extras bundle, both string fields stay unchanged. When the bundle
    // lacks the key, getString falls back to the current field value.
    substitute.userName = substitute.getIntent().getExtras() == null ? substitute.userName : substitute.getIntent().getExtras().getString("userName", substitute.userName);
    substitute.userFace = substitute.getIntent().getExtras() == null ? substitute.userFace : substitute.getIntent().getExtras().getString("userFace", substitute.userFace);
    // getLongExtra takes the current userId as its default, so a missing "userId" leaves the field
    // as it was.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
