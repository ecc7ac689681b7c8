/*
 * Screen callbacks that receive either ConfigPresenter's error text or the parsed configuration.
 */
package app.config;

import app.BaseView;

import com.yy.base.model.ConfigResponse;

public interface ConfigView extends BaseView {

    void showConfigError(String error);

    void showConfig(ConfigResponse configResponse);
}
