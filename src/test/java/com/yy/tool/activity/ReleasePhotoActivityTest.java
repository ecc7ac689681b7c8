/*
 * Posts a photo from the community tab. release() opens the home, switches to the 社区 tab, follows
 * the add button to ReleasePhotoActivity, and checks that release with no photo is refused. It
 * then picks an image, types the given text and taps release. One test checks a successful post
 * stored as a fourth circle. The other checks that blank text, no login and a backend with full
 * storage are refused, each leaving three circles.
 */
package com.yy.tool.activity;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.yy.AppTestCase;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ReleasePhotoActivityTest extends AppTestCase {

    /** the screen as the Community tab's add button opens it, with a photo picked and the text typed */
    private ReleasePhotoActivity release(String text) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home, "社区");
        home.findViewById(R.id.img_add).performClick();
        // The add button's start is read from the application's shadow, and its intent builds the
        // release screen the way the button opened it.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReleasePhotoActivity activity = Robolectric.buildActivity(ReleasePhotoActivity.class, open).setup().get();
        activity.findViewById(R.id.tv_release).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_photo).performClick();
        pickImage(activity);
        ((EditText) activity.findViewById(R.id.edt_content)).setText(text);
        activity.findViewById(R.id.tv_release).performClick();
        return activity;
    }

    @Test
    public void postsThePhotoWithItsText() throws Exception {
        loginAs(10001);
        ReleasePhotoActivity activity = release("新画的星空");
        // The post completes asynchronously; the toast and the backend are read only after the
        // screen finishes.
        waitUntil(activity::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Index 3 is the new entry after the backend's three existing circles, the count the other
        // test checks.
        JsonObject circle = backend.list("circles").get(3).getAsJsonObject();
        assertEquals("新画的星空", circle.get("content").getAsString());
        assertEquals(10001, circle.get("userId").getAsLong());
        // The photo post is stored with resourceType 1, and its first resource is a URL under the
        // backend's files path, so the image was uploaded.
        assertEquals(1, circle.get("resourceType").getAsInt());
        assertTrue(circle.getAsJsonArray("resources").get(0).getAsString().startsWith(backend.url() + "files/"));
    }

    @Test
    public void needsTheTextAndShowsWhyAPostFails() throws Exception {
        // A single space counts as no text, so release stops at the content check with no request.
        ReleasePhotoActivity activity = release(" ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.edt_content)).setText("没登录");
        activity.findViewById(R.id.tv_release).performClick();
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(3, backend.list("circles").size());

        loginAs(10001);
        // storageFull makes the backend refuse the post with status 507, which the screen shows
        // inside its server-error message.
        backend.storageFull = true;
        activity.findViewById(R.id.tv_release).performClick();
        waitUntil(() -> "服务器异常(507)".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertEquals(3, backend.list("circles").size());
    }
}
