package com.yy.mobile.ycloud.channelapi

/**
 * The Darts key under which the host finds the plug-in's activity reporter (wellato pause and
 * resume of each activity).
 */
interface ReportActApi
