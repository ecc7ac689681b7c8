/*
 * Tells the data-binding framework which binding class to create for each layout of this module.
 * Each layout id maps through LAYOUT_TYPES to a small type number. That number indexes TAGS, which
 * gives the tag the inflated root must carry, and it also picks the constructor in getDataBinder.
 * getLayoutId runs the same mapping backwards from a tag. Adding a layout means a new TAGS entry,
 * a LAYOUT_TYPES line with its index and a matching case, all kept in step.
 */
package com.yy.tool;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityAboutBindingImpl;
import com.yy.tool.databinding.ActivityConversationBindingImpl;
import com.yy.tool.databinding.ActivityEditUserBindingImpl;
import com.yy.tool.databinding.ActivityFabulousBindingImpl;
import com.yy.tool.databinding.ActivityFeedbackBindingImpl;
import com.yy.tool.databinding.ActivityHeartBindingImpl;
import com.yy.tool.databinding.ActivityHomeBindingImpl;
import com.yy.tool.databinding.ActivityImproveBindingImpl;
import com.yy.tool.databinding.ActivityLoginBindingImpl;
import com.yy.tool.databinding.ActivityPlayVideoBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;
import com.yy.tool.databinding.DialogChangeWatermarkBindingImpl;
import com.yy.tool.databinding.FragmentCommunityBindingImpl;
import com.yy.tool.databinding.FragmentIndexBindingImpl;
import com.yy.tool.databinding.FragmentMatchBindingImpl;
import com.yy.tool.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the layouts of the app module to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Index 0 is left null so that type numbers start at 1; the number 0 stands for a layout id
     * that is absent.
     */
    private static final String[] TAGS = {null, "activity_login", "activity_terms", "activity_home", "fragment_mine",
            "activity_edit_user", "activity_feedback", "activity_about", "fragment_index", "activity_play_video",
            "dialog_change_watermark", "fragment_match", "fragment_community", "activity_conversation", "activity_heart",
            "activity_fabulous", "activity_improve"};
    /**
     * SparseIntArray.get returns 0 for a missing key, which is why every stored type is at least
     * 1.
     */
    public static final SparseIntArray LAYOUT_TYPES = new SparseIntArray(TAGS.length);

    static {
        LAYOUT_TYPES.put(R.layout.activity_login, 1);
        LAYOUT_TYPES.put(R.layout.activity_terms, 2);
        LAYOUT_TYPES.put(R.layout.activity_home, 3);
        LAYOUT_TYPES.put(R.layout.fragment_mine, 4);
        LAYOUT_TYPES.put(R.layout.activity_edit_user, 5);
        LAYOUT_TYPES.put(R.layout.activity_feedback, 6);
        LAYOUT_TYPES.put(R.layout.activity_about, 7);
        LAYOUT_TYPES.put(R.layout.fragment_index, 8);
        LAYOUT_TYPES.put(R.layout.activity_play_video, 9);
        LAYOUT_TYPES.put(R.layout.dialog_change_watermark, 10);
        LAYOUT_TYPES.put(R.layout.fragment_match, 11);
        LAYOUT_TYPES.put(R.layout.fragment_community, 12);
        LAYOUT_TYPES.put(R.layout.activity_conversation, 13);
        LAYOUT_TYPES.put(R.layout.activity_heart, 14);
        LAYOUT_TYPES.put(R.layout.activity_fabulous, 15);
        LAYOUT_TYPES.put(R.layout.activity_improve, 16);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(1);
        // Layouts belonging to the data-binding base adapters library are resolved by this
        // dependency mapper, not by this class.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public String convertBrIdToString(int i) {
        // Returns null for any id; no id names are mapped here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // For example, R.layout.activity_home gives type 3. Any layout not in the table gives 0,
        // and the method then returns null.
        int layoutType = LAYOUT_TYPES.get(i);
        if (layoutType <= 0) {
            return null;
        }
        // The root view's tag must read layout/<name>_0, so activity_home needs
        // layout/activity_home_0. A different or null tag throws instead of binding the wrong
        // class.
        if (!("layout/" + TAGS[layoutType] + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS[layoutType] + " is invalid. Received: " + view.getTag());
        }
        // The cases follow the same numbering as TAGS and the static block; default is reached
        // only if the table holds a type with no case.
        switch (layoutType) {
            case 1:
                return new ActivityLoginBindingImpl(component, view);
            case 2:
                return new ActivityTermsBindingImpl(component, view);
            case 3:
                return new ActivityHomeBindingImpl(component, view);
            case 4:
                return new FragmentMineBindingImpl(component, view);
            case 5:
                return new ActivityEditUserBindingImpl(component, view);
            case 6:
                return new ActivityFeedbackBindingImpl(component, view);
            case 7:
                return new ActivityAboutBindingImpl(component, view);
            case 8:
                return new FragmentIndexBindingImpl(component, view);
            case 9:
                return new ActivityPlayVideoBindingImpl(component, view);
            case 10:
                return new DialogChangeWatermarkBindingImpl(component, view);
            case 11:
                return new FragmentMatchBindingImpl(component, view);
            case 12:
                return new FragmentCommunityBindingImpl(component, view);
            case 13:
                return new ActivityConversationBindingImpl(component, view);
            case 14:
                return new ActivityHeartBindingImpl(component, view);
            case 15:
                return new ActivityFabulousBindingImpl(component, view);
            case 16:
                return new ActivityImproveBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // The multi-view overload returns null for every layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans the table in order. For example, layout/fragment_mine_0 matches type 4 and returns
        // the id of R.layout.fragment_mine; a tag with no match returns 0.
        for (int i = 0; i < LAYOUT_TYPES.size(); i++) {
            if (("layout/" + TAGS[LAYOUT_TYPES.valueAt(i)] + "_0").equals(tag)) {
                return LAYOUT_TYPES.keyAt(i);
            }
        }
        return 0;
    }
}
