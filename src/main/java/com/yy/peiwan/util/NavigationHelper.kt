package com.yy.peiwan.util

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the app's dialog fragments by tag, one of each tag at a time, and hides a screen's
 * fragments.
 */
object NavigationHelper {
    private const val FAST_CLICK_MS = 500L
    private var lastClickKey = Int.MIN_VALUE
    private var lastClickTime = 0L

    /**
     * The dialog already shown under tag, or a new one of clazz with args shown under it; null
     * when the manager has already saved its state.
     */
    @JvmStatic
    fun showDialog(context: Context?, fm: FragmentManager, args: Bundle?, clazz: Class<out Fragment>, tag: String?): Fragment? {
        fm.findFragmentByTag(tag)?.let { return it }
        if (fm.isStateSaved) return null
        val fragment = clazz.newInstance()
        fragment.arguments = args
        if (fragment is DialogFragment) {
            fragment.show(fm, tag)
        } else {
            fm.beginTransaction().add(fragment, tag).commit()
        }
        return fragment
    }

    @JvmStatic
    fun navigateDialogClass(context: Context?, fm: FragmentManager, args: Bundle?, clazz: Class<out Fragment>, tag: String?) =
        showDialog(context, fm, args, clazz, tag)

    @JvmStatic
    fun showDialogFragment(context: Context?, fm: FragmentManager, args: Bundle?, clazz: Class<out Fragment>, tag: String?) =
        showDialog(context, fm, args, clazz, tag)

    @JvmStatic
    fun showFragment(context: Context?, fm: FragmentManager, args: Bundle?, clazz: Class<out Fragment>, tag: String?) =
        showDialog(context, fm, args, clazz, tag)

    /** Hides the fragment shown under tag, if there is one. */
    @JvmStatic
    fun hideTitleBar(context: Context?, fm: FragmentManager, tag: String?) {
        val fragment = fm.findFragmentByTag(tag) ?: return
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss()
    }

    /** True for a second click on the same key within half a second. */
    @JvmStatic
    fun isFastClick(key: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = key == lastClickKey && now - lastClickTime < FAST_CLICK_MS
        lastClickKey = key
        lastClickTime = now
        return fast
    }
}
