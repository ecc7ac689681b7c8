/*
 * Holds the three string fields of an Alipay payV2 result map, read once at construction. Keys
 * missing from the map become null.
 */
package com.lj.module_shop.model;

import java.util.Map;

/**
 * 支付宝支付结果 (PayTask.payV2 返回的 resultStatus, result, memo)
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Renders all three fields, including memo, which has no getter. The layout is
        // resultStatus={x};memo={y};result={z}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
