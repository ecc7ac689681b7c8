/*
 * RecyclerView adapter over a caller-owned list of TIM messages. Each bind decodes the first
 * element's custom data as MyMessage JSON, then uses contentType to pick the layout. Types 0 and 5
 * show text, 2 shows an image and 3 shows a voice row. Type 6 shows a centred tip with both
 * avatars hidden. The click listeners come from setters and must be set before the user taps.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.JsonUtils;
import app.util.StringUtils;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.chat.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.ImageChat;
import com.yy.chat.model.chat.TextTipChat;
import com.yy.chat.model.chat.VoiceChat;

import java.util.List;

/**
 * 聊天消息列表: 自己的消息在右, 对方的在左, 提示居中
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {

    public interface OnChildVoiceViewClickListener {
        void onChildVoiceViewClick(String url, View v, ImageView voiceIconView, int position);
    }

    public interface OnChildToHeadViewClickListener {
        void onChildToHeadViewClick(long targetUserId, int isOfficial);
    }

    private final Context context;
    private final List<TIMMessage> messages;
    private OnChildVoiceViewClickListener voiceListener;
    private OnChildToHeadViewClickListener headListener;

    public ChatAdapter(Context context, List<TIMMessage> messages) {
        this.context = context;
        // The list is kept as given: getMessages returns it, and addMessage changes it.
        this.messages = messages;
    }

    public void setOnChildVoiceViewClickListener(OnChildVoiceViewClickListener listener) {
        voiceListener = listener;
    }

    public void setOnChildToHeadViewClickListener(OnChildToHeadViewClickListener listener) {
        headListener = listener;
    }

    public List<TIMMessage> getMessages() {
        return messages;
    }

    public void addMessage(TIMMessage message) {
        messages.add(message);
        // The inserted position is the new last index; for example, after the fifth message it is
        // 4.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.chat_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TIMMessage message = messages.get(position);
        // Every message must carry a TIMCustomElem at index 0 whose bytes are MyMessage JSON; the
        // bytes are decoded with the platform default charset.
        MyMessage myMessage = JsonUtils.parseJson(new String(((TIMCustomElem) message.getElement(0)).getData()), MyMessage.class);
        int type = myMessage.getContentType();
        boolean tip = type == 6;
        // Example: your own text message hides the left avatar, shows the right one and aligns the
        // bubble to END.
        holder.headLeft.setVisibility(tip || message.isSelf() ? View.INVISIBLE : View.VISIBLE);
        holder.headRight.setVisibility(tip || !message.isSelf() ? View.INVISIBLE : View.VISIBLE);
        holder.bubble.setGravity(tip ? Gravity.CENTER : message.isSelf() ? Gravity.END : Gravity.START);
        String face = myMessage.getChatUser().getFace();
        // Only the sender's side is loaded. The other avatar is invisible and may still hold a
        // recycled image.
        Glide.with(context).load(StringUtils.isEmpty(face) ? R.mipmap.head_default : face).circleCrop()
                .into(message.isSelf() ? holder.headRight : holder.headLeft);
        // Only the left avatar is clickable, and it always passes isOfficial as 0.
        holder.headLeft.setOnClickListener(v -> headListener.onChildToHeadViewClick(myMessage.getChatUser().getUserId(), 0));

        // Type 4, or any type not handled here, hides the text, image and voice views.
        holder.content.setVisibility(type == 0 || type == 5 || tip ? View.VISIBLE : View.GONE);
        holder.image.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        holder.voice.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        if (type == 0 || type == 5) {
            holder.content.setText((String) myMessage.getContent());
        } else if (tip) {
            holder.content.setText(JsonUtils.parseObject(myMessage.getContent(), TextTipChat.class).getContent());
        } else if (type == 2) {
            Glide.with(context).load(JsonUtils.parseObject(myMessage.getContent(), ImageChat.class).getImgUrl()).into(holder.image);
        } else if (type == 3) {
            VoiceChat voiceChat = JsonUtils.parseObject(myMessage.getContent(), VoiceChat.class);
            // For example, a duration of 12 is shown as 12''.
            holder.voiceDuration.setText(voiceChat.getDuration() + "''");
            // The position is read at click time, so it accounts for items inserted after binding.
            holder.voice.setOnClickListener(v -> voiceListener.onChildVoiceViewClick(voiceChat.getUrl(), v, holder.voiceIcon, holder.getAdapterPosition()));
        }
    }

    /**
     * Caches the item's views so each bind avoids findViewById lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView headLeft, headRight, image, voiceIcon;
        final LinearLayout bubble, voice;
        final TextView content, voiceDuration;

        Holder(View view) {
            super(view);
            headLeft = view.findViewById(R.id.chat_head_left);
            headRight = view.findViewById(R.id.chat_head_right);
            bubble = view.findViewById(R.id.chat_bubble);
            content = view.findViewById(R.id.chat_content);
            image = view.findViewById(R.id.chat_image);
            voice = view.findViewById(R.id.chat_voice);
            voiceIcon = view.findViewById(R.id.chat_voice_icon);
            voiceDuration = view.findViewById(R.id.chat_voice_duration);
        }
    }
}
