/*
 * Finds the layout's recycler_view by id and passes it to FragmentVideoTwoBinding.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;

public class FragmentVideoTwoBindingImpl extends FragmentVideoTwoBinding {
    /**
     * recycler_view takes slot 1, so the count passed below is 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentVideoTwoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentVideoTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails if the view under recycler_view is not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }
}
