// Stand-in for Android-PickerView (com.contrarywind, not served by any registry): the picker's item interface.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
