/*
 * Home screen of tools. Some buttons route straight to another screen through ARouter. Others
 * first ask for storage permission, then open a Matisse picker and forward the one chosen file to
 * an editor or player. The picker's result arrives later in onActivityResult, so ToolClickHandler
 * stores the tapped tool in selectedType before calling launchPicker, and onActivityResult reads
 * it to choose the route. Request code 666 ties each picker launch to its result.
 */
package com.yy.tool.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import com.kanamei.chdraw.R;
import com.yy.tool.databinding.FragmentIndexBinding;
import com.yy.tool.matisse.MyGlideEngine;
import com.yy.tool.utils.ToastCommon;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class IndexFragment extends Fragment {

    public FragmentIndexBinding binding;
    /**
     * Values: 2 for album frame, 3 for image edit, 5 for video play. It stays -1 until a picker
     * tool is tapped and keeps its last value afterwards; each picker tap overwrites it.
     */
    public int selectedType = -1; //which tool started the picker

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        binding.setHandler(new ToolClickHandler());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 获取读取内存卡权限, 结果交给 onResult
     */
    public final void requestStoragePermission(Action1<Boolean> onResult){
        // RxPermissions emits one Boolean that is true only when both storage permissions are
        // granted, and that value is passed to onResult.
        new RxPermissions(getActivity())
                .request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(onResult);
    }

    public class ToolClickHandler{
        /**
         * Tool ids not listed in the switch are ignored.
         */
        public void onClick(View view){
            switch (view.getId()){
                case R.id.tv_album_frame:
                    // This is set before the picker opens because the result only comes back
                    // later, through onActivityResult.
                    selectedType = 2;
                    launchPicker(MimeType.ofImage(),1);
                    break;
                case R.id.tv_video_cut:
                    // These routes open their screens directly, with no permission request and no
                    // picker.
                    ARouter.getInstance().build("/yy_image_editor/choose_item_activity").navigation();
                    break;
                case R.id.tv_image_edit:
                    selectedType = 3;
                    launchPicker(MimeType.ofImage(),1);
                    break;
                case R.id.tv_transform_text:
                    ARouter.getInstance().build("/trans_text/choose_activity").navigation();
                    break;
                case R.id.tv_video_play:
                    selectedType = 5;
                    // Only MP4 files can be chosen for the video player.
                    launchPicker(MimeType.of(MimeType.MP4),1);
                    break;
                case R.id.tv_my_work:
                    ARouter.getInstance().build("/trans_text/folder_activity").navigation();
                    break;
            }
        }
    }


    /**
     * 打开图片选择器
     */
    public final void launchPicker(final Set<MimeType> types, final int maxCount){
        requestStoragePermission(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                // On denial a toast is shown and no picker opens; selectedType keeps its new
                // value, but no result will arrive to read it.
                if (!granted){
                    ToastCommon.showMyToast(getContext(),"未授予读写SD卡权限，请手动授权");
                    return;
                }
                // the picker delivers its result to onActivityResult with request code 666
                SelectionCreator creator = Matisse.from(IndexFragment.this).choose(types);

                // The picker numbers the chosen items, hides other media types and caps the
                // selection at maxCount, which is 1 for every call here.
                creator.countable(true);
                creator.showSingleMediaType(true);
                creator.maxSelectable(maxCount);
                creator.imageEngine(new MyGlideEngine());   //图片加载引擎
                creator.forResult(666);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker or any other request code leads to no
        // navigation.
        if (resultCode == Activity.RESULT_OK && requestCode == 666){
            List<String> paths = Matisse.obtainPathResult(data);
            // For example, tapping image edit sets 3, so the first chosen path is sent to
            // "/layout_module/edit_activity" as imagePath. With -1 or any other unmatched value,
            // nothing happens.
            switch (selectedType){
                case 2:
                    ARouter.getInstance().build("/layout_module/frame_activity")
                            .withString("imagePath", paths.get(0))
                            .navigation();
                    break;
                case 3:
                    ARouter.getInstance().build("/layout_module/edit_activity")
                            .withString("imagePath", paths.get(0))
                            .navigation();
                    break;
                case 5:
                    ARouter.getInstance().build("/app/play_video_activity")
                            .withString("videoPath", paths.get(0))
                            .navigation();
                    break;
                case 6:
                    ARouter.getInstance().build("/yy_edit_video/trim_video_activity")
                            .withString("videoPath", paths.get(0))
                            .navigation();
                    break;
            }
        }
    }
}
