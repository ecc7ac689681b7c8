/*
 * Plays one clip from a path or URL parsed as a Uri, with asynchronous preparation. When
 * preparation is done it starts the given AnimationDrawable and calls the listener's onStart and
 * then onPrepared, which is where playback is expected to begin. On completion, stop() runs before
 * the listener hears of it. stop() releases the player and shows the animation's first frame
 * again.
 */
package com.yy.voice.audio.core;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * 播放语音 (本地路径或网址), 播放时图标动画; 准备好后交给 onPrepared 开始
 */
public class AudioPlayer {

    public interface OnMusicListener {
        void onStart();

        void onBufferingUpdate(MediaPlayer mp, int percent);

        void onCompletion(MediaPlayer mp);

        void onPrepared(MediaPlayer mp);
    }

    private final Context context;
    private OnMusicListener listener;
    private MediaPlayer player;
    private AnimationDrawable animation;

    public AudioPlayer(Context context, OnMusicListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setOnMusicListener(OnMusicListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void play(String path, AnimationDrawable animation) {
        this.animation = animation;
        player = new MediaPlayer();
        try {
            player.setDataSource(context, Uri.parse(path));
        } catch (IOException e) {
            player.release();
            player = null;
            return;
        }
        player.setOnPreparedListener(mp -> {
            animation.start();
            listener.onStart();
            listener.onPrepared(mp);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(mp, percent));
        player.setOnCompletionListener(mp -> {
            stop();
            listener.onCompletion(mp);
        });
        player.prepareAsync();
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (animation != null) {
            animation.stop();
            // Selecting frame 0 gives the icon its resting look rather than the frame the
            // animation stopped on.
            animation.selectDrawable(0);
        }
    }
}
