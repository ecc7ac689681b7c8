package com.yy.base.base_network;

import com.yy.base.aes.AESStringUtil;

/**
 * 请求加密 / 响应解密, 同 AESStringUtil
 */
public class NetWorkStringUtil extends AESStringUtil {
}
