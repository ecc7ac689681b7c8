/*
 * Holds one post's author, text and list of resource strings, all read-only.
 */
package com.yy.base.entity;

import com.yy.base.model.vo.UserVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态 (接口 circle/get)
 */
public class TotalCircleEntity {

    private UserVo userVo;
    /**
     * content and resources start as empty values, so an object whose fields are never filled
     * returns them instead of null.
     */
    private String content = "";
    private List<String> resources = new ArrayList<>();

    public UserVo getUserVo() {
        return userVo;
    }

    public String getContent() {
        return content;
    }

    public List<String> getResources() {
        return resources;
    }
}
