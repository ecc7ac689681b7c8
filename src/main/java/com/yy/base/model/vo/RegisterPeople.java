package com.yy.base.model.vo;

/**
 * 注册马甲配置
 */
public class RegisterPeople {
}
