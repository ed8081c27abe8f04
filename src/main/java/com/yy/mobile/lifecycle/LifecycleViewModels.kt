package com.yy.mobile.lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The view models of a fragment, made with the application they need.
 */
object LifecycleViewModels {
    @JvmStatic
    fun of(fragment: Fragment): ViewModelProvider =
        ViewModelProvider(fragment, ViewModelProvider.AndroidViewModelFactory.getInstance(fragment.requireActivity().application))
}
