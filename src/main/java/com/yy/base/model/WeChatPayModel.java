/*
 * Wraps the prepay data in weprepay, which stays null until filled.
 */
package com.yy.base.model;

import com.yy.base.model.vo.WePrepayVo;

/**
 * 微信支付下单结果 (接口 payShop, payType 1)
 */
public class WeChatPayModel {

    private WePrepayVo weprepay;

    public WePrepayVo getWeprepay() {
        return weprepay;
    }
}
