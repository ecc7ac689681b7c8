/*
 * Shows a modal dialog holding a RoundProgress view, which callers update through setProgress. The
 * back key and outside touches cannot close it, so the code that shows it must call dismiss itself
 * when the work ends.
 */
package com.lg.transtext.CharacterDance.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lg.trans_text.R;

public class ProgressDialog extends Dialog {

    public RoundProgress progressView;

    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_progress, null);
        setContentView(view);
        progressView = view.findViewById(R.id.progress_view);
        // Together with setCancelable(false), this blocks both outside touches and the back key,
        // leaving dismiss as the only way to close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public void setProgress(int progress) {
        progressView.setProgress(progress);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
