/*
 * Finds the layout's three RecyclerViews rcv_hot, rcv_new and rcv_wel, and passes them to
 * FragmentVideoOneBinding.
 */
package com.vd.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;

public class FragmentVideoOneBindingImpl extends FragmentVideoOneBinding {
    /**
     * Slots 1 to 3 hold the three lists, so the count passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcv_hot, 1);
        sViewsWithIds.put(R.id.rcv_new, 2);
        sViewsWithIds.put(R.id.rcv_wel, 3);
    }

    public FragmentVideoOneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentVideoOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass parameters; all three have the same type,
        // so a swap would compile and silently bind the wrong list.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        root.setTag(null);
        setRootTag(root);
    }
}
