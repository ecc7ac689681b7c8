/*
 * Turns markup such as [jump=7 ext=0 colorType=1]Terms[/jump] in a string into styled, clickable
 * text. The regex extractors build maps keyed by the jump number. getRichText repeatedly swaps
 * each whole tag for its inner text, which carries a click span. JumpEnum maps that number to a
 * destination, and jumpClick acts on it.
 */
package com.yy.tool.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.yy.base.utils.StringUtil;
import com.yy.tool.activity.ProtocolActivity;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentParse {
    /**
     * Group 1 is the jump type, 2 the ext value, 3 the color type and 4 the link text. The lazy
     * quantifiers end the text at the first [/jump], so adjacent tags match separately.
     */
    private static final String JumpRegex = "\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]"; /*跳转控件*/
    private static final Pattern jumpPattern = Pattern.compile(JumpRegex);

    /**
     * Maps jump type to the colorType string. Blank input gives null rather than an empty map, and
     * a repeated type keeps only its last tag's value. Digits beyond the int range make parseInt
     * throw NumberFormatException.
     */
    public static HashMap<Integer, String> getJumpColorTypes(String content) {
        if(StringUtil.isBlank(content)) {
            return null;
        }
        Matcher m1 = jumpPattern.matcher(content);
        HashMap<Integer, String> map = new HashMap<>();
        while(m1.find()) {
            map.put(Integer.parseInt(m1.group(1)),m1.group(3));
        }
        return map;
    }
    /**
     * Same scan as above, but it keeps the inner link text, for example "Terms" for type 7 in the
     * example tag.
     */
    public static HashMap<Integer, String> getJumpContents(String content) {
        if(StringUtil.isBlank(content)) {
            return null;
        }
        Matcher m1 = jumpPattern.matcher(content);
        HashMap<Integer, String> map = new HashMap<>();
        while(m1.find()) {
            map.put(Integer.parseInt(m1.group(1)),m1.group(4));
        }
        return map;
    }
    /**
     * Keeps the full matched tag text, so getRichText can find it in the builder and cut it out.
     */
    public static HashMap<Integer, String> getWholeJump(String content) {
        if(StringUtil.isBlank(content)) {
            return null;
        }
        Matcher m1 = jumpPattern.matcher(content);
        HashMap<Integer, String> map = new HashMap<>();
        while(m1.find()) {
            map.put(Integer.parseInt(m1.group(1)),m1.group(0));
        }
        return map;
    }
    /**
     * Unlike the map builders, this method does no blank check.
     */
    public static boolean hasMatchJump(String content) {
        Matcher m = jumpPattern.matcher(content);
        return m.find();
    }
    public static SpannableStringBuilder getRichText(Context context,String content){
        if(StringUtil.isBlank(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder stringBuilder;
        stringBuilder=new SpannableStringBuilder(content);
        // 同一类型的跳转只记下最后一个: 每轮替换后再找, 直到没有跳转字符
        while(hasMatchJump(stringBuilder.toString())){
            getJumpColorTypes(content);
            // Both maps are rebuilt from the current builder text. After a pass, the next pass
            // sees only the tags that are left, such as earlier duplicates of a type that the maps
            // overwrote.
            HashMap<Integer, String> wholeJumps = getWholeJump(stringBuilder.toString());
            HashMap<Integer, String> jumpContents = getJumpContents(stringBuilder.toString());
            // In the example, indexOf finds "[jump=7 ext=0 colorType=1]Terms[/jump]" and replace
            // swaps it for "Terms" with a span over its full length. Only the first occurrence of
            // that exact tag text is replaced.
            for(Integer key:jumpContents.keySet()){
                SpannableStringBuilder tempStringBuilder= new SpannableStringBuilder(jumpContents.get(key));
                tempStringBuilder.setSpan(jumpClick(key,context), 0, tempStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Positions are taken from toString() each time because earlier replacements in
                // this loop shift the later offsets.
                stringBuilder = stringBuilder.replace(stringBuilder.toString().indexOf(wholeJumps.get(key)),
                        (stringBuilder.toString().indexOf(wholeJumps.get(key)))+ wholeJumps.get(key).length(), tempStringBuilder);
            }
        }
        return stringBuilder;
    }
    /*枚举对应的type*/
    public enum JumpEnum {
        NO_JUMP(0,"不跳转"),
        INNER_WEBVIEW(1,"内部WEBVIEW跳转"),
        OUTER_WEBVIEW(2,"外部浏览器跳转"),
        INFO(3,"个人资料页"),
        VIP_PAY(4,"VIP充值页"),
        COIN_PAY(5,"金币充值页"),
        MALL_DETAIL(6,"商城详情页"),
        USER_PACT(7,"用户协议"),
        PRO_PACT(8,"隐私协议");

        private int type;
        private String desc;
        JumpEnum(int jumpType, String desc) {
            this.type = jumpType;
            this.desc = desc;
        }
        /**
         * Searches all constants in order and returns null for an unknown number, so callers must
         * check the result.
         */
        public static JumpEnum getType(int type) {
            for (JumpEnum jumpEnum : values()) {
                if (type == jumpEnum.getType()) {
                    return jumpEnum;
                }
            }
            return null;
        }
        /**
         * Returns true exactly when getType would return a non-null constant.
         */
        public static boolean valid(int type) {
            for (JumpEnum jumpEnum : values()) {
                if (type == jumpEnum.getType()) {
                    return true;
                }
            }
            return false;
        }
        public int getType() {
            return type;
        }
        public String getDesc() {
            return desc;
        }
    }
    /**
     * A click on type 7 opens ProtocolActivity with 0, and a click on type 8 opens it with 1.
     * Every other type, including unknown numbers, does nothing.
     */
    private static ClickableSpan jumpClick(final int jumpType, final Context context) {
        return new ClickableSpan() {
            @Override
            public void onClick(View tv) {
                JumpEnum typeById = JumpEnum.getType(jumpType);
                if(typeById != null) {
                    switch(typeById){
                        case USER_PACT:
                            ProtocolActivity.startProtocolActivity(context,0);
                            break;
                        case PRO_PACT:
                            ProtocolActivity.startProtocolActivity(context,1);
                            break;
                        default:
                            break;
                    }
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.rgb(0,128,255));
                ds.setUnderlineText(false);
            }
        };
    }
}
