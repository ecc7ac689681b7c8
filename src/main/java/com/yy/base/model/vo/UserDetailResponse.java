/*
 * Wraps a user object and a freeze flag; the user object is created up front, so a fresh instance
 * returns an empty UserVo rather than null.
 */
package com.yy.base.model.vo;

/**
 * 用户详情 (接口 getUser)
 */
public class UserDetailResponse {

    private UserVo userVo = new UserVo();
    private boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
