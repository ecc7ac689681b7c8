/*
 * Data binding mapper for the video module. It turns a layout id into a small layout type through
 * LAYOUT_TYPES, and the type indexes TAGS. getDataBinder checks the root view's tag against
 * "layout/<name>_0" before it builds the matching binding class, while getLayoutId runs the same
 * tag format in reverse. The base adapters mapper is listed as its dependency.
 */
package com.vd.video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vd.video.databinding.ActivityPlayVBindingImpl;
import com.vd.video.databinding.FragmentVideoFiveBindingImpl;
import com.vd.video.databinding.FragmentVideoFourBindingImpl;
import com.vd.video.databinding.FragmentVideoOneBindingImpl;
import com.vd.video.databinding.FragmentVideoSevenBindingImpl;
import com.vd.video.databinding.FragmentVideoSixBindingImpl;
import com.vd.video.databinding.FragmentVideoThreeBindingImpl;
import com.vd.video.databinding.FragmentVideoTwoBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of the video module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each index equals the layout type stored in LAYOUT_TYPES. Slot 0 stays null because
     * SparseIntArray.get returns 0 for an unknown id, and getDataBinder treats 0 as not mapped.
     */
    private static final String[] TAGS = {null, "activity_play_v", "fragment_video_one", "fragment_video_two", "fragment_video_three",
            "fragment_video_four", "fragment_video_five", "fragment_video_six", "fragment_video_seven"};
    public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(TAGS.length);

    static {
        // These type numbers must match the TAGS indexes and the switch cases in getDataBinder.
        LAYOUT_TYPES.put(R.layout.activity_play_v, 1);
        LAYOUT_TYPES.put(R.layout.fragment_video_one, 2);
        LAYOUT_TYPES.put(R.layout.fragment_video_two, 3);
        LAYOUT_TYPES.put(R.layout.fragment_video_three, 4);
        LAYOUT_TYPES.put(R.layout.fragment_video_four, 5);
        LAYOUT_TYPES.put(R.layout.fragment_video_five, 6);
        LAYOUT_TYPES.put(R.layout.fragment_video_six, 7);
        LAYOUT_TYPES.put(R.layout.fragment_video_seven, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the handler id from shared.core.base.BR has a name here; every other id gives null.
        return localId == shared.core.base.BR.handler ? "handler" : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0, so this method returns null rather than building a
        // binding.
        int layoutType = LAYOUT_TYPES.get(layoutId);
        if (layoutType <= 0) {
            return null;
        }
        // Example: fragment_video_two has type 3, so its root view must be tagged
        // "layout/fragment_video_two_0"; any other tag throws.
        if (!("layout/" + TAGS[layoutType] + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS[layoutType] + " is invalid. Received: " + view.getTag());
        }
        switch (layoutType) {
            case 1:
                return new ActivityPlayVBindingImpl(component, view);
            case 2:
                return new FragmentVideoOneBindingImpl(component, view);
            case 3:
                return new FragmentVideoTwoBindingImpl(component, view);
            case 4:
                return new FragmentVideoThreeBindingImpl(component, view);
            case 5:
                return new FragmentVideoFourBindingImpl(component, view);
            case 6:
                return new FragmentVideoFiveBindingImpl(component, view);
            case 7:
                return new FragmentVideoSixBindingImpl(component, view);
            case 8:
                return new FragmentVideoSevenBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped, so this returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear reverse lookup: it rebuilds the expected tag for each entry and returns the first
        // layout id that matches. For example, "layout/fragment_video_two_0" gives
        // R.layout.fragment_video_two, and an unmatched tag gives 0.
        for (int i = 0; i < LAYOUT_TYPES.size(); i++) {
            if (("layout/" + TAGS[LAYOUT_TYPES.valueAt(i)] + "_0").equals(tag)) {
                return LAYOUT_TYPES.keyAt(i);
            }
        }
        return 0;
    }
}
