/*
 * Holds one product: an id, a title and three lists of URL strings, all read-only.
 */
package com.yy.base.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品
 */
public class MallItemVo implements Serializable {

    private long mallItemId;
    private String title = "";
    /**
     * comUrls has no default and can be null, unlike detailUrls and noticeUrls, which start as
     * empty ArrayLists and serialize along with the object.
     */
    private List<String> comUrls;
    private List<String> detailUrls = new ArrayList<>();
    private List<String> noticeUrls = new ArrayList<>();

    public long getMallItemId() {
        return mallItemId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getComUrls() {
        return comUrls;
    }

    public List<String> getDetailUrls() {
        return detailUrls;
    }

    public List<String> getNoticeUrls() {
        return noticeUrls;
    }
}
