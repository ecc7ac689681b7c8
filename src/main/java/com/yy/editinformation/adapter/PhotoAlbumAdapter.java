/*
 * Renders a photo wall where each item is an image source drawn through PhotoTransformation, plus
 * an add-photo tile for an empty-string item. Taps on a photo or its delete icon are reported as
 * child clicks to the owner's listener.
 */
package com.yy.editinformation.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.image.transform.PhotoTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yy.editinformation.R;

import java.util.List;

/**
 * 照片墙适配器
 */
public class PhotoAlbumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * 构造函数
     */
    public PhotoAlbumAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        // Registering both ids is what makes the adapter forward child clicks for these views.
        addChildClickViewIds(R.id.photo, R.id.delete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // An empty item shows the add_photo drawable with the delete icon hidden; any other item
        // is loaded as an image with delete visible.
        if (item.equals("")) {
            Glide.with(getContext()).load(R.drawable.add_photo).apply(RequestOptions.bitmapTransform(new PhotoTransformation(getContext(), 5))).into((ImageView) helper.getView(R.id.photo));
            helper.setGone(R.id.delete, true);
        } else {
            Glide.with(getContext()).load(item).apply(RequestOptions.bitmapTransform(new PhotoTransformation(getContext(), 5))).into((ImageView) helper.getView(R.id.photo));
            helper.setGone(R.id.delete, false);
        }
    }
}
