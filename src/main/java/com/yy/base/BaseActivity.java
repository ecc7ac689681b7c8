/*
 * Base activity shared by the app. It registers itself in ActivityStackUtil when created and
 * removes itself when destroyed. It creates one progress dialog lazily and closes it on destroy.
 * It also wraps status bar, keyboard and permission checks. Several public methods are aliases
 * that delegate to one of these helpers.
 */
package com.yy.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.utils.ActivityStackUtil;

public class BaseActivity extends AppCompatActivity {
    private CustomProgressDlg progressDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy, while the activity's window still exists.
        dismissProgressDialog();
        ActivityStackUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showKeyboard(EditText editText) {
        // The view takes focus first because the input method shows for the focused view.
        editText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public void showProgressDialog() {
        // Created on first use and then reused, so repeated calls show the same dialog.
        if (progressDlg == null) {
            progressDlg = new CustomProgressDlg(this, R.style.DialogStyle, false);
        }
        progressDlg.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or the dialog is already hidden.
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void dismissLoading() {
        dismissProgressDialog();
    }

    /** 透明状态栏, 内容延伸到状态栏下 */
    public void setTransparent() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces every system UI flag, including a light status bar flag, so call
        // setStatusBarTextBlack after it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setTransparentSystemBars() {
        setTransparent();
    }

    public void initWindow() {
        setTransparent();
    }

    /** 状态栏黑色文字 */
    public void setStatusBarTextBlack() {
        View decor = getWindow().getDecorView();
        // The light status bar flag is ORed in, so the existing layout flags are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setLightStatusBar() {
        setStatusBarTextBlack();
    }

    public void initStatusBar() {
        setStatusBarTextBlack();
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true for an empty array, which Android delivers when a permission request is
     * interrupted.
     */
    public boolean isAllZero(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean verifyPermissions(int[] grantResults) {
        return isAllZero(grantResults);
    }
}
