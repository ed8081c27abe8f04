/*
 * Callback interface that receives each SEI update as a SeiInfo.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.sei;

public interface SeiChangeListener {
    void onSeiChanged(SeiInfo seiInfo);
}
