/*
 * Adds a topic for a user and, on success, passes the raw NetWordResult to a TopicView without
 * parsing it or checking its code. Begin and end hooks reach the view's onBegin and onFinish, and
 * onFail passes only the error text to onTopicFailed.
 */
package c.z.a.j.topic;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;

public class TopicPresenter {
    public TopicView view;
    public TopicPresenter(TopicView view) {
        this.view = view;
    }
    public void addTopic(long fromId, String topic){

        NetWorkRequest.topicAdd(fromId, topic, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack(){

            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errMsg) {
                view.onTopicFailed(errMsg);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                view.onTopicAdded(result);
            }


        }));
    }

}
