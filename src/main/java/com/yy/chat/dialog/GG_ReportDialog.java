/*
 * Shows a titled dialog that lists the detail text of each report type from the cached
 * configuration. On a tap it closes itself and passes the matching SelectModel to the listener.
 * The displayed strings are built in the same order as the types list, so a tapped row's position
 * indexes straight back into it.
 */
package com.yy.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.util.UserDataCache;

import com.yy.base.model.SelectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报弹窗: 列出配置里的举报类型
 */
public class GG_ReportDialog extends Dialog {

    public interface OnReportSelectListener {
        void onReportSelected(SelectModel model);
    }

    public GG_ReportDialog(Context context, OnReportSelectListener listener) {
        super(context);
        setTitle("举报");
        // Every call in this chain must return non-null, or construction throws
        // NullPointerException; an empty list gives a dialog with no rows.
        List<SelectModel> types = UserDataCache.getConfigResponse().getConfigVo().getReportType();
        List<String> details = new ArrayList<>();
        for (SelectModel type : types) {
            details.add(type.getDetail());
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, details));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed first, then the listener, which must not be null, gets
            // types.get(position); tapping the third row passes the third type.
            dismiss();
            listener.onReportSelected(types.get(position));
        });
        setContentView(listView);
    }
}
