package com.yy;

import app.util.JsonUtils;
import app.util.UserDataCache;

import com.pay.sdk.util.PayUtils;
import com.yy.base.model.ConfigResponse;

import org.junit.After;
import org.junit.Before;

/** The shop and VIP tests: user 10002 logged in with the server's config loaded as the home does; payments unpaid again afterwards. */
public abstract class PayTestCase extends AppTestCase {

    @Before
    public void login() {
        loginAs(10002);
        // The config is wrapped in "configVo", as the server's answer is.
        UserDataCache.setConfigResponse(JsonUtils.parseObject("{\"configVo\":" + backend.db.get("config") + "}", ConfigResponse.class));
    }

    @After
    public void unpaid() {
        // The paid flag is static and would carry into the next test.
        PayUtils.setPaid(false);
    }
}
