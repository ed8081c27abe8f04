/*
 * Inflates views ahead of time on a background executor and caches them per activity class and
 * layout, so later setContentView or inflate calls can take a ready view instead of inflating on
 * the spot. registerConfig records a config in configsByActivity and starts an inflate at once if
 * an activity of that class is already alive. The lifecycle callbacks inflate when a matching
 * activity is created and drop cached views when one is destroyed. Each cached view is handed out
 * once: the consumer removes it from viewCaches, and inflateViewWithLoop can queue a refill.
 * registerActivityLifeCycle must run while a current activity exists, or nothing is registered.
 */
package com.yy.mobile.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.taskexecutor.YYTaskExecutor
import com.yy.peiwan.util.GlobleActivityManager

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object ViewInflateCache {
    private const val TAG = "ViewInflateCache"

    /**
     * Holds at most one view per ViewCacheConfig.key; it is written from executor threads in
     * startCacheView and read and removed on the calling thread, and a second inflate for the same
     * key overwrites the first.
     */
    private val viewCaches = ConcurrentHashMap<String, View>()
    /**
     * Activity class name to its configs, with at most one config per layoutRes for each class,
     * since registerConfig skips duplicates.
     */
    private val configsByActivity = HashMap<String, MutableList<ViewCacheConfig>>()

    /**
     * 对于在某一个Activity必定创建的View，可以提前在子线程执行创建好，缓存起来
     * 在该Activity onCreate，setContentView的时候就可以直接用了
     */
    private fun tryCacheImmediately(config: ViewCacheConfig) {
        // Returns early when a view for this key is already waiting.
        if (viewCaches[config.key] == null) {
            // Every live instance of the class gets its own inflate, so two instances start two
            // inflates that write the same key.
            val list = YYActivityManager.actList.toList()
            for (act in list) {
                if (act.get()?.javaClass?.name == config.activityClzName) {
                    MLog.debug(TAG, "tryCacheImmediately config:$config")
                    startCacheView(act, config)
                }
            }
        }
    }

    /**
     * 对于不确定创建很多的View，可以在 Activity onCreate 创建的时候预先加载好
     * [config] View 缓存的配置
     */
    private fun startCacheView(
        weakActivity: WeakReference<Activity>,
        config: ViewCacheConfig
    ) {
        // The weak reference lets the activity be collected while the task is still queued.
        YYTaskExecutor.execute {
            val start = System.currentTimeMillis()
            weakActivity.get()?.let {
                MLog.debug(TAG, "startCacheView inflate, config:$config")
                // Inflated for a parent, so the view keeps the layout params its layout gives, as a
                // view inflated for the caller's root does.
                val view = LayoutInflater.from(it)
                    .inflate(config.layoutRes, FrameLayout(it), false)
                // A view whose activity finished or was destroyed during inflation is dropped
                // rather than cached.
                if (!it.isFinishing && !it.isDestroyed) {
                    viewCaches[config.key] = view
                }
            }
            val time = System.currentTimeMillis() - start
            MLog.debug(TAG, "startCacheView cost:$time, config:$config")
        }
    }

    fun registerConfig(config: ViewCacheConfig) {
        MLog.debug(TAG, "registerConfig config:$config")
        // The list is created lazily, so the !! below always finds an entry.
        if (configsByActivity[config.activityClzName] == null) {
            configsByActivity[config.activityClzName] = ArrayList()
        }
        val list = configsByActivity[config.activityClzName]!!
        val find = list.find { it.layoutRes == config.layoutRes }
        // A repeated layout for the same class keeps the first config.
        if (find == null) {
            list.add(config)
        }
        // Also runs for a duplicate; tryCacheImmediately itself skips keys that already hold a
        // view.
        tryCacheImmediately(config)
    }

    /**
     * 优先使用缓存的 View 设置 contentView
     */
    fun setCachedContentView(activity: Activity, layout: Int) {
        // Matched by runtime class name, so a subclass of the registered activity finds no config.
        val configs = configsByActivity[activity.javaClass.name]
        val config = configs?.find { it.layoutRes == layout }
        if (config != null && viewCaches[config.key] != null) {
            activity.setContentView(viewCaches[config.key]!!)
            // Removed after use, so the next call inflates normally unless a refill has finished
            // meanwhile.
            viewCaches.remove(config.key)
        } else {
            MLog.debug(TAG, "setContentView view not create")
            // Also taken when a config exists but the background inflate has not finished yet.
            activity.setContentView(layout)
        }
    }

    /**
     * 从缓存中获取已经inflate的view
     * [context] 调用者的上下文
     * [root] ContainerLayout
     * [attachToRoot] 是否添加到 ContainerLayout
     * [layoutRes] LayoutRes
     * [loopCache] 是否循环创建缓存，对于缓存不够用，且能一直用到的界面，可以设置该值为 true 来实现缓存池
     */
    fun inflateViewWithLoop(
        context: Context,
        root: ViewGroup?,
        attachToRoot: Boolean,
        layoutRes: Int,
        loopCache: Boolean = false,
    ): View {
        // The context's class is used as the activity key, so a wrapped context never matches a
        // config and always inflates.
        val contextName = context.javaClass.name
        MLog.debug(TAG, "inflateView context:$contextName")
        val config = configsByActivity[contextName]?.find { it.layoutRes == layoutRes }
        // The cache applies only when the view is not attached: with a non-null root and
        // attachToRoot true, inflation always happens here.
        val view = if ((root == null || !attachToRoot) && config != null && viewCaches[config.key] != null) {
            viewCaches.remove(config.key)!!
        } else {
            MLog.debug(TAG, "inflateView view not create")
            // Only this path uses root and attachToRoot; a cached view is always returned
            // detached, with the params its layout gives.
            LayoutInflater.from(context).inflate(layoutRes, root, attachToRoot)
        }
        // 用完再次创建一份
        val currentActivity = GlobleActivityManager.getCurrentActivity()
        // A refill is queued only with loopCache set, a config found, and the current activity of
        // the same class as the context, keeping one spare view for the next call.
        if (currentActivity != null) {
            if (loopCache && config != null && currentActivity.javaClass.name == contextName) {
                MLog.debug(TAG, "inflateView loopCache")
                startCacheView(WeakReference(currentActivity), config)
            }
        }
        return view
    }

    fun inflateView(
        context: Context,
        root: ViewGroup?,
        attachToRoot: Boolean,
        layoutRes: Int,
    ): View {
        // loopCache stays false, so no refill is queued.
        return inflateViewWithLoop(context, root, attachToRoot, layoutRes)
    }

    /**
     * context 层级穿透
     * 对于 binding inflate 而言，对应的 context 未必是 Activity，因此根据 ViewGroup 的context 来判断
     */
    fun inflateWithInflater(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
        layoutRes: Int,
    ): View {
        // Uses the root's context rather than the inflater's; a null root gives no name and so no
        // config, forcing a direct inflate.
        val contextName = root?.context?.javaClass?.name
        MLog.debug(TAG, "inflateView container context:$contextName")
        val config = contextName?.let { configsByActivity[it] }?.find { it.layoutRes == layoutRes }
        return if (!attachToRoot && config != null && viewCaches[config.key] != null) {
            viewCaches.remove(config.key)!!
        } else {
            MLog.debug(TAG, "inflateView view not create")
            inflater.inflate(layoutRes, root, attachToRoot)
        }
    }

    /**
     * 注册 Activity 生命周期回调
     */
    fun registerActivityLifeCycle() {
        // Each call registers another callbacks object, so repeated calls start repeated inflates
        // per creation.
        GlobleActivityManager.getCurrentActivity()?.application?.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // Starts a background inflate for each registered layout of this class that
                    // has no cached view.
                    tryToCacheViews(activity)
                }

                override fun onActivityStarted(activity: Activity) {

                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    outState: Bundle,
                ) {
                }

                override fun onActivityDestroyed(activity: Activity) {
                    // Clears by class name, so destroying one instance also drops views waiting
                    // for another live instance of the same class.
                    tryToRemoveViews(activity)
                }
            })
    }

    /**
     * 尝试把 Activity 下的缓存View 添加到缓存中
     */
    private fun tryToCacheViews(activity: Activity) {
        MLog.debug(
            TAG,
            "tryToCacheViews activity:${activity.javaClass.name}hasConfig:${configsByActivity[activity.javaClass.name] != null}"
        )
        val configs = configsByActivity[activity.javaClass.name]
        configs?.forEach { config ->
            if (viewCaches[config.key] == null) {
                // A new weak reference per config; the same activity instance backs every inflate.
                startCacheView(WeakReference(activity), config)
            }
        }
    }

    /**
     * 尝试移除缓存
     */
    private fun tryToRemoveViews(activity: Activity) {
        MLog.debug(
            TAG,
            "tryToRemoveViews activity:${activity.javaClass.name} hasConfig:${configsByActivity[activity.javaClass.name] != null}"
        )
        val configs = configsByActivity[activity.javaClass.name]
        // Removes by key only, whichever instance inflated the view.
        configs?.forEach { config ->
            viewCaches.remove(config.key)
        }
    }
}
