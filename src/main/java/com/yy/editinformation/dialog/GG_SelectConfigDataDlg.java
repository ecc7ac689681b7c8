/*
 * Shows the given options in a four-column grid and lets the user toggle any number of them. The
 * finish button closes the dialog and hands the selected detail strings, with the type the dialog
 * was opened for, to the listener. The selection lives in the adapter's collection, seeded from
 * selected.
 */
package com.yy.editinformation.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.model.SelectModel;
import com.yy.editinformation.R;
import com.yy.editinformation.adapter.ChoseConfigDataAdapter;

import java.util.List;

/**
 * 多选配置项 (9 兴趣, 10 个人标签): 点一项选中或取消, 确定后交回选中的项
 */
public class GG_SelectConfigDataDlg extends Dialog {

    public interface OnConfigSelectedListener {
        void onConfigSelected(int type, List<String> values);
    }

    public GG_SelectConfigDataDlg(Context context, int type, List<SelectModel> options, List<String> selected, OnConfigSelectedListener listener) {
        super(context);
        setContentView(R.layout.dlg_select_config_data);
        ChoseConfigDataAdapter adapter = new ChoseConfigDataAdapter(R.layout.rcv_config_data_item, options);
        // A null selected list starts with nothing chosen.
        if (selected != null) {
            adapter.getSelectedDetails().addAll(selected);
        }
        adapter.setOnItemClickListener((a, view, position) -> {
            String detail = options.get(position).getDetail();
            // remove returns false when the detail was not chosen, so one tap toggles: tapping a
            // chosen option removes it, and tapping an unchosen one adds it.
            if (!adapter.getSelectedDetails().remove(detail)) {
                adapter.getSelectedDetails().add(detail);
            }
            adapter.notifyItemChanged(position);
        });
        RecyclerView list = findViewById(R.id.config_rcv);
        list.setLayoutManager(new GridLayoutManager(context, 4));
        list.setAdapter(adapter);
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            // The dialog closes first and then reports, so the listener runs after the dialog is
            // dismissed.
            dismiss();
            listener.onConfigSelected(type, adapter.getSelectedDetails());
        });
    }
}
