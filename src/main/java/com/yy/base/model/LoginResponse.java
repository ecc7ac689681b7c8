/*
 * Holds a login's user, switch settings and freeze flag. Only userVo has a setter, so it can be
 * replaced after the reply arrives.
 */
package com.yy.base.model;

import com.yy.base.model.vo.SwitchVo;
import com.yy.base.model.vo.UserVo;

/**
 * 登录/注册结果
 */
public class LoginResponse {

    /**
     * Both objects start non-null; freeze stays false unless set.
     */
    private UserVo userVo = new UserVo();
    private SwitchVo switchVo = new SwitchVo();
    private boolean freeze;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public boolean isFreeze() {
        return freeze;
    }
}
