/*
 * Sends request packets over the service channel and matches each reply to its request. A public
 * send or sendAsFlowable calls sendInternal, which checks the network and the connection state. It
 * then has buildRequest encode a MobPacket, register it in pendingContexts under its appData and
 * schedule a timeout, and finally hands the bytes to the send utility. Incoming data arrives
 * through onSvcDataNotify into onResponseData, which decodes the packet, claims the pending
 * request, picks a payload class and may defer the result through the synchronizer.
 * deliverResponse then routes the result to the request's emitter, its coroutine continuation or
 * the cores registered with the mapper. Timeouts, retries and connection-wait re-sends run on the
 * service handler thread and share pendingContexts with the receive path.
 */
package com.garvato.core.ent.v2;

import android.os.Build;

import app.network.config.ConfigureListHolder;
import app.network.config.MockConfigure;
import locator.ServiceLocator;

import holder.EntInfoPair;
import holder.EntResponse;
import holder.Frame;
import holder.RawPacket;

import base.EntTypeRange;
import base.MutableEntTypeRange;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.yy.booster.httz.factory.TransportFactory;
import com.yy.booster.httz.interfaces.Transport;
import com.yy.common.util.AppContextProvider;
import com.yy.mobile.EventBus;
import com.yy.mobile.baseapi.model.store.LoginStore;
import com.yy.mobile.perf.CoreFactory;
import com.yy.mobile.perf.loggable.LogReporter;
import com.yy.mobile.perf.loggable.model.CommonLogData;
import com.yy.mobile.sdkwrapper.login.LoginService;
import com.yy.mobile.sdkwrapper.servicespi.ServiceSpi;
import com.yy.mobile.sdkwrapper.valrelin.utils.SvcSendUtils;
import com.yy.mobile.guid.GuidManager;
import com.yy.mobile.ui.utils.DateFormatUtils;
import com.yy.mobile.util.AppVersionUtils;
import com.yy.mobile.util.CarrierUtils;
import com.yy.mobile.util.NetworkInfoUtil;
import com.yy.mobile.util.SafeHandler;
import com.yy.mobile.util.StringUtils2;
import com.yy.mobile.util.log.Logger;
import com.yy.mobile.yyprotocol.core.ProtoBuffer;
import com.yy.mobile.yyprotocol.core.ProtoPayload;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.garvato.core.AbstractBaseCore;
import com.garvato.core.BaseEnv;
import com.garvato.core.ent.BackoffRetryPolicy;
import com.garvato.core.ent.EntError;
import com.garvato.core.ent.EntNoConnectionError;
import com.garvato.core.ent.EntRetryPolicy;
import com.garvato.core.ent.EntTimeoutError;
import com.yy.core.yyp.base.IEntClient;
import com.garvato.core.ent.MaxRetryReachError;
import com.garvato.core.ent.NoRetryPolicy;
import com.garvato.core.ent.coroutine.CoroutineResumeKt;
import com.garvato.core.ent.protos.PMobcli;
import com.garvato.core.ent.vsync.Synchronizer;
import com.garvato.core.ent.vsync.VideoPlaySynchronizer;
import com.garvato.core.qos.QosManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public abstract class EntCoreService implements EntCore {
    private static final String TAG = "EntCoreV2Impl";

    /**
     * Pair written into the packet head, send description and log in place of the real one when a
     * mock configuration matches in the Test setting; buildRequest then carries the real pair in
     * headers.
     */
    private static final int DEFAULT_MAX_TYPE = 7188;
    private static final int DEFAULT_MIN_TYPE = 1000;

    private static final String ANR_TAG = "ANR_DETECTION";
    private static final int KEY_CONFIG_MAX_TYPE = 50000;
    private static final int KEY_CONFIG_MIN_TYPE = 50001;
    private static final int KEY_CONFIG_EXTRA = 50002;
    private static final int KEY_CONFIG_APP_DATA = 50003;
    private static final int KEY_CONFIG_TAG = 50004;
    /**
     * Thread CPU time, in ms, above which dispatchResult logs a slow core callback under ANR_TAG.
     */
    private static final long ANR_THRESHOLD_MS = 10;
    /**
     * Runs on the looper below and gets one delayed message per outstanding request, whose obj is
     * the EntRequest, plus the 3-second connection-wait re-sends posted by sendInternal.
     */
    private Handler timeoutHandler;
    /**
     * Outstanding requests keyed by the appData string in their packet head. scheduleTimeout
     * writes them; a response, cancel or timeout removes them from whichever thread it runs on,
     * hence the concurrent map.
     */
    private Map<String, EntRequest> pendingContexts = new ConcurrentHashMap<>();
    private EventBus entBus;
    /**
     * Looper of the service handler thread, so timeout handling and deferred re-sends run one at a
     * time on that thread.
     */
    private Looper looper = ServiceSpi.instance.getService().getSvcHandlerThread().getLooper();
    /**
     * Creates the per-request transport record that counts bytes sent and received and records
     * timeouts.
     */
    private Transport.PacketCreator packetCreator = TransportFactory.Creators.createDefault();

    private ServiceApp serviceConfig;
    private ProtosMapper protocolMapper;
    /**
     * Holds back responses whose pts says they must wait for video playback. It is enabled only
     * for the MOBILE_SRV app, for which the constructor also wires the callback that delivers held
     * messages.
     */
    private Synchronizer synchronizer = new VideoPlaySynchronizer();

    /**
     * Builds the timeout handler before storing the config. The protocol mapper is obtained for
     * this app, and held synchronizer messages are routed to deliverResponse only when the app
     * name is MOBILE_SRV.
     */
    public EntCoreService(ServiceApp app) {
        timeoutHandler = new SafeHandler(looper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    EntRequest req = (EntRequest) msg.obj;
                    PMobcli.MobPacket mobPacket = req.getMobPacket();
                    EntRetryPolicy retryPolicy = req.getEntRetryPolicy();
                    EntTypeRange entTypeProtocol = req.getEntProtocol();
                    // Removing by appData settles the race with a response: whichever side removes
                    // the entry first handles the request, so a timeout message that arrives after
                    // the reply finds null and stops.
                    EntRequest pending = pendingContexts.remove(mobPacket.head.getAppData());
                    int maxType = entTypeProtocol.getMaxType().intValue();
                    int minType = entTypeProtocol.getMinType().intValue();
                    if (pending == null) {
                        Logger.info(TAG, "Can't find EntContextV2, maybe receive data before.");
                        return;
                    }

                    // Stamps the end time before the QoS event, flagged true here; reportQosEnd
                    // sends false for a received reply.
                    req.setTimeout(System.currentTimeMillis());
                    QosManager.getInstance().sendYypEvent(req, true);

                    if (req.getTransport() != null) {
                        req.getTransport().recordTimeout(minType, maxType, -1, "timeout");
                    }
                    EntTimeoutError error = new EntTimeoutError(String.format("Request timeout, max.min=%d.%d", maxType, minType));
                    // Read before the retry, because retry may change the policy's current timeout
                    // and the warning below reports the timeout that just expired.
                    int currentTimeout = retryPolicy.getCurrentTimeout();
                    // try to retry
                    try {
                        Logger.debug(TAG, "Req max.min=%d.%d timeout,retry=%d", maxType, minType, retryPolicy.getCurrentRetryCount());
                        // The policy throws EntError once no retry remains. That path fails the
                        // request through its emitter, continuation or the cores, and stops.
                        retryRequest(retryPolicy, error);
                    } catch (EntError e) {
                        Logger.warn(TAG, "Ent protocol max.min=%d.%d recv %dms timeout, retry=%d context:%s,entProtocol: %s",
                                maxType, minType, currentTimeout, retryPolicy.getCurrentRetryCount(), mobPacket.head.getAppData(), entTypeProtocol);
                        failRequest(req, entTypeProtocol, error);
                        return;
                    }
                    try {
                        // Re-sends the same payload object with the same headers through the full
                        // send path, which builds and registers a fresh packet and timeout; the
                        // connection-wait budget starts again at 3.
                        sendInternal(req.getRetryClasses(), entTypeProtocol, retryPolicy, mobPacket.head
                                .headers, 3, req.getContinuation(), req.getEmitter());
                    } catch (Throwable resendError) {
                        Logger.error(TAG, "Resend after timeout failed.", resendError);
                        failRequest(req, entTypeProtocol, new EntError(resendError));
                    }
                } catch (Throwable throwable) {
                    Logger.error(TAG, "Handler timeout msg error.", throwable);
                }
            }
        };
        this.serviceConfig = app;
        protocolMapper = ProtosMapper.getInstance(app);
        if (app != null && "MOBILE_SRV".equals(app.getAppName())) {
            synchronizer.enable();
            synchronizer.setOnDelayedMessage(new Function3<PMobcli.MobPacket, EntRequest, EntTypeRange,
                    Unit>() {
                @Override
                public Unit invoke(PMobcli.MobPacket mobPacket, EntRequest entRequest, EntTypeRange entTypeRange) {
                    deliverResponse(mobPacket, entRequest, entTypeRange);
                    return null;
                }
            });
        }
    }

    /**
     * Returns the appData key of the sent request, or null while the connection is not ready; the
     * send is then deferred or failed asynchronously. The request's result later reaches the
     * emitter if one is given, else the continuation, else the cores. Throws EntNoConnectionError
     * when there is no network.
     */
    protected String sendInternal(@Nullable final List<Class<? extends EntTypeRange>> retryClasses,
                                  final EntTypeRange protocol, @NonNull final EntRetryPolicy retryPolicy,
                                  Map<Uint16, String> headers, final int maxRetry,
                                  @Nullable final Continuation<EntTypeRange> continuation, @Nullable final FlowableEmitter<EntTypeRange> emitter) throws Exception {
        if (!NetworkInfoUtil.isNetworkAvailable(AppContextProvider.getInstance().getContext())) {
            Logger.warn(TAG, "EntCore send message,network not available!");
            throw new EntNoConnectionError("network not available");
        }
        final int maxType = protocol.getMaxType().intValue();
        final int minType = protocol.getMinType().intValue();
        IEntClient.SvcConnectState state = EntCoreManager.INSTANCE.getSvcConnectState();
        if (state != IEntClient.SvcConnectState.STATE_READY) {
            Logger.error(TAG, "SvcConnect not ready,state=%d, uri=%d.%d", state.ordinal(), maxType, minType);
            // Each deferred attempt decrements maxRetry. Starting at 3 gives re-attempts at about
            // 3, 6 and 9 seconds; if the state is still not ready at the last one, maxRetry is 0
            // and MaxRetryReachError is raised.
            if (maxRetry > 0) {
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug(TAG, "Resend message, max.min=%d.%d, maxRetry=%d", maxType, minType, maxRetry);
                        try {
                            sendInternal(retryClasses, protocol, retryPolicy, headers, maxRetry - 1, continuation, emitter);
                        } catch (Throwable throwable) {
                            // Errors from a deferred attempt cannot reach the original caller, so
                            // they are routed as a failure: to the emitter unless it is cancelled,
                            // else the continuation, else the cores.
                            if (emitter != null) {
                                if (!emitter.isCancelled()) {
                                    emitter.onError(throwable);
                                } else {
                                    Logger.warn(TAG, "Observable has terminated：" + emitter);
                                }
                            } else {
                                if (continuation != null) {
                                    CoroutineResumeKt.resumeSafelyWithException(continuation, new EntError(throwable));
                                } else {
                                    deliverError(protocol, new EntError(throwable));
                                }
                            }
                        }
                    }
                }, 3000);
            } else {
                Logger.debug(TAG, "Max retry count reached, max.min=%d.%d", maxType, minType);
                EntError error = new MaxRetryReachError("Max retry count reach max:" + maxType + ",min:" + minType, null, protocol);
                if (emitter != null) {
                    if (!emitter.isCancelled()) {
                        emitter.onError(error);
                    } else {
                        Logger.warn(TAG, "Observable has terminated：" + emitter);
                    }
                } else {
                    if (continuation != null) {
                        // The continuation gets the error wrapped in a new EntError, while the
                        // emitter and the cores get the MaxRetryReachError itself.
                        CoroutineResumeKt.resumeSafelyWithException(continuation, new EntError(error));
                    } else {
                        deliverError(protocol, error);
                    }
                }
            }

            return null;
        }

        ProtoBuffer pb = new ProtoBuffer();
        // Channel ids come from the login state and fall back to 0 when there is no state.
        long sid = LoginStore.instance.getState() != null ? LoginStore.instance.getState().getChannelInfo().getSid() : 0;
        long ssid = LoginStore.instance.getState() != null ? LoginStore.instance.getState().getChannelInfo().getSsid() : 0;
        List<MockConfigure> mockConfigures = ServiceLocator.INSTANCE
                .get(ConfigureListHolder.class).getConfigureList();
        boolean isMocked = false;
        MockConfigure configure = null;
        int finalMaxType = maxType;
        int finalMinType = minType;
        // A mock configuration applies only in the Test service setting and only when its max and
        // min equal the request's; the first such match ends the search.
        if (mockConfigures.size() > 0) {
            Iterator<MockConfigure> iterator = mockConfigures.iterator();

            while (iterator.hasNext()) {
                configure = iterator.next();
                if (configure.getMax() == maxType && configure.getMin() == minType) {
                    if (BaseEnv.getInstance().getSvcSetting() == BaseEnv.SvcSetting.Test) {
                        isMocked = true;
                        break;
                    }
                }
            }

            if (isMocked) {
                finalMaxType = DEFAULT_MAX_TYPE;
                finalMinType = DEFAULT_MIN_TYPE;
            }
        }

        // buildRequest registers the request as pending and starts its timeout before sendPacket
        // is called, so a response that arrives right after sending finds it.
        EntRequest req = buildRequest(protocol, pb, headers, ssid, false, retryPolicy, isMocked, configure);
        String traceId = getTraceId(req.getMobPacket());
        // Result targets are attached after the request is already pending. At delivery the
        // emitter is checked first, then the continuation.
        req.setEmitter(emitter);
        req.setContinuation(continuation);
        req.setRetryClasses(retryClasses);
        String appData = req.getMobPacket().head.getAppData();
        // Description is the pair as "max|min", e.g. 3100|12, using the mocked pair when mocked.
        String desc = String.format(Locale.CHINA, "%d|%d", finalMaxType, finalMinType);
        int appId = serviceConfig.getAppId();
        // sendResult is only logged; a send that never gets a reply is left to the timeout
        // handler.
        int sendResult = SvcSendUtils.sendPacket(pb.toByteArray(), appId, sid, ssid, "".getBytes(), 0, desc.getBytes(), traceId.getBytes());

        if (!Logger.isDebugEnabled()) {
            Logger.debug(TAG, "EntReq send max.min=%d.%d, sid=%d, ssid=%d, state=%d, appData=%s, object = %s, traceId=%s,", finalMaxType, finalMinType, sid, ssid, sendResult, appData, this, traceId
            );
        } else {
            Logger.debug(
                    TAG, "EntReq send max.min=%d.%d, protocol=%s, sid=%d, ssid=%d, state=%d, appData=%s, traceId=%s, header=%s", finalMaxType, finalMinType, protocol.getClass().getSimpleName(), sid, ssid, sendResult, appData, traceId, headers
            );
        }

        // record upstream traffic of the outermost packet
        req.setTransport(this.packetCreator.create(finalMinType, finalMaxType, traceId));
        // The count is the length of the encoded outer packet, or 0 if toByteArray gives null.
        req.getTransport().recordSend(finalMinType, finalMaxType, pb.toByteArray() == null ? 0L : pb.toByteArray().length);

        // Callers can pass this key to cancel.
        return appData;
    }

    /**
     * Decodes one incoming packet, claims its request, and turns the body into a payload object
     * before handing it on for delivery, directly or via the synchronizer.
     */
    @WorkerThread
    protected void onResponseData(byte[] data, byte[] extra) {
        try {
            PMobcli.MobPacket res = new PMobcli.MobPacket();
            res.unString(new ProtoBuffer(data));
            ProtoBuffer pb = new ProtoBuffer(res.body);
            int maxType = res.head.uriMajor.intValue();
            int minType = res.head.uriMinor.intValue();
            String appData = res.head.getAppData();
            long pts = res.head.getPts();
            long anchorUid = res.head.getAnchorUid();
            // Claiming the request also cancels its timeout message. Pushes with empty appData
            // have no request, so req stays null.
            EntRequest req = removePending(appData);
            reportQosEnd(appData, req);
            recordReceive(req, maxType, minType, data);
            EntTypeRange innerProtocol = null;
            Logger.debug(TAG, "recv Resp,max.min=%d.%d,pts=%d,head appData=%s,object=%s,traceId=%s, reqTraceId=%s"
                    , maxType, minType, pts, appData, this, new String(extra), res.head.getTraceId());

            // Sometimes we require that the response be the same as the request, using the same instance as the request.
            // at the same time, the max.min may be updated.
            if (req != null && !StringUtils2.isEmpty(req.getRetryClasses())) {
                // Classes from sendAsFlowable are tried in order. An exact max.min match wins;
                // otherwise the first MutableEntTypeRange is retyped to the received pair and
                // taken, which ends the search even if a later class would match exactly. Each try
                // creates a new instance by reflection.
                Iterator<Class<? extends EntTypeRange>> iterator = req.getRetryClasses().iterator();

                while (iterator.hasNext()) {
                    Class<? extends EntTypeRange> clazz = iterator.next();
                    EntTypeRange inner = clazz.newInstance();
                    if (inner.getMaxType().intValue() == maxType && inner.getMinType().intValue() == minType) {
                        innerProtocol = inner;
                        break;
                    }

                    if (inner instanceof MutableEntTypeRange) {
                        ((MutableEntTypeRange) inner).setMaxType(maxType);
                        ((MutableEntTypeRange) inner).setMinType(minType);
                        innerProtocol = inner;
                        break;
                    }
                }
            }
            // If we still cannot find it among the requested classes, fallback to the mapper.
            // If the mapper has none either, post the raw packet.
            if (innerProtocol == null) {
                // Fallback lookup by the received pair, which covers pushes and classes registered
                // through registerBroadcast.
                Class<? extends EntTypeRange> klass = protocolMapper.getProtocolClass(maxType, minType);
                if (klass == null) {
                    Logger.error(TAG, "ProtosMapper can't not find max.min=%d.%d head appdata %s", maxType, minType, appData);
                    // 分发SVC二进制数据事件
                    RawPacket packet = new RawPacket(maxType, minType, data, res.body);
                    EventBus.getDefault().post(packet);
                    return;
                }

                innerProtocol = klass.newInstance();
            }
            ((ProtoPayload) innerProtocol).unString(pb);

            // A held message stays in the synchronizer and is delivered later through the callback
            // set in the constructor.
            if (synchronizer.needsDelay(anchorUid, pts)) {
                synchronizer.appendMessage(anchorUid, res, req, innerProtocol, pts);
                return;
            }

            deliverResponse(res, req, innerProtocol);
        } catch (Throwable throwable) {
            // Parse, reflection and delivery failures all end here; only failures that have a
            // cause are reported as unpack errors.
            Logger.error(TAG, "onSvcData error", throwable);
            if (throwable.getCause() != null) {
                reportUnpackError(throwable);
            }
        }
    }


    //+++++Utils+++++++
    private void dispatchResult(@NonNull EntTypeRange entTypeProtocol, boolean success,
                                @Nullable EntRequest entReq, @Nullable EntError entError) {
        // Only one of the two wrappers is built, depending on success. Every core registered for
        // the protocol's max type is then called in turn.
        EntInfoPair protocolPair = null;
        EntResponse protocolPairError = null;
        PMobcli.MobPacket mobPacket = null;

        if (success) {
            protocolPair = new EntInfoPair(entTypeProtocol, entReq);
        } else {
            protocolPairError = new EntResponse(entTypeProtocol, entError);
        }

        // The lookup uses only the max type.
        Set<AbstractBaseCore> cores = protocolMapper.getCores(entTypeProtocol.getMaxType().longValue());
        if (cores != null) {
            // Without a request, mobPacket stays null and the trace id is the fallback "x".
            mobPacket = entReq != null ? entReq.getMobPacket() : mobPacket;
            String traceId = getTraceId(mobPacket);
            Iterator<AbstractBaseCore> iterator = cores.iterator();

            while (iterator.hasNext()) {
                AbstractBaseCore core = iterator.next();
                // Measures thread CPU time, not wall time, so time a core spends blocked is not
                // counted. Over 10 ms logs a warning that names the core.
                long begin = SystemClock.currentThreadTimeMillis();
                try {
                    if (success) {
                        core.onProtocolSuccess(protocolPair);
                    } else {
                        core.onProtocolError(protocolPairError);
                    }
                } catch (Throwable e) {
                    // A failing core is logged, and the loop goes on to the remaining cores.
                    Logger.warn(TAG, "execute protocol error (%d, %d, %s)", entTypeProtocol.getMaxType().longValue(), entTypeProtocol.getMinType().longValue(), traceId, e);
                }

                long delta = SystemClock.currentThreadTimeMillis() - begin;
                if (delta > ANR_THRESHOLD_MS) {
                    Logger.warn(
                            ANR_TAG, "%s execute protocol:(%d, %d) on %d ms %s", core.getClass().getSimpleName(), entTypeProtocol.getMaxType().longValue(), entTypeProtocol.getMinType().longValue(), delta, traceId
                    );
                }
            }
        } else {
            Logger.warn(ANR_TAG, "not execute protocol:(%d, %d)", entTypeProtocol.getMaxType().longValue(), entTypeProtocol.getMinType().longValue());
        }
    }

    /**
     * Routes a decoded payload. A reply with appData goes to its own request's emitter,
     * continuation or the cores. A push without appData goes to the ent bus and the cores, and is
     * posted as a Frame on the default bus.
     */
    private void deliverResponse(PMobcli.MobPacket res, EntRequest req, EntTypeRange innerProtocol) {
        String appData;
        int maxType;
        int minType;
        maxType = res.head.uriMajor.intValue();
        minType = res.head.uriMinor.intValue();
        appData = res.head.getAppData();
        if (!StringUtils2.isEmpty(appData)) {
            if (req != null) {
                FlowableEmitter<EntTypeRange> emitter = req.getEmitter();
                if (emitter != null) {
                    // Emits one item and then completes, so each flowable request yields a single
                    // response.
                    emitter.onNext(innerProtocol);
                    emitter.onComplete();
                    return;
                }

                if (req.getContinuation() != null) {
                    CoroutineResumeKt.resumeSafely(req.getContinuation(), innerProtocol);
                    return;
                }

                deliverSuccess(innerProtocol, req);
                return;
            }

            // No request means it timed out, was cancelled or was never pending. The reply is
            // dropped unless the head marks the session persistent, in which case the cores still
            // get it without a request.
            if (!res.head.isSessionPersistent()) {
                Logger.debug(TAG, "Drop timeout message max=%d,min=%d,appdata=%s", maxType, minType, appData);
                return;
            }

            deliverSuccess(innerProtocol, (EntRequest) null);
        } else {
            getEntBus().post(innerProtocol);
            deliverSuccess(innerProtocol, req);
            EventBus.getDefault().post(new Frame(maxType, minType, res.body));
        }
    }

    /**
     * Null or empty appData never matches. A hit also removes the queued timeout message, whose
     * obj is this request, so the timeout handler will not fire for it.
     */
    private EntRequest removePending(String appData) {
        EntRequest result = null;
        if (appData != null && appData.length() > 0) {
            result = pendingContexts.remove(appData);
            if (result != null) {
                timeoutHandler.removeCallbacksAndMessages(result);
                Logger.verbose(TAG, "remove timeout check msg from handler,appData=%s", appData);
            }
        }
        return result;
    }

    /**
     * Called for every received packet, but records completion only when a pending request was
     * found.
     */
    private void reportQosEnd(String appData, EntRequest req) {
        if (appData != null && req != null) {
            req.setTimeout(System.currentTimeMillis());
            QosManager.getInstance().sendYypEvent(req, false);
        }
    }

    /**
     * 上报解包失败日志
     */
    private void reportUnpackError(Throwable throwable) {
        // Builds a common log event with device, network, user and app fields plus the exception
        // message, and sends it through the core reporter; the callbacks only log the outcome.
        CommonLogData unpackExcepLog = new CommonLogData();
        unpackExcepLog.eventId = 50059;
        unpackExcepLog.guid = GuidManager.getInstance().getGuid();
        unpackExcepLog.deviceModel = Build.MANUFACTURER + "_" + Build.MODEL;
        unpackExcepLog.platform = "android";
        unpackExcepLog.osVersion = Build.VERSION.RELEASE;
        unpackExcepLog.networkType = NetworkInfoUtil.getNetworkType(AppContextProvider.getInstance().getContext());
        // Uses the logged-in uid when it is positive, else the anonymous uid.
        unpackExcepLog.uid = LoginStore.instance.getState() != null && LoginStore.instance.getState().getUid() > 0 ?
                LoginStore.instance.getState().getUid() : LoginService.Provider.get().getAnoymousUid();
        // Carrier lookup failures are logged so that the rest of the report still goes out.
        try {
            unpackExcepLog.carrier = CarrierUtils.getCarrierName(AppContextProvider.getInstance().getContext());
        } catch (Throwable t) {
            Logger.error(TAG, t);
        }
        unpackExcepLog.appName = "DemoApp";
        unpackExcepLog.appVersion = AppVersionUtils.getAppVersion(AppContextProvider.getInstance().getContext()).toString();
        unpackExcepLog.time = DateFormatUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
        unpackExcepLog.put("msg", throwable.getMessage());
        CoreFactory.getReporter().report(unpackExcepLog, new LogReporter.Callback() {
            @Override
            public void onSuccess() {
                Logger.info(TAG, "UnpackException reportCommonLog success");
            }

            @Override
            public void onError(Exception e) {
                Logger.error(TAG, "UnpackException reportCommonLog exception:", e);
            }
        });
    }

    /**
     * Never throws. Returns "x" when there is no packet, "xx" when there is no head, and "xxx" if
     * reading the trace id throws, so log lines always get a value.
     */
    private String getTraceId(PMobcli.MobPacket mobPacket) {
        try {
            String traceId;
            if (mobPacket == null) {
                traceId = "x";
            } else {
                if (mobPacket.head == null) {
                    traceId = "xx";
                } else {
                    traceId = mobPacket.head.getTraceId();
                }
            }

            return traceId;
        } catch (Exception e) {
            return "xxx";
        }
    }

    /**
     * A null policy becomes a BackoffRetryPolicy. The delay is the policy's current timeout: at
     * 5000 the handler fires after 5 s unless removePending takes the request out first. The
     * request is stored under the packet's appData so both the response and the timeout can find
     * it.
     */
    private EntRequest scheduleTimeout(EntTypeRange entTypeProtocol,
                                       @Nullable EntRetryPolicy retryPolicy,
                                       PMobcli.MobPacket packet) {

        if (retryPolicy == null) {
            retryPolicy = new BackoffRetryPolicy();
        }
        Message msg = Message.obtain();
        EntRequest request = new EntRequest(this.serviceConfig, packet, retryPolicy, entTypeProtocol);
        request.markStartTime();
        msg.obj = request;
        timeoutHandler.sendMessageDelayed(msg, retryPolicy.getCurrentTimeout());
        pendingContexts.put(packet.head.getAppData(), request);
        return request;
    }

    /**
     * Encodes the payload into a MobPacket, writes the whole packet into output, and returns the
     * request already pending with its timeout running. A mocked send puts the default pair in the
     * head and the real max, min and the configuration's mark in headers; only in that case is a
     * null header map replaced.
     */
    private EntRequest buildRequest(EntTypeRange entTypeProtocol,
                                    ProtoBuffer output,
                                    Map<Uint16, String> header, long sssid, boolean isTestEnv,
                                    @Nullable EntRetryPolicy retryPolicy, boolean isActivityTest, MockConfigure configure) {
        PMobcli.MobPacket mobPacket = new PMobcli.MobPacket();
        if (isActivityTest) {
            mobPacket.head.uriMajor = new Uint16(7188);
            mobPacket.head.uriMinor = new Uint16(1000);
            if (header == null) {
                header = new HashMap<>();
            }

            header.put(new Uint16(50000), String.valueOf(configure.getMax()));
            header.put(new Uint16(50001), String.valueOf(configure.getMin()));
            header.put(new Uint16(50003), configure.getMark());
        } else {
            mobPacket.head.uriMajor = new Uint16(entTypeProtocol.getMaxType().intValue());
            mobPacket.head.uriMinor = new Uint16(entTypeProtocol.getMinType().intValue());
        }

        mobPacket.head.setSubcid(sssid);
        mobPacket.head.setAndroidPlatform();
        mobPacket.head.setDeviceId();
        // The appData key is set from the policy; pendingContexts, removePending and cancel all
        // key on it.
        mobPacket.head.setAppDataUuid(retryPolicy.timeoutReceive());

        mobPacket.head.setVersion();
        mobPacket.head.setChannel();
        mobPacket.head.setHdid();
        mobPacket.head.setAppId();
        mobPacket.head.setTraceId();
        mobPacket.head.setHostVersion();
        mobPacket.head.setUnionVersion();
        mobPacket.head.setHostName();
        mobPacket.head.setHostId();
        mobPacket.head.setHostExtendInfo();
        // handle custom header
        if (!StringUtils2.isEmpty(header)) {
            // Caller headers are merged after the standard head fields.
            mobPacket.head.headers.putAll(header);
        }

        if (isTestEnv) {
            mobPacket.head.setTestEnvToNameGroup("mobEchoApp", 1);
        }

        // Payloads of type base.EntMessage are flagged as protobuf content in the head.
        if (entTypeProtocol instanceof base.EntMessage) {
            mobPacket.head.setContentTypeProtobuf();
        }

        // The body is encoded on its own first; the packet that includes it is then encoded into
        // output.
        ProtoBuffer pb = new ProtoBuffer();
        ((ProtoPayload) entTypeProtocol).toString(pb);
        mobPacket.body = pb.toByteArray();
        mobPacket.toString(output);
        return this.scheduleTimeout(entTypeProtocol, retryPolicy, mobPacket);
    }

    /**
     * Delegates to the policy, which throws EntError when no retry is left. Otherwise the policy's
     * current timeout is the one the re-sent request's scheduleTimeout will use.
     */
    protected void retryRequest(EntRetryPolicy retryPolicy, EntError error) throws EntError {
        retryPolicy.retry(error);
        Logger.debug(TAG, "Retry timeout " + retryPolicy.getCurrentTimeout());
    }

    /**
     * Uses the same priority as deliverResponse: emitter, then continuation, then the cores. A
     * cancelled emitter only gets a warning.
     */
    private void failRequest(EntRequest req, EntTypeRange entTypeProtocol, EntError error) {
        FlowableEmitter emitter = req.getEmitter();
        if (emitter != null) {
            if (!emitter.isCancelled()) {
                emitter.onError(error);
            } else {
                Logger.warn(TAG, "Observable has terminated：" + emitter);
            }
        } else {
            if (req.getContinuation() != null) {
                CoroutineResumeKt.resumeSafelyWithException(req.getContinuation(), error);
            } else {
                deliverError(entTypeProtocol, error);
            }
        }
    }

    /**
     * The error reaches the cores with no request attached.
     */
    void deliverError(EntTypeRange entTypeProtocol, EntError error) {
        dispatchResult(entTypeProtocol, false, (EntRequest) null, error);
    }

    void deliverSuccess(EntTypeRange entTypeProtocol, EntRequest req) {
        this.dispatchResult(entTypeProtocol, true, req, (EntError) null);
    }

    protected void recordReceive(EntRequest req, int maxType, int minType, byte[] data) {
        if (req != null && req.getTransport() != null) {
            req.getTransport().recordReceive(minType, maxType, data == null ? 0L : data.length);
        }
    }

    /**
     * Stops tracking the request and cancels its timeout. A reply that arrives later finds no
     * request and is dropped unless its session is persistent.
     */
    @Override
    public void cancel(String appData) {
        removePending(appData);
    }

    /**
     * Created lazily under the lock, with capacity 128 and named by app id. Pushes are posted
     * here, and registerBroadcast observes it.
     */
    @Override
    public synchronized EventBus getEntBus() {
        if (entBus == null) {
            entBus = EventBus.create(128, String.valueOf(serviceConfig.getAppId()));
        }

        return entBus;
    }

    /**
     * Returns null when pts is 0 or less, or when the synchronizer has no delay info. Otherwise
     * returns a map with the anchor uid and the delay under their head tag keys.
     */
    @Nullable
    @Override
    public Map<Uint16, String> getPtsExtendHeader(long pts) {
        if (pts <= 0) {
            return null;
        }

        Synchronizer.VideoDelayInfo info = synchronizer.getDelayInfo(pts);
        if (info != null) {
            Map<Uint16, String> delayInfo = new HashMap<>();
            delayInfo.put(new Uint16(PMobcli.MobHead.KeyEnum.Tag_Anchor_uid.getValue()), info.getAnchorUid() + "");
            delayInfo.put(new Uint16(PMobcli.MobHead.KeyEnum.Tag_Pts.getValue()), info.getDelay() + "");
            return delayInfo;
        }
        return null;
    }

    /**
     * Data for other app ids is ignored.
     */
    @WorkerThread
    @Override
    public void onSvcDataNotify(int appId, byte[] extend, byte[] data) {
        if (appId == serviceConfig.getAppId()) {
            onResponseData(extend, data);
        }
    }

    // +++Public Methods

    @Override
    public <T extends EntTypeRange> Flowable<T> registerBroadcast(Class<T> klass) {
        // An instance is created only to read its max and min. The class is then registered with
        // the mapper so onResponseData can decode pushes of that pair, and subscribers get them
        // from the ent bus with buffering. Any failure yields a flowable that never emits.
        EntTypeRange obj = null;
        try {
            obj = klass.newInstance();
        } catch (Throwable throwable) {
            Logger.error(TAG, "registerBroadcast error", throwable);
        }
        if (obj != null) {
            int maxType = obj.getMaxType().intValue();
            int minType = obj.getMinType().intValue();
            try {
                protocolMapper.putProtocolClass(klass, maxType, minType);
                return getEntBus().observe(klass).toFlowable(BackpressureStrategy.BUFFER);
            } catch (IllegalStateException exception) {
                Logger.error(TAG, "registerBroadcast error", exception);
            }
        }
        return Flowable.never();
    }

    /**
     * Only disables the synchronizer; pending requests and their timeouts stay in place.
     */
    @Override
    public void release() {
        synchronizer.disable();
    }

    /**
     * Drops the messages the synchronizer holds for the given pts and pair.
     */
    @Override
    public void removePtsProtocol(long pts, int maxType, int minType) {
        synchronizer.removeMessages(pts, maxType, minType);
    }

    /**
     * Defaults to NoRetryPolicy and no extra headers.
     */
    @Override
    public String send(EntTypeRange protocolType) {
        return send(protocolType, new NoRetryPolicy(), null);
    }

    @Override
    public String send(EntTypeRange protocolType, @NonNull EntRetryPolicy retryPolicy) {
        return send(protocolType, retryPolicy, null);
    }

    @Override
    public String send(EntTypeRange protocolType, @NonNull EntRetryPolicy retryPolicy, Map<Uint16,
            String> headers) {
        // Synchronous failures such as no network are reported to the cores rather than thrown,
        // and null is returned.
        try {
            return sendInternal(null, protocolType, retryPolicy, headers, 3, null, null);
        } catch (Throwable throwable) {
            deliverError(protocolType, new EntError(throwable));
            return null;
        }
    }

    @Override
    public <T extends EntTypeRange> Flowable<T> sendAsFlowable(Class<T> klass,
                                                                         EntTypeRange obj) {
        return sendAsFlowable(klass, obj, new NoRetryPolicy(), null);
    }

    @Override
    public <T extends EntTypeRange> Flowable<T> sendAsFlowable(Class<T> klass,
                                                                         EntTypeRange obj, EntRetryPolicy retryPolicy) {
        return sendAsFlowable(klass, obj, retryPolicy, null);
    }

    /**
     * Narrows the list form to one class and casts each emitted item to it.
     */
    @Override
    public <T extends EntTypeRange> Flowable<T> sendAsFlowable(Class<T> klass,
                                                                         EntTypeRange obj,
                                                                         EntRetryPolicy retryPolicy,
                                                                         Map<Uint16, String> headers) {
        return sendAsFlowable(Collections.singletonList(klass), obj, retryPolicy, headers).cast(klass);
    }

    /**
     * Cold flowable: each subscription builds and sends a new request, so subscribing twice sends
     * twice. Flowable.create passes exceptions thrown by sendInternal inside subscribe to the
     * subscriber as onError, and DROP backpressure discards items the subscriber has not
     * requested.
     */
    @Override
    public Flowable<EntTypeRange> sendAsFlowable(List<Class<? extends EntTypeRange>> allClass, EntTypeRange obj, EntRetryPolicy retryPolicy, Map<Uint16, String> headers) {
        Flowable<EntTypeRange> flowable = Flowable.create(new FlowableOnSubscribe<EntTypeRange>() {
            public void subscribe(@NonNull FlowableEmitter<EntTypeRange> emitter) throws Exception {
                sendInternal(allClass, obj, retryPolicy, headers, 3, (Continuation) null, emitter);
            }
        }, BackpressureStrategy.DROP);
        return flowable;
    }
}
