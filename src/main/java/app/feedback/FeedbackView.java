package app.feedback;

import app.BaseView;

public interface FeedbackView extends BaseView {

    void onFeedbackSuccess();
}
