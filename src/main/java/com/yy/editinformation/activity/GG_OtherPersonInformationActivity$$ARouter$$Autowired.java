/*
 * Copies launch extras into a GG_OtherPersonInformationActivity instance when ARouter injects it:
 * the serialized "userVo" extra becomes userVo, and the "isChat" boolean becomes isChat.
 */
package com.yy.editinformation.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.model.vo.UserVo;

/**
 * 自动装配类、依赖注入
 */
public class GG_OtherPersonInformationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        GG_OtherPersonInformationActivity substitute = (GG_OtherPersonInformationActivity)target;
        substitute.userVo = (UserVo)substitute.getIntent().getSerializableExtra("userVo");
        // The field's current value is the default, so a missing extra leaves isChat as it was.
        substitute.isChat = substitute.getIntent().getBooleanExtra("isChat", substitute.isChat);
    }
}
