/*
 * A VideoView that calls an optional OnStartListener every time start() runs, just before the
 * superclass starts playback. setListener replaces any earlier listener, and null turns the
 * callback off.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 开始播放时通知监听者的 VideoView
 */
public class ListenerVideoView extends VideoView {
    private OnStartListener listener;

    public ListenerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnStartListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // The listener runs before super.start(), and it runs on every call, even one made while
        // the video is already playing.
        if (listener != null) {
            listener.onStart();
        }
        super.start();
    }

    public interface OnStartListener {
        void onStart();
    }
}
