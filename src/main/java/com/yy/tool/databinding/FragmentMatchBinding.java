/*
 * Holds typed references to the views of the match layout that the binding exposes, plus a
 * MatchHandler variable whose setter a concrete subclass implements. The fields form numbered
 * groups: twelve constellation entries, each with an ImageView, a LinearLayout and a TextView
 * sharing a suffix, and seven triples (imgHead, imgSex, llTag, rlUser, tvCity, tvName, tvTime)
 * numbered 1 to 3. Instances come from inflate, which inflates R.layout.fragment_match, or from
 * bind, which wraps a view already inflated from it. After that, callers set the handler and read
 * views straight from the public final fields.
 */
package com.yy.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.R;
import com.yy.tool.fragment.MatchFragment;
import com.yy.tool.randomlayout.AnimatedRandomLayout;

public abstract class FragmentMatchBinding extends ViewDataBinding {

    /**
     * Fields are sorted by name as strings, so suffixes 10, 11 and 12 come right after 1 and
     * before 2. The same ordering repeats for the llConstellation and tvConstellation groups and
     * in the constructor parameters.
     */
    @NonNull
    public final ImageView imgConstellation1;

    @NonNull
    public final ImageView imgConstellation10;

    @NonNull
    public final ImageView imgConstellation11;

    @NonNull
    public final ImageView imgConstellation12;

    @NonNull
    public final ImageView imgConstellation2;

    @NonNull
    public final ImageView imgConstellation3;

    @NonNull
    public final ImageView imgConstellation4;

    @NonNull
    public final ImageView imgConstellation5;

    @NonNull
    public final ImageView imgConstellation6;

    @NonNull
    public final ImageView imgConstellation7;

    @NonNull
    public final ImageView imgConstellation8;

    @NonNull
    public final ImageView imgConstellation9;

    /**
     * imgHead, imgSex, llTag, rlUser, tvCity, tvName and tvTime each come in exactly three fields
     * numbered 1 to 3, giving parallel triples indexed by the same suffix.
     */
    @NonNull
    public final ImageView imgHead1;

    @NonNull
    public final ImageView imgHead2;

    @NonNull
    public final ImageView imgHead3;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final ImageView imgRelease;

    @NonNull
    public final ImageView imgSex1;

    @NonNull
    public final ImageView imgSex2;

    @NonNull
    public final ImageView imgSex3;

    @NonNull
    public final ImageView indicatorConstellation;

    @NonNull
    public final ImageView indicatorQuick;

    @NonNull
    public final LinearLayout llConstellation1;

    @NonNull
    public final LinearLayout llConstellation10;

    @NonNull
    public final LinearLayout llConstellation11;

    @NonNull
    public final LinearLayout llConstellation12;

    @NonNull
    public final LinearLayout llConstellation2;

    @NonNull
    public final LinearLayout llConstellation3;

    @NonNull
    public final LinearLayout llConstellation4;

    @NonNull
    public final LinearLayout llConstellation5;

    @NonNull
    public final LinearLayout llConstellation6;

    @NonNull
    public final LinearLayout llConstellation7;

    @NonNull
    public final LinearLayout llConstellation8;

    @NonNull
    public final LinearLayout llConstellation9;

    @NonNull
    public final LinearLayout llConstellationMatch;

    @NonNull
    public final LinearLayout llMatch;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final LinearLayout llQuick;

    @NonNull
    public final LinearLayout llQuickMatch;

    @NonNull
    public final LinearLayout llTag1;

    @NonNull
    public final LinearLayout llTag2;

    @NonNull
    public final LinearLayout llTag3;

    /**
     * The type is the project's AnimatedRandomLayout rather than a framework view. Inflating the
     * layout therefore requires the inflater to build that class from XML through its Context and
     * AttributeSet constructor.
     */
    @NonNull
    public final AnimatedRandomLayout randomLayout;

    @NonNull
    public final RelativeLayout rlUser1;

    @NonNull
    public final RelativeLayout rlUser2;

    @NonNull
    public final RelativeLayout rlUser3;

    @NonNull
    public final RecyclerView rlvQuick;

    @NonNull
    public final TextView tvCity1;

    @NonNull
    public final TextView tvCity2;

    @NonNull
    public final TextView tvCity3;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvConstellation1;

    @NonNull
    public final TextView tvConstellation10;

    @NonNull
    public final TextView tvConstellation11;

    @NonNull
    public final TextView tvConstellation12;

    @NonNull
    public final TextView tvConstellation2;

    @NonNull
    public final TextView tvConstellation3;

    @NonNull
    public final TextView tvConstellation4;

    @NonNull
    public final TextView tvConstellation5;

    @NonNull
    public final TextView tvConstellation6;

    @NonNull
    public final TextView tvConstellation7;

    @NonNull
    public final TextView tvConstellation8;

    @NonNull
    public final TextView tvConstellation9;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvQuickMatch;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @Bindable
    protected MatchFragment.MatchHandler mMatchHandler;

    /**
     * Seventy views are passed by position and assigned one to one. Many share a type (22
     * ImageViews, 20 LinearLayouts, 23 TextViews), so a caller that swaps two arguments of the
     * same type still compiles but exposes the wrong view under a name. The argument order must
     * therefore follow the field order above.
     */
    protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgConstellation1, ImageView imgConstellation10, ImageView imgConstellation11,
        ImageView imgConstellation12, ImageView imgConstellation2, ImageView imgConstellation3,
        ImageView imgConstellation4, ImageView imgConstellation5, ImageView imgConstellation6,
        ImageView imgConstellation7, ImageView imgConstellation8, ImageView imgConstellation9,
        ImageView imgHead1, ImageView imgHead2, ImageView imgHead3, ImageView imgRefresh,
        ImageView imgRelease, ImageView imgSex1, ImageView imgSex2, ImageView imgSex3,
        ImageView indicatorConstellation, ImageView indicatorQuick, LinearLayout llConstellation1,
        LinearLayout llConstellation10, LinearLayout llConstellation11,
        LinearLayout llConstellation12, LinearLayout llConstellation2, LinearLayout llConstellation3,
        LinearLayout llConstellation4, LinearLayout llConstellation5, LinearLayout llConstellation6,
        LinearLayout llConstellation7, LinearLayout llConstellation8, LinearLayout llConstellation9,
        LinearLayout llConstellationMatch, LinearLayout llMatch, LinearLayout llParent,
        LinearLayout llQuick, LinearLayout llQuickMatch, LinearLayout llTag1, LinearLayout llTag2,
        LinearLayout llTag3, AnimatedRandomLayout randomLayout, RelativeLayout rlUser1,
        RelativeLayout rlUser2, RelativeLayout rlUser3, RecyclerView rlvQuick, TextView tvCity1,
        TextView tvCity2, TextView tvCity3, TextView tvConstellation, TextView tvConstellation1,
        TextView tvConstellation10, TextView tvConstellation11, TextView tvConstellation12,
        TextView tvConstellation2, TextView tvConstellation3, TextView tvConstellation4,
        TextView tvConstellation5, TextView tvConstellation6, TextView tvConstellation7,
        TextView tvConstellation8, TextView tvConstellation9, TextView tvName1, TextView tvName2,
        TextView tvName3, TextView tvQuickMatch, TextView tvTime1, TextView tvTime2, TextView tvTime3) {
        // The base constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgConstellation1 = imgConstellation1;
        this.imgConstellation10 = imgConstellation10;
        this.imgConstellation11 = imgConstellation11;
        this.imgConstellation12 = imgConstellation12;
        this.imgConstellation2 = imgConstellation2;
        this.imgConstellation3 = imgConstellation3;
        this.imgConstellation4 = imgConstellation4;
        this.imgConstellation5 = imgConstellation5;
        this.imgConstellation6 = imgConstellation6;
        this.imgConstellation7 = imgConstellation7;
        this.imgConstellation8 = imgConstellation8;
        this.imgConstellation9 = imgConstellation9;
        this.imgHead1 = imgHead1;
        this.imgHead2 = imgHead2;
        this.imgHead3 = imgHead3;
        this.imgRefresh = imgRefresh;
        this.imgRelease = imgRelease;
        this.imgSex1 = imgSex1;
        this.imgSex2 = imgSex2;
        this.imgSex3 = imgSex3;
        this.indicatorConstellation = indicatorConstellation;
        this.indicatorQuick = indicatorQuick;
        this.llConstellation1 = llConstellation1;
        this.llConstellation10 = llConstellation10;
        this.llConstellation11 = llConstellation11;
        this.llConstellation12 = llConstellation12;
        this.llConstellation2 = llConstellation2;
        this.llConstellation3 = llConstellation3;
        this.llConstellation4 = llConstellation4;
        this.llConstellation5 = llConstellation5;
        this.llConstellation6 = llConstellation6;
        this.llConstellation7 = llConstellation7;
        this.llConstellation8 = llConstellation8;
        this.llConstellation9 = llConstellation9;
        this.llConstellationMatch = llConstellationMatch;
        this.llMatch = llMatch;
        this.llParent = llParent;
        this.llQuick = llQuick;
        this.llQuickMatch = llQuickMatch;
        this.llTag1 = llTag1;
        this.llTag2 = llTag2;
        this.llTag3 = llTag3;
        this.randomLayout = randomLayout;
        this.rlUser1 = rlUser1;
        this.rlUser2 = rlUser2;
        this.rlUser3 = rlUser3;
        this.rlvQuick = rlvQuick;
        this.tvCity1 = tvCity1;
        this.tvCity2 = tvCity2;
        this.tvCity3 = tvCity3;
        this.tvConstellation = tvConstellation;
        this.tvConstellation1 = tvConstellation1;
        this.tvConstellation10 = tvConstellation10;
        this.tvConstellation11 = tvConstellation11;
        this.tvConstellation12 = tvConstellation12;
        this.tvConstellation2 = tvConstellation2;
        this.tvConstellation3 = tvConstellation3;
        this.tvConstellation4 = tvConstellation4;
        this.tvConstellation5 = tvConstellation5;
        this.tvConstellation6 = tvConstellation6;
        this.tvConstellation7 = tvConstellation7;
        this.tvConstellation8 = tvConstellation8;
        this.tvConstellation9 = tvConstellation9;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvQuickMatch = tvQuickMatch;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

    /**
     * Abstract, so the concrete subclass defines what happens when a new handler is set. This
     * class only declares the field that getMatchHandler reads.
     */
    public abstract void setMatchHandler(@Nullable MatchFragment.MatchHandler matchHandler);
    @Nullable
    public MatchFragment.MatchHandler getMatchHandler() {
        return mMatchHandler;
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), so callers need no component. The
        // deprecated overload below does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules. With true the inflated view is added to root;
        // with false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false mean the root view has no parent, and no layout
        // parameters from one, until the caller adds it.
        return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
    }
    @NonNull
    public static FragmentMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from R.layout.fragment_match. The result of the base
        // bind is cast to this type.
        return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
    }
}
