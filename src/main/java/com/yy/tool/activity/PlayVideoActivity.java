/*
 * Plays the video at the path passed to the route, with standard media controls, and closes on any
 * click sent to BackClickHandler.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kanamei.chdraw.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityPlayVideoBinding;

/**
 * 播放选中的视频
 */
@Route(path = "/app/play_video_activity")
public class PlayVideoActivity extends BaseActivity {

    @Autowired(name = "videoPath")
    public String videoPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        ActivityPlayVideoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        binding.setEventHandler(new BackClickHandler());
        // Injection has to run before setVideoPath, because until then videoPath still holds its
        // empty default.
        ARouter.getInstance().inject(this);
        // MediaController adds play, pause and seek controls over the video view, and playback
        // starts at once.
        binding.video.setMediaController(new MediaController(this));
        binding.video.setVideoPath(videoPath);
        binding.video.start();
    }

    public class BackClickHandler {

        public void onClick(View view) {
            // Every view the layout hands to this handler closes the screen; the view itself is
            // not checked.
            finish();
        }
    }
}
