// Stand-in for LabelsView (com.donkingliang.labels, not served by any registry): a wrapping row of text labels that
// can be selected as the layout's selectType says (MULTI up to setMaxSelect; SINGLE_IRREVOCABLY starts with the first).
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;
import com.yy.tool.R;

import java.util.ArrayList;
import java.util.List;

public class LabelsView extends FlowLayout implements View.OnClickListener {
    private static final int NONE = 1, SINGLE_IRREVOCABLY = 3, MULTI = 4;
    private final int selectType;
    private int maxSelect;
    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    private OnLabelSelectChangeListener listener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelsView);
        selectType = a.getInt(R.styleable.LabelsView_selectType, NONE);
        a.recycle();
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    public <T> void setLabels(List<T> list, LabelTextProvider<T> provider) {
        removeAllViews();
        labels.clear();
        selected.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(provider.getLabelText(label, i, list.get(i)));
            label.setPadding(24, 8, 24, 8);
            label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFFFFB726, 0xFF999999}));
            label.setOnClickListener(this);
            addView(label);
            labels.add(list.get(i));
        }
        if (selectType == SINGLE_IRREVOCABLY && !list.isEmpty()) {
            select(0, true);
        }
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View label) {
        int position = indexOfChild(label);
        boolean select = !label.isSelected();
        if (selectType == NONE || !select && selectType == SINGLE_IRREVOCABLY
                || select && selectType == MULTI && maxSelect > 0 && selected.size() >= maxSelect) {
            return;
        }
        if (select && selectType != MULTI) {
            for (Integer other : new ArrayList<>(selected)) {
                select(other, false);
            }
        }
        select(position, select);
    }

    private void select(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        label.setSelected(select);
        if (select) {
            selected.add(position);
        } else {
            selected.remove((Integer) position);
        }
        if (listener != null) {
            listener.onLabelSelectChange(label, labels.get(position), select, position);
        }
    }
}
