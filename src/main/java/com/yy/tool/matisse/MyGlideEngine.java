/*
 * Supplies Matisse's picker with Glide-backed image loading: each ImageEngine callback builds a
 * Glide request from the given context and Uri and loads it into the supplied ImageView.
 * Thumbnails are square, center-cropped and show a placeholder, while full images load at high
 * priority.
 */
package com.yy.tool.matisse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {

    /**
     * Still thumbnails are resized to a resize-by-resize square and center-cropped, so grid cells
     * stay uniform; the placeholder shows until the Uri loads.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Uses exactly the same request as loadThumbnail.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .placeholder(placeholder)
                .override(resize, resize)
                .centerCrop()
                .into(imageView);
    }

    /**
     * fitCenter keeps the whole image visible within resizeX by resizeY, and HIGH priority puts
     * this request ahead of normal-priority ones such as the thumbnails.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .fitCenter()
                .into(imageView);
    }

    /**
     * Unlike loadImage, no fitCenter transform is requested here.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .into(imageView);
    }

    /**
     * Returning true tells Matisse that this engine can handle animated GIFs.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }

}
