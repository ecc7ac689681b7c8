package com.yy.base.base_network;

/**
 * 同 com.yy.base.utils.RxUtils
 */
public class RxUtils extends com.yy.base.utils.RxUtils {
}
