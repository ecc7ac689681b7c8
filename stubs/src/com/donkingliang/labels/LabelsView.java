// Stand-in for LabelsView (com.donkingliang.labels, not served by any registry): a row of text labels, one selected
// at a time (the first at the start); selecting another label deselects the previous one.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LabelsView extends LinearLayout {
    private OnLabelSelectChangeListener listener;
    private int selected;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        selected = 0;
        for (int i = 0; i < labels.size(); i++) {
            final int position = i;
            final T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(20, 10, 20, 10);
            label.setText(provider.getLabelText(label, i, data));
            label.setTag(data);
            label.setSelected(i == 0);
            label.setOnClickListener(v -> select(position));
            addView(label);
        }
    }

    private void select(int position) {
        if (position == selected) {
            return;
        }
        TextView old = (TextView) getChildAt(selected);
        TextView label = (TextView) getChildAt(position);
        old.setSelected(false);
        label.setSelected(true);
        selected = position;
        if (listener != null) {
            listener.onLabelSelectChange(old, old.getTag(), false, indexOfChild(old));
            listener.onLabelSelectChange(label, label.getTag(), true, position);
        }
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        this.listener = listener;
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
