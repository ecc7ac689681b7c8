/*
 * Two read-only flags that are false on any instance where they were never assigned.
 */
package com.yy.base.model.vo;

/**
 * 功能入口开关
 */
public class SwitchVo {

    private boolean hasVipEntrance;
    private boolean hasMallEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }

    public boolean isHasMallEntrance() {
        return hasMallEntrance;
    }
}
