/*
 * Finds the layout's Banner and RecyclerView by id and passes them, in that order, to
 * FragmentVideoSixBinding.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;
import com.youth.banner.Banner;

public class FragmentVideoSixBindingImpl extends FragmentVideoSixBinding {
    /**
     * The banner takes slot 1 and recycler_view takes slot 2, so the count 3 passed below is one
     * past the last slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentVideoSixBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentVideoSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fail if the views under these ids are not a Banner and a RecyclerView.
        super(bindingComponent, root, 0, (Banner) bindings[1], (RecyclerView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
    }
}
