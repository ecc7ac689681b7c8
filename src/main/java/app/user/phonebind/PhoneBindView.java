package app.user.phonebind;

import app.client.core.BaseView;

public interface PhoneBindView extends BaseView {
    void onBindSuccess();

    void onBindFail();
}
