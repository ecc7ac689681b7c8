package app.util;

import com.yy.base.utils.ActivityStackUtil;

/**
 * 同 ActivityStackUtil
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void finishAll() {
        ActivityStackUtil.getInstance().removeALLActivity();
    }
}
