/*
 * Shows the about screen with the app icon, the app name and a version label, and routes the
 * screen's clicks through AboutClickHandler, which is handed to the binding. The back view closes
 * the screen, and each of the two items opens the article route with a protocol type.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.kanamei.chdraw.R;
import com.yy.base.BaseActivity;
import com.yy.base.utils.SystemUtil;
import com.yy.tool.databinding.ActivityAboutBinding;

@Route(path = "/app/about_activity")
public class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        ActivityAboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setEventHandler(new AboutClickHandler());
        binding.imgLogo.setImageResource(R.mipmap.ic_launcher);
        binding.tvName.setText(R.string.app_name);
        // The version from SystemUtil is shown with a V prefix in front of it.
        binding.tvVersion.setText("V" + SystemUtil.getAppVersion(this));
    }

    public class AboutClickHandler {

        public void onClick(View view) {
            // Ids not listed here are ignored. Both items go to the same route and differ only in
            // the PROTOCOL_TYPE value, 2 or 1.
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.layout_item1: //用户协议
                    ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", 2).navigation(AboutActivity.this);
                    break;
                case R.id.layout_item2: //隐私政策
                    ARouter.getInstance().build("/login_register/article").withInt("PROTOCOL_TYPE", 1).navigation(AboutActivity.this);
                    break;
            }
        }
    }
}
