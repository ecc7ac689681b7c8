/*
 * Routes the inherited showError into onFeedbackFail, so a feedback screen handles failures
 * through one method.
 */
package app.feedback;

import app.BaseView;

public interface FeedbackView extends BaseView {

    void onFeedbackSuccess();

    void onFeedbackFail(String error);

    @Override
    default void showError(String error) {
        onFeedbackFail(error);
    }
}
