// Stand-in for the Tencent IM SDK (in memory): a custom (JSON bytes) element, the only kind the app sends.
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
