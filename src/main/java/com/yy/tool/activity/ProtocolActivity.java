/*
 * Shows either the user agreement or the privacy policy, chosen by an int extra, as HTML taken
 * from UserDataCache in a web view. startProtocolActivity is the entry point that sets that extra.
 */
package com.yy.tool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.util.UserDataCache;

import com.yy.base.BaseActivity;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityTermsBinding;

/**
 * 用户协议(0) / 隐私政策(1), 文本来自登录页保存的协议文章
 */
public class ProtocolActivity extends BaseActivity {
    private static final String TYPE = "type";

    public static void startProtocolActivity(Context context, int type) {
        Intent intent = new Intent(context, ProtocolActivity.class).putExtra(TYPE, type);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        ActivityTermsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_terms);
        // A missing extra reads as 0 and shows the user agreement; any other value shows the
        // privacy policy.
        boolean user = getIntent().getIntExtra(TYPE, 0) == 0;
        binding.title.setText(user ? "用户协议" : "隐私政策");
        binding.webView.loadData(user ? UserDataCache.getInstance().getUserProtocol() : UserDataCache.getInstance().getSecrecyProtocol(),
                "text/html; charset=UTF-8", null);
        binding.back.setOnClickListener(v -> finish());
    }
}
