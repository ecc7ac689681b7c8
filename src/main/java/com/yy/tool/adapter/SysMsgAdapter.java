/*
 * Shows system chat messages in a list, choosing a row type per message from the JSON in its first
 * custom element. Type 4 rows parse that JSON into rich text whose jump markers become colored
 * clickable spans. All other rows show an upgrade prompt, with the time shown or hidden by the gap
 * to the previous message. The delegate's type code must match the codes handled in convert, and
 * both codes use the same row layout.
 */
package com.yy.tool.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import app.util.DateUtils;
import app.util.JsonUtils;
import app.util.StringUtils;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonParseException;
import com.kanamei.chdraw.R;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yy.base.model.ChatUserRichText;
import com.yy.base.model.vo.SysMsg;
import com.yy.tool.utils.ContentParse;

import java.util.List;
import java.util.Map;

/**
 * 系统消息
 */

public class SysMsgAdapter extends BaseDelegateMultiAdapter<TIMMessage, BaseViewHolder> {
    // 消息时间戳（毫秒）大于该值时显示时间
    public long maxTimeGapMillis = 5 * 60 * 1000;

    /**
     * The delegate must be set here, before data is bound, so that each row gets a view type.
     */
    public SysMsgAdapter() {

        setMultiTypeDelegate(new SysMsgTypeDelegate());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMMessage item) {
        // The view type comes from SysMsgTypeDelegate: 4 for rich text and 112233 for anything
        // else.
        int type = helper.getItemViewType();
        switch (type) {
            case 4:
                // 富文本
                TIMCustomElem elem = (TIMCustomElem) item.getElement(
                        0);
                // The custom element's bytes are decoded with the platform default charset into
                // the JSON given to parseRichMessage.
                String json = new String(elem.getData());
                // 解析内容，生成富文本
                SpannableStringBuilder content = parseRichMessage(json);
                TextView textView = helper.getView(R.id.sys_msg_text);
                textView.setText(content);
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans
                // in the text.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // The timestamp is multiplied by 1000 to get milliseconds for formatting.
                helper.setText(R.id.sys_msg_time, DateUtils
                        .formatSmartTime(item.timestamp() * 1000));
                break;
            default:
                // 消息时间

                int pos = helper.getAdapterPosition();
                // Row 0 has no earlier message to compare with, so its time is always shown.
                if (pos == 0) {
                    // 第一条直接显示时间
                    helper.setGone(R.id.sys_msg_time, false);
                } else {
                    // 根据时间戳判断是否显示
                    long curTs = item.timestamp() * 1000;
                    // The time is hidden when the gap is at most maxTimeGapMillis (300000). With
                    // the previous message at 1000 and this one at 1200, the gap is 200000, so the
                    // time is hidden. At 1400 the gap is 400000, so it is shown.
                    helper.setGone(R.id.sys_msg_time, curTs - getData().get(pos - 1).timestamp() * 1000 <= maxTimeGapMillis);
                }
                // 不支持消息
                helper.setText(R.id.sys_msg_text, "请升级新版本查看");
                helper.setText(R.id.sys_msg_time, DateUtils
                        .formatSmartTime(item.timestamp() * 1000));
                break;
        }
    }

    /**
     * Returns an empty builder when the JSON does not parse to an object or its content is empty.
     * Otherwise the content is turned into rich text with a fixed link color.
     */
    public final SpannableStringBuilder parseRichMessage(String richStr) {
        SpannableStringBuilder content = new SpannableStringBuilder("");
        // 解析成实体
        ChatUserRichText chatRichText = JsonUtils.parseJson(richStr,
                ChatUserRichText.class);
        if (chatRichText == null) {
            return content;
        }
        if (StringUtils.isEmpty(chatRichText.getContent())) {
            return content;
        }
        content = buildRichText(chatRichText.getContent(), "#7870CC");
        return content;
    }

    /**
     * 将文本设置成富文本
     *
     * @param text      原始文本
     * @param jumpColor 富文本跳转链接颜色
     */
    public static SpannableStringBuilder buildRichText(String text,
                                                       final String jumpColor) {
        // Empty input gives an empty builder and skips the parsing loop.
        if (StringUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // 同一类型的跳转只记下最后一个: 每轮替换后再找, 直到没有跳转字符
        while (ContentParse.hasMatchJump(builder.toString())) {
            // 存在跳转字符
            ContentParse.getJumpColorTypes(
                    text);
            // 原文中要替换的跳转字符,key是代码
            Map<Integer, String> jumpTexts = ContentParse.getWholeJump(builder.toString());
            // 显示的文字,key是代码
            Map<Integer, String> jumpContents = ContentParse.getJumpContents(
                    builder.toString());
            // The maps are keyed by type code, so each pass replaces at most one marker per type.
            // The enclosing loop runs again until no marker is left.
            for (Integer jumpType : jumpContents.keySet()) {
                SpannableStringBuilder ssb = new SpannableStringBuilder(jumpContents.get(jumpType));
                // The span covers the whole display text, so the full replaced text is clickable.
                ssb.setSpan(createClickSpan(jumpType, jumpColor, text),
                        0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置给原文本
                builder = builder.replace(
                        builder.toString().indexOf(jumpTexts
                                .get(jumpType)),
                        builder.toString().indexOf(jumpTexts
                                .get(jumpType)) + jumpTexts
                                .get(jumpType).length(), ssb);
            }
        }
        return builder;
    }

    /**
     * The returned span opens a screen for known type codes and draws in jumpColor with no
     * underline.
     */
    public static ClickableSpan createClickSpan(final int typeCode,
                                                final String jumpColor,
                                                final String originText) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Codes with no matching enum value give null, and the tap then does nothing.
                ContentParse.JumpEnum type = ContentParse.JumpEnum
                        .getType(typeCode);
                if (type != null) {
                    switch (type) {
                        case INFO:
                            // 跳转
                            ARouter.getInstance()
                                    .build("/app/edit_user_info_activity")
                                    .navigation();

                            break;
                        default:
                            break;
                    }
                }
            }

            // Color.parseColor throws IllegalArgumentException when jumpColor is not a valid color
            // string.
            @Override
            public void updateDrawState(TextPaint ds) {
                // 设置颜色
                ds.setColor(Color.parseColor(jumpColor));
                // 去除下划线
                ds.setUnderlineText(false);
            }
        };
    }


    /**
     * 系统消息
     */
    public static final class SysMsgTypeDelegate extends BaseMultiTypeDelegate<TIMMessage> {

        /**
         * Both codes are given the same layout, so only convert tells the two row kinds apart.
         */
        public SysMsgTypeDelegate() {

            // 4: 富文本消息, 112233: 不支持的消息
            addItemType(4, R.layout.rcv_sys_msg_text);
            addItemType(112233, R.layout.rcv_sys_msg_text);

        }

        @Override
        public int getItemType(List<? extends TIMMessage> data, int position) {

            TIMMessage msg = data.get(position);
            SysMsg sysMsg = null;
            // A message whose first element is not custom data leaves sysMsg null and is shown as
            // unsupported.
            if (msg.getElement(0) instanceof TIMCustomElem) {
                TIMCustomElem elem = (TIMCustomElem) msg.getElement(0);
                try {
                    // A parse failure is caught and leaves sysMsg null, so the row falls back to
                    // the unsupported type.
                    sysMsg = JsonUtils.parseJson(new String(elem.getData()), SysMsg.class);
                } catch (JsonParseException e) {
                    // 内容读不出: 按不支持的消息显示
                }
            }
            // 根据content消息类型选择模板
            if (sysMsg != null && sysMsg.getContentType() == 4) {
                // 富文本消息
                return 4;
            } else {
                // 不支持的消息
                return 112233;
            }
        }
    }
}
