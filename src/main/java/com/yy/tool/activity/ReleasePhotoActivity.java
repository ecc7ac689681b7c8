/*
 * Lets the user pick one image and type some text, then publishes them in two steps. The image is
 * uploaded first, and only a success code from the upload leads to the addCircle request, which
 * carries the text and the uploaded file's data. A progress dialog covers both steps and is
 * dismissed on each failure and on final success.
 */
package com.yy.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.base.UrlConfig;

import com.bumptech.glide.Glide;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.FileUploadNetWordResult;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.OkhttpUploadMultipleFileUtil;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.matisse.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;

/**
 * 发布动态: 选一张图片, 写一段文字; 图片上传后发布
 */
public class ReleasePhotoActivity extends BaseActivity implements View.OnClickListener, OkhttpUploadMultipleFileUtil.OnUploadListener {
    private ImageView imgPhoto;
    private EditText edtContent;
    /**
     * Stays null until the picker returns a path, and release is refused while it is blank.
     */
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setContentView(R.layout.activity_release_photo);
        imgPhoto = findViewById(R.id.img_photo);
        edtContent = findViewById(R.id.edt_content);
        imgPhoto.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_release).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_photo:
                // Request code 4 ties this picker launch to the check in onActivityResult, and
                // only one image can be chosen.
                Matisse.from(this).choose(MimeType.ofImage()).maxSelectable(1).imageEngine(new MyGlideEngine()).forResult(4);
                break;
            case R.id.tv_release:
                // Both checks run before any network work, so a missing image or blank text only
                // shows a toast.
                if (StringUtil.isBlank(photoPath)) {
                    showToast("请选择图片");
                    return;
                }
                if (StringUtil.isBlank(edtContent.getText().toString())) {
                    showToast("请输入内容");
                    return;
                }
                showProgressDialog();
                // The 1001 is passed to the upload helper along with the file; success and failure
                // come back through this activity's OnUploadListener methods.
                new OkhttpUploadMultipleFileUtil(this).upload(UrlConfig.SERVER_URL + "/api/file/upload", new File(photoPath), 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick fails the RESULT_OK check and leaves any earlier photo in place. A new
        // pick replaces it, and only the first path is used.
        if (resultCode == RESULT_OK && requestCode == 4) {
            photoPath = Matisse.obtainPathResult(data).get(0);
            Glide.with(this).load(photoPath).centerCrop().into(imgPhoto);
        }
    }

    @Override
    public void onUploadSuccess(FileUploadNetWordResult result) {
        // Any code other than 1000 counts as a failed upload, even though the upload call itself
        // came back.
        if (result.getCode() != 1000) {
            onUploadFail("图片上传失败，请重试");
            return;
        }
        // The text is read from the field again at this point, so any edits made during the upload
        // are what gets published. The uploaded file's data is sent as a JSON list with one
        // element.
        NetWorkRequest.addCircle(edtContent.getText().toString(), (byte) 1, GsonUtil.GsonToString(Collections.singletonList(result.getData())),
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                    }

                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onFail(NetWordResult netWordResult, String error) {
                        // A publish failure reuses the upload failure path, which dismisses the
                        // progress dialog and shows the error.
                        onUploadFail(error);
                    }

                    @Override
                    public void onSuccess(NetWordResult netWordResult) {
                        dismissProgressDialog();
                        showToast("发布成功");
                        finish();
                    }
                }));
    }

    @Override
    public void onUploadFail(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void onBeforeUpload() {
    }

    @Override
    public void onProgress(long total, long current, boolean done) {
    }

    @Override
    public void onAfterUpload() {
    }
}
