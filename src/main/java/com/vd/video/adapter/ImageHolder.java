/*
 * Looks up the image and title views of one list item once, when the holder is created, so that
 * binding an item later needs no further findViewById.
 */
package com.vd.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.img);
        titleView = view.findViewById(R.id.title);
    }
}
