/*
 * Exercises the login screen against the backend: requesting a code, logging in or registering
 * with it, the error toasts the server sends, and the agreement article. typeCode reads the code
 * the backend recorded for the phone from its codes table. A successful login finishes the screen,
 * starts HomeActivity, which awaitHome checks, and leaves the user in UserDataCache.
 */
package com.miriria.module_login_register.activity;

import static host.Start.texts;
import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import app.util.UserDataCache;

import com.miriria.module_login_register.R;
import com.tencent.imsdk.TIMManager;
import com.yy.AppTestCase;
import com.yy.base.utils.AppUtil;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** types the phone, asks for the code and types the one the backend sent */
    private void typeCode(LoginActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.edt_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_code).performClick();
        // The code exists in the backend only once sending succeeded, so this wait has to come
        // before it is read.
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.edt_code)).setText(backend.db.getAsJsonObject("codes").get(phone).getAsString());
    }

    private void awaitHome(LoginActivity activity) {
        // Login answers asynchronously. Idling after the finish runs posted work so the
        // HomeActivity start is recorded before it is read.
        waitUntil(activity::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeLoginCachesTheUserLogsInToImAndOpensTheHome() {
        LoginActivity activity = open();
        typeCode(activity, "13800000002");
        // Ticking the agreement box avoids the tip dialog that the next test meets.
        activity.findViewById(R.id.cb_agree).performClick();
        activity.findViewById(R.id.tv_login).performClick();
        awaitHome(activity);
        assertEquals("阿杰", UserDataCache.getLoginResponse().getUserVo().getNick());
        // The IM SDK is logged in too, as im10002 for this user.
        assertEquals("im10002", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void anUnknownPhoneIsRegisteredAfterTheAgreementTip() {
        LoginActivity activity = open();
        typeCode(activity, "13700000007");
        // Without the box ticked, login first shows a dialog whose first text is 温馨提示; agreeTv
        // accepts it and registration goes on.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("温馨提示", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.agreeTv).performClick();
        awaitHome(activity);
        // The new phone becomes user 10005, both in the cache and in the backend's users.
        assertEquals(10005, UserDataCache.getLoginResponse().getUserVo().getUserId());
        assertEquals("13700000007", backend.user(10005).get("phone").getAsString());
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheServersAnswer() {
        LoginActivity activity = open();
        activity.findViewById(R.id.tv_get_code).performClick();
        // With no phone, the server's missing-parameter message is shown as the toast.
        waitUntil(() -> "缺少参数phone".equals(ShadowToast.getTextOfLatestToast()));
        typeCode(activity, "13800000002");
        ((EditText) activity.findViewById(R.id.edt_code)).setText("x");
        activity.findViewById(R.id.cb_agree).performClick();
        // Runs pending main-looper work before the login click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_login).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login leaves the cached login response with userId 0.
        assertEquals(0, UserDataCache.getLoginResponse().getUserVo().getUserId());
    }

    @Test
    public void agreementLinkOpensTheArticle() {
        // The article must be saved before the screen opens so that TextActivity has something to
        // show.
        AppUtil.saveArticle(backend.db.get("protocol").toString());
        LoginActivity activity = open();
        TextView agreement = activity.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        // Span 1 is the second clickable span in the agreement text, the one that opens 隐私政策.
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(agreement);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        TextActivity article = Robolectric.buildActivity(TextActivity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadData().data.contains("我们仅在提供服务所必需时收集您的信息"));
    }
}
