/*
 * Covers the app's entry screen. The package's launch intent must resolve to LoginActivity, which
 * brings up an agreement dialog after setup. Login is refused with a toast until the agreement
 * checkbox is ticked. Links in the agreement line open ProtocolActivity with the article held in
 * the backend's protocol record. All three tests start through launch(), which returns only once a
 * dialog exists.
 */
package com.yy.tool.activity;

import static host.Start.texts;
import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.text.Spanned;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yy.AppTestCase;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LoginActivityTest extends AppTestCase {

    private LoginActivity launch() {
        // The activity is resolved through the package manager's launcher entry, not named
        // directly, so a manifest that makes another screen the launcher fails on the next line.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.yy.tool");
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The dialog is not there right after setup. Waiting for it means every test starts in the
        // same state and the dialog texts below can be read.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return activity;
    }

    @Test
    public void launcherShowsTheServersAgreementDialog() {
        launch();
        // texts gives the decor view's texts in order. Index 0 is the title, 1 the body, and 2 and
        // 3 the refuse and accept buttons.
        List<String> dialog = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals("用户协议与隐私政策", dialog.get(0));
        assertTrue(dialog.get(1).startsWith("欢迎使用彩绘！请您仔细阅读《用户协议》和《隐私政策》"));
        assertEquals("不同意", dialog.get(2));
        assertEquals("同意", dialog.get(3));
    }

    @Test
    public void loginNeedsTheAgreementTickedThenOpensTheHome() {
        LoginActivity activity = launch();
        activity.findViewById(R.id.loginBtn).performClick();
        // Without the checkbox, the click only shows the toast; the screen stays and the login
        // flag stays false.
        assertEquals(activity.getString(R.string.pleaseRedUP), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(AppUtil.getLoginIn());

        activity.findViewById(R.id.checkbox).performClick();
        // The same button, pressed after the checkbox, logs in and finishes; the home is then read
        // after idling the looper.
        activity.findViewById(R.id.loginBtn).performClick();
        assertTrue(AppUtil.getLoginIn());
        assertTrue(activity.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinkOpensTheServersAgreement() {
        JsonObject article = backend.db.getAsJsonObject("protocol");
        // A third tag is appended to the server's tip title before launch, so the screen reads the
        // changed record. The expected text shows each [jump …]…[/jump] tag reduced to its
        // bracketed title and turned into a link.
        article.addProperty("pactTipTitle", article.get("pactTipTitle").getAsString() + "，以及[jump=7 ext=0 colorType=1]《用户协议》[/jump]");
        LoginActivity activity = launch();
        TextView agreement = activity.findViewById(R.id.rw_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // a second link of the same kind is a link too
        assertEquals("我已阅读并同意《用户协议》和《隐私政策》，以及《用户协议》", text.toString());
        // There are two links from the original title and one from the appended tag. links[0] is
        // the first 《用户协议》, and its span covers exactly that title.
        assertEquals(3, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // The span's onClick is called directly; the intent it starts is then used to build
        // ProtocolActivity.
        links[0].onClick(agreement);

        Intent next = shadowOf(activity).getNextStartedActivity();
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, next).setup().get();
        assertEquals("用户协议", ((TextView) protocol.findViewById(R.id.title)).getText().toString());
        assertEquals("<h3>用户协议</h3><p>您在使用彩绘前应当阅读并遵守本协议。</p>",
                shadowOf(protocol.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadData().data);
        protocol.findViewById(R.id.back).performClick();
        assertTrue(protocol.isFinishing());
    }
}
