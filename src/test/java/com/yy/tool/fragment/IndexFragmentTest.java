/*
 * Drives each tool on the home's first tab through Robolectric, on real files the test makes.
 * These are PNGs, and MP4s produced by the ffmpeg command-line tool and inspected with ffprobe, so
 * both tools must be on the PATH. The helpers chain: a tap starts a picker, pick() answers it with
 * a file, and opened() builds the next screen from the started intent. await() advances the main
 * looper's clock for work that waits on time. The tests cover the storage prompt, the album
 * frame's save and failure, video playback, and the dubbing flow's merge, recorder release and
 * failure on a deleted clip.
 */
package com.yy.tool.fragment;

import static host.Start.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ja.eoito.activity.AlbumFrameActivity;
import com.kanamei.chdraw.R;
import com.yy.AppTestCase;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.PlayVideoActivity;
import com.yy.yy_edit_video.activity.ChooseItemActivity;
import com.yy.yy_edit_video.activity.DubbingActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The tools tab: each tool opened from the home's first tab, on files the test makes. */
public class IndexFragmentTest extends AppTestCase {
    /**
     * The storage pair the video-play tap requests, in this order, when it is not yet granted.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * A fresh home screen on each call.
     */
    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static void grant(String... permissions) {
        // Granting on the application's shadow lets any activity's permission check pass, so no
        // request is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** the screen ARouter opened, built from its intent */
    private static <T extends Activity> T opened(Class<T> type) {
        // Idling first lets the queued navigation run, so the started intent exists to be read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A wrong destination fails here with both class names rather than later while building.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** the picker the activity started, past its permission requests */
    private static Intent nextPick(Activity activity) {
        // Takes started-for-result intents off the queue, skipping the permission requests in
        // front of the picker. It returns the first ACTION_PICK, or null once the queue is empty,
        // which the refusal test relies on.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (Intent.ACTION_PICK.equals(started.intent.getAction())) {
                return started.intent;
            }
        }
        return null;
    }

    /** answers the picker that the activity started with the file */
    private static void pick(Activity activity, String type, File file) {
        Intent pick = nextPick(activity);
        // The MIME type shows whether the image or the video picker was started.
        assertEquals(type, pick.getType());
        answerPick(activity, pick, file);
    }

    /** runs the main looper, its clock included, until done */
    private static void await(BooleanSupplier done) {
        waitUntil(() -> {
            // Each poll advances the looper clock by 100 ms, so delayed callbacks fire while the
            // condition is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor, so the child cannot
        // block on a full pipe, and its text becomes the failure message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        // A non-zero exit code fails the test with the tool's output as the message.
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    private static File mp4() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        // Makes a one-second 64x64 test pattern at 10 frames per second with a sine tone, encoded
        // as mpeg4 video and aac audio. -shortest cuts it to the shorter stream, so the file has
        // one video and one audio stream.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64:rate=10", "-f", "lavfi", "-i", "sine=duration=1",
                "-c:v", "mpeg4", "-c:a", "aac", "-shortest", file.getPath());
        return file;
    }

    private static String streams(File file) throws Exception {
        // Prints one codec type per stream, one per line. For example, a clip from mp4() prints
        // "video" then "audio" on two lines.
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", file.getPath());
    }

    private static String customToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toast uses its own view, so the text is read from its tv_content view instead
        // of the toast's plain text.
        return ((TextView) toast.getView().findViewById(com.yy.tool.R.id.tv_content)).getText().toString();
    }

    /** answers the activity's permission request as the system's dialog does */
    private static void answer(Activity activity, int grant) {
        // The request is still pending as a started-for-result intent. The answer lists the asked
        // permissions with one result for each, all set to grant, and delivers it the way the
        // platform's permission screen returns.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        Arrays.fill(results, grant);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void storageIsAskedForOnTheFirstTapAndARefusalIsTold() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_video_play).performClick();
        // The first tap asks for both storage permissions together, in the order of STORAGE.
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        answer(home, PackageManager.PERMISSION_DENIED);
        assertEquals("未授予读写SD卡权限，请手动授权", customToast());
        // After the refusal, only the custom toast appears and no picker is queued.
        assertNull(nextPick(home));

        // The next tap asks again; granting this time leads to the video picker.
        home.findViewById(R.id.tv_video_play).performClick();
        answer(home, PackageManager.PERMISSION_GRANTED);
        assertEquals("video/*", nextPick(home).getType());
    }

    @Test
    public void albumFrameFramesThePickedPhotoAndSavesIt() throws Exception {
        grant(STORAGE);
        HomeActivity home = home();
        File photo = png();
        home.findViewById(R.id.tv_album_frame).performClick();
        pick(home, "image/*", photo);
        AlbumFrameActivity frame = opened(AlbumFrameActivity.class);
        assertEquals(photo.getPath(), frame.imagePath);
        // The photo is loaded after the screen is built, so the looper clock runs until the view
        // has a drawable.
        await(() -> frame.binding.imgPhoto.getDrawable() != null);

        frame.findViewById(com.ja.eoito.R.id.img_frame2).performClick();
        frame.findViewById(com.ja.eoito.R.id.ll_background).performClick();
        assertEquals(View.VISIBLE, frame.binding.llBackgroundList.getVisibility());
        assertEquals(View.GONE, frame.binding.llFrameList.getVisibility());
        frame.findViewById(com.ja.eoito.R.id.img_bg3).performClick();
        // The chosen frame and background resources are read as colors. The frame color must show
        // on the frame container, and on the frame thumbnail's drawable too.
        int frameColor = frame.getResources().getColor(com.ja.eoito.R.mipmap.img_frame2, null);
        assertEquals(frameColor, ((ColorDrawable) frame.binding.frameContainer.getBackground()).getColor());
        assertEquals(frame.getResources().getColor(com.ja.eoito.R.drawable.frame_bg3, null),
                ((ColorDrawable) frame.binding.layoutCanvas.getBackground()).getColor());
        assertEquals(frameColor, ((ColorDrawable) frame.binding.imgFrame2.getDrawable()).getColor());

        // Storage is marked mounted so the save can write under external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        frame.findViewById(com.ja.eoito.R.id.tv_done).performClick();
        assertTrue(frame.isFinishing());
        assertEquals("已成功保存到相册", ShadowToast.getTextOfLatestToast());
        // The first broadcast asks the media scanner to index the saved file, which sits directly
        // in the external storage root.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        File saved = new File(scan.getData().getPath());
        assertEquals(Environment.getExternalStorageDirectory(), saved.getParentFile());
        // Robolectric's legacy graphics lay the canvas out but paint no pixels: the PNG has the canvas' size
        assertEquals(frame.binding.layoutCanvas.getWidth(), ImageIO.read(saved).getWidth());
        assertEquals(frame.binding.layoutCanvas.getHeight(), ImageIO.read(saved).getHeight());
    }

    @Test
    public void albumFrameTellsWhenTheImageCannotBeSaved() throws Exception {
        grant(STORAGE);
        HomeActivity home = home();
        home.findViewById(R.id.tv_album_frame).performClick();
        pick(home, "image/*", png());
        AlbumFrameActivity frame = opened(AlbumFrameActivity.class);
        // With storage unmounted, done shows the failure toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        frame.findViewById(com.ja.eoito.R.id.tv_done).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoPlayPlaysThePickedMp4() throws Exception {
        grant(STORAGE);
        HomeActivity home = home();
        File clip = mp4();
        home.findViewById(R.id.tv_video_play).performClick();
        pick(home, "video/*", clip);
        PlayVideoActivity player = opened(PlayVideoActivity.class);
        // The video view gets the picked file's path and is started.
        ShadowVideoView video = shadowOf((android.widget.VideoView) player.findViewById(R.id.video));
        assertEquals(clip.getPath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.findViewById(R.id.iv_back).performClick();
        assertTrue(player.isFinishing());
    }

    /** video cut -> dubbing: picks a video, records over its playback, then merges the recording in */
    private DubbingActivity dubbing(File clip) {
        // Dubbing needs the microphone as well as storage.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        home().findViewById(R.id.tv_video_cut).performClick();
        ChooseItemActivity choose = opened(ChooseItemActivity.class);
        choose.findViewById(com.yy.yy_edit_video.R.id.ll_peiyin).performClick();
        pick(choose, "video/*", clip);
        DubbingActivity dubbing = opened(DubbingActivity.class);
        // The dubbing screen plays the clip the picker returned, given by its plain file path.
        assertEquals(clip.getPath(), shadowOf(dubbing.binding.videoView).getVideoURIString());
        dubbing.binding.videoView.start();
        // The shadow video view does not prepare by itself. Calling onPrepared by hand is what
        // starts the recording and shows its toast.
        shadowOf(dubbing.binding.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals("播放开始，开始配音", ShadowToast.getTextOfLatestToast());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(dubbing.recorder).getState());
        // The recorder is recording into recordFile, which the merge later reads.
        assertEquals(dubbing.recordFile.getPath(), shadowOf(dubbing.recorder).getOutputPath());
        return dubbing;
    }

    @Test
    public void dubbingMergesTheRecordingIntoTheVideoAndSavesIt() throws Exception {
        DubbingActivity dubbing = dubbing(mp4());
        // Robolectric's MediaRecorder writes no sound: the test records it
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=880:duration=1", "-c:a", "aac", "-f", "mp4", dubbing.recordFile.getPath());
        // Playback completion starts the merge, which shows the loading view while it runs.
        shadowOf(dubbing.binding.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertEquals(View.VISIBLE, dubbing.binding.loadingView.getVisibility());
        await(dubbing::isFinishing);
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
        java.util.List<Intent> scans = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Two files are scanned. The first holds only a video stream; the second holds video and
        // audio, with the recording merged in.
        assertEquals("video", streams(new File(scans.get(0).getData().getPath())));
        assertEquals("video\naudio", streams(new File(scans.get(1).getData().getPath())));
    }

    @Test
    public void leavingTheDubbingReleasesTheMicrophone() throws Exception {
        DubbingActivity dubbing = dubbing(mp4());
        MediaRecorder recorder = dubbing.recorder;
        dubbing.findViewById(com.yy.yy_edit_video.R.id.back).performClick();
        assertTrue(dubbing.isFinishing());
        // finish alone does not run onDestroy under Robolectric. Calling it directly shows that
        // leaving the screen releases the recorder.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(dubbing);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void dubbingAVideoThatIsGoneFails() throws Exception {
        File clip = mp4();
        DubbingActivity dubbing = dubbing(clip);
        // The clip is deleted before playback completes, so the merge has no input. It fails with
        // a toast, hides the loading view, and the screen stays open.
        assertTrue(clip.delete());
        shadowOf(dubbing.binding.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        await(() -> "配音失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, dubbing.binding.loadingView.getVisibility());
        assertFalse(dubbing.isFinishing());
    }
}
