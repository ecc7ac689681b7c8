/*
 * Wraps one ConfigVo, created at construction so that an unfilled response still returns one.
 */
package com.yy.base.model;

import com.yy.base.model.vo.ConfigVo;

/**
 * 服务端配置 (接口 loadConfigData)
 */
public class ConfigResponse {

    private ConfigVo configVo = new ConfigVo();

    public ConfigVo getConfigVo() {
        return configVo;
    }
}
