/*
 * Topic list callbacks: parsed topics with their page number, or a failure message.
 */
package app.user.topic;

import app.BaseView;

import com.yy.base.model.OnlineResponse;

import java.util.List;

public interface TopicListView extends BaseView {
    void onTopicListSuccess(List<OnlineResponse> data, int page);

    void onTopicListFail(String msg);
}
