/*
 * Drives the match tab of HomeActivity under Robolectric against the test backend: each test opens
 * the tab, works the user cloud, the constellation filter, the quick-match panel or the topic
 * dialog, and checks the views, toasts, stored heart list and chat Intent that follow. The helpers
 * chain together: home() builds the activity and opens the tab, card() waits for a name in the
 * cloud and taps it, and chatOpened() takes the next started activity and checks that it is
 * ConversationActivity.
 */
package com.yy.tool.fragment;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.AppTestCase;
import com.yy.base.entity.UserEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.net.UrlValueUtils;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.R;
import com.yy.tool.activity.ConversationActivity;
import com.yy.tool.activity.HeartActivity;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MatchFragmentTest extends AppTestCase {

    private HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home, "匹配");
        return home;
    }

    /** taps the user's name in the cloud and returns the user card */
    private Dialog card(HomeActivity home, String nick) {
        View cloud = home.findViewById(R.id.random_layout);
        // The cloud fills after the screen is built, so the name is waited for; withText is then
        // called again because the lambda's result is not kept.
        waitUntil(() -> withText(cloud, nick) != null);
        withText(cloud, nick).performClick();
        // The card is taken as the latest dialog shown; if the tap showed none, this is an older
        // dialog or null, and the following findViewById calls fail.
        return ShadowDialog.getLatestDialog();
    }

    /** the chat the app opened last, checked to be the local chat */
    static Intent chatOpened() {
        Intent intent = awaitStarted();
        // getComponent() is null for an implicit Intent, so an Intent without an explicit target
        // fails here with an exception rather than an assertion.
        assertEquals(ConversationActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Object view) {
        // The cast throws ClassCastException when the id belongs to a view that is not a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void heartFromTheUserCardIsListedAndOpensTheChat() {
        HomeActivity home = home();
        Dialog card = card(home, "阿杰");
        assertEquals("摩羯座", text(card.findViewById(R.id.tv_constellation)));
        assertEquals("周末一起打球", text(card.findViewById(R.id.tv_sign)));
        card.findViewById(R.id.ll_heart).performClick();
        assertEquals("已加入心动列表", toastText());
        assertFalse(card.isShowing());
        // The stored heart list is read back from AppUtil, and its first entry must be the user
        // whose card was tapped.
        assertEquals(10002, GsonUtil.GsonToList(AppUtil.getHeartData(), UserEntity.class).get(0).getUserId());

        HeartActivity heart = Robolectric.buildActivity(HeartActivity.class).setup().get();
        // Idling the main looper lets the RecyclerView lay out its rows; without it getChildAt(0)
        // can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = heart.findViewById(R.id.rlv);
        assertEquals("周末一起打球", text(list.getChildAt(0).findViewById(R.id.tv_sign)));
        list.getChildAt(0).performClick();
        Intent chat = chatOpened();
        assertEquals("阿杰", chat.getStringExtra("userName"));
        // getLongExtra defaults to 0 here, so a missing userId extra fails as 0 instead of
        // throwing.
        assertEquals(10002, chat.getLongExtra("userId", 0));
    }

    @Test
    public void messageFromTheUserCardOpensTheChat() {
        card(home(), "Lily").findViewById(R.id.ll_msg).performClick();
        assertEquals(10003, chatOpened().getLongExtra("userId", 0));
    }

    @Test
    public void constellationFilterMarksTheSignAndReloadsTheCloud() {
        HomeActivity home = home();
        View cloud = home.findViewById(R.id.random_layout);
        waitUntil(() -> withText(cloud, "大白") != null);
        // Removes the fourth seeded user from the backend before filtering, so only a real reload
        // can drop that user from the cloud; the test expects it to be 大白.
        backend.list("users").remove(3);
        home.findViewById(R.id.ll_constellation7).performClick();
        // The tapped sign 7 must take one text colour while sign 1 keeps the other, which shows
        // that only one sign is marked.
        assertEquals(0xFFFFD021, ((TextView) home.findViewById(R.id.tv_constellation7)).getCurrentTextColor());
        assertEquals(0x99FFFFFF, ((TextView) home.findViewById(R.id.tv_constellation1)).getCurrentTextColor());
        waitUntil(() -> withText(cloud, "大白") == null);
        assertNotNull(withText(cloud, "小雨"));
    }

    @Test
    public void quickMatchShowsTopicsAndTheLastUsersAndRefreshes() {
        // Nothing listens on port 1 of the loopback address, so the panel's first load of the last
        // users fails.
        UrlValueUtils.setApiUrl("http://127.0.0.1:1/");
        HomeActivity home = home();
        home.findViewById(R.id.ll_quick_match).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_quick).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_match).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_refresh).getVisibility());
        // the last users could not be loaded: their rows open nothing until a refresh loads them
        home.findViewById(R.id.rl_user1).performClick();
        // A null next Intent shows that the tap on an unloaded row started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        UrlValueUtils.setApiUrl(backend.url());
        home.findViewById(R.id.img_refresh).performClick();
        waitUntil(() -> text(home.findViewById(R.id.tv_name1)).equals("大白"));
        assertEquals("Lily", text(home.findViewById(R.id.tv_name2)));
        assertEquals("深圳市", text(home.findViewById(R.id.tv_city3)));
        // The time label is relative and counted in seconds for a user seen just now.
        assertTrue(text(home.findViewById(R.id.tv_time1)).endsWith("秒前"));

        RecyclerView topics = home.findViewById(R.id.rlv_quick);
        assertEquals(10, topics.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so position
        // 9 is scrolled into view and the looper idled first.
        topics.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        topics.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals(10002, chatOpened().getLongExtra("userId", 0));
        home.findViewById(R.id.rl_user2).performClick();
        assertEquals("Lily", chatOpened().getStringExtra("userName"));

        // With that user gone, the refresh shifts the list so that Lily is first, which shows the
        // rows are rebuilt from the new answer.
        backend.list("users").remove(3);
        home.findViewById(R.id.img_refresh).performClick();
        waitUntil(() -> text(home.findViewById(R.id.tv_name1)).equals("Lily"));

        home.findViewById(R.id.ll_constellation_match).performClick();
        // Switching back to constellation match must restore bg_match as the parent's background.
        assertEquals(R.drawable.bg_match, shadowOf(home.findViewById(R.id.ll_parent).getBackground()).getCreatedFromResId());
    }

    @Test
    public void releaseTopicRefusesBlankAndCutsAt20() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_quick_match).performClick();
        home.findViewById(R.id.img_release).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending before anything is typed is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.sendTv).performClick();
        assertEquals("不能发送空白", toastText());

        // The input only becomes visible after a tap on the edit row.
        dialog.findViewById(R.id.topicEditRl).performClick();
        EditText topic = dialog.findViewById(R.id.topicEt);
        assertEquals(View.VISIBLE, topic.getVisibility());
        // 21 characters are set; the field keeps the first 20 and shows the limit toast.
        topic.setText("一二三四五六七八九十一二三四五六七八九十多");
        assertEquals("一二三四五六七八九十一二三四五六七八九十", topic.getText().toString());
        assertEquals("话题最多只能输入20个字哦～", toastText());
        dialog.findViewById(R.id.sendTv).performClick();
        assertEquals("话题正在审核，1小时内会完成审核，请稍后", toastText());
        // A valid topic is reported as under review, and the dialog closes.
        assertFalse(dialog.isShowing());
    }
}
