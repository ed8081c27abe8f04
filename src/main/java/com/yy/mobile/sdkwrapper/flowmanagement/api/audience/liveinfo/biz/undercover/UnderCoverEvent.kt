/*
 * Empty marker class with no data; the manager in this package posts it on the EventBus, and its
 * type alone carries the signal.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.biz.undercover

class UnderCoverEvent
