package app.client.core;

/**
 * 同 app.BaseView
 */
public interface BaseView extends app.BaseView {
}
