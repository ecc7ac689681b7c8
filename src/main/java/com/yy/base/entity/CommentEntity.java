package com.yy.base.entity;

/**
 * 评论 (接口 comment/get)
 */
public class CommentEntity {
}
