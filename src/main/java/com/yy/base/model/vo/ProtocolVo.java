/*
 * Holds the texts for the user and privacy agreements, authorization prompts, consent buttons and
 * logout, as a Serializable bean with a getter and setter per field. Every field is a String
 * initialised to empty, so a fresh instance returns non-null text from each getter until a setter
 * stores null.
 */
package com.yy.base.model.vo;

import java.io.Serializable;

/**
 * 协议对象
 */
public class ProtocolVo implements Serializable {

    /**
     * Starts empty like every field here; a null passed to its setter is stored and later returned
     * as null.
     */
    private String secrecyProtocol = "";

    /**
     * 用户协议
     */
    private String userProtocol = "";
    /**
     * 好友参与提示
     */
    private String friendTip = "";
    /**
     * 隐私协议提示标题
     */
    private String pactTipTitle = "";

    /**
     * 用户授权提示标题
     */
    private String userAuthTipTitle = "";

    /**
     * 用户授权提示
     */
    private String userAuthTip = "";
    /**
     * 同意按钮title
     */
    private String agreeButtonTitle = "";
    /**
     * 拒绝按钮title
     */
    private String refuseButtonTitle = "";
    /**
     * 注销标题
     */
    private String logoutTitle = "";
    /**
     * 注销描述
     */
    private String logoutDesc = "";

    /**
     * Getters do no trimming or checks, so each text is returned exactly as it was set.
     */
    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    /**
     * Setters replace the whole string; there is no partial update or merge with the previous
     * value.
     */
    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    /**
     * Every field is a String, which is itself serializable, so the whole object can be written
     * with default Java serialization.
     */
    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }
}
