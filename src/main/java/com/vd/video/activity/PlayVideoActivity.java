/*
 * Video player screen opened through the route "/video/video_play_activity". onCreate sets the
 * system bars, binds the layout and wires the back and report buttons. It then has ARouter fill
 * videoUrl, title and videoImg from the intent, and loadVideo passes them to the Jzvd player and
 * its poster image. Back presses go to the player first, and onPause releases Jzvd playback.
 */
package com.vd.video.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import shared.core.base.util.ImageLoader;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.vd.video.R;
import com.vd.video.databinding.ActivityPlayVBinding;
import com.yy.base.BaseActivity;

@Route(path = "/video/video_play_activity")
public class PlayVideoActivity extends BaseActivity {

    public ActivityPlayVBinding binding;

    @Autowired(name = "videoUrl")
    public String videoUrl;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "videoImg")
    public String videoImg;

    public final void loadVideo() {
        // Uses the injected fields, so this must run only after ARouter inject; otherwise the
        // player gets null or default values.
        binding.player.setUp(videoUrl, title);
        ImageLoader.loadImage(binding.player.posterImageView, videoImg, false);
    }

    @Override
    public void onBackPressed() {
        // A true result means the player handled the press itself, so the activity is not closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_v);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reporting only shows the success toast here; nothing else is sent.
                showToast(getString(R.string.report_success));
            }
        });
        // Must come after the layout is bound and before loadVideo, since loadVideo reads the
        // injected fields.
        ARouter.getInstance().inject(this);
        loadVideo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
