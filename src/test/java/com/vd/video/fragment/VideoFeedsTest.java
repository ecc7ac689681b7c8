/*
 * Drives seven video feed fragments under Robolectric against the test backend. Each test seeds or
 * reads the backend's videos catalog and hosts one fragment in a fresh BaseActivity. It then
 * checks the titles in the fragment's lists, its paging and load-more footer, what a click sends
 * to PlayVideoActivity, and what the feed shows after its view is rebuilt. The helpers share one
 * pattern. until() steps the main looper in 20 ms slices so network answers, layout and animations
 * can finish. title() and click() wait through it for a bound view holder, and loadMore() scrolls
 * to the footer and waits for either more data or the End status.
 */
package com.vd.video.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vd.video.R;
import com.vd.video.activity.PlayVideoActivity;
import com.yy.AppTestCase;
import com.yy.base.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The seven feeds, each hosted in an activity of its own, against the backend replacement. */
public class VideoFeedsTest extends AppTestCase {

    /**
     * Builds and resumes a new activity for each call and adds the fragment with commitNow, so the
     * fragment's view exists as soon as this returns; the fragment then loads its data by itself.
     */
    private static <T extends Fragment> T host(T fragment) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** the backend's catalog becomes 视频1 .. 视频n */
    private void videos(int n) {
        // Entries are numbered from 1, so catalog index i holds 视频(i+1). Each video's videoUrl and
        // imageUrl share its number and differ only in extension, which is what played() relies on
        // when it checks the videoImg extra.
        JsonArray all = new JsonArray();
        for (int i = 1; i <= n; i++) {
            JsonObject vo = new JsonObject();
            vo.addProperty("videoUrl", "http://127.0.0.1/" + i + ".mp4");
            vo.addProperty("imageUrl", "http://127.0.0.1/" + i + ".png");
            vo.addProperty("title", "视频" + i);
            JsonObject video = new JsonObject();
            video.add("videoVo", vo);
            all.add(video);
        }
        backend.db.add("videos", all);
    }

    /** runs the main looper, its clock going on (layout, animations), until the condition holds */
    private static void until(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, not the looper's clock, so a condition that
        // never holds fails with "timed out" instead of hanging. Each pass advances the looper's
        // clock by 20 ms and runs whatever fell due.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String title(RecyclerView list, int position) {
        // A position has a holder only once layout has reached it, so this waits instead of
        // reading a holder that may still be null.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    private static String dataTitle(RecyclerView list, int index) {
        // Reads the adapter's data instead of a view holder, so it also works for items that were
        // never laid out, such as index 79 at the far end of 80 items.
        return ((com.yy.base.model.VideoListResponse) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(index)).getVideoVo().getTitle();
    }

    /** scrolls to the end of the list, as far as its load-more footer, and waits for the next page or the end */
    private static void loadMore(RecyclerView list) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Counting the data first lets the wait tell a new page (the size grows) from the last one
        // (the status turns End). Scrolling to the last adapter position, the footer, is what
        // makes the load-more module ask for the next page.
        int before = adapter.getData().size();
        list.scrollToPosition(adapter.getItemCount() - 1);
        until(() -> adapter.getData().size() > before || adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
    }

    /** the feed's view made again, as when the fragment comes back from the back stack */
    private static void remakeView(Fragment feed) {
        // Detaching then attaching destroys and recreates only the view, keeping the fragment
        // instance and its fields. The tests can then check what a feed shows again from the state
        // it already holds.
        feed.getFragmentManager().beginTransaction().detach(feed).commitNow();
        feed.getFragmentManager().beginTransaction().attach(feed).commitNow();
    }

    /** the title of the video that the player was opened with */
    private static String played() {
        // Idling first lets work posted by a click start the activity. The image extra must equal
        // the video URL with mp4 swapped for png, matching how videos() pairs each video with its
        // image.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(intent.getStringExtra("videoUrl").replace("mp4", "png"), intent.getStringExtra("videoImg"));
        return intent.getStringExtra("title");
    }

    private static void click(RecyclerView list, int position) {
        // Only waits for the holder to be bound; the title it returns is discarded.
        title(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void feedOneListsReadTheirOwnPagesAndNewEndsAfterPageEight() {
        // With pages of ten, the three lists starting at 视频1, 视频81 and 视频151 show that new reads
        // from page one, hot from page nine and wel from page sixteen.
        videos(240);
        VideoOneFragment feed = host(new VideoOneFragment());
        until(() -> feed.newAdapter != null && feed.hotAdapter != null && feed.welAdapter != null);
        assertEquals("视频1", title(feed.binding.rcvNew, 0));
        assertEquals("视频81", title(feed.binding.rcvHot, 0));
        assertEquals("视频151", title(feed.binding.rcvWel, 0));
        // The loop stops once newPage reaches 9, by which time pages one to eight, 80 items from
        // 视频1 to 视频80, are loaded.
        while (feed.newPage < 9) {
            loadMore(feed.binding.rcvNew);
        }
        assertEquals(80, feed.newAdapter.getData().size());
        assertEquals("视频80", dataTitle(feed.binding.rcvNew, 79));
        // One more scroll past page eight brings no data. The feed toasts and sets End, and the
        // list keeps its 80 items even though the catalog holds 240.
        loadMore(feed.binding.rcvNew);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        assertEquals(LoadMoreStatus.End, feed.newAdapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(80, feed.newAdapter.getData().size());
        // Position 1 of the hot list is the second video after its start at 81, so 视频82.
        click(feed.binding.rcvHot, 1);
        assertEquals("视频82", played());

        remakeView(feed);
        // A rebuilt view shows each list from its first item again.
        assertEquals("视频1", title(feed.binding.rcvNew, 0));
        assertEquals("视频81", title(feed.binding.rcvHot, 0));
        assertEquals("视频151", title(feed.binding.rcvWel, 0));
    }

    @Test
    public void feedTwoPagesItsGridUntilAnEmptyPage() {
        // 25 videos at ten per page: the first page holds 视频1 to 视频10, and one load-more puts 视频11
        // at index 10.
        videos(25);
        VideoTwoFragment feed = host(new VideoTwoFragment());
        RecyclerView list = feed.fragmentVideoTwoBinding.recyclerView;
        until(() -> feed.adapter != null);
        assertEquals("视频1", title(list, 0));
        loadMore(list);
        assertEquals("视频11", dataTitle(list, 10));
        click(list, 2);
        assertEquals("视频3", played());
        remakeView(feed);
        // The rebuilt view has a new RecyclerView, so the binding's list is read again.
        list = feed.fragmentVideoTwoBinding.recyclerView;
        assertEquals("视频1", title(list, 0));
        // With an empty catalog, the feed keeps loading until a page comes back with nothing, then
        // shows the toast and the End footer.
        backend.db.add("videos", new JsonArray());
        while (feed.adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.End) {
            loadMore(list);
        }
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedThreeAlternatesItsHeightsAndRetriesAFailedPage() {
        videos(25);
        VideoThreeFragment feed = host(new VideoThreeFragment());
        RecyclerView list = feed.fragmentVideoThreeBinding.recyclerView;
        until(() -> feed.adapter != null);
        // Waits for position 1, and so also position 0, to be laid out before their heights are
        // read. The heights alternate 180 and 240 pixels.
        title(list, 1);
        assertEquals(180, list.findViewHolderForAdapterPosition(0).itemView.getHeight());
        assertEquals(240, list.findViewHolderForAdapterPosition(1).itemView.getHeight());
        click(list, 1);
        assertEquals("视频2", played());
        // Taking the catalog away makes the next page request fail. The footer turns to Fail
        // without any toast, and the removed array is put back so the retry can succeed.
        JsonElement catalog = backend.db.remove("videos");
        list.scrollToPosition(feed.adapter.getItemCount() - 1);
        until(() -> feed.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        assertNull(ShadowToast.getLatestToast());
        backend.db.add("videos", catalog);
        // the failed footer's click asks for the same page again
        list.findViewHolderForAdapterPosition(feed.adapter.getItemCount() - 1).itemView.performClick();
        // The retried page is page two, so the data grows from 10 to 20, with 视频11 at index 10.
        until(() -> feed.adapter.getData().size() == 20);
        assertEquals("视频11", dataTitle(list, 10));

        remakeView(feed);
        // the list keeps its scroll position: the first page is read from its data
        until(() -> feed.fragmentVideoThreeBinding.recyclerView.getAdapter() != null);
        assertEquals("视频1", dataTitle(feed.fragmentVideoThreeBinding.recyclerView, 0));
    }

    @Test
    public void feedFourListsReadPagesOneNineAndSixteen() {
        // Same 240-video catalog as feed one: top, choice and popular start at 视频1, 视频81 and
        // 视频151, which are pages one, nine and sixteen at ten per page.
        videos(240);
        VideoFourFragment feed = host(new VideoFourFragment());
        until(() -> feed.topAdapter != null && feed.choiceAdapter != null && feed.popularAdapter != null);
        assertEquals("视频1", title(feed.binding.rcvTop, 0));
        assertEquals("视频81", title(feed.binding.rcvChoice, 0));
        assertEquals("视频151", title(feed.binding.rcvPopular, 0));
        // One load-more on the choice list appends page ten, so index 10 is 视频91.
        loadMore(feed.binding.rcvChoice);
        assertEquals("视频91", dataTitle(feed.binding.rcvChoice, 10));
        // Position 3 of a list that starts at 视频151 is 视频154.
        click(feed.binding.rcvPopular, 3);
        assertEquals("视频154", played());
    }

    /** drags the top card of the stack far to the right and lets it fly out */
    private static void swipe(RecyclerView cards) {
        // The last child is drawn last, so it is the card on top.
        View top = cards.getChildAt(cards.getChildCount() - 1);
        float x = top.getLeft() + top.getWidth() / 2f;
        float y = top.getTop() + top.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The drag runs ten moves of 40 px, 10 ms apart, then lifts 400 px right of the start at
        // 120 ms. It is a long, fast drag, and the two seconds of looper time let the card's
        // fly-out finish and the item leave the data.
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            cards.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + 40 * i, y, 0));
        }
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + 400, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void feedFiveSwipesCardsAwayAndLoadsMoreUnderTheStack() {
        // No catalog is seeded here, so the backend's own data supplies the cards. Eight cards
        // show at first, as the counts 7 down to 4 after each swipe confirm.
        VideoFiveFragment feed = host(new VideoFiveFragment());
        until(() -> feed.adapter != null);
        RecyclerView cards = feed.binding.rcvCard;
        assertEquals("丙烯风景", title(cards, 7));
        for (int swiped = 1; swiped <= 4; swiped++) {
            swipe(cards);
            assertEquals(8 - swiped, feed.adapter.getData().size());
        }
        // Four swipes leave four cards and no loading dialog yet. The fifth leaves three, opens
        // the dialog, and the next page brings the data to 11 before the dialog closes.
        assertNull(feed.loadingDlg);
        swipe(cards);
        assertSame(feed.loadingDlg, ShadowDialog.getLatestDialog());
        until(() -> feed.adapter.getData().size() == 11);
        assertFalse(feed.loadingDlg.isShowing());
        assertEquals("手绘教程", dataTitle(cards, 0));
        assertEquals("素描基础", title(cards, 10));
        cards.findViewHolderForAdapterPosition(10).itemView.performClick();
        assertEquals("素描基础", played());
    }

    @Test
    public void feedSixPutsFiveInTheBannerAndPagesTheRestWithoutRepeats() {
        // 45 videos. The list starts at 视频6 with 15 items and grows to 35 with 视频21 at index 15.
        // So 视频1 to 视频5 go to the banner, 视频6 to 视频20 to the list, and the next page continues at
        // 视频21 without repeating the banner's five.
        videos(45);
        VideoSixFragment feed = host(new VideoSixFragment());
        RecyclerView list = feed.fragmentVideoSixBinding.recyclerView;
        until(() -> feed.adapter != null);
        assertEquals(5, feed.videoList.size());
        assertEquals("视频5", feed.videoList.get(4).getVideoVo().getTitle());
        assertEquals("视频6", title(list, 0));
        assertEquals(15, feed.adapter.getData().size());
        click(list, 1);
        assertEquals("视频7", played());
        loadMore(list);
        assertEquals(35, feed.adapter.getData().size());
        assertEquals("视频21", dataTitle(list, 15));
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The current page's
        // title is read there, so the click can be checked whichever item the banner has turned
        // to.
        RecyclerView pages = (RecyclerView) feed.fragmentVideoSixBinding.banner.getViewPager2().getChildAt(0);
        View current = pages.getLayoutManager().findViewByPosition(feed.fragmentVideoSixBinding.banner.getViewPager2().getCurrentItem());
        String shown = ((TextView) current.findViewById(R.id.title)).getText().toString();
        current.performClick();
        assertEquals(shown, played());

        remakeView(feed);
        // After the rebuild, the list's data still starts at 视频6, the banner keeps its five
        // videos, and it gets an adapter again.
        until(() -> feed.fragmentVideoSixBinding.recyclerView.getAdapter() != null);
        assertEquals("视频6", dataTitle(feed.fragmentVideoSixBinding.recyclerView, 0));
        assertEquals(5, feed.videoList.size());
        assertNotNull(feed.fragmentVideoSixBinding.banner.getAdapter());
    }

    @Test
    public void feedSevenShowsOneVideoPlaysItAndTakesAnotherOne() {
        // No catalog is seeded here either. The refresh button replaces the shown video, and play
        // opens the player with the one now shown.
        VideoSevenFragment feed = host(new VideoSevenFragment());
        until(() -> feed.videoListResponse != null);
        assertEquals("手绘教程", feed.fragmentVideoSevenBinding.title.getText().toString());
        feed.getView().findViewById(R.id.refresh).performClick();
        until(() -> feed.fragmentVideoSevenBinding.title.getText().toString().equals("水彩入门"));
        feed.getView().findViewById(R.id.play).performClick();
        assertEquals("水彩入门", played());
    }
}
