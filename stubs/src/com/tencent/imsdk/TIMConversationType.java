// Stand-in for the Tencent IM SDK (in memory): conversation types.
package com.tencent.imsdk;

/**
 * Only C2C here; the SDK also has Group and System.
 */
public enum TIMConversationType {
    C2C
}
