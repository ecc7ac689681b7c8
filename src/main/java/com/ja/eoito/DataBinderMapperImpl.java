/*
 * Connects data-binding layout ids, root-view tags and variable ids to this module's binding
 * classes. LayoutIds turns a root view's tag string into a layout id. LAYOUT_TYPES turns that
 * layout id into a small type code, and getDataBinder switches on the code to construct the
 * binding once the tag matches. BrNames serves the reverse lookup from a variable id to its name.
 * collectDependencies adds the base-adapters mapper so that its layouts resolve as well.
 */
package com.ja.eoito;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.databinding.ActivityAlbumFrameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this module to their generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a type code. SparseIntArray.get returns 0 for an unknown id,
     * and getDataBinder reads that as a layout that is not handled here, because every registered
     * code is positive.
     */
    public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(1);

    static {
        LAYOUT_TYPES.put(R.layout.activity_album_frame, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int brId) {
        return BrNames.NAMES.get(brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int layoutType = LAYOUT_TYPES.get(layoutId);
        if (layoutType > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutType) {
                case 1:
                    // The tag must equal the exact string registered in LayoutIds. A root view
                    // whose tag names another layout fails here instead of receiving a mismatched
                    // binding.
                    if (!"layout/activity_album_frame_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_album_frame is invalid. Received: "
                                + tag);
                    }
                    return new ActivityAlbumFrameBindingImpl(component, view);
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, which is never a valid resource id.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIds.IDS.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked. No binding class is constructed on this path, so a
        // correctly tagged array still yields null.
        if (views != null && views.length != 0 && LAYOUT_TYPES.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> IDS = new HashMap<>(1);

        static {
            IDS.put("layout/activity_album_frame_0", R.layout.activity_album_frame);
        }
    }

    public static class BrNames {
        /**
         * Indexed by BR variable id: 0 is the catch-all _all entry and the others are layout
         * variable names, e.g. convertBrIdToString(3) returns frameHandler.
         */
        public static final SparseArray<String> NAMES = new SparseArray<>(11);

        static {
            NAMES.put(0, "_all");
            NAMES.put(1, "detailHandler");
            NAMES.put(2, "editHandler");
            NAMES.put(3, "frameHandler");
            NAMES.put(4, "itemEventHandler");
            NAMES.put(5, "jigsawHandler");
            NAMES.put(6, "layoutHandler");
            NAMES.put(7, "lineHandler");
            NAMES.put(8, "model");
            NAMES.put(9, "viewHolder");
            NAMES.put(10, "workHandler");
        }
    }
}
