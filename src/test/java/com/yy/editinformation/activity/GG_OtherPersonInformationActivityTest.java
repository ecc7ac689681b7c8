/*
 * Builds the other-person profile screen from a UserVo parsed from the backend's record for user
 * 10002, after a hobby string and one label are added to that record. It then checks the texts the
 * window shows, the banner's item count and the chat button's visibility. Last, it taps chat and
 * checks that the started intent targets ChatActivity with the peer's numeric and IM ids. The main
 * looper is idled after setup, so work queued while the screen was built has run before any text
 * is read.
 */
package com.yy.editinformation.activity;

import static host.Start.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.util.JsonUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yy.AppTestCase;
import com.yy.base.model.vo.UserVo;
import com.yy.editinformation.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

public class GG_OtherPersonInformationActivityTest extends AppTestCase {

    @Test
    public void showsThePersonAndOpensAChatWithThem() {
        loginAs(10001);
        JsonObject peer = backend.user(10002);
        // The hobby is one comma-separated string, and the check below expects each part, 篮球 and
        // 摄影, to be shown as its own text.
        peer.addProperty("hobby", "篮球,摄影");
        JsonArray labels = new JsonArray();
        labels.add("阳光");
        peer.add("labelList", labels);
        Intent intent = new Intent().putExtra("userVo", JsonUtils.parseObject(peer.toString(), UserVo.class));
        GG_OtherPersonInformationActivity activity = Robolectric.buildActivity(GG_OtherPersonInformationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> shown = texts(activity.getWindow().getDecorView());
        // The expected age is whole years from 1995-01-01 to the run date, so it changes as the
        // clock moves. For example, a run after the birthday in year Y expects Y minus 1995. The
        // other strings pin the screen's prefixes and formats, such as the 身高 and cm around the
        // height.
        for (String text : new String[]{"阿杰", Period.between(LocalDate.of(1995, 1, 1), LocalDate.now()).getYears() + "", "生日：01月01日",
                "星座：摩羯座", "身高：180cm", "体重：70kg", "地区：广东省深圳市", "职业：IT/互联网,设计师", "阳光", "篮球", "摄影"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The record goes in with whatever images it already has, and the banner is expected to
        // hold exactly one real item.
        assertEquals(1, activity.banner.getRealCount());
        assertEquals(View.VISIBLE, activity.chat_btn.getVisibility());

        activity.findViewById(R.id.chat_btn).performClick();
        // awaitStarted yields the intent the click started. The checks then tie it to the chat
        // screen, the peer id 10002 and the IM id im10002.
        Intent chat = awaitStarted();
        assertEquals("com.yy.chat.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(10002, chat.getLongExtra("toUserId", 0));
        assertEquals("im10002", chat.getStringExtra("toUserImId"));
    }
}
