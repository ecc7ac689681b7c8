/*
 * Screen for leaving teenager mode by typing a four-digit password. A single `EditText` holds the
 * real input, and a `TextWatcher` mirrors its first four characters into four display boxes. The
 * same watcher switches the done button's look once four characters are present. Tapping done
 * compares the input with the cached teenager password. A match returns `RESULT_OK` and finishes
 * the screen; a mismatch shows an error toast and clears the input.
 */
package com.lj.module_teenager.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import app.util.UserDataCache;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lj.module_teenager.R;
import com.lj.module_teenager.R2;
import com.yy.base.BaseActivity;

@Route(path = "/teenager/quitteenager")
public class QuitTeenagerActivity extends BaseActivity {

    @BindView(R2.id.tv_pass1)
    public TextView tv_pass1;

    @BindView(R2.id.tv_pass2)
    public TextView tv_pass2;

    @BindView(R2.id.tv_pass3)
    public TextView tv_pass3;

    @BindView(R2.id.tv_pass4)
    public TextView tv_pass4;

    @BindView(R2.id.edt_pass)
    public EditText edt_pass;

    @BindView(R2.id.tv_done)
    public TextView tv_done;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        setContentView(R.layout.activity_quit_teenager);
        // Binding must follow `setContentView` so the `@BindView` fields find views in the
        // inflated layout.
        ButterKnife.bind(this);
        setLightStatusBar();
        setupPasswordInput();
    }

    public final void setupPasswordInput() {
        edt_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each box shows one character or is blank, e.g. input "12" gives "1", "2", "",
                // "".
                tv_pass1.setText(s.length() > 0 ? s.subSequence(0, 1) : "");
                tv_pass2.setText(s.length() > 1 ? s.subSequence(1, 2) : "");
                tv_pass3.setText(s.length() > 2 ? s.subSequence(2, 3) : "");
                tv_pass4.setText(s.length() > 3 ? s.subSequence(3, 4) : "");
                // This only restyles the button; the check in `onClick` still requires exactly
                // four characters.
                if (s.length() >= 4) {
                    tv_done.setBackgroundResource(R.drawable.btn_confirm);
                    tv_done.setTextColor(Color.WHITE);
                } else {
                    tv_done.setTextColor(0xffBBBBBB);
                    tv_done.setBackgroundResource(R.drawable.btn_confirm_unenable);
                }
            }
        });
        // Opens the keyboard 100 ms later through the field's message queue, after `onCreate` has
        // returned.
        edt_pass.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(edt_pass);
            }
        }, 100);
    }

    /**
     * The annotation uses `R2` ids while the body compares against `R` ids; ButterKnife needs `R2`
     * for annotations in library modules.
     */
    @OnClick({
            R2.id.back,
            R2.id.tv_done,
            R2.id.tv_pass1,
            R2.id.tv_pass2,
            R2.id.tv_pass3,
            R2.id.tv_pass4
    })
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_done) {
            // Any length other than 4 makes the tap do nothing, with no message shown.
            if (edt_pass.getText().toString().length() == 4) {
                if (edt_pass.getText().toString().equals(UserDataCache.getTeenagerPassword())) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast("密码输入错误");
                    // Clearing the field fires `afterTextChanged`, which blanks all four boxes and
                    // greys out the button.
                    edt_pass.setText("");
                }
            }
        } else if (id == R.id.tv_pass1 || id == R.id.tv_pass2 || id == R.id.tv_pass3 || id == R.id.tv_pass4) {
            // Tapping any digit box reopens the keyboard for the hidden field.
            showKeyboard(edt_pass);
        }
    }
}
