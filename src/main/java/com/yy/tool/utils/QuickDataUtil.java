/*
 * Holds a fixed list of thirty quick-match prompts, each built with a type code of 1 or 2, and
 * hands out a random run of ten consecutive ones. initData must be called before getData, because
 * getData indexes the list directly and throws IndexOutOfBoundsException while the list is too
 * short. Calling initData again clears the list first.
 */
package com.yy.tool.utils;

import com.yy.tool.data.QuickMatchVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuickDataUtil {
    /**
     * Filled only by initData and read, never changed, by getData.
     */
    private ArrayList<QuickMatchVo> quickData = new ArrayList<QuickMatchVo>();
    public  void initData(){
        // Clearing first keeps repeated calls from appending a second copy of the prompts.
        quickData.clear();
        quickData.add(new QuickMatchVo(2,"深圳周边有哪些2-3短途的地方可以推荐？"));
        quickData.add(new QuickMatchVo(1,"有小姐姐聊聊吗"));
        quickData.add(new QuickMatchVo(2,"男人酒后乱性，事后会后悔，还是觉得很牛？"));
        quickData.add(new QuickMatchVo(1,"有没有(>\ufe4f<)玩网易狼人杀的"));
        quickData.add(new QuickMatchVo(2,"男人真的都是大猪蹄子吗"));
        quickData.add(new QuickMatchVo(1,"真爱诚最贵 单貌不可替 有一伴终生 \u7109_"));
        quickData.add(new QuickMatchVo(1,"最近总想被小姐姐文调！是不是哪里出问题了"));
        quickData.add(new QuickMatchVo(1,"什么才能玩玩\u5457"));
        quickData.add(new QuickMatchVo(1,"男女同居，婚前正常吗？"));
        quickData.add(new QuickMatchVo(1,"佛山的，有没有小姐姐"));
        quickData.add(new QuickMatchVo(2,"失恋了怎么办？"));
        quickData.add(new QuickMatchVo(1,"有没有女士聊天"));
        quickData.add(new QuickMatchVo(2,"这里可以分享照片小视频吗？"));
        quickData.add(new QuickMatchVo(1,"女人为什么出轨"));
        quickData.add(new QuickMatchVo(2,"小哥哥还没睡的吗？有吗"));
        quickData.add(new QuickMatchVo(1,"在一起愉快最重要"));
        quickData.add(new QuickMatchVo(1,"可以，你在哪里？"));
        quickData.add(new QuickMatchVo(1,"查顺丰快递地址"));
        quickData.add(new QuickMatchVo(2,"男人都是花仔吗？"));
        quickData.add(new QuickMatchVo(1,"该怎么找话题和女生聊起来了"));
        quickData.add(new QuickMatchVo(1,"是视频还是聊天"));
        quickData.add(new QuickMatchVo(1,"有寂寞的女人嘛"));
        quickData.add(new QuickMatchVo(1,"你可知道，再没有人像你一样，触动我的心弦"));
        quickData.add(new QuickMatchVo(1,"有小姐姐聊聊吗"));
        quickData.add(new QuickMatchVo(1,"今年是个什么年"));
        quickData.add(new QuickMatchVo(1,"一起愉快的玩耍"));
        quickData.add(new QuickMatchVo(2,"这年龄段有点偏大呀🤨"));
        quickData.add(new QuickMatchVo(1,"请你把微信号  告诉我"));
        quickData.add(new QuickMatchVo(1,"认认真真兢兢业业睡觉💤"));
        quickData.add(new QuickMatchVo(1,"这里可以找到异性知己吗"));
    }
    /**
     * Builds a new list on each call, starting from a randomly chosen index, so consecutive calls
     * usually differ. The same text can still appear twice in one result, because one prompt is
     * stored twice.
     */
    public List<QuickMatchVo> getData(){
        Random random = new Random();
        // startCase is 0 to 19, so the last index read is at most 28 (19 + 9). The final entry, at
        // index 29, is never returned, and the list must hold at least 29 items.
        int startCase = random.nextInt(20);
        List<QuickMatchVo> quickMatchVos = new ArrayList<QuickMatchVo>();
        quickMatchVos.add(quickData.get(startCase));
        quickMatchVos.add(quickData.get(startCase+1));
        quickMatchVos.add(quickData.get(startCase+2));
        quickMatchVos.add(quickData.get(startCase+3));
        quickMatchVos.add(quickData.get(startCase+4));
        quickMatchVos.add(quickData.get(startCase+5));
        quickMatchVos.add(quickData.get(startCase+6));
        quickMatchVos.add(quickData.get(startCase+7));
        quickMatchVos.add(quickData.get(startCase+8));
        quickMatchVos.add(quickData.get(startCase+9));
        return quickMatchVos;
    }
}
