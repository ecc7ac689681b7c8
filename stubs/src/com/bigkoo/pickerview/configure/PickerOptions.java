// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): what a builder sets for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** the app's layout for the picker (0: the picker's own bar); its root takes the wheels */
    public int layoutRes;
    public CustomListener customListener;
    public boolean outSideCancelable = true;
    /** shown after the items of each wheel */
    public String[] labels = {"", "", ""};
}
