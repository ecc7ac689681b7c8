/*
 * Runs TopicFragment inside a Robolectric BaseActivity against the AppTestCase backend, logged in
 * as user 10001, and drives it through its views. The tests cover refreshing the list, the release
 * dialog, row clicks, the mall banner and the teenager-mode entry. Navigations to other modules
 * are caught by a PretreatmentService that recordNavigations() puts into ARouter's Warehouse maps
 * by reflection, so each test can read the postcards that were asked for. Asynchronous work is
 * awaited with waitUntil, and pending main-looper tasks are run with idle() before views are read.
 */
package com.dl.module_topic.fragment;

import static host.Start.texts;
import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UserDataCache;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.dl.module_topic.R;
import com.google.gson.JsonObject;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.yy.AppTestCase;
import com.yy.base.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The topic feed, hosted in a BaseActivity as its cast requires (nothing in the app hosts it). */
public class TopicFragmentTest extends AppTestCase {
    /**
     * Kept so a test can pause and resume the activity after open().
     */
    private ActivityController<BaseActivity> host;

    /** ARouter's pretreatment hook: records each navigation asked for (its targets are other modules' screens) */
    public static class Navigations implements PretreatmentService {
        static final List<Postcard> asked = new ArrayList<>();

        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            // Returning true lets the navigation go on after it has been recorded.
            asked.add(postcard);
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    /** registers the hook in ARouter's tables as a generated route table would (ARouter.destroy clears them) */
    @SuppressWarnings("unchecked")
    private static void recordNavigations() throws ReflectiveOperationException {
        RouteMeta meta = RouteMeta.build(RouteType.PROVIDER, Navigations.class, "/test/navigations", "test", null, -1, Integer.MIN_VALUE);
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        // The same RouteMeta is stored in providersIndex under the PretreatmentService class name,
        // which is where ARouter looks up the pretreatment service. It is also stored in routes
        // under its own path.
        for (String[] entry : new String[][]{{"providersIndex", PretreatmentService.class.getName()}, {"routes", meta.getPath()}}) {
            Field map = warehouse.getDeclaredField(entry[0]);
            map.setAccessible(true);
            ((Map<String, RouteMeta>) map.get(null)).put(entry[1], meta);
        }
        // The list is static and shared by every test, so earlier postcards are cleared.
        Navigations.asked.clear();
    }

    /** the feed of the backend's user 10001, its first page loaded */
    private TopicFragment open() {
        // Logging in before the fragment is attached means its first request goes out as that
        // user.
        loginAs(10001);
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        TopicFragment fragment = new TopicFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> fragment.topicAdapter.getItemCount() > 0);
        return fragment;
    }

    private static List<String> rows(TopicFragment fragment) {
        // Idling runs pending layout and adapter work, so texts() reads the current rows.
        shadowOf(Looper.getMainLooper()).idle();
        return texts(fragment.recyclerView);
    }

    private static void clickRow(TopicFragment fragment, int position) {
        RecyclerView list = fragment.recyclerView;
        // The row must already be laid out, or findViewHolderForAdapterPosition has no holder to
        // return.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsOnlineUsersAndApprovedTopicsAndRefreshes() {
        TopicFragment fragment = open();
        // The first row shows the online user's name, sex, city and online status, and the second
        // row shows the approved topic's text.
        assertEquals(List.of("阿杰", "男", "深圳市", "刚刚在线", "有人一起去看画展吗"), rows(fragment));

        JsonObject topic = new JsonObject();
        topic.addProperty("topicId", 3);
        topic.addProperty("userId", 10004);
        topic.addProperty("topic", "周末一起去写生");
        // State 1 marks the added topic as approved, unlike the state 0 of topics awaiting review.
        // After the refresh button reloads, it shows up as a third row.
        topic.addProperty("state", 1);
        backend.list("topics").add(topic);
        fragment.refreshTopicLayout.performClick();
        waitUntil(() -> fragment.topicAdapter.getItemCount() == 3);
        assertTrue(rows(fragment).contains("周末一起去写生"));

        backend.list("topics").remove(topic);
        // Pulling to refresh after the topic is removed brings the list back to two rows.
        fragment.refreshLayout.beginRefreshing();
        waitUntil(() -> fragment.topicAdapter.getItemCount() == 2);
        assertFalse(rows(fragment).contains("周末一起去写生"));

        // With nobody online and the first topic removed, a refresh finds nothing: the
        // no-more-data toast appears and the two rows stay.
        backend.list("users").forEach(u -> u.getAsJsonObject().remove("online"));
        backend.list("topics").remove(0);
        fragment.refreshTopicLayout.performClick();
        waitUntil(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, fragment.topicAdapter.getItemCount());
    }

    @Test
    public void releaseDialogRefusesBlankAndSendsTheTopicForReview() {
        TopicFragment fragment = open();
        fragment.releaseTopicView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.sendTv).performClick();
        // Sending before anything is typed is refused with the blank-text toast.
        assertEquals("不能发送空白", ShadowToast.getTextOfLatestToast());

        // Tapping the edit area hides the hint and shows the EditText.
        dialog.findViewById(R.id.topicEditRl).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.hintTv).getVisibility());
        EditText topic = dialog.findViewById(R.id.topicEt);
        assertEquals(View.VISIBLE, topic.getVisibility());
        topic.setText("一二三四五六七八九十一二三四五六七八九十多出来的字");
        // The field keeps only the first 20 characters of longer input.
        assertEquals("一二三四五六七八九十一二三四五六七八九十", topic.getText().toString());
        topic.setText(" 周末一起去写生 ");
        // Surrounding spaces are trimmed before sending. Sending closes the dialog and shows the
        // hint again, and the backend stores the topic third, for user 10001, with review state 0.
        dialog.findViewById(R.id.sendTv).performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.hintTv).getVisibility());
        waitUntil(() -> "话题正在审核，1小时内会完成审核，请稍后".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = backend.list("topics").get(2).getAsJsonObject();
        assertEquals("周末一起去写生", sent.get("topic").getAsString());
        assertEquals(10001, sent.get("userId").getAsLong());
        assertEquals(0, sent.get("state").getAsInt());

        // With the sender's user record deleted, sending fails with the user-missing toast and no
        // topic is added.
        backend.list("users").remove(backend.user(10001));
        fragment.releaseTopicView.performClick();
        dialog.findViewById(R.id.topicEditRl).performClick();
        topic.setText("还有人吗");
        dialog.findViewById(R.id.sendTv).performClick();
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, backend.list("topics").size());
    }

    @Test
    public void rowsFetchTheUserThenAskForTheChat() throws Exception {
        TopicFragment fragment = open();
        recordNavigations();
        // Row 0 is the online user. Clicking it asks for /chat/chat with the user's id, name and
        // IM id as extras.
        clickRow(fragment, 0);
        waitUntil(() -> Navigations.asked.size() == 1);
        Postcard online = Navigations.asked.get(0);
        assertEquals("/chat/chat", online.getPath());
        assertEquals(10002, online.getExtras().getLong("toUserId"));
        assertEquals("阿杰", online.getExtras().getString("toUserName"));
        assertEquals("im10002", online.getExtras().getString("toUserImId"));

        // the topic row asks for its author, who is gone (BGA ignores a second click on a row within a second)
        backend.list("users").remove(backend.user(10003));
        clickRow(fragment, 1);
        waitUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Navigations.asked.size());
    }

    @Test
    public void mallBannerOpensTheGoodsWhenTheSwitchAllowsIt() throws Exception {
        TopicFragment fragment = open();
        // The banner card must be visible before its pages are clicked.
        waitUntil(() -> fragment.cardView.getVisibility() == View.VISIBLE);
        recordNavigations();
        // A ViewPager2's first child is its internal RecyclerView, whose children are the banner
        // pages.
        RecyclerView pages = (RecyclerView) fragment.banner.getViewPager2().getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        pages.getChildAt(0).performClick();
        assertEquals("/shop/commodity", Navigations.asked.get(0).getPath());
        assertEquals("1", Navigations.asked.get(0).getExtras().getString("target"));

        // Once hasMallEntrance is false in the backend, a newly opened fragment keeps the banner
        // card hidden.
        backend.db.getAsJsonObject("switchVo").addProperty("hasMallEntrance", false);
        TopicFragment withoutMall = open();
        assertEquals(View.GONE, withoutMall.cardView.getVisibility());
    }

    @Test
    public void closeTeenagerEntryShowsOnlyInTeenagerMode() {
        TopicFragment fragment = open();
        assertEquals(View.GONE, fragment.closeTeenagerLayout.getVisibility());
        // Setting a teenager password turns teenager mode on. The entry only appears after pause
        // and resume, so the fragment reads this state when it resumes.
        UserDataCache.setTeenagerPassword("1234");
        host.pause().resume();
        assertEquals(View.VISIBLE, fragment.closeTeenagerLayout.getVisibility());
        fragment.closeTeenagerLayout.performClick();
        // Idling runs the click's pending work, so the next started activity can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CloseTeenagerActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
