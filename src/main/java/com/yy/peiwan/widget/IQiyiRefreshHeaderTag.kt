/*
 * Holds a log tag string that is private to this file.
 */
package com.yy.peiwan.widget

private const val TAG = "IQiyiRefreshHeader"
