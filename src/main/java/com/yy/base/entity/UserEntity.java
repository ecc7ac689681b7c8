/*
 * Holds one user's id and profile strings, all read-only with no setters.
 */
package com.yy.base.entity;

/**
 * 推荐用户 (接口 user/get)
 */
public class UserEntity {

    private long userId;
    /**
     * Text fields default to empty strings, but face has no default and can be null.
     */
    private String nick = "";
    private String face;
    private String city = "";
    private String constellation = "";
    private String sign = "";

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getFace() {
        return face;
    }

    public String getCity() {
        return city;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getSign() {
        return sign;
    }
}
