/*
 * Lists the messages of one system conversation. The conversation id comes from the
 * sys_conversation_id extra, up to 100 messages are fetched from the IM SDK, and the list is
 * reversed before it fills the adapter. A failed fetch only shows the error text as a toast.
 */
package com.yy.tool.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.yy.base.BaseActivity;
import com.yy.tool.R;
import com.yy.tool.adapter.SysMsgAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 系统消息: 系统会话的消息, 按时间先后
 */
@Route(path = "/app/sys_message_activity")
public class SysMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_msg);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        SysMsgAdapter adapter = new SysMsgAdapter();
        RecyclerView recyclerView = findViewById(R.id.sys_msg_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The C2C conversation is looked up by the id from the intent. Passing null as the last
        // message starts the fetch from the newest end of the history.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, getIntent().getStringExtra("sys_conversation_id"))
                .getMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        showToast(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        // Reverses the list in place, flipping the order the SDK returned, before
                        // the list is handed to the adapter.
                        Collections.reverse(messages);
                        adapter.setList(messages);
                    }
                });
    }
}
