// Stand-in for the protocol SDK (outside code): events of the session (channel) link.
package com.bratevik.api.sess

import android.util.SparseArray

class SessEvent private constructor() {

    /** The answer to an operation request in a channel. */
    class ERequestOperRes(@JvmField var mTopSid: Long = 0, val mSubSid: Long = 0, val mUid: Long = 0,
                          @JvmField var mOperType: Int = 0, val mSubOperType: Int = 0,
                          @JvmField var mResCode: Int = 0, val mResMsg: String? = null,
                          val mProps: SparseArray<ByteArray> = SparseArray(),
                          val eventTopSid: Long = mTopSid, val eventASid: Long = mSubSid, val ctx: String? = null)

    class EUpdateChInfo(val mTopSid: Long = 0, val mSubSid: Long = 0, val mResCode: Int = 0, val mUpdator: Long = 0,
                        val mProps: SparseArray<ByteArray> = SparseArray(), val eventASid: Long = mSubSid,
                        val ctx: String? = null)

    class ERecvImg(val topSid: Long = 0, val uid: Long = 0, val url: String? = null)

    class MsgTextChat(@JvmField var uid: Long = 0, val sid: Long = 0, val nickname: String? = null,
                      @JvmField var text: String? = null, @JvmField var extInfo: SparseArray<ByteArray> = SparseArray(),
                      @JvmField var extProps: SparseArray<ByteArray> = SparseArray(), @JvmField var timestamp: Long = 0)

    class ETSessHistoryTextChatRes(val topSid: Long = 0, val eventASid: Long = 0, val ctx: String? = null,
                                   @JvmField var historyTexts: List<MsgTextChat>? = null)

    class ETSessTextChatWithDraw(val topSid: Long = 0, val subSid: Long = 0, val uid: Long = 0,
                                 val microTimestamp: String? = null, val uuid: String? = null,
                                 val reason: String? = null, val reserverd: Map<String, String>? = null)

    class ETChangeFolderRes(val eventTopSid: Long = 0, val eventASid: Long = 0, val ctx: String? = null,
                            @JvmField var mRes: Int = 0, val mUid: Long = 0, @JvmField var mSid: Long = 0,
                            @JvmField var mBizErrCode: Int = 0, @JvmField var mResMsg: String? = null)

    class SubChannelRoler(@JvmField var mSubSid: Long = 0, @JvmField var mRoler: Int = 0)

    class ChInfoKeyVal(@JvmField var strVal: String? = null)

    class TextChatSvcResultResProps(val strVal: SparseArray<String> = SparseArray())
}
