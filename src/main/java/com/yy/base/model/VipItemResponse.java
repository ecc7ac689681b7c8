/*
 * Wraps the price list in data, which is null rather than empty if never filled.
 */
package com.yy.base.model;

import com.yy.base.model.vo.VipItemVo;

import java.util.List;

/**
 * 会员价格列表 (接口 getVipItem)
 */
public class VipItemResponse {

    private List<VipItemVo> data;

    public List<VipItemVo> getData() {
        return data;
    }
}
