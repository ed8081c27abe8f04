package com.yy.peiwan.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Adds a fragment by tag, once: the callers' name for NavigationHelper.showDialog.
 */
object FragmentUtil {
    @JvmStatic
    fun addFragment(context: Context?, fm: FragmentManager, args: Bundle?, clazz: Class<out Fragment>, tag: String?): Fragment? =
        NavigationHelper.showDialog(context, fm, args, clazz, tag)
}
