package com.yy.chat.activity;

import static host.Start.texts;
import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.im.ImManager;
import app.util.JsonUtils;
import app.util.UserDataCache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.tencent.imsdk.TIMCallBack;
import com.yy.AppTestCase;
import com.yy.base.model.ConfigResponse;
import com.yy.chat.R;
import com.yy.editinformation.activity.GG_OtherPersonInformationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

public class ChatActivityTest extends AppTestCase {

    /** user me, logged in with the server's config, chatting with user peer as the Message tab opens it */
    private ChatActivity chat(long me, long peer) {
        // The config matters here: the free-limit test below goes by it.
        loginAs(me);
        UserDataCache.setConfigResponse(JsonUtils.parseObject("{\"configVo\":" + backend.db.get("config") + "}", ConfigResponse.class));
        // The IM login reports to a recording callback.
        ImManager.getInstance().login(backend.user(me).get("imId").getAsString(), view(TIMCallBack.class));
        // Granted, so the album, camera and voice paths go on without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent().putExtra("toUserId", peer).putExtra("toUserName", backend.user(peer).get("nick").getAsString())
                .putExtra("toUserImId", backend.user(peer).get("imId").getAsString());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Half a second of looper time lets the history load.
        idle();
        return chat;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** messages the backend stored earlier, from one user to another */
    private void stored(long from, long to, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject message = JsonParser.parseString("{\"fromUserId\":" + from + ",\"toUserId\":" + to + ",\"messageType\":0,\"contentType\":0,"
                    + "\"content\":\"第" + i + "条\",\"chatUser\":{\"userId\":" + from + "},\"toUser\":{\"userId\":" + to + "}}").getAsJsonObject();
            // Each message is kept as history and also delivered, as if just sent.
            backend.list("messages").add(message);
            backend.deliver(message);
        }
    }

    private JsonObject lastStored() {
        List<JsonElement> messages = backend.list("messages").asList();
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    private static List<String> shown(ChatActivity chat) {
        return texts(chat.topLoadMoreRCV);
    }

    private void send(ChatActivity chat, String text) {
        chat.edtContent.setText(text);
        chat.findViewById(R.id.img_send).performClick();
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTheHistoryAndSendsTextButNotBlank() {
        stored(10002, 10001, 1);
        ChatActivity chat = chat(10001, 10002);
        assertEquals("阿杰", chat.nick.getText().toString());
        assertEquals("[第1条]", shown(chat).toString());

        // Empty text is refused with a toast.
        send(chat, "");
        assertEquals("要输入内容才能发送哦", toast());
        send(chat, "在吗");
        waitUntil(() -> shown(chat).contains("在吗"));
        assertEquals("在吗", lastStored().get("content").getAsString());
        assertEquals(10002, lastStored().get("toUserId").getAsLong());
        assertEquals("", chat.edtContent.getText().toString());
    }

    @Test
    public void pullingDownLoadsOlderMessages() {
        stored(10002, 10001, 25);
        ChatActivity chat = chat(10001, 10002);
        // The first load shows 20 of the 25.
        assertEquals(20, chat.topLoadMoreRCV.getAdapter().getItemCount());

        chat.topLoadMoreRCV.scrollToPosition(0);
        idle();
        // Pressing near the top and dragging down to 400 px with the list at its start triggers
        // the pull to load older messages.
        for (int[] move : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            chat.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, move[0], 100, move[1], 0));
        }
        idle();
        assertFalse(chat.refreshLayout.isRefreshing());
        // All 25 are shown once the older five are in.
        assertEquals(25, chat.topLoadMoreRCV.getAdapter().getItemCount());
    }

    @Test
    public void overTheFreeLimitOffersVip() {
        // User 10002 already sent three. The fourth is over the free limit, yet it is stored too
        // (4 in all), and the VIP dialog comes.
        stored(10002, 10001, 3);
        ChatActivity chat = chat(10002, 10001);
        send(chat, "第4条");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof OpenVipDlg);
        assertEquals("开通会员后才能继续聊天", toast());
        JsonObject record = backend.list("records").get(0).getAsJsonObject();
        assertEquals("addBehavior", record.get("method").getAsString());
        assertEquals("第3条", record.get("content").getAsString());
        assertEquals(4, backend.list("messages").size());
    }

    @Test
    public void sendsAPickedImageAfterUploadingIt() throws Exception {
        ChatActivity chat = chat(10001, 10002);
        chat.findViewById(R.id.img_emoji).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.yy.editinformation.R.id.tv_album).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());

        Uri uri = Uri.parse("content://com.yy.test.gallery/images/7");
        // The resolver now answers this uri with a file path.
        imageAt(chat, uri);
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        waitUntil(() -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 1);
        // contentType 2 is an image. Its content is the url the backend gave the uploaded file.
        assertEquals(2, lastStored().get("contentType").getAsInt());
        assertTrue(lastStored().get("content").getAsString().contains(backend.url() + "files/"));

        // from the downloads, whose document id on newer systems is "raw:" and the file's path
        ProviderInfo downloads = new ProviderInfo();
        // The downloads provider is registered with the documents interface, so the link counts as
        // a document uri.
        downloads.authority = "com.android.providers.downloads.documents";
        downloads.packageName = "com.android.providers.downloads";
        downloads.name = "com.android.providers.downloads.DownloadStorageProvider";
        shadowOf(chat.getPackageManager()).addOrUpdateProvider(downloads);
        shadowOf(chat.getPackageManager()).addIntentFilterForProvider(new ComponentName(downloads.packageName, downloads.name),
                new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        // The path after "raw:" is the file's own path.
        Uri download = DocumentsContract.buildDocumentUri(downloads.authority, "raw:" + png().getPath());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(download));
        waitUntil(() -> chat.topLoadMoreRCV.getAdapter().getItemCount() == 2);
        assertEquals(2, lastStored().get("contentType").getAsInt());
    }

    @Test
    public void aPhotoThatIsNotThereIsNotSent() {
        ChatActivity chat = chat(10001, 10002);
        chat.findViewById(R.id.img_emoji).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.yy.editinformation.R.id.tv_camera).performClick();
        Intent camera = shadowOf(chat).getNextStartedActivityForResult().intent;
        // A cancelled capture shows nothing. One that reports success without a file is refused.
        shadowOf(chat).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(toast());
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals("文件不存在", toast());

        // picked from an app whose link gives no file path
        chat.findViewById(R.id.img_emoji).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(com.yy.editinformation.R.id.tv_album).performClick();
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri noPath = Uri.parse("content://com.yy.test.files/9");
        // No DATA column: getColumnIndex gives -1.
        shadowOf(chat.getContentResolver()).setCursor(noPath, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return -1;
            }

            @Override
            public void close() {
            }
        });
        // The toast list is cleared, so the check below sees a new toast and not the earlier one
        // with the same text.
        ShadowToast.reset();
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(noPath));
        assertEquals("文件不存在", toast());
        assertEquals(1, backend.list("messages").size());
    }

    @Test
    public void sendsARecordedVoice() {
        ChatActivity chat = chat(10001, 10002);
        chat.findViewById(R.id.img_voice).performClick();
        assertEquals(View.GONE, chat.edtContent.getVisibility());
        // Holding for three seconds of looper time records a voice of 3 s, shown as 3''.
        chat.btnVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        chat.btnVoice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> shown(chat).contains("3''"));
        // contentType 3 is a voice message.
        assertEquals(3, lastStored().get("contentType").getAsInt());
    }

    @Test
    public void reportsThePeerOnlyWithAHistory() {
        ChatActivity chat = chat(10001, 10002);
        chat.findViewById(R.id.more).performClick();
        // With no history, the report is refused.
        report(1);
        assertEquals("没有聊天记录，不能举报对方", toast());

        stored(10002, 10001, 1);
        idle();
        chat.findViewById(R.id.more).performClick();
        report(1);
        waitUntil(() -> "举报已提交,我们将尽快处理".equals(toast()));
        JsonObject record = backend.list("records").get(0).getAsJsonObject();
        assertEquals("reportUser", record.get("method").getAsString());
        // The report position 1 is sent as type 2.
        assertEquals(2, record.get("type").getAsInt());
    }

    /** picks the report type at this position in the report dialog */
    private static void report(int position) {
        idle();
        // The dialog's content holds the list as its first child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, position, position);
        idle();
    }

    @Test
    public void theMakeFriendTipGoesOnceRead() {
        ChatActivity chat = chat(10001, 10002);
        chat.findViewById(R.id.make_friend_tip_ll).performClick();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.GONE, chat.make_friend_tip_ll.getVisibility());
        // A new chat also hides the tip, so it is kept beyond the activity.
        assertEquals(View.GONE, chat(10001, 10002).make_friend_tip_ll.getVisibility());
    }

    @Test
    public void thePeersHeadOpensTheirProfileAndBack() {
        stored(10002, 10001, 1);
        ChatActivity chat = chat(10001, 10002);
        RecyclerView list = chat.topLoadMoreRCV;
        // The one stored message is child 0; the left head is the peer's.
        list.getChildAt(0).findViewById(R.id.chat_head_left).performClick();
        Intent profile = awaitStarted();
        assertEquals(GG_OtherPersonInformationActivity.class.getName(), profile.getComponent().getClassName());
        GG_OtherPersonInformationActivity person = Robolectric.buildActivity(GG_OtherPersonInformationActivity.class, profile).setup().get();
        assertEquals("阿杰", person.nick.getText().toString());
        // Opened from the chat, the profile hides its chat button.
        assertEquals(View.GONE, person.chat_btn.getVisibility());
        person.findViewById(com.yy.editinformation.R.id.back).performClick();
        assertTrue(person.isFinishing());
    }
}
