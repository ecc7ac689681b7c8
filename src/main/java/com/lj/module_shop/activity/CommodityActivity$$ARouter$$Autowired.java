/*
 * Sets CommodityActivity.target from the launch intent's "target" string extra when ARouter
 * injects it.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class CommodityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityActivity substitute = (CommodityActivity)target;
    // With no extras bundle, or no "target" key, the field keeps its current value, so target
    // stays null unless the caller supplied one.
    substitute.target = substitute.getIntent().getExtras() == null ? substitute.target : substitute.getIntent().getExtras().getString("target", substitute.target);
  }
}
