package com.yy.voice.audio.core;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音 (AMR) 到文件
 */
public class AudioRecorder {
    private MediaRecorder recorder;
    private RandomAccessFile output;

    public void start(File file) throws IOException {
        output = new RandomAccessFile(file, "rw");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(output.getFD());
        recorder.prepare();
        recorder.start();
    }

    public void stop() {
        try {
            recorder.stop();
            output.close();
        } catch (RuntimeException | IOException e) {
            // 录音过短时 stop 失败, 文件无效
        }
        recorder.release();
    }
}
