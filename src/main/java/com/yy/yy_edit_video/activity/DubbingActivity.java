/*
 * Plays the chosen video muted while recording the microphone, then runs two FFmpeg passes: the
 * first writes a copy of the video without its original audio, and the second adds the recording
 * to that copy. After the permission check, onRecordPermissions wires up the VideoView, and the
 * start of playback starts recording. On completion the recorder is stopped and the strip command
 * is built and run by mergeAudio. mergeAudio's success builds the add-audio command, which
 * saveVideo runs after 500 ms before finishing. inputPaths carries the command for the next
 * FFmpegTask and recordedPath the audio file, so each must be assigned before the task that reads
 * it starts.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import ffmpeg.FFmpegListener;
import ffmpeg.FFmpegTask;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import app.util.LogUtils;
import com.yy.video.cmd.VideoCommands;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityDubbingBinding;
import com.yy.yy_edit_video.view.ListenerVideoView;

import java.io.File;
import java.io.IOException;

import rx.functions.Action1;

@Route(path = "/yy_edit_video/dubbing_activity")
public class DubbingActivity extends BaseActivity {
    public ActivityDubbingBinding binding;

    /**
     * Non-null only while recording. startRecording does nothing while it is set, and
     * stopRecording and onDestroy release it and set it back to null.
     */
    public MediaRecorder recorder;
    /**
     * Filled on playback completion and read by the second FFmpeg pass in mergeAudio's success
     * callback.
     */
    public String recordedPath = "";

    /**
     * 录音的目录
     */
    public File voiceDir = new File(Environment.getExternalStorageDirectory(), "/tool/Downloader/voice/");
    public File recordFile;

    /**
     * 待执行的命令参数
     */
    public String[] inputPaths;

    /**
     * Filled by ARouter.inject in onCreate from the "videoPath" extra set by the choose screen; it
     * stays empty until then.
     */
    @Autowired(name = "videoPath")
    public String videoPath = "";

    private String localOut = Environment.getExternalStorageDirectory() + "/FunVideo_Video";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentSystemBars();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dubbing);
        binding.setDubbingHandler(new DubbingBackClickHandler());

        // Injection has to come before the permission check, because the grant callback parses
        // videoPath into the video URI.
        ARouter.getInstance().inject(this);

        checkRecordPermissions();
    }

    /**
     * 有了录音、sd 卡读写权限才播放视频并配音
     */
    public final void onRecordPermissions(boolean hasPermission) {
        if (!hasPermission) {
            showToast(getString(R.string.qingshouquan));
            return;
        }

        //设置视频控制器
        MediaController controller = new MediaController(this);
        // The controller drives the VideoView, so the user's play and pause actions go through it.
        controller.setMediaPlayer(binding.videoView);
        binding.videoView.setMediaController(controller);
        binding.videoView.setVideoURI(Uri.parse(videoPath));

        // Recording begins whenever playback reports a start. Repeated starts do not open a second
        // recorder, because startRecording checks the recorder field first.
        binding.videoView.setListener(new ListenerVideoView.OnStartListener() {
            @Override
            public void onStart() {
                startRecording();
            }

        });

        //视频准备就绪，静音
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Volume 0 on both channels mutes the original soundtrack during playback, so only
                // the user's voice is heard while recording.
                mediaPlayer.setVolume(0, 0);
                showToast(getString(R.string.bofangkaishipeiyin));
            }
        });

        //播放完成后关闭录音
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The loading view stays up until saveVideo finishes the activity or a failure
                // callback hides it.
                binding.loadingView.setVisibility(View.VISIBLE);
                recordedPath = stopRecording();

                // The result file is saved at the external storage root when storage is mounted,
                // otherwise in the parent of the data directory, and is named by the current
                // milliseconds plus .mp4.
                String resultPath = (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                        ? Environment.getExternalStorageDirectory()
                        : Environment.getDataDirectory().getParentFile()).getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";

                //去掉视频的原音，添加录音
                inputPaths = VideoCommands.removeAudioTrack(videoPath, resultPath);

                mergeAudio(resultPath);
            }
        });
    }

    public class DubbingBackClickHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    }

    /**
     * 检查录音、sd 卡读写权限, 结果交给 onRecordPermissions
     */
    public final void checkRecordPermissions() {
        (new RxPermissions(this)).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean value) {
                onRecordPermissions(value);
            }
        });
    }

    /**
     * Returns the file of the latest recording, or null before any recording has started.
     */
    public File getRecordFile() {
        if (recordFile == null) {
            return null;
        }
        return recordFile;
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        if (recorder == null) {
            // Each recording gets a new millisecond-stamped file in voiceDir. The missing
            // directories are created before the file itself.
            recordFile = new File(voiceDir, System.currentTimeMillis() + ".amr");
            if (!voiceDir.exists()) {
                voiceDir.mkdirs();
            }
            if (!recordFile.exists()) {
                try {
                    recordFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // MediaRecorder needs its setters in this order (source, output format, encoder,
            // output file) before prepare and start.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置音频源（麦克风）
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);// 设置输出文件的格式
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);// 设置音频编码器
            recorder.setOutputFile(recordFile.getAbsolutePath());
            try {
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                // If prepare fails, the recorder is released and cleared, so the next playback
                // start can try again.
                recorder.release();
                recorder = null;
            }
        }
    }

    public final String stopRecording() {
        if (null != recorder) {
            // The recorder is stopped before it is released so that the recording file is
            // finished.
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        // Returns the path of the latest recording file even if no recorder was running.
        return getRecordFile().getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 离开时停止录音, 放开麦克风
        if (recorder != null) {
            // Releasing the recorder when the activity is destroyed frees the microphone if
            // playback never completed.
            recorder.release();
            recorder = null;
        }
    }

    public final void mergeAudio(final String path) {
        // Runs whatever command is in inputPaths at the time of the call, which is the strip
        // command from onCompletion.
        FFmpegTask task = new FFmpegTask();
        task.setListener(new FFmpegListener() {

            @Override
            public void onSuccess(String outputFile) {

                // Asks the media scanner to index the silent intermediate video at path.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + path)));
                final String outPath = (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED) ? Environment
                        .getExternalStorageDirectory() : Environment
                        .getDataDirectory().getParentFile()).getAbsolutePath()
                        + File.separator + System.currentTimeMillis() + ".mp4";
                // Builds the second command, which adds the recording to the silent video at path
                // and writes the result to outPath. It replaces inputPaths before saveVideo reads
                // it.
                inputPaths = VideoCommands.addAudioTrack(recordedPath, path, outPath);
                // Posting through the loading view runs saveVideo on the main thread 500 ms later.
                binding.loadingView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveVideo(outPath);
                    }
                }, 500);
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String reason) {
                // The loading view is hidden and the failure is logged; the toast is shown on the
                // UI thread.
                binding.loadingView.setVisibility(View.GONE);
                LogUtils.logError("failure:" + reason);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.peiyinshibai));
                    }
                });
                LogUtils.logInfo("reverseVideo Fail:" + reason);
            }

            @Override
            public void onProgress(Integer progress) {
            }
        });
        // The task receives the single command array wrapped in a two-dimensional array.
        task.execute(new String[][]{inputPaths});
    }

    /**
     * path is the output of the add-audio command already stored in inputPaths, and is used here
     * only for the media scan.
     */
    public final void saveVideo(final String path) {
        FFmpegTask task = new FFmpegTask();
        task.setListener(new FFmpegListener() {
            @Override
            public void onSuccess(String outputFile) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.shipinyibaocun));
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + path)));
                        // On success the saved file is scanned and the activity closes, returning
                        // to the previous screen.
                        finish();
                    }
                });
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(String reason) {
                LogUtils.logError("failure:" + reason);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the loading view is hidden and the activity stays open, so
                        // the user can leave with the back button.
                        binding.loadingView.setVisibility(View.GONE);
                        showToast(getString(R.string.peiyinshibai));
                    }
                });
                LogUtils.logInfo("reverseVideo Fail:" + reason);
            }

            @Override
            public void onProgress(Integer progress) {
            }
        });
        task.execute(new String[][]{inputPaths});
    }
}
