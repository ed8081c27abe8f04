/*
 * Loads, saves and deletes game cards through a GameCardApi service, and hands each server reply
 * to the UI through read-only LiveData. Each request method subscribes on the io scheduler and
 * observes on the main thread. It posts the reply into its private MutableLiveData and passes the
 * Disposable to addDisposable, so the RxAndroidViewModel base holds the subscription. Failures are
 * only logged and nothing is posted, so observers see no value at all for a failed request.
 */
package com.yy.mobile.ui.game.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gamecard.smart.GameCardApi
import com.yy.core.room.protocol.BaseEntity
import com.yy.core.yyp.smart.SmartFlyper
import com.yy.mobile.bizmodel.login.LoginUtil
import com.yy.mobile.lifecycle.RxAndroidViewModel
import com.yy.mobile.ui.game.entity.GameCardRsp
import com.yy.mobile.ui.game.entity.MyGameCardRsp
import com.yy.mobile.util.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class GameCardViewModel(appcation: Application) :
    RxAndroidViewModel(appcation) {

    /**
     * Holds the card of whichever uid was last requested in getMyGameRsp, whether it is the
     * signed-in user's card or another user's.
     */
    private val myGameCardData = MutableLiveData<MyGameCardRsp>()

    private val gameCardListData = MutableLiveData<GameCardRsp>()

    private val saveResultData = MutableLiveData<BaseEntity>()

    private val deleteResultData = MutableLiveData<BaseEntity>()

    /**
     * These typed aliases let the getters below return the streams as LiveData only, so callers
     * cannot post values themselves.
     */
    private val myGameCard: LiveData<MyGameCardRsp> = myGameCardData

    private val gameCardList: LiveData<GameCardRsp> = gameCardListData

    private val saveResult: LiveData<BaseEntity> = saveResultData

    private val deleteResult: LiveData<BaseEntity> = deleteResultData

    /**
     * The service is created on the first request, not when the ViewModel is constructed; the !!
     * throws if createService returns null.
     */
    private val repository by lazy {
        SmartFlyper.createService(GameCardApi::class.java)!!
    }

    companion object {
        private const val TAG = "GameCardViewModel"
    }

    /**
     * The endpoint is chosen by comparing uid with the signed-in id; for example, uid 42 while
     * signed in as 42 calls getHostGameCard, which takes no uid argument.
     */
    fun getMyGameRsp(uid: Long) {
        val selfUid = LoginUtil.getCurrentUserId()
        Logger.debug(TAG, "getMyGameRsp uid=$uid  selfUid=$selfUid")
        // The signed-in user's own card comes from a separate endpoint
        val disposable: Disposable = if (uid == selfUid) {
            repository.getHostGameCard().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp: MyGameCardRsp ->
                    Logger.info(TAG, "getHostGameCard: $rsp")
                    // Both branches post into the same LiveData, so an observer cannot tell which
                    // endpoint produced a value.
                    myGameCardData.postValue(rsp)
                }, { e -> Logger.info(TAG, "getHostGameCard error: $e") })
        } else {
            repository.getOtherGameCard(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rsp: MyGameCardRsp ->
                    Logger.info(TAG, "getOtherGameCard $rsp")
                    myGameCardData.postValue(rsp)
                }, { e -> Logger.info(TAG, "getOtherGameCard error: $e") })
        }
        // Registered whichever branch ran, so either subscription is handed to the base class.
        addDisposable(disposable)
    }

    fun getAllGameList() {
        val disposable = repository.getAllGameList().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp: GameCardRsp ->
                Logger.debug(TAG, "getAllGameList")
                gameCardListData.postValue(rsp)
            }, { e -> Logger.info(TAG, "getAllGameList error: $e") })
        addDisposable(disposable)
    }

    /**
     * Edits an existing card: the "save" mode is sent together with the card's userGameCardId.
     */
    fun saveGameCard(cardId: Long, nickName: String, userGameCardId: Long, items: MutableMap<String, String>) {
        val disposable = repository
            .saveGameCard(cardId, nickName, userGameCardId, "save", items)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp: BaseEntity ->
                Logger.debug(TAG, "saveGameCard cardId=$cardId nickName=$nickName items=$items")
                // Shares saveResultData with addGameCard, so a getSaveResult observer receives
                // results from both saves and adds.
                saveResultData.postValue(rsp)
            }, { e -> Logger.info(TAG, "saveGameCard error: $e") })
        addDisposable(disposable)
    }

    /**
     * Uses the same saveGameCard endpoint as an edit, but sends a null userGameCardId and the
     * "add" mode.
     */
    fun addGameCard(cardId: Long, nickName: String, items: MutableMap<String, String>) {
        val disposable = repository
            .saveGameCard(cardId, nickName, null, "add", items)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp: BaseEntity ->
                Logger.debug(TAG, "saveGameCard cardId=$cardId nickName=$nickName items=$items")
                saveResultData.postValue(rsp)
            }, { e -> Logger.info(TAG, "addGameCard error: $e") })
        addDisposable(disposable)
    }

    fun getSaveResult(): LiveData<BaseEntity> = saveResult

    fun deleteGameCard(cardId: Long, userGameCardId: Long) {
        val disposable = repository
            .deleteGameCard(cardId, userGameCardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rsp: BaseEntity ->
                Logger.debug(TAG, "deleteGameCard cardId=$cardId")
                deleteResultData.postValue(rsp)
            }, { e -> Logger.info(TAG, "deleteGameCard error: $e") })
        addDisposable(disposable)
    }

    fun getDeleteResult(): LiveData<BaseEntity> = deleteResult

    fun getGameCardListResult(): LiveData<GameCardRsp> = gameCardList

    fun getMyGameCardResult(): LiveData<MyGameCardRsp> = myGameCard
}
