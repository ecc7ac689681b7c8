/*
 * Checks the two teenager-mode password screens. Both spread the text typed into edt_pass one
 * digit per box and act on tv_done. The close screen clears the password stored in UserDataCache
 * on a match, while the quit screen keeps it and only returns RESULT_OK. Each test stores 2580
 * first, so the results rest on that cached value.
 */
package com.lj.module_teenager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.util.UserDataCache;

import com.lj.module_teenager.R;
import com.yy.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TeenagerActivitiesTest extends AppTestCase {

    private static void type(Activity activity, String password) {
        ((EditText) activity.findViewById(R.id.edt_pass)).setText(password);
    }

    /** ButterKnife takes the next click only after the main looper ran */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String box(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void closeTurnsTeenagerModeOffWithItsPassword() {
        UserDataCache.setTeenagerPassword("2580");
        CloseTeenagerActivity activity = Robolectric.buildActivity(CloseTeenagerActivity.class).setup().get();
        // Two digits fill the first two boxes and leave the rest empty.
        type(activity, "25");
        assertEquals("2", box(activity, R.id.tv_pass1));
        assertEquals("5", box(activity, R.id.tv_pass2));
        assertEquals("", box(activity, R.id.tv_pass3));
        // A short password toasts, clears the boxes and leaves the stored password unchanged.
        click(activity, R.id.tv_done);
        assertEquals("输入密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", box(activity, R.id.tv_pass1));
        assertEquals("2580", UserDataCache.getTeenagerPassword());

        type(activity, "2580");
        assertEquals("0", box(activity, R.id.tv_pass4));
        // The done text turns white once four digits are in.
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.tv_done)).getCurrentTextColor());
        click(activity, R.id.tv_done);
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast());
        // Closing stores an empty password.
        assertEquals("", UserDataCache.getTeenagerPassword());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitAnswersOkOnlyForTheFourDigitPassword() {
        UserDataCache.setTeenagerPassword("2580");
        QuitTeenagerActivity activity = Robolectric.buildActivity(QuitTeenagerActivity.class).setup().get();
        // With fewer than four digits, done does nothing: there is no toast and the boxes keep
        // their digits.
        type(activity, "258");
        click(activity, R.id.tv_done);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("8", box(activity, R.id.tv_pass3));

        type(activity, "1234");
        click(activity, R.id.tv_done);
        // Four wrong digits toast and keep the screen open.
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        type(activity, "2580");
        click(activity, R.id.tv_done);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2580", UserDataCache.getTeenagerPassword());
    }

    @Test
    public void backLeavesWithTheModeUnchanged() {
        UserDataCache.setTeenagerPassword("2580");
        CloseTeenagerActivity activity = Robolectric.buildActivity(CloseTeenagerActivity.class).setup().get();
        // The back button finishes without touching the stored password.
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
        assertEquals("2580", UserDataCache.getTeenagerPassword());
    }
}
