/*
 * Static helpers that persist the current user's id, avatar, nickname, signature and login flag,
 * plus several cached strings, through SharedPreferencesUtil. Each value sits under its own
 * preferences name and key, and its getter reads back exactly the pair its saver writes.
 * LoadDataEntity is the only value turned into JSON here, through GsonUtil; the other strings are
 * stored exactly as the caller passes them.
 */
package com.yy.base.utils;

import com.yy.base.entity.LoadDataEntity;

/**
 * app全局工具
 */
public class AppUtil {

    /**
     * The id is stored as a long under name "UserId" and key "userId"; changing either string in
     * only one of the pair makes earlier saves unreadable.
     */
    public static void saveUserSelfId(Long userId) {
        SharedPreferencesUtil.saveSPLong("UserId", "userId", userId);
    }

    public static Long getUserSelfId() {
        return SharedPreferencesUtil.getSPLong("UserId", "userId");
    }

    public static void saveUserSelfFace(String userFace) {
        SharedPreferencesUtil.saveSPString("UserFace", "userFace", userFace);
    }

    public static String getUserSelfFace() {
        return SharedPreferencesUtil.getSPString("UserFace", "userFace");
    }

    public static void saveUserSelfNick(String userName) {
        SharedPreferencesUtil.saveSPString("UserName", "userName", userName);
    }

    public static String getUserSelfNick() {
        return SharedPreferencesUtil.getSPString("UserName", "userName");
    }

    public static void saveUserSign(String userSign) {
        SharedPreferencesUtil.saveSPString("UserSign", "userSign", userSign);
    }

    public static String getUserSign() {
        return SharedPreferencesUtil.getSPString("UserSign", "userSign");
    }

    /**
     * The entity is written as a JSON string, so getLoadData can parse it back into a
     * LoadDataEntity.
     */
    public static void saveLoadData(LoadDataEntity entity) {
        SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(entity));
    }

    public static LoadDataEntity getLoadData() {
        // If the stored text does not parse into an entity and GsonToBean yields null, a new
        // default LoadDataEntity is returned instead, so callers never receive null from here.
        LoadDataEntity entity = GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString("LoadData", "loadData"), LoadDataEntity.class);
        return entity == null ? new LoadDataEntity() : entity;
    }

    /**
     * The caller serializes the list before saving; this layer does not parse it.
     */
    public static void saveHeartData(String heartList) {
        SharedPreferencesUtil.saveSPString("HeartList", "heartList", heartList);
    }

    public static String getHeartData() {
        return SharedPreferencesUtil.getSPString("HeartList", "heartList");
    }

    public static void saveMessageData(String conversationList) {
        SharedPreferencesUtil.saveSPString("ConversationList", "conversationList", conversationList);
    }

    public static String getMessageData() {
        return SharedPreferencesUtil.getSPString("ConversationList", "conversationList");
    }

    /**
     * A single conversation uses a separate store from the conversation list above, so saving one
     * leaves the other untouched.
     */
    public static void saveConversationData(String conversation) {
        SharedPreferencesUtil.saveSPString("Conversation", "conversation", conversation);
    }

    public static String getConversationData() {
        return SharedPreferencesUtil.getSPString("Conversation", "conversation");
    }

    public static void saveFabulousData(String fabulous) {
        SharedPreferencesUtil.saveSPString("Fabulous", "fabulous", fabulous);
    }

    public static String getFabulousData() {
        return SharedPreferencesUtil.getSPString("Fabulous", "fabulous");
    }

    public static void saveArticle(String article) {
        SharedPreferencesUtil.saveSPString("Article", "article", article);
    }

    public static String getArticle() {
        return SharedPreferencesUtil.getSPString("Article", "article");
    }

    /**
     * The flag is stored as a boolean, not a string, under "LoginIn"/"loginIn".
     */
    public static void saveLoginIn(boolean loginIn) {
        SharedPreferencesUtil.saveSPBoolean("LoginIn", "loginIn", loginIn);
    }

    public static boolean getLoginIn() {
        return SharedPreferencesUtil.getSPBoolean("LoginIn", "loginIn");
    }

}
