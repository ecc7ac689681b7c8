/*
 * Callback contract for a phone binding result, where failure carries no message.
 */
package app.user.phonebind;

import app.BaseView;

public interface PhoneBindView extends BaseView {
    void onBindSuccess();

    void onBindFail();
}
