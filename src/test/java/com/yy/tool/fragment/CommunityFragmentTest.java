/*
 * Checks the community tab's card deck. home(n) opens the 社区 tab and waits until the deck's
 * adapter holds n cards. like taps the like button, then advances the main looper by one second.
 * liked reads the liked list saved through AppUtil. Together they show that a like saves the card,
 * removes it from the deck, and lets more cards come in after five likes. A like or a message tap
 * on an empty deck does nothing.
 */
package com.yy.tool.fragment;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.yy.AppTestCase;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.R;
import com.yy.tool.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

public class CommunityFragmentTest extends AppTestCase {
    /**
     * Set by home and read by the tests and their waits.
     */
    private RecyclerView cards;

    private HomeActivity home(int cardCount) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        openTab(home, "社区");
        cards = shownTab(home).findViewById(R.id.rlv);
        waitUntil(() -> cards.getAdapter().getItemCount() == cardCount);
        // Idling after the count is reached lets the deck lay out its new cards before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private void like(HomeActivity home) {
        shownTab(home).findViewById(R.id.img_like).performClick();
        // One second of looper time lets the removal that follows a like run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<TotalCircleEntity> liked() {
        return GsonUtil.GsonToList(AppUtil.getFabulousData(), TotalCircleEntity.class);
    }

    @Test
    public void likeSavesTheTopCardSwipesItAwayAndLoadsTheNextPageAtFive() {
        // Ten circles with ids 100 to 109 and texts 卡片0 to 卡片9 are added before the tab opens, and
        // the deck then waits for exactly ten cards.
        for (int i = 0; i < 10; i++) {
            backend.list("circles").add(JsonParser.parseString("{\"circleId\":" + (100 + i) + ",\"userId\":10002,\"content\":\"卡片" + i
                    + "\",\"resourceType\":1,\"resources\":[],\"laud\":0,\"comments\":[]}"));
        }
        HomeActivity home = home(10);
        assertNotNull(withText(cards, "卡片8"));
        like(home);
        assertEquals("点赞成功", toastText());
        // The first saved like is 卡片8, and one like takes the deck from 10 to 9 cards.
        assertEquals("卡片8", liked().get(0).getContent());
        assertEquals(9, cards.getAdapter().getItemCount());
        assertNotNull(withText(cards, "卡片7"));
        for (int i = 0; i < 4; i++) {
            like(home);
        }
        // Five likes are saved and leave five cards. The wait then expects the count to rise to
        // six, with 卡片9 among the laid-out cards.
        assertEquals(5, liked().size());
        waitUntil(() -> cards.getAdapter().getItemCount() == 6);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(cards, "卡片9"));

        // the deck changes (as when a page comes) and a tap comes before it is laid out again: the card is liked, not yet swiped
        cards.getAdapter().notifyDataSetChanged();
        shownTab(home).findViewById(R.id.img_like).performClick();
        assertEquals(6, liked().size());
        assertEquals(6, cards.getAdapter().getItemCount());
    }

    @Test
    public void messageOpensTheChatWithTheTopCardsAuthorAndAnEmptyDeckDoesNothing() {
        // With no circles added, the deck holds one card.
        HomeActivity home = home(1);
        assertNotNull(withText(cards, "今天画了一幅日落"));
        shownTab(home).findViewById(R.id.img_send_msg).performClick();
        // The message tap starts a chat whose userName is the top card's author.
        assertEquals("小雨", MatchFragmentTest.chatOpened().getStringExtra("userName"));

        like(home);
        // Liking the only card empties the deck. A second like and a message tap on the empty deck
        // change nothing, so the liked list stays at one.
        assertEquals(0, cards.getAdapter().getItemCount());
        like(home);
        shownTab(home).findViewById(R.id.img_send_msg).performClick();
        assertEquals(1, liked().size());
    }
}
