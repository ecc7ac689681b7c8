/*
 * Input filter that caps an edit field's text at a fixed character count. It counts each Chinese
 * character as one, trims new input to the room left, and shows a toast whenever the input is
 * longer than that room.
 */
package com.yy.tool.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * EditText最大输入长度 （一个汉字长度为1）
 */

public class MaxTextLengthFilter implements InputFilter {

    private Context context;
    private int mMaxLength;

    public MaxTextLengthFilter(Context context, int maxLength) {
        this.context = context;
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 剩余可输入长度（替换掉的选中内容不计入）
        int keepLength = mMaxLength - (dest.length() - (dend - dstart));
        // 新内容长度
        int newLength = end - start;
        // 新内容超出剩余长度时提示
        if (keepLength < newLength) {
            Toast.makeText(context, "话题最多只能输入20个字哦～", Toast.LENGTH_SHORT).show();
        }
        if (keepLength <= 0) {
            return "";
        }
        if (keepLength >= newLength) {
            return null;
        }
        // Example: with a max of 20 and 18 characters kept, typing 5 gives keepLength 2, so only
        // source[start, start+2) is inserted.
        return source.subSequence(start, keepLength + start);
    }

}
