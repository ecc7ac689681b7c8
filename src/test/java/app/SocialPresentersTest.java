/*
 * Tests the config, feedback, topic, chat, behavior and download presenters against the
 * AppTestCase backend. Each test awaits named view callbacks and reads the backend's JSON lists.
 * The chat test also logs in to ImManager and checks the TIM message delivered back to the
 * listening presenter.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.ConfigPresenter;
import app.config.ConfigView;
import app.feedback.FeedbackPresenter;
import app.feedback.FeedbackView;
import app.im.ImManager;
import app.user.topic.TopicListPresenter;
import app.user.topic.TopicListView;

import c.z.a.j.behavior.BehaviorPresenter;
import c.z.a.j.behavior.BehaviorView;
import c.z.a.j.chat.ChatPresenter;
import c.z.a.j.chat.ChatView;
import c.z.a.j.download.DownloadPresenter;
import c.z.a.j.download.DownloadView;
import c.z.a.j.topic.TopicPresenter;
import c.z.a.j.topic.TopicView;

import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.AppTestCase;
import com.yy.base.model.ConfigResponse;
import com.yy.base.model.OnlineResponse;
import com.yy.base.net.UrlValueUtils;

import org.junit.Test;

import java.util.List;

public class SocialPresentersTest extends AppTestCase {

    @Test
    public void configAndItsTransportFailure() {
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        ConfigResponse config = (ConfigResponse) await("showConfig")[1];
        assertEquals("投诉与反馈", config.getConfigVo().getComplaintTitle());
        assertEquals(3, config.getConfigVo().getPayTypeModels().size());

        calls.clear();
        // Nothing answers on port 1 of localhost, so the request fails at the transport. The
        // presenter shows the network-failure message and still calls onFinish.
        UrlValueUtils.setApiUrl("http://127.0.0.1:1/");
        new ConfigPresenter(view(ConfigView.class)).loadConfig();
        assertEquals("网络连接失败，请检查网络", await("showConfigError")[1]);
        await("onFinish");
    }

    @Test
    public void feedbackIsStored() {
        loginAs(10001);
        new FeedbackPresenter(view(FeedbackView.class)).submitFeedback("qq:123", "画笔不好用");
        await("onFeedbackSuccess");
        JsonObject stored = backend.list("feedback").get(0).getAsJsonObject();
        assertEquals("画笔不好用", stored.get("content").getAsString());
        assertEquals("qq:123", stored.get("contact").getAsString());
        // An empty content fails with the missing-content-parameter message.
        new FeedbackPresenter(view(FeedbackView.class)).submitFeedback("qq:123", "");
        assertEquals("缺少参数content", await("showError")[1]);
    }

    @Test
    public void topicsAddedWaitForReviewOnlineUsersFirst() {
        loginAs(10002);
        new TopicPresenter(view(TopicView.class)).addTopic(10002, "周末画画");
        await("onTopicAdded");
        // The new topic is stored third and waits for review with state 0.
        assertEquals(0, backend.list("topics").get(2).getAsJsonObject().get("state").getAsInt());

        new TopicListPresenter(view(TopicListView.class)).loadTopicList(1);
        Object[] shown = await("onTopicListSuccess");
        List<OnlineResponse> list = (List<OnlineResponse>) shown[1];
        // Page 1 holds the online user first and then the approved topic. shown[2] is the
        // requested page number, and page 2 comes back empty.
        assertEquals(2, list.size());
        assertEquals("小雨", list.get(0).getOnlineUserVo().getUserName());
        assertEquals("有人一起去看画展吗", list.get(1).getMatchUserVo().getTopic());
        assertEquals(1, shown[2]);

        calls.clear();
        new TopicListPresenter(view(TopicListView.class)).loadTopicList(2);
        shown = await("onTopicListSuccess");
        assertEquals(0, ((List<OnlineResponse>) shown[1]).size());
        assertEquals(2, shown[2]);
    }

    @Test
    public void chatMessagesReachIMUntilTheFreeLimit() {
        loginAs(10002);
        // The IM login's callback is another recording view, and its result is not awaited here.
        ImManager.getInstance().login("im10002", view(com.tencent.imsdk.TIMCallBack.class));
        ChatPresenter presenter = new ChatPresenter(view(ChatView.class));
        presenter.startListening();
        presenter.sendMessage(10002, 10001, 0, "你好");
        await("onMessageSent");
        TIMMessage message = (TIMMessage) await("onNewMessage")[1];
        // The text travels in a custom element whose data is JSON with a content field. isSelf
        // marks the message as the sender's own, delivered back to the listener.
        assertTrue(new String(((TIMCustomElem) message.getElement(0)).getData()).contains("\"content\":\"你好\""));
        assertTrue(message.isSelf());

        presenter.sendMessage(10002, 10001, 0, "2");
        presenter.sendMessage(10002, 10001, 0, "3");
        presenter.sendMessage(10002, 10001, 0, "4");
        // The fourth send is refused: the restriction callback fires, then onSendFailed with the
        // membership-required text.
        await("onMessageRestricted");
        assertEquals("开通会员后才能继续聊天", await("onSendFailed")[1]);
        assertEquals(4, backend.list("messages").size()); // the data file's system message and the 3 free ones
        presenter.stopListening();

        presenter.reportMessage(10001, 2, "");
        await("onReportSent");
        // The report is stored in "records" under the method name reportUser.
        assertEquals("reportUser", backend.list("records").get(0).getAsJsonObject().get("method").getAsString());
    }

    @Test
    public void behaviorAndDownloadAreRecorded() {
        loginAs(10002);
        new BehaviorPresenter(view(BehaviorView.class)).reportBehavior(10002, 1, 10001, 0, "");
        await("onReportSuccess");
        new DownloadPresenter(view(DownloadView.class)).reportDownload(10002, 5);
        await("onDownloadSucceeded");
        // The behavior report and the download report each add one entry to "records".
        assertEquals(2, backend.list("records").size());
    }
}
