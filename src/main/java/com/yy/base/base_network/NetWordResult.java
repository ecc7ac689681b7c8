/*
 * One API reply: a numeric code, a message and an untyped data payload.
 */
package com.yy.base.base_network;

/**
 * 接口返回: code 0 / 1000 为成功
 */
public class NetWordResult {
    private int code;
    private String message;
    private Object data;

    public NetWordResult() {
    }

    /**
     * Used for locally made failures such as NetWorkCallBack's error path; data stays null here.
     */
    public NetWordResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NetWordResult{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
