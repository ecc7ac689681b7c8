/*
 * Holds one boolean flag, set when constructed and changeable later, that tells a receiver whether
 * user data should be refreshed.
 */
package com.yy.base.eventbus;

public class RefreshUserDataEvent {
    boolean isRefreshUserData=false;
    public RefreshUserDataEvent(boolean isRefreshUserData) {
        this.isRefreshUserData=isRefreshUserData;
    }

    public boolean isRefreshUserData() {
        return isRefreshUserData;
    }

    public void setRefreshUserData(boolean refreshUserData) {
        isRefreshUserData = refreshUserData;
    }
}
