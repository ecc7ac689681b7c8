/*
 * Holds a product and its list of MallNormVo entries, both null until filled. Serializing this
 * object also writes them, so they must be Serializable.
 */
package com.yy.base.model;

import com.yy.base.model.vo.MallItemVo;
import com.yy.base.model.vo.MallNormVo;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情 (接口 commodityDtail)
 */
public class MallDetailResponse implements Serializable {

    private MallItemVo mallItemVo;
    private List<MallNormVo> mallNormVos;

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }
}
