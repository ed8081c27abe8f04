/*
 * Plain mutable holder for one SEI notification: two int timestamps and a list of raw byte
 * payloads, stored by reference as given. toString prints the list's default form, which for byte
 * arrays shows array identities rather than contents.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.sei;

import java.util.List;

public class SeiInfo {
    public int pts;
    public int renderStamp;
    public List<byte[]> seiList;
    public SeiInfo(int pts, int renderStamp, List<byte[]> seiList) {
        this.pts = pts;
        this.renderStamp = renderStamp;
        this.seiList = seiList;
    }

    @Override
    public String toString() {
        return "SeiInfo{" +
                "pts=" + pts +
                ", renderStamp=" + renderStamp +
                ", seiList=" + seiList +
                '}';
    }
}
