package lanvador

import com.yy.common.javascript.apiModule.IApiModule

/**
 * A page's request to the gift package part (buyAndSendGift, openWebListDialog,
 * closeOuterContainer) with its JSON param; the part that handles it answers through callback.
 */
class PackageRequestEvent(@JvmField val method: String, @JvmField val param: String?, @JvmField val callback: IApiModule.ApiCallback?)
