/*
 * Read-only record of one online user: id, name, address, sex code and a login-time description;
 * the three strings start as "", so a fresh instance returns "" rather than null for them.
 */
package com.yy.base.model.vo;

/**
 * 在线用户
 */
public class OnlineUserVo {

    private long userId;
    private String userName = "";
    private String address = "";
    private int sex;
    private String loginTimeDesc = "";

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }

    public int getSex() {
        return sex;
    }

    public String getLoginTimeDesc() {
        return loginTimeDesc;
    }
}
