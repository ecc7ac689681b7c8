/*
 * Reads the router's intent extras into ConfirmActivity's autowired fields when inject is called:
 * address and commodity come from Serializable extras, and num and pos come from int extras.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.model.MallDetailResponse;
import com.yy.base.model.vo.MallAddressVo;

public class ConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmActivity substitute = (ConfirmActivity)target;
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
    substitute.commodity = (MallDetailResponse) substitute.getIntent().getSerializableExtra("commodity");
    // A missing int extra keeps the field's current value, so num and pos stay 0 unless they were
    // set earlier.
    substitute.num = substitute.getIntent().getIntExtra("num", substitute.num);
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
  }
}
