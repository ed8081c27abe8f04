/*
 * Darts factory for the webview module. On construction it fills a map from each service interface
 * (the web view plugin, the permission provider and the SSL error callback) to a Darts entry that
 * yields the matching implementation. Each implementation lives in its own nested holder class.
 * The JVM creates it when the holder is first read, and only once per class loader, under
 * class-initialization locking. The static getters and the InnerClass callbacks both read from
 * these holders, so every path returns the same object.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the webview module's implementations under the interface class each one serves, each
 * built on first use in its own nested holder class.
 */
public final class webview$$$DartsFactory$$$proxy implements com.yy.android.sniper.api.darts.DartsFactory  {

    /**
     * Keyed by the interface class a caller asks for. The values are Darts entries, not the
     * implementations themselves.
     */
    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    public webview$$$DartsFactory$$$proxy() {
        init();
    }

    /**
     * Reading the holder's field triggers its class initialization. The first call here builds the
     * WebViewPluginImpl, and every later call returns that same object.
     */
    public static com.yy.baseplugin.WebViewPluginImpl getWebViewPluginImplInstance() {
        return com.yy.android.sniper.apt.darts.webview$$$DartsFactory$$$proxy.WebViewPluginImplDartsInnerInstance.instance;
    }

    public static com.yy.common.permission.PermissionService getPermissionServiceInstance() {
        return com.yy.android.sniper.apt.darts.webview$$$DartsFactory$$$proxy.PermissionServiceDartsInnerInstance.instance;
    }

    public static com.yy.dreamer.webview.UnionSslErrorHandler getUnionSslErrorHandlerInstance() {
        return com.yy.android.sniper.apt.darts.webview$$$DartsFactory$$$proxy.UnionSslErrorHandlerDartsInnerInstance.instance;
    }

    /**
     * Holder class whose static instance exists only after the field is first read.
     */
    private static class WebViewPluginImplDartsInnerInstance {
        private static final com.yy.baseplugin.WebViewPluginImpl instance = new com.yy.baseplugin.WebViewPluginImpl();
    }

    private static class PermissionServiceDartsInnerInstance {
        private static final com.yy.common.permission.PermissionService instance = new com.yy.common.permission.PermissionService();
    }

    private static class UnionSslErrorHandlerDartsInnerInstance {
        private static final com.yy.dreamer.webview.UnionSslErrorHandler instance = new com.yy.dreamer.webview.UnionSslErrorHandler();
    }

    private void init() {
        mDartsMap = new HashMap<>();
        // The anonymous InnerClass defers to the static getter, so building this entry does not
        // yet create a WebViewPluginImpl.
        Darts<com.yy.baseplugin.WebViewPluginImpl> darts_to_com_yy_baseplugin_WebViewPluginImpl = 
                new Darts<com.yy.baseplugin.WebViewPluginImpl>(true, new Darts.InnerClass<com.yy.baseplugin.WebViewPluginImpl>() { 
                    @Override
                    public com.yy.baseplugin.WebViewPluginImpl getImplInstance() {
                        return com.yy.android.sniper.apt.darts.webview$$$DartsFactory$$$proxy.getWebViewPluginImplInstance();
                    }
                });
        // The entry is registered under the interface pluginapi.WebViewPlugin, not under the
        // implementation class, so lookups must use the interface.
        mDartsMap.put(pluginapi.WebViewPlugin.class,darts_to_com_yy_baseplugin_WebViewPluginImpl);
        Darts<com.yy.common.permission.PermissionService> darts_to_com_yy_common_permission_PermissionService = 
                new Darts<com.yy.common.permission.PermissionService>(true, new Darts.InnerClass<com.yy.common.permission.PermissionService>() { 
                    @Override
                    public com.yy.common.permission.PermissionService getImplInstance() {
                        return com.yy.android.sniper.apt.darts.webview$$$DartsFactory$$$proxy.getPermissionServiceInstance();
                    }
                });
        // PermissionService is found through permissionapi.PermissionProvider.
        mDartsMap.put(permissionapi.PermissionProvider.class,darts_to_com_yy_common_permission_PermissionService);
        Darts<com.yy.dreamer.webview.UnionSslErrorHandler> darts_to_com_yy_dreamer_webview_UnionSslErrorHandler = 
                new Darts<com.yy.dreamer.webview.UnionSslErrorHandler>(true, new Darts.InnerClass<com.yy.dreamer.webview.UnionSslErrorHandler>() { 
                    @Override
                    public com.yy.dreamer.webview.UnionSslErrorHandler getImplInstance() {
                        return com.yy.android.sniper.apt.darts.webview$$$DartsFactory$$$proxy.getUnionSslErrorHandlerInstance();
                    }
                });
        // UnionSslErrorHandler is found through SslErrorCallback.
        mDartsMap.put(com.yy.dreamer.webview.SslErrorCallback.class,darts_to_com_yy_dreamer_webview_UnionSslErrorHandler);
    }

    @Override
    public String getDartsFactoryName(){
        return "webview$$$DartsFactory$$$proxy";
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        // Returns the map itself, so a change a caller makes to it changes what this factory
        // offers.
        return mDartsMap;
    }
}
