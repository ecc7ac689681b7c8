/*
 * Loads a saved JSON list of UserEntity records into a vertical RecyclerView. Tapping a row opens
 * the "/app/conversation_activity" route for that user. The extras it sends use the keys userFace,
 * userName and userId, which are the ones ConversationActivity's injector reads. The list is only
 * read here; nothing in this class changes it or saves it back.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.entity.UserEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.R;
import com.yy.tool.adapter.ActivityHeartAdapter;
import com.yy.tool.databinding.ActivityHeartBinding;

import java.util.ArrayList;

public class HeartActivity extends BaseActivity {

    private ActivityHeartBinding heartBinding;

    private ActivityHeartAdapter adapter;
    private ArrayList<UserEntity> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        heartBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_heart);
        heartBinding.setHeartHandler(new HeartHandler());

        initView();
    }

    private void initView() {
        // The list is filled before the adapter is built, so the first layout pass already shows
        // every stored user.
        data.addAll(GsonUtil.GsonToList(AppUtil.getHeartData(),UserEntity.class));
        adapter = new ActivityHeartAdapter(this, data, new ActivityHeartAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Passing HeartActivity.this as the navigation context starts the conversation
                // screen from this activity. The user at the tapped position supplies face, nick
                // and id, and a missing extra would leave the target field at its default.
                ARouter.getInstance().build("/app/conversation_activity")
                        .withString("userFace", data.get(position).getFace())
                        .withString("userName", data.get(position).getNick())
                        .withLong("userId", data.get(position).getUserId())
                        .navigation(HeartActivity.this);
            }
        });
        // The layout manager is set before the adapter so the RecyclerView can lay items out as a
        // vertical list.
        heartBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        heartBinding.rlv.setAdapter(adapter);
    }


    /**
     * Bound to the layout through setHeartHandler. Only the back view's id finishes the activity;
     * other ids are ignored.
     */
    public class HeartHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
            }
        }
    }
}
