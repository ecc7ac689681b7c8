/*
 * Drives one voice recording per touch gesture. A press starts AudioRecorder into a new cache
 * file. The release either hands the file and its whole-second length to the listener, or deletes
 * the file and reports a cancel or a too-short error. setActivity, setAudioRecord and
 * setRecordListener must all be called before the first touch, since the handler uses each without
 * a null check. The file and startTime fields carry state from the press to the release.
 */
package com.yy.chat.view.record;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;

import com.yy.voice.audio.core.AudioRecorder;

import java.io.File;

/**
 * 按住说话: 按下开始录音, 松开结束, 上滑出按钮取消
 */
public class RecordButton extends AppCompatButton {

    public interface OnRecordListener {
        void onRecordFinish(String file, int recordTime);

        void onRecordError(String msg);

        void onRecordCancel();
    }

    private Activity activity;
    private AudioRecorder audioRecorder;
    private OnRecordListener listener;
    private File file;
    private long startTime;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAudioRecord(AudioRecorder audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    public void setRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Without microphone permission it asks for it with request code 0 and does not
            // record; the user must press again after granting it.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 0);
                // Returning false on ACTION_DOWN stops Android from sending the rest of this
                // gesture here, so the release branch does not run for a recording that was not
                // started.
                return false;
            }
            // The file is named by the current time in milliseconds.
            file = new File(activity.getCacheDir(), System.currentTimeMillis() + ".amr");
            try {
                audioRecorder.start(file);
            } catch (Exception e) {
                listener.onRecordError(e.getMessage());
                return false;
            }
            // elapsedRealtime is monotonic, so changing the wall clock during a recording does not
            // skew its length.
            startTime = SystemClock.elapsedRealtime();
            setText("松开 结束");
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            audioRecorder.stop();
            setText("按住 说话");
            // Integer division truncates: 1999 ms gives 1 and the clip is kept, while 999 ms gives
            // 0 and is rejected as too short.
            int seconds = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            // A system cancel, or a release with the finger above the button's top edge (negative
            // y), discards the recording.
            if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getY() < 0) {
                file.delete();
                listener.onRecordCancel();
            } else if (seconds < 1) {
                file.delete();
                listener.onRecordError("录音时间太短");
            } else {
                listener.onRecordFinish(file.getPath(), seconds);
            }
        }
        // Returning true for ACTION_MOVE and the other actions keeps the gesture coming here until
        // release.
        return true;
    }
}
