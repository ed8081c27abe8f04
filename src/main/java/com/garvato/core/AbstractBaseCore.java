package com.garvato.core;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsTransfer;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.EventBus;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.ent.EntCoreApi;
import com.garvato.core.ent.NoRetryPolicy;
import com.garvato.core.ent.v2.LifecycleLauncher;

import base.EntTypeRange;

import holder.EntInfoPair;
import holder.EntResponse;

import io.reactivex.Flowable;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

/**
 * component 里面的core共有的基础操作
 *
 */
public abstract class AbstractBaseCore extends DartsTransfer implements EventCompat {

    /**
     * Cached EntCoreApi. It stays null while the Darts lookup finds nothing, so getEntCore retries
     * the lookup on every call until one succeeds.
     */
    private EntCoreApi mEntCore;

    /**
     * Looks up the core first so the methods that read mEntCore directly can see it, then binds
     * events. A subclass override of onEventBind runs here, before the subclass's own field
     * initializers.
     */
    public AbstractBaseCore() {
        getEntCore();
        onEventBind();
    }

    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }

    protected Context getContext() {
        // NOTE: By default, we should use Non-Activity Context.
        return AppContextProvider.getInstance().getContext();
    }

    protected EventBus getEntBus() {
        return getEntCore().getEntBus();
    }

    /**
     * Lazy lookup. A null result is not cached, so the next call asks Darts again.
     */
    protected EntCoreApi getEntCore() {
        if (mEntCore == null) {
            mEntCore = DartsApi.getDartsNullable(EntCoreApi.class);
        }
        return mEntCore;
    }

    public void onProtocolError(EntResponse pResponse){
    }

    public void onProtocolSuccess(EntInfoPair pResponse){
    }

    /**
     * 注册公播 返回flowable
     * @param clazz EntTypeRange 类型
     */
    protected <T extends EntTypeRange> Flowable<T> registerBroadcast(Class<T> clazz) {
        return getEntCore().registerBroadcast(clazz);
    }

    /**
     * 注册公播 返回Flow
     * @param clazz EntTypeRange 类型
     */
    protected <T extends EntTypeRange> Flow<T> registerBroadcastAsFlow(Class<T> clazz) {
        // Reads mEntCore directly instead of calling getEntCore, so it relies on the constructor's
        // lookup having found an EntCoreApi.
        return mEntCore.registerBroadcastAsFlow(clazz);
    }

    /**
     * 发送请求 返回flowable
     * @param clazz 返回类型  EntTypeRange子类
     * @param pInfoPair 请求协议包
     */
    protected <T extends EntTypeRange> Flowable<T> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair) {
        return getEntCore().sendAsFlowable(clazz, pInfoPair);
    }

    /**
     * 发送请求 返回flowable
     * @param clazz 返回类型  EntTypeRange子类
     * @param pInfoPair 请求协议包
     * @param extendHeader 协议扩展头
     */
    protected <T extends EntTypeRange> Flowable<T> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair, Map<Uint16, String> extendHeader) {
        // Every overload that takes an extend header sends with NoRetryPolicy.
        return getEntCore().sendAsFlowable(clazz, pInfoPair, new NoRetryPolicy(), extendHeader);
    }

    /**
     * 发送ent请求 返回flowable
     * @param clazz 返回类型  EntTypeRange子类
     * @param pInfoPair 请求协议包
     * @param extendHeader  协议扩展头,可传null
     * @param pts  协议携带pts
     */
    protected <T extends EntTypeRange> Flowable<T> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair, Map<Uint16, String> extendHeader, long pts) {
        // If the caller's map is null, the pts map replaces it. Otherwise the pts entries are put
        // into the caller's own map, overwriting equal keys. If both maps are null, null is sent.
        Map<Uint16, String> ptsExtendHeader = getEntCore().getPtsExtendHeader(pts);
        if (extendHeader == null){
            extendHeader = ptsExtendHeader;
        }else if (ptsExtendHeader != null){
            //两者都是非空，添加pts协议
            extendHeader.putAll(ptsExtendHeader);
        }

        return getEntCore().sendAsFlowable(clazz, pInfoPair, new NoRetryPolicy(), extendHeader);
    }

    /**
     * 发送ent请求
     */
    @Deprecated
    protected String sendEntRequest(EntTypeRange pInfoPair) {
        return getEntCore().send(pInfoPair);
    }

    /**
     * 发送ent请求
     *
     * @param extendHeader 协议扩展头
     */
    @Deprecated
    protected String sendEntRequest(EntTypeRange pInfoPair, Map<Uint16, String> extendHeader) {
        return getEntCore().send(pInfoPair, new NoRetryPolicy(), extendHeader);
    }

    /**
     * 发送ent请求
     *
     * @param extendHeader 协议扩展头,可传null
     * @param pts 协议携带pts
     */
    @Deprecated
    protected String sendEntRequest(EntTypeRange pInfoPair, Map<Uint16, String> extendHeader, long pts) {
        // Same pts merge as the Flowable version, so the caller's map is changed in place.
        Map<Uint16, String> ptsExtendHeader = getEntCore().getPtsExtendHeader(pts);
        if (extendHeader == null){
            extendHeader = ptsExtendHeader;
        }else if (ptsExtendHeader != null){
            //两者都是非空，添加pts协议
            extendHeader.putAll(ptsExtendHeader);
        }

        return getEntCore().send(pInfoPair, new NoRetryPolicy(), extendHeader);
    }

    /**
     * 发送请求 返回 deferred
     *
     * @param clazz                 期望获得的协议结果类型
     * @param pInfoPair             请求协议
     * @param lifecycle             任务的生命周期依赖
     * @param onSuccess             请求成功回调
     * @param onFail                请求失败回调
     */
    protected <T extends EntTypeRange> Deferred<Unit> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair,
                                                                     Lifecycle lifecycle, Function1<T, Void> onSuccess, Function1<Exception, Void> onFail) {
        // Like registerBroadcastAsFlow, this uses the field and skips the null retry in
        // getEntCore.
        return mEntCore.sendAsCoroutineAsync(clazz, pInfoPair, lifecycle, onSuccess, onFail);
    }

    /**
     * 发送请求 返回 deferred
     *
     * @param clazz                 期望获得的协议结果类型
     * @param pInfoPair             请求协议
     * @param launcher              请求生命周期管理
     */
    protected <T extends EntTypeRange> Deferred<Unit> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair, LifecycleLauncher<T> launcher) {
        return mEntCore.sendAsCoroutineAsync(clazz, pInfoPair, launcher);
    }

    /**
     * 发送请求 返回 deferred
     *
     * @param clazz                 期望获得的协议结果类型
     * @param pInfoPair             请求协议
     * @param extendHeader 协议扩展头,可传null
     * @param launcher              请求生命周期管理
     */
    protected <T extends EntTypeRange> Deferred<Unit> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair, Map<Uint16, String> extendHeader,
                                                                     long pts, LifecycleLauncher<T> launcher) {
        // Same pts merge as above, done through mEntCore directly.
        Map<Uint16, String> ptsExtendHeader = mEntCore.getPtsExtendHeader(pts);
        if (extendHeader == null){
            extendHeader = ptsExtendHeader;
        }else if (ptsExtendHeader != null){
            //两者都是非空，添加pts协议
            extendHeader.putAll(ptsExtendHeader);
        }
        return mEntCore.sendAsCoroutineAsync(clazz, pInfoPair, new NoRetryPolicy(), extendHeader, launcher);
    }

    /**
     * 发送请求 返回 deferred
     *
     * @param clazz                 期望获得的协议结果类型
     * @param pInfoPair             请求协议
     * @param extendHeader 协议扩展头,可传null
     * @param pts 协议携带pts
     * @param lifecycleScope 协程域生命周期管理
     * @param onSuccessCoroutineContext 成功后的回调的线程
     * @param onSuccess 成功回调
     * @param onFail  失败回调
     */
    protected <T extends EntTypeRange> Deferred<Unit> sendEntRequest(Class<T> clazz, EntTypeRange pInfoPair, Map<Uint16, String> extendHeader,
                                                                     long pts, CoroutineScope lifecycleScope,
                                                                     CoroutineContext onSuccessCoroutineContext,
                                                                     Function1<T, Unit> onSuccess,
                                                                     Function1<Exception, Unit> onFail) {
        // Same pts merge as above, done through mEntCore directly.
        Map<Uint16, String> ptsExtendHeader = mEntCore.getPtsExtendHeader(pts);
        if (extendHeader == null){
            extendHeader = ptsExtendHeader;
        }else if (ptsExtendHeader != null){
            //两者都是非空，添加pts协议
            extendHeader.putAll(ptsExtendHeader);
        }
        return mEntCore.sendAsCoroutineAsync(clazz, pInfoPair, new NoRetryPolicy(), extendHeader, lifecycleScope, onSuccessCoroutineContext, onSuccess, onFail);
    }
}
