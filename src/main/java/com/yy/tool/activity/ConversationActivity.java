/*
 * Shows a chat thread with one user, whose name, face and id arrive as route extras filled in by
 * ARouter, and lets the local user append messages to it. On create it parses the whole stored
 * conversation list from AppUtil's JSON and keeps only entries whose target id equals userId.
 * ConversationAdapter displays that list. Sending appends the text to the shown list, re-reads and
 * re-saves the full stored conversation list, and then moves or inserts this user's entry at the
 * head of the stored message list. The press point recorded in dispatchTouchEvent anchors the
 * settings popup menu.
 */
package com.yy.tool.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.adapter.ConversationAdapter;
import com.yy.tool.data.Conversation;
import com.yy.tool.data.MessageEntity;
import com.yy.tool.databinding.ActivityConversationBinding;
import com.yy.tool.utils.ScreenUtil;
import com.yy.tool.view.MyFloatMenu;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/conversation_activity")
public class ConversationActivity extends BaseActivity {

    private ActivityConversationBinding conversationBinding;

    /**
     * The adapter gets this same list instance, so every change here must be followed by
     * notifyDataSetChanged to show up.
     */
    private ArrayList<Conversation> data = new ArrayList<>();
    private ConversationAdapter adapter;

    @Autowired
    String userName;

    @Autowired
    String userFace;

    @Autowired
    long userId;

    /**
     * Set to true when a send finds and replaces an existing message entry for userId.
     */
    private boolean update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, which reads userName and userId; until injection they hold
        // their default values.
        ARouter.getInstance().inject(this);
        conversationBinding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        conversationBinding.setConversatoinHandler(new ConversationHandler());

        initView();
    }

    private void initView() {
        conversationBinding.tvTitle.setText(userName);

        adapter = new ConversationAdapter(this, data);
        conversationBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        conversationBinding.rlv.setAdapter(adapter);

        // The stored JSON holds conversations with every user, so it is filtered down to this
        // thread right after loading.
        data.addAll(GsonUtil.GsonToList(AppUtil.getConversationData(), Conversation.class));
        // Walks backward so that removing index i does not shift elements not yet checked; for
        // size 3, removing index 2 still leaves 1 and 0 to test.
        for (int i = data.size()-1;i >= 0;i--){
            if (data.get(i).getToUserId() != userId)
               data.remove(i);
        }

        adapter.notifyDataSetChanged();
    }

    public class ConversationHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                  finish();
                    break;
                case R.id.img_setting:
                    MyFloatMenu myFloatMenu = new MyFloatMenu(ConversationActivity.this);
                    myFloatMenu.items(ScreenUtil.dip2px(ConversationActivity.this,50),
                                new String[]{"举报"});
                    myFloatMenu.setOnItemClickListener(new MyFloatMenu.OnItemClickListener() {
                        @Override
                        public void onClick(View v, int position) {
                            showToast("举报成功");
                        }
                    });
                    // point holds the raw screen coordinates of the press that began this click,
                    // so the menu opens where the user touched.
                    myFloatMenu.show(point);
                    break;

                case R.id.img_send:
                    if (StringUtil.isBlank(conversationBinding.edtContent.getText().toString())){
                        showToast("请输入内容");
                        return;
                    }

                    // The text goes both into the filtered display list and, separately, into a
                    // fresh parse of the full stored list, so the saved JSON keeps other users'
                    // threads.
                    data.add(new Conversation(0,userId,
                            conversationBinding.edtContent.getText().toString()));
                    adapter.notifyDataSetChanged();

                    List<Conversation> conversations =
                            GsonUtil.GsonToList(AppUtil.getConversationData(), Conversation.class);
                    conversations.add(new Conversation(0,
                            userId,
                            conversationBinding.edtContent.getText().toString()));
                    AppUtil.saveConversationData(GsonUtil.GsonToString(conversations));

                    // Move this user's entry to the top of the message list, or add a new one
                    List<MessageEntity> messages =
                            GsonUtil.GsonToList(AppUtil.getMessageData(), MessageEntity.class);
                    // Only the first entry with a matching id is replaced: it is removed, a new
                    // entry with the current text and time goes to index 0, the list is saved, and
                    // the return ends the click.
                    for (int i = 0;i < messages.size();i++){
                        if (messages.get(i).getToUserId() == userId){
                            update = true;
                            messages.remove(i);
                            messages.add(0,new MessageEntity(userId,
                                    userFace,
                                    userName,
                                    conversationBinding.edtContent.getText().toString(),
                                    System.currentTimeMillis()));
                            AppUtil.saveMessageData(GsonUtil.GsonToString(messages));
                            // Cleared only after every read of the input, since clearing earlier
                            // would store empty text.
                            conversationBinding.edtContent.setText("");
                            return;
                        }
                    }

                    // Reached only when the loop found no entry for this user, so a new one is
                    // inserted at the top.
                    if (!update){
                       messages.add(0,new MessageEntity(userId,
                               userFace,
                               userName,
                               conversationBinding.edtContent.getText().toString(),
                               System.currentTimeMillis()));
                        AppUtil.saveMessageData(GsonUtil.GsonToString(messages));
                    }
                    conversationBinding.edtContent.setText("");
                    break;
            }
        }
    }

    /**
     * Updated on every ACTION_DOWN before the event is passed on, so it is already current when a
     * click handler runs on the matching release.
     */
    Point point = new Point();
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            point.x = (int) ev.getRawX();
            point.y = (int) ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }
}
