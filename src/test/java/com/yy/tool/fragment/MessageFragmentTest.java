package com.yy.tool.fragment;

import static host.Start.texts;
import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.im.ImManager;
import app.util.UserDataCache;

import c.z.a.j.chat.ChatPresenter;
import c.z.a.j.chat.ChatView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kanamei.chdraw.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.yy.AppTestCase;
import com.yy.tool.activity.EditUserActivity;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.SysMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class MessageFragmentTest extends AppTestCase {

    /** the home of this user, logged in to IM, at its first tab */
    private HomeActivity homeOf(long userId) {
        loginAs(userId);
        ImManager.getInstance().login("im" + userId, view(TIMCallBack.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits for the config to arrive; a non-empty complaint title marks it loaded, and the
        // freeze hint is read from it later.
        waitUntil(() -> !UserDataCache.getConfigResponse().getConfigVo().getComplaintTitle().isEmpty());
        return home;
    }

    /** the home of this user, logged in to IM, at its Message tab */
    private HomeActivity home(long userId) {
        HomeActivity home = homeOf(userId);
        openTab(home, "消息");
        return home;
    }

    /** a message the backend stores, as its admin tools would */
    private void store(String message) {
        JsonObject stored = JsonParser.parseString(message).getAsJsonObject();
        backend.list("messages").add(stored);
        // Stored for later fetches and also delivered live, as a pushed message would be.
        backend.deliver(stored);
    }

    private View dot(HomeActivity home) {
        // The tab's second child is its unread dot.
        return tab(home, "消息").getChildAt(1);
    }

    @Test
    public void showsAnotherUsersMessageAndOpensTheChatWithThem() {
        loginAs(10002);
        // User 10002 writes to 10003 before 10003's home exists, so the message is unread when
        // that home opens on its first tab.
        new ChatPresenter(view(ChatView.class)).sendMessage(10002, 10003, 0, "你好");
        await("onMessageSent");
        HomeActivity home = homeOf(10003);
        assertEquals(View.VISIBLE, dot(home).getVisibility());
        openTab(home, "消息");
        RecyclerView list = home.findViewById(R.id.msgRcv);
        List<String> row = texts(list.getChildAt(0));
        assertEquals("阿杰", row.get(0));
        assertEquals("你好", row.get(1));
        // The fourth text of the row is the unread count.
        assertEquals("1", row.get(3));

        list.getChildAt(0).performClick();
        Intent chat = awaitStarted();
        assertEquals("com.yy.chat.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(10002, chat.getLongExtra("toUserId", 0));
        assertEquals("阿杰", chat.getStringExtra("toUserName"));
        assertEquals("im10002", chat.getStringExtra("toUserImId"));
        // Opening the chat clears both the row's unread badge and the tab's dot.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.msg_unread).getVisibility());
        assertEquals(View.GONE, dot(home).getVisibility());
    }

    @Test
    public void systemRowShowsTheNoticeAndOpensTheSystemMessages() {
        HomeActivity home = home(10001);
        // The system row shows the content of the first stored message.
        assertEquals(backend.list("messages").get(0).getAsJsonObject().get("content").getAsString(),
                ((TextView) home.findViewById(R.id.sys_msg_content)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.sys_msg_red).getVisibility());
        assertEquals(View.VISIBLE, dot(home).getVisibility());

        home.findViewById(R.id.sys_ll).performClick();
        Intent intent = awaitStarted();
        // Lets the read state reach the row and the tab before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.findViewById(R.id.sys_msg_red).getVisibility());
        assertEquals(View.GONE, dot(home).getVisibility());
        assertEquals("admin", intent.getStringExtra("sys_conversation_id"));

        SysMessageActivity messages = Robolectric.buildActivity(SysMessageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = messages.findViewById(R.id.sys_msg_text);
        assertEquals("欢迎来到彩绘！完善个人资料，让更多人认识你", text.getText().toString());
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals(EditUserActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void unsupportedSystemMessagesShowTheTimeOnlyAfterAGap() {
        loginAs(10001);
        // one that came while the app was away, and that is not the server's JSON
        TIMManager.getInstance().deliver("admin", "im10001", "新玩法".getBytes(StandardCharsets.UTF_8));
        ImManager.getInstance().login("im10001", view(TIMCallBack.class));
        // contentType 7 is not shown by this app, so its row asks for an upgrade.
        store("{\"fromUserId\":0,\"toUserId\":10001,\"messageType\":1,\"contentType\":7,\"content\":\"新玩法\"}");
        SysMessageActivity messages = Robolectric.buildActivity(SysMessageActivity.class,
                new Intent().putExtra("sys_conversation_id", "admin")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = messages.findViewById(R.id.sys_msg_rcv);
        // The first row shows its time; the second follows it closely and hides its time.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.sys_msg_time).getVisibility());
        assertEquals("请升级新版本查看", ((TextView) list.getChildAt(1).findViewById(R.id.sys_msg_text)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.sys_msg_time).getVisibility());
        assertEquals("请升级新版本查看", ((TextView) list.getChildAt(2).findViewById(R.id.sys_msg_text)).getText().toString());
    }

    @Test
    public void anUpdateCommandRefreshesTheUserAndShowsTheFreezeNotice() {
        HomeActivity home = home(10001);
        // Backend changes reach the app only through the update command below, messageType 2.
        backend.user(10001).addProperty("freeze", true);
        backend.user(10001).addProperty("nick", "小雨啊");
        store("{\"fromUserId\":0,\"toUserId\":10001,\"messageType\":2,\"contentType\":1}");
        // The freeze dialog and the refreshed nick come from the same command; the wait covers
        // both.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && "小雨啊".equals(UserDataCache.getLoginResponse().getUserVo().getNick()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(UserDataCache.getConfigResponse().getConfigVo().getFreezeHint(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(home.findViewById(R.id.sys_msg_content).isShown());
    }
}
