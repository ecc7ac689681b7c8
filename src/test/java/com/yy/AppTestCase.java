package com.yy;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.net.UrlValueUtils;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every test: the backend replacement from its data file, the app pointed at it, ARouter reset afterwards. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        UrlValueUtils.setApiUrl(backend.url());
    }

    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }
}
