/*
 * Application entry point. It stores itself as the static instance and initializes ARouter.
 * getInstance returns null until onCreate has run.
 */
package com.yy.base;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseApplication extends Application {
    private static BaseApplication INSTANCE;

    public static BaseApplication getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ARouter.init(this);
    }
}
