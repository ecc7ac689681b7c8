/*
 * Finds the three views of the playback layout by id and hands them, in constructor order, to
 * ActivityPlayVBinding.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.jzvd.JzvdStd;
import com.vd.video.R;

public class ActivityPlayVBindingImpl extends ActivityPlayVBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The count 4 passed below
     * is one more than the highest slot, 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.player, 2);
        sViewsWithIds.put(R.id.report, 3);
    }

    public ActivityPlayVBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPlayVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout holding that exact view type under the id; a different
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (JzvdStd) bindings[2], (TextView) bindings[3]);
        // Clears the tag that the layout carried for mapBindings, then setRootTag stores this
        // binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }
}
