/*
 * Lets the user type a watermark name in a data-bound dialog and, on confirm, records it as a
 * tracking event. The layout's bindings call WatermarkHandler. onWatermarkTextChanged stores the
 * trimmed input in watermarkText on every edit, and onClick reads that field when confirm is
 * tapped. If StringUtils.isEmpty rejects the text, a toast is shown and the dialog stays open;
 * otherwise the name is tracked and the dialog is dismissed.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.util.StringUtils;
import com.app.core.util.TrackUtils;

import com.kanamei.chdraw.R;
import com.yy.tool.databinding.DialogChangeWatermarkBinding;

/**
 * 修改水印名称弹窗
 */
public class ChangeWatermarkTextDialog extends Dialog{

    /**
     * Created in onCreate, so it is null until the dialog is first shown.
     */
    public DialogChangeWatermarkBinding binding;
    /**
     * Holds the last trimmed input, for example "  My Mark " stored as "My Mark". It is only set
     * by onWatermarkTextChanged, so it stays null until the user edits the field.
     */
    public String watermarkText;

    public ChangeWatermarkTextDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_watermark,null,false);
        binding.setHandler(new WatermarkHandler());
        setContentView(binding.getRoot());
        Window dialogWindow = this.getWindow();
        // Dialog.getWindow may return null, so the sizing is skipped rather than risking a crash.
        if (dialogWindow != null){
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(attributes);
            // Removing the default background leaves a wrap-content window showing only the
            // layout's own drawing.
            dialogWindow.setBackgroundDrawable(null);
        }
    }

    public class WatermarkHandler{
        public void onClick(View view){
            switch (view.getId()){
                case R.id.close:
                    dismiss();
                    break;
                case R.id.confirm:
                    // Trimming turns input made only of spaces into "", so that input is refused
                    // here too; return skips dismiss and keeps the dialog open for another try.
                    if (StringUtils.isEmpty(watermarkText)) {
                        Toast.makeText(getContext(), "水印名称不能为空哦~~~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    TrackUtils.track("Watermark", "watermark", watermarkText);
                    dismiss();
                    break;
            }
        }

        public void onWatermarkTextChanged(Editable editable){
            watermarkText = editable.toString().trim();
        }
    }
}
