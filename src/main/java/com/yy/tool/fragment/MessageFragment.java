package com.yy.tool.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import app.constant.MessageType;
import app.constant.UpdateFlag;
import app.event.BooleanEvent;
import c.z.a.j.chat.ChatPresenter;
import c.z.a.j.chat.ChatView;
import app.user.profile.UserProfilePresenter;
import app.user.profile.UserProfileView;
import app.user.info.UserInfoPresenter;
import app.user.info.UserInfoView;
import app.user.UserInfoHandler;
import app.util.JsonUtils;
import app.util.UserDataCache;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.kanamei.chdraw.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.dialog.FreezeDlg;
import com.yy.base.model.vo.SysMsg;
import com.yy.base.model.vo.UserDetailResponse;
import com.yy.chat.model.MyMessage;
import com.yy.tool.adapter.MessageAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息主界面
 */
public class MessageFragment extends Fragment implements UserInfoView, UserProfileView, ChatView {

    @BindView(R.id.msgRcv)
    public RecyclerView msgRcv;
    @BindView(R.id.sys_msg_content)
    public TextView sysMsgContent;
    @BindView(R.id.sys_msg_red)
    public TextView sysMsgRed;

    public Activity activity;
    public List<TIMConversation> conversations = new ArrayList<>();
    public MessageAdapter adapter;
    public UserInfoPresenter userPresenter;
    public UserProfilePresenter profilePresenter;
    public ChatPresenter imPresenter;
    public TIMConversation sysConversation;
    public boolean hasUnread = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_msg, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        userPresenter = new UserInfoPresenter(this);
        profilePresenter = new UserProfilePresenter(this);
        imPresenter = new ChatPresenter(this);
        imPresenter.startListening();
        refreshConversations();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imPresenter.stopListening();
    }

    @OnClick(R.id.sys_ll)
    public void onClick(View v) {
        if (v.getId() == R.id.sys_ll) {
            if (sysConversation != null && !sysConversation.getLastMsg().isRead()) {
                sysConversation.setReadMessage(sysConversation.getLastMsg(), new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        sysMsgRed.setVisibility(View.GONE);
                    }
                });
            }
            int unreadNum = 0;
            for (TIMConversation item : conversations) {
                unreadNum += item.getUnreadMessageNum();
            }
            hasUnread = unreadNum > 0;
            postUnreadEvent();
            String sysConversationId = "";
            if (sysConversation != null && sysConversation.getLastMsg() != null) {
                sysConversationId = sysConversation.getPeer();
            }
            ARouter.getInstance().build("/app/sys_message_activity")
                    .withString("sys_conversation_id", sysConversationId)
                    .navigation();
        }
    }

    @Override
    public void showUserInfo(final UserDetailResponse userDetailResponse) {
        if (userDetailResponse.isFreeze() && !UserDataCache.getLoginResponse().isFreeze()) {
            new FreezeDlg(getContext(), UserDataCache.getConfigResponse().getConfigVo().getFreezeHint()).show();
        }
    }

    public final void loadConversations() {
        List<TIMConversation> originData = TIMManager.getInstance().getConversationList();
        conversations.clear();
        conversations.addAll(originData);
        int unreadNum = 0;
        for (int i = conversations.size() - 1; i >= 0; i--) {
            TIMConversation item = conversations.get(i);
            if (item.getLastMsg() == null || item.getLastMsg().getElementCount() == 0) {
                conversations.remove(i);
            } else {
                TIMCustomElem customElem = (TIMCustomElem) item.getLastMsg().getElement(0);
                MyMessage myMessage = JsonUtils.parseJson(new String(customElem.getData()), MyMessage.class);
                if (myMessage.getMessageType() == MessageType.COMMAND.getValue() && myMessage.getContentType() == UpdateFlag.NEED_UPDATE_USER_INFO.getValue()) {
                    conversations.remove(i);
                } else if (myMessage.getContentType() == 4) {    //系统消息
                    sysConversation = conversations.remove(i);
                    updateSysMessage();
                } else {
                    unreadNum += item.getUnreadMessageNum();
                }
            }
        }
        if (sysConversation != null && sysConversation.getLastMsg() != null) {
            hasUnread = unreadNum > 0 || !sysConversation.getLastMsg().isRead();
        } else {
            hasUnread = unreadNum > 0;
        }
        updateAdapter();
        postUnreadEvent();
    }

    public final void refreshConversations() {
        loadConversations();
    }

    public final void updateAdapter() {
        if (adapter == null) {
            View emptyView = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            adapter = new MessageAdapter(R.layout.gg_rcv_msg_item, conversations, activity);
            msgRcv.setLayoutManager(new LinearLayoutManager(getContext()));
            msgRcv.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                    TIMConversation conversation = conversations.get(position);
                    TIMCustomElem customElem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                    MyMessage myMessage = JsonUtils.parseJson(new String(customElem.getData()), MyMessage.class);
                    long peerId = conversations.get(position).getLastMsg().isSelf() ? myMessage.getToUser().getUserId() : myMessage.getChatUser().getUserId();
                    conversations.get(position).setReadMessage(conversations.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            profilePresenter.loadUserProfile(UserDataCache.getLoginResponse().getUserVo().getUserId(), peerId);
                            MessageFragment.this.adapter.notifyItemChanged(position,"refreshSelf");

                            int unreadNum = 0;
                            for (TIMConversation item : conversations) {
                                unreadNum += item.getUnreadMessageNum();
                            }
                            hasUnread = unreadNum > 0 || (sysConversation != null && sysConversation.getLastMsg() != null && !sysConversation.getLastMsg().isRead());
                            postUnreadEvent();
                        }

                        @Override
                        public void onSuccess() {
                            profilePresenter.loadUserProfile(UserDataCache.getLoginResponse().getUserVo().getUserId(), peerId);
                            MessageFragment.this.adapter.notifyItemChanged(position,"refreshSelf");

                            int unreadNum = 0;
                            for (TIMConversation item : conversations) {
                                unreadNum += item.getUnreadMessageNum();
                            }
                            hasUnread = unreadNum > 0 || (sysConversation != null && sysConversation.getLastMsg() != null && !sysConversation.getLastMsg().isRead());
                            postUnreadEvent();
                        }
                    });
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNewMessage(TIMMessage message) {
        TIMCustomElem customElem = (TIMCustomElem) message.getElement(0);
        MyMessage myMessage = JsonUtils.parseJson(new String(customElem.getData()), MyMessage.class);
        if (myMessage.getMessageType() == MessageType.COMMAND.getValue() && myMessage.getContentType() == UpdateFlag.NEED_UPDATE_USER_INFO.getValue()) {
            UserInfoHandler.getInstance().fetchUserDetail();
            userPresenter.loadUserInfo(UserDataCache.getLoginResponse().getUserVo().getUserId(), UserDataCache.getLoginResponse().getUserVo().getUserId());
        }
        loadConversations();
    }

    @Override
    public void showUserProfile(UserDetailResponse userDetailResponse) {
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", userDetailResponse.getUserVo().getUserId())
                .withString("toUserName", userDetailResponse.getUserVo().getNick())
                .withString("toUserImId", userDetailResponse.getUserVo().getImId())
                .navigation();
    }

    public final void postUnreadEvent() {
        EventBus.getDefault().post(new BooleanEvent(hasUnread));
    }

    public final void updateSysMessage() {
        if (sysConversation == null) {
            return;
        }
        TIMMessage timMessage = sysConversation.getLastMsg();
        TIMCustomElem customElem = (TIMCustomElem) timMessage.getElement(0);
        SysMsg sysMsg = JsonUtils.parseJson(new String(customElem.getData()), SysMsg.class);
        if (sysMsgContent != null && sysMsgRed != null) {
            sysMsgContent.setText(sysMsg.getContent());
            sysMsgRed.setVisibility(sysConversation.getLastMsg().isRead() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showUserInfoError(String error) {

    }

    @Override
    public void showUserProfileError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onMessageSent(NetWordResult result) {

    }

    @Override
    public void onMessageRestricted() {

    }

    @Override
    public void onSendFailed(String error) {

    }

    @Override
    public void onReportSent() {

    }
}
