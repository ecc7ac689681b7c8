package com.yy.base.entity;

import com.yy.base.model.vo.UserVo;

/**
 * 动态 (接口 circle/get)
 */
public class TotalCircleEntity {

    private UserVo userVo;

    public UserVo getUserVo() {
        return userVo;
    }
}
