/*
 * Exercises profile-related screens against the test backend. EditUserActivity rejects a bad nick
 * before saving, and it uploads a picked avatar and saves the nick and sign. FeedbackActivity
 * checks the content, then the contact, before submitting. AboutActivity shows the app name and
 * version and opens both agreement pages. Tests that need a user call loginAs first;
 * feedbackFailureIsShown does not, and it expects the backend's error toast instead. Several
 * checks read backend records directly to prove that a request did, or did not, reach it.
 */
package com.yy.tool.activity;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kanamei.chdraw.R;
import com.miriria.module_login_register.activity.TextActivity;
import com.yy.AppTestCase;
import com.yy.base.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

import javax.imageio.ImageIO;

public class ProfileScreensTest extends AppTestCase {

    /**
     * Built with visible(), so the views get laid out and their widths can be checked after the
     * image pick.
     */
    private EditUserActivity editUser() {
        loginAs(10002);
        return Robolectric.buildActivity(EditUserActivity.class).setup().visible().get();
    }

    @Test
    public void editUserChecksTheNick() {
        EditUserActivity activity = editUser();
        EditText nick = activity.findViewById(R.id.edt_name);
        assertEquals("阿杰", nick.getText().toString());
        nick.setText("");
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Nine characters is one over the eight-character limit named in the expected toast.
        nick.setText("一二三四五六七八九");
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("昵称长度不能大于8个字符哦", ShadowToast.getTextOfLatestToast());
        // The backend still holds the old nick, so neither refused tap sent an update.
        assertEquals("阿杰", backend.user(10002).get("nick").getAsString());
    }

    @Test
    public void editUserUploadsThePickedAvatarAndSavesNickAndSign() throws Exception {
        EditUserActivity activity = editUser();
        // Granting first lets the head tap go straight to the picker instead of a permission
        // request.
        shadowOf(activity).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.ll_head).performClick();
        pickImage(activity);

        // A non-zero width shows that both fields are laid out on screen after returning from the
        // picker.
        assertTrue(activity.findViewById(R.id.edt_name).getWidth() > 0);
        assertTrue(activity.findViewById(R.id.edt_sign).getWidth() > 0);
        ((EditText) activity.findViewById(R.id.edt_name)).setText("新阿杰");
        ((EditText) activity.findViewById(R.id.edt_sign)).setText("改过的签名");
        activity.findViewById(R.id.tv_done).performClick();
        // The save completes asynchronously, so the toast is read only after the screen has
        // finished.
        waitUntil(activity::isFinishing);
        assertEquals("更新成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject user = backend.user(10002);
        assertEquals("新阿杰", user.get("nick").getAsString());
        assertEquals("改过的签名", user.get("sign").getAsString());
        // The face is replaced by a URL under the backend's files path, so the picked image was
        // uploaded rather than kept as a local URI.
        assertTrue(user.get("face").getAsString().startsWith(backend.url() + "files/"));
        // The stored image is fetched back over HTTP and must be 40 pixels wide.
        assertEquals(40, ImageIO.read(new URL(user.get("face").getAsString())).getWidth());
    }

    @Test
    public void feedbackChecksThenSubmits() {
        loginAs(10002);
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        assertTrue(activity.findViewById(R.id.edt_content).getWidth() > 0);
        assertTrue(activity.findViewById(R.id.edt_contact).getWidth() > 0);
        // Empty content is refused first; the contact is only checked once the content is filled.
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_content)).setText("希望增加更多画笔");
        activity.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_contact)).setText("wx:ajie");
        activity.findViewById(R.id.tv_commit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", ShadowToast.getTextOfLatestToast());
        // The backend's first feedback entry holds the submitted contact.
        assertEquals("wx:ajie", backend.list("feedback").get(0).getAsJsonObject().get("contact").getAsString());
    }

    @Test
    public void feedbackFailureIsShown() {
        // No login here, so the backend's error reply must be shown while the screen stays open.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_content)).setText("内容");
        ((EditText) activity.findViewById(R.id.edt_contact)).setText("联系");
        activity.findViewById(R.id.tv_commit).performClick();
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheAppAndOpensTheAgreements() {
        // The protocol record is stored through AppUtil before the screen is built, and the
        // agreement page opened later shows its text.
        AppUtil.saveArticle(backend.db.get("protocol").toString());
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("彩绘", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("V1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.layout_item1).performClick();
        // Idling lets the click's queued navigation run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextActivity article = Robolectric.buildActivity(TextActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) article.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadData().data.contains("您在使用彩绘前"));
        activity.findViewById(R.id.layout_item2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second item is only checked for PROTOCOL_TYPE 1 on its intent; its screen is not
        // built.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("PROTOCOL_TYPE", 0));
    }
}
