/*
 * Collects a feedback message and contact details, validates both on the commit tap, and hands
 * them to a presenter. The presenter reports back through the view callbacks, which either confirm
 * and close the screen or show the error.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.util.StringUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kanamei.chdraw.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityFeedbackBinding;

@Route(path = "/app/feed_back")
public class FeedbackActivity extends BaseActivity implements FeedbackView {


    private ActivityFeedbackBinding binding;
    private FeedbackPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentSystemBars();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setEventHandler(new FeedbackClickHandler());
        // Created last in onCreate; the commit branch of the click handler depends on it being
        // set.
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onFeedbackSuccess() {
        showToast("反馈成功，我们将跟进处理");
        // Closes the screen once the presenter reports success.
        finish();
    }

    @Override
    public void onFeedbackFail(String error) {
        // The error text is shown as given and the screen stays open, so the user can resubmit.
        showToast(error);
    }

    public class FeedbackClickHandler{

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_commit:
                    // Content is checked before contact, so if both are empty only the content
                    // prompt appears.
                    if (StringUtils.isEmpty(binding.edtContent.getText().toString())) {
                        showToast("请填写内容");
                        return;
                    }
                    if (StringUtils.isEmpty(binding.edtContact.getText().toString())) {
                        showToast("请填写联系方式");
                        return;
                    }
                    // Contact goes first and content second, matching the presenter's parameter
                    // order.
                    presenter.submitFeedback(binding.edtContact.getText().toString(), binding.edtContent.getText().toString());
                    break;
            }
        }
    }

}
