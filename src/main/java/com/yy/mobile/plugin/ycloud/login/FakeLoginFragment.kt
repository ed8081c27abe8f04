/*
 * A routed fragment that shows one of two cards: a logged-in card with avatar, nickname and id
 * number, or a logged-out card that leads to login. onViewCreated picks the first card from
 * LoginUtil. Bus events bound through LoginEventProxy then switch cards: kick-off and NotLogin or
 * Disconnect states show the logged-out card, and login success loads the user's info.
 * loadUserInfo shows cached info at once, or listens for a matching result and then asks
 * UserInfoApi for it. One disposable holds that pending listener and is disposed on every reload
 * and on destroy. Clicks re-check login state, then open the user page or the login route.
 */
package com.yy.mobile.plugin.ycloud.login

import app.channel.data.LoginStateHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.annotation.RouteDoc
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.yy.android.sniper.annotation.inject.BusEvent
import com.yy.android.sniper.api.event.EventBinder
import com.yy.common.util.AppContextProvider
import com.yy.dreamer.plugin.bratadex.R
import com.yy.mobile.EventBus
import com.yy.mobile.bizmodel.login.LoginStateType
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.imageloader.ImageLoader
import com.yy.mobile.mvp.MvpPresenter
import com.yy.mobile.plugin.manager.Plugin
import com.yy.mobile.small.PluginHelper
import com.yy.mobile.ui.BaseLinkFragment
import com.yy.mobile.ui.utils.ToastUtils
import com.yy.mobile.ui.widget.extend.onSingleClick
import com.yy.mobile.util.ErrorConsumer
import com.yy.mobile.util.log.Logger
import com.garvato.core.user.UserInfo
import com.garvato.core.user.UserInfoApi
import authevent.KickOffEvent
import authevent.LoginSucceedEvent
import locator.ServiceLocator
import statistics.StatisticsService
import userevent.DetailUserInfoResultEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 假登陆入口页面
 */
@RouteDoc(desc = "个人中心快速登录入口", eg = "garvato://Ycloud/FakeLogin", minVer = "7.41.0")
@Route(name = "个人中心快速登录入口", path = "/Ycloud/FakeLogin")
class FakeLoginFragment : BaseLinkFragment<MvpPresenter<FakeLoginFragment>, FakeLoginFragment>() {

    /**
     * These views stay null until onViewCreated, and every use goes through a safe call or null
     * check, so an event that arrives without a view changes nothing.
     */
    private var loginContainer: View? = null
    private var noLoginContainer: View? = null
    private var userNameView: TextView? = null
    private var yyNumView: TextView? = null
    private var userHeadView: ImageView? = null

    /**
     * Holds at most one pending user-info listener, because each loadUserInfo call disposes the
     * previous one first.
     */
    private var userInfoDisposable: Disposable? = null

    @BusEvent
    fun onKickOff(event: KickOffEvent) {
        Logger.debug(TAG, "onKickOff")
        // A kick-off switches to the logged-out card without checking the current login state.
        showLoggedOut()
    }

    @BusEvent
    fun onLoginStateChanged(event: LoginStateHolder) {
        Logger.debug(TAG, "onLoginStateChange->" + event.state)
        // Only these two states switch the card; any other state leaves it as it is. The
        // comparison uses identity.
        if (event.state === LoginStateType.NotLogin ||
            event.state === LoginStateType.Disconnect
        ) {
            showLoggedOut()
        }
    }

    @BusEvent
    fun onLoginSucceed(event: LoginSucceedEvent) {
        Logger.debug(TAG, "received loginSucceed " + event.uid)
        // Loads info for the uid carried by the event rather than reading LoginUtil.
        loadUserInfo(event.uid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ycloud_fragment_fakelogin, container, false)
    }

    override fun onDestroy() {
        // Without this, a result that arrives after destroy would still call showUserInfo on this
        // fragment.
        if (userInfoDisposable != null) {
            userInfoDisposable!!.dispose()
        }
        super.onDestroy()
    }

    public override fun onEventBind() {
        super.onEventBind()
        // The binder is created once and reused across later bind and unbind cycles.
        if (eventBinder == null) {
            eventBinder = LoginEventProxy()
        }
        eventBinder!!.bindEvent(this)
    }

    public override fun onEventUnBind() {
        super.onEventUnBind()
        if (eventBinder != null) {
            eventBinder!!.unBindEvent()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginContainer = view.findViewById(R.id.ycloud_fakelogin_logincontainer)
        noLoginContainer = view.findViewById(R.id.ycloud_fakelogin_nologincontainer)
        userHeadView = view.findViewById(R.id.ycloud_fakelogin_userhead)
        userNameView = view.findViewById(R.id.ycloud_fakelogin_username)
        yyNumView = view.findViewById(R.id.ycloud_fakelogin_yynum)
        // Both click handlers check LoginUtil.isLogined() at click time instead of trusting which
        // card is visible.
        view.findViewById<View>(R.id.ycloud_fakelogin_logincontainer)
            .onSingleClick {
                if (LoginUtil.isLogined()) {
                    Logger.debug(TAG, "click userinfo")
                    openUserPage()
                } else {
                    Logger.debug(TAG, "click userinfo but not login")
                }
            }
        view.findViewById<View>(R.id.ycloud_fakelogin_nologincontainer)
            .onSingleClick {
                if (LoginUtil.isLogined()) {
                    Logger.debug(TAG, "click login but user has login")
                } else {
                    Logger.debug(TAG, "click login")
                    ServiceLocator.get(StatisticsService::class.java)
                        .sendEventStatistic("50201", "0001")
                    ARouter.getInstance()
                        .build("/Login/Main")
                        .withString("from", "ycloud_fake_login")
                        .navigation(getContext())
                }
            }
        // Sets the first card from the current login state; bus events change it after this.
        if (LoginUtil.isLogined()) {
            loadUserInfo(LoginUtil.getCurrentUserId())
        } else {
            showLoggedOut()
        }
    }

    private fun openUserPage() {
        // Opening the user page needs the main plugin to be active; otherwise the user sees a
        // toast and nothing else happens.
        if (!PluginHelper.isPluginActive(Plugin.Main.getId())) {
            Logger.debug(TAG, "gotoUserPage but main plugin not active")
            ToastUtils.show("业务加载中")
            return
        }
        Logger.debug(TAG, "gotoUserPage")
        ServiceLocator.get(StatisticsService::class.java)
            .sendEventStatistic("50201", "0006")
        // The page gets the current user id and the fixed source value from the companion
        // constants.
        ARouter.getInstance()
            .build("/User/View")
            .withLong(EXTRA_ANCHOR_UID, LoginUtil.getCurrentUserId())
            .withString(EXTRA_PERSON_SOURCE, PERSON_SOURCE_VALUE)
            .navigation(getActivity())
    }

    private fun loadUserInfo(userId: Long) {
        // Disposing first means a late result for the previous uid can no longer reach the views.
        if (userInfoDisposable != null) {
            userInfoDisposable!!.dispose()
        }
        val cachedUserInfo = ServiceLocator.get(UserInfoApi::class.java)
            .getCacheUserInfoByUid(userId)
        // On a cache hit no request is sent and no listener is kept.
        if (cachedUserInfo != null) {
            showUserInfo(cachedUserInfo)
            return
        }
        // Listens before asking the user core: it takes the first DetailUserInfoResultEvent whose
        // uid matches and skips all others. If the stream ends without a match, the error goes to
        // ErrorConsumer.
        userInfoDisposable = EventBus.getDefault()
            .observe(DetailUserInfoResultEvent::class.java)
            .filter {
                it.uid == userId
            }
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Logger.debug(TAG, "onRequest user info " + userId)
                    val userInfo = it.userInfo
                    // The result is delivered on the main thread because showUserInfo touches
                    // views.
                    showUserInfo(userInfo)
                },
                ErrorConsumer.create(TAG)
            )
        ServiceLocator.get(UserInfoApi::class.java).requestDetailUserInfo(userId, false)
    }

    private fun loadUserHead(userHead: String, iconIndex: Int) {
        val view = userHeadView ?: return
        var iconUrl = userHead
        // An index of 999, 0 or below keeps the given URL; any other positive index, such as 5,
        // replaces it with the resource format string filled with 5.
        if (iconIndex != 999 && iconIndex > 0) {
            iconUrl = AppContextProvider.getInstance().appContext.getString(
                R.string.default_icon_index_url_format,
                iconIndex
            )
        }
        // The GIF choice looks at the original userHead, not at iconUrl, so it still follows
        // userHead when the index has replaced the URL.
        if (ImageLoader.isGif(userHead)) {
            Logger.debug(TAG, "userHead is Gif: " + iconUrl)
            Glide.with(view)
                .asGif()
                .load(iconUrl)
                .apply(RequestOptions().placeholder(R.drawable.default_portrait))
                .into(view)
        } else {
            Logger.debug(TAG, "userHead is not Gif: " + iconUrl)
            // The non-GIF path also turns off animation, and both paths show the default portrait
            // while loading.
            Glide.with(view)
                .load(iconUrl)
                .apply(RequestOptions().dontAnimate().placeholder(R.drawable.default_portrait))
                .into(view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUserInfo(userInfo: UserInfo) {
        loginContainer?.setVisibility(View.VISIBLE)
        noLoginContainer?.setVisibility(View.GONE)
        loadUserHead(userInfo.iconUrl_100_100, userInfo.iconIndex)
        userNameView?.setText(userInfo.nickName)
        yyNumView?.setText("YY号：" + userInfo.yyId)
    }

    private fun showLoggedOut() {
        loginContainer?.setVisibility(View.GONE)
        noLoginContainer?.setVisibility(View.VISIBLE)
        if (userHeadView != null) {
            // Clearing the Glide request stops an avatar load that is still running and removes
            // the image of the previous user.
            Glide.with(userHeadView!!).clear(userHeadView!!)
        }
    }

    /**
     * Created lazily in onEventBind and used to unbind in onEventUnBind.
     */
    private var eventBinder: EventBinder<FakeLoginFragment>? = null

    companion object {
        private const val TAG = "FakeLoginFragment"
        /**
         * Keys and the source value passed as extras to the user page route.
         */
        private const val EXTRA_ANCHOR_UID = "extra_anchor_uid"
        private const val EXTRA_PERSON_SOURCE = "extra_person_source"
        private const val PERSON_SOURCE_VALUE = "3"
    }
}
