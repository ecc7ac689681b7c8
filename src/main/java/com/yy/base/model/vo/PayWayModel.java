/*
 * Describes one payment option: a type code, a title and an icon URL, plus a check flag. The check
 * flag is the only field with a setter, and the icon starts null.
 */
package com.yy.base.model.vo;

/**
 * 支付方式: payType 0 支付宝, 1 微信, 其他 H5
 */
public class PayWayModel {

    private int payType;
    private String title = "";
    private String homeIcon;
    private boolean check;

    public int getPayType() {
        return payType;
    }

    public String getTitle() {
        return title;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
