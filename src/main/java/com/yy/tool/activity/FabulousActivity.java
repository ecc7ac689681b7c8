/*
 * Loads a saved JSON list of TotalCircleEntity records into a vertical RecyclerView and lets the
 * user delete entries by tapping them. It writes whatever remains back on destroy. The data list
 * is shared between the adapter and the activity: the adapter's click callback removes from it,
 * and onDestroy serializes that same list through AppUtil.saveFabulousData.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yy.base.BaseActivity;
import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.tool.R;
import com.yy.tool.adapter.FabulousAdapter;
import com.yy.tool.databinding.ActivityFabulousBinding;

import java.util.ArrayList;

public class FabulousActivity extends BaseActivity {

    private ActivityFabulousBinding fabulousBinding;

    private FabulousAdapter adapter;
    /**
     * The same list instance is given to the adapter and saved in onDestroy, so removals made in
     * the click callback are what get persisted.
     */
    private ArrayList<TotalCircleEntity> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // The binding must exist before initView runs, because initView configures
        // fabulousBinding.rlv.
        fabulousBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_fabulous);
        fabulousBinding.setFabulousHandler(new FabulousHandler());

        initView();
    }

    private void initView() {
        data.addAll(GsonUtil.GsonToList(AppUtil.getFabulousData(),TotalCircleEntity.class));
        adapter = new FabulousAdapter(this, data, new FabulousAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes straight into data. For example, with three entries,
                // tapping position 1 removes the middle one, and two entries are saved on destroy.
                data.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        fabulousBinding.rlv.setLayoutManager(new LinearLayoutManager(this));
        fabulousBinding.rlv.setAdapter(adapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saving replaces the stored data with the current list, including any deletions made
        // while the screen was open.
        AppUtil.saveFabulousData(GsonUtil.GsonToString(data));
    }

    /**
     * Set on the layout through setFabulousHandler. Only the back view's id is handled, and clicks
     * from any other id do nothing.
     */
    public class FabulousHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
            }
        }
    }
}
