/*
 * Drives the video player screen with Robolectric's ShadowMediaPlayer and Jzvd's static state. It
 * checks the title, the network tip, full screen on back, stopping on pause, and the report and
 * back buttons. open builds the screen as a feed would, with URL, title and cover extras. It
 * returns the controller so a test can move the activity through its lifecycle.
 */
package com.vd.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Looper;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.yy.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

public class PlayVideoActivityTest extends AppTestCase {
    private static final String URL = "http://127.0.0.1/v2.mp4";

    /** the player as a feed opens it */
    private static ActivityController<PlayVideoActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("videoUrl", URL).putExtra("title", "水彩入门").putExtra("videoImg", "http://127.0.0.1/v2.png");
        return Robolectric.buildActivity(PlayVideoActivity.class, intent).setup();
    }

    @Test
    public void playsTheUrlUnderItsTitleLeavesFullScreenFirstAndStopsWhenLeft() {
        // ShadowMediaPlayer prepares only sources registered with it; this registers URL with a
        // duration of 60000 ms so playback can start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Jzvd keeps this flag static, so clearing it lets the tip show even if an earlier test
        // set it.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        ActivityController<PlayVideoActivity> controller = open();
        PlayVideoActivity activity = controller.get();
        Jzvd player = activity.binding.player;
        assertEquals("水彩入门", activity.binding.player.titleTextView.getText().toString());
        player.startButton.performClick();
        // on the mobile network the player asks first
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the system hands the video its surface
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 220);
        // Advances looper time in 20 ms steps until the media player is STARTED, and fails after
        // 10 s of wall time.
        for (long end = System.currentTimeMillis() + 10000; !isStarted(player); ) {
            assertTrue("not started", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(DataSource.toDataSource(URL), shadowOf(((JZMediaSystem) player.mediaInterface).mediaPlayer).getDataSource());

        player.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // Back in full screen returns the player to normal size and keeps the screen open.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(Jzvd.SCREEN_NORMAL, player.screen);

        // Pausing the activity releases the player: no current Jzvd, and the state is back to
        // normal.
        controller.pause();
        assertNull(Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_NORMAL, player.state);
    }

    private static boolean isStarted(Jzvd player) {
        // mediaPlayer is null until the player has created it, hence the null check.
        MediaPlayer media = ((JZMediaSystem) player.mediaInterface).mediaPlayer;
        return media != null && shadowOf(media).getState() == ShadowMediaPlayer.State.STARTED;
    }

    @Test
    public void reportsAndGoesBack() {
        PlayVideoActivity activity = open().get();
        activity.binding.report.performClick();
        // Report answers with its toast at once, without waiting.
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // A fresh screen checks the back button apart from onBackPressed.
        PlayVideoActivity again = open().get();
        again.binding.back.performClick();
        assertTrue(again.isFinishing());
    }
}
