/*
 * Receives TopicPresenter.addTopic results: the raw result, or an error text.
 */
package c.z.a.j.topic;

import app.BaseView;

import com.yy.base.base_network.NetWordResult;

public interface TopicView extends BaseView {
    void onTopicFailed(String errMsg);

    void onTopicAdded(NetWordResult result);
}
