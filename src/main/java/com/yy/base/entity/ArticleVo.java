package com.yy.base.entity;

import com.yy.base.model.vo.ProtocolVo;

/**
 * 协议文章 (接口 protocol/get), 即 ProtocolVo
 */
public class ArticleVo extends ProtocolVo {
}
