/*
 * Uploads one file and a type value as a multipart form through a new OkHttpClient, without
 * blocking the caller. onBeforeUpload runs on the caller's thread. Every later callback is posted
 * to the main thread: either onUploadFail, or onProgress followed by onUploadSuccess, and then
 * onAfterUpload in every case.
 */
package com.yy.base.base_network;

import android.os.Handler;
import android.os.Looper;

import app.util.JsonUtils;

import com.yy.base.utils.RxExceptionUtil;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传 (multipart: file, type), 结果回到主线程
 */
public class OkhttpUploadMultipleFileUtil {
    private final OnUploadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnUploadListener {
        void onBeforeUpload();

        void onProgress(long total, long current, boolean done);

        void onUploadSuccess(FileUploadNetWordResult fileUploadNetWordResult);

        void onUploadFail(String msg);

        void onAfterUpload();
    }

    public OkhttpUploadMultipleFileUtil(OnUploadListener listener) {
        this.listener = listener;
    }

    public void upload(String url, File file, int type) {
        // This runs synchronously, before the request is enqueued.
        listener.onBeforeUpload();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", type + "")
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // Each upload builds its own client, so no connection pool is shared between calls.
        new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    listener.onUploadFail(RxExceptionUtil.exceptionHandler(e));
                    listener.onAfterUpload();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String json;
                try {
                    // The body is read on OkHttp's background thread because string() does network
                    // I/O; only the text crosses to the main thread.
                    json = response.body().string();
                } catch (IOException e) {
                    // A failed read goes through the same path as a network failure, so the
                    // listener still gets onUploadFail and onAfterUpload.
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> {
                    if (!response.isSuccessful()) {
                        // A non-2xx status puts its code in the message; for example, 500 gives
                        // "服务器异常(500)".
                        listener.onUploadFail("服务器异常(" + response.code() + ")");
                    } else {
                        // Progress is reported only once, at completion, with total equal to
                        // current.
                        listener.onProgress(file.length(), file.length(), true);
                        listener.onUploadSuccess(JsonUtils.parseJson(json, FileUploadNetWordResult.class));
                    }
                    listener.onAfterUpload();
                });
            }
        });
    }
}
