/*
 * Checks the Mine tab of HomeActivity under Robolectric: the shown user and VIP data, the wallet
 * switch, the rows that open other screens, the complaint dialog's clipboard copy, logout, and
 * account cancellation. home() logs user 10001 in to the app and to IM, builds a visible activity,
 * opens the tab and waits for the config to load; each test then works on the shown tab and reads,
 * through nextStarted(), the class of each activity started in turn.
 */
package com.yy.tool.fragment;

import static host.Start.texts;
import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util.UserDataCache;

import com.kanamei.chdraw.R;
import com.tencent.imsdk.TIMManager;
import com.yy.AppTestCase;
import com.yy.base.utils.AppUtil;
import com.yy.tool.activity.AboutActivity;
import com.yy.tool.activity.EditUserActivity;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


public class MineFragmentTest extends AppTestCase {

    /** the home with its Mine tab, of the backend's user 10001 logged in to IM */
    private HomeActivity home() {
        loginAs(10001);
        app.im.ImManager.getInstance().login("im10001", view(com.tencent.imsdk.TIMCallBack.class));
        // visible() attaches the window and lays it out, so views get real sizes; the logout tests
        // rely on this when they check getWidth() > 0.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        openTab(home, "我的");
        // The tab loads its config later; waiting for a non-empty complaint title makes sure the
        // complaint dialog shows the configured text.
        waitUntil(() -> !UserDataCache.getConfigResponse().getConfigVo().getComplaintTitle().isEmpty());
        return home;
    }

    private String nextStarted() {
        // Each call waits for the next started activity, so the rows must be clicked in the order
        // their screens are checked.
        return awaitStarted().getComponent().getClassName();
    }

    @Test
    public void showsTheLoggedInUserAndItsVip() {
        HomeActivity home = home();
        assertTrue(texts(home.getWindow().getDecorView()).contains("我的"));
        assertEquals("小雨", ((TextView) shownTab(home).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("2030-12-31到期", ((TextView) shownTab(home).findViewById(R.id.tv_vip_time)).getText().toString());
        assertEquals(View.VISIBLE, shownTab(home).findViewById(R.id.layout_wallet).getVisibility());
    }

    @Test
    public void hidesTheWalletWhenTheSwitchSaysSoAndShowsNoVip() {
        // The switch is changed in the backend's state before login, so the login answer carries
        // hasVipEntrance false and the wallet row is hidden.
        backend.db.getAsJsonObject("switchVo").addProperty("hasVipEntrance", false);
        loginAs(10002);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home, "我的");
        assertEquals(View.GONE, shownTab(home).findViewById(R.id.layout_wallet).getVisibility());
        assertEquals("未开通", ((TextView) shownTab(home).findViewById(R.id.tv_vip_time)).getText().toString());
    }

    @Test
    public void rowsOpenTheirScreens() {
        HomeActivity home = home();
        shownTab(home).findViewById(R.id.editUserInfoLl).performClick();
        assertEquals(EditUserActivity.class.getName(), nextStarted());
        shownTab(home).findViewById(R.id.feedbackLl).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted());
        shownTab(home).findViewById(R.id.version).performClick();
        assertEquals(AboutActivity.class.getName(), nextStarted());
    }

    @Test
    public void complaintDialogCopiesTheConfiguredContact() {
        HomeActivity home = home();
        shownTab(home).findViewById(R.id.callUsLl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("投诉与反馈", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Confirming copies the configured contact to the system clipboard, where it is read back
        // as the first clip item.
        assertEquals("caihui_kefu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toastText());
    }

    @Test
    public void logoutLeavesForTheAccountLogin() {
        HomeActivity home = home();
        // A zero width would mean the row was never laid out; the check makes sure the click goes
        // to a shown button.
        assertTrue(shownTab(home).findViewById(R.id.exit_login).getWidth() > 0);
        shownTab(home).findViewById(R.id.exit_login).performClick();
        assertTrue(home.isFinishing());
        assertEquals("", TIMManager.getInstance().getLoginUser());
        // After logout the cached login user has id 0, and the IM login user is empty.
        assertEquals(0, UserDataCache.getLoginResponse().getUserVo().getUserId());
        assertEquals(com.miriria.module_login_register.activity.LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void cancellationDeletesTheAccountOrShowsWhyNot() {
        // The protocol article is stored first, so the cancellation dialog has its text.
        AppUtil.saveArticle(backend.db.get("protocol").toString());
        HomeActivity home = home();
        // With 10001 gone from the backend, the cancellation call answers 用户不存在 and the home must
        // stay open.
        backend.list("users").remove(backend.user(10001));
        assertTrue(shownTab(home).findViewById(R.id.logout).getWidth() > 0);
        shownTab(home).findViewById(R.id.logout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("注销账号", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The null check comes first because there may be no toast yet, and toastText() reads the
        // latest toast.
        waitUntil(() -> ShadowToast.getLatestToast() != null && "用户不存在".equals(toastText()));
        assertTrue(!home.isFinishing());

        // reset() reloads the seeded users from backend.json, so the second attempt finds 10001
        // and deletes it.
        backend.reset();
        shownTab(home).findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(home::isFinishing);
        // The backend's own state confirms the account was removed on the server side, not only
        // logged out.
        assertNull(backend.user(10001));
        assertEquals("注销成功", toastText());
        assertEquals("", TIMManager.getInstance().getLoginUser());
        assertEquals(com.miriria.module_login_register.activity.LoginActivity.class.getName(), nextStarted());
    }
}
