package com.yy.mobile.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The view models of an activity or a fragment, made with the application they need.
 */
object RxViewModelProviders {
    @JvmStatic
    fun of(activity: FragmentActivity): ViewModelProvider =
        ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.application))

    @JvmStatic
    fun of(fragment: Fragment): ViewModelProvider =
        ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().application))
}
