/*
 * Turns an error into a user message: an HTTP error shows its status, e.g. 服务器异常(500); I/O
 * failures, timeouts included, give the network message; anything else, null included, gives 未知错误.
 */
package com.yy.base.utils;

import java.io.IOException;

import retrofit2.HttpException;

public class RxExceptionUtil {
    public static String exceptionHandler(Throwable th) {
        if (th instanceof HttpException) {
            return "服务器异常(" + ((HttpException) th).code() + ")";
        }
        if (th instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return "未知错误";
    }
}
