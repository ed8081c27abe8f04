package com.yy.mobile.lifecycle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * View model whose Rx subscriptions end with it: each one handed to addDisposable is disposed
 * when the model is cleared.
 */
open class RxAndroidViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
