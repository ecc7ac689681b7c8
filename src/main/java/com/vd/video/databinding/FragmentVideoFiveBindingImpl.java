/*
 * Finds the layout's card RecyclerView by id and passes it to FragmentVideoFiveBinding.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;

public class FragmentVideoFiveBindingImpl extends FragmentVideoFiveBinding {
    /**
     * rcv_card takes slot 1 of the bindings array, and the count 2 passed below is one more than
     * that slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_card, 1);
    }

    public FragmentVideoFiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentVideoFiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws if the view under rcv_card is not a RecyclerView.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        root.setTag(null);
        setRootTag(root);
    }
}
