/*
 * Holds a reply's code, message and result string. It has no setters, so its fields are filled
 * only reflectively.
 */
package com.yy.base.entity;

public class BaseResult {
    private int code;
    private String message;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
