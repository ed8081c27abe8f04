/*
 * Registry keeping one EntCoreV2 per ServiceApp; register takes an env type, and the whole mapping
 * is exposed as an int-keyed SparseArray.
 */
package com.yy.core.yyp.base;

import android.util.SparseArray;

import td.ServiceComponent;

public interface EntCoreV2Registry extends ServiceComponent {

    /**
     * 注册对应envType的EntCoreV2
     */
    public void register(ServiceApp svc, int evnType);

    /**
     * 解除对应service的EntCoreV2
     **/
    public void unregister(final ServiceApp svc);

    public EntCoreV2 getEntCoreV2ByApp(ServiceApp svc);

    public SparseArray<EntCoreV2> getEntCoreV2Mapper();
}
