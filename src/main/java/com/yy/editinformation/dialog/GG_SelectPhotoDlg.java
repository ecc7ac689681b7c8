/*
 * Offers three choices, camera, album or cancel, and each one closes the dialog first. The camera
 * path creates an empty image entry in the media store and records its Uri in a shared static
 * holder before launching capture. Whoever handles the capture result then reads the photo from
 * that Uri.
 */
package com.yy.editinformation.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yy.editinformation.R;
import com.yy.photo.util.PhotoUriHolder;

/**
 * 选择照片: 拍照 (结果请求码 5001, 照片在 PhotoUriHolder.uri) 或从相册选 (请求码 5002)
 */
public class GG_SelectPhotoDlg extends Dialog {
    private final Activity activity;

    public GG_SelectPhotoDlg(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_select_photo);
        findViewById(R.id.tv_camera).setOnClickListener(v -> {
            dismiss();
            // The insert happens before the launch so the camera app writes straight into the new
            // entry.
            PhotoUriHolder.uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriHolder.uri), 5001);
        });
        findViewById(R.id.tv_album).setOnClickListener(v -> {
            dismiss();
            // The album path uses the document picker, limited to openable images, and asks for
            // read access that can be persisted.
            activity.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION), 5002);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
