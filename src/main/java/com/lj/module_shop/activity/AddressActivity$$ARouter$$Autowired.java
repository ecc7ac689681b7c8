/*
 * Fills AddressActivity's @Autowired fields from its launch intent when ARouter injects it: the
 * serializable "address" extra and the long "addressId" extra.
 */
package com.lj.module_shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.model.vo.MallAddressVo;

public class AddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressActivity substitute = (AddressActivity)target;
    // getSerializableExtra returns null when the extra is absent, which leaves AddressActivity
    // showing an empty form.
    substitute.address = (MallAddressVo) substitute.getIntent().getSerializableExtra("address");
    // Passing the current field as the default keeps addressId unchanged when the intent has no
    // "addressId" extra.
    substitute.addressId = substitute.getIntent().getLongExtra("addressId", substitute.addressId);
  }
}
