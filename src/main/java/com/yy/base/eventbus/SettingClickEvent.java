/*
 * Holds one boolean flag, set when constructed and changeable later, that tells a receiver whether
 * a settings click occurred.
 */
package com.yy.base.eventbus;

public class SettingClickEvent {
    boolean isSettingClick=false;

    public SettingClickEvent(boolean isSettingClick) {
        this.isSettingClick =isSettingClick;
    }

    public boolean isSettingClick() {
        return isSettingClick;
    }

    public void setSettingClick(boolean settingClick) {
        isSettingClick = settingClick;
    }
}
