/*
 * Declares two custom message types with integer codes 1 and 2, read through getValue.
 */
package app.constant;

/**
 * IM 自定义消息类型
 */
public enum MessageType {
    SYSTEM(1), COMMAND(2);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
