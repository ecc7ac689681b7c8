/*
 * Declares one jump type with integer code 1, read back through getValue.
 */
package app.constant;

/**
 * 横幅跳转类型
 */
public enum JumpType {
    MALL_DETAIL(1);

    private final int value;

    JumpType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
