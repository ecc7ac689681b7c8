// Stand-in for the Tencent IM SDK (in memory): a message element.
package com.tencent.imsdk;

/**
 * Has no getType(), unlike the SDK's TIMElem.
 */
public class TIMElem {
}
