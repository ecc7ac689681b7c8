/*
 * Immutable code-and-message pair. PayManager.post builds one for each reported payment outcome
 * and posts it to the default EventBus.
 */
package app.event;

/**
 * 支付结果: 0 成功, -1 失败, -2 取消
 */
public class StatusEvent {
    private final int code;
    private final String message;

    public StatusEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
