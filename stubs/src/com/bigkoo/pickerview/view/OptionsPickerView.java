// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): one wheel of options, or two
// linked wheels (the second shows the items that belong to the first wheel's choice).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final String[] labels;
    private final NumberPicker wheel;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        listener = options.optionsSelectListener;
        labels = options.labels;
        wheel = new NumberPicker(context);
        content.addView(wheel);
    }

    public void setPicker(List<T> options) {
        fill(wheel, options, labels[0]);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1);
        if (wheel2 == null) {
            wheel2 = new NumberPicker(context);
            content.addView(wheel2);
        }
        fill(wheel2, options2.get(0), labels[1]);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> fill(wheel2, options2.get(newValue), labels[1]));
    }

    /** an empty list shows one blank item */
    private static void fill(NumberPicker wheel, List<?> items, String label) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = (item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item)) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    @Override
    public void returnData() {
        listener.onOptionsSelect(wheel.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, confirm);
    }
}
