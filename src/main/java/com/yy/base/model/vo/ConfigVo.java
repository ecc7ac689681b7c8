/*
 * Carries configuration values as a plain mutable bean, with one getter and one setter per field
 * and no other logic. Text fields start as empty strings, so their getters return non-null until a
 * setter stores null. Int fields start at 0, and the lists and registerPeople stay null until set.
 */
package com.yy.base.model.vo;

import com.yy.base.model.SelectModel;

import java.util.List;

/**
 * Getters return the stored list and object references, and setters keep the caller's references,
 * so a list changed by any holder is seen by all of them.
 */
public class ConfigVo {
    //禁言提示文字
    private String freezeHint = "";
    //是否显示马甲页：0-隐藏，1-显示
    private int vipPageState;
    //开通会员-教程标题
    private String vipJoinTitle = "";
    //开通会员-教程内容
    private String content = "";
    //开通会员-教程标题
    private String title = "";
    //开通会员-教程链接
    private String vipBackUrl = "";
    //开通会员-查看原教程显示文字(马甲)
    private String vipJoinHint = "";
    /**
     * Defaults to 0 and is stored unchecked, like every int field here.
     */
    private int joinNum;
    //注册马甲
    private RegisterPeople registerPeople;
    //登录方式
    private List<Integer> loginTypes;
    //支付方式
    private List<Integer> payTypes;
    //支付方式详情
    private List<PayWayModel> payTypeModels;
    //是否是青少年模式，0为否，1为是
    private int teenagerState;
    //wx
    private String wechatAppId = "";
    /**
     * Kept beside wechatAppId; the class never checks that both are set together, so one may stay
     * empty while the other is filled.
     */
    private String wechatAppSecret = "";
    //qq
    private String qqAppId = "";
    /**
     * As with the WeChat pair, qqAppId and qqAppKey are set and read independently with no
     * cross-check.
     */
    private String qqAppKey = "";
    //是否启用打招呼开关
    private int greetSwitchState = 0;
    //商城弹框内容
    private String mallContent = "";
    //商城弹框标题
    private String mallTitle = "";
    //举报类型
    private List<SelectModel> reportType;

    //投诉举报页面主内容
    private String complaintContent = "";
    //投诉举报页面标题
    private String complaintTitle = "";

    public String getComplaintContent() {
        return complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public String getContent() {
        return content;
    }

    public String getFreezeHint() {
        return freezeHint;
    }

    /**
     * The explicit 0 initializer matches the int default, so a switch that was never set reads as
     * 0.
     */
    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public int getJoinNum() {
        return joinNum;
    }

    /**
     * Returns null when no login types were set, so callers must check before iterating.
     */
    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public String getMallContent() {
        return mallContent;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    /**
     * payTypeModels and payTypes are separate lists; setting one does not update the other, so
     * their sizes or order can differ.
     */
    public List<PayWayModel> getPayTypeModels() {
        return payTypeModels;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public RegisterPeople getRegisterPeople() {
        return registerPeople;
    }

    /**
     * Each SelectModel supplies its picker label through its detail text, and its pos can be null.
     */
    public List<SelectModel> getReportType() {
        return reportType;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public String getTitle() {
        return title;
    }

    public String getVipBackUrl() {
        return vipBackUrl;
    }

    public String getVipJoinHint() {
        return vipJoinHint;
    }

    public String getVipJoinTitle() {
        return vipJoinTitle;
    }

    /**
     * The field comment gives 0 as hide and 1 as show; the setter stores any int, so a value such
     * as 2 reaches callers unchanged.
     */
    public int getVipPageState() {
        return vipPageState;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFreezeHint(String freezeHint) {
        this.freezeHint = freezeHint;
    }

    public void setGreetSwitchState(int greetSwitchState) {
        this.greetSwitchState = greetSwitchState;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public void setMallContent(String mallContent) {
        this.mallContent = mallContent;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    public void setPayTypeModels(List<PayWayModel> payTypeModels) {
        this.payTypeModels = payTypeModels;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public void setRegisterPeople(RegisterPeople registerPeople) {
        this.registerPeople = registerPeople;
    }

    public void setReportType(List<SelectModel> reportType) {
        this.reportType = reportType;
    }

    /**
     * Stores any int; only 0 and 1 carry the meaning given at the field, and nothing clamps other
     * values.
     */
    public void setTeenagerState(int teenagerState) {
        this.teenagerState = teenagerState;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipBackUrl(String vipBackUrl) {
        this.vipBackUrl = vipBackUrl;
    }

    public void setVipJoinHint(String vipJoinHint) {
        this.vipJoinHint = vipJoinHint;
    }

    public void setVipJoinTitle(String vipJoinTitle) {
        this.vipJoinTitle = vipJoinTitle;
    }

    public void setVipPageState(int vipPageState) {
        this.vipPageState = vipPageState;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }
}
