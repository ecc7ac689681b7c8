// Stand-in for EasyNavigation (com.next.easynavigation, not served by any registry): a bottom tab bar that shows
// one fragment per tab above it, with a red hint point per tab. Every tab's fragment is created at once and kept
// (hidden while another tab is shown), so a tab's fragment works before it is first shown (the Message tab's dot).
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    private final FrameLayout content;
    private final LinearLayout tabs;
    private String[] titleItems;
    private int[] normalIconItems;
    private int[] selectIconItems;
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        content = new FrameLayout(context);
        content.setId(View.generateViewId());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar build() {
        tabs.removeAllViews();
        for (int i = 0; i < titleItems.length; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titleItems[i]);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            View point = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            point.setBackground(dot);
            point.setVisibility(GONE);
            tab.addView(point, new FrameLayout.LayoutParams(16, 16, Gravity.TOP | Gravity.END));
            tab.setOnClickListener(v -> select(index));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentList) {
            transaction.add(content.getId(), fragment);
        }
        transaction.commitNow();
        select(0);
        return this;
    }

    private void select(int index) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) ((FrameLayout) tabs.getChildAt(i)).getChildAt(0))
                    .setCompoundDrawablesWithIntrinsicBounds(0, i == index ? selectIconItems[i] : normalIconItems[i], 0, 0);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == index) {
                transaction.show(fragmentList.get(i));
            } else {
                transaction.hide(fragmentList.get(i));
            }
        }
        transaction.commitNow();
    }

    public void setHintPoint(int position, boolean isShow) {
        ((FrameLayout) tabs.getChildAt(position)).getChildAt(1).setVisibility(isShow ? VISIBLE : GONE);
    }
}
