/*
 * Bridges a live-channel service to one LiveHandler, which passes results on to registered
 * EventBus listeners. initialize runs once: it picks or creates a HandlerThread, builds the
 * LiveHandler on that thread's looper and caches the mic, channel, chat and public-text APIs of
 * the IChannelService it looks up. initEventHandler has to follow. It attaches a bus, places the
 * handler in the shared subscribed-handler list that the session and svc watch, and adds four
 * event-handler objects to the APIs. Most request methods check the API they need and send a
 * ChannelRequests object, and those with a callback pass a successful reply to mHandler and only
 * log a failure. Pushed events reach mHandler through the four handler fields, and user nicknames
 * are rewritten by a FlavorNickProvider on the way.
 */
package com.yy.mobile.sdkwrapper.valrelin;

import android.os.HandlerThread;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import callback.RequestCallback;

import chat.TextChatReq;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.EventBus;
import com.yy.mobile.sdkwrapper.SdkHandlerHolder;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.Logger;
import com.bratevik.api.IProtoMgr;
import com.bratevik.api.base.ProtoReq;
import com.bratevik.api.sess.ISession;
import com.bratevik.api.sess.SessEvent;
import com.bratevik.api.svc.ISvc;
import com.bratevik.api.svc.SvcEvent;

import config.ProcessorConfig;

import event.AllChannelInfoEvent;
import event.BulletinUpdateEvent;
import event.ChannelRoleEvent;
import event.ChannelTextEnableEvent;
import event.ChannelVoiceEnableEvent;
import event.ChatEvent;
import event.CommonAuthBroadcastEvent;
import event.CurrentUserChangedEvent;
import event.DisableVoiceTextEvent;
import event.JoinTimeoutEvent;
import event.KickToSubChannelEvent;
import event.KickoffEvent;
import event.MicEvent;
import event.MicSyncEvent;
import event.MultiKickEvent;
import event.MultiKickNtfEvent;
import event.OnlineCountChangedEvent;
import event.OnlineUserChangedEvent;
import event.PageSubChannelInfoEvent;
import event.QueryBulletinEvent;
import event.QueryUserInfoEvent;
import event.ReceiveChatTextEvent;
import event.RolesChangedEvent;
import event.SendTextResultEvent;
import event.SubChAdminChangedEvent;
import event.SubChannelAdminListEvent;
import event.SubChannelForbiddenListEvent;
import event.SubChannelInfoEvent;
import event.TextEvent;
import event.TuoRenEvent;
import event.UserChatCtrlEvent;
import event.UserInfoPageListEvent;
import event.UserPermChangedEvent;
import event.UserPermissionsEvent;

import eventhandler.IChannelEventHandler;
import eventhandler.IChatEventHandler;
import eventhandler.IMicEventHandler;
import eventhandler.IPublicTextEventHandler;

import app.flavor2.FlavorNickProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import locator.ServiceLocator;

import org.jetbrains.annotations.Nullable;

import policy.RequestPolicy;

import request.ChannelRequests;

import tv.athena.live.channel.IChannelService;
import tv.athena.live.channel.api.IChannelApi;
import tv.athena.live.channel.api.IChatApi;
import tv.athena.live.channel.api.IMicApi;
import tv.athena.live.channel.api.IPublicTextApi;
import tv.athena.live.channel.api.JoinResult;

import user.ChannelUserInfo;

/**
 * The single INSTANCE constant makes this a process-wide singleton, so every field below is shared
 * by whichever thread calls in and by the threads that run the service callbacks.
 */
enum ProtocolProcessor implements YLiveSdkWrapper {
    INSTANCE;

    private static final String TAG = "LiveProtocolProcessor";
    /**
     * Guards initialize so that its body runs at most once; nothing in this enum sets it back to
     * false, so any later call, including one made after release, returns at once.
     */
    private final AtomicBoolean mInitialized = new AtomicBoolean(false);

    /**
     * Built in initialize on mThread's looper and stays null until then; every callback and event
     * forwarder checks it first, so replies that arrive before initialize are logged and then
     * dropped.
     */
    private LiveHandler mHandler;
    private HandlerThread mThread;

    /**
     * Looked up once in initialize; if the lookup yields null, the four API fields stay null and
     * every method that depends on them logs and returns without sending anything.
     */
    private IChannelService mChannelService;
    /**
     * Cached from mChannelService; each request method checks only the API it uses, while a few
     * methods instead check mChannelService and call getChannelApi() again each time.
     */
    private IMicApi mMicApi;
    private IChannelApi mChannelApi;
    private IChatApi mChatApi;
    private IPublicTextApi mPublicTextApi;

    private String registerBulletinUpdateEventId = "";
    private String registerTextEventId = "";
    private String registerOnlineUserChangedEventId = "";

    @Override
    public void initialize() {
        // compareAndSet does the test and the set in one atomic step, so two threads racing here
        // cannot both build a thread and a handler; the thread that loses returns at once,
        // possibly before the winner has assigned mHandler.
        if (!mInitialized.compareAndSet(false, true)) {
            return;
        }

        Logger.info(TAG, "initialize");

        // A thread supplied through DartsApi configuration takes precedence; a missing config
        // object and a config that returns null both fall through to the default thread created
        // below.
        ProcessorConfig config = DartsApi.getDartsNullable(ProcessorConfig.class);
        HandlerThread thread = config != null ? config.getProtocolProcessorDefaultHandlerThread() : null;

        if (thread == null) {
            // no thread, use default
            thread = new HandlerThread("LiveProtocolProcessor");
        }

        mThread = thread;

        // A configured thread may already be running, and Thread.start on a started thread throws
        // IllegalThreadStateException, so start is called only when the thread is not alive; any
        // exception is caught and only logged.
        if (!mThread.isAlive()) {
            try {
                mThread.start();
                Logger.infoFormat(TAG, "HandlerThread:%s start..", new Object[]{mThread});
            } catch (Exception e) {
                Logger.infoFormat(TAG, "HandlerThread fail because %s", new Object[]{e.getMessage()});
            }
        }

        // HandlerThread.getLooper waits until a started thread has prepared its looper, which is
        // why the start above has to come first.
        mHandler = new LiveHandler(mThread.getLooper());

        mChannelService = ServiceLocator.INSTANCE.getService(IChannelService.class);

        // The four sub-APIs are read only once here, so a later change inside the service is not
        // picked up until the process restarts, because initialize does not run twice.
        if (mChannelService != null) {
            mMicApi = mChannelService.getMicApi();
            mChannelApi = mChannelService.getChannelApi();
            mChatApi = mChannelService.getChatApi();
            mPublicTextApi = mChannelService.getPublicTextApi();

            Logger.info(TAG, "IChannelService create: mMicApi=" + mMicApi
                + ", mChannelApi=" + mChannelApi + ", mChatApi=" + mChatApi
                + ", mPublicTextApi=" + mPublicTextApi);
        } else {
            Logger.error(TAG, "IChannelService is null");
        }
    }

    @Override
    public void release() {
        // Undoes initEventHandler's registrations but keeps mHandler, mThread and the cached APIs,
        // so addBus, removeBus and the request methods keep working after release.
        Logger.info("LiveProtocolProcessor", "release");
        if (mHandler != null) {
            Logger.info(TAG, "release mHandler");
            // Taking mHandler out of the shared subscribed-handler list stops session and svc
            // traffic from reaching it; initEventHandler adds it back.
            SdkHandlerHolder.getInstance().getSubscribedHandlers().remove(mHandler);
        }

        if (mChannelService != null) {
            Logger.info(TAG, "release mChannelService");
            // Passes the same handler instances that autoRegisterChannelService added; those
            // instances live in fields so that both calls refer to identical objects.
            if (mMicApi != null) {
                mMicApi.removeEventHandler(mAbsMicEventHandler);
            }

            if (mChatApi != null) {
                mChatApi.removeEventHandler(mAbsChatEventHandler);
            }

            if (mPublicTextApi != null) {
                mPublicTextApi.removeEventHandler(mAbsPublicTextEventHandler);
            }

            if (mChannelApi != null) {
                mChannelApi.removeEventHandler(mAbsChannelEventHandler);
            }
        }
    }

    @Override
    public void addBus(@NonNull EventBus handler) {
        // Before initialize has run, mHandler is null and the bus is dropped without notice;
        // initEventHandler avoids this by initializing first.
        if (mHandler != null) {
            mHandler.addListener(handler);
        }
    }

    @Override
    public void removeBus(@NonNull EventBus handler) {
        if (mHandler != null) {
            mHandler.removeListener(handler);
        }
    }

    @Override
    public void join(long topSid, long subSid, SparseArray<byte[]> extern) {
        Logger.info(TAG, "join: topsid = " + topSid + ", subsid = " + subSid);
        join(topSid, subSid, extern, 0,  null);
    }

    @Override
    public void join(long topSid, long subSid, SparseArray<byte[]> externs, int flag, byte[] rootSidandSubSid) {
        Logger.info(TAG, "join2: topsid = " + topSid + ", subsid = " + subSid
                + ", joinType = " + flag);
        // Without a service the call returns without a callback, so no listener ever hears about
        // this join.
        if (mChannelService != null) {
            ChannelRequests.JoinReq param = new ChannelRequests.JoinReq(topSid, subSid, externs, flag);
            // The request policy carries the fixed arguments 0 and 10000L and is attached before
            // the request is handed to the channel API.
            param.setRequestPolicy(new RequestPolicy(0, 10000L));
            new ChannelRequests.JoinReq(topSid, subSid, externs, flag);
            mChannelService.getChannelApi().join(param, new RequestCallback<JoinResult>() {
                @Override
                public void onSuccess(JoinResult joinResult) {
                    // A JoinResult is tested in a fixed order, join response first, then kickoff,
                    // then timeout, and only the first non-null outcome is forwarded; if all three
                    // are null, nothing reaches mHandler.
                    if (joinResult.getJoinRes() != null) {
                        Logger.info(TAG, "join.onResult: join success, mHandler = " + mHandler);
                        if (mHandler != null) {
                            mHandler.onJoin(joinResult.getJoinRes());
                        }
                    } else if (joinResult.getKickoffRes() != null) {
                        Logger.info(TAG, "join.onResult: mulltiKick, mHandler = " + mHandler);
                        if (mHandler != null) {
                            // A kickoff outcome of a join is reported through the same
                            // onCurrentMultiKick path as a pushed MultiKickEvent, so listeners
                            // handle both in one place.
                            mHandler.onCurrentMultiKick(joinResult.getKickoffRes());
                        }
                    } else if (joinResult.getTimeoutRes() != null) {
                        Logger.info(TAG, "join.onResult: timeout, mHandler = " + mHandler);
                        if (mHandler != null) {
                            mHandler.onJoinChannelTimeout(new JoinTimeoutEvent());
                        }
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.info(TAG, "join.onFailure:  code=" + code + ", msg=" + msg);
                    if (mHandler != null) {
                        // A transport failure is turned into a JoinTimeoutEvent, the same event as
                        // a timeout outcome, so listeners cannot tell the two apart from the event
                        // alone.
                        mHandler.onJoinChannelTimeout(new JoinTimeoutEvent());
                    }
                }
            });
        }
    }

    @Override
    public void leave() {
        Logger.info(TAG, "leave");
        if (mChannelService != null) {
            mChannelService.getChannelApi().leave();
        }
    }

    @Override
    public void initEventHandler(@NonNull EventBus handler) {
        // Either missing field triggers initialize, but once mInitialized is set that call returns
        // at once, so a failed first initialize is not retried here.
        if (mHandler == null || mThread == null) {
            initialize();
        }
        if (mHandler != null) {
            mHandler.addListener(handler);
        }
        // Session and svc are given the whole subscribed-handler list rather than mHandler alone,
        // so other handlers in that list receive their traffic as well.
        getSession().watch(SdkHandlerHolder.getInstance().getSubscribedHandlers());
        getSvc().watch(SdkHandlerHolder.getInstance().getSubscribedHandlers());

        //注册handler
        if (mHandler != null) {
            // Removing before adding leaves a single entry for mHandler even when initEventHandler
            // runs once for each of several buses.
            SdkHandlerHolder.getInstance().getSubscribedHandlers().remove(mHandler);
            SdkHandlerHolder.getInstance().getSubscribedHandlers().add(mHandler);
            Logger.info("LiveProtocolProcessor", "register LiveHandler to YYHandlerMgr V2");
        }
        if (mChannelService != null) {
            // Runs on every initEventHandler call, so each call adds the same four handler
            // instances to the APIs again.
            autoRegisterChannelService();
        }
    }

    @Override
    public long getSid() {
        // -1 is returned when there is no service; directKickUserOff and kickUserToTopChannel
        // treat any value that is not positive as "not in a channel".
        long topSid = -1;
        if (mChannelService != null) {
            // Reads the top-level id of the channel the service currently holds; the result of
            // getCurrentChannel is used without a null check.
            topSid = mChannelService.getChannelApi().getCurrentChannel().topSid;
        }

        Logger.info(TAG, "getSid sid = " + topSid);
        return topSid;
    }

    @Override
    public long getSubSid() {
        long subSid = -1;
        if (mChannelService != null) {
            // Like getSid, but reads the sub-channel id; both values come from the same
            // current-channel object, obtained in two separate calls.
            subSid = mChannelService.getChannelApi().getCurrentChannel().subSid;
        }

        Logger.info(TAG, "getSubSid: subuid = " + subSid);
        return subSid;
    }

    @Override
    public void changeMicUser(long userId, boolean isAdd) {
        Logger.info(TAG, "changeMicUser: topSid = " + userId + ", addOrRemove = " + isAdd);

        if (mMicApi == null) {
            Logger.error(TAG, "changeMicUser: error , IChannelService is null");
            return;
        }

        if (isAdd) {
            mMicApi.joinMic(new ChannelRequests.JoinMicReq(userId), new RequestCallback<SessEvent.ERequestOperRes>() {
                @Override
                public void onSuccess(@NonNull SessEvent.ERequestOperRes request) {
                    Logger.info(TAG, "changeMicUser: success, mHandler = " + mHandler);
                    if (mHandler != null) {
                        mHandler.onRequestOperRes(request);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.error(TAG, "changeMicUser: fail, errorCode = " + code + ", desc = " + msg);
                }
            });
        } else {
            mMicApi.leaveMic(new ChannelRequests.LeaveMicReq(userId), new RequestCallback<SessEvent.ERequestOperRes>() {
                @Override
                public void onSuccess(@NonNull SessEvent.ERequestOperRes request) {
                    Logger.info(TAG, "changeMicStatus: success, mHandler = " + mHandler);
                    if (mHandler != null) {
                        mHandler.onRequestOperRes(request);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.error(TAG, "changeMicStatus: fail, errorCode = " + code + ", desc = " + msg);
                }
            });
        }
    }

    @Override
    public void changeMicUserByAdmin(long uid, long topSid, boolean isAdd) {
        Logger.info(TAG, "changeMicUserByAdmin: uid = " + uid + ", topSid = " + topSid
                + ", addOrRemove = " + isAdd);

        if (mMicApi == null) {
            Logger.error(TAG, "changeMicUserByAdmin: error , IChannelService is null");
            return;
        }

        if (isAdd) {
            mMicApi.dragOnMic(new ChannelRequests.DragOnMicReq(uid, topSid), new RequestCallback<SessEvent.ERequestOperRes>() {
                @Override
                public void onSuccess(@NonNull SessEvent.ERequestOperRes request) {
                    Logger.info(TAG, "changeMicUserByAdmin: success, mHandler = " + mHandler);
                    if (mHandler != null) {
                        mHandler.onRequestOperRes(request);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.error(TAG, "changeMicUserByAdmin: fail, errorCode = " + code
                            + ", desc = " + msg);
                }
            });
        } else {
            mMicApi.kickOffMic(new ChannelRequests.KickOffMicReq(uid, topSid), new RequestCallback<SessEvent.ERequestOperRes>() {
                @Override
                public void onSuccess(@NonNull SessEvent.ERequestOperRes request) {
                    Logger.info(TAG, "changeMicStatus: success, mHandler = " + mHandler);
                    if (mHandler != null) {
                        mHandler.onRequestOperRes(request);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.error(TAG, "changeMicStatus: fail, errorCode = " + code
                            + ", desc = " + msg);
                }
            });
        }
    }

    @Override
    public void changeUserRole(long uid, long topSid, long subSid, int originRole, int targetRole) {
        Logger.info(TAG, "changeUserRole: uid = " + uid + ", topSid = " + topSid
                + ", subsid = " + subSid + ", origRole = " + originRole
                + ", targetRole = " + targetRole);
        // isAdmin depends only on targetRole: 200 gives false, and any other value, for example
        // 150 or 0, gives true; it is computed before the service check, so it is worked out even
        // when no request is sent.
        boolean isAdmin;

        if (targetRole != 200) {
            isAdmin = true;
        } else {
            isAdmin = false;
        }

        if (mChannelApi == null) {
            Logger.error(TAG, "changeUserRole: error, service not ready");
            return;
        }

        // originRole and targetRole are passed on unchanged next to the derived flag, so the
        // request holds both role values and the boolean.
        ChannelRequests.ChangeUserRoleReq changeUserRole =
                new ChannelRequests.ChangeUserRoleReq(topSid, subSid, uid, originRole, targetRole, isAdmin);
        mChannelApi.changeUserRolesAndPerm(changeUserRole, new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes request) {
                Logger.error(TAG, "changeUserRole.onSuccess: res=" + request);
                if (mHandler != null) {
                    mHandler.onRequestOperRes(request);
                }
            }

            @Override
            public void onFailure(int code, @Nullable String msg) {
                Logger.error(TAG, "changeUserRole.onFailure: errorCode=" + code + ", " + msg);
            }
        });
    }

    @Override
    public void directKickUserOff(long uid, int duration, String reason) {
        Logger.info(TAG, "directKickUserOff: uid = " + uid + ", times = " + duration
                + ", reason = " + reason);
        // The channel ids come from the service's current channel, not from the caller; with no
        // service both are -1, the guard below fails, and the method returns after its entry log
        // without sending or logging anything more.
        long topSid = getSid();
        long subSid = getSubSid();
        if (topSid > 0 && subSid > 0) {
            // A null reason becomes an empty string so that getBytes cannot throw; getBytes uses
            // the platform default charset, which is how the reason is encoded in the request.
            if (reason == null) {
                reason = "";
            }
            if (mChannelApi == null) {
                Logger.error(TAG, "directKickUserOff: error, service not ready");
                return;
            }
            mChannelApi.directKickOff(new ChannelRequests.DirectKickOffReq(topSid, subSid,
                            uid, duration, reason.getBytes()),
                    new RequestCallback<SessEvent.ERequestOperRes>() {
                        @Override
                        public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                            Logger.error(TAG, "directKickOff.onSuccess: eRequestOperRes=" + eRequestOperRes);
                            if (mHandler != null) {
                                mHandler.onRequestOperRes(eRequestOperRes);
                            }
                        }

                        @Override
                        public void onFailure(int i, @Nullable String s) {
                            Logger.error(TAG, "directKickOff.onFailure: errorCode=" + i + ", " + s);
                        }
                    });
        }
    }

    @Override
    public void requestOnlineCount(long topSid) {
        Logger.info(TAG, "requestOnlineCount: topsid = " + topSid);

        // mChannelApi is checked first and mChannelService second; both come from the same lookup
        // in initialize, so when mChannelApi is set the second check passes.
        if (mChannelApi == null) {
            Logger.warn(TAG, "requestOnlineCount: error, service not ready");
            return;
        }

        if (mChannelService != null) {
            // topSid fills both id arguments of QueryOnlineCountReq; the reply goes to the same
            // onOnlineCountChanged path as pushed online-count changes.
            mChannelApi.queryOnlineCount(new ChannelRequests.QueryOnlineCountReq(topSid, topSid),
                    new RequestCallback<OnlineCountChangedEvent>() {
                @Override
                public void onSuccess(OnlineCountChangedEvent event) {
                    Logger.info(TAG, "requestOnlineCount: success, mHandler = " + mHandler);

                    if (mHandler != null) {
                        mHandler.onOnlineCountChanged(event);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.error(TAG, "requestOnlineCount: fail, errorCode = " + code + ", desc = " + msg);
                }
            });
        }
    }

    @Override
    public void requestPageSubChannelInfo(long topSid, int page, HashMap<String, String> extend) {
        Logger.info(TAG, "requestPageSubChannelInfo: topsid = " + topSid + ", page = " + page);

        if (mChannelApi == null) {
            Logger.warn(TAG, "requestPageSubChannelInfo: error, service not ready");
            return;
        }

        // page and extend are passed through unchanged, with extend allowed to be null, and the
        // reply is forwarded as a whole PageSubChannelInfoEvent.
        mChannelApi.queryPageSubChannelInfo(new ChannelRequests.QueryPageSubChannelInfoReq(topSid, page, extend),
                new RequestCallback<PageSubChannelInfoEvent>() {
                    @Override
                    public void onSuccess(PageSubChannelInfoEvent eventArgs) {
                        Logger.warn(TAG, "requestPageSubChannelInfo: success, eventArgs=" + eventArgs);
                        if (mHandler != null) {
                            mHandler.onPageSubChannelInfo(eventArgs);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.warn(TAG, "requestPageSubChannelInfo.onFailure: errorCode=" + i);
                    }
                });
    }

    @Override
    public void requestSubChannelInfo(long topSid, long subSid) {
        Logger.info(TAG, "requestSubChannelInfo: topsid = " + topSid + ", subsid = " + subSid);
        if (mChannelService != null) {
            // The request asks about an id array of exactly two entries, topSid then subSid, with
            // the boolean flag set to true; the reply goes to onSubChannelInfo, the same path as
            // pushed sub-channel info.
            mChannelService.getChannelApi().querySubChannelInfo(
                    new ChannelRequests.QuerySubChannelInfoReq(topSid, new long[]{topSid, subSid}, true),
                    new RequestCallback<SubChannelInfoEvent>() {
                @Override
                public void onSuccess(SubChannelInfoEvent eventArgs) {
                    Logger.info(TAG, "requestSubChannelInfo: success, eventArgs = " + eventArgs);
                    if (mHandler != null) {
                        mHandler.onSubChannelInfo(eventArgs);
                    }
                }

                @Override
                public void onFailure(int code, @Nullable String msg) {
                    Logger.error(TAG, "requestSubChannelInfo: fail, errorCode = " + code
                            + ", desc = " + msg);
                }
            });
        }
    }

    @Override
    public void requestSubChannelUserStructByPos(long topSid, long subSid, int pos) {
        Logger.info(TAG, "requestSubChannelUserStructByPos: topsid = " + topSid
                + ", subSid = " + subSid + ", pos = " + pos);

        if (mChannelApi == null) {
            Logger.warn(TAG, "requestSubChannelUserStructByPos: error, service not ready");
            return;
        }

        mChannelApi.queryUserInfoPageList(new ChannelRequests.QueryUserInfoPageListReq(topSid, subSid, pos),
                new RequestCallback<UserInfoPageListEvent>() {
                    @Override
                    public void onSuccess(UserInfoPageListEvent userList) {
                        Logger.info(TAG, "requestSubChannelUserStructByPos: success, mHandler = " + mHandler);
                        if (userList.getUserList() != null) {
                            // Each entry must hold a byte[] under ext key 100, and its nick is
                            // overwritten with the flavor form before mHandler sees the page.
                            for (ChannelUserInfo info : userList.getUserList()) {
                                // new String on the raw bytes decodes them with the platform
                                // default charset; the provider is looked up again for each entry
                                // and gets both the decoded nick and the full ext map.
                                String nick = new String(info.getExtInfo().get(100));
                                String customNickName = DartsApi.getDartsNullable(FlavorNickProvider.class)
                                        .getCurrentFlavorNickInt(nick, info.getExtInfo());
                                info.setNick(customNickName);
                            }
                        }
                        if (mHandler != null) {
                            mHandler.onUserInfoPageList(userList);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "requestSubChannelUserStructByPos: fail, errorCode = " + i
                                + ", desc = " + s);
                    }
                });
    }

    @Override
    public int requestMicList(long topSid) {
        Logger.info(TAG, "requestMicList: topSid = " + topSid);

        if (mMicApi == null) {
            Logger.error(TAG, "requestMicList: error, service not ready");
            return -1;
        }

        ChannelRequests.QueryMicListReq param = new ChannelRequests.QueryMicListReq(topSid);
        mMicApi.queryMicList(param, new RequestCallback<MicSyncEvent>() {
            @Override
            public void onSuccess(MicSyncEvent micSync) {
                Logger.info(TAG, "requestMicList.onSuccess: micSync=" + micSync);
                if (mHandler != null) {
                    mHandler.onMicSync(micSync);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "requestMicList.onFailure: errorCode=" + i + ", " + s);
            }
        });

        return 0;
    }

    @Override
    public void requestChannelInfo(long topSid){
        Logger.info(TAG, "requestChannelInfo: topsid = " + topSid);

        if (mChannelApi == null) {
            Logger.warn(TAG, "requestChannelInfo: error, service not ready");
            return;
        }

        mChannelApi.queryAllChannelInfo(new ChannelRequests.QueryAllChannelInfoReq(topSid),
                new RequestCallback<AllChannelInfoEvent>() {
            @Override
            public void onSuccess(AllChannelInfoEvent event) {
                Logger.info(TAG, "requestChannelInfo: success, mHandler = " + mHandler);
                if (mHandler != null) {
                    mHandler.onAllChannelInfo(event);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "requestChannelInfo: fail, errorCode = " + i + ", desc = " + s);
            }
        });
    }

    @Override
    public void subscribeService(int[] appids, boolean subscribe) {
        Logger.info(TAG, "subscribeService: appId = " + Arrays.toString(appids) + ", isSubscribe = " + subscribe);

        if (mChannelApi == null) {
            Logger.error(TAG, "subscribeService: error, service not ready");
            return;
        }

        mChannelApi.subSvcBroadcastReq(new ChannelRequests.SubSvcBroadcastReq(subscribe, appids));
    }

    @Override
    public void subscribeOnlineStatChangeEvent(long topSid, boolean subscribe) {
        Logger.info(TAG, "subscribeOnlineStatChangeEvent: topsid = " + topSid
                + ", subscribe = " + subscribe);

        if (mChannelApi == null) {
            Logger.warn(TAG, "subscribeOnlineStatChangeEvent: error, service not ready");
            return;
        }

        // Sends the session-broadcast subscription for topSid with the fixed third argument 3 and
        // no callback.
        mChannelApi.subSessBroadcastReq(new ChannelRequests.SubSessBroadcastReq(topSid, subscribe, 3));
    }

    @Override
    public void changeSubChannel(long topSid, long subSid, String tag) {
        Logger.info(TAG, "changeSubChannel: topsid = " + topSid + ", subsid = " + subSid);
        if (mChannelService != null) {
            mChannelService.getChannelApi().changeSubChannel(
                    new ChannelRequests.ChangeSubChannelReq(topSid, subSid, tag.getBytes()),
                    new RequestCallback<SessEvent.ETChangeFolderRes>() {
                @Override
                public void onSuccess(SessEvent.ETChangeFolderRes event) {
                    Logger.info(TAG, "changeSubChannel: success, mHandler = " + mHandler);
                    if (mHandler != null) {
                        mHandler.onChangeFolder(event);
                    }
                }

                @Override
                public void onFailure(int i, @Nullable String s) {
                    Logger.error(TAG, "changeSubChannel: fail, errorCode = " + i + ", desc = " + s);
                }
            });
        }
    }

    @Override
    public int add2TopFirstReq(long topSid, long subSid, int duration) {
        Logger.info(TAG, "add2TopFirstReq: uid = " + topSid + ", sid = " + subSid
                + ", time = " + duration);

        if (mMicApi == null) {
            Logger.error(TAG, "add2TopFirstReq: error, service not ready");
            return -1;
        }

        // SetTopQueueTimeReq takes subSid first and topSid second, the opposite of this method's
        // parameter order.
        ChannelRequests.SetTopQueueTimeReq param
                = new ChannelRequests.SetTopQueueTimeReq(subSid, topSid, duration);

        mMicApi.setTopQueueTime(param, new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                Logger.info(TAG, "add2TopFirstReq.onSuccess: eRequestOperRes=" + eRequestOperRes);

                if (mHandler != null) {
                    mHandler.onRequestOperRes(eRequestOperRes);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "add2TopFirstReq.onFailure: errorCode=" + i + ", " + s);
            }
        });

        return 0;
    }

    @Override
    public void requestAdd2ndQueueAndChorus(long topSid, long uid, int duration) {
        Logger.info(TAG, "requestAdd2ndQueueAndChorus: topSid = " + topSid + ", uid = " + uid
                + ", time = " + duration);

        if (mMicApi == null) {
            Logger.error(TAG, "requestAdd2ndQueueAndChorus: error, service not ready");
            return;
        }

        mMicApi.add2ndQueueAndChorusReq(new ChannelRequests.Add2ndQueueAndChorusReq(topSid, uid, duration),
                new RequestCallback<SessEvent.ERequestOperRes>() {
                    @Override
                    public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                        Logger.error(TAG, "requestAdd2ndQueueAndChorus.onSuccess: eRequestOperRes="
                                + eRequestOperRes);
                        if (mHandler != null) {
                            mHandler.onRequestOperRes(eRequestOperRes);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "requestAdd2ndQueueAndChorus.onFailure: errorCode=" + i + ", " + s);
                    }
                });
    }

    @Override
    public void kickUserToTopChannel(long uid, int duration, String reason) {
        Logger.info(TAG, "kickUserToTopChannel: uid = " + uid + ", times = "
                + duration + ", reason = " + reason);
        long topSid = getSid();
        long subSid = getSubSid();
        if (topSid > 0 && subSid > 0) {
            if (reason == null) {
                reason = "";
            }

            if (mChannelApi == null) {
                Logger.error(TAG, "kickToTopChannel: error, service not ready");
                return;
            }

            // The reason is encoded with the platform default charset, as in directKickUserOff,
            // and the kick targets the channel currently held, not a channel the caller names.
            mChannelApi.kickToTopChannel(new ChannelRequests.KickToTopChannelReq(topSid, subSid, uid, duration,
                    reason.getBytes()), new RequestCallback<SessEvent.ERequestOperRes>() {
                @Override
                public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                    Logger.error(TAG, "kickToTopChannel.onSuccess: eRequestOperRes="
                            + eRequestOperRes);
                    if (mHandler != null) {
                        mHandler.onRequestOperRes(eRequestOperRes);
                    }
                }

                @Override
                public void onFailure(int i, @Nullable String s) {
                    Logger.error(TAG, "kickToTopChannel.onFailure: errorCode=" + i + ", " + s);
                }
            });
        }
    }

    @Override
    public void changeMicMute(long uid, boolean isMute) {
        Logger.info(TAG, "changeMicMute: topSid = " + uid + ", isMute = " + isMute);

        if (mMicApi == null) {
            Logger.error(TAG, "changeMicMute: error , IChannelService is null");
            return;
        }

        mMicApi.micMute(new ChannelRequests.MicMuteReq(uid, isMute), new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                Logger.info(TAG, "changeMicMute: success, mHandler = " + mHandler);
                if (mHandler != null) {
                    mHandler.onRequestOperRes(eRequestOperRes);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "changeMicMute: fail, errorCode = " + i + ", desc = " + s);
            }
        });
    }

    @Override
    public void processMicInvited(long uid, long topSid, boolean accept) {
        Logger.info(TAG, "processMicInvited: uid = " + uid + ", topSid = " + topSid
                + ", isAccept = " + accept);

        if (mMicApi == null) {
            Logger.error(TAG, "processMicInvited: error , IChannelService is null");
            return;
        }

        mMicApi.responseLinkMicReq(new ChannelRequests.ResponseLinkMicReq(uid, topSid, accept),
                new RequestCallback<SessEvent.ERequestOperRes>() {
                    @Override
                    public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                        Logger.info(TAG, "processMicInvited: success, mHandler = " + mHandler);
                        if (mHandler != null) {
                            mHandler.onRequestOperRes(eRequestOperRes);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "processMicInvited: fail, errorCode = " + i + ", desc = " + s);
                    }
                });
    }

    @Override
    public void forbitUser(long uid, long topSid, long subSid, boolean bForbitText, byte[] bytes) {
        Logger.info(TAG, "forbitUser: uid = " + uid + ", topSid = " + topSid
                + ", subSid = " + subSid + ", disable = " + bForbitText);

        if (mPublicTextApi == null) {
            Logger.error(TAG, "forbitUser: error , IChannelService is null");
            return;
        }

        mPublicTextApi.disableUserText(new ChannelRequests.DisableUserTextReq(topSid, subSid, bForbitText, uid, bytes),
                new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                Logger.info(TAG, "forbitUser: success, mHandler = " + mHandler);
                if (mHandler != null) {
                    mHandler.onRequestOperRes(eRequestOperRes);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "forbitUser: fail, errorCode = " + i + ", desc = " + s);
            }
        });
    }

    @Override
    public void queryUserForbidden(long uid, long topSid, long subSid) {
        Logger.info(TAG, "queryUserForbidden: topSid = " + topSid + ", subSid = " + subSid
                + ", uid = " + uid);

        if (mPublicTextApi == null) {
            Logger.error(TAG, "queryUserForbidden: error , mPublicTextApi is null");
            return;
        }

        mPublicTextApi.queryPermOfUserChatCtrl(new ChannelRequests.QueryUserChatCtrlReq(uid, topSid, subSid),
                new RequestCallback<UserChatCtrlEvent>() {
                    @Override
                    public void onSuccess(UserChatCtrlEvent event) {
                        Logger.info(TAG, "queryUserForbidden: success, et = " + event);
                        if (mHandler != null) {
                            mHandler.onUserChatCtrl(event);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "queryUserForbidden: fail, errorCode = " + i + ", desc = " + s);
                    }
                });
    }

    @Override
    public void changeMicStatus(long uid, boolean disable) {
        Logger.info(TAG, "changeMicStatus: topSid = " + uid + ", disable = " + disable);

        if (mMicApi == null) {
            Logger.error(TAG, "queryUserForbidden: error , mMicApi is null");
            return;
        }

        mMicApi.changeMicStatus(new ChannelRequests.ChangeMicStatusReq(uid, disable),
                new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                Logger.info(TAG, "changeMicStatus: success, mHandler = " + mHandler);
                if (mHandler != null) {
                    mHandler.onRequestOperRes(eRequestOperRes);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "changeMicStatus: fail, errorCode = " + i + ", desc = " + s);
            }
        });
    }

    @Override
    public void queryUserStruct(long topSid, @NonNull long[] uids) {
        Logger.info(TAG, "queryUserStruct: topSid = " + topSid);

        if (mChannelApi  == null) {
            Logger.error(TAG, "queryUserStruct: error , IChannelService is null");
            return;
        }

        mChannelApi.queryUserInfoList(new ChannelRequests.QueryUserInfoListReq(topSid, uids),
                new RequestCallback<QueryUserInfoEvent>() {
                    @Override
                    public void onSuccess(QueryUserInfoEvent userList) {
                        Logger.info(TAG, "queryUserStruct: success, mHandler = " + mHandler);
                        if (userList.getUserList() != null) {
                            for (ChannelUserInfo info : userList.getUserList()) {
                                // Each entry needs a byte[] under ext key 100 before its nick can
                                // be rebuilt, and the rebuilt nick replaces the one the entry
                                // held.
                                String nick = new String(info.getExtInfo().get(100));
                                String customNickName = DartsApi.getDartsNullable(FlavorNickProvider.class)
                                        .getCurrentFlavorNickInt(nick, info.getExtInfo());
                                info.setNick(customNickName);
                            }
                        }
                        if (mHandler != null) {
                            mHandler.onQueryUserInfo(userList);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "queryUserStruct: fail, errorCode = " + i + ", desc = " + s);
                    }
                });
    }

    @Override
    public void reqBulletin(long topSid, long subSid) {
        Logger.info(TAG, "reqBulletin: topsid = " + topSid + ", subsid = " + subSid);

        if (mChannelService != null) {
            mChannelService.getChannelApi().queryBulletin(new ChannelRequests.QueryBulletinReq(topSid, subSid));
        }
    }

    @Override
    public void changeMicUserByAdmin(long userId, long topSid, boolean isAdd, String srcFrom) {

    }

    @Override
    public void sendSessRequest(ProtoReq req) {
        getSession().sendRequest(req);
    }

    /**
     * The svc counterpart of sendSessRequest, with the same direct path through IProtoMgr and no
     * ready check.
     */
    @Override
    public void sendSvcRequest(ProtoReq req) {
        getSvc().sendRequest(req);
    }

    @Override
    public void reqMicInvited(long to, long originator, long topSid, boolean invite) {
        Logger.info(TAG, "reqMicInvited: inviteeUid = " + to + ", invitedUid = " + originator
                + ", isInvite = " + invite);
        if (mMicApi == null) {
            Logger.error(TAG, "processMicInvited: error , IChannelService is null");
            return;
        }

        if (invite) {
            mMicApi.inviteModChorusMic(new ChannelRequests.InviteModChorusMicReq(topSid, to, originator),
                    new RequestCallback<SessEvent.ERequestOperRes>() {
                        @Override
                        public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                            Logger.info(TAG, "reqMicInvited: success, mHandler = " + mHandler);
                            if (mHandler != null) {
                                mHandler.onRequestOperRes(eRequestOperRes);
                            }
                        }

                        @Override
                        public void onFailure(int i, @Nullable String s) {
                            Logger.error(TAG, "reqMicInvited: fail, errorCode = " + i + ", desc = " + s);
                        }
                    });
        } else {
            mMicApi.cancelModChorusMic(new ChannelRequests.CancelModChorusMicReq(topSid, to, originator),
                    new RequestCallback<SessEvent.ERequestOperRes>() {
                        @Override
                        public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                            Logger.info(TAG, "reqMicInvited: success, mHandler = " + mHandler);
                            if (mHandler != null) {
                                mHandler.onRequestOperRes(eRequestOperRes);
                            }
                        }

                        @Override
                        public void onFailure(int i, @Nullable String s) {
                            Logger.error(TAG, "reqMicInvited: fail, errorCode = " + i + ", desc = " + s);
                        }
                    });
        }
    }

    @Override
    public void reqUserPermissions(long topSid, long to) {
        Logger.info(TAG, "reqUserPermissions: topSid = " + topSid + ", uid = " + to);
        if (mChannelApi == null) {
            Logger.error(TAG, "reqUserPermissions: error, service not ready");
            return;
        }
        mChannelApi.queryUserPermissions(new ChannelRequests.QueryUserPermissionsReq(topSid, to),
                new RequestCallback<UserPermissionsEvent>() {
                    @Override
                    public void onSuccess(UserPermissionsEvent o) {
                        Logger.error(TAG, "reqUserPermissions.onSuccess: res=" + o);
                        if (mHandler != null) {
                            mHandler.onUserPermissions(o);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "reqUserPermissions.onFailure: errorCode=" + i + ", " + s);
                    }
                });
    }

    @Override
    public void reqSubChannelForbiddenList(long topSid, long subSid) {
        Logger.info(TAG, "reqSubChannelForbiddenList: topSid = " + topSid + ", subSid = " + subSid);

        if (mPublicTextApi == null) {
            Logger.error(TAG, "reqSubChannelForbiddenList: error, service not ready");
            return;
        }
        ChannelRequests.QuerySubChannelForbiddenListReq req
                = new ChannelRequests.QuerySubChannelForbiddenListReq(topSid, subSid);
        mPublicTextApi.querySubChannelForbiddenList(req,
                new RequestCallback<SubChannelForbiddenListEvent>() {
                    @Override
                    public void onSuccess(SubChannelForbiddenListEvent o) {
                        Logger.error(TAG, "reqForbitText.onSuccess: " +
                                "forbiddenTextUsers=" + o.getForbiddenTextUsers() +
                                ", forbiddenVoiceUsers=" + o.getForbiddenVoiceUsers());

                        if (mHandler != null) {
                            mHandler.onSubChannelForbiddenList(o);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "reqForbitText.onFailure: errorCode=" + i + ", " + s);
                    }
                });
    }

    @Override
    public void reqForbitText(long topSid, long subSid, int duration) {
        Logger.info(TAG, "reqForbitText: topSid = " + topSid
                + ", subSid = " + subSid + ", banType = " + duration);

        if (mPublicTextApi == null) {
            Logger.error(TAG, "reqForbitText: error, service not ready");
            return;
        }

        ChannelRequests.DisableSubChannelTextReq req
                = new ChannelRequests.DisableSubChannelTextReq(topSid, subSid, duration);
        mPublicTextApi.disableSubChannelText(req, new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                Logger.error(TAG, "reqForbitText.onSuccess: res=" + eRequestOperRes);
                if (mHandler != null) {
                    mHandler.onRequestOperRes(eRequestOperRes);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "reqForbitText.onFailure: errorCode=" + i + ", " + s);
            }
        });
    }

    @Override
    public void reqSubChannelAdminList(long topSid, long subUid) {
        Logger.info(TAG, "reqSubChannelAdminList: topSid = " + topSid + ", subSid = " + subUid);

        ArrayList<Long> uids = new ArrayList<Long>();
        uids.add(subUid);

        if (mChannelApi == null) {
            Logger.error(TAG, "reqSubChannelAdminList: error , IChannelService is null");
            return;
        }

        mChannelApi.querySubChannelAdminList(new ChannelRequests.QuerySubChannelAdminListReq(topSid, uids),
                new RequestCallback<SubChannelAdminListEvent>() {
                    @Override
                    public void onSuccess(SubChannelAdminListEvent subChannelAdmin) {
                        Logger.info(TAG, "reqSubChannelAdminList: success, mHandler = " + mHandler);
                        if (mHandler != null) {
                            mHandler.onSubChannelAdminList(subChannelAdmin);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s) {
                        Logger.error(TAG, "reqSubChannelAdminList: fail, errorCode = " + i + ", desc = " + s);
                    }
                });
    }

    @Override
    public void reqSessAdminModChorusMic(long svrTs, boolean isInvite, long inviteeUid, long topSid, String verify) {
        if (mChannelApi == null) {
            Logger.warn(TAG, "reqSendBroadcastText: ignore, service is not ready");
            return;
        }

        ChannelRequests.SessAdminModChorusMicReq req
                = new ChannelRequests.SessAdminModChorusMicReq(svrTs, isInvite, inviteeUid, topSid, verify);
        mChannelApi.requestSessAdminModChorusMic(req, new RequestCallback<SessEvent.ERequestOperRes>() {
            @Override
            public void onSuccess(@NonNull SessEvent.ERequestOperRes eRequestOperRes) {
                Logger.info(TAG, "reqSessAdminModChorusMic.onSuccess: eRequestOperRes=" + eRequestOperRes);
                if (mHandler != null) {
                    mHandler.onRequestOperRes(eRequestOperRes);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s) {
                Logger.error(TAG, "reqSessAdminModChorusMic.onFailure: errorCode=" + i + ", " + s);
            }
        });
    }

    @Override
    public void reqSendBroadcastText(String context, long serviceId, String serviceName, long[] broadCastUids,
            @Nullable Map<Integer, String> map) {
        if (mChannelApi == null) {
            Logger.warn(TAG, "reqSendBroadcastText: ignore, service is not ready");
            return;
        }

        ChannelRequests.SendBroadcastTextReq req
                = new ChannelRequests.SendBroadcastTextReq(context, serviceId, serviceName, broadCastUids, map);
        mChannelApi.requestSendBroadcastText(req);
    }

    @Override
    public void requestChInfoReq(long topSid, long subSid, HashMap<Short, byte[]> channelInfo, String context) {
        Logger.info(TAG, "requestChInfoReq2 ctx:" + context);

        if (mChannelApi == null) {
            Logger.warn(TAG, "reqSendBroadcastText: ignore, service is not ready");
            return;
        }

        ChannelRequests.ChInfoUpdateReq req = new ChannelRequests.ChInfoUpdateReq(topSid, subSid, channelInfo, context);
        mChannelApi.requestChInfoUpdate(req);
    }

    @Override
    public void reqPrivateChat(long toUid, long topSid, String context, String remark) {
        Logger.info(TAG, "reqPrivateChat: toUid = " + toUid
                + ", topSid = " + topSid + ", text = " + context + ", context = " + remark);
        if (mChatApi == null) {
            Logger.error(TAG, "reqPrivateChat: error , IChannelService is null");
            return;
        }

        mChatApi.sendOneChat(new ChannelRequests.SendOneChatReq(topSid, toUid, context, remark));
    }

    @Override
    public void requestHistoryMsg(long topSid, long subSid) {
        Logger.info(TAG, "requestHistoryMsg: topSid = " + topSid + ", subSid = " + subSid);

        if (mPublicTextApi == null) {
            Logger.error(TAG, "requestHistoryMsg: error , IChannelService is null");
            return;
        }

        mPublicTextApi.queryHistoryMessageText(new ChannelRequests.QueryHistoryMessageTextReq(topSid, subSid));
    }

    @Override
    public void requestHistoryMsgWithCount(long topsid, long subsid, int count) {
        if (mPublicTextApi == null) {
            Logger.error(TAG, "requestHistoryMsgWithCount: error , IPublicTextApi is null");
            return;
        }
        ChannelRequests.HistoryMsgWithCountReq param = new ChannelRequests.HistoryMsgWithCountReq(topsid, subsid, count);
        mPublicTextApi.requestHistoryMsgWithCount(param);
    }

    @Override
    public void sendMessageWithExtendInfo(TextChatReq textChatReq, String prefix, String extend) {
        Logger.info(TAG, "sendMessageWithExtendInfo: textChat = " + textChatReq +
                ", gender = " + prefix + ", extendJasonString = " + extend);

        if (textChatReq != null) {
            // Makes sure an extendInfo map exists before the putExtendInfo calls below write keys
            // into it.
            if (textChatReq.extendInfo == null) {
                textChatReq.extendInfo = new SparseArray<>();
            }

            // Key 6 is written on every send, whatever the caller has already put in extendInfo
            // under that key.
            textChatReq.putExtendInfo(6, "4092".getBytes());

            if (!StringUtils.isNullOrEmpty(extend)) {
                textChatReq.putExtendInfo(8, extend.getBytes());
            }

            // App key 1 gets the caller's appExtendData only when that array is non-empty; the
            // step further down covers the other case.
            if (textChatReq.appExtendData != null && textChatReq.appExtendData.length > 0) {
                textChatReq.putAppExtendInfo(1, textChatReq.appExtendData);
            }
            // Key 3 comes from genderData when it is non-empty, otherwise from prefix; for
            // example, empty genderData and prefix "x" put the bytes of "x" under key 3, and if
            // both are empty key 3 is left as it was.
            if (textChatReq.genderData != null && textChatReq.genderData.length > 0) {
                textChatReq.putExtendInfo(3, textChatReq.genderData);
            } else {
                if (!StringUtils.isNullOrEmpty(prefix)) {
                    textChatReq.putExtendInfo(3, prefix.getBytes());
                }
            }

            // App key 4 carries appExtendText only when that text is not null or empty.
            if (!StringUtils.isNullOrEmpty(textChatReq.appExtendText)) {
                textChatReq.putAppExtendInfo(4, textChatReq.appExtendText.getBytes());
            }

            // Key 1 carries "0" only when the caller gave no app extend data of its own.
            if (textChatReq.appExtendData == null || textChatReq.appExtendData.length == 0) {
                textChatReq.putAppExtendInfo(1, "0".getBytes());
            }

            if (mPublicTextApi == null) {
                Logger.error(TAG, "sendMessageWithExtendInfo: error , IChannelService is null");
                return;
            }

            // Topic, text, style, flags and both extension maps are copied from the now-updated
            // request; the send result arrives later through onSendTextResultEvent on the
            // public-text handler.
            mPublicTextApi.sendText(new ChannelRequests.SendTextReq(textChatReq.topSid, textChatReq.subSid,
                    textChatReq.text, textChatReq.textStyle, textChatReq.textFlags, textChatReq.extendInfo,
                    textChatReq.appExtendInfo));
        } else {
            Logger.error(TAG, "sendMessage req is null");
        }
    }

    private ISession getSession() {
        // The IProtoMgr service is looked up again on every call, and its result is used without a
        // null check.
        return ServiceLocator.INSTANCE.getService(IProtoMgr.class).getSess();
    }

    private ISvc getSvc() {
        return ServiceLocator.INSTANCE.getService(IProtoMgr.class).getSvc();
    }

    /**
     * Adds the four handler field instances to whichever APIs are non-null; release removes the
     * same instances.
     */
    private void autoRegisterChannelService() {
        Logger.info("LiveProtocolProcessor", "autoRegisterChannelService mChannelService");
        if (mMicApi != null) {
            mMicApi.addEventHandler(mAbsMicEventHandler);
        }

        if (mChatApi != null) {
            mChatApi.addEventHandler(mAbsChatEventHandler);
        }

        if (mPublicTextApi != null) {
            mPublicTextApi.addEventHandler(mAbsPublicTextEventHandler);
        }

        if (mChannelApi != null) {
            mChannelApi.addEventHandler(mAbsChannelEventHandler);
        }
    }

    /**
     * Field initializers run when INSTANCE is constructed, so these handler objects exist before
     * initialize; they read mHandler only when an event arrives, so events that come before
     * initialize are dropped.
     */
    private IChatEventHandler mAbsChatEventHandler = new IChatEventHandler() {
        @Override
        public void onChatEvent(ChatEvent eventArgs) {
            if (mHandler != null) {
                mHandler.onChatEvent(eventArgs);
            }
        }

        @Override
        public void onReceiveChatTextEvent(ReceiveChatTextEvent chatTextEvent) {
            Logger.info(TAG, "onReceiveChatTextEvent.onReceive: " + chatTextEvent);
            // The event's own nick and ext map go to the provider, and its result replaces the
            // nick before onReceiveChatText, so listeners only see the rewritten name.
            String nick = chatTextEvent.getNick();
            String customNickName = DartsApi.getDartsNullable(FlavorNickProvider.class)
                    .getCurrentFlavorNickInt(nick, chatTextEvent.getExtInfo());
            chatTextEvent.setNick(customNickName);

            if (mHandler != null) {
                mHandler.onReceiveChatText(chatTextEvent);
            }
        }
    };

    /**
     * Forwards mic events to onMicEvent unchanged, with no logging and no nick rewriting.
     */
    private IMicEventHandler mAbsMicEventHandler = new IMicEventHandler() {
        @Override
        public void onMicEvent(MicEvent eventArgs) {
            if (mHandler != null) {
                mHandler.onMicEvent(eventArgs);
            }
        }
    };

    private IPublicTextEventHandler mAbsPublicTextEventHandler = new IPublicTextEventHandler() {
        @Override
        public void onTextEvent(TextEvent et) {
            Logger.info(TAG, "onTextEvent: onReceive, et = " + et);
            // Public text gets the same treatment as private chat: the provider's nick, built from
            // the event's nick and ext map, replaces the original before onTextEvent.
            String nick = DartsApi.getDartsNullable(FlavorNickProvider.class)
                    .getCurrentFlavorNickInt(et.getNick(), et.getExtInfo());
            et.setNick(nick);

            if (mHandler != null) {
                mHandler.onTextEvent(et);
            }
        }

        @Override
        public void onChannelTextEnableEvent(ChannelTextEnableEvent textChatState) {
            Logger.info(TAG, "onChannelTextEnableEvent.onReceive: " + textChatState);

            if (mHandler != null) {
                mHandler.onChannelTextEnable(textChatState);
            }
        }

        @Override
        public void onChannelVoiceEnableEvent(ChannelVoiceEnableEvent channelVoiceEnableEvent) {
            Logger.info(TAG, "onChannelVoiceEnableEvent.onReceive: " + channelVoiceEnableEvent);
            if (mHandler != null) {
                mHandler.onChannelVoiceEnable(channelVoiceEnableEvent);
            }
        }

        @Override
        public void onDisableVoiceTextEvent(DisableVoiceTextEvent disableVoiceTextEvent) {
            Logger.info(TAG, "onDisableVoiceTextEvent.onReceive: " + disableVoiceTextEvent);
            if (mHandler != null) {
                mHandler.onDisableVoiceText(disableVoiceTextEvent);
            }
        }

        @Override
        public void onSendTextResultEvent(SendTextResultEvent sendTextEvent) {
            Logger.info(TAG, "onSendTextResultEvent.onReceive: " + sendTextEvent);
            if (mHandler != null) {
                mHandler.onSendTextResult(sendTextEvent);
            }
        }

        @Override
        public void onGetTextChatHistoryRes(SessEvent.ETSessHistoryTextChatRes historyRes) {
            Logger.info(TAG, "onGetTextChatHistoryRes.onReceive: " + historyRes);
            if (mHandler != null) {
                mHandler.onTextChatHistoryRes(historyRes);
            }
        }
    };

    /**
     * Covers most channel pushes; each method logs the event and forwards it to the matching
     * mHandler method, and only onSubChAdminChangedEvent and onOnlineUserChangedEvent rewrite
     * nicknames first.
     */
    private IChannelEventHandler mAbsChannelEventHandler = new IChannelEventHandler() {
        @Override
        public void onMultiKickEvent(MultiKickEvent eventArgs) {
            Logger.info(TAG, "onMultiKickEvent.onReceive: " + eventArgs);
            if (mHandler != null) {
                mHandler.onCurrentMultiKick(eventArgs);
            }
        }

        @Override
        public void onJoinChannelResultEvent(JoinResult joinChannelResultEvent) {
            Logger.info(TAG, "onJoinChannelResultEvent: getFromOperator="
                    + joinChannelResultEvent.getFromOperator());

            // Only results whose operator is "startlive" are looked at, and from those only the
            // kickoff outcome is forwarded; the constant-first equals also handles a null
            // operator, which is ignored.
            if ("startlive".equals(joinChannelResultEvent.getFromOperator())) {
                if (joinChannelResultEvent.getKickoffRes() != null && mHandler != null) {
                    Logger.info(TAG, "onJoinChannelResultEvent: isMultiKickoff");
                    mHandler.onCurrentMultiKick(joinChannelResultEvent.getKickoffRes());
                }
            }
        }

        @Override
        public void onMultiKickNtfEvent(MultiKickNtfEvent multiKickNtfEvent) {
            Logger.info(TAG, "onMultiKickNtfEvent.onReceive: " + multiKickNtfEvent);
            if (mHandler != null) {
                mHandler.onMultiKickNtf(multiKickNtfEvent);
            }
        }

        @Override
        public void onKickToSubChannelEvent(KickToSubChannelEvent kickToSubChannelEvent) {
            Logger.info(TAG, "onKickToSubChannelEvent.onReceive: " + kickToSubChannelEvent);
            if (mHandler != null) {
                mHandler.onKickToSubChannel(kickToSubChannelEvent);
            }
        }

        @Override
        public void onOnlineCountChangedEvent(OnlineCountChangedEvent onlineCountChangeEvent) {
            // Logs only the total count from the event; the whole event goes to
            // onOnlineCountChanged, the same path that requestOnlineCount's reply takes.
            Logger.infoFormat(TAG, "onOnlineCountChangedEvent, mTotalCnt = %s",
                    new Object[]{onlineCountChangeEvent.getTotalCount()});
            if (mHandler != null) {
                mHandler.onOnlineCountChanged(onlineCountChangeEvent);
            }
        }

        @Override
        public void onSubChAdminChangedEvent(SubChAdminChangedEvent subChAdminChangedEvent) {
            Logger.info(TAG, "onSubChAdminChangedEvent.onReceive: " + subChAdminChangedEvent);
            // Each admin entry's nick is rebuilt from its ext bytes under key 100 through the
            // provider before onSubChAdminChanged receives the list; a null list is forwarded
            // without change.
            if (subChAdminChangedEvent.getAdminList() != null) {
                for (ChannelUserInfo info : subChAdminChangedEvent.getAdminList()) {
                    String nick = new String(info.getExtInfo().get(100));
                    String customNickName = DartsApi.getDartsNullable(FlavorNickProvider.class)
                            .getCurrentFlavorNickInt(nick, info.getExtInfo());
                    info.setNick(customNickName);
                }
            }
            if (mHandler != null) {
                mHandler.onSubChAdminChanged(subChAdminChangedEvent);
            }
        }

        @Override
        public void onBulletinUpdateResult(SvcEvent.ETSvcBulliteUpdateRes updateRes) {
            Logger.info(TAG, "onBulletinUpdateResult: success, res = " + updateRes);
            if (mHandler != null) {
                mHandler.onBulletinUpdateResult(updateRes);
            }
        }

        @Override
        public void onSubChannelInfoEvent(SubChannelInfoEvent subChannelInfoEvent) {
            Logger.info(TAG, "onSubChannelInfoEvent.onReceive: " + subChannelInfoEvent);
            if (mHandler != null) {
                mHandler.onSubChannelInfo(subChannelInfoEvent);
            }
        }

        @Override
        public void onQueryBulletinEvent(QueryBulletinEvent eventArgs) {
            Logger.info(TAG, "onQueryBulletinEvent: success, et = " + eventArgs);

            if (mHandler != null) {
                mHandler.onQueryBulletin(eventArgs);
            }
        }

        @Override
        public void onBulletinUpdateEvent(BulletinUpdateEvent updateEvent) {
            // The log reports mHandler instead of the event; onBulletinUpdateBroadcast receives
            // the pushed update, while onBulletinUpdateResult above receives an
            // ETSvcBulliteUpdateRes.
            Logger.info(TAG, "onBulletinUpdateEvent: onReceive, mHandler = " + mHandler);

            if (mHandler != null) {
                mHandler.onBulletinUpdateBroadcast(updateEvent);
            }
        }

        @Override
        public void onETSvcVallaRexText(SvcEvent.ETSvcVallaRexText eventargs) {
            Logger.info(TAG, "onETSvcVallaRexText.onReceive: " + eventargs);
            if (mHandler != null) {
                mHandler.onVallaRexText(eventargs);
            }
        }

        @Override
        public void onQueryUserInfoEvent(QueryUserInfoEvent eventArgs) {
            Logger.info(TAG, "onQueryUserInfoEvent: success, et = " + eventArgs);

            if (mHandler != null) {
                mHandler.onQueryUserInfo(eventArgs);
            }
        }

        @Override
        public void onTuoRenEvent(TuoRenEvent tuoRenEvent) {
            Logger.info(TAG, "onTuoRenEvent.onReceive: " + tuoRenEvent);
            if (mHandler != null) {
                mHandler.onTuoRen(tuoRenEvent);
            }
        }

        @Override
        public void onUpdateChInfoFailEvent(SessEvent.EUpdateChInfo channelInforEvent) {
            Logger.info(TAG, "onUpdateChInfoFailEvent.onReceive: " + channelInforEvent);
            if (mHandler != null) {
                mHandler.onUpdateChInfo(channelInforEvent);
            }
        }

        @Override
        public void onKickoffEvent(KickoffEvent kickoffEvent) {
            Logger.info(TAG, "onKickoffEvent.onReceive: " + kickoffEvent);
            if (mHandler != null) {
                mHandler.onKickoff(kickoffEvent);
            }
        }

        @Override
        public void onCommonAuthBroadcast(CommonAuthBroadcastEvent commonAuthBroadcastEvent) {
            Logger.info(TAG, "onCommonAuthBroadcast.onReceive: " + commonAuthBroadcastEvent);
            if (mHandler != null) {
                mHandler.onCommonAuthBroadcast(commonAuthBroadcastEvent);
            }
        }

        @Override
        public void onChannelRoleEvent(ChannelRoleEvent roleEvent) {
            Logger.info(TAG, "onChannelRoleEvent.onReceive: " + roleEvent);
            if (mHandler != null) {
                mHandler.onChannelRole(roleEvent);
            }
        }

        @Override
        public void onERecvImg(SessEvent.ERecvImg eRecvImg) {
            Logger.info(TAG, "onERecvImg " + eRecvImg);
            if (mHandler != null) {
                mHandler.onRecvImage(eRecvImg);
            }
        }

        @Override
        public void onOnlineUserChangedEvent(OnlineUserChangedEvent onlineUserChangeList) {
            Logger.info(TAG, "onOnlineUserChangedEvent.onReceive: " + onlineUserChangeList);
            // Applies the same key-100 nick rebuild as the admin list to every changed online
            // user, so names in this event match those from the paged user query.
            if (onlineUserChangeList.getUserList() != null) {
                for (ChannelUserInfo info : onlineUserChangeList.getUserList()) {
                    String nick = new String(info.getExtInfo().get(100));
                    String customNickName = DartsApi.getDartsNullable(FlavorNickProvider.class)
                            .getCurrentFlavorNickInt(nick, info.getExtInfo());
                    info.setNick(customNickName);
                }
            }
            if (mHandler != null) {
                mHandler.onOnlineUserChanged(onlineUserChangeList);
            }
        }

        @Override
        public void onCurrentUserChangedEvent(CurrentUserChangedEvent currentUser) {
            Logger.info(TAG, "onCurrentUserChangedEvent.onReceive: " + currentUser);
            if (mHandler != null) {
                mHandler.onCurrentUserChanged(currentUser);
            }
        }

        @Override
        public void onUserPermChangedEvent(UserPermChangedEvent userPermChangedEvent) {
            // Passed on unchanged to onUserPermChanged; like the other plain forwarders, it does
            // nothing but log when mHandler is null.
            Logger.info(TAG, "onUserPermChangedEvent.onReceive: " + userPermChangedEvent);
            if (mHandler != null) {
                mHandler.onUserPermChanged(userPermChangedEvent);
            }
        }

        @Override
        public void onRolesChangedEvent(RolesChangedEvent rolesChangedEvent) {
            Logger.info(TAG, "onRolesChangedEvent.onReceive: " + rolesChangedEvent);
            if (mHandler != null) {
                mHandler.onRolesChanged(rolesChangedEvent);
            }
        }
    };
}
