/*
 * Records microphone audio as AMR narrowband into a file opened with RandomAccessFile, whose
 * descriptor becomes MediaRecorder's output. start() sets both fields, and stop() uses them.
 */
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
        // MediaRecorder needs the source, output format, encoder and output file set in this
        // order, before prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(output.getFD());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            output.close();
            throw e;
        }
    }

    public void stop() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录音过短时 stop 失败, 文件无效
        }
        recorder.release();
        try {
            output.close();
        } catch (IOException e) {
            // 文件已无效
        }
    }
}
