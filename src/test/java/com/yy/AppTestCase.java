package com.yy;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.util.JsonUtils;
import app.util.UserDataCache;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.model.LoginResponse;
import com.yy.base.net.UrlValueUtils;

import host.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Every test: the backend replacement from its data file, the app pointed at it, ARouter reset afterwards. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * A new backend for each test.
     */
    protected Backend backend;
    /** the calls a recorded view received, "name" then its arguments */
    protected final List<Object[]> calls = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Each test starts from the data file, so writes made by one test never reach the next.
        backend = Backend.start();
        UrlValueUtils.setApiUrl(backend.url());
        // The IM manager is a single instance, so a login left by an earlier test is undone.
        app.im.ImManager.getInstance().logout();
    }

    @After
    public void resetARouter() {
        // what the test left on the main looper runs (ButterKnife's clicks enable the next click from there)
        shadowOf(Looper.getMainLooper()).idle();
        // ARouter's destroy works only in debug mode. Destroying it lets the next test's app
        // initialise it again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** the app as the backend's user would be after logging in */
    protected void loginAs(long userId) {
        UserDataCache.setLoginResponse(JsonUtils.parseObject("{\"userVo\":" + backend.user(userId) + ",\"switchVo\":" + backend.db.get("switchVo") + "}", LoginResponse.class));
    }

    /** the first view under root that shows this text */
    protected static View withText(View root, String text) {
        // Depth first: the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // A view that is not a group has no children to search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** opens the home's tab with this title */
    protected static void openTab(Activity home, String title) {
        tab(home, title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the view of the home's tab that shows now (every tab's fragment stays alive, hidden while another shows) */
    protected static View shownTab(FragmentActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** the text of the latest toast, also of the app's own toast view (ToastCommon) */
    protected static String toastText() {
        // A toast with its own view keeps its text in tv_content instead.
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(com.yy.tool.R.id.tv_content)).getText().toString();
    }

    /** answers the image pick the activity started with a new file */
    protected static void pickImage(Activity activity) throws IOException {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        answerPick(activity, pick, png());
    }

    /** a new 40x30 PNG file */
    protected static File png() throws IOException {
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40x30 bitmap written as PNG; PNG is lossless, so the quality 100 is ignored.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** answers the pick with the file, as the system's picker would: a gallery's content:// link to it */
    protected static void answerPick(Activity activity, Intent pick, File file) {
        // Temp file names differ, so each file gets its own uri.
        Uri uri = Uri.parse("content://com.yy.test.gallery/" + file.getName());
        fileAt(activity, uri, file);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** a new image file that the content resolver finds at this uri (its DATA column), as the media store would */
    protected static File imageAt(Activity activity, Uri uri) throws IOException {
        return fileAt(activity, uri, File.createTempFile("photo", ".png"));
    }

    /** the file that the content resolver finds at this uri (its DATA column), as the media store would */
    protected static File fileAt(Activity activity, Uri uri, File file) {
        // A cursor with one row where every column is index 0 and every string is the file's path.
        // A query for the DATA column therefore gets the path.
        shadowOf(activity.getContentResolver()).setCursor(uri, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return 0;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }

            @Override
            public void close() {
            }
        });
        return file;
    }

    /** the home's tab with this title (its child 1 is the tab's hint point) */
    protected static ViewGroup tab(Activity home, String title) {
        // Child 1 of the navigation bar holds the tabs. The parent of the title's text view is the
        // clickable tab.
        View tabs = ((ViewGroup) home.findViewById(com.yy.tool.R.id.navigationBar)).getChildAt(1);
        return (ViewGroup) withText(tabs, title).getParent();
    }

    /** waits for the app to start an activity and returns its intent */
    protected static Intent awaitStarted() {
        // An array lets the lambda hand the intent out.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** a view that records its calls */
    protected <T> T view(Class<T> type) {
        // Every method call is recorded and returns null. Only void methods fit, since a null
        // return for a primitive type throws.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // The name goes in slot 0, then the arguments. args is null for a method without
            // arguments.
            Object[] call = new Object[1 + (args == null ? 0 : args.length)];
            call[0] = method.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            // The presenters may call the view from other threads.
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
                    // The first call with this name wins, even one made earlier in the test.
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
