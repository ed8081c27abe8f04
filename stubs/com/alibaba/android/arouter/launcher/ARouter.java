// Stand-in over ARouter (com.alibaba:arouter-api 1.5.2, on the class path): the served facade
// lacks addPluginRouteMap, which the maker's fork adds, so this class takes the facade's place and
// hands the other calls to the library's own _ARouter. Its navigation is the library's, done with
// the AndroidX classes the app uses (the library's reaches for the support library, absent here),
// and, as the fork does, it runs a BusinessService route's service with the link and its extras.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.BusinessService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.facade.template.IPluginInitalizer;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ARouter {
    public static ILogger logger = _ARouter.logger;
    private static volatile ARouter instance;
    private static Context appContext;

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        logger = _ARouter.logger;
        appContext = application;
        if (_ARouter.init(application)) {
            // the library's own group (its autowired and interceptor services), which the class
            // scan of init finds nowhere here
            _ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
            _ARouter.afterInit();
        }
    }

    /**
     * This stub hands out an instance even before init has run, unlike the library's facade, which
     * throws an InitException until init has been called.
     */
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

    /**
     * This stub asks no PretreatmentService first, unlike the library. On a lost route it shows no
     * debug toast, and with no callback it calls no DegradeService; it only logs and returns null.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        postcard.setContext(context == null ? appContext : context);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException ex) {
            logger.warning("ARouter::", ex.getMessage());
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        if (postcard.isGreenChannel()) {
            return arrive(context, postcard, requestCode, callback);
        }
        InterceptorService interceptorService = (InterceptorService) build("/arouter/service/interceptor").navigation();
        interceptorService.doInterceptions(postcard, new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                arrive(context, postcard, requestCode, callback);
            }

            @Override
            public void onInterrupt(Throwable exception) {
                if (callback != null) {
                    callback.onInterrupt(postcard);
                }
                logger.info("ARouter::", "Navigation failed, termination by interceptor : " + exception.getMessage());
            }
        });
        return null;
    }

    /** What the route leads to: a started screen, a fragment with the extras as arguments, or a service. */
    private Object arrive(Context context, Postcard postcard, int requestCode, NavigationCallback callback) {
        Context currentContext = postcard.getContext();
        switch (postcard.getType()) {
            case ACTIVITY:
                Intent intent = new Intent(currentContext, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                if (!(currentContext instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (!TextUtils.isEmpty(postcard.getAction())) {
                    intent.setAction(postcard.getAction());
                }
                Runnable start = () -> startActivity(requestCode, currentContext, intent, postcard, callback);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    start.run();
                } else {
                    new Handler(Looper.getMainLooper()).post(start);
                }
                return null;
            case PROVIDER:
                if (postcard.getProvider() instanceof BusinessService) {
                    ((BusinessService) postcard.getProvider()).run(postcard.getUri(), context, postcard.getExtras());
                }
                return postcard.getProvider();
            case FRAGMENT:
                try {
                    Object instance = postcard.getDestination().getConstructor().newInstance();
                    if (instance instanceof Fragment) {
                        ((Fragment) instance).setArguments(postcard.getExtras());
                    }
                    return instance;
                } catch (Exception ex) {
                    logger.error("ARouter::", "Fetch fragment instance error, " + ex);
                }
            // Broadcast and content-provider routes land here in this stub and give null, while
            // the library builds them by reflection as it does fragments.
            default:
                return null;
        }
    }

    private void startActivity(int requestCode, Context currentContext, Intent intent, Postcard postcard, NavigationCallback callback) {
        if (requestCode >= 0) {
            if (currentContext instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) currentContext, intent, requestCode, postcard.getOptionsBundle());
            } else {
                logger.warning("ARouter::", "Must use [navigation(activity, ...)] to support [startActivityForResult]");
            }
        } else {
            ActivityCompat.startActivity(currentContext, intent, postcard.getOptionsBundle());
        }
        if (postcard.getEnterAnim() != -1 && postcard.getExitAnim() != -1 && currentContext instanceof Activity) {
            ((Activity) currentContext).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
        }
        if (callback != null) {
            callback.onArrival(postcard);
        }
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
