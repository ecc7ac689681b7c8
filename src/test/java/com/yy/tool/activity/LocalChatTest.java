package com.yy.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yy.AppTestCase;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LocalChatTest extends AppTestCase {

    /**
     * The face is empty. Idling lets the stored history load into the list.
     */
    private static ConversationActivity chat(long userId, String userName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("userId", userId).putExtra("userName", userName).putExtra("userFace", "");
        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sendRefusesBlankAndKeepsTheHistoryPerUser() {
        ConversationActivity chat = chat(10002, "阿杰");
        assertEquals("阿杰", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        EditText input = chat.findViewById(R.id.edt_content);
        // Input made only of spaces counts as blank.
        input.setText("  ");
        chat.findViewById(R.id.img_send).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        input.setText("周末一起打球吗");
        chat.findViewById(R.id.img_send).performClick();
        // Sending clears the input.
        assertEquals("", input.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(chat.findViewById(R.id.rlv), "周末一起打球吗"));
        assertTrue(AppUtil.getMessageData().contains("周末一起打球吗"));

        // A new screen for the same user shows the stored message. Another user's screen does not,
        // so history is kept per user.
        assertNotNull(withText(chat(10002, "阿杰").findViewById(R.id.rlv), "周末一起打球吗"));
        assertNull(withText(chat(10003, "Lily").findViewById(R.id.rlv), "周末一起打球吗"));
    }

    @Test
    public void reportFromTheMenu() {
        ConversationActivity chat = chat(10002, "阿杰");
        chat.findViewById(R.id.img_setting).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        withText(menu.getContentView(), "举报").performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isShowing());
    }

    @Test
    public void likedListUnlikesAndKeepsTheRest() {
        // A copy is used so the backend's own circle is not changed by adding userVo.
        JsonObject circle = backend.find("circles", "circleId", 1).deepCopy();
        circle.add("userVo", backend.user(10001));
        // The same circle is stored twice, so unliking one must leave the other.
        AppUtil.saveFabulousData("[" + circle + "," + circle + "]");
        ActivityController<FabulousActivity> controller = Robolectric.buildActivity(FabulousActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.rlv);
        assertEquals("今天画了一幅日落", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_unlike).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // The stored list is read after the screen is torn down, so anything saved while leaving
        // is included.
        controller.pause().stop().destroy();
        assertEquals(1, GsonUtil.GsonToList(AppUtil.getFabulousData(), TotalCircleEntity.class).size());
    }
}
