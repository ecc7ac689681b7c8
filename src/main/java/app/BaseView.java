/*
 * Callbacks with empty defaults. showError and onFailure both forward to onError, so a view that
 * overrides only onError still catches all three error paths.
 */
package app;

/**
 * 视图回调, 实现者只重写自己关心的
 */
public interface BaseView {
    default void onBegin() {
    }

    default void onFinish() {
    }

    default void onError(String error) {
    }

    default void showError(String error) {
        onError(error);
    }

    default void onFailure(String error) {
        onError(error);
    }

    default void showWarning(String warning) {
    }

    default void onDataUpdated(String method) {
    }
}
