// Stand-in over ARouter (com.alibaba:arouter-api 1.5.2, on the class path): the served facade
// lacks addPluginRouteMap, which the maker's fork adds, so this class takes the facade's place and
// hands every other call to the library's own _ARouter.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ARouter {
    public static ILogger logger = _ARouter.logger;
    private static volatile ARouter instance;

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        logger = _ARouter.logger;
        if (_ARouter.init(application)) {
            _ARouter.afterInit();
        }
    }

    public static ARouter getInstance() {
        if (instance == null) {
            synchronized (ARouter.class) {
                if (instance == null) {
                    instance = new ARouter();
                }
            }
        }
        return instance;
    }

    public static boolean debuggable() {
        return _ARouter.debuggable();
    }

    public static boolean canAutoInject() {
        return _ARouter.canAutoInject();
    }

    public void inject(Object target) {
        _ARouter.inject(target);
    }

    public Postcard build(String path) {
        return _ARouter.getInstance().build(path);
    }

    public Postcard build(Uri uri) {
        return _ARouter.getInstance().build(uri);
    }

    public <T> T navigation(Class<? extends T> service) {
        return _ARouter.getInstance().navigation(service);
    }

    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        return _ARouter.getInstance().navigation(context, postcard, requestCode, callback);
    }

    /** Adds the route groups that a plugin's initializer names; a missing initializer adds none. */
    public void addPluginRouteMap(IPluginInitalizer initializer) {
        if (initializer == null) {
            return;
        }
        Map<String, Class<? extends IRouteGroup>> groups = new LinkedHashMap<>();
        initializer.loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                _ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                logger.error("ARouter::", "cannot add route group " + group.getName() + ": " + e);
            }
        }
    }
}
