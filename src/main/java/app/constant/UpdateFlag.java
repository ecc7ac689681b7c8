/*
 * Declares a single update flag carrying integer code 1, exposed through getValue.
 */
package app.constant;

/**
 * 指令消息: 需要刷新的数据
 */
public enum UpdateFlag {
    NEED_UPDATE_USER_INFO(1);

    private final int value;

    UpdateFlag(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
