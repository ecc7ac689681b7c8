// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): a date (year, month, day) picker.
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final DatePicker picker;

    public TimePickerView(PickerOptions options) {
        super(options);
        listener = options.timeSelectListener;
        picker = new DatePicker(context);
        content.addView(picker);
    }

    /** the chosen day, at 00:00 */
    @Override
    public void returnData() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        listener.onTimeSelect(date.getTime(), confirm);
    }
}
