/*
 * Menu screen from which the user starts either dubbing or trimming. Either row asks for storage
 * permission, opens the Matisse picker limited to one MP4, and then passes the chosen path as
 * "videoPath" to the matching editor screen through ARouter. pickMode records which row started
 * the pick, because onActivityResult only sees request code 666 and needs it to choose the route.
 */
package com.yy.yy_edit_video.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.tool.matisse.MyGlideEngine;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityChooseItemBinding;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;

@Route(path = "/yy_image_editor/choose_item_activity")
public class ChooseItemActivity extends BaseActivity {

    public ActivityChooseItemBinding binding;

    /**
     * 0 means no pick yet, 1 dubbing and 2 trimming. With any value other than 1 or 2, a picker
     * result is ignored.
     */
    public int pickMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentSystemBars();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_item);
        // Bound as itemEventHandler; the back, dubbing and trim rows all route through its single
        // onClick.
        binding.setItemEventHandler(new ChooseItemClickHandler());
    }

    public class ChooseItemClickHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_peiyin) {
                pickMode = 1;
                // Both rows pick exactly one MP4; they differ only in the mode stored beforehand.
                pickVideos(MimeType.of(MimeType.MP4), 1);
            } else if (id == R.id.ll_cut) {
                pickMode = 2;
                pickVideos(MimeType.of(MimeType.MP4), 1);
            }
        }
    }

    /**
     * RxPermissions emits a single Boolean that is true only when both storage permissions are
     * granted.
     */
    public final void requestStoragePermission(Action1<Boolean> onResult) {
        (new RxPermissions(this)).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").subscribe(onResult);
    }

    public final void pickVideos(final Set<MimeType> mimeTypes, final int count) {
        requestStoragePermission(new Action1<Boolean>() {
            @Override
            public void call(Boolean hasPermission) {
                // If permission is denied, the user sees a toast and the picker is not opened.
                if (!hasPermission) {
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                }
                SelectionCreator creator = Matisse.from(ChooseItemActivity.this).choose(mimeTypes);
                // countable shows numbered selection badges, and maxSelectable caps the selection
                // at count, which is 1 from both callers.
                creator.countable(true);
                creator.maxSelectable(count);
                creator.imageEngine(new MyGlideEngine());
                // The request code 666 must match the check in onActivityResult.
                creator.forResult(666);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK, so nothing is routed.
        if (Activity.RESULT_OK == resultCode && requestCode == 666) {
            if (requestCode <= 0) {
                return;
            }

            // Only the first path is used, which is enough because the picker allows a single
            // selection.
            List<String> mSelect = Matisse.obtainPathResult(data);

            // The mode set before the picker opened decides the destination; both screens receive
            // the path under the key "videoPath".
            switch (pickMode) {
                case 1:
                    ARouter.getInstance()
                            .build("/yy_edit_video/dubbing_activity")
                            .withString("videoPath", mSelect.get(0))
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance()
                            .build("/yy_edit_video/trim_video_activity")
                            .withString("videoPath", mSelect.get(0))
                            .navigation();
                    break;
            }
        }
    }
}
