/*
 * Lets the logged-in user edit their nickname, signature and avatar. onCreate fills the form from
 * the cached login response. Tapping the avatar checks storage permission and opens a Matisse
 * picker, whose result comes back through onActivityResult. Saving checks the nickname, then
 * either submits the profile at once or first compresses and uploads the picked image. The
 * presenter's callbacks hide the progress dialog, and the two avatar fields carry state from
 * picking to upload to submit.
 */
package com.yy.tool.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;

import app.common.base.UrlConfig;
import app.user.profile2.UpdateUserPresenter;
import app.user.profile2.UpdateUserView;
import app.util.StringUtils;
import app.util.UserDataCache;
import app.common.image.compress.ImageCompressUtils;
import app.common.picker.engine.ImageSizeFilter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kanamei.chdraw.R;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.FileUploadNetWordResult;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.OkhttpUploadMultipleFileUtil;
import com.yy.base.model.vo.UserVo;
import com.yy.tool.databinding.ActivityEditUserBinding;
import com.yy.tool.matisse.MyGlideEngine;

import java.io.File;

/**
 * Registered under this ARouter path so other code can open the screen by path instead of by
 * class.
 */
@Route(path = "/app/edit_user_info_activity")
public class EditUserActivity extends BaseActivity implements UpdateUserView {


    private ActivityEditUserBinding binding;
    private UpdateUserPresenter presenter;

    /**
     * Shows the avatar: the cached face URL at first, then the local path of a picked image.
     */
    private String avatarUrl;
    /**
     * Empty until an image is picked; the save step tests it to decide whether an upload must come
     * first.
     */
    private String pickedAvatarPath = "";
    /**
     * Set only by a successful upload; when it stays empty, submitProfile keeps the cached face.
     */
    private String uploadedAvatarRemoteUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_user);
        binding.setEventHandler(new EditUserClickHandler());
        presenter = new UpdateUserPresenter(this);

        // Needs a cached login response with a non-null nickname, because the next line reads its
        // length.
        binding.edtName.setText(UserDataCache.getLoginResponse().getUserVo().getNick());
        // Puts the cursor at the end of the prefilled nickname.
        binding.edtName.setSelection(UserDataCache.getLoginResponse().getUserVo().getNick().length());
        binding.edtSign.setText(UserDataCache.getLoginResponse().getUserVo().getSign());
        avatarUrl = UserDataCache.getLoginResponse().getUserVo().getFace();
        // An empty face URL falls back to the bundled default head image.
        if (StringUtils.isEmpty(avatarUrl)) {
            Glide.with(this).load(R.mipmap.head_default).circleCrop().into(binding.ivHead);

        } else {
            Glide.with(this).load(avatarUrl).circleCrop().into(binding.ivHead);

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择头像
        if (resultCode == RESULT_OK && requestCode == 4) {
            // Only the first path is read, which matches maxSelectable(1) in openImagePicker.
            avatarUrl = Matisse.obtainPathResult(data).get(0);
            pickedAvatarPath = Matisse.obtainPathResult(data).get(0);
            Glide.with(this)
                    .load(avatarUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivHead);
        }
    }



    /**
     * Bound to the layout as its event handler and dispatches on the clicked view's id.
     */
    public class EditUserClickHandler{

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ll_head:
                    // Runtime permission requests apply only from Android M on; older versions go
                    // straight to the picker.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Only the write permission is checked, but both read and write are
                        // requested under code 2, which onRequestPermissionsResult matches.
                        if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            openImagePicker();
                        } else {
                            //没拥有权限，弹窗提示
                            String[] p = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
                            ActivityCompat.requestPermissions(EditUserActivity.this, p, 2);
                        }
                    } else {
                        //6.0以下不用动态申请权限
                        openImagePicker();
                    }
                    break;
                case R.id.tv_done:
                    // The nickname is trimmed before both checks, so "  abcdefghi " counts as 9
                    // characters and is rejected by the limit of 8.
                    if (StringUtils.isEmpty(binding.edtName.getText().toString().trim())) {
                        showToast("请输入昵称");
                        return;
                    }
                    if (binding.edtName.getText().toString().trim().length() > 8) {
                        showToast("昵称长度不能大于8个字符哦");
                        return;
                    }
                    // Blocks repeat saves; every success and failure path below turns the button
                    // back on.
                    binding.tvSave.setClickable(false);
                    showProgressDialog();
                    if (StringUtils.isEmpty(pickedAvatarPath)) {
                        submitProfile();
                    } else {
                            //这里做了一次压缩
                            File file = ImageCompressUtils.compress(pickedAvatarPath);
                            String uploadPath = ImageCompressUtils.getPath(file);
                            // 上传头像后再提交资料
                            uploadAvatar(uploadPath);
                    }
                    break;
            }
        }
    }

    private void openImagePicker() {
        SelectionCreator matisse = Matisse.from(this).choose(MimeType.ofImage());
        matisse.countable(true);
        matisse.maxSelectable(1);
        matisse.showSingleMediaType(true);
        // Passes the minimum dimensions and the size bound of 5 * K * K to the app's own size
        // filter.
        matisse.addFilter(new ImageSizeFilter(320, 320, 5 * Filter.K * Filter.K));
        matisse.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        matisse.thumbnailScale(0.85f);
        matisse.imageEngine(new MyGlideEngine());
        // 请求码 4，结果在 onActivityResult 中处理
        matisse.forResult(4);
    }

    /**
     * Uploads the file and chains submitProfile on success, so the new remote URL is ready before
     * the profile is sent.
     */
    private void uploadAvatar(String path) {
        File file = new File(path);
        // A missing file ends the save here and restores the dialog and button state itself.
        if (!file.exists()) {
            showToast("文件不存在");
            dismissProgressDialog();
            binding.tvSave.setClickable(true);
            return;
        }
        OkhttpUploadMultipleFileUtil okhttpUploadMultipleFileUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {
            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult fileUploadNetWordResult) {

                // Only code 1000 counts as success; any other code is treated like a failure and
                // re-enables saving.
                if (fileUploadNetWordResult.getCode() == 1000) {
                    uploadedAvatarRemoteUrl = (String) fileUploadNetWordResult.getData();
                    submitProfile();
                } else {
                    showToast("头像上传失败，请重试");
                    dismissProgressDialog();
                    binding.tvSave.setClickable(true);
                }
            }

            @Override
            public void onUploadFail(String msg) {
                dismissProgressDialog();
                showToast(msg);
                binding.tvSave.setClickable(true);
            }

            @Override
            public void onProgress(long total, long current, boolean done) {

            }

            @Override
            public void onAfterUpload() {

            }
        });
        okhttpUploadMultipleFileUtil.upload(UrlConfig.SERVER_URL+"/api/file/upload", file, 1001);
    }

    /**
     * Sends every field from the cached UserVo unchanged except the nickname, face and signature.
     * The signature is sent untrimmed.
     */
    private void submitProfile() {
        UserVo userVo = UserDataCache.getLoginResponse().getUserVo();
        // With no upload, uploadedAvatarRemoteUrl is "" and the cached face is resent; after an
        // upload, the returned URL replaces it.
        presenter.updateUser(userVo.getUserId(), binding.edtName.getText().toString().trim(), StringUtils.isEmpty(uploadedAvatarRemoteUrl) ? userVo.getFace() : uploadedAvatarRemoteUrl, userVo.getSex(), userVo.getBirth(), userVo.getProCode(),
                userVo.getCityCode(), userVo.getOccupation(), userVo.getHeight(), userVo.getWeight(), binding.edtSign.getText().toString(), userVo.getHobby());
    }

    @Override
    public void onUpdateUserSuccess(NetWordResult netWordResult) {
        dismissProgressDialog();
        binding.tvSave.setClickable(true);
        showToast("更新成功，请等待审核");
        // Closes the screen after a successful update.
        finish();
    }

    @Override
    public void onUpdateUserFail(String msg) {
        dismissProgressDialog();
        binding.tvSave.setClickable(true);
        // Shows a fixed failure message and keeps the screen open so the user can retry.
        showToast("更新失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the permission request made from the avatar click.
        if (requestCode == 2) {
            if (isAllZero(grantResults)) {
                openImagePicker();
            } else {
                showToast("请开启权限");
            }
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
