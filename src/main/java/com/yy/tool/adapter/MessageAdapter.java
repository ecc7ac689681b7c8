/*
 * Binds each chat conversation to a list row. The last message's first element is read as JSON and
 * turned into a MyMessage, which gives the other user's avatar and nickname and a preview of the
 * content. The message timestamp fills the time label, and the unread count fills a badge. A
 * payload refresh rebinds only that badge, through the shared showUnread.
 */
package com.yy.tool.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kanamei.chdraw.R;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.entity.UserEntity;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import java.util.List;

/**
 * 会话列表: 对方头像昵称、最后一条消息、时间、未读数
 */
public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Passed to Glide.with, so image loads follow this activity's lifecycle.
     */
    private final Activity activity;

    public MessageAdapter(int layoutResId, List<TIMConversation> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage lastMsg = item.getLastMsg();
        // Assumes element 0 of the last message is a TIMCustomElem whose bytes hold MyMessage
        // JSON; any other element type makes the cast throw.
        MyMessage myMessage = JsonUtils.parseJson(new String(((TIMCustomElem) lastMsg.getElement(0)).getData()), MyMessage.class);
        // For a message the current user sent, the other side is the recipient; otherwise it is
        // the sender.
        UserEntity peer = lastMsg.isSelf() ? myMessage.getToUser() : myMessage.getChatUser();
        Glide.with(activity).load(StringUtils.isEmpty(peer.getFace()) ? R.mipmap.head_default : peer.getFace()).circleCrop()
                .into((ImageView) helper.getView(R.id.msg_head));
        helper.setText(R.id.msg_nick, peer.getNick());
        switch (myMessage.getContentType()) {
            case 2:
                helper.setText(R.id.msg_content, "[图片]");
                break;
            case 3:
                helper.setText(R.id.msg_content, "[语音]");
                break;
            case 6:
                // Type 6 content is itself JSON, and only its inner content text is shown.
                helper.setText(R.id.msg_content, JsonUtils.parseObject(myMessage.getContent(), TextTipChat.class).getContent());
                break;
            default:
                helper.setText(R.id.msg_content, String.valueOf(myMessage.getContent()));
                break;
        }
        // timestamp() is in seconds and is scaled to milliseconds, e.g. 1000 s becomes 1000000 ms.
        helper.setText(R.id.msg_time, DateUtils.formatSmartTime(lastMsg.timestamp() * 1000));
        showUnread(helper, item);
    }

    /** 局部刷新 ("refreshSelf"): 只更新未读数 */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<?> payloads) {
        showUnread(helper, item);
    }

    private void showUnread(BaseViewHolder helper, TIMConversation item) {
        long unread = item.getUnreadMessageNum();
        helper.setText(R.id.msg_unread, String.valueOf(unread));
        // setGone(id, true) hides the badge, so a count of 0 shows nothing while 3 shows "3".
        helper.setGone(R.id.msg_unread, unread == 0);
    }
}
