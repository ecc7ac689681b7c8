/*
 * RecyclerView view holder base whose subclasses fill their item view from an untyped item through
 * bind.
 */
package com.lg.transtext.CharacterDance.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
