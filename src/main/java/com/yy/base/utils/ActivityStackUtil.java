/*
 * Keeps one shared list of activities that callers register once each, remove to finish one, or
 * finish together in one call.
 */
package com.yy.base.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity堆栈管理类
 */
public class ActivityStackUtil {

    /**
     * Volatile so that, under double-checked locking, other threads never see a partly built
     * instance.
     */
    private static volatile ActivityStackUtil INSTANCE;

    public static ActivityStackUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (ActivityStackUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ActivityStackUtil();
                }
            }
        }
        return INSTANCE;
    }

    private List<Activity> allActivity = new ArrayList<>();

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once.
        if (!allActivity.contains(activity))
            allActivity.add(activity);
    }

    public void removeActivity(Activity activity) {
        if (allActivity.contains(activity)) {
            allActivity.remove(activity);
            // Only an activity that is not yet destroyed is finished.
            if (!activity.isDestroyed())
                activity.finish();
        }
    }

    public void removeALLActivity() {
        for (Activity activity : allActivity)
            activity.finish();
    }

}
