// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): one wheel of options.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel = new NumberPicker(context);
        content.addView(wheel);
    }

    public void setPicker(List<T> options) {
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    @Override
    public void returnData() {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, confirm);
    }
}
