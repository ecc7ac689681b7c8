/*
 * Fetches one page of topics and passes each stage of the request to the bound view. The network
 * callback maps the request's begin and end events to the view's onBegin and onFinish and sends
 * the failure reason to onTopicListFail. On success it logs the whole result as JSON, parses its
 * data into OnlineResponse items, and hands them with the requested page number to
 * onTopicListSuccess.
 */
package app.user.topic;

import app.util.JsonUtils;
import app.util.LogUtils;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.request.NetWorkRequest;
import com.yy.base.model.OnlineResponse;

import java.util.List;

public class TopicListPresenter {
    public TopicListView view;

    public TopicListPresenter(TopicListView view) {
        this.view = view;
    }

    /**
     * 加载topic列表
     */
    public void loadTopicList(final int page) {
        NetWorkRequest.topicList(page, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                view.onBegin();
            }

            @Override
            public void onEnd() {
                view.onFinish();
            }

            @Override
            public void onFail(NetWordResult netWorkDecode, String why) {
                view.onTopicListFail(why);
            }

            @Override
            public void onSuccess(NetWordResult netWorkDecode) {
                LogUtils.logInfo(JsonUtils.toJson(netWorkDecode));
                List<OnlineResponse> responses = JsonUtils.parseObjectList(netWorkDecode.getData(), OnlineResponse.class);
                // The requested page is passed back so the view knows which page these results
                // belong to.
                view.onTopicListSuccess(responses, page);
            }
        }));
    }

}
