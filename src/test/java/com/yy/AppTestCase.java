package com.yy;

import static host.Start.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.JsonUtils;
import app.util.UserDataCache;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.model.LoginResponse;
import com.yy.base.net.UrlValueUtils;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Every test: the backend replacement from its data file, the app pointed at it, ARouter reset afterwards. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Backend backend;
    /** the calls a recorded view received, "name" then its arguments */
    protected final List<Object[]> calls = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        UrlValueUtils.setApiUrl(backend.url());
        app.im.ImManager.getInstance().logout2();
    }

    @After
    public void resetARouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** the app as the backend's user would be after logging in */
    protected void loginAs(long userId) {
        UserDataCache.setLoginResponse(JsonUtils.parseObject("{\"userVo\":" + backend.user(userId) + ",\"switchVo\":" + backend.db.get("switchVo") + "}", LoginResponse.class));
    }

    /** the home's bottom tab with this title (its child 1 is the hint point) */
    protected static ViewGroup tab(Activity home, String title) {
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !((TextView) view).getText().toString().equals(title));
        return (ViewGroup) found.get(found.size() - 1).getParent();
    }

    /** clicks the home's bottom tab with this title */
    protected static void openTab(Activity home, String title) {
        tab(home, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** waits for the app to start an activity and returns its intent */
    protected static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** a view that records its calls */
    protected <T> T view(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            synchronized (calls) {
                calls.add(call);
            }
            return null;
        }));
    }

    /** waits for the recorded call and returns its arguments (index 1 = first argument) */
    protected Object[] await(String name) {
        Object[][] found = new Object[1][];
        waitUntil(() -> {
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (call[0].equals(name)) {
                        found[0] = call;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }
}
