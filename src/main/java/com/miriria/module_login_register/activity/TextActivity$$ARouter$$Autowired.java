/*
 * Copies the PROTOCOL_TYPE int extra from the launching intent into TextActivity.protocolType when
 * ARouter injects the activity.
 */
package com.miriria.module_login_register.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class TextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TextActivity substitute = (TextActivity)target;
    // If the extra is absent, the field's current value serves as the default, so an unset field
    // stays 0.
    substitute.protocolType = substitute.getIntent().getIntExtra("PROTOCOL_TYPE", substitute.protocolType);
  }
}
