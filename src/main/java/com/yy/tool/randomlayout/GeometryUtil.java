/*
 * Computes the straight-line distance from (x, y) to a Point with Math.hypot; for example, (3, 4)
 * to (0, 0) gives 5.0.
 */
package com.yy.tool.randomlayout;

import android.graphics.Point;

public class GeometryUtil {
    /** 两点间距离 */
    public static float getDistanceBetween2Points(int x, int y, Point p) {
        return (float) Math.hypot(x - p.x, y - p.y);
    }
}
