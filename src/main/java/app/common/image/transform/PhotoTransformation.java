/*
 * Glide bitmap transformation that center-crops to the requested size and then rounds the corners.
 * The corner radius is converted from dp to pixels once, at construction.
 */
package app.common.image.transform;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import app.util.DisplayUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 照片墙的图片: 居中裁剪, 圆角 (半径 dp)
 */
public class PhotoTransformation extends BitmapTransformation {
    private final int radius;

    public PhotoTransformation(Context context, int radius) {
        this.radius = DisplayUtils.dpToPx(context, radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the final output bounds, not on the edges of
        // the source image.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key includes the pixel radius, so different radii or screen densities never share
        // cached results.
        messageDigest.update(("PhotoTransformation" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
